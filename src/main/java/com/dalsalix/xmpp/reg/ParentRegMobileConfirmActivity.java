/*
 * Runs the SMS-code step of parent registration. The number is read from ParentRegActivity.mobile
 * and shown read-only. verifyCode copies the entered codes into static fields of
 * ParentRegActivity. It then opens ParentRegPwdActivity when the encoded SMS code equals
 * ParentRegActivity.expectedSmsCode. onCreate starts captchaInitTask on a new thread. The resend
 * timer task and the Timer are cancelled on a successful match and in onDestroy.
 */
package com.dalsalix.xmpp.reg;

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

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.ImageLoadTask;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import java.util.Timer;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;

/**
 * 家长短信验证Activity
 */
public class ParentRegMobileConfirmActivity extends Activity {

	private ActionBarHelper titleBar;
	final String tag = getClass().getSimpleName();
	private EditText mobileEdit; // 手机号码
	EditText codeEdit; // 短信验证码
	ImageView clearIcon; // 清除验证码按钮
	TextView infoText; // 提示文字
	Button resendButton; // 重发验证码按钮
	/**
	 * A java.util.Timer cannot schedule again once it is cancelled, so after success or destroy
	 * this instance is finished.
	 */
	Timer timer = new Timer(); // 计时器
	private LinearLayout captchaLayout; // 图片验证码布局
	EditText captchaEdit; // 图片验证码
	private ImageView captchaImage; // 图片验证码
	/**
	 * Assigned false twice in onCreate, once before and once after the captcha views are looked
	 * up.
	 */
	boolean captchaShown; // 是否显示验证码
	long countdownMillis;
	boolean captchaRequired; // 是否需要图片验证码

	ResendTimerTask resendTimerTask = new ResendTimerTask(this);

	View.OnClickListener resendClickListener = new ResendClickListener(this);

	Runnable captchaInitTask = new CaptchaInitTask(this);

	Handler uiHandler = new ConfirmHandler(this);
	
	View.OnFocusChangeListener codeFocusListener = new CodeFocusListener(this);

	/**验证码编辑框文本变化监听器**/
	private TextWatcher codeWatcher = new CodeTextWatcher(this);
	

	/**
	 * The image captcha is checked first, and only while captchaRequired is set. The SMS code is
	 * checked next. Each failure writes a prompt to infoText and returns.
	 */
	final void verifyCode() {
		
		if (captchaRequired) {
			// The entry is stored in the shared static field before its emptiness is checked.
			ParentRegActivity.confirmCaptcha = captchaEdit.getText().toString();
			if (ParentRegActivity.confirmCaptcha == null || ParentRegActivity.confirmCaptcha.length() == 0) {
				infoText.setText("请输入图片验证码");
				return;
			}
		}
		
		ParentRegActivity.smsCode = codeEdit.getText().toString();
		if (ParentRegActivity.smsCode == null || ParentRegActivity.smsCode.length() == 0) {
			infoText.setText("请输入短信验证码");
			return;
		}
		// The entered code passes through StringUtils2.encode before the comparison. If
		// expectedSmsCode is null, equals returns false and the error text is shown.
		if (StringUtils2.encode(ParentRegActivity.smsCode).equals(ParentRegActivity.expectedSmsCode)) {
			// 停止倒计时
			resendTimerTask.cancel();
			timer.cancel();
			startActivity(new Intent(ParentRegMobileConfirmActivity.this, ParentRegPwdActivity.class)); // 跳转到密码设置活动界面
		} else {
			infoText.setText("短信验证码错误");
		}

	}

	/**
	 * 重新加载图形验证码。
	 */
	final void refreshCaptcha() {
		// The captcha key is appended directly to the base captcha URL.
		String url = AccountManager.getInstance().getCaptchaUrl() + ParentRegActivity.confirmCaptchaKey;
		LogUtils.e(tag + " captchaUrl", url);
		// ImageLoadTask is an AsyncTask, so the image arrives later while the text and visibility
		// below update immediately.
		new ImageLoadTask(captchaImage).execute(new String[] { url });
		// Text already in the field means the previous entry was rejected, so the wrong-captcha
		// message is shown. An empty field gets the enter-captcha prompt.
		if (captchaEdit.getText().length() > 0) {
			infoText.setText("图片验证码错误");
		}else {
			infoText.setText("请输入图片验证码");
		}
		captchaLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_parent_reg_mobile_confirm);
		titleBar.setup();
		titleBar.setRightText("下一步");
		titleBar.setOnRightClickListener(new ConfirmNextListener(this));
		titleBar.setTitle("验证手机");
		titleBar.showBackButton();

		mobileEdit = (EditText) findViewById(R.id.mobile_et);
		mobileEdit.setText(ParentRegActivity.mobile);
		// The number can be seen but not edited at this step.
		mobileEdit.setEnabled(false);
		codeEdit = (EditText) findViewById(R.id.validation_et);
		codeEdit.addTextChangedListener(codeWatcher);
		codeEdit.setOnFocusChangeListener(codeFocusListener);

		infoText = (TextView) findViewById(R.id.info_tv);
		infoText.setText("短信验证码已发送至" + ParentRegActivity.mobile);

		clearIcon = (ImageView) findViewById(R.id.validation_clear_iv);
		clearIcon.setOnClickListener(new ClearCodeListener(this));
		clearIcon.setVisibility(View.INVISIBLE); // 设为透明，但占位

		resendButton = (Button) findViewById(R.id.resend_but);
		resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
		resendButton.setOnClickListener(resendClickListener);

		captchaShown = false; // 新建时，验证码是隐藏的

		captchaLayout = (LinearLayout) findViewById(R.id.reg_pwd_captcha_ll);
		// Stays hidden until refreshCaptcha makes it visible.
		captchaLayout.setVisibility(View.GONE);

		captchaEdit = (EditText) findViewById(R.id.reg_pwd_captcha_et);

		captchaImage = (ImageView) findViewById(R.id.reg_pwd_captcha_iv);
		captchaShown = false;
		// 倒计时开始前禁用按钮
		resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
		try {
			// Started last, after every view has been bound.
			new Thread(captchaInitTask).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// 停止倒计时
		resendTimerTask.cancel();
		timer.cancel();
		super.onDestroy();
	}


	
}
