/*
 * Lets the user change their mobile number. The number field is kept in a "3 4 4" grouping with
 * spaces by onTextChanged, and the get-code button is styled and enabled only for a 13-character
 * entry starting with 1 that differs from the profile's mobile. A click validates the 11 digits
 * and submitMobile starts verifyTask on a new thread; requestValidNo and refreshCaptcha likewise
 * start requestCodeTask and captchaTask. handleVerifyResponse and handleSendResponse turn server
 * JSON into the integer result codes declared at the top and post them to ChgMobileHandler, which
 * reacts on the main thread. onStart loads the user's own PeerInfo, which isSubmitEnabled needs
 * before it will enable the button.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.AppUtils;
import unnamed.MemberQuery;
import unnamed.PeerInfoCenter;
import unnamed.PeerInfo;
import unnamed.ToolbarController;
import com.google.inject.Inject;
import unnamed.BareJid;

import com.dalsalix.xmpp.utils.AppConstants;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

/**
 * 修改手机号码
 */

public class ChgMobileActivity extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {
	/**
	 * Prefix for log output in handleSendResponse.
	 */
	final String tag = getClass().getSimpleName();
	private Context context;
	/** 修改结果 */
	private final int codeInvalidToken = 1, codeSuccess = 3, codeNetworkError = 4, codeSendFailed = 6,
			codeValidationFailed = 8, codeCaptchaNeeded = 5, codeMobileInUse = 7, 
			codeSmsLimit = 9,codeMobileExists = 10, codeTimeout = 11, codeCaptchaLoadFailed = 12, codeCaptchaError = 13, codeCaptchaLoaded = 14,
			codeCaptchaRequired = 15,  codeTooFrequent = 16;

	@InjectView(R.id.et_mobile)
	EditText mobileEditText;
	@InjectView(R.id.et_validNo)
	EditText validNoEditText;
	@InjectView(R.id.btn_getValidNo)
	Button getCodeButton;
	@InjectView(R.id.tv_info)
	TextView infoText;

	private String deviceId;
	String pendingPhone;
	Dialog progressDialog;
	/** 是否需要输入图片验证码 */
	boolean captchaRequired;
	/**
	 * Taken from the server's captcha_key when a captcha is demanded.
	 */
	String captchaKey;
	Bitmap captchaBitmap;
	/**
	 * Built in onCreate with a 60 s span ticking each second.
	 */
	ChgMobileCountDownTimer countDownTimer;

	private PeerInfo peerInfo;

	private BareJid jid;
	@InjectView(R.id.cptcha_yzm)
	EditText captchaEditText;
	@InjectView(R.id.setimage)
	ImageView captchaImage;
	@InjectView(R.id.loading)
	ImageView loadingImage;

	@Inject
	protected PeerInfoCenter peerInfoCenter;
	ToolbarController titleBar;

	/**
	 * These field initialisers run at construction, so each task and the handler hold this
	 * activity before onCreate.
	 */
	Runnable requestCodeTask = new ChgMobileRequestTask(this);
	Runnable verifyTask = new ChgMobileVerifyTask(this);

	final void showToast(Context c, String message) {
		MemberQuery.showToast(c, message);
	}

	Handler handler = new ChgMobileHandler(this);

	/** 刷新验证码 */
	Runnable captchaTask = new ChgMobileCaptchaTask(this);

