/*
 * Screen for redeeming a recharge code. A bind presenter reports whether the account has a bound
 * phone, and the screen then shows either the recharge form with that phone or the unbound layout
 * with a prompt dialog. A text watcher reformats the code field into groups of four separated by
 * spaces, caps it at 18 characters, and enables the recharge button only at exactly 18.
 * bindRechargeImmediate sends the code with spaces removed through the score presenter. Its result
 * callback either closes the screen or shows an error toast. Both presenters are released in
 * onDestroy.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.PhoneUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.BalanceContract;
import unnamed.BindInfo;
import unnamed.BindPresenter;
import unnamed.ClientRequestManager;
import unnamed.MessageDialog;
import unnamed.ScorePresenter;
import unnamed.ScoreRecord;
import unnamed.ScoreView;

public class BindRechargeAct extends BaseAct implements BalanceContract.BalanceView, ScoreView.ScoreCallback {
    private LeftBackRightTextTitleBar titleBar;
    private LinearLayout layoutRecharge1;
    private LinearLayout layoutRecharge2;
    private TextView tvBindPhone;
    private EditText etRechargeCode;
    private Button btnRecharge;

    private BindPresenter bindPresenter;
    private ScorePresenter rechargePresenter;
    private BindInfo bindInfo;

    private void initViews() {
        layoutRecharge1 = (LinearLayout) findViewById(R.id.ll_recharge_1);
        layoutRecharge2 = (LinearLayout) findViewById(R.id.ll_recharge_2);
        tvBindPhone = (TextView) findViewById(R.id.tv_bind_phone);
        etRechargeCode = (EditText) findViewById(R.id.et_recharge_code);
        btnRecharge = (Button) findViewById(R.id.btn_recharge);

        etRechargeCode.addTextChangedListener(new TextWatcher() {
            // Text before each edit, kept so that an edit which would push the field past 18
            // characters can be rolled back.
            private String previousText;
            private String separator = " ";
            private int groupSize = 4;
            // Set just before this watcher calls setText itself, so the re-entrant onTextChanged
            // that call triggers returns at once instead of reformatting again.
            private boolean skipChange = false;

            // Eighteen is three groups of four, three spaces and three more characters, e.g. "1234
            // 5678 9012 345".
            @Override
            public void afterTextChanged(Editable s) {
                // 输入满18个字符（含空格）时才允许点击按钮
                if (etRechargeCode.getText().toString().length() == 18)
                    btnRecharge.setEnabled(true);
                else
                    btnRecharge.setEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // get previous content being edited.
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredText = s.toString();
                String originalString;

                // 长度限1 8位 充值码
                if (enteredText.length() > 18) {
                    // The field is restored to previousText; skipChange makes the nested call
                    // triggered by setText return before it reformats.
                    skipChange = true;
                    etRechargeCode.setText(previousText);
                    return;
                }
                // 获取不含空格的充值码
                originalString = enteredText.replace(" ", "");

                if (skipChange) {
                    skipChange = false;
                    return;
                }

                // A single-character deletion. Spaces sit at positions 4, 9 and 14, so if the
                // deleted character was a space, the character before it is removed too and the
                // cursor moves back one. E.g. deleting the space in "1234 5" leaves "12345" with
                // start 4; this yields "1235" with start 3, which reformats to "1235 ".
                if (before == 1 && count == 0) {
                    if (start != 0 && (start - groupSize) % (groupSize + 1) == 0) {
                        enteredText = enteredText.substring(0, start - 1) + enteredText.substring(start, enteredText.length());
                        originalString = enteredText.replace(" ", "");
                        start--;
                    }
                } else {
                    // Any other edit: if it began at a space position the cursor skips past that
                    // space, then moves one past the typed character. E.g. typing 5 after "1234"
                    // gives start 4, moved to 6, the end of "1234 5".
                    if (start != 0 && (start - groupSize) % (groupSize + 1) == 0) {
                        start++;
                    }
                    start++;
                }

                // Rebuilds the text from the space-free code. A space follows each full group of
                // four among the first twelve characters (both ternary branches append one space),
                // and everything after the twelfth character stays in one run.
                int length = originalString.length();
                if (length < groupSize) {
                    enteredText = originalString.substring(0, length);
                } else {
                    enteredText = originalString.substring(0, groupSize)
                            + (length < (groupSize * 2) ? separator : " ");
                    if (length < (groupSize * 2)) {
                        enteredText += originalString.substring(groupSize, length);
                    } else {
                        enteredText += originalString.substring(groupSize, (groupSize * 2)) + (length < groupSize * 3 ? separator : " ");
                        if (length < (groupSize * 3)) {
                            enteredText += originalString.substring((groupSize * 2), length);
                        } else {
                            enteredText += originalString.substring((groupSize * 2), (groupSize * 3)) + (length >= groupSize * 3 ? " " : "") + originalString.substring(groupSize * 3, length);
                        }
                    }
                }
                // 防止跨度过大导致的报错
                if (start > enteredText.length())
                    start = enteredText.length();
                // The flag is set first because setText re-enters onTextChanged synchronously.
                skipChange = true;
                etRechargeCode.setText(enteredText);
                etRechargeCode.setSelection(start);
            }
        });
    }

    private void initPresenters() {
        bindPresenter = new BindPresenter(this);
        bindPresenter.start();
        rechargePresenter = new ScorePresenter(this);
    }

    private void showBindPrompt() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(R.string.bind_recharge_prompt_5);
        // Opens the bind-phone web page with the session xsid and the phone from bindInfo, which
        // onBindInfoLoaded sets before it shows this dialog.
        builder.setNegativeButton("前往绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                WebViewActivity.startForBindPhone(BindRechargeAct.this, ClientRequestManager.clientContext.loginInfo.xsid, bindInfo.phone);
            }
        });

        builder.setPositiveButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Required by the callback interfaces; this screen makes no use of balance or record results.
     */
    @Override
    public void onBalanceLoaded(double balance) {

    }

    @Override
    public void onRecordsLoaded(List<ScoreRecord> records) {

    }

    @Override
    public void onBindInfoLoaded(BindInfo info) {
        // Stored before the branch so the dialog's bind button can read it. A non-empty phone
        // means the account is bound, and the form shows the phone formatted by PhoneUtils.
        this.bindInfo = info;
        if (!TextUtils.isEmpty(info.phone)) {
            layoutRecharge1.setVisibility(View.GONE);
            layoutRecharge2.setVisibility(View.VISIBLE);
            tvBindPhone.setText(PhoneUtils.showSpacePhone(info.phone));
        } else {
            layoutRecharge1.setVisibility(View.VISIBLE);
            layoutRecharge2.setVisibility(View.GONE);
            showBindPrompt();
        }
    }

    @Override
    public void onRechargeResult(double balance) {
        // Only a positive balance counts as success; zero or less shows the error toast and leaves
        // the screen open for another try.
        if (balance > 0) {
            ToastAlone.showToast("充值成功");
            finish();
        } else {
            ToastAlone.showToastCenter("您的输入有误\n请核对15位充值卡账号再试试吧！");
        }
    }

    public void bindRechargeImmediate(View v) {
        // The code is trimmed and stripped of the spaces the formatter inserted, so "1234 5678
        // 9012 345" is sent as 15 characters.
        rechargePresenter.saveScore(ClientRequestManager.clientContext.loginInfo.xsid,
                etRechargeCode.getText().toString().trim().replace(" ", ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        // The title bar's pre-layout call must come before setContentView and its post-layout call
        // after it.
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_bind_recharge);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.bind_recharge_title);
        titleBar.hideRightButton();

        // Views are bound before the presenters are created, since onBindInfoLoaded writes to
        // them.
        initViews();
        initPresenters();
    }

    @Override
    protected void onDestroy() {
        bindPresenter.stop();
        rechargePresenter.clear();
        super.onDestroy();
    }
}
