package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' settings of this device (the app's preferences, as PreferencesManager keeps
 * them): read, and changed through an editor (PrefsCommitter.commit).
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ime_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceStore get(Context context) {
        return new PreferenceStore(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
