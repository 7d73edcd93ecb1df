package unnamed;

/**
 * A send-panel plug-in as the older ones write it: title and request code are the grid's name and
 * index, and it is started for a chat given as a BareJid (its base, the older BaseFragment, answers
 * the grid's names so).
 */
public interface PluginInteract extends PluginsInteract {
    String getTitle();

    void setRequestCode(int requestCode);

    void start(BareJid bareJid, boolean groupMessage);
}
