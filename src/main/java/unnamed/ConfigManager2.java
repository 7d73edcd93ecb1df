/*
 * Holds a lazily created instance with a basePath field, plus a static otto Bus set through
 * setProvider. getProvider returns null until setProvider has been called.
 */
package unnamed;

import com.squareup.otto.Bus;

public class ConfigManager2 {

    private static Bus provider = null;
    private static ConfigManager2 instance = null;
    public String basePath = "";

    public static ConfigManager2 getInstance() {
        if (instance == null)
            instance = new ConfigManager2();
        return instance;
    }

    public static void setProvider(Bus provider) {
        ConfigManager2.provider = provider;
    }

    @Deprecated
    public static Bus getProvider() {
        return provider;
    }
}
