/*
 * Collects the parent's nickname and relationship to the child during registration. onCreate sets
 * up the title bar, the name input and a hidden captcha row, then calls initViews. initViews
 * builds the role dialog, hides the free-text role input, and hides the name section when the
 * logged-in user's profile already has a nickname. validateInput copies the entered nickname and
 * role into static fields of ParentRegActivity, which this screen shares with the other
 * registration screens. submit hands submitTask to the application executor, and refreshCaptcha
 * reloads the captcha image and reveals that row.
 */
package com.dalsalix.xmpp.reg;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.CaptchaLoadTask;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import unnamed.AccountManager;
import unnamed.PeerInfoCenter;
import unnamed.PeerInfo;
import unnamed.ActionBarHelper;
import com.google.inject.Inject;

/**
 * Registration screen for the parent's name and their relationship to the child.
 */
public class ParentRegRoleAct extends BaseActivity {
    /*
     * 家长信息设置界面
     */
    private ActionBarHelper titleBar;

    String extraInfo;
    private PeerInfo userInfo;

    String captchaPath;
    boolean initialized = false;
    private LinearLayout nameLayout;
    private View roleLayout;
    View otherRoleLayout;
    ImageView otherClear;
    EditText otherRoleInput;
    private LinearLayout captchaLayout;
    private ImageView captchaImage;
    private EditText captchaInput;
    final String tag = getClass().getSimpleName();
    TextView roleText;
    @Inject
    protected PeerInfoCenter peerInfoCenter;
    EditText nameInput;
    ImageView nameClear;
    RoleDialog roleDialog;
    ImageView roleIcon;

    /**
     * Read from the "type" intent extra, defaulting to 1; 1 labels the title action "下一步", 2
     * labels it "完成", and any other value leaves the label unset.
     */
    int roleType = 1;

    Runnable submitTask = new RoleSubmitTask(this);

    /*
     * 姓名输入框焦点变化监听事件
     */
    View.OnFocusChangeListener nameFocusListener = new NameFocusListener(this);


    /*
     * 选择其他身份输入框焦点变化监听事件
     */
    View.OnFocusChangeListener otherFocusListener = new OtherRoleFocusListener(this);

