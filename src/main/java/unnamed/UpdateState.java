/*
 * Process-wide update status that UserSyncer.checkAppUpdate fills in.
 */
package unnamed;

public class UpdateState {
    public static boolean hasUpdate = false;
    public static boolean forceUpdate = false;
    public static String updateUrl;
    public static String updateDetail;
}
