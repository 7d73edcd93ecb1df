/*
 * Checks how the account authenticator is wired. The service is bound with the authenticator
 * action, and its binder is wrapped as the IAccountAuthenticator interface the system's account
 * manager uses. An addAccount call for the app's account type must answer with an intent that
 * opens the sign-in screen. No server is started, because the answer is only an intent.
 */
package com.dalsalix.xmpp;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.xmpp.authenticate.AuthenticationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's components as the manifest joins them: the account type whose "add
 * account" opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderComponentsTest {
    @Test
    public void addingAnAccountOfTheAppsTypeOpensTheSignInScreen() throws Exception {
        // the system's account manager binds the authenticator service and asks it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(Robolectric.buildService(AuthenticationService.class)
                .create().get().onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        // A one-element array lets the anonymous callback hand back its result. answer[0] is read
        // right after addAccount returns, so the answer must come on this thread, or the read
        // below fails with a null.
        final Bundle[] answer = new Bundle[1];
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                answer[0] = result;
            }

            @Override
            public void onRequestContinued() {
            }

            // Any reported error fails the test with its message.
            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        }, "com.dalsalix.xmpp", null, null, new Bundle());
        // KEY_INTENT holds the screen to launch so the user can finish adding the account.
        Intent signIn = answer[0].getParcelable(AccountManager.KEY_INTENT);
        assertEquals(IMESignInWindowController.class.getName(), signIn.getComponent().getClassName());
    }
}
