/*
 * Collects the child's name and an invitation code. submit first checks a captcha, but only once
 * captchaRequired is set. It then trims the student name, checks it is non-empty and at most 20
 * characters, and strips spaces from the code. Both values go into ParentRegActivity's static
 * fields. Submission shows the verify dialog, starts sendTask on a new thread and schedules
 * message 1 on sendHandler 60 seconds later. refreshCaptcha reloads the captcha from the
 * invitation base URL and reveals the captcha row and its divider. Back navigation returns to
 * LoginActivity.
 */
package com.dalsalix.xmpp.reg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.authenticate.LoginActivity;
import com.dalsalix.xmpp.utils.CaptchaLoadTask;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;

/**
 * Registration screen for the student's name and the invitation code.
 */
public class ParentRegSetInvitationActivity extends Activity {
    /*
     * 邀请码输入界面
     */
    private ActionBarHelper titleBar;

    final String tag = getClass().getSimpleName();
    private LinearLayout captchaLayout;
    EditText captchaInput;
    String captchaPath;
    ImageView captchaImage;
    ImageView usernameClear;
    ImageView randomClear;
    EditText studentNameInput;
    EditText inviteCodeInput;
    Dialog verifyDialog;//验证邀请码的对话框
    /**
     * Starts false, and nothing in this class sets it. When it is true, submit requires a captcha
     * of at least 4 characters before checking anything else.
     */
    boolean captchaRequired = false;

    View.OnFocusChangeListener studentNameFocus = new InvitationNameFocusListener(this);

    View.OnFocusChangeListener inviteCodeFocus = new InvitationCodeFocusListener(this);

    private TextWatcher studentNameWatcher = new InvitationNameTextWatcher(this);

    ImageView loadingImage;
    String inviteCode;
    Dialog sendDialog;
    Bitmap qrBitmap;

    Runnable verifyTask = new InvitationVerifyTask(this);

    String captchaText;

    Runnable sendTask = new InvitationSendTask(this);

    /**
     * Receives message 1 sixty seconds after each submission.
     */
    Handler sendHandler = new InvitationHandler(this);

    final void refreshCaptcha() {
        // The URL comes from the invitation captcha base, which differs from the parent role
        // screen, and is joined to captchaPath without a separator.
        String captchaUrl = AccountManager.getInstance().getInvitationCaptchaBaseUrl() + captchaPath;
        LogUtils.e(tag + " captchaUrl", captchaUrl);
        new CaptchaLoadTask(captchaImage).execute(captchaUrl);
        if (captchaInput.getText().length() > 0) {
            DialogUtils.showMessage(this, "", "图片验证码错误");

            // A wrong entry is cleared so the next attempt starts empty for the new image.
            captchaInput.setText("");
        } else {
            DialogUtils.showMessage(this, "", "请输入图片验证码");
        }

        captchaLayout.setVisibility(View.VISIBLE);
        // The divider line is shown and hidden together with the captcha row, and onCreate hides
        // both.
        findViewById(R.id.bg_reg_line_3).setVisibility(View.VISIBLE);
    }


