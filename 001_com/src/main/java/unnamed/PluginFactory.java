package unnamed;

import com.dalsalix.messenger.ui.BaseFrag;

/**
 * Makes one send-panel plug-in fragment (SendPanel adds one per factory of
 * MessageRegistry.pluginFactories).
 */
public interface PluginFactory {
    BaseFrag createFragment();
}
