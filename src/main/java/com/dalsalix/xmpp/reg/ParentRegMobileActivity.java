/*
 * Runs the first parent-registration step, in which the user enters a mobile number and codes that
 * are checked through background tasks. Each request shows a progress dialog, starts its task on a
 * new thread, and then posts a delayed message 5 to timeoutHandler. The delay is 15, 60 or 10
 * seconds, depending on the request. The fields are shared state that the task and listener
 * objects receive through their constructors. A send counter is kept in SharedPreferences, and the
 * back key is swallowed so that this screen can only be left through the prompt link.
 */
package com.dalsalix.xmpp.reg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.AppConstants;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.PhoneUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import java.util.Random;

import roboguice.inject.InjectView;

import unnamed.ActionBarHelper;
import unnamed.ActivityStack;
import unnamed.AppUtils;

/**
 * 家长注册页面--验证手机
 * 
 */
public class ParentRegMobileActivity extends BaseActivity implements View.OnClickListener {

	@InjectView(R.id.mobile) EditText mobileEdit; //手机号码输入框
	@InjectView(R.id.validNo) EditText validCodeEdit; //验证码输入框
	/**
	 * Tapping this view requests a voice code through voiceCodeTask, using the 10-second timeout.
	 */
	@InjectView(R.id.nounable) TextView voiceCodeView;
	@InjectView(R.id.btn_Captche) Button captchaButton; //验证手机按钮
	
	@InjectView(R.id.prompt) LinearLayout promptLayout;
	@InjectView(R.id.promptTv) TextView promptText;
	
	@InjectView(R.id.loading) ImageView loadingImage; // 转圈动画
	@InjectView(R.id.cptcha_yzm) EditText captchaEdit; //验证码输入框
	@InjectView(R.id.setimage) ImageView captchaImage; //刷新验证码
	
	/**
	 * Set to this at the start of onCreate. updateSendCount reads preferences through it, so it
	 * must run after onCreate.
	 */
	Context context;
	Bitmap captchaBitmap; //验证码图形
	String captchaKey,registerToken;
	/**
	 * When true, requestSmsCode requires at least 4 characters in captchaEdit before it starts
	 * checkMobileTask.
	 */
	boolean captchaRequired;
	ActionBarHelper titleBar;
	String mobileNumber;
	int waitSeconds;
	/**
	 * sendCount is the stored value, and sendCountBase is both the default when nothing is stored
	 * and the next value written back.
	 */
	int sendCount,sendCountBase;
	
	Dialog loadingDialog,captchaDialog;
	CodeCountDownTimer countDownTimer;
	Animation inAnimation, outAnimation;
	String requestId,sessionId;
	int captchaRetryCount;
	
	/**
	 * Field initializers run before onCreate, so every task object is built around this activity
	 * before any view is injected.
	 */
	Runnable sendSmsTask = new SendMobileTask(this);
	
	/**
	 * Checks run in this order: empty number, mobile format, then empty code. The first failure
	 * shows a dialog and stops there, and only a fully valid input reaches the background send.
	 */
	final void validateAndSend(){
		String phoneNum = mobileEdit.getText().toString();
		String codeString = validCodeEdit.getText().toString();
		if (TextUtils.isEmpty(phoneNum)) {
			DialogUtils.showMessage(this, "", "手机号码不能为空");
		} else if (!PhoneUtils.isMobile(phoneNum)) {
			DialogUtils.showMessage(this, "", "手机格式不正确");
		} else if(TextUtils.isEmpty(codeString)){
			DialogUtils.showMessage(this, "", "验证码不能为空");
		} else if (PhoneUtils.isMobile(phoneNum)) {
			if (loadingDialog != null){
				loadingDialog.show();
			}
			new Thread(sendSmsTask).start();
			// Message 5 is delivered after 15 seconds, whatever the outcome of the send thread.
			timeoutHandler.sendEmptyMessageDelayed(5, 15000);
		} else {
			DialogUtils.showMessage(this, "", "手机格式不正确");    //如果格式不对应弹出的提示
		}
	}
	
	Runnable checkMobileTask = new CheckMobileTask(this);
	
	/**
	 * Only the trimmed number's emptiness is checked here, because the length check happens in
	 * onClick. For example, with captchaRequired set, "123" is rejected and "1234" is sent.
	 */
	private void requestSmsCode(){
		if (StringUtils2.isEmpty(mobileEdit.getText().toString().trim())) {
			DialogUtils.showMessage(this, "", getString(R.string.chg_mobile_null));
		} else if (captchaRequired){
			if (captchaEdit.getText().length() < 4 ){
				DialogUtils.showMessage(this, "", "验证码错误");
			} else {
				if (loadingDialog != null){
					loadingDialog.show();
				}
				new Thread(checkMobileTask).start();
				// This path and the no-captcha path both use a 60-second timeout.
				timeoutHandler.sendEmptyMessageDelayed(5, 60000);
			}
		} else {
			if (loadingDialog != null){
				loadingDialog.show();
			}
			new Thread(checkMobileTask).start();
			timeoutHandler.sendEmptyMessageDelayed(5, 60000);
		}		
	}

	Runnable voiceCodeTask = new VoiceCodeTask(this);

	/**
	 * Besides the timeout messages, this handler also runs the delayed captcha-refresh and
	 * send-count runnables.
	 */
	Handler timeoutHandler = new MobileHandler(this);
	
