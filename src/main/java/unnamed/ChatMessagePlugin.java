package unnamed;

/**
 * A plug-in screen that opens the messages of one type. The bubbles read the registry of them as
 * JSON under "chat_message_plugin" (PreferencesManager): the plug-in's package and activity, the
 * extra the activity reads the message under, the message type. The school-feed plug-in the app
 * ships opens homework (its detail screen reads the homework's cqid under "homeworkId"); it is
 * registered as the shipped plug-ins are loaded (PluginManager.loadPlugins).
 */
public class ChatMessagePlugin {
    private String activityClassName;
    private String packageName;
    private String keyMessage;
    private String messageType;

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
