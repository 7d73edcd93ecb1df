/*
 * Reads the running app's own version name from the package manager; when the lookup throws or
 * yields no package info it returns an empty string instead, which BaseParamUtil.buildParams then
 * sends as tappv.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtil {
    public static String getVersionName(Context context){
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            if (pkgInfo != null){
                versionName = pkgInfo.versionName;
            }
        } catch (Exception e) {
        }
        return versionName;
    }
}
