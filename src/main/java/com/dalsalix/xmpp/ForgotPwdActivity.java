/*
 * Collects a phone number for password recovery and posts it to the forgot-password URL, adding a
 * picture captcha when the server asks for one. onNextClicked either posts the number directly or,
 * once captchaRequired is set, goes through submitCaptcha, which needs captcha text first. The
 * reply does one of three things: it stores a captcha key and reloads the captcha image, reports
 * an unbound number, or opens ForgotPwdConfirmActivity with the number. Results are kept in public
 * static fields, so ForgotPwdConfirmActivity reads and updates the same mobile, captcha key,
 * validation sum and code.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.HttpUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ActionBarHelper;
import unnamed.ServerConfig;

public class ForgotPwdActivity extends Activity{
	final String tag = getClass().getSimpleName();

	private ActionBarHelper titleBar;
	
	//输入手机号
	EditText mobileInput;
	ImageView clearMobileBtn;
	
	private TextView infoText;

	//验证码
	private LinearLayout captchaLayout;
	private EditText captchaInput;
	private ImageView captchaImage;


	/**
	 * These are static, so they outlive this activity and are shared with
	 * ForgotPwdConfirmActivity. onCreate here resets only captchaRequired; the others keep their
	 * last values.
	 */
	public static String mobile;
	public static boolean captchaRequired = false;
	public static boolean confirmCaptchaRequired = false;

	public static String captchaKey;
	public static String validationSum;
	public static String captchaCode;
	public static String smsCode;
	
	public static String userId;
	public static String userToken;
	
	/**
	 * Attaches the shared textWatcher to a field while it has focus and detaches it when focus
	 * leaves, so the watcher follows the field being edited.
	 */
	OnFocusChangeListener focusListener = new OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			switch (v.getId()) {
			case R.id.reg_mobile_number:
				if (hasFocus) {
					mobileInput.addTextChangedListener(textWatcher);
				} else {
					mobileInput.removeTextChangedListener(textWatcher);
				}
				break;
			case R.id.reg_captcha_et:
				if (hasFocus) {
					captchaInput.addTextChangedListener(textWatcher);
				} else {
					captchaInput.removeTextChangedListener(textWatcher);
				}
				break;
			}
		}
	};
	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			// The action depends on the edited text's length. Empty hides the clear button and
			// blanks the info line. Exactly 11 characters shows the button and blanks the info
			// line. Any other length only shows the button.
			switch (s.length()) {
			case 0:
				infoText.setText(R.string.null_string);
				clearMobileBtn.setVisibility(View.INVISIBLE);
				break;
			case 11:
				clearMobileBtn.setVisibility(View.VISIBLE);
				infoText.setText(R.string.null_string);
				break;
			default:
				clearMobileBtn.setVisibility(View.VISIBLE);
				break;
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
	};

	final void onNextClicked() {
		// The typed number is saved to the static mobile before branching, so both paths below
		// post this value.
		mobile = mobileInput.getText().toString();
		if (mobile.length() == 0) {
			infoText.setText("请输入手机号");
		} else {
			if (captchaRequired) {
				submitCaptcha();
			} else {
				postMobileNumber();
			}
		}
	}

	private void postMobileNumber() {
		// Sends mobile with the current static captchaCode and captchaKey. The request runs in
		// doInBackground, and all view updates happen in onPostExecute on the main thread.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("captcha_code", captchaCode);
		params.put("captcha_key", captchaKey);
		final String url = ServerConfig.getInstance().getForgotPwdUrl();
		new AsyncTask<String, String, String>() {
			@Override
			protected String doInBackground(String... args) {
				return HttpUtils.post(url, params);
			}

			@Override
			protected void onPostExecute(String result) {
				LogUtils.log(tag + " postMobileNumber", result);

				// HttpUtils.FAILED marks a failed request; anything else is parsed as JSON, and a
				// parse failure shows the same connection-failed text.
				if (!result.equals(HttpUtils.FAILED)) {
					try {
						JSONObject json = new JSONObject(result);
						// validation_sum is saved whenever present, even alongside an error, for
						// the later check of the SMS code.
						if (!json.isNull("validation_sum")) {
							validationSum = json.getString("validation_sum");
						}
						if (!json.isNull("error")) {
							String error = json.getString("error");
							// A captcha round: the flag routes the next tap through submitCaptcha,
							// and the new key both fetches a fresh image and goes with the next
							// post. Text already in the captcha field means the previous answer
							// was rejected.
							if (error.equals("require_captcha")) {
								captchaRequired = true;
								captchaKey = json.getString("captcha_key");
								// 刷新验证码
								new CaptchaImageTask().execute(ServerConfig.getInstance().getCaptchaUrl() + captchaKey);
								if (captchaInput.getText().length() > 0) {
									infoText.setText("验证码错误");
								} else {
									infoText.setText("请输入验证码");
								}
								captchaLayout.setVisibility(View.VISIBLE);
							} else if (error.equals("invalid_mobile")) {
								DialogUtils.showMessage(ForgotPwdActivity.this, "", "该手机号码未绑定帐号");
							}
						} else {
							// No error means the SMS was sent; the number is passed on as the
							// phone extra.
							infoText.setText("验证码已发送");
							Intent intent = new Intent(ForgotPwdActivity.this, ForgotPwdConfirmActivity.class);
							intent.putExtra("phone", mobile);
							startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
						infoText.setText(R.string.reg_httpclient_fail);
					}
				} else {
					infoText.setText(R.string.reg_httpclient_fail);
				}
			}
		}.execute();
	}

	/** Loads the captcha picture off the main thread and shows it. */
	private class CaptchaImageTask extends AsyncTask<String, String, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			return HttpUtils.getBitmap(params[0]);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			captchaImage.setImageBitmap(result);
		}
	}

	/**
	 * Shows the captcha row, then posts only when the captcha field is not empty, storing its text
	 * in captchaCode first.
	 */
	private void submitCaptcha() {
		captchaLayout.setVisibility(View.VISIBLE);
		if (captchaInput.getText().toString().length() == 0) {
			infoText.setText("请输入验证码");
		} else {
			captchaCode = captchaInput.getText().toString();
			postMobileNumber();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		titleBar.prepareWindow();
		setContentView(R.layout.activity_forgot_pwd);
		titleBar.attach();
		titleBar.setRightButtonText(R.string.reg_next_step);
		titleBar.setRightButtonListener(new OnClickListener() {
			public void onClick(View v) {
				onNextClicked();
			}
		});
		titleBar.setTitle(R.string.reg_mobile_input);
		titleBar.apply();

		mobileInput = (EditText) findViewById(R.id.reg_mobile_number);
		mobileInput.addTextChangedListener(textWatcher);// 监听手机号输入的变化
		mobileInput.setOnFocusChangeListener(focusListener);
		clearMobileBtn = (ImageView) findViewById(R.id.reg_mobile_clear);
		clearMobileBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mobileInput.setText(null);
			}
		});
		clearMobileBtn.setVisibility(View.INVISIBLE);
		
		infoText = (TextView) findViewById(R.id.reg_info_tv);

		captchaLayout = (LinearLayout) findViewById(R.id.reg_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		captchaInput = (EditText) findViewById(R.id.reg_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_captcha_iv);

		captchaRequired = false;

	}

	@Override
	protected void onResume() {
		LogUtils.log(this.tag, "onResume");
		// Derived from what is on screen, so on return a captcha is still required only if the
		// captcha row is visible.
		captchaRequired = captchaLayout.getVisibility() == View.VISIBLE;
		super.onResume();
	}

}
