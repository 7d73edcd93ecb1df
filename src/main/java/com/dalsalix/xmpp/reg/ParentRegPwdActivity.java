/*
 * Sets the registration password and submits it. submit checks the optional image captcha and both
 * password fields, then starts registerTask on a new thread. handleResponse turns the server reply
 * into a message code for resultHandler: 1 for an error, 2 for registered, 3 for a bad captcha, 4
 * when a captcha is required, and 5 for an invalid invitation. finishWithResult opens MainActivity
 * with a finish action and a login_failed flag, then finishes this activity.
 */
package com.dalsalix.xmpp.reg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.MainActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.AccountStore;
import com.dalsalix.xmpp.utils.AppConstants;
import com.dalsalix.xmpp.utils.ImageLoadTask;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountController;
import unnamed.AccountManager;
import unnamed.ActionBarHelper;
import com.google.inject.Inject;

public class ParentRegPwdActivity extends Activity {

	@Inject
	AccountController accountController;
	Toast toast;
	String password;
	private ActionBarHelper titleBar;
	final String tag = getClass().getSimpleName();
	/**
	 * Set to true by handleResponse when the server answers require_captcha. From then on, submit
	 * demands a captcha entry.
	 */
	private boolean captchaRequired; // 是否需要图片验证码

	EditText passwordEdit, confirmEdit; // 密码输入框，密码确认框
	TextView infoText; // 提示信息
	ImageView passwordClearIcon, confirmClearIcon; // 密码输入框和密码确认框的清除按钮
	private LinearLayout captchaLayout; // 图片验证码布局

	private EditText captchaEdit; // 图片验证码输入框
	private ImageView captchaImage; // 图片验证码

	/**
	 * msgError, msgRegistered and msgCaptchaError are 1, 2 and 3, while codes 4 and 5 are sent as
	 * literals in handleResponse.
	 */
	private final int msgError = 1;
	private final int msgRegistered = 2;
	private final int msgCaptchaError = 3; // 验证码错误
	Runnable registerTask = new PwdRegisterTask(this);
	Handler resultHandler = new PwdResultHandler(this);

	View.OnFocusChangeListener passwordFocusListener = new PwdPasswordFocusListener(this);

	View.OnFocusChangeListener confirmFocusListener = new PwdConfirmFocusListener(this);

	private TextWatcher passwordWatcher = new PwdPasswordWatcher(this);

	private TextWatcher confirmWatcher = new PwdConfirmWatcher(this);

	Runnable captchaTask = new PwdCaptchaTask(this);

	Handler timeoutHandler = new PwdTimeoutHandler(this);

