/*
 * Lets the logged-in user set a new password. The title bar's save action runs client-side checks,
 * then hands the presenter the old password from the stored account history together with the new
 * one. The presenter answers through onChangePwdResult with a numeric code. On success the new
 * credentials are written to the account preferences and the history store, and the user returns
 * to the main window. The save action stays disabled while a request is in flight.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.AccountRecord;
import unnamed.ChangePwdPresenter;
import unnamed.ClientRequestManager;
import unnamed.DialogFactory;
import unnamed.HexUtil;
import unnamed.MessageDialog;
import unnamed.PasswordContract;

public class ChangePwdAct extends BaseAct implements PasswordContract.PasswordView {
    private LeftBackRightTextTitleBar titleBar;
    private TextView tvAccount;
    private EditText etNewPassword;
    private EditText etConfirmPassword;

    private PasswordContract.PasswordPresenter presenter;

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own dialog:
     * empty, HexUtil.isValidPassword, shorter than 6, all digits under 9 characters,
     * HexUtil.isSameCharCombination, then an empty confirmation. A mismatch with the confirmation
     * shows only a toast. E.g. "12345678" is 8 characters, all digits, so if it passes
     * isValidPassword it still fails the 9-digit rule.
     */
    private void submitNewPassword() {
        String newPwd = etNewPassword.getText().toString();
        if(TextUtils.isEmpty(newPwd)) {
            DialogFactory.showMessageDialog(this, "", "请输入新密码");
            return;
        }

        if (!HexUtil.isValidPassword(newPwd)) {
            DialogFactory.showMessageDialog(this,"","密码由8-16位数字和字母组成");
            return;
        }

        if(newPwd.length() < 6) {
            DialogFactory.showMessageDialog(this,"","密码长度不能小于6位");
            return;
        }

        if(newPwd.length() < 9 && newPwd.matches("[0-9]+")) {
            DialogFactory.showMessageDialog(this,"","密码不能是9位以下纯数字");
            return;
        }

        if(HexUtil.isSameCharCombination(newPwd)) {
            DialogFactory.showMessageDialog(this,"","密码不能是相同字母或数字的组合");
            return;
        }
        String confirmPwd = etConfirmPassword.getText().toString();
        if(TextUtils.isEmpty(confirmPwd)) {
            DialogFactory.showMessageDialog(this, "", "请输入确认密码");
            return;
        }
        if(!newPwd.equals(confirmPwd)) {
            ToastAlone.showToast(ChangePwdAct.this, "两次填写的密码不一致");
            return;
        }
        // Disabled to block a second submission; onChangePwdResult re-enables it for every code
        // except 4.
        titleBar.setRightEnabled(false);

        if(presenter != null) {
            // The old password is not asked for; it comes from the most recent entry in the
            // account history.
            String oldPwd = new RpcHistoryStore(ChangePwdAct.this).getLatestUser().password;
            presenter.changePassword(oldPwd, newPwd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_change_pwd);
        titleBar.onPostActivityLayout();
        titleBar.setRightText(R.string.common_save);
        titleBar.setTitle(R.string.reg_pwd_title);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword();
            }
        });

        presenter = new ChangePwdPresenter(this);

        tvAccount = (TextView) findViewById(R.id.tv_loginAccount_Info);
        // Shows the logged-in account's jid as formatted by HexUtil.formatUserId.
        tvAccount.setText(HexUtil.formatUserId(ClientRequestManager.clientContext.loginInfo.account.getJid()));

        etNewPassword = (EditText) findViewById(R.id.et_NewPassword);
        etConfirmPassword = (EditText) findViewById(R.id.et_NewPasswordAgain);
    }

    @Override
    public void onChangePwdResult(int code, String msg) {
        // Code 4 is success, after which the screen leaves, so save stays disabled.
        if (code != 4) {
            titleBar.setRightEnabled(true);
        }
        switch (code) {
            case 1:
                DialogFactory.showMessageDialog(this, "", "无效的用户，请重新登录重试");
                break;
            case 2:
                ToastAlone.showToast(this, "原始密码错误!");
                break;
            case 3:
                if(TextUtils.isEmpty(msg)) {
                    msg = "更改密码错误";
                }
                DialogFactory.showMessageDialog(this, "", msg);
                break;
            case 4:
                // The saved account keeps its first part but gets an empty password, written
                // asynchronously. A new history record stores the jid, that first part, and the
                // fixed prefix joined to the new password.
                AccountPrefs accountPrefs = AccountPrefs.getInstance();
                final String accountFirst = accountPrefs.getIndFirstPart();
                accountPrefs.saveAccountAsync(getApplicationContext(), accountFirst, "");

                RpcHistoryStore store = RpcHistoryStore.getInstance();
                AccountRecord accountRecord = new AccountRecord();
                accountRecord.username = accountFirst;
                accountRecord.password = "#$newPWD#$" + etNewPassword.getText().toString();//重新设置新的密码
                accountRecord.jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
                store.addUser(accountRecord);

                MessageDialog.Builder builder = new MessageDialog.Builder(this);
                builder.setMessage("修改密码成功");
                // The dialog's only button opens the main window and closes this screen.
                builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ChangePwdAct.this, IMEMainWindowController.class);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.create().show();
                break;
            case 5:
                DialogFactory.showMessageDialog(this, "",getString(R.string.network_error));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        if(presenter != null) {
            presenter.release();
        }

        super.onDestroy();
    }
}