    final void submit() {
        // The captcha is checked before the names. For example, "12" is non-empty but shorter than
        // 4, so submit shows "验证码错误" and returns.
        if (captchaRequired) {
            captchaText = captchaInput.getText().toString();
            if (TextUtils.isEmpty(captchaText)) {
                DialogUtils
                        .showMessage(ParentRegSetInvitationActivity.this,
                                "",
                                "请输入图片验证码");
                return;
            } else {
                if (captchaInput.getText().length() < 4) {
                    DialogUtils
                            .showMessage(ParentRegSetInvitationActivity.this,
                                    "",
                                    "验证码错误");
                    return;
                }
            }
        }

        // Written to the shared field before validation, so even a rejected name stays in
        // ParentRegActivity.studentName.
        ParentRegActivity.studentName = studentNameInput.getText().toString().trim();
        if (ParentRegActivity.studentName == null || ParentRegActivity.studentName.length() == 0) {
            DialogUtils.showMessage(ParentRegSetInvitationActivity.this, "", "请输入学生姓名");
        } else if (ParentRegActivity.studentName.length() > 20) {
            DialogUtils.showMessage(this, "", "姓名不得超过20个字");
        } else {
            // Only plain spaces are removed, so "12 34 56" becomes "123456" while other whitespace
            // is kept.
            ParentRegActivity.invitationCode = inviteCodeInput.getText().toString().replace(" ", "");
            if (ParentRegActivity.invitationCode == null || ParentRegActivity.invitationCode.length() == 0) {
                DialogUtils.showMessage(ParentRegSetInvitationActivity.this, "", "请输入注册码");
            } else {

                if (verifyDialog != null) {
                    verifyDialog.show();
                }
                try {
                    new Thread(sendTask).start();
                    // Queues message 1 for 60000 ms (60 s) later regardless of how the send thread
                    // ends, and nothing in this class removes it. Each extra submit queues another
                    // message.
                    sendHandler.sendEmptyMessageDelayed(1, 60000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Back does not pop to the previous screen. It starts LoginActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new ActionBarHelper(this);
        titleBar.prepare();
        setContentView(R.layout.activity_parent_reg_set_invitation);

        // StrictMode exists from API 9. On API 10 and later this policy allows network work on the
        // main thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        titleBar.setup();
        titleBar.setRightText("下一步");
        titleBar.setRightClickListener(new InvitationNextStepListener(this));
        titleBar.setTitle("孩子信息");
        titleBar.refresh();

        verifyDialog = DialogUtils.createProgressDialog(this,
                getString(R.string.reg_code_verifying));

        studentNameInput = (EditText) findViewById(R.id.parent_reg_stu_name_et);
        studentNameInput.addTextChangedListener(studentNameWatcher);
        studentNameInput.setOnFocusChangeListener(studentNameFocus);

        randomClear = (ImageView) findViewById(R.id.parent_reg_random_clear);
        randomClear.setOnClickListener(new InvitationNameClearListener(this));
        randomClear.setVisibility(View.INVISIBLE);
        inviteCodeInput = (EditText) findViewById(R.id.parent_reg_random_et);
        // DialerKeyListener limits typing to dialer characters such as digits, '*', '#' and '+'.
        inviteCodeInput.setKeyListener(DialerKeyListener.getInstance());

        // Links randomClear to inviteCodeInput's text changes.
        com.dalsalix.xmpp.views.ClearButtonWatcher nameClearWatcher = new com.dalsalix.xmpp.views.ClearButtonWatcher(
                inviteCodeInput, randomClear
        );
        inviteCodeInput.addTextChangedListener(nameClearWatcher);
        inviteCodeInput.setOnFocusChangeListener(inviteCodeFocus);


        usernameClear = (ImageView) findViewById(R.id.parent_reg_username_clear);
        usernameClear.setVisibility(View.INVISIBLE);
        usernameClear.setOnClickListener(new InvitationUsernameClearListener(this));
        captchaLayout = (LinearLayout) findViewById(R.id.reg_invitation_captcha_ll);
        // The captcha row and its divider stay hidden until refreshCaptcha runs.
        captchaLayout.setVisibility(View.GONE);
        findViewById(R.id.bg_reg_line_3).setVisibility(View.GONE);
        captchaInput = (EditText) findViewById(R.id.reg_invitation_captcha_et);
        captchaInput.setKeyListener(DialerKeyListener.getInstance());
        captchaImage = (ImageView) findViewById(R.id.reg_invitation_captcha_iv);
        loadingImage = (ImageView) findViewById(R.id.loading_iv);
        captchaImage.setOnClickListener(new CaptchaClickListener(this));

        // When the screen is reopened with a non-empty "re_input_invitation" extra, the earlier
        // student name is restored and focus moves straight to the code field.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("re_input_invitation"))) {
            studentNameInput.setText(ParentRegActivity.studentName);
            inviteCodeInput.requestFocus();
        }
    }
}
