package unnamed;

/**
 * An update offer from the server (UserSyncer.checkAppUpdate), posted on the bus.
 */
public class UpdateInfo {
    public String updateDetail;
    public boolean hasUpdate;
    public boolean forceUpdate;
    public String updateUrl;

    public UpdateInfo(String updateDetail, boolean hasUpdate, boolean forceUpdate, String updateUrl) {
        this.updateDetail = updateDetail;
        this.hasUpdate = hasUpdate;
        this.forceUpdate = forceUpdate;
        this.updateUrl = updateUrl;
    }
}
