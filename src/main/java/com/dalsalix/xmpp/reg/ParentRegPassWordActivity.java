/*
 * Collects and confirms a registration password. submitPassword applies a chain of rules and, when
 * all pass, shows a progress dialog. It then posts message 1 to timeoutHandler after 60 s and
 * queues registerTask on XmppApplication.executor. The task, handlers, watchers and listeners are
 * built as field initializers around this activity and share its fields. onCreate relaxes the
 * thread policy before it builds the views.
 */
package com.dalsalix.xmpp.reg;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.AccountController;
import unnamed.ActionBarHelper;
import com.google.inject.Inject;

public class ParentRegPassWordActivity extends BaseActivity{

	/**
	 * Marked with com.google.inject.Inject and never assigned in this class.
	 */
	@Inject
	AccountController accountController;
	
	private ActionBarHelper titleBar;
	String password,passwordAgain;
	String savedPassword, inputPassword, inputPasswordAgain;
	boolean submitting;
	Dialog progressDialog;

	private final int msgNetError = 1;
	private final int msgRetry=2;
	
	EditText passwordEdit,passwordAgainEdit;
	ImageView passwordClearIcon,passwordAgainClearIcon;
	
	/**输入密码控件焦点监听**/
	
	View.OnFocusChangeListener passwordFocusListener = new PasswordFocusListener(this);
	View.OnFocusChangeListener confirmFocusListener = new ConfirmFocusListener(this);
	
	private TextWatcher passwordWatcher = new PasswordTextWatcher(this);
	private TextWatcher confirmWatcher = new ConfirmTextWatcher(this);
	

	Runnable registerTask = new RegisterTask(this);

	Handler timeoutHandler = new TimeoutHandler(this);

	Handler resultHandler = new ResultHandler(this);

	Toast toast;

	private void initViews() {
		progressDialog = DialogUtils.createProgressDialog(this, "正在注册");
		passwordEdit = (EditText) findViewById(R.id.et_parent_reg_password);
		passwordAgainEdit = (EditText) findViewById(R.id.et_parent_reg_password_again);
		passwordEdit.addTextChangedListener(passwordWatcher);
		passwordEdit.setOnFocusChangeListener(passwordFocusListener);
		passwordAgainEdit.addTextChangedListener(confirmWatcher);
		passwordAgainEdit.setOnFocusChangeListener(confirmFocusListener);
		passwordClearIcon = (ImageView) findViewById(R.id.reg_password_clear_iv);
		// INVISIBLE hides the clear icon while keeping its layout space.
		passwordClearIcon.setVisibility(View.INVISIBLE);
		passwordClearIcon.setOnClickListener(new ClearPasswordListener(this));
		passwordAgainClearIcon = (ImageView) findViewById(R.id.reg_password_again_clear_iv);
		passwordAgainClearIcon.setOnClickListener(new ClearConfirmPasswordListener(this));
		passwordAgainClearIcon.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Each rule is tried in order, and only the first failing rule shows its message. The two
	 * entries are compared last, so a mismatch is reported only after the first entry passes every
	 * other rule.
	 */
	final void submitPassword() {
			password=passwordEdit.getText().toString();
			passwordAgain=passwordAgainEdit.getText().toString();
			if (TextUtils.isEmpty(password)) {
			    DialogUtils.showMessage(this,"","密码不能为空");
			} else if(!StringUtils2.isValidPassword(password)){
			    DialogUtils.showMessage(this,"","密码由8-16位数字和字母组成");
			} else if(password.length()<6){
			    DialogUtils.showMessage(this,"","密码长度不能小于6位");
		    } else if(password.length()<9 && password.matches("[0-9]+")){
				DialogUtils.showMessage(this, "", "密码不能是9位以下纯数字");
			}else if (StringUtils2.isRepeatedChars(password)) {
				DialogUtils.showMessage(this,"","密码不能是相同字母或数字的组合");
			}else if (!password.equals(passwordAgain)) {
			    DialogUtils.showMessage(this,"","两次输入的密码不一致");
			} else {
				if (progressDialog != null) {
					progressDialog.show();
				}
				// The timeout is posted before the task is queued, so message 1 arrives after 60 s
				// even if registration is still running.
				timeoutHandler.sendEmptyMessageDelayed(1, 60000);
				XmppApplication.executor.execute(registerTask);
			}	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_parent_reg_password);
		// For API levels above 9, permitAll removes StrictMode's thread-policy checks, so disk and
		// network calls on the main thread are not flagged.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy p = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(p);
		}

		titleBar.setup();
		titleBar.setRightText("下一步");
		initViews();
		titleBar.setOnRightClickListener(new PasswordNextListener(this));
		titleBar.setTitle("输入密码");
		titleBar.showBackButton();
		
		
	}
	
}
