package unnamed;

import android.content.Context;

import java.io.File;

public class PathUtils {
    /**
     * The folder of the given name in the app's cache folder, made if missing.
     */
    public static String getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
