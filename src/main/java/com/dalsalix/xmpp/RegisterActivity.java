/*
 * First step of phone-number signup. It reads the mobile number, posts it with any captcha answer
 * to the mobile-verify URL and, when the reply carries no error, opens RegisterConfirmActivity.
 * The number, captcha key and code, validation sum and the later nickname, gender, SMS code and
 * password-step captcha values live in public static fields here. The later signup screens read
 * and write those fields, so the screens depend on running in this order. A require_captcha reply
 * shows the captcha row, and after that the next submit goes through submitCaptcha before posting
 * again.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;

public class RegisterActivity extends Activity {
	/**
	 * Shared across the whole signup flow: these statics are set here and by
	 * RegisterConfirmActivity, RegisterInforActivity and RegisterPwdActivity, and read by the
	 * later screens when they build their requests.
	 */
	public static String mobileNumber, gender, nickname;

	public static String captchaKey;
	public static String validationSum;
	public static String captchaCode, smsCode;
	public static String pwdCaptchaCode, pwdCaptchaKey;

	// set when the server asks for a captcha before sending the SMS code
	public static boolean needCaptcha;
	/**
	 * Set to true by RegisterConfirmActivity when a resend needs a captcha, and reset to false
	 * each time that screen is created.
	 */
	public static boolean confirmCaptchaPending;

	private ActionBarHelper titleBar;
	EditText mobileEdit;
	ImageView clearMobileView;
	private ImageView captchaImage;
	private TextView infoText;
	private LinearLayout captchaLayout;
	private EditText captchaEdit;

	final String tag = getClass().getSimpleName();

	/**
	 * These are the values RegisterInforActivity stores in gender when the matching radio button
	 * is checked.
	 */
	public static String GENDER_MALE = "0";
	public static String GENDER_FEMALE = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.activity_register);
		titleBar.setCustomTitle();
		titleBar.setRightText(R.string.reg_next_step);
		titleBar.setRightClickListener(new TitleNextListener(this));
		titleBar.setTitleText(R.string.reg_mobile_input);
		titleBar.showBackButton();

		mobileEdit = (EditText) findViewById(R.id.reg_mobile_number);
		mobileEdit.addTextChangedListener(mobileWatcher);
		mobileEdit.setOnFocusChangeListener(mobileFocusListener);

		clearMobileView = (ImageView) findViewById(R.id.reg_mobile_clear);
		clearMobileView.setOnClickListener(new MobileClearListener(this));
		clearMobileView.setVisibility(View.INVISIBLE);

		infoText = (TextView) findViewById(R.id.reg_info_tv);

		captchaLayout = (LinearLayout) findViewById(R.id.reg_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		captchaEdit = (EditText) findViewById(R.id.reg_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_captcha_iv);

		// Reset on every creation so a true value left in the static field from an earlier signup
		// attempt doesn't force the captcha path.
		needCaptcha = false;
	}

	/**
	 * An empty number only shows a prompt. Otherwise needCaptcha picks between posting at once and
	 * going through submitCaptcha, which also ends in postMobileNumber once a code is typed.
	 */
	final void submitMobile() {
		mobileNumber = mobileEdit.getText().toString();

		if (mobileNumber.length() == 0)
			infoText.setText("请输入手机号");
		else if (!needCaptcha)
			postMobileNumber();
		else
			submitCaptcha();
	}

	/**
	 * Sends mobile, captcha_code and captcha_key. On a first attempt the two captcha values are
	 * whatever the static fields hold, which may be null. The HTTP_FAIL sentinel and unparsable
	 * JSON both show the network-failure text. An error value other than require_captcha or
	 * exist_mobile changes nothing on screen.
	 */
	private void postMobileNumber() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobileNumber);
		params.put("captcha_code", captchaCode);
		params.put("captcha_key", captchaKey);
		String response = com.dalsalix.xmpp.utils.AppConstants.post(AccountManager
				.getInstance().getMobileVerifyUrl(), params);
		com.dalsalix.xmpp.utils.LogUtils.e(tag + " postMobileNumber", response);

		if (response.equals(com.dalsalix.xmpp.utils.AppConstants.HTTP_FAIL)) {
			infoText.setText(R.string.reg_httpclient_fail);
		} else {
			try {
				JSONObject responseObject = new JSONObject(response);
				// validation_sum is stored whenever present, even when the same reply also carries
				// an error.
				if (!responseObject.isNull("validation_sum")) {
					validationSum = responseObject.getString("validation_sum");
				}

				if (!responseObject.isNull("error")) {
					String error = responseObject.getString("error");

					if (error.equals("require_captcha")) {
						needCaptcha = true;
						captchaKey = responseObject.getString("captcha_key");
						// The captcha image URL is the captcha base URL with the key appended. The
						// image is fetched and set before the row is made visible.
						String captchaUrl = AccountManager.getInstance().getCaptchaUrl() + captchaKey;
						captchaImage.setImageBitmap(com.dalsalix.xmpp.utils.AppConstants.getBitmap(captchaUrl));
						// A non-empty captcha box means the answer just sent was rejected, so the
						// wrong-code message is shown instead of the enter-code prompt.
						if (captchaEdit.getText().length() > 0)
							infoText.setText("验证码错误");
						else
							infoText.setText("请输入验证码");
						captchaLayout.setVisibility(View.VISIBLE);
					} else if (error.equals("exist_mobile")) {
						infoText.setText("手机号已注册");
					}
				} else {
					infoText.setText("验证码已发送");
					startActivity(new Intent(this, RegisterConfirmActivity.class));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				infoText.setText(R.string.reg_httpclient_fail);
			}
		}
	}

	private void submitCaptcha() {
		captchaLayout.setVisibility(View.VISIBLE);
		if (captchaEdit.getText().toString().length() == 0) {
			infoText.setText("请输入验证码");
		} else {
			captchaCode = captchaEdit.getText().toString();
			postMobileNumber();
		}
	}

	@Override
	protected void onResume() {
		com.dalsalix.xmpp.utils.LogUtils.e(tag, "onResume");
		// Recomputed from what this screen shows, because the static flag may have been changed
		// while another screen was in front. The captcha path stays on exactly when this screen's
		// captcha row is visible.
		needCaptcha = captchaLayout.getVisibility() == View.VISIBLE;
		super.onResume();
	}

	/**
	 * Both helpers are built at field initialisation with a reference to this activity, before
	 * onCreate attaches them to mobileEdit.
	 */
	TextWatcher mobileWatcher = new MobileTextWatcher(this);
	View.OnFocusChangeListener mobileFocusListener = new MobileFocusListener(
			this);
}
