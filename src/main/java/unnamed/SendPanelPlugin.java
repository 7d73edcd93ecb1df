package unnamed;

/**
 * A send-panel plug-in as the plug-in fragments write it: title, request code and launch are the
 * grid's name, index and open (its base, the current BaseFrag, answers the grid's names so).
 */
public interface SendPanelPlugin extends PluginsInteract {
    String getTitle();

    void setRequestCode(int requestCode);

    void launch(String jid, boolean isGroup);
}
