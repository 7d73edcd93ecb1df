package unnamed;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.PreferencesManager;

/**
 * The settings screen's store: the two notification switches (kept in the app's preferences; the
 * notifications read them) and the version offer of the update server.
 */
public class SettingsStore {
    public static final String KEY_MESSAGE_NOTIFY = "notify_message";
    public static final String KEY_GROUP_MESSAGE_NOTIFY = "notify_group_message";

    public boolean isMessageNotifyEnabled() {
        return PreferencesManager.getInstance().getBoolean(KEY_MESSAGE_NOTIFY, true);
    }

    public boolean isGroupMessageNotifyEnabled() {
        return PreferencesManager.getInstance().getBoolean(KEY_GROUP_MESSAGE_NOTIFY, true);
    }

    public void saveSettings(boolean messageNotify, boolean groupMessageNotify) {
        PreferencesManager.getInstance().putBoolean(KEY_MESSAGE_NOTIFY, messageNotify);
        PreferencesManager.getInstance().putBoolean(KEY_GROUP_MESSAGE_NOTIFY, groupMessageNotify);
    }

    /**
     * Asks the update server about the given version (UserSyncer.checkAppUpdate, which keeps its
     * answer in UpdateState); blocks, so it runs off the main thread.
     */
    public SettingItem getItem(String versionName) {
        UpdateState.hasUpdate = false;
        UpdateState.updateUrl = null;
        new UserSyncer().checkAppUpdate(versionName, ApplicationC.appContext.getPackageName());
        SettingItem item = new SettingItem();
        item.hasNewVersion = UpdateState.hasUpdate;
        item.forceUpdate = UpdateState.forceUpdate;
        item.details = UpdateState.updateDetail;
        item.downloadUrl = UpdateState.hasUpdate ? UpdateState.updateUrl : null;
        return item;
    }
}