    final void submit() {
        try {
            // If execute throws, for example a RejectedExecutionException from a refusing
            // executor, the exception is printed and the submission is dropped without telling the
            // user.
            XmppApplication.executor.execute(submitTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        // The handler field is initialised during field initialisation, before onCreate runs, so
        // it is already non-null when passed to the dialog here.
        roleDialog = new RoleDialog(this,
                R.style.DownToUpSlideDialog, handler);

        // 身份选择
        roleLayout = findViewById(R.id.reg_role_v);
        roleText = (TextView) findViewById(R.id.reg_parent_role_v);
        roleLayout.setOnClickListener(new RoleClickListener(this));

        //其他身份出现时的输入框
        otherRoleLayout = findViewById(R.id.reg_role_oth_v);
        // The free-text role row starts hidden and is only needed when the user picks "其它".
        otherRoleLayout.setVisibility(View.GONE);
        otherRoleInput = (EditText) findViewById(R.id.reg_parent_role_oth_v);
        otherRoleInput.setOnFocusChangeListener(otherFocusListener);

        try {
            // The profile is looked up only when a current user is set and injection supplied
            // peerInfoCenter. Otherwise userInfo stays null, the nickname check below throws, and
            // the catch leaves the name section visible.
            if (!TextUtils.isEmpty(XmppApplication.currentUser)
                    && peerInfoCenter != null) {
                userInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid());
            }
            //如果用户已经设置过昵称
            if (!TextUtils.isEmpty(userInfo.nickName)) {
                //隐藏下方的昵称输入
                findViewById(R.id.role_name_all_v).setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when every check passes. Each failing check shows a message and returns
     * false. For example, a blank nickname "  " trims to "" and shows "请输入您的昵称".
     */
    final boolean validateInput() {
        boolean error = false;
        // The nickname is taken from the input only when the profile has none; otherwise
        // ParentRegActivity.nickName keeps whatever value it already holds.
        if (userInfo == null
                || TextUtils.isEmpty(userInfo.nickName)) {
            ParentRegActivity.nickName = nameInput.getText().toString().trim();
            if (ParentRegActivity.nickName == null || ParentRegActivity.nickName.length() == 0) {
                DialogUtils.showMessage(ParentRegRoleAct.this, "", "请输入您的昵称");
                return error;
            }
        }
        // Both the role text and the nickname are limited to 20 characters, and each limit shows
        // the same message.
        if (roleText.getText().length()>20){
            DialogUtils.showMessage(this, "","姓名或昵称不得超过20个字");
        }else if (ParentRegActivity.nickName.length() >20) {
            DialogUtils.showMessage(this, "", "姓名或昵称不得超过20个字");
        } else if (roleText.getText().toString().equals("请选择您与孩子的关系")){
            DialogUtils.showMessage(this, "", "身份不能为空");

        }else {
            //选择其他身份时文本赋值
            if (roleText.getText().equals("其它")){
                ParentRegActivity.roleName = otherRoleInput.getText().toString();
            }else{
                ParentRegActivity.roleName = roleText.getText().toString();
            }
            if (TextUtils.isEmpty(ParentRegActivity.roleName)){
                DialogUtils.showMessage(ParentRegRoleAct.this, "", "请输入您的身份");
            }else {
                error = true;
            }
        }

        return error;
    }

    public Handler handler = new RoleHandler(this);

    final void openPasswordPage() {
        Intent intent = new Intent(ParentRegRoleAct.this,
                ParentRegPassWordActivity.class);
        startActivity(intent);
    }

    Runnable initTask = new RoleInitTask(this);

    final void refreshCaptcha() {
        // The base URL and captchaPath are joined with no separator added, so captchaPath must
        // already carry any slash the URL needs.
        String captchaUrl = AccountManager.getInstance().getCaptchaBaseUrl() + captchaPath;
        LogUtils.e(tag + " captchaUrl", captchaUrl);
        new CaptchaLoadTask(captchaImage).execute(captchaUrl);
        // The message depends on whether the user had typed anything: a non-empty entry means the
        // previous captcha was wrong, and an empty one is a prompt to enter it.
        if (captchaInput.getText().length() > 0) {
            DialogUtils.showMessage(this, "", "图片验证码错误");
        } else {
            DialogUtils.showMessage(this, "", "请输入图片验证码");
        }

        // onCreate hides this row, and it becomes visible only here.
        captchaLayout.setVisibility(View.VISIBLE);
    }

    private TextWatcher nameWatcher = new NameTextWatcher(this);
    private TextWatcher otherWatcher = new OtherRoleTextWatcher(this);

    public static String selectedRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new ActionBarHelper(this);
        titleBar.prepare();
        setContentView(R.layout.activity_parent_reg_role);
        roleType = getIntent().getIntExtra("type", 1);

        // StrictMode exists from API 9. On API 10 and later this policy allows network and disk
        // access on the main thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        titleBar.setup();
        if (roleType == 1) {
            titleBar.setRightText("下一步");
        } else if (roleType == 2) {
            titleBar.setRightText("完成");
        }
        titleBar.setRightClickListener(new TitleBarActionListener(this));
        titleBar.setTitle("家长信息");
        titleBar.refresh();

        // The name section is forced visible here, and initViews may hide it again afterwards, so
        // the two calls must stay in this order.
        nameLayout = (LinearLayout) findViewById(R.id.role_name_all_v);
        nameLayout.setVisibility(View.VISIBLE);
        nameInput = (EditText) findViewById(R.id.reg_parent_name_et);
        nameInput.addTextChangedListener(nameWatcher);
        nameInput.setOnFocusChangeListener(nameFocusListener);
        nameClear = (ImageView) findViewById(R.id.reg_parent_name_clear);
        nameClear.setVisibility(View.INVISIBLE);
        nameClear.setOnClickListener(new NameClearListener(this));

        captchaLayout = (LinearLayout) findViewById(R.id.reg_mobile_reg_state_captcha_ll);
        captchaLayout.setVisibility(View.GONE);
        captchaInput = (EditText) findViewById(R.id.reg_mobile_reg_state_captcha_et);
        captchaImage = (ImageView) findViewById(R.id.reg_mobile_reg_state_captcha_iv);

        otherClear = (ImageView) findViewById(R.id.reg_parent_oth_clear);
        otherClear.setOnClickListener(new OtherClearListener(this));
        // Runs last because it can override the visibility of the name section that was set above.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The role is cleared on every resume, including a return from the password page, so
        // validateInput must set it again before the next step.
        ParentRegActivity.roleName = "";
    }
}
