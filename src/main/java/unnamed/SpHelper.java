/*
 * Keeps one private SharedPreferences file, "sp_helper", as a process-wide singleton. init builds
 * it from the application context and getInstance hands it out. Strings are read with a default
 * and written asynchronously through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences for cached feed data and paths. init must run first (AppBootstrap).
 */
public class SpHelper {
    private static SpHelper instance;
    private final SharedPreferences prefs;

    private SpHelper(Context context) {
        prefs = context.getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SpHelper(context.getApplicationContext());
    }

    /**
     * Returns null until init has run.
     */
    public static SpHelper getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
