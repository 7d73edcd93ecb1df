/*
 * Second step of password recovery: the user types a new password twice, and the screen posts it
 * to the reset-password URL. The request also carries the mobile number, the SMS code and the
 * captcha fields, all read from ForgotPwdActivity's static fields. changePassword checks the input
 * locally and then sends the request off the main thread, and onPostExecute passes the reply to
 * handleChangePwdResult. When the server asks for a captcha, showCaptcha stores the returned key,
 * loads the image and shows the captcha row. From then on changePassword will not send without a
 * typed code.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.authenticate.LoginActivity;
import com.dalsalix.xmpp.utils.AppConstants;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountController;
import unnamed.AccountManager;
import unnamed.ActionBarHelper;
import com.google.inject.Inject;

public class ForgotPwdPwdActivity extends BaseAuthenticatorActivity {
	final String tag = this.getClass().getSimpleName();
	private ActionBarHelper titleBar;
	EditText pwdText;
	View.OnFocusChangeListener pwdFocusListener = new PwdFocusListener(this);
	EditText pwdSecondText;
	View.OnFocusChangeListener pwdSecondFocusListener = new PwdSecondFocusListener(this);
	private String password;
	private TextView infoText;
	private TextWatcher pwdTextWatcher = new PwdTextWatcher(this);
	private TextWatcher pwdSecondTextWatcher = new PwdSecondTextWatcher(this);
	ImageView clearPwdButton;
	ImageView clearPwdSecondButton;
	/**
	 * Set only by showCaptcha and never reset in this class; while true, changePassword stops
	 * unless the captcha box holds text.
	 */
	private boolean captchaRequired;
	private LinearLayout captchaLayout;
	private EditText captchaText;
	private ImageView captchaImage;
	@Inject
	AccountController accountController;

	/**
	 * Reads the reply as JSON and picks a message from its "error" field. A missing or JSON-null
	 * "error", or a reply that is not valid JSON, shows the generic HTTP failure text. Three known
	 * codes keep the user on this screen, and require_captcha also calls showCaptcha. Any other
	 * error value shows the success text, opens LoginActivity with the modify_pwd_suc extra and
	 * finishes this screen.
	 */
	private void handleChangePwdResult(String result) {
		
		try {
			JSONObject jsonObject = new JSONObject(result);
			
			if (!jsonObject.isNull("error")) {
				String errorString = jsonObject.getString("error");
				if (errorString.equals("require_captcha")) {
					infoText.setText("需要验证码");
					showCaptcha(result);
				}else if (errorString.equals("invalid_mobile")) {
					infoText.setText("无效的手机号");
				}else if (errorString.equals("validation_failed")) {
					infoText.setText("短信验证码错误");
				} else {
					infoText.setText("修改密码成功，请重新登录...");
					Intent intent = new Intent(ForgotPwdPwdActivity.this,
							LoginActivity.class);
					intent.putExtra("modify_pwd_suc", "modify_pwd_suc");
					startActivity(intent);
					finish();
				}
			} else {
				infoText.setText(R.string.reg_httpclient_fail);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			infoText.setText(R.string.reg_httpclient_fail);
		}
	}
    
    /**
     * Stores captcha_key in ForgotPwdActivity.pendingToken, which changePassword later sends back
     * as captcha_key; if the key cannot be parsed, the earlier token stays and is the one appended
     * to the captcha URL.
     */
    private void showCaptcha(String info){
    	captchaRequired = true;
    	try {
    		ForgotPwdActivity.pendingToken = new JSONObject(info).getString("captcha_key");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	final String captchUrl = AccountManager.getInstance().getCaptchaUrl() +ForgotPwdActivity.pendingToken;
    	com.dalsalix.xmpp.utils.LogUtils.e(tag+" captchaUrl", captchUrl);
    	// The image is downloaded in doInBackground and set on captchaImage in onPostExecute,
    	// which runs on the UI thread.
    	new AsyncTask<String, String, Bitmap>() {
    		@Override
    		protected Bitmap doInBackground(String... args) {
    			return AppConstants.loadBitmap(captchUrl);
    		}

    		@Override
    		protected void onPostExecute(Bitmap bitmap) {
    			captchaImage.setImageBitmap(bitmap);
    		}
    	}.execute();
    	// showCaptcha runs on every require_captcha reply, so a box that already holds text means
    	// the code just sent was refused; an empty box means this is the first request for a code.
    	if (captchaText.getText().length() > 0) {
			infoText.setText("验证码错误");
		}else {
			infoText.setText("请输入验证码");
		}
    	captchaLayout.setVisibility(View.VISIBLE);
    	findViewById(R.id.captcha_view).setVisibility(View.VISIBLE);
    }

	/**
	 * The checks run in a fixed order and the first failure stops the request. A missing captcha
	 * shows its message in infoText, and every password rule shows a dialog.
	 */
	final void changePassword() {

		if (captchaRequired) {
			// The typed captcha goes into ForgotPwdActivity.sessionKey, which the request below
			// sends as captcha_code.
			ForgotPwdActivity.sessionKey = captchaText.getText().toString();
			if (ForgotPwdActivity.sessionKey == null || ForgotPwdActivity.sessionKey.length() == 0) {
				infoText.setText("请输入图片验证码");
				return;
			}
		}
		
		password = pwdText.getText().toString();
		String pwdSecond = pwdSecondText.getText().toString();

		if (TextUtils.isEmpty(password)) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "密码不能为空！");
		} else if (!com.dalsalix.xmpp.utils.StringUtils2.isValidPassword(password)) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "密码由8-16位数字和字母组成");
		} else if (password.length() < 6) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "密码长度不能小于6位");
		} else if (password.length() < 9 && password.matches("[0-9]+")) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "密码不能是9位以下纯数字");
		} else if (com.dalsalix.xmpp.utils.StringUtils2.isAllSameChar(password)) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "密码不能是相同字母或数字的组合");
		} else if (!password.equals(pwdSecond)) {
			DialogUtils.showDialog(ForgotPwdPwdActivity.this, "", "两次输入的密码不一致");
		} else {
			infoText.setText("正在修改密码...");
			// The button stays disabled while the request runs in the background. It is enabled
			// again whatever the outcome.
			titleBar.setRightEnabled(false);
			
			LogUtils.e(tag, ForgotPwdActivity.mobileNumber +" "+ ForgotPwdActivity.validationCode +" "+ ForgotPwdActivity.sessionKey +" "+  ForgotPwdActivity.pendingToken);
			final Map<String, String> params = new HashMap<String, String>();
			params.put("mobile", ForgotPwdActivity.mobileNumber);
			params.put("password", password);
			params.put("validation", ForgotPwdActivity.validationCode);
			// If no captcha was ever asked for, sessionKey and pendingToken can be null; empty
			// strings are sent in their place so the map never holds null.
			params.put("captcha_code", ForgotPwdActivity.sessionKey==null?"":ForgotPwdActivity.sessionKey);
			params.put("captcha_key", ForgotPwdActivity.pendingToken==null?"":ForgotPwdActivity.pendingToken);
			new AsyncTask<String, String, String>() {
				@Override
				protected String doInBackground(String... args) {
					return AppConstants.post(
							AccountManager.getInstance().getResetPasswordUrl(), params);
				}

				@Override
				protected void onPostExecute(String resetRes) {
					LogUtils.e(tag+"changePwd res", resetRes);
					// AppConstants.HTTP_FAIL marks a request that failed; any other string is
					// parsed as the server's JSON reply.
					if (!resetRes.equals(AppConstants.HTTP_FAIL)) {
						handleChangePwdResult(resetRes);
					} else {
						infoText.setText(R.string.reg_httpclient_fail);
					}
					titleBar.setRightEnabled(true);
				}
			}.execute();
		}
	}

	/**
	 * The title feature is requested before setContentView and the title bar is set up after it.
	 * Both clear buttons start invisible, and the captcha row and the captcha_view start gone
	 * until showCaptcha shows them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.requestTitleFeature();
		setContentView(R.layout.activity_forgot_pwd_pwd);
		
		// permitAll lifts StrictMode's main-thread checks.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		titleBar.initTitleBar();
		titleBar.setRightText("下一步");
		titleBar.setRightClickListener(new NextStepClickListener(this));
		titleBar.setTitle("设置新密码");
		titleBar.showLeftButton();
		
		titleBar.setLeftClickListener(new BackClickListener(this));
		pwdText = (EditText) findViewById(R.id.reg_pwd_text);
		pwdText.addTextChangedListener(pwdTextWatcher);
		pwdText.setOnFocusChangeListener(pwdFocusListener);
		pwdSecondText = (EditText) findViewById(R.id.reg_pwd_second_text);
		pwdSecondText.addTextChangedListener(pwdSecondTextWatcher);
		pwdSecondText.setOnFocusChangeListener(pwdSecondFocusListener);

		infoText = (TextView) findViewById(R.id.reg_pwd_info_tv);
		clearPwdButton = (ImageView) findViewById(R.id.reg_pwd_clear);
		clearPwdButton.setVisibility(View.INVISIBLE);
		clearPwdButton.setOnClickListener(new ClearPwdClickListener(this));
		clearPwdSecondButton = (ImageView) findViewById(R.id.reg_pwd_second_clear);
		clearPwdSecondButton.setOnClickListener(new ClearPwdSecondClickListener(this));
		clearPwdSecondButton.setVisibility(View.INVISIBLE);
		
		captchaLayout = (LinearLayout) findViewById(R.id.reg_pwd_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		findViewById(R.id.captcha_view).setVisibility(View.GONE);
		captchaText = (EditText) findViewById(R.id.reg_pwd_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_pwd_captcha_iv);
	}
	
	
}
