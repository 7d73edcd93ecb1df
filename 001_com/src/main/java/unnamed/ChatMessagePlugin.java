package unnamed;

import android.content.Context;

import com.dalsalix.messenger.utils.PreferencesManager;
import com.ryg.dynamicload.internal.DLPluginManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A plug-in screen that opens the messages of one type. The bubbles read the registry of them as
 * JSON under "chat_message_plugin" (PreferencesManager): the plug-in's package and activity, the
 * extra the activity reads the message under, the message type. The school-feed plug-in the app
 * ships opens homework (its detail screen reads the homework's cqid under "homeworkId"); it is
 * registered as the shipped plug-ins are loaded (loadShipped).
 */
public class ChatMessagePlugin {
    private static final String SCHOOL_FEED = "com.dalsalix.cq.schooldynamic";

    private String activityClassName;
    private String packageName;
    private String keyMessage;
    private String messageType;

    /** Loads the plug-ins the app ships, unless they are loaded, and registers what they open. */
    public static void loadShipped(Context context) {
        if (DLPluginManager.getInstance(context).getPackage(SCHOOL_FEED) == null) {
            PluginManager.loadPlugins(false);
        }
        if (DLPluginManager.getInstance(context).getPackage(SCHOOL_FEED) != null) {
            try {
                JSONObject homework = new JSONObject().put("activityClassName", SCHOOL_FEED + ".CQ_Dtails_Activity")
                        .put("packageName", SCHOOL_FEED).put("keyMessage", "homeworkId").put("messageType", "text/homework");
                PreferencesManager.getInstance().putString("chat_message_plugin", new JSONArray().put(homework).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getActivityClassName() {
        return activityClassName;
    }

    public void setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getKeyMessage() {
        return keyMessage;
    }

    public void setKeyMessage(String keyMessage) {
        this.keyMessage = keyMessage;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
