package unnamed;

public interface FriendContract {

    interface FriendView {
        void showLoading();

        void showMessage(String msg);

        void showSetting(SettingItem settingItem);


        void setEnabled(boolean isEnable);

        void setChecked(boolean isChecked);

    }
}
