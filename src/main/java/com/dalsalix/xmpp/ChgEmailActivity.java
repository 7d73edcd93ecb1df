/*
 * Lets the user enter or change an email address with a live remaining-character counter and a
 * finish button that is enabled only while the field has text. handleResponse turns a server reply
 * into one result code and posts it to handler. The input field, title bar and dialog are set up
 * in onCreate, and afterTextChanged keeps the counter and button in step with each edit.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.MaxLengthInputFilter;
import unnamed.PeerInfoCenter;
import unnamed.ToolbarController;
import com.google.inject.Inject;

/**
 * 修改邮箱
 */
public class ChgEmailActivity extends BaseFragmentActivity implements TextWatcher {
	final String tag = getClass().getSimpleName();
	@InjectView(R.id.et_mail)
	EditText mailEditText;
	
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	ToolbarController titleBar;
	/** 修改结果 */
	private final int codeInvalidToken = 1, codeRequest = 2, codeSuccess = 3,
			codeFailure = 4, codeNetworkError = 5, codeError = 6;

	/**
	 * This is the cap used by the input filter. afterTextChanged counts against a literal 50, so
	 * the two values must be changed together.
	 */
	final private int maxMailLength = 50;

	Runnable retryTask = new ChgEmailRetryTask(this);

	/**
	 * Every path posts exactly one Message. A reply that is not a JSON object, including a null
	 * reply, fails in the constructor and is reported through the catch as codeError.
	 */
	final void handleResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// optString gives "" for a missing key. A response without a non-empty "error"
			// therefore counts as success, and any error other than "invalid token" becomes
			// codeError.
			if (!TextUtils.isEmpty(json.optString("error"))) {
				if (json.optString("error").equals("invalid token")) {
					Message msg = new Message();
					msg.what = codeInvalidToken;
					handler.sendMessage(msg);
					return;
				} else {
					Message msg = new Message();
					msg.what = codeError;
					handler.sendMessage(msg);
					return;
				}
			}
			Message msg = new Message();
			msg.what = codeSuccess;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			msg.what = codeError;
			handler.sendMessage(msg);
		}
	}

	Handler handler = new ChgEmailHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ToolbarController(this);
		titleBar.init();
		setContentView(R.layout.activity_chg_email);

		titleBar.setup();
		// 设置标题
		titleBar.setTitleText("邮箱");
		// 设置button
		titleBar.setRightButtonText(R.string.reg_finish);
		titleBar.setButtonListener(new ChgEmailBackListener(this));

		// 设置邮箱输入框监听
		mailEditText.addTextChangedListener(this);

		// The watcher is attached above, so setText here also runs afterTextChanged and fills the
		// counter. The else branch is still needed because with no prefill no change event fires,
		// and the button must start disabled.
		String oldEmail = getIntent().getStringExtra("oldEmail");
		if (!TextUtils.isEmpty(oldEmail)) {
			mailEditText.setText(oldEmail);
			mailEditText.setSelection(oldEmail.length());
			titleBar.setRightButtonEnabled(true);
			titleBar.setRightButtonTextColor(getResources().getColor(R.color.white));
		} else {
			titleBar.setRightButtonEnabled(false);
			titleBar.setRightButtonTextColor(getResources().getColor(R.color.titlebar_right_not_enabled_color));
		}
		// The filter is installed after the prefill, so an old address longer than 50 characters
		// is not cut.
		mailEditText.setFilters(new InputFilter[] { new MaxLengthInputFilter(maxMailLength) });
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Dialog id 0 is the wait dialog shown while the address is being set. Any other id falls
		// through to the superclass.
		case 0:
			ProgressDialog progressDialog = new ProgressDialog(this);
			dialog = progressDialog;
			progressDialog.setMessage(getString(R.string.vcard_set_email_wait));
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		
		/*填写邮箱*/
		TextView mailLengthTextView = (TextView) findViewById(R.id.tv_mailLength);
		// Looks up the same view that is injected into mailEditText.
		String text = ((EditText) findViewById(R.id.et_mail)).getText().toString();
		try {
			// Remaining characters, clamped at zero. For example, 47 typed leaves "3", and 52
			// shows "0", which turns red.
			int length = 50 - text.length();
			mailLengthTextView.setText(length<0?"0":(length+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The colour is chosen from the displayed text rather than the raw count. Exactly 50
		// characters and any overflow both show "0", so both turn red.
		if(mailLengthTextView.getText().toString().equals("0")){
			mailLengthTextView.setTextColor(Color.RED);
		}else{
			mailLengthTextView.setTextColor(this.getResources().getColor(R.color.dark_gray));
		}
		// The finish button is enabled only while the field is non-empty.
		if(mailEditText.getText().toString().length()>0){
			titleBar.setRightButtonEnabled(true);
			titleBar.setRightButtonTextColor(this.getResources().getColor(R.color.white));
		}else{
			titleBar.setRightButtonEnabled(false);
			titleBar.setRightButtonTextColor(this.getResources().getColor(R.color.titlebar_right_not_enabled_color));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,  int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
}
