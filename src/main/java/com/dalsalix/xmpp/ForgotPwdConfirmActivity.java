/*
 * Second step of password recovery: checks the SMS code sent for the number from
 * ForgotPwdActivity, then opens ForgotPwdPwdActivity. The resend button calls requestCode, which
 * posts to the same forgot-password URL. From the JSON reply it stores a new validation sum and
 * restarts the 60-second countdown, asks for a picture captcha, or shows an error. The countdown
 * is a Timer running CountdownTask every second, while updateTask derives the remaining seconds
 * from lastSendTime and re-enables resending at zero. verifyCode checks the code locally, when
 * four characters are typed or Next is tapped, by comparing its digit sum modulo 10 with the
 * stored validation sum.
 */
package com.dalsalix.xmpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.authenticate.LoginActivity;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.HttpUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.xmpp.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBarHelper;
import unnamed.AppUtils;
import unnamed.ServerConfig;

public class ForgotPwdConfirmActivity extends Activity{
	final String tag = getClass().getSimpleName();
	private ActionBarHelper titleBar;
	Context context;
	/**
	 * Time of the last send request in milliseconds; updateTask measures the 60-second wait from
	 * it.
	 */
	long lastSendTime;
	/**
	 * what codes for messageHandler; requestCode sends msgLimit and msgError.
	 */
	final int msgSent = 1;
	final int msgCaptcha = 2;
	final int msgLimit = 3;
	final int msgError = 4;
	
	String sessionId;
	private TextView infoText;
	
	EditText mobileInput;
	private EditText codeInput;
	/**
	 * A cancelled Timer or an already scheduled TimerTask cannot be scheduled again, so each
	 * countdown restart replaces both with new objects.
	 */
	Timer resendTimer = new Timer();
	CountdownTask countdownTask = new CountdownTask(this);
	/**
	 * True while a resend tap may send a request. It is set false on send, and set true again when
	 * the countdown reaches zero or a reply fails or asks for a captcha.
	 */
	boolean resendEnabled;
	
	Bitmap captchaBitmap;
	
	private LinearLayout captchaLayout;
	EditText captchaInput;
	ImageView captchaImage;
	
	//检查输入框焦点，通过焦点改变监听更换输入框的内容监听器
	View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener(){
		public void onFocusChange(View v, boolean hasFocus) {
			switch (v.getId()) {
			case R.id.mobile_et:
				if(hasFocus){
					mobileInput.addTextChangedListener(mobileWatcher);
				}else {
					mobileInput.removeTextChangedListener(mobileWatcher);
				}
				break;
			case R.id.reg_code_text:
				if (hasFocus) {
					// onCreate adds it too; it must run once per edit.
					codeInput.removeTextChangedListener(codeWatcher);
					codeInput.addTextChangedListener(codeWatcher);
				}else{
					codeInput.removeTextChangedListener(codeWatcher);
				}
				break;
			case R.id.reg_confirm_captcha_et:
				if (hasFocus) {
					captchaInput.addTextChangedListener(codeWatcher);
				}else{
					captchaInput.removeTextChangedListener(codeWatcher);
				}
				break;
			}
		}
	};
	
