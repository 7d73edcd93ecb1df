/*
 * Answers the system account manager for this app's account type. addAccount returns an intent to
 * the sign-in screen, and the account manager launches it for the caller. The intent carries the
 * manager's response object so that screen can report the outcome. Each other request throws
 * UnsupportedOperationException.
 */
package com.dalsalix.xmpp.authenticate;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;

/**
 * The app's account type in the system's accounts (res/xml/authenticator.xml): adding an account
 * opens the sign-in screen. The other requests are not offered.
 */
class AccountAuthenticator extends AbstractAccountAuthenticator {
    private final Context context;

    AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        Intent intent = new Intent(context, IMESignInWindowController.class);
        // The response is carried under KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, where the sign-in
        // screen can find it to report back.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle result = new Bundle();
        // Returning only KEY_INTENT tells the account manager the user must act first.
        // accountType, authTokenType, requiredFeatures and options are all ignored.
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Like each method below, this refuses the request outright instead of returning a result
        // bundle.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
