/*
 * Wraps a private preferences file named "config" and publishes the most recently constructed
 * manager through a static field, so getInstance returns null until one has been built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigManager {

    public  static ConfigManager instance = null;

    private Context context;

    private SharedPreferences preferences;

    public ConfigManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        instance = this;
    }

    public static ConfigManager getInstance() {
        return instance;
    }


    public String getLastPublishGroup() {
        return preferences.getString("last_publish_playergroup", null);
    }

}
