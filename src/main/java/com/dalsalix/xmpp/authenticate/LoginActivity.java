/*
 * Runs the sign-in screen. onCreate fills in the user name and the decrypted last password from
 * ProfileSyncer's history, or removes that account when the intent says so, and it handles
 * arrivals from parent registration, from a password change or with an update notice.
 * onLoginSuccess records the jid and the credentials, loads chat and preference data, queues
 * background loads and resets plugins, then posts FinishLoginRunnable on the shared handler 900 ms
 * later. goToMain opens MainActivity with the login result and any student details carried over
 * from registration.
 */
package com.dalsalix.xmpp.authenticate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalsalix.xmpp.AccountSession;
import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.ForgotPwdConfirmActivity;
import com.dalsalix.xmpp.MainActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.WebViewActivity;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.controllers.message.MessageLoadTask;
import com.dalsalix.xmpp.providers.ChatProvider;
import com.dalsalix.xmpp.providers.IMEProvider;
import com.dalsalix.xmpp.reg.ParentRegSetInvitationActivity;
import com.dalsalix.xmpp.utils.AccountStore;
import com.dalsalix.xmpp.utils.AppConstants;
import com.dalsalix.xmpp.utils.CryptoUtils;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.FeatureFlags;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.PhoneUtils;
import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;
import com.dalsalix.xmpp.views.KeyboardStateListener;
import com.dalsalix.xmpp.views.LinearLayoutView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AccountController;
import unnamed.AccountManager;
import unnamed.BareJid;
import unnamed.HistoryUserAdapter;
import com.google.inject.Inject;
import unnamed.LoginAccount;
import unnamed.PeerSelectEvent;
import unnamed.PluginManager;
import unnamed.PreferenceStore;
import unnamed.SessionManager;
import unnamed.Stats;
import unnamed.UiRefreshEvent;

/**
 * 登录界面
 * 
 */
public class LoginActivity extends BaseFragmentActivity implements KeyboardStateListener {

    public static String loginTypeSuffix = "&logintype=mobile";
    private final String tag = LoginActivity.this.getClass().getSimpleName();
    // mode
    private final int modeVisible = 0, modeHidden = 1, modeNone = 2, modeThree = 3, modeFour = 4;

    private Context context;

    /**
     * Kept across openLoginLink calls with no reset in this class, so a key put by one call, such
     * as mobile, is still present when a later call builds its URL.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * 保存密码的解密密钥
     */
    String cryptKey = "eeeeee";

    /**
     * Listeners and runnables are built in field initializers, each holding this activity, so they
     * exist before onCreate assigns the views they use.
     */
    View.OnClickListener helpClickListener = new HelpClickListener(this);
    TextWatcher usernameWatcher = new UsernameTextWatcher(this);
    View.OnKeyListener pwdKeyListener = new PwdKeyListener(this);
    TextWatcher pwdTextWatcher = new PwdTextWatcher(this);
    View.OnClickListener loginClickListener = new LoginClickListener(this);
    Runnable redirectRunnable = new RedirectRunnable(this);
    Runnable loadRunnable = new LoadRunnable(this);
    Runnable delayedRunnable = new DelayedLoginRunnable(this);
    /**
     * This handler is given to Stats in onLoginSuccess and also runs FinishLoginRunnable after the
     * delay.
     */
    Handler handler = new LoginHandler(this);
    View.OnClickListener buttonLayoutClickListener = new ButtonLayoutClickListener(this);
    View.OnClickListener userClickListener = new UserClickListener(this);
    View.OnClickListener hintClickListener = new HintClickListener(this);
    View.OnClickListener regClickListener = new RegClickListener(this);
    View.OnClickListener forgotClickListener = new ForgotClickListener(this);
    View.OnClickListener clearClickListener = new ClearClickListener(this);
    View.OnClickListener settingsClickListener = new SettingsClickListener(this);

