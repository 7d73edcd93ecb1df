package unnamed;

/**
 * A send-panel plug-in as the plug-in fragments write it: title, request code and launch are the
 * grid's name, index and open.
 */
public interface SendPanelPlugin extends PluginsInteract {
    String getTitle();

    void setRequestCode(int requestCode);

    void launch(String jid, boolean isGroup);

    @Override
    default String getName() {
        return getTitle();
    }

    @Override
    default void setIndex(int index) {
        setRequestCode(index);
    }

    @Override
    default void open(String jid, boolean isGroup) {
        launch(jid, isGroup);
    }
}
