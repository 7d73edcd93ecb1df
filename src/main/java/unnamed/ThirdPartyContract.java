/*
 * Pairs a view receiving bind, unbind and account-list results with a presenter issuing those
 * requests by type and credentials, plus release.
 */
package unnamed;

import java.util.List;

public interface ThirdPartyContract {
    interface ThirdPartyView {
        void onBindSuccess();
        void onBindFailed(String msg);
        void onAccountsLoaded(List<ThirdPartyAccount> mDatas);
        void onUnbindSuccess();
    }
    interface ThirdPartyPresenter {
        void release();
        void unbindThirdParty(int type);
        void bindThirdParty(int type,String accessToken,String openId,String uid);
        void fetchThirdPartyList(String xsid,String jid);
    }
}