	Runnable captchaLoadTask = new CaptchaLoadTask(this);
	
	Runnable captchaRefreshTask = new CaptchaRefreshTask(this);

	private void loadCaptchaImage(){
		// The spinner is made visible before the load thread starts.
		loadingImage.setVisibility(View.VISIBLE);
		new Thread(captchaLoadTask).start();
	}
	
	/**
	 * Builds six decimal digits by string concatenation, keeping any leading zeros, so a result
	 * such as "047193" is possible.
	 */
	final String randomDigits(){
		String result = "";
		Random rnd = new Random();
		for( int i=0;i<6;i++){
			result +=rnd.nextInt(10);			
		}
		return  result;
	}
	
	private void scheduleCaptchaRefresh(){
		// The refresh task runs 5 seconds after this call.
		timeoutHandler.postDelayed(new CaptchaDelayTask(this), 5000);
	}
	
	/**
	 * 更新发送次数SharedPreferences
	 * */
	final void updateSendCount(){
		SharedPreferences  preferences = context.getSharedPreferences("Datanmber",MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// The preference file and the key are both named "Datanmber". When the key is absent, the
		// current sendCountBase is used.
		sendCount=preferences.getInt("Datanmber", sendCountBase);
		
		// The count only advances when AppConstants.matches accepts the number and token. For
		// example, a stored value of 1 schedules SendCountTask after 30 s, and then 2 is written.
		if(AppConstants.matches(mobileNumber, registerToken)){
			if(sendCount==1){
				timeoutHandler.postDelayed(new SendCountTask(this), 30000); 
			}
			sendCountBase=sendCount+1;
			editor.putInt("Datanmber", sendCountBase);
			// commit writes synchronously, so the new count is stored before the method returns.
			editor.commit();			
		}
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		titleBar=new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.act_verfitication);
		loadingDialog = DialogUtils.createProgressDialog(this, "正在加载，请稍后");
		captchaDialog = DialogUtils.createProgressDialog(this, "正在为您验证手机号，请稍后");
		titleBar.setup();
		titleBar.setTitle("验证手机");
		titleBar.setRightText("下一步");
		titleBar.hideBackButton();
		// Configured for 60000 ms with 1000 ms ticks, which gives 60 ticks.
		countDownTimer = new CodeCountDownTimer(this,60000,1000);
		titleBar.setOnRightClickListener(new TitleNextListener(this));
		voiceCodeView.setOnClickListener(this);
		captchaButton.setOnClickListener(this);
		// The send button starts disabled, styled with the disabled background and white text.
		captchaButton.setEnabled(false);
		captchaButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
		captchaButton.setTextColor(getResources().getColor(R.color.white));
		mobileEdit.addTextChangedListener(mobileTextWatcher);
		promptText.setOnClickListener(this);
		captchaImage.setOnClickListener(this);
		mobileNumber = AppUtils.getPhoneNumber();
		inAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_tv_message_in);
		outAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_tv_message_out);
		// DialerKeyListener limits captcha input to dialer characters such as digits.
		captchaEdit.setKeyListener(DialerKeyListener.getInstance());
	}
	/**
	 * 返回监听
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key. All other keys fall through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created as a field so that it already exists when onCreate attaches it to mobileEdit.
	 */
	TextWatcher mobileTextWatcher = new MobileTextWatcher(this);
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens ParentRegInfoAct, hides the prompt, removes this activity from ActivityStack and
		// finishes it.
		case R.id.promptTv:
			Intent intent = new Intent();
			intent.setClass(this, ParentRegInfoAct.class);
			startActivity(intent);
			promptLayout.setVisibility(View.GONE);
			promptLayout.startAnimation(outAnimation);
			ActivityStack.remove(this);
			this.finish();
			break;
		case R.id.setimage:
			loadCaptchaImage();
			break;
		case R.id.btn_Captche:
			String phoneNum = mobileEdit.getText().toString().trim();
			if (StringUtils2.isEmpty(phoneNum)) {
				DialogUtils.showMessage(this,"",getString(R.string.chg_mobile_null));
			} else if (phoneNum.length() != 11) {
				DialogUtils.showMessage(this,"",getString(R.string.chg_mobile_invalid));
			}else {
				// The validated number is stored in XmppApplication.appVersion before the request
				// starts.
				XmppApplication.appVersion = phoneNum;
				requestSmsCode();
			}
			break;
		case R.id.nounable:
			String phoneNumber = mobileEdit.getText().toString().trim();
			if (StringUtils2.isEmpty(phoneNumber)) {
				DialogUtils.showMessage(this,"",getString(R.string.chg_mobile_null));
			} else if (phoneNumber.length() != 11) {
				DialogUtils.showMessage(this,"",getString(R.string.chg_mobile_invalid));
			} else {
				if (captchaDialog != null){
					captchaDialog.show();
				}
				new Thread(voiceCodeTask).start();
				// Voice code requests wait 10 seconds before message 5.
				timeoutHandler.sendEmptyMessageDelayed(5, 10000);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs only when a captchaKey is already set. It shows the dialog, schedules a refresh in
		// 5 s, and posts message 16 after 15 s.
		if (captchaKey != null && captchaDialog != null){
			captchaDialog.show();
			scheduleCaptchaRefresh();
			timeoutHandler.sendEmptyMessageDelayed(16, 15000);
		}
	}
	
}
