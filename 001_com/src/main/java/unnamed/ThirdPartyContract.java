package unnamed;

import java.util.List;

public interface ThirdPartyContract {
    interface ThirdPartyView {
        void showLoading();
        void showError(String msg);
        void showAccounts(List<ThirdPartyAccount> mDatas);
        void hideLoading();
    }
    interface ThirdPartyPresenter {
        void start();
        void select(int position);
        void bind(int type,String username,String password,String code);
        void submit(String type,String openId);
    }
}
