package com.dalsalix.xmpp;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.xmpp.authenticate.AuthenticationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.DatabaseManager;
import unnamed.MessageModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's components as the manifest and the background service join them: the
 * COMM broadcast's toast, NOTIFY_DELETE clearing the message notifications, and the account
 * type whose "add account" opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderComponentsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aCommBroadcastShowsItsTextAsAToast() {
        app.sendBroadcast(new Intent(IMECommReceiver.commAction).putExtra(IMECommReceiver.infoKey, "The school is closed today"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The school is closed today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNotifyDeleteBroadcastClearsTheMessageNotifications() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ClientRequestManager.clientContext.loginInfo.account.setJid("me@im.example");
        DatabaseManager.instance = new DatabaseManager();
        // as the main window starts them
        MessageNotifyer.init(app);
        ServiceController<BackendService> service = Robolectric.buildService(BackendService.class).create();
        MessageModels.PacketRef ref = new MessageModels.PacketRef();
        ref.packet = new ChatMessage();
        ref.packet.packetBuilder.setSrcid("peer@im.example").setDstid("me@im.example").setFromname("Peer");
        ConfigManager2.getProvider().post(ref);
        assertNotNull(notifications.getNotification("peer@im.example", 1));

        app.sendBroadcast(new Intent("NOTIFY_DELETE"), "com.dalsalix.xmpp.permission.RECOVER_NOTIFY_BROADCAST");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification("peer@im.example", 1));
        service.destroy();
    }

    @Test
    public void addingAnAccountOfTheAppsTypeOpensTheSignInScreen() throws Exception {
        // the system's account manager binds the authenticator service and asks it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(Robolectric.buildService(AuthenticationService.class)
                .create().get().onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        final Bundle[] answer = new Bundle[1];
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                answer[0] = result;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        }, "com.dalsalix.xmpp", null, null, new Bundle());
        Intent signIn = answer[0].getParcelable(AccountManager.KEY_INTENT);
        assertEquals(IMESignInWindowController.class.getName(), signIn.getComponent().getClassName());
    }
}
