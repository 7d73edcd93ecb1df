/*
 * View callbacks for update info, cache size and clearing, and both notification switch states.
 */
package unnamed;

public interface FriendContract {

    interface FriendView {
        void showUpdateInfo(SettingItem item);

        void showCacheSize(String cacheInfo);

        void onCacheCleared();


        void showMessageNotify(boolean check);

        void showGroupMessageNotify(boolean check);

    }
}