	//监听手机号输入框变化
	TextWatcher mobileWatcher = new TextWatcher() {
		
		@Override
		public void afterTextChanged(Editable s) {
			switch (s.length()) {
			case 0:
				infoText.setText(R.string.null_string);
				break;
			case 11:
				infoText.setText(R.string.null_string);
				if (!resendEnabled) {
					// At exactly 11 characters the button gets its enabled look if resending is
					// disabled; resendEnabled itself is not changed here.
					resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
					resendButton.setTextColor(getResources().getColor(R.color.selectWhite));
				}
				break;
			default:
				break;
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
	};
	
	//重新发送
	Button resendButton;
	
	View.OnClickListener resendListener = new View.OnClickListener(){
		// Taps are ignored while resendEnabled is false. A tap disables the button, sends the
		// request and starts a new countdown at once, without waiting for the reply.
		public void onClick(View arg0) {
			// resendEnabled默认为true
			if (resendEnabled) {
				lastSendTime = System.currentTimeMillis();
				//如果重发，resendEnabled修改为false，并且不能点击按钮。
				resendEnabled = false;
				resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
				resendButton.setTextColor(getResources().getColor(R.color.selectWhite));
				requestCode();
				//重新发送时间在倒数计时的
				countdownTask.cancel();
				resendTimer.cancel();
				resendTimer = new Timer();
				countdownTask = new CountdownTask(ForgotPwdConfirmActivity.this);
				resendTimer.schedule(countdownTask, 0, 1000);
			}
		}
	};
	
	final void requestCode() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", ForgotPwdActivity.mobile);
		// The captcha fields are sent only after a reply on this screen has asked for a captcha;
		// onCreate clears the flag.
		if (ForgotPwdActivity.confirmCaptchaRequired) {
			params.put("captcha_code", captchaInput.getText().toString());
			params.put("captcha_key", ForgotPwdActivity.captchaKey);
		}
		// Same endpoint as the first screen, with the common query from UrlUtils appended.
		final String url = ServerConfig.getInstance().getForgotPwdUrl() + UrlUtils.getCommonQuery(this);
		new AsyncTask<String, String, String>() {
			@Override
			protected String doInBackground(String... args) {
				return HttpUtils.post(url, params);
			}

			@Override
			protected void onPostExecute(String result) {
				LogUtils.log(tag + " postMobileNumber", result);
				if (!result.equals(HttpUtils.FAILED)) {
					try {
						JSONObject json = new JSONObject(result);
						// A validation_sum means a code was sent. It replaces the stored sum, and
						// the countdown restarts, so the 60 seconds count from the server's
						// answer.
						if (!json.isNull("validation_sum")) {
							ForgotPwdActivity.validationSum = json.getString("validation_sum");
						
							resendEnabled = false;
							resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
							resendButton.setTextColor(getResources().getColor(R.color.selectWhite));
						
							lastSendTime = System.currentTimeMillis();
							countdownTask.cancel();
							resendTimer.cancel();
							resendTimer = new Timer();
							countdownTask = new CountdownTask(ForgotPwdConfirmActivity.this);
							resendTimer.schedule(countdownTask, 0, 1000);
						
							findViewById(R.id.reg_confirm_captcha_ll).setVisibility(View.GONE);
						
						} else if (!json.isNull("error")) {
							String error = json.getString("error");
						
							//需要验证码
							if(error.equals("require_captcha")){
								// Text in the captcha field means the answer just sent was wrong.
								// The new key reloads the image behind the spinner, and resending
								// is enabled so the user can send again with a captcha.
								if (captchaInput.getText().length()>0) {
									DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "验证码错误");
								}
								ForgotPwdActivity.confirmCaptchaRequired = true;
								ForgotPwdActivity.captchaKey = json.getString("captcha_key");
								String url2 = ServerConfig.getInstance().getCaptchaUrl() + ForgotPwdActivity.captchaKey;
								// 刷新验证码
								loadingImage.setVisibility(View.VISIBLE);
								new AnsyNetTools().execute(url2);
							
								resendEnabled = true;
								resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
								resendButton.setTextColor(getResources().getColor(R.color.forgotcolor));
							
								captchaLayout.setVisibility(View.VISIBLE);
								findViewById(R.id.view).setVisibility(View.VISIBLE);
							}else if(error.equals("invalid_mobile")){
								DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "该手机号码未绑定帐号");
							
								resendEnabled = true;
								resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
								resendButton.setTextColor(getResources().getColor(R.color.forgotcolor));
								//隐藏验证码
								findViewById(R.id.reg_confirm_captcha_ll).setVisibility(View.GONE);
							}else if(error.equals("smslimitexceeded")){
								// A daily SMS limit and any other error name are shown through
								// messageHandler.
								messageHandler.sendEmptyMessage(msgLimit);
							}else {
								messageHandler.sendEmptyMessage(msgError);
							}
						}else{
							// With neither a sum nor an error the reply counts as a send: the
							// button stays disabled and the captcha row is hidden.
							DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "短信验证码已发送");
							resendEnabled = false;
							resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
							resendButton.setTextColor(getResources().getColor(R.color.selectWhite));
							//将图形验证码关闭
							findViewById(R.id.reg_confirm_captcha_ll).setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A parse failure, like a failed request below, re-enables resending and
						// hides the captcha row.
						DialogUtils.showMessage(ForgotPwdConfirmActivity.this,"",getResources().getString(R.string.reg_httpclient_fail));
						resendEnabled = true;
						resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
						resendButton.setTextColor(getResources().getColor(R.color.forgotcolor));
						//将图形验证码关闭
						findViewById(R.id.reg_confirm_captcha_ll).setVisibility(View.GONE);
					}
				}else {
					DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", getResources().getString(R.string.reg_httpclient_fail));
					resendEnabled = true;
					resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
					resendButton.setTextColor(getResources().getColor(R.color.forgotcolor));
					//将图形验证码关闭
					findViewById(R.id.reg_confirm_captcha_ll).setVisibility(View.GONE);
				}
			}
		}.execute();
	}
	
	ImageView loadingImage;
	
	/**
	 * 网络工具类
	 * Asyncclass to set captcha image
	 * 
	 */
	private class AnsyNetTools extends AsyncTask<String, String, Bitmap> {

		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			return HttpUtils.getBitmap(params[0]);
		}

		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			// Hides the spinner and keeps the bitmap in captchaBitmap, which messageHandler shows
			// again after its error dialogs.
			loadingImage.setVisibility(View.GONE);
			captchaBitmap = result;
			captchaImage.setImageBitmap(captchaBitmap);// 图形验证码
		}
	}
	
	//免刷新验证码，点击刷新验证码
	View.OnClickListener captchaRefreshListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reloads the picture for the current static captchaKey without asking the server for
			// a new key.
			String url = ServerConfig.getInstance().getCaptchaUrl() + ForgotPwdActivity.captchaKey;
			loadingImage.setVisibility(View.VISIBLE);
			new AnsyNetTools().execute(url);
		}
	};
	
	Runnable updateTask = new Runnable() {
		public void run() {
			// Whole seconds left of the 60-second wait: with the last send 12,500 ms ago, (60,000
			// - 12,500) / 1000 = 47, shown as 47s. Integer division drops the fraction, so 0
			// appears up to a second early.
			long lastTime = (lastSendTime + 60 * 1000 - System.currentTimeMillis()) / 1000;
			// 返回时间不能小于0
			lastTime = lastTime > 0 ? lastTime : 0;
			resendButton.setText(lastTime + "s 后重新发送");
			
			// Re-enables resending when the wait is over; this only runs while disabled, so it
			// happens once per countdown.
			if (!resendEnabled && lastTime == 0) {
				resendButton.setText(R.string.reg_phone_code_resend);
				resendEnabled = true;
				resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
				resendButton.setTextColor(getResources().getColor(R.color.forgotcolor));
			}
		}
	};
	
	/**
	 * Rejects an empty number field or empty code with a dialog; otherwise the code is stored in
	 * ForgotPwdActivity.smsCode and checked.
	 */
	final void verifyCode() {
		boolean valid = false;
		if (TextUtils.isEmpty(mobileInput.getText().toString())) {
			DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "请输入手机号");
		}else {
			ForgotPwdActivity.smsCode = codeInput.getText().toString();
			if (TextUtils.isEmpty(ForgotPwdActivity.smsCode)) {
				DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "验证码不能为空");
			}else {
				try {
					// The code is parsed as an int and its decimal digits summed. For 4827,
					// 4+8+2+7 = 21, and 21 % 10 = 1 must equal the stored validation sum "1". Text
					// that is not a number throws, leaving valid false so the wrong-code dialog
					// shows.
					Integer code = Integer.valueOf(ForgotPwdActivity.smsCode);
					int digitSum = 0;
					while(code > 0) {
						digitSum = digitSum + code % 10;
						code = code / 10;
					}
					valid = String.valueOf(digitSum % 10).equals(ForgotPwdActivity.validationSum);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (valid) {
					// On success the countdown stops before leaving, and this screen finishes so
					// it is not returned to.
					countdownTask.cancel();
					resendTimer.cancel();
					startActivity(new Intent(this, ForgotPwdPwdActivity.class));
					finish();
				}else {
					DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "短信验证码错误");
				}
			}
		}
	}
	
	TextWatcher codeWatcher = new TextWatcher() {
		public void afterTextChanged(Editable editable) {
			// Checks as soon as the field holds exactly four characters, with no Next tap needed.
			if (editable.length() == 4) {
				verifyCode();
			}
		}
		
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			
		}
		
		public void onTextChanged(CharSequence text, int start, int before, int count) {
			
		}
	};
	
	Handler messageHandler = new Handler() {
		
		@SuppressLint("HandlerLeak")
		public void handleMessage(Message msg) {
			// Only positive what codes are handled; msgSent just resets the label to the full 60
			// seconds.
			if (msg.what > 0) {
				switch (msg.what) {
				case msgCaptcha:
					DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "验证码错误");
					captchaImage.setImageBitmap(captchaBitmap);//图形验证码
					break;
				case msgError:
					DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "", "");
					captchaImage.setImageBitmap(captchaBitmap);//图形验证码
					break;
				case msgLimit:
					DialogUtils.showMessage(ForgotPwdConfirmActivity.this, "","当天短信超过次数");
					captchaImage.setImageBitmap(captchaBitmap);//图形验证码
					break;
				case msgSent:
					resendButton.setText("60s 后重新发送");
					break;

				default:
					break;
				}
			}
			super.handleMessage(msg);
		}
	};
	
	private Dialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingDialog = DialogUtils.createLoadingDialog(this, "正在加载，请稍后");
		context = this;
		
		titleBar = new ActionBarHelper(this);
		titleBar.prepareWindow();
		setContentView(R.layout.activity_forgot_pwd_confirm);
		titleBar.attach();
		titleBar.setRightButtonText(R.string.reg_next_step);
		titleBar.setRightButtonListener(new View.OnClickListener() {
			public void onClick(View v) {
				verifyCode();
			}
		});
		titleBar.setTitleText("验证手机");
		titleBar.apply();
		mobileInput = (EditText) findViewById(R.id.mobile_et);
		String str = getIntent().getStringExtra("phone");
		if (!StringUtils2.isEmpty(str)) {
			// The phone extra is shown only when it has exactly 11 characters.
			if (str.length() == 11) {
				mobileInput.setText(str);
			}
		}
		mobileInput.addTextChangedListener(mobileWatcher);// 监听手机号输入的变化
		infoText = (TextView) findViewById(R.id.info_tv);

		codeInput = (EditText) findViewById(R.id.reg_code_text);
		codeInput.addTextChangedListener(codeWatcher);// 监听手机验证码输入的变化
		codeInput.setOnFocusChangeListener(focusListener);

		// 验证码界面设置
		// 重新发送
		resendButton = (Button) findViewById(R.id.reg_code_resend_but);
		// Resending starts enabled, so the first tap sends a request, though the button is drawn
		// with the disabled background.
		resendEnabled = true;
		resendButton.setOnClickListener(resendListener);
		resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
		resendButton.setTextColor(getResources().getColor(R.color.selectWhite));

		// 图形验证码
		captchaLayout = (LinearLayout) findViewById(R.id.reg_confirm_captcha_ll);
		captchaLayout.setVisibility(View.GONE);
		findViewById(R.id.view).setVisibility(View.GONE);
		captchaInput = (EditText) findViewById(R.id.reg_confirm_captcha_et);
		// DialerKeyListener limits the captcha field to dialer characters.
		captchaInput.setKeyListener(DialerKeyListener.getInstance());
		captchaImage = (ImageView) findViewById(R.id.reg_confirm_captcha_iv);

		captchaImage.setOnClickListener(captchaRefreshListener);
		loadingImage = (ImageView) findViewById(R.id.loading);

		// A new confirm screen starts without the captcha requirement, whatever an earlier visit
		// left in the static flag.
		ForgotPwdActivity.confirmCaptchaRequired = false;
		sessionId = AppUtils.getSessionId();
	}

	@Override
	protected void onDestroy() {
		// 停止倒计时
		countdownTask.cancel();
		// Stops the countdown so the timer thread does not keep firing after the activity is gone.
		resendTimer.cancel();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back opens LoginActivity and finishes this screen, instead of only finishing it.
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
