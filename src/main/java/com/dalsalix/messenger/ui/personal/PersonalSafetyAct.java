/*
 * Shows the security settings of the logged-in user: the account, a masked password, the bound
 * phone and email, and three third-party bindings. It also starts the flows that change or bind
 * them. A ThirdPartyAccountPresenter created in onCreate fetches the binding list and answers
 * through the ThirdPartyView callbacks. After a bind or unbind succeeds, the list is re-read from
 * AccountPrefs for the current jid. Profile fields come from the chat cache in onResume and from
 * Otto ContactEvent posts, both filtered to the logged-in jid by updateIMEVCard. Type codes 1, 2
 * and 3 link the binding fields, the click handler, startBinding and applyBindings.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.PhoneUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.AccountBindDialog;
import unnamed.AccountRecord;
import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.DialogFactory;
import unnamed.HexUtil;
import unnamed.MessageDialog;
import unnamed.QqShareHelper;
import com.squareup.otto.Subscribe;
import unnamed.ThirdPartyAccount;
import unnamed.ThirdPartyAccountPresenter;
import unnamed.ThirdPartyContract;
import unnamed.WeChatHelper;
import unnamed.WeiboShareHelper;

public class PersonalSafetyAct extends BaseAct implements View.OnClickListener, ThirdPartyContract.ThirdPartyView {
    private LeftBackRightImageTitleBar titleBar;
    private ThirdPartyContract.ThirdPartyPresenter presenter;

    /** Login account */
    private TextView loginAccountText;
    /** Change Login Password */
    private TextView modifyPasswordText;
    /** Phone number binding */
    private TextView bindPhoneText;
    /** Mailbox binding */
    private TextView bindEmailText;
    /** QQ Account Binding */
    private TextView bindQqText;
    /** WeChat account binding */
    private TextView bindWeixinText;
    /** Weibo account binding */
    private TextView bindWeiboText;

    /** Binding Options dialog */
    private AccountBindDialog bindMenuDialog;

    /** Modify password dialog */
    private Dialog passwordDialog = null;

    /** Personal information */
    private ContactInfo contactInfo;

    /**
     * These are non-null only while applyBindings has an account of that type. The click handler
     * uses them to choose between the option menu and a fresh authorization.
     */
    private ThirdPartyAccount weixinBinding;
    private ThirdPartyAccount weiboBinding;
    private ThirdPartyAccount qqBinding;
    
    /** Checks the current password before opening the change password page */
    private DialogFactory.TextValidator passwordListener = new DialogFactory.TextValidator() {

        @Override
        public boolean validate(String content) {
            // trim is used only for the emptiness test. The comparison uses the exact input, so
            // "abc " does not match a stored "abc". A match opens ChangePwdAct and returns true; a
            // wrong or blank entry shows a toast and returns false.
            if (!TextUtils.isEmpty(content.trim())) {
                RpcHistoryStore historyStore = new RpcHistoryStore(PersonalSafetyAct.this);
                AccountRecord user = historyStore.getLatestUser();
                // With no history user or no stored password, the comparison value is empty, so
                // any non-blank input is rejected.
                String oldPwd = (user != null && user.password != null) ? user.password : ""; 
                if (oldPwd.startsWith("#$newPWD#$")) {
                    // Removes the marker from the stored password before comparing. For example,
                    // "#$newPWD#$abc" becomes "abc". showVCard strips the marker the same way.
                    oldPwd = oldPwd.replace("#$newPWD#$", ""); 
                }
                if (content.equals(oldPwd)) {
                    startActivity(new Intent(PersonalSafetyAct.this, ChangePwdAct.class));
                    return true;
                } else {
                    ToastAlone.showToast("\u5bc6\u7801\u9519\u8bef");
                }
            } else {
                ToastAlone.showToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
            }
            return false;
        }

    };

    private void startBinding(final int type) {
        switch (type) {
            case 1: // WeChat
                // Each case asks the matching helper for authorization. The callback passes
                // credentials to bindThirdParty in the order (type, token or code, openId, uid).
                // Type 1 sends code and openId, type 2 sends the access token and uid in the last
                // slot, and type 3 sends the access token and openId.
                WeChatHelper.AuthCallback wxAuthCallback = new WeChatHelper.AuthCallback() {

                    @Override
                    public void onAuthResult(boolean success, String message, String code, String openId) {
                        // A failed authorization, or a missing presenter, drops the result without
                        // telling the user.
                        if (success && presenter != null) {
                            presenter.bindThirdParty(type, code, openId, "");
                        }
                    }
                };
                WeChatHelper.getInstance(this).requestAuthorization(wxAuthCallback);
                break;
            case 2: // Weibo
                WeiboShareHelper.LoginCallback wbAuthCallback = new WeiboShareHelper.LoginCallback() {

                    @Override
                    public void onLoginResult(boolean success, String message, String accessToken, String uid) {
                        if (success && presenter != null) {
                            presenter.bindThirdParty(type, accessToken, "", uid);
                        }
                    }
                };
                // The login result comes back through onActivityResult, which forwards it to this
                // helper.
                WeiboShareHelper.getInstance().login(this, wbAuthCallback);
                break;
            case 3: // QQ
                QqShareHelper.LoginCallback qzAuthCallback = new QqShareHelper.LoginCallback() {

                    @Override
                    public void onLoginResult(boolean success, String message, String accessToken, String openId) {
                        if (success && presenter != null) {
                            presenter.bindThirdParty(type, accessToken, openId, "");
                        }
                    }
                };
                QqShareHelper.getInstance().login(this, qzAuthCallback);
                break;
            default:
                break;
        }
    }

    private void handleBindClick(boolean isBinding, final int type) {
        // An account that is already bound opens the option sheet. An unbound account goes
        // straight to authorization.
        if (isBinding) {
            if (bindMenuDialog == null) {
                bindMenuDialog = new AccountBindDialog(this, R.style.DownToUpSlideDialog);
            }
            if (bindMenuDialog != null) {
                // The listener is replaced on every click, so the reused dialog always acts on the
                // type that was just tapped. Index 0 re-runs authorization, and index 1 asks for
                // confirmation before unbinding.
                bindMenuDialog.setListener(new AccountBindDialog.OnBindActionListener() {

                    @Override
                    public void onOptionSelected(int index) {
                        switch (index) {
                            case 0:
                                startBinding(type);
                                break;
                            case 1:
                                MessageDialog.Builder builder = new MessageDialog.Builder(PersonalSafetyAct.this);
                                builder.setMessage(getString(R.string.third_part_unbind_prompt));
                                builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (presenter != null) {
                                            presenter.unbindThirdParty(type);
                                        }
                                    }
                                });
                                // Cancelling needs no action.
                                builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.create().show();
                                break;
                        }
                    }

                });
                bindMenuDialog.show();
            }
        } else {
            startBinding(type);
        }
    }

    private void applyBindings(List<ThirdPartyAccount> accounts) {
        // Everything is reset to unbound first, so a type missing from the list shows the "to
        // bind" text. If a type appears twice, the later entry wins, and unknown types are
        // ignored.
        this.weixinBinding = null;
        this.weiboBinding = null;
        this.qqBinding = null;
        bindWeixinText.setText(R.string.vcard_to_bind);
        bindWeiboText.setText(R.string.vcard_to_bind);
        bindQqText.setText(R.string.vcard_to_bind);
        if (accounts != null) {
            for (ThirdPartyAccount account : accounts) {
                switch (account.type) {
                    case 1: // WeChat
                        this.weixinBinding = account;
                        bindWeixinText.setText(account.name);
                        break;
                    case 2: // Weibo
                        this.weiboBinding = account;
                        bindWeiboText.setText(account.name);
                        break;
                    case 3: // QQ
                        this.qqBinding = account;
                        bindQqText.setText(account.name);
                        break;
                }
            }
        }
    }

    private void initPresenter() {
        presenter = new ThirdPartyAccountPresenter(this);
        // Shows all three as unbound until the presenter's fetch answers through onAccountsLoaded.
        applyBindings(null);
        presenter.fetchThirdPartyList(ClientRequestManager.clientContext.loginInfo.xsid,
                ClientRequestManager.clientContext.loginInfo.profile.getJid());
    }
    
    private void bindViews() {
        this.loginAccountText = (TextView) this.findViewById(R.id.tv_loginAccount_Info);
        this.modifyPasswordText = (TextView) this.findViewById(R.id.tv_ModifyPassword_Info);
        this.bindPhoneText = (TextView) this.findViewById(R.id.tv_BindPhone_Info);
        this.bindEmailText = (TextView) this.findViewById(R.id.tv_BindEmail_Info);
        this.bindQqText = (TextView) this.findViewById(R.id.tv_BindQQ_Info);
        this.bindWeixinText = (TextView) this.findViewById(R.id.tv_BindWeiXin_Info);
        this.bindWeiboText = (TextView) this.findViewById(R.id.tv_BindWeiBo_Info);
        // The login account field gets no listener. Only the password, phone, email and three
        // binding fields respond to clicks.
        this.modifyPasswordText.setOnClickListener(this);
        this.bindPhoneText.setOnClickListener(this);
        this.bindEmailText.setOnClickListener(this);

        this.bindQqText.setOnClickListener(this);
        this.bindWeixinText.setOnClickListener(this);
        this.bindWeiboText.setOnClickListener(this);
    }

    @Override
    public void onBindSuccess() {
        ToastAlone.showToast(this, "\u7ed1\u5b9a\u6210\u529f");

        // Passing null makes onAccountsLoaded rebuild the list from AccountPrefs instead of making
        // a new request.
        this.onAccountsLoaded(null);
    }

    @Override
    public void onBindFailed(String message) {
        // With no server message, a generic request-failed string is shown.
        if (TextUtils.isEmpty(message)) {
            ToastAlone.showToast(this, R.string.request_failed, Toast.LENGTH_SHORT);
        } else {
            ToastAlone.showToast(this, message);
        }
    }

    @Override
    public void onAccountsLoaded(List<ThirdPartyAccount> accounts) {
        // A null list means "use the stored copy": the preference string saved for the current jid
        // is parsed.
        if (accounts == null) {
            accounts = ThirdPartyAccountPresenter.parseAccounts(AccountPrefs.getInstance().getPref(
                    ClientRequestManager.clientContext.loginInfo.profile.getJid()));
        }

        this.applyBindings(accounts);
    }

    public void showVCard(ContactInfo contact) {
        // Fields are filled only when a contact exists and the views are bound. contactInfo is
        // kept for the phone and email clicks.
        if (contact != null) {
            if (loginAccountText != null) {
                loginAccountText.setText(HexUtil.encodeJid(contact.jid));
                RpcHistoryStore historyStore = new RpcHistoryStore(this);
                AccountRecord user = historyStore.getLatestUser();
                StringBuffer maskedPassword = new StringBuffer();
                // Shows one star per character of the stored password after the marker is removed,
                // so "#$newPWD#$abc" gives "***". With no stored password, a fixed run of 15 stars
                // is shown.
                if (user != null && !TextUtils.isEmpty(user.password)) {
                    String passwordString = user.password;
                    if (passwordString.startsWith("#$newPWD#$")) {
                        passwordString = passwordString.replace("#$newPWD#$", "");
                    }
                    for (int i = 0; i < passwordString.length(); i++)
                        maskedPassword.append("*");
                } else {
                    maskedPassword.append("***************");
                }
                modifyPasswordText.setText(maskedPassword.toString());
                // A phone number is shown with its middle hidden, and a missing one shows the "to
                // bind" text. A null email leaves its field empty.
                if (!TextUtils.isEmpty(contact.phone)) {
                    bindPhoneText.setText(PhoneUtils.hideMiddlePhone(contact.phone));
                } else {
                    bindPhoneText.setText(R.string.vcard_to_bind);
                }
                bindEmailText.setText(contact.email);
            }
            this.contactInfo = contact;
        }
    }

    @Override
    public void onUnbindSuccess() {
        ToastAlone.showToast(this, "\u89e3\u9664\u7ed1\u5b9a\u6210\u529f");

        this.onAccountsLoaded(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two request codes used by the QQ and Weibo helpers are forwarded. Any other
        // result is ignored here.
        if (requestCode == 11101) { // QQ login
            QqShareHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 32973) { // Weibo authorization
            WeiboShareHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_ModifyPassword_Info: // Change password
                // The dialog is built once and reused. Its input is cleared on each opening so an
                // earlier entry is not shown again.
                if (passwordDialog == null) {
                    passwordDialog = DialogFactory.createEditTextDialog(PersonalSafetyAct.this, passwordListener);
                }
                EditText editText = (EditText) passwordDialog.findViewById(R.id.et_EditContent);
                editText.setText(null);
                passwordDialog.show();

                break;
            case R.id.tv_BindPhone_Info: // Bind phone number
                // Both the phone and email actions wait until showVCard has stored a contact.
                // Before that, taps do nothing.
                if (contactInfo != null) {
                    WebViewActivity.startForBindPhone(PersonalSafetyAct.this, ClientRequestManager.clientContext.loginInfo.xsid,
                            contactInfo.phone);
                }

                break;
            case R.id.tv_BindEmail_Info: // Mailbox binding
                if (contactInfo != null) {
                    EditTextContextAct.startEditEmail(PersonalSafetyAct.this, contactInfo.email,
                            30, 0);
                }

                break;
            case R.id.tv_BindQQ_Info: // QQ binding
                this.handleBindClick(qqBinding != null, 3);
                break;
            case R.id.tv_BindWeiXin_Info: // WeChat
                // Binding WeChat requires the app to be available. Otherwise only a toast is
                // shown, and the break leaves the switch.
                if (!WeChatHelper.getInstance(this).isWXAppAvailable()) {
                    ToastAlone.showToast(getString(R.string.vcard_no_weixin));
                    break;
                }

                this.handleBindClick(weixinBinding != null, 1);
                break;
            case R.id.tv_BindWeiBo_Info: // Weibo binding
                this.handleBindClick(weiboBinding != null, 2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_personal_safety);
        titleBar.onPostActivityLayout();

        titleBar.setTitle(R.string.title_Safety);
        // Hides the title bar's image button, leaving only the back action and the title.
        titleBar.hideImageButton();

        this.bindViews();
        this.initPresenter();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The presenter is released before the activity is torn down.
            presenter.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load my profile information
        ContactInfo contact = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.profile.getJid());
        // The cached contact is wrapped in an event and sent through updateIMEVCard, so the same
        // jid filter applies and a null contact is ignored.
        ContactEvents.ContactEvent event = new ContactEvents.ContactEvent();
        event.contact = contact;
        this.updateIMEVCard(event);
    }

    @Subscribe
    public void updateIMEVCard(ContactEvents.ContactEvent event) {
        // Accepts only events for the logged-in user's jid, so contact updates for other people
        // don't overwrite this screen.
        if (event != null && event.contact != null
                && event.contact.jid.equals(ClientRequestManager.clientContext.loginInfo.profile.getJid())) {
            this.showVCard(event.contact);
        }
    }
}
