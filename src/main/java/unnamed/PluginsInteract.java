package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A send-panel plug-in as the plug-ins grid shows it (icon, name) and opens it for a chat.
 */
public interface PluginsInteract {
    Drawable getIcon();

    String getName();

    /** The plug-in's place in MessageRegistry.pluginFactories, also its request code. */
    void setIndex(int index);

    void open(String jid, boolean isGroup);
}
