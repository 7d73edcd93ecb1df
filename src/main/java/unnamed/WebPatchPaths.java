/*
 * Reads the web patch resource path that SpHelper stores under RESOURCE_PATH, giving an empty
 * string when nothing is stored.
 */
package unnamed;

public class WebPatchPaths {

    public static final String RESOURCE_PATH = "WebPatchResourcePathKey";

    public static String getWebPatchResourcePath() {
        return SpHelper.getInstance().getString(WebPatchPaths.RESOURCE_PATH, "");
    }
}
