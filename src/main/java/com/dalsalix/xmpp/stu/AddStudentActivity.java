/*
 * Form for adding a student by name and registration code, with an image captcha shown once
 * needCaptcha is set. submitForm checks the captcha (when required), then the name and the code,
 * and stores them in public static fields where other classes can reach them. It then starts
 * verifyRunnable on a new thread. refreshCaptcha loads a captcha image from the server URL plus
 * captchaPath and reveals its row. A RESULT_OK from a child screen sends message 6 to the handler.
 * onResume closes the screen once the application store marks the add as done.
 */
package com.dalsalix.xmpp.stu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;

import unnamed.AccountStore;
import unnamed.ActionBarHelper;
import unnamed.ToastUtils;

public class AddStudentActivity extends BaseActivity {

	/**
	 * Static, so the flag and the captcha values outlive this activity instance.
	 */
	public static boolean needCaptcha = false;
	public static String captchaCode;
	public static String captchaPath;

	/**
	 * 输入信息
	 */
	public static String studentName;
	public static String randomCode;

	String verifyCode;
	private ActionBarHelper titleBar;
	final String tag = this.getClass().getSimpleName();
	boolean submitting = false;
	EditText studentNameEdit;
	EditText randomCodeEdit;
	TextView infoText;
	ImageView usernameClear;
	ImageView randomClear;
	private LinearLayout captchaLayout;
	private EditText captchaEdit;
	private ImageView captchaImage;

	/**
	 * 加载完成后,初始化用户输入
	 */
	private void fillFromIntent() {
		Intent intent = getIntent();
		String tmpLoginName = intent.getStringExtra("stu_name");
		if (!TextUtils.isEmpty(tmpLoginName)) {
			studentNameEdit.setText(tmpLoginName);
		}
		String tmpRandomCode = intent.getStringExtra("stu_random_code");
		if (!TextUtils.isEmpty(tmpRandomCode)) {
			randomCodeEdit.setText(tmpRandomCode);
		}
	}

	View.OnFocusChangeListener studentNameFocusListener = new AddStudentNameFocusListener(this);
	View.OnFocusChangeListener randomCodeFocusListener = new AddStudentCodeFocusListener(this);
	private TextWatcher studentNameWatcher = new AddStudentNameWatcher(this);
	private TextWatcher randomCodeWatcher = new AddStudentCodeWatcher(this);
	Runnable verifyRunnable = new AddStudentVerifyRunnable(this);
	Runnable addStudentRunnable = new AddStudentSaveRunnable(this);
	Handler handler = new AddStudentHandler(this);
	
	/**
	 * The dialog depends on whether the field already held text: "wrong captcha" if so, otherwise
	 * "enter the captcha".
	 */
	final void refreshCaptcha(){
		String code = AccountStore.getInstance().getServerUrl()+captchaPath;
		com.dalsalix.xmpp.utils.LogUtils.e(tag+" captchaUrl",code);
		new com.dalsalix.xmpp.utils.CaptchaLoadTask(captchaImage).execute(code);
		if(captchaEdit.getText().length()>0){
			com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "图片验证码错误");
		}else{
			com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "请输入图片验证码");
		}
		captchaLayout.setVisibility(View.VISIBLE);
	}

	final void submitForm() {
		// The captcha is checked before the name and code, and only when required.
		if(needCaptcha){
			captchaCode = captchaEdit.getText().toString();
			if(TextUtils.isEmpty(captchaCode)){
				com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "请输入图片验证码");
				return;
			}
		}

		// The raw name is checked, then the trimmed one. Spaces alone pass the first test but fail
		// the second, with the "invalid name" message.
		studentName = studentNameEdit.getText().toString();
		if (studentName == null || studentName.length() == 0) {
			com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "请输入学生姓名");
			return;
		}
		studentName = studentName.trim();
		if(TextUtils.isEmpty(studentName)){
			com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "学生姓名无效，请输入学生姓名");
			return;
		}
		// Trimmed before the length check, so spaces alone count as empty.
		randomCode = randomCodeEdit.getText().toString().trim();
		if (randomCode == null || randomCode.length() == 0) {
			com.dalsalix.xmpp.utils.DialogUtils.showMessage(this, "", "请输入注册码");
			return;
		}

		// The long toast shows while verifyRunnable runs off the main thread.
		ToastUtils.show(AddStudentActivity.this, "验证注册码...",
				Toast.LENGTH_LONG);

		 try {
		    new Thread(verifyRunnable).start();
		  } catch (Exception e) {
		    e.printStackTrace();
		  }


	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_add_student);
		titleBar.setup();
		titleBar.setRightText("下一步");
		titleBar.setRightClickListener(new AddStudentSubmitListener(this));
		titleBar.setTitle("添加学生");
		titleBar.showBackButton();
		studentNameEdit = (EditText) findViewById(R.id.parent_reg_stu_name_et);
		studentNameEdit.addTextChangedListener(studentNameWatcher);
		studentNameEdit.setOnFocusChangeListener(studentNameFocusListener);
		randomCodeEdit = (EditText) findViewById(R.id.parent_reg_random_et);
		randomCodeEdit.addTextChangedListener(randomCodeWatcher);
		randomCodeEdit.setOnFocusChangeListener(randomCodeFocusListener);
		infoText = (TextView) findViewById(R.id.info_tv);

		usernameClear = (ImageView) findViewById(R.id.parent_reg_username_clear);
		// Both clear buttons start hidden until the field listeners show them.
		usernameClear.setVisibility(View.INVISIBLE);
		usernameClear.setOnClickListener(new AddStudentNameClearListener(this));

		randomClear = (ImageView) findViewById(R.id.parent_reg_random_clear);
		randomClear.setOnClickListener(new AddStudentCodeClearListener(this));
		randomClear.setVisibility(View.INVISIBLE);
		captchaLayout = (LinearLayout) findViewById(R.id.reg_pwd_captcha_ll);
		// Hidden until refreshCaptcha reveals it; a RESULT_OK hides it again.
		captchaLayout.setVisibility(View.GONE);

		captchaEdit = (EditText) findViewById(R.id.reg_pwd_captcha_et);
		captchaImage = (ImageView) findViewById(R.id.reg_pwd_captcha_iv);
		fillFromIntent();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, so any child returning RESULT_OK triggers message 6.
		switch (resultCode) {
		case Activity.RESULT_OK:
			ToastUtils.show(getApplicationContext(), "手机号验证成功,正在添加学生，请稍候...", Toast.LENGTH_SHORT);
			captchaLayout.setVisibility(View.GONE);
			Message message = new Message();
			message.what = 6;
			handler.sendMessage(message);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is reset before finish so it closes only one instance.
		if (((XmppApplication) getApplication()).store.addStudentDone) {
			((XmppApplication) getApplication()).store.addStudentDone = false;
			finish();
		}
	}

	

}
