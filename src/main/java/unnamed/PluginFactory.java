package unnamed;

import android.support.v4.app.Fragment;

/**
 * Makes one send-panel plug-in fragment (SendPanel adds one per factory of
 * MessageRegistry.pluginFactories).
 */
public interface PluginFactory {
    Fragment createFragment();
}
