package unnamed;

/**
 * A send-panel plug-in as the older ones write it: started for a chat given as a BareJid (its base,
 * the older BaseFragment, launches it so).
 */
public interface PluginInteract extends SendPanelPlugin {
    void start(BareJid bareJid, boolean groupMessage);
}
