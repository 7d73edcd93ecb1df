/*
 * Changes the account password from a form with old, new and confirmation fields. onCreate wires
 * each field to its own text watcher and focus listener, which are helper classes built with this
 * activity, and starts each clear button and the info line hidden. submitChange checks the inputs
 * in a fixed order and shows the first failing rule in a dialog. Only when every check passes does
 * it store the passwords in fields, disable save and run ChgPwdSaveTask on the shared executor.
 * handleResponse maps the server's "error" value to one of the handler's message codes.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountController;
import unnamed.ActionBarHelper;
import com.google.inject.Inject;

public class ChgPwdActivity extends BaseAuthenticatorActivity {
    final String TAG = this.getClass().getSimpleName();

    private final int MSG_INVALID_TOKEN = 0x01;
    private final int MSG_EMPTY_ERROR = 0x02;     // 旧密码错误
    private final int MSG_INVALID_OLD = 0x03;     // 服务器返回的其它错误信息
    private final int MSG_SUCCESS = 0X04;         // 修改密码成功
    private final int MSG_OTHER_ERROR = 0X05;

    private final int MSG_RESERVED_L = 0x06;
    private final int MSG_RESERVED_M = 0x07;
    private final int MSG_RESERVED_N = 0x08;
    private final int MSG_RESERVED_O = 0x09;

    ActionBarHelper actionBar;

    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    TextView infoView;

    ImageView oldClearButton;
    ImageView newClearButton;
    ImageView confirmClearButton;

    @Inject
    AccountController accountController;

    /**
     * Filled by submitChange before the save task is queued, so they hold the values from the last
     * submit attempt, not the live field contents.
     */
    String oldPassword;
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = new ActionBarHelper(this);
        actionBar.init();
        setContentView(R.layout.activity_chg_pwd);

        actionBar.bindViews();

        actionBar.setRightText(R.string.setting_save);
        actionBar.setRightClickListener(new ChgPwdSaveClickListener(this));

        actionBar.setTitle("修改密码");
        actionBar.setBackEnabled();

        oldPasswordEdit = (EditText) this.findViewById(R.id.chg_pwd_old_et);
        oldPasswordEdit.addTextChangedListener(this.oldTextWatcher);
        oldPasswordEdit.setOnFocusChangeListener(this.oldFocusListener);

        newPasswordEdit = (EditText) this.findViewById(R.id.reg_pwd_text);
        newPasswordEdit.addTextChangedListener(this.newTextWatcher);
        newPasswordEdit.setOnFocusChangeListener(this.newFocusListener);

        confirmPasswordEdit = (EditText) this.findViewById(R.id.reg_pwd_second_text);
        confirmPasswordEdit.addTextChangedListener(this.confirmTextWatcher);
        confirmPasswordEdit.setOnFocusChangeListener(this.confirmFocusListener);

        infoView = (TextView) this.findViewById(R.id.reg_pwd_info_tv);

        //clear input text
        oldClearButton = (ImageView) this.findViewById(R.id.chg_pwd_old_clear);
        oldClearButton.setVisibility(View.INVISIBLE);
        oldClearButton.setOnClickListener(new ChgPwdOldClearClickListener(this));

        newClearButton = (ImageView) this.findViewById(R.id.reg_pwd_clear);
        newClearButton.setVisibility(View.INVISIBLE);
        newClearButton.setOnClickListener(new ChgPwdNewClearClickListener(this));

        confirmClearButton = (ImageView) this.findViewById(R.id.reg_pwd_second_clear);
        confirmClearButton.setOnClickListener(new ChgPwdConfirmClearClickListener(this));
        confirmClearButton.setVisibility(View.INVISIBLE);

        infoView.setVisibility(View.GONE);
    }

    /**
     * Watchers and listeners are field initializers, so they already exist when onCreate attaches
     * them.
     */
    private TextWatcher oldTextWatcher = new ChgPwdOldTextWatcher(this);

    private TextWatcher newTextWatcher = new ChgPwdNewTextWatcher(this);

    private TextWatcher confirmTextWatcher = new ChgPwdConfirmTextWatcher(this);

    View.OnFocusChangeListener oldFocusListener = new ChgPwdOldFocusListener(this);

    View.OnFocusChangeListener newFocusListener = new ChgPwdNewFocusListener(this);

    View.OnFocusChangeListener confirmFocusListener = new ChgPwdConfirmFocusListener(this);

    final void submitChange() {
        // The info line is hidden at each submit and made visible again only once every check
        // passes.
        infoView.setVisibility(View.GONE);
        oldPassword = oldPasswordEdit.getText().toString();

        // An empty old password stops the submit before the new-password fields are read, and the
        // prompt appears in a dialog.
        if ((oldPassword == null) || (oldPassword.length() == 0)) {
            infoView.setText("请输入原始密码");
            DialogUtils.showMessage(this, "", "请输入原始密码");
            return;
        }

        newPassword = newPasswordEdit.getText().toString();
        String confirm = confirmPasswordEdit.getText().toString();

        // Checks run in this order and stop at the first failure. A value reaches the digit rule
        // only after StringUtils2.isValidPassword accepts it; at that rule "12345678" (8 digits)
        // is rejected, while "123456789" passes on to the repeated-character check.
        if (TextUtils.isEmpty(newPassword)) {
            infoView.setText("请输入新密码");
            DialogUtils.showMessage(ChgPwdActivity.this, "", "请输入新密码");
        } else if (!StringUtils2.isValidPassword(newPassword)) {
            DialogUtils.showMessage(ChgPwdActivity.this, "", "密码由8-16位数字和字母组成");
        } else if (newPassword.length() < 6) {
            DialogUtils.showMessage(ChgPwdActivity.this, "", "密码长度不能小于6位");
        } else if (newPassword.length() < 9 && newPassword.matches("[0-9]+")) {
            DialogUtils.showMessage(ChgPwdActivity.this, "", "密码不能是9位以下纯数字");
        } else if (StringUtils2.isRepeatedChars(newPassword)) {
            DialogUtils.showMessage(ChgPwdActivity.this, "", "密码不能是相同字母或数字的组合");
        } else if (!newPassword.equals(confirm)) {
            DialogUtils.showMessage(ChgPwdActivity.this, "", "两次输入的密码不一致");
        } else {
            infoView.setVisibility(View.VISIBLE);
            infoView.setText("正在修改密码...");
            // Save stays disabled while the request runs; this class never enables it again.
            actionBar.setRightEnabled(false);

            try {
                XmppApplication.executor.execute(this.saveRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    Runnable saveRunnable = new ChgPwdSaveTask(this);

    Handler handler = new ChgPwdHandler(this);

    // 密码修改返回后的处理函数
    final void handleResponse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);

            // Messages are posted only when "error" is present and non-null; an empty string there
            // is the success case.
            if (!json.isNull("error")) {
                String error = json.getString("error");

                if (TextUtils.isEmpty(error)) {
                    Message message = new Message();
                    message.what = MSG_SUCCESS;
                    handler.sendMessage(message);
                } else if ("invalid token".equals(error)) {
                    // Token已经失效
                    Message message = new Message();
                    message.what = MSG_INVALID_TOKEN;
                    handler.sendMessage(message);
                } else if ("invalid oldpw".equals(error)) {
                    Message message = new Message();
                    message.what = MSG_EMPTY_ERROR;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.obj = error;
                    message.what = MSG_INVALID_OLD;
                    handler.sendMessage(message);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Message message = new Message();
            message.what = MSG_OTHER_ERROR;
            handler.sendMessage(message);
        }
    }
}