    /**
     * 登录成功回调
     */
    final void onLoginSuccess(final String jid, final String username, final String password, final String resource) {
        // The refresh event for the session key is posted on the UI bus before any of the state
        // below changes.
        UiRefreshEvent event = new UiRefreshEvent();
        event.setJid(XmppApplication.sessionKey);
        uiBus.post(event);

        // 记录本次登录用户jid
        SessionManager.getInstance().setCurrentJid(jid);

        // 保存用户名和密码
        AccountStore accountStore = new AccountStore(this);
        // Uses the context field that onCreate sets.
        accountStore.save(context, username, password);

        // The account is added to the sign-in history only when both the name and the password are
        // non-empty.
        if (accountStore != null && !StringUtils2.isNullOrEmpty(username) && !StringUtils2.isNullOrEmpty(password)) {
            new ProfileSyncer(this).saveAccount(new LoginAccount(username, password, null, null), true);
        }

        Stats.setHandler(handler);

        Stats.setResource(resource);
        // IMEProvider is initialised only when its static instance already exists.
        if (IMEProvider.instance != null) {
            IMEProvider.instance.initialize(getApplicationContext());
        }

        // Chat and preference data are loaded for XmppApplication.sessionKey, not for the jid
        // argument.
        ChatProvider.getInstance(AccountSession.getInstance().getContext()).load(XmppApplication.sessionKey);
        PreferenceStore.getInstance(AccountSession.getInstance().getContext()).load(XmppApplication.sessionKey);

        try {
            // Sleeps one second on the calling thread before queuing the message load and
            // loadRunnable; if the sleep is interrupted, the rest of this block, plugin reset
            // included, is skipped, but the login still finishes below.
            Thread.sleep(1000L);
            XmppApplication.executor.execute(new MessageLoadTask(backgroundBus));
            XmppApplication.executor.execute(loadRunnable);

            // Plugin state is cleared and the observers and listeners are dropped before
            // PluginManager is set up again, inactive.
            FileSizeUtils.clear(this, "chat_account_plugin");
            FileSizeUtils.clear(this, "chat_message_plugin");

            XmppApplication.instance.observers.clear();
            XmppApplication.instance.listeners.clear();

            PluginManager.init();
            PluginManager.setActive(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Counting the one-second sleep, FinishLoginRunnable runs about 1000 + 900 = 1900 ms after
        // this block starts.
        finishLoginDelayed(true);
    }

    /**
     * 延时登录成功/失败
     *
     * @param isSuccess
     */
    private void finishLoginDelayed(final boolean isSuccess) {
        // The flag is passed on to FinishLoginRunnable, which the activity's handler runs after
        // 900 ms.
        handler.postDelayed(new FinishLoginRunnable(this, isSuccess), 900L);
    }

    final void openParentReg() {
        // Opens parent registration and closes this screen.
        startActivity(new Intent(LoginActivity.this, ParentRegSetInvitationActivity.class));
        finish();
    }

    /**
     * 进入首页
     */
    final void goToMain(boolean isSuccess) {
        XmppApplication xmppApplication = (XmppApplication) LoginActivity.this.getApplication();
        // Clears the application's loggingIn flag before leaving.
        xmppApplication.store.loggingIn = false;

        LoginActivity.this.getSharedPreferences("imexmpp", 0);

        Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
        myIntent.setAction("com.dalsalix.xmpp.login.finish");
        // login_failed is the inverse of the argument, so goToMain(true) sends false.
        myIntent.putExtra("login_failed", !isSuccess);
        myIntent.putExtra("from_login", true);// 是否从登录界面跳转到首页
        // Student extras are added only while fromParentReg is still set; onCreate clears it on
        // the ejid path, so only the mobile path forwards stuRandomCode.
        if (!TextUtils.isEmpty(fromParentReg)) {

            myIntent.putExtra("add_stu_from_reg", "add_stu_from_reg");
            myIntent.putExtra("stu_random_code", stuRandomCode);
        }
        startActivity(myIntent);
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        // The peer selection refresh is posted after finish and carries the bare jid of the
        // session key.
        finish();
        PeerSelectEvent peerselectevent = new PeerSelectEvent();
        peerselectevent.refresh = true;
        peerselectevent.jid = BareJid.from(XmppApplication.sessionKey);
        backgroundBus.post(peerselectevent);

    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process with System.exit, not only this screen.
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Kept for onLoginSuccess, which passes it to AccountStore.save.
        context = LoginActivity.this;

        // historyManager must exist before onResume and the history loading below use it.
        historyManager = new ProfileSyncer(LoginActivity.this);
        if (Build.VERSION.SDK_INT > 9) {
            // On API levels above 9 the thread policy permits every operation, so disk and network
            // calls on the main thread are not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        loginDialog = DialogUtils.createProgressDialog(LoginActivity.this, "正在登录");
        rootLayout = (LinearLayoutView) findViewById(R.id.login_root_layout);
        logoLayout = (LinearLayout) findViewById(R.id.login_layout_logo);
        // Keyboard state changes arrive in onKeyboardStateChanged, which shows or hides the logo.
        rootLayout.setKeyBordStateListener(this);

        captchaEdit = (EditText) findViewById(R.id.cptcha_yzm);
        usernameEdit = (EditText) findViewById(R.id.login_username_et);
        usernameEdit.addTextChangedListener(usernameWatcher);

        line1 = findViewById(R.id.bg_login_line_1);
        line2 = findViewById(R.id.bg_login_line_2);
        line3 = findViewById(R.id.bg_login_line_3);
        pwdEdit = (EditText) findViewById(R.id.login_pwd_et);
        pwdEdit.addTextChangedListener(pwdTextWatcher);
        pwdEdit.setOnKeyListener(pwdKeyListener);

        loginButton = (Button) findViewById(R.id.login_but);
        loginButton.setOnClickListener(loginClickListener);
        forgotPwdButton = (Button) findViewById(R.id.login_forgot_pwd_but);
        forgotPwdButton.setOnClickListener(forgotClickListener);
        regButton = (Button) findViewById(R.id.login_reg_but);
        regButton.setOnClickListener(regClickListener);

        buttonLayout = (LinearLayout) findViewById(R.id.linear_button);
        buttonLayout.setOnClickListener(buttonLayoutClickListener);
        settingsImage = (ImageView) findViewById(R.id.setimage);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        settingsImage.setOnClickListener(settingsClickListener);
        verificationLayout = (LinearLayout) findViewById(R.id.Verification_linear);

        historyUserImage = (ImageView) findViewById(R.id.login_historyuser_iv);

        helpLayout = (LinearLayout) findViewById(R.id.help_layout);
        helpLayout.setOnClickListener(helpClickListener);

        Intent intent = getIntent();

        // 如果是从修改完密码页跳转，提示登录
        String pwdsuc = intent.getStringExtra("modify_pwd_suc");
        // The alert appears only when the extra's value equals its own key string.
        if (pwdsuc != null && pwdsuc.equals("modify_pwd_suc")) {
            DialogUtils.showAlert(LoginActivity.this, "", "修改密码成功，请登录");
        }

        // Without the from_remove_account extra, the last account fills in the form; with it, that
        // account is removed from history instead and nothing is filled in here.
        if (TextUtils.isEmpty(intent.getStringExtra("from_remove_account"))) {
            // 加载上一次保存的用户名和密码
            LoginAccount history = historyManager.getLastAccount();

            if (history != null) {
                // encryptedPwd holds the result of decrypting the stored password with cryptKey,
                // and that value is placed in the password field.
                encryptedPwd = CryptoUtils.decrypt(cryptKey, history.password);
                usernameEdit.setText(history.username);
                // The cursor goes to the end of the name, and focus then moves to the login
                // button.
                usernameEdit.setSelection(usernameEdit.getText().length());
                pwdEdit.setText(encryptedPwd);

                // 两个editText清除焦点
                usernameEdit.clearFocus();
                pwdEdit.clearFocus();
                // 登录按钮获取焦点
                loginButton.requestFocus();
            }

        } else {
            // 加载上一次保存的用户名和密码
            LoginAccount history = historyManager.getLastAccount();
            historyManager.removeAccount(history, true);
        }

        // Non-empty only for arrivals from parent registration.
        fromParentReg = intent.getStringExtra("from_parent_reg");

        if (!TextUtils.isEmpty(fromParentReg)) {

            String ejid = intent.getStringExtra("ejid");
            boolean isParentRegSet = intent.getBooleanExtra("from_parentRegSet", false);

            // With an ejid from the registration-set screen, the name is filled in, the password
            // emptied and fromParentReg cleared, so goToMain adds no student extras; otherwise the
            // mobile number is filled in and the student details are kept for goToMain.
            if (!TextUtils.isEmpty(ejid) && isParentRegSet) {
                usernameEdit.setText(ejid);
                pwdEdit.setText("");
                pwdEdit.requestFocus();
                fromParentReg = null;
            } else {
                usernameEdit.setText(intent.getStringExtra("mobile"));
                stuName = intent.getStringExtra("stu_name");
                stuRandomCode = intent.getStringExtra("stu_random_code");
                DialogUtils.showAlert(LoginActivity.this, "", "此手机号已注册，请登录后再添加学生");
                pwdEdit.requestFocus();
            }

        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // An update_url extra triggers the update dialog, using the version and notes from the
            // same bundle.
            updateUrl = bundle.getString("update_url");

            if (!TextUtils.isEmpty(updateUrl)) {
                showUpdateDialog(bundle.getString("update_versionNo"), bundle.getString("update_updateInfo"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history arrow shows only when saved accounts exist; any open history popup is closed
        // on every resume.
        if (historyManager.getAccounts().size() == 0) {
            historyUserImage.setVisibility(View.GONE);
        } else {
            historyUserImage.setVisibility(View.VISIBLE);
        }
        if (historyPopup != null) {
            historyPopup.dismiss();
        }
    }

    final void openLoginLink() {
        // With the web flag off, the native confirmation screen opens; on either path this screen
        // then closes through super.finish.
        if (!FeatureFlags.webForgotPwdEnabled) {
            Intent intent = new Intent(LoginActivity.this, ForgotPwdConfirmActivity.class);
            startActivity(intent);
            super.finish();
        } else {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            Bundle dataBundle = new Bundle();
            // deviceId is always put in params. A mobile number gets the mobile link plus mobile;
            // another non-empty name of up to 16 characters gets the jid link; an empty or longer
            // name gets the general link. Example: "alice" is not a mobile number and has 5
            // characters, so it takes the jid branch.
            params.put("deviceId", PhoneUtils.getDeviceId(this));

            if (PhoneUtils.isMobile(usernameEdit.getText().toString()) && !TextUtils.isEmpty(usernameEdit.getText().toString())) {
                params.put("mobile", usernameEdit.getText().toString());
                dataBundle.putString("mobile", usernameEdit.getText().toString());
                dataBundle.putString("deviceId", PhoneUtils.getDeviceId(LoginActivity.this));
                dataBundle.putString("link_url", AppConstants.buildUrl(AccountManager.getInstance().getForgotPwdMobileUrl(), params));
            } else if (!TextUtils.isEmpty(usernameEdit.getText().toString()) && usernameEdit.getText().length() <= 16) {
                params.put("jid", usernameEdit.getText().toString());
                dataBundle.putString("deviceId", PhoneUtils.getDeviceId(LoginActivity.this));
                dataBundle.putString("link_url", AppConstants.buildUrl(AccountManager.getInstance().getForgotPwdJidUrl(), params));
            } else {
                dataBundle.putString("deviceId", PhoneUtils.getDeviceId(LoginActivity.this));
                dataBundle.putString("link_url", AppConstants.buildUrl(AccountManager.getInstance().getForgotPwdUrl(), params));
            }
            intent.putExtras(dataBundle);
            startActivity(intent);
            super.finish();
        }
    }

    /**
     * 访问"消息提醒接口"后处理
     *
     * @param activity
     * @param result
     */
    public static void showMessageDialog(final Activity activity, String result) {
        // optString gives an empty string for a missing message or url; malformed JSON only prints
        // the stack trace and shows no dialog.
        try {
            JSONObject json = new JSONObject(result);
            String message = json.optString("message");
            final String url = json.optString("url");
            DialogUtils.showAlertWithCallback(activity, "", message, new MessageDialogCallback(activity, url));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 历史用户选择弹出窗
     *
     * @param view
     */
    private void showHistoryPopup(View view) {

        // The popup and its list are built once and reused; only the dismiss listener is set again
        // on every call.
        if (historyPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // 引入窗口配置文件
            View contentView = inflater.inflate(R.layout.popupwindow_select_hisuser, null);
            final ListView listView = (ListView) contentView.findViewById(R.id.lv_popup_list);
            listView.setVerticalScrollBarEnabled(true);
            // 创建PopupWindow对象
            historyPopup = new PopupWindow(contentView, -1, -2);
            historyPopup.setFocusable(true);
            HistoryUserAdapter adapter = new HistoryUserAdapter(LoginActivity.this);
            listView.setAdapter(adapter);

            // 设置列表项的点击事件
            listView.setOnItemClickListener(new HistoryItemClickListener(this));
            // Measured with unspecified bounds (0, 0) before the popup is first shown.
            listView.measure(0, 0);
            historyPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.white));
            // 设置点击窗口外边窗口消失
            historyPopup.setOutsideTouchable(true);
        }

        // 监听弹出框消失
        historyPopup.setOnDismissListener(new HistoryDismissListener(this));

        // 在view下方显示
        historyPopup.showAsDropDown(view, 0, 5);
    }

    String encryptedPwd_unusedGuard;

    EditText captchaEdit;
    ImageView historyUserImage;
    private String fromParentReg;
    /**
     * Created on first use by showHistoryPopup and dismissed in onResume.
     */
    PopupWindow historyPopup;
    ProfileSyncer historyManager;
    @Inject
    AccountController accountController;
    String pendingJid;
    String pendingMobile;
    String pendingCode;
    String pendingExtra;
    /**
     * Taken from the update_url extra; when non-empty, onCreate has shown the update dialog.
     */
    String updateUrl;
    private View line1;
    private View line2;
    private View line3;
    private LinearLayout buttonLayout;
    private LinearLayout helpLayout;
    private Button loginButton;
    private Button forgotPwdButton;
    private Button regButton;
    private LinearLayout logoLayout;
    private LinearLayoutView rootLayout;
    ImageView settingsImage;
    private String stuName;
    private String stuRandomCode;
    private String encryptedPwd;
    LinearLayout verificationLayout;
    ImageView loadingImage;
    Dialog loginDialog;
    Bitmap captchaBitmap;
    EditText pwdEdit;
    EditText usernameEdit;
    boolean keyboardVisible;


    @Override
    public void onKeyboardStateChanged(int keyBordState) {
        // State 0 shows the logo and 1 hides it; any other value changes nothing.
        switch (keyBordState) {
            case 0:
                logoLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                logoLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * 显示升级窗口
     */
    private void showUpdateDialog(String versionNo, String updateInfo) {
        // The title wraps the version in full-width brackets, and the dialog gets only a positive
        // button, handled by UpdateClickListener.
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(LoginActivity.this);
        builder.setTitle("更新提醒（" + versionNo + "）");
        builder.setMessage(updateInfo);

        builder.setPositiveButton("立即更新", new UpdateClickListener(this));

        builder.create().show();

    }

}