	/** 处理验证手机号服务器返回结果 */
	private void handleVerifyResponse(String response) {
		// The ERROR_RESULT sentinel means no reply; JSON parse failures below are also reported as
		// a network error.
		if (response.equals(AppConstants.ERROR_RESULT)) {
			// 网络连接断开
			Message msg = new Message();
			msg.what = codeNetworkError;
			handler.sendMessage(msg);
			return;
		}
		try {
			JSONObject json = new JSONObject(response);
			// A non-empty "error" maps "invalid token" to codeInvalidToken, "validation_failed" to
			// codeValidationFailed and any other text to codeSmsLimit; no error means success.
			if(!json.isNull("error") && !StringUtils2.isEmpty(json.getString("error"))){
				String error = json.getString("error");
				if (error.equals("invalid token")) {
					// 没有token
					Message msg = new Message();
					msg.what = codeInvalidToken;
					handler.sendMessage(msg);
				}else if (error.equals("validation_failed")) {
					// 验证失败,验证码错误
					Message msg = new Message();
					msg.what = codeValidationFailed;
					handler.sendMessage(msg);
				}else {
					//验证次数超过限制
					Message msg = new Message();
					msg.what = codeSmsLimit;
					handler.sendMessage(msg);
				}
			}else{
				//手机号验证成功
				Message msg = new Message();
				msg.what = codeSuccess;
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			// 发生未知错误(如连接未知断开)
			e.printStackTrace();
			Message msg = new Message();
			msg.what = codeNetworkError;
			handler.sendMessage(msg);
		}
	}

	// 判断获取验证码按钮是否可用
	private boolean isSubmitEnabled() {
		// 13 characters is 11 digits plus the two spaces onTextChanged inserts, e.g. "138 0013
		// 8000".
		if(mobileEditText.getText().toString().length()!=13){
			getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
			getCodeButton.setTextColor(getResources().getColor(R.color.white));
			return false;
		}
		if(mobileEditText.getText().toString().charAt(0)!='1'){
			getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
			getCodeButton.setTextColor(getResources().getColor(R.color.white));
			return false;
		}
		// Without profile info the button stays disabled and its style is left unchanged.
		if(peerInfo==null)
			return false;
		else{
			// Entering the number already on the profile gets the disabled style.
			if(isSamePhone(peerInfo)){
				getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
				getCodeButton.setTextColor(getResources().getColor(R.color.white));
				return false;
			}else{
				getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.welcome_btn));
				getCodeButton.setTextColor(getResources().getColor(R.color.forgotcolor));
				return true;
			}
		}
	}
	private String oldPhone;
	private boolean isSamePhone(PeerInfo peerInfo){
		// Compares the typed number with the profile's mobile. It also
		// stores the extra in the oldPhone field that afterTextChanged reads.
		oldPhone = getIntent().getStringExtra("oldPhone");
		// Spaces are stripped before comparing, so "138 0013 8000" matches a stored "13800138000".
		String typedPhone = mobileEditText.getText().toString().replace(" ", "");
		if(typedPhone.equals(peerInfo.mobile)){
			return true;
		}else{
			return false;
		}
	}
	
	// 验证码获取

	final void requestValidNo() {
		// Rejects an empty number, more than 11 digits or an empty code field before anything is
		// sent.
		String phone = mobileEditText.getText().toString().replaceAll(" ", "");
		if (StringUtils2.isEmpty(phone)) {
			infoText.setText(getString(R.string.chg_mobile_null));
			DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.chg_mobile_null));
			return;
		} else if (phone.length() > 11) {
			infoText.setText(getString(R.string.chg_mobile_invalid));
			DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.chg_mobile_invalid));
			return;
		}
		if (StringUtils2.isEmpty(validNoEditText.getText().toString())) {
			infoText.setText(getString(R.string.validphone_validno_null));
			DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.validphone_validno_null));
			return;
		}
		if(progressDialog != null)
			progressDialog.show();
		// The delayed message 11 that follows equals codeTimeout, so the handler hears a timeout
		// 60 s later.
		new Thread(requestCodeTask).start();
		// 超时检测
		handler.sendEmptyMessageDelayed(11, 60000);
	}

	/** 处理手机号提交并获取验证码服务器返回值 */
	final void handleSendResponse(String response) {
		LogUtils.e(tag + " postMobileNumber", response);
		if (response.equals(AppConstants.ERROR_RESULT)) {
			// 网络连接断开
			Message msg = new Message();
			msg.what = codeNetworkError;
			handler.sendMessage(msg);
			return;
		}
		try {
			JSONObject json = new JSONObject(response);
			if(json.has("error")){
				// An "error" key holding JSON null ends handling with no message posted.
				if (json.isNull("error"))
					return;
				String error = json.getString("error");
				// code stays 0 when absent, so the codeMobileInUse branch needs an explicit -1
				// from the server.
				int code = 0;
				if(json.has("code")&&!json.isNull("code")){
					code = json.getInt("code");
				}
				// require_captcha stores the key; if "verified" is false only codeCaptchaRequired
				// is posted, otherwise the captcha image is fetched here and codeCaptchaLoaded or
				// codeCaptchaError follows.
				if (error.equals("require_captcha")) {
					boolean verified = json.getBoolean("verified");
					captchaKey = json.getString("captcha_key");
					if (!verified) {
						handler.sendEmptyMessage(codeCaptchaRequired);
					}else{
						//请求验证码图片
						loadingImage.setVisibility(View.VISIBLE);
					captchaBitmap = AppConstants.loadBitmap("http://pre-sso.example/api/Public/captcha?captcha_key="+captchaKey);
					if (captchaBitmap != null) {
						captchaImage.setImageBitmap(captchaBitmap);
						handler.sendEmptyMessage(codeCaptchaLoaded);
					} else
						handler.sendEmptyMessage(codeCaptchaError);
					}
				} else if (error.equals("smslimitexceeded")) {
					// smslimitexceeded 短信次数超出限制
					handler.sendEmptyMessage(codeSmsLimit);
					
				} else if(code == -1){
					// The error branches are tried in order, and an error matching none of them
					// posts nothing.
					handler.sendEmptyMessage(codeMobileInUse);
				} else if(error.equals("一分钟内发送次数过多")){
					handler.sendEmptyMessage(codeTooFrequent);
				}
				return ;
			}else if(json.has("exist")){
				// A missing "code" throws into the catch and becomes a network error; exist true
				// posts codeMobileExists, code 1 or -1 posts codeMobileInUse, any other code posts
				// nothing.
				int exist_code = json.getInt("code");
				boolean flag = json.getBoolean("exist");
					if (flag) {
						// 手机号已存在
						Message msg = new Message();
						msg.what = codeMobileExists;
						handler.sendMessage(msg);
						return;
					}else if(exist_code == 1){
						//检测手机号库中是否存在
						Message msg = new Message();
						msg.what = codeMobileInUse;
						handler.sendMessage(msg);
						}else if(exist_code == -1){
							//检测手机号库中是否存在
							Message msg = new Message();
							msg.what = codeMobileInUse;
							handler.sendMessage(msg);
							}
				}
			
		} catch (Exception e) {
			// 发生未知错误(如连接未知断开)
			e.printStackTrace();
			Message msg = new Message();
			msg.what = codeNetworkError;
			handler.sendMessage(msg);
		}
	}

	/**
	 * onClick made the button unclickable, so each rejection here restores clickability; with
	 * captchaRequired set, fewer than 4 captcha characters are refused.
	 */
	private void submitMobile() {
		if (StringUtils2.isEmpty(mobileEditText.getText().toString())) {
			infoText.setText(getString(R.string.chg_mobile_null));
			DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.chg_mobile_null));
			getCodeButton.setClickable(true);
			return;
		}else if(captchaRequired&&captchaEditText.getText().length()<4){
			DialogUtils.showAlert(ChgMobileActivity.this, "", "验证码错误");
			getCodeButton.setClickable(true);
			return;
		}
			new Thread(verifyTask).start();
	}

	private void refreshCaptcha() {
		// The loading image shows while captchaTask runs on its own thread.
		loadingImage.setVisibility(View.VISIBLE);
		new Thread(captchaTask).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		// Made once here and shown by requestValidNo.
		progressDialog = DialogUtils.createProgressDialog(ChgMobileActivity.this,
				"正在为您验证手机号，请稍后");

		titleBar = new ToolbarController(this);
		titleBar.init();
		setContentView(R.layout.activity_chg_mobile);

		titleBar.setup();
		titleBar.setRightButtonText(R.string.reg_valid);
		countDownTimer = new ChgMobileCountDownTimer(this, 60000, 1000);

		// 返回监听
		titleBar.setButtonListener(new ChgMobileBackListener(this));
		// 获取验证码监听
		getCodeButton.setOnClickListener(this);
		// 设置标题
		titleBar.setTitleText("手机号");
		titleBar.showBackButton();
		
		// An 11-digit old number is pre-grouped, e.g. "13800138000" to "138 0013 8000", because
		// the text listener is only attached after setText and would not format it.
		String oldPhone = getIntent().getStringExtra("oldPhone");
		if(!StringUtils2.isEmpty(oldPhone)&&oldPhone.length()==11){
			oldPhone = oldPhone.substring(0,3)+" "+oldPhone.substring(3, 7)+" "+oldPhone.substring(7);
		}
		mobileEditText.setText(oldPhone);
		//手机号输入框监听
		mobileEditText.addTextChangedListener(this);
		
		// onStart has not yet run, so peerInfo is still null and the button starts disabled.
		getCodeButton.setEnabled(isSubmitEnabled());
		infoText.setVisibility(View.GONE);

		deviceId = AppUtils.getDeviceId();

		captchaImage.setOnClickListener(this);
		// Restricts captcha input to dialer characters.
		captchaEditText.setKeyListener(DialerKeyListener.getInstance());
	}

	// 初始化获取我的个人信息
	@Override
	protected void onStart() {
		super.onStart();
		// The cached profile is read at once and a fetch is also started for the self jid.
		jid = peerInfoCenter.getSelfJid();
		if (jid != null) {
			peerInfo = peerInfoCenter.getPeerInfo(jid);
			peerInfoCenter.fetchPeerInfo(jid, true);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// oldPhone is only filled inside isSamePhone, so this check stays inactive until
		// isSubmitEnabled has reached it with profile info; it runs after onTextChanged and can
		// undo the enable made there.
		String phone=editable.toString().replace(" ", "");
		if(phone.equals(oldPhone)){
			getCodeButton.setEnabled(false);
			getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.resend_bg_disable));
			getCodeButton.setTextColor(getResources().getColor(R.color.white));
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Blocks double taps; every early return below re-enables clicking.
		case R.id.btn_getValidNo:
			// 获取验证码
			getCodeButton.setClickable(false);
			infoText.setText("");
			String phone = mobileEditText.getText().toString().replaceAll(" ", "");
			if (StringUtils2.isEmpty(phone)) {
				infoText.setText(getString(R.string.chg_mobile_null));
				DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.chg_mobile_null));
				getCodeButton.setClickable(true);
				return;
			} else if (phone.length() != 11) {
				infoText.setText(getString(R.string.chg_mobile_invalid));
				DialogUtils.showAlert(ChgMobileActivity.this, "", getString(R.string.chg_mobile_invalid));
				getCodeButton.setClickable(true);
				return;
			}
			submitMobile();
			break;
		// 刷新验证码
		case R.id.setimage:
			// Tapping the captcha image loads a new one.
			refreshCaptcha();
			break;
		default:
			break;
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String mobileNum = s.toString();
		int textLength = mobileNum.length();
		// At length 4 a trailing space means the user deleted back, so it is dropped; otherwise a
		// space goes after the third digit, e.g. "1380" becomes "138 0". At 9 the same is done
		// after the eighth character. setText re-enters this method with length 3, 5, 8 or 10,
		// which no branch matches, so it does not loop, and the cursor is moved to the end.
		if (textLength == 4) {
			if (mobileNum.substring(3).equals(new String(" "))) {
				mobileNum = mobileNum.substring(0, 3);
				mobileEditText.setText(mobileNum);
				mobileEditText.setSelection(mobileNum.length());
			} else {
				mobileNum = mobileNum.substring(0, 3) + " " + mobileNum.substring(3);
				mobileEditText.setText(mobileNum);
				mobileEditText.setSelection(mobileNum.length());
			}
		} else if (textLength == 9) {
			if (mobileNum.substring(8).equals(new String(" "))) {
				mobileNum = mobileNum.substring(0, 8);
				mobileEditText.setText(mobileNum);
				mobileEditText.setSelection(mobileNum.length());
			} else {
				mobileNum = mobileNum.substring(0, 8) + " " + mobileNum.substring(8);
				mobileEditText.setText(mobileNum);
				mobileEditText.setSelection(mobileNum.length());
			}
		}
		// Button state is re-checked after every edit, including the reformatting above.
		getCodeButton.setEnabled(isSubmitEnabled());
	}

}