	/**
	 * The captcha is checked first, and only when required. After that come empty fields,
	 * mismatch, invalid characters and length under 6. The first failure sets infoText and stops.
	 */
	final void submit() {
		if (captchaRequired) {
			// Written to the shared static field before its emptiness is checked.
			ParentRegActivity.pwdCaptcha = captchaEdit.getText().toString();
			if (ParentRegActivity.pwdCaptcha == null || ParentRegActivity.pwdCaptcha.length() == 0) {
				infoText.setText("请输入图片验证码");
				return;
			}
		}
		password = passwordEdit.getText().toString();  //获得在编辑框中输入的文字
		String confirm = confirmEdit.getText().toString();  // 获得在编辑框中输入的文字
		if (password == null || password.length() == 0   || confirm == null
				|| confirm.length() == 0) {
			infoText.setText("请输入密码");
		} else if (!password.equals(confirm)) {
			infoText.setText(R.string.reg_pwd_mismatch);
		}  else if (!StringUtils2.hasOnlyValidChars(password)){
			infoText.setText("密码中不能有汉字等字符,请重设");
			// 在设置密码时，不能有汉字等字符。
		}else if (password.length()<6){
			infoText.setText("密码长度至少6位");		
		}

		else {
			infoText.setText(R.string.reg_registing); // 正在注册中…
			try {
				new Thread(registerTask).start(); // 开始子线程
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The ERROR_RESULT marker is compared first. Any other text is parsed as JSON, and every path
	 * ends by sending exactly one message to resultHandler.
	 */
	private void handleResponse(String response) {
		if (response.equals(AppConstants.ERROR_RESULT)) {
			Message m = new Message();
			m.what = msgError;
			resultHandler.sendMessage(m);
		} else {
			try {
				JSONObject json = new JSONObject(response);
				// A reply without a non-null "error" value is treated as msgError. Of the values
				// present, only the three named strings are failures, and any other value counts
				// as success.
				if (!json.isNull("error")) {
					String errorString = json.getString("error");
					if (errorString.equals("validation_failed")) {
						Message m = new Message();
						m.what = msgCaptchaError;
						resultHandler.sendMessage(m);
					} else if (errorString.equals("require_captcha")) {
						captchaRequired = true;
						// getString throws JSONException when "captcha_key" is missing, and the
						// catch below turns that into msgError.
						ParentRegActivity.pwdCaptchaKey = json.getString("captcha_key");
						Message m = new Message();
						m.what = 4;
						resultHandler.sendMessage(m);
					} else if (errorString.equals("invaild invitation")) {
						Message m = new Message();
						m.what = 5;
						resultHandler.sendMessage(m);
					} else {
						// On success, the mobile number and password are stored through
						// AccountStore before msgRegistered is sent.
						new AccountStore(this).save(ParentRegActivity.mobile, password);
						Message m = new Message();
						m.what = msgRegistered;
						resultHandler.sendMessage(m);
					}
				} else {
					Message m = new Message();
					m.what = msgError;
					resultHandler.sendMessage(m);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Message m = new Message();
				m.what = msgError;
				resultHandler.sendMessage(m);
			}
		}
	}

	private void finishWithResult(boolean success) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.setAction("com.dalsalix.xmpp.login.finish");
		// login_failed is the inverse of success, so finishWithResult(true) sends false.
		intent.putExtra("login_failed", !success);
		this.startActivity(intent);

		super.finish();
	}

	/**
	 * 刷新图形验证码。
	 */
	final void refreshCaptcha() {
		// The captcha key is appended directly to the base captcha URL.
		String url = AccountManager.getInstance().getCaptchaUrl() + ParentRegActivity.pwdCaptchaKey;
		LogUtils.e(tag + " captchaUrl", url);
		new ImageLoadTask(captchaImage).execute(new String[] { url });
		if (captchaEdit.getText().length() > 0) {
			// Text already in the field means the last entry was rejected. An empty field gets the
			// enter-captcha prompt.
			infoText.setText("验证码错误");
		} else {
			infoText.setText("请输入验证码");
		}
		captchaLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Activity 的创建入口。
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_parent_reg_pwd);
		titleBar.setup();
		titleBar.setRightTextRes(R.string.reg_finish);
		titleBar.setOnRightClickListener(new PwdNextListener(this));
		titleBar.setTitleRes(R.string.reg_pwd_title);
		titleBar.showBackButton();

		passwordEdit = (EditText) findViewById(R.id.reg_pwd_text);
		passwordEdit.addTextChangedListener(passwordWatcher);
		passwordEdit.setOnFocusChangeListener(passwordFocusListener);

		confirmEdit = (EditText) findViewById(R.id.reg_pwd_second_text);
		confirmEdit.addTextChangedListener(confirmWatcher);
		confirmEdit.setOnFocusChangeListener(confirmFocusListener);

		infoText = (TextView) findViewById(R.id.reg_pwd_info_tv);

		passwordClearIcon = (ImageView) findViewById(R.id.reg_pwd_clear);

		passwordClearIcon.setVisibility(View.INVISIBLE);
		passwordClearIcon.setOnClickListener(new PwdClearListener(this));

		confirmClearIcon = (ImageView) findViewById(R.id.reg_pwd_second_clear);
		confirmClearIcon.setOnClickListener(new PwdConfirmClearListener(this));
		confirmClearIcon.setVisibility(View.INVISIBLE);

		captchaLayout = (LinearLayout) findViewById(R.id.reg_pwd_captcha_ll);
		// Stays hidden until refreshCaptcha shows it.
		captchaLayout.setVisibility(View.GONE);
		captchaEdit = (EditText) findViewById(R.id.reg_pwd_captcha_et);

		captchaImage = (ImageView) findViewById(R.id.reg_pwd_captcha_iv);
	}

}
