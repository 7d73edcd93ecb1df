/*
 * Final signup step: the user enters the password twice, and a registration request is posted in
 * an AsyncTask. The request carries the nickname, mobile, password, SMS code and any captcha from
 * RegisterActivity's statics. On the success branch the screen logs in through a redirect, takes
 * the xsid query parameter as the session id and starts a session with it. When onStateChanged
 * later receives CONNECTED, saveAccount records the account through accountController and
 * returnToMain opens MainActivity. A require_captcha reply stores the key in pwdCaptchaKey and
 * makes every later submit require a typed code.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.authenticate.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountController;
import unnamed.ConnectionState;
import unnamed.AccountManager;
import unnamed.SessionManager;
import unnamed.ActionBarHelper;
import unnamed.aud;
import unnamed.auh;

public class RegisterPwdActivity extends BaseAuthenticatorActivity {
	/**
	 * Not assigned anywhere in this class; saveAccount reads it, so it must be set before a
	 * CONNECTED state arrives.
	 */
	@auh
	AccountController accountController;

	private String password;

	private ActionBarHelper titleBar;
	EditText pwdEdit, confirmPwdEdit;
	private TextView infoText;
	ImageView clearPwdView, clearConfirmPwdView;
	private ImageView captchaImage;
	private LinearLayout captchaLayout;
	private EditText captchaEdit;

	/**
	 * Set only by showCaptcha and never cleared, so once a captcha has been asked for, every later
	 * submit needs one.
	 */
	private boolean captchaRequired;

	final String tag = getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.activity_register_pwd);
		// On API levels above 9, permitAll lifts StrictMode's thread checks on the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		titleBar.setCustomTitle();
		titleBar.setRightText(R.string.reg_finish);
		titleBar.setRightClickListener(new PwdTitleNextListener(this));
		titleBar.setTitleText(R.string.reg_pwd_title);
		titleBar.showBackButton();

		pwdEdit = (EditText) findViewById(R.id.reg_pwd_text);
		pwdEdit.addTextChangedListener(pwdWatcher);
		pwdEdit.setOnFocusChangeListener(pwdFocusListener);

		confirmPwdEdit = (EditText) findViewById(R.id.reg_pwd_second_text);
		confirmPwdEdit.addTextChangedListener(confirmPwdWatcher);
		confirmPwdEdit.setOnFocusChangeListener(confirmPwdFocusListener);

		infoText = (TextView) findViewById(R.id.reg_pwd_info_tv);

		clearPwdView = (ImageView) findViewById(R.id.reg_pwd_clear);
		clearPwdView.setVisibility(View.INVISIBLE);
		clearPwdView.setOnClickListener(new PwdClearListener(this));
		clearConfirmPwdView = (ImageView) findViewById(R.id.reg_pwd_second_clear);
		clearConfirmPwdView
				.setOnClickListener(new ConfirmPwdClearListener(this));
		clearConfirmPwdView.setVisibility(View.INVISIBLE);

		captchaLayout = (LinearLayout) findViewById(R.id.reg_pwd_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		captchaEdit = (EditText) findViewById(R.id.reg_pwd_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_pwd_captcha_iv);
	}

	/**
	 * Checks run in this order: captcha (only when required), then both password fields non-empty,
	 * then equality. While the request runs, the right title button is disabled to block duplicate
	 * submits; onPostExecute re-enables it whatever the outcome.
	 */
	final void submitRegistration() {
		// if captcha was shown, a captcha code is required.
		if (captchaRequired) {
			RegisterActivity.pwdCaptchaCode = captchaEdit.getText().toString();
			if (RegisterActivity.pwdCaptchaCode == null
					|| RegisterActivity.pwdCaptchaCode.length() == 0) {
				infoText.setText("请输入验证码");
				return;
			}
		}

		password = pwdEdit.getText().toString();
		String secondPWD = confirmPwdEdit.getText().toString();

		if (password == null || password.length() == 0
				|| secondPWD == null || secondPWD.length() == 0) {
			infoText.setText("请输入密码");
		} else if (!password.equals(secondPWD)) {
			infoText.setText(R.string.reg_pwd_mismatch);
		} else {
			infoText.setText(R.string.reg_registing);
			titleBar.setRightEnabled(false);
			com.dalsalix.xmpp.utils.LogUtils.e(tag,
					(RegisterActivity.nickname + " " + RegisterActivity.mobileNumber + " "
							+ RegisterActivity.gender + " " + RegisterActivity.smsCode
							+ " " + RegisterActivity.pwdCaptchaCode + " " + RegisterActivity.pwdCaptchaKey));

			final Map<String, String> params = new HashMap<String, String>();
			params.put("cnname", RegisterActivity.nickname);
			params.put("mobile", RegisterActivity.mobileNumber);
			params.put("password", password);
			params.put("validation", RegisterActivity.smsCode);
			// Null captcha values are sent as empty strings, so the request always carries both
			// keys.
			params.put("captcha_code",
					RegisterActivity.pwdCaptchaCode == null ? "" : RegisterActivity.pwdCaptchaCode);
			params.put("captcha_key",
					RegisterActivity.pwdCaptchaKey == null ? "" : RegisterActivity.pwdCaptchaKey);
			// doInBackground runs the post off the UI thread, and onPostExecute handles the reply
			// back on it. That is why views are touched only there.
			new AsyncTask<String, String, String>() {
				@Override
				protected String doInBackground(String... args) {
					return com.dalsalix.xmpp.utils.AppConstants.post(
							AccountManager.getInstance().getRegisterUrl(), params);
				}

				@Override
				protected void onPostExecute(String response) {
					com.dalsalix.xmpp.utils.LogUtils.e(tag + " reg res", response);
					if (response.equals(com.dalsalix.xmpp.utils.AppConstants.HTTP_FAIL)) {
						infoText.setText(R.string.reg_httpclient_fail);
					} else {
						handleRegisterResponse(response);
					}
					titleBar.setRightEnabled(true);
				}
			}.execute();
		}
	}

	/**
	 * The reply is read from its error field. A reply without one is shown as a failure.
	 * require_captcha, exist_mobile and validation_failed each get their own message. Any other
	 * error value takes the branch that shows success and starts the login.
	 */
	private void handleRegisterResponse(String response) {
		try {
			JSONObject responseObject = new JSONObject(response);
			if (responseObject.isNull("error")) {
				infoText.setText(R.string.reg_httpclient_fail);
			} else {
				String error = responseObject.getString("error");
				if (error.equals("require_captcha")) {
					infoText.setText("需要验证码");
					showCaptcha(response);
				} else if (error.equals("exist_mobile")) {
					infoText.setText("该手机已注册");
				} else if (error.equals("validation_failed")) {
					infoText.setText("短信验证码错误");
				} else {
					infoText.setText(R.string.reg_suc_login);

					// The login uses the mobile number as username and the password kept from
					// submitRegistration. postForRedirect returns a redirect URL or the HTTP_FAIL
					// sentinel.
					final String loginUrl = AccountManager.getInstance().getBaseUrl() + LoginActivity.loginTypeSuffix;
					final Map<String, String> params = new HashMap<String, String>();
					params.put("username", RegisterActivity.mobileNumber);
					params.put("password", password);
					new AsyncTask<String, String, String>() {
						@Override
						protected String doInBackground(String... args) {
							return com.dalsalix.xmpp.utils.AppConstants.postForRedirect(loginUrl, params);
						}

						@Override
						protected void onPostExecute(String redirectUrl) {
							com.dalsalix.xmpp.utils.LogUtils.e("loginRedirectUrl", redirectUrl);
							String sessionId;
							if (!redirectUrl.equals(com.dalsalix.xmpp.utils.AppConstants.HTTP_FAIL)) {
								// Trimmed before parsing. For example, a redirect whose query
								// string holds xsid=abc gives the session id abc; without xsid,
								// the failure text is shown and nothing is stored.
								Uri uri = Uri.parse(redirectUrl.trim());
								sessionId = uri.getQueryParameter("xsid");
								if (sessionId == null) {
									infoText.setText(R.string.reg_httpclient_fail);
									return;
								}
								XmppApplication.currentAccount = sessionId;

								SessionManager.getInstance().startSession(sessionId);
							}
							else
								infoText.setText(R.string.reg_httpclient_fail);
						}
					}.execute();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			infoText.setText(R.string.reg_httpclient_fail);
		}
	}

	/**
	 * The intent extras use Android's standard account-name and account-type keys. The same intent
	 * is also set as this activity's result before it returns to the main screen.
	 */
	private void saveAccount(String accountName, String token) {
		com.dalsalix.xmpp.utils.LogUtils.e("accountName", accountName);
		accountController.addAccount(accountName, token);

		Intent intent = new Intent();
		intent.putExtra("authAccount", accountName);
		intent.putExtra("accountType", "com.dalsalix.xmpp");
		setAccountAuthenticatorResult(intent.getExtras());
		setResult(RESULT_OK, intent);
		returnToMain(true);
	}

	/**
	 * The flag is inverted into login_failed, so passing true sends login_failed=false.
	 */
	private void returnToMain(boolean b) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.setAction("com.dalsalix.xmpp.login.finish");
		intent.putExtra("login_failed", !b);
		startActivity(intent);
		super.finish();
	}


	@aud
	public void onStateChanged(ConnectionState state) {
		if (state == ConnectionState.CONNECTING) {
			// nothing to do yet
		} else if (state == ConnectionState.CONNECTED) {
			saveAccount(AccountSession.getInstance().getJid().toString(), AccountSession.getInstance().getToken());
		}
	}

	// show captcha:
	private void showCaptcha(String message) {
		captchaRequired = true;

		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(message);
			RegisterActivity.pwdCaptchaKey = jsonObject
					.getString("captcha_key");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String captchaUrl = AccountManager.getInstance().getCaptchaUrl() + RegisterActivity.pwdCaptchaKey;
		com.dalsalix.xmpp.utils.LogUtils.e(tag + " captchaUrl", captchaUrl);
		new AsyncTask<String, String, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... args) {
				return com.dalsalix.xmpp.utils.AppConstants.getBitmap(captchaUrl);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				captchaImage.setImageBitmap(bitmap);
			}
		}.execute();
		// A non-empty captcha box means the code just sent was rejected.
		if (captchaEdit.getText().length() > 0)
			infoText.setText("验证码错误");
		else
			infoText.setText("请输入验证码");
		captchaLayout.setVisibility(View.VISIBLE);
	}

	private TextWatcher pwdWatcher = new PwdTextWatcher2(this);
	private TextWatcher confirmPwdWatcher = new ConfirmPwdTextWatcher(this);
	View.OnFocusChangeListener pwdFocusListener = new PwdFocusListener2(
			this);
	View.OnFocusChangeListener confirmPwdFocusListener = new ConfirmPwdFocusListener(
			this);
}
