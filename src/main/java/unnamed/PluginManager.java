package unnamed;

import android.content.Context;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.ryg.dynamicload.internal.DLPluginManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the plug-ins the app ships (the .apk files in its assets' "plugins" folder) into the
 * plug-in loader: each is copied into the app's files, once or again when reload is set, and loaded
 * from there. The school feed's homework detail is registered as the screen that opens homework
 * messages (ChatMessagePlugin's registry).
 */
public class PluginManager {
    private static final String PLUGIN_DIR = "plugins";
    private static final String SCHOOL_FEED = "com.dalsalix.cq.schooldynamic";

    public static synchronized void loadPlugins(boolean reload) {
        Context context = ApplicationC.appContext;
        File dir = new File(context.getFilesDir(), PLUGIN_DIR);
        try {
            String[] names = context.getAssets().list(PLUGIN_DIR);
            for (int i = 0; names != null && i < names.length; i++) {
                File apk = new File(dir, names[i]);
                if (reload || !apk.isFile()) {
                    copy(context.getAssets().open(PLUGIN_DIR + "/" + names[i]), apk);
                }
                DLPluginManager.getInstance(context).loadApk(apk.getPath());
            }
            if (DLPluginManager.getInstance(context).getPackage(SCHOOL_FEED) != null) {
                JSONObject homework = new JSONObject().put("activityClassName", SCHOOL_FEED + ".CQ_Dtails_Activity")
                        .put("packageName", SCHOOL_FEED).put("keyMessage", "homeworkId").put("messageType", "text/homework");
                PreferencesManager.getInstance().putString("chat_message_plugin", new JSONArray().put(homework).toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
    }
}
