/*
 * Second signup step: the user types the SMS code sent to RegisterActivity.mobileNumber and can
 * ask for a resend. A resend re-posts the number, plus any captcha answer, to the same
 * mobile-verify URL. A java.util.Timer runs a CountdownTask once a second. The timer is started in
 * onCreate, rebuilt in onResume, cancelled in onPause and restarted after a successful resend,
 * with countdownStartTime reset at each start. confirmCode stores a non-empty code in
 * RegisterActivity.smsCode, opens RegisterInforActivity and finishes this screen.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;

public class RegisterConfirmActivity extends Activity {
	private ActionBarHelper titleBar;

	TextView hintText;
	EditText codeEdit, captchaEdit;
	ImageView clearCodeView;
	private ImageView captchaImage;
	Button resendButton;
	private TextView errorText;
	private LinearLayout captchaLayout;

	final String tag = getClass().getSimpleName();

	boolean resendDisabled;
	final int resendCooldown = 1;

	long countdownStartTime;
	/**
	 * Both the timer and the task are created at construction. onCreate replaces the task before
	 * scheduling it.
	 */
	Timer timer = new Timer();
	CountdownTask countdownTask = new CountdownTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.activity_register_confirm);

		titleBar.setCustomTitle();
		titleBar.setRightText(R.string.reg_next_step);
		titleBar.setRightClickListener(new ConfirmTitleNextListener(this));
		titleBar.setTitleText(R.string.reg_mobile_confirm);
		titleBar.showBackButton();

		hintText = (TextView) findViewById(R.id.reg_mobile_confirm_tv);
		// The number is appended to the hint only when the first step set a non-empty value;
		// otherwise the layout's own text stays.
		if (RegisterActivity.mobileNumber != null && RegisterActivity.mobileNumber.length() > 0)
			hintText.setText(getText(R.string.reg_confirm_mobile_number_info)
					+ RegisterActivity.mobileNumber);

		codeEdit = (EditText) findViewById(R.id.reg_code_text);
		codeEdit.addTextChangedListener(codeWatcher);
		codeEdit.setOnFocusChangeListener(codeFocusListener);

		clearCodeView = (ImageView) findViewById(R.id.reg_code_clear);
		clearCodeView.setOnClickListener(new CodeClearListener(this));
		clearCodeView.setVisibility(View.INVISIBLE);

		errorText = (TextView) findViewById(R.id.reg_confirm_info_tv);

		resendButton = (Button) findViewById(R.id.reg_code_resend_but);
		resendDisabled = false;
		resendButton.setOnClickListener(resendListener);

		captchaLayout = (LinearLayout) findViewById(R.id.reg_confirm_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		captchaEdit = (EditText) findViewById(R.id.reg_confirm_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_confirm_captcha_iv);

		// tick the countdown task once a second
		countdownStartTime = System.currentTimeMillis();
		countdownTask = new CountdownTask(this);
		// An initial delay of 0 makes the first tick run at once; later ticks follow every 1000
		// ms.
		timer.schedule(countdownTask, 0, 1000);

		RegisterActivity.confirmCaptchaPending = false;
	}

	/**
	 * validation_sum is checked before error, so a reply carrying both counts as a successful
	 * resend. On success the countdown is restarted with a fresh Timer and task. A cancelled Timer
	 * throws IllegalStateException on schedule, and a TimerTask can be scheduled only once, so
	 * neither can be reused.
	 */
	final void resendSms() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", RegisterActivity.mobileNumber);
		// The captcha box text is sent even while its row is hidden, in which case it is an empty
		// string.
		params.put("captcha_code", captchaEdit.getText().toString());
		params.put("captcha_key", RegisterActivity.captchaKey);
		String response = com.dalsalix.xmpp.utils.AppConstants.post(AccountManager.getInstance().getMobileVerifyUrl(), params);
		com.dalsalix.xmpp.utils.LogUtils.e(tag + " postMobileNumber", response);
		if (response.equals(com.dalsalix.xmpp.utils.AppConstants.HTTP_FAIL)) {
			hintText.setText(R.string.reg_httpclient_fail);
		} else {
			try {
				JSONObject responseObject = new JSONObject(response);

				if (!responseObject.isNull("validation_sum")) {
					RegisterActivity.validationSum = responseObject.getString("validation_sum");
					resendDisabled = false;

					countdownStartTime = System.currentTimeMillis();
					countdownTask.cancel();
					timer.cancel();
					timer = new Timer();
					countdownTask = new CountdownTask(this);
					timer.schedule(countdownTask, 0, 1000);

					hintText.setText("短信验证码已重新发送至" + RegisterActivity.mobileNumber);
				} else if (!responseObject.isNull("error")) {
					String error = responseObject.getString("error");
					if (error.equals("require_captcha")) {
						// This flag and the captcha key are written back to RegisterActivity's
						// shared statics, so the first screen's fields now hold this step's
						// captcha state.
						RegisterActivity.confirmCaptchaPending = true;

						RegisterActivity.captchaKey = responseObject.getString("captcha_key");
						String captchaUrl = AccountManager.getInstance().getCaptchaUrl() + RegisterActivity.captchaKey;
						captchaImage.setImageBitmap(com.dalsalix.xmpp.utils.AppConstants.getBitmap(captchaUrl));
						if (captchaEdit.getText().length() > 0)
							hintText.setText("图片验证码错误");
						else
							hintText.setText("请输入图片验证码");
						captchaLayout.setVisibility(View.VISIBLE);
					} else if (error.equals("exist_mobile")) {
						hintText.setText("手机号已注册");
					}
				} else {
					hintText.setText("验证码已发送");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				hintText.setText(R.string.reg_httpclient_fail);
			}
		}
	}

	/**
	 * fetchValidationSum posts to the server before the typed code is checked, so the request goes
	 * out even when the code is empty.
	 */
	final void confirmCode() {
		// fetch the server's validation sum
		String validationSum = fetchValidationSum();

		RegisterActivity.smsCode = codeEdit.getText().toString();

		if (RegisterActivity.smsCode.length() == 0) {
			errorText.setText("请输入短信验证码");
		} else {
			startActivity(new Intent(this, RegisterInforActivity.class));
			finish();
		}
	}

	/**
	 * Posts the mobile number to the validation-sum URL and returns the raw response. Along the
	 * way it sums the decimal digits modulo 10; for example, "1234" gives 1+2+3+4=10, so the sum
	 * is 0. A non-numeric reply throws NumberFormatException, which is caught, leaving the sum at
	 * 0. A zero or negative value skips the loop.
	 */
	private String fetchValidationSum() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", RegisterActivity.mobileNumber);
		String response = com.dalsalix.xmpp.utils.AppConstants.post(
				AccountManager.getInstance().getValidationSumUrl(), params);
		com.dalsalix.xmpp.utils.LogUtils.e(tag + " getValidationSum", response);

		int checksum = 0;
		try {
			Integer sum = Integer.valueOf(response);
			while (sum > 0) {
				checksum += sum % 10;
				sum = sum / 10;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		checksum = checksum % 10;

		com.dalsalix.xmpp.utils.LogUtils.e(tag + " sum", response);

		return response;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cancelling first matters because onCreate already scheduled a task. Without the cancel,
		// the first resume would leave two tasks ticking.
		countdownTask.cancel();
		timer.cancel();
		timer = new Timer();
		countdownTask = new CountdownTask(this);
		timer.schedule(countdownTask, 0, 1000);
	}

	@Override
	protected void onPause() {
		// Stops ticking while the screen is hidden. The cancelled Timer can't be reused, which is
		// why onResume builds a new one.
		countdownTask.cancel();
		timer.cancel();
		super.onPause();
	}

	View.OnFocusChangeListener codeFocusListener = new CodeFocusListener(
			this);
	View.OnClickListener resendListener = new ResendClickListener(this);
	TextWatcher codeWatcher = new CodeTextWatcher(this);
	Handler countdownHandler = new CountdownHandler(this);
}
