package unnamed;

/**
 * A send-panel plug-in as the older ones write it: started for a chat given as a BareJid.
 */
public interface PluginInteract extends SendPanelPlugin {
    void start(BareJid bareJid, boolean groupMessage);

    @Override
    default void launch(String jid, boolean isGroup) {
        start(BareJid.parse(jid), isGroup);
    }
}
