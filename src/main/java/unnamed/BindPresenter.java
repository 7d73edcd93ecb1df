package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dalsalix.messenger.ApplicationC;

/**
 * Loads the signed-in account's own card from the server (ContactLoader) off the main thread and
 * hands the recharge screen the mobile number bound to it, on the main thread.
 */
public class BindPresenter {
    private BalanceContract.BalanceView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BindPresenter(BalanceContract.BalanceView view) {
        this.view = view;
    }

    public void start() {
        final String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.contactLoader.fetchContact(jid, new ContactLoader.ContactCallback() {
                    @Override
                    public void onResult(final ContactInfo contact) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    BindInfo info = new BindInfo();
                                    info.phone = contact.phone == null ? "" : contact.phone;
                                    view.onBindInfoLoaded(info);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public void stop() {
        view = null;
    }
}
