package unnamed;

/**
 * What the settings screen shows about the app's version: whether the server offers a newer one,
 * with its notes and download address, and whether it is required.
 */
public class SettingItem {
    public boolean hasNewVersion;
    public Boolean forceUpdate = false;
    public String details;
    public String downloadUrl;
}
