/*
 * Collects a child's name, the parent's role and an invitation code, checks them on the UI thread,
 * then asks the server to test the code before sending the add request. Both requests run on
 * ApplicationC.threadPool and reach the screen only through handler message codes: 1 network
 * error, 3 expired code, 4 used code, 5 success. The check task starts the submit task itself, so
 * a submission always follows a check. The name, role and code fields are written by
 * validateAndSubmit and read later by both runnables. The clear buttons follow the text and focus
 * of their fields.
 */
package com.dalsalix.messenger.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.stu.ManagerStuAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.ClearButtonWatcher;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.DialogFactory;
import unnamed.HttpClient2;
import unnamed.LoginSession;
import unnamed.RoleChooseDialog;

public class AddStuAct extends BaseAct{
	private LeftBackRightTextTitleBar titleBar;
	private EditText stuNameEdit;
	private ImageView clearNameButton;
	private EditText captchaEdit;
	private ImageView clearCaptchaButton;
	private TextView roleText;
	private RelativeLayout roleLayout;
	private RoleChooseDialog roleDialog;
	private EditText otherRoleEdit;
	private RelativeLayout otherRoleLayout;
	/**
	 * Written on the UI thread by validateAndSubmit and read later on the pool; they hold the
	 * trimmed values that passed validation.
	 */
	private String invitationCode;
	private String studentName;
	private String roleName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_add_stu);
		titleBar.onPostActivityLayout();
		titleBar.setTitle(R.string.child_info_title);
		titleBar.setRightText(R.string.common_complete);
		// The right title button is the only way a submission starts.
		titleBar.setOnRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				validateAndSubmit();
			}
		});
		
		stuNameEdit = (EditText) findViewById(R.id.parent_reg_stu_name_et);
		stuNameEdit.addTextChangedListener(nameTextWatcher);
		stuNameEdit.setOnFocusChangeListener(nameFocusListener);
		clearNameButton = (ImageView) findViewById(R.id.parent_reg_username_clear);
		clearNameButton.setVisibility(View.INVISIBLE);
		clearNameButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stuNameEdit.setText("");
			}
		});
		
		roleText = (TextView) findViewById(R.id.reg_parent_role_v);
		roleLayout = (RelativeLayout) findViewById(R.id.reg_role_v);
		// An empty role from the dialog means "other": the free-text role row is shown and
		// focused. otherRoleLayout and otherRoleEdit are assigned further down, but this listener
		// only reads them after onCreate has returned.
		roleDialog = new RoleChooseDialog(this, R.style.DownToUpSlideDialog);
		roleDialog.setListener(new RoleChooseDialog.OnRoleSelectedListener() {
			@Override
			public void onRoleSelected(String role) {
				if (TextUtils.isEmpty(role)) {
					roleText.setText(getString(R.string.common_other));
					otherRoleLayout.setVisibility(View.VISIBLE);
					otherRoleEdit.requestFocus();
				} else {
					otherRoleLayout.setVisibility(View.GONE);
					roleText.setText(role);
				}
			}
		});
		roleLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				roleDialog.show();
			}
		});
		otherRoleEdit = (EditText) findViewById(R.id.reg_parent_role_oth_v);
		otherRoleLayout = (RelativeLayout) findViewById(R.id.reg_role_oth_v);
		// Hidden until "other" is picked, so the typed role is used only when roleText shows the
		// "other" label.
		otherRoleLayout.setVisibility(View.GONE);
		
		clearCaptchaButton = (ImageView) findViewById(R.id.parent_reg_random_clear);
		clearCaptchaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				captchaEdit.setText("");
			}
		});
		// The click listener reads captchaEdit only when clicked, after the assignment below has
		// run.
		clearCaptchaButton.setVisibility(View.INVISIBLE);
		captchaEdit = (EditText) findViewById(R.id.parent_reg_random_et);
		ClearButtonWatcher captchaWatcher = new ClearButtonWatcher(captchaEdit, clearCaptchaButton);
		captchaEdit.addTextChangedListener(captchaWatcher);
		captchaEdit.setOnFocusChangeListener(captchaFocusListener);
	}
	
	/**
	 * Shows one message dialog for the first failing rule and stops; only when every rule passes
	 * does it store the values and queue the invitation check.
	 */
	private void validateAndSubmit() {
		studentName = stuNameEdit.getText().toString();
		// Checked before trimming so "no input" and "only spaces" get different messages: "   "
		// passes here, trims to "", and gets the invalid-name message below.
		if (TextUtils.isEmpty(studentName)) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_name_please_input);
			return;
		}
		studentName = studentName.trim();
		if (TextUtils.isEmpty(studentName)) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_name_invalid);
			stuNameEdit.requestFocus();
			return;
		}
		// Counted after trimming, so a 21-character name is rejected while " " plus 20 characters
		// is accepted.
		if (studentName.length() > 20) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_name_limit_twenty);
			return;
		}
		roleName = roleText.getText().toString().trim();
		// When the role label is the "other" string, the typed role replaces it; an empty typed
		// role then fails the next check.
		if (getString(R.string.common_other).equals(roleName)) {
			roleName = otherRoleEdit.getText().toString().trim();
		}
		if (TextUtils.isEmpty(roleName)) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.parent_role_please_input);
			return;
		} 
		if (roleName.length() > 10) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.parent_role_limit_ten);
			return;
		}
		// Every space is removed, not just those at the ends: "12 34 56" becomes "123456".
		invitationCode = captchaEdit.getText().toString().trim().replace(" ", "");
		if (TextUtils.isEmpty(invitationCode)) {
			DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_captcha_please_input);
			return;
		}
		// 先检验邀请码是否有效
		ApplicationC.threadPool.execute(checkInvitationTask);
	}
	
	/**
	 * Created with the activity on the UI thread, so the runnables can show dialogs and finish the
	 * screen by posting codes here; codes without a case are ignored.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.network_error);
				break;
			case 3: // 邀请码失效
				DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_invalid_invitation);
				break;
			case 4: // 邀请码已使用
				DialogFactory.showMessageDialog(AddStuAct.this, "", R.string.add_child_invalid_used);
				break;
			case 5: // 成功
				ToastAlone.showToast(AddStuAct.this, getString(R.string.add_child_success));
				// The flag and broadcast are set before finish() so the student list can update
				// when the user returns to it.
				ManagerStuAct.jumpToLast = true;
				sendManageStuBroadcast();
				finish();
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * Shows the name clear button while the field has text and hides it when empty.
	 */
	private TextWatcher nameTextWatcher = new TextWatcher(){

		@Override
		public void afterTextChanged(Editable s) {
			if (s.toString().length() > 0) {
				clearNameButton.setVisibility(View.VISIBLE);
			} else {
				clearNameButton.setVisibility(View.GONE);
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
	
	/**
	 * Hides the clear button on blur; on focus it reappears only if the field already holds text.
	 */
	OnFocusChangeListener nameFocusListener = new OnFocusChangeListener(){
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				clearNameButton.setVisibility(View.GONE);
			} else if (hasFocus && stuNameEdit.getText().toString().length() > 0) {
				clearNameButton.setVisibility(View.VISIBLE);
			}
		}
	};
	
	/**
	 * The same show/hide rule as for the name field, applied to the invitation code field.
	 */
	OnFocusChangeListener captchaFocusListener = new OnFocusChangeListener(){

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				clearCaptchaButton.setVisibility(View.GONE);
			} else if (hasFocus && captchaEdit.getText().toString().length() > 0) {
				clearCaptchaButton.setVisibility(View.VISIBLE);
			}
		}
		
	};
	
	/**
	 * Runs on the thread pool. Session credentials are added only when logged in. An empty or
	 * ERROR_RESPONSE reply, or any exception, sends 1. For "invalid invitation", errorCode 2
	 * sends 3 and errorCode 3 sends 4. Any other errorCode sends nothing, and a missing errorCode
	 * sends 3.
	 */
	Runnable checkInvitationTask = new Runnable() {
		@Override
		public void run() {
			try {
				Map<String, String> requestMap = new HashMap<String, String>();
				requestMap.put("invitation", invitationCode);
				// The login session's captcha key and text are sent only while it marks a captcha
				// as required.
				if (LoginSession.getInstance().captchaRequired) {
					requestMap.put("captcha_key", LoginSession.getInstance().captchaKey);
					requestMap.put("captcha", LoginSession.getInstance().captchaText);
				}
				String response = HttpClient2.request(
						ApiEndpoints.getInstance().testInvitationUrl(), requestMap);
				
        		if (!TextUtils.isEmpty(response) && !HttpClient2.ERROR_RESPONSE.equals(response)) {
        			JSONObject obj = JSONObjectInstrumentation.init(response);
        			// Every result depends on a non-null error field; a null or absent error, or a
        			// non-empty error other than the invitation one, sends no message and starts
        			// no submission.
        			if (!obj.isNull("error")){
        				String error = obj.getString("error");
        				if (error.equals("invalid invitation")) {
        					if (obj.has("errorCode")) {
                				// A non-numeric errorCode throws a JSONException, which the catch
                				// below reports as code 1.
                				int errorCode = obj.getInt("errorCode");
                				if (errorCode == 2) { // 邀请码失效
                					handler.sendEmptyMessage(3);
                				} else if (errorCode == 3) { // 邀请码已使用 
                					handler.sendEmptyMessage(4);
                				}
							} else {
								handler.sendEmptyMessage(3);
							}
        				} else if (!error.equals("require_captcha") && TextUtils.isEmpty(error) && obj.isNull("data")) {
        					// 邀请码有效，提交添加请求
        					ApplicationC.threadPool.execute(submitTask);
        				}
        			}
        		} else {
        			handler.sendEmptyMessage(1);
        		}
			} catch(Exception e){
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	};
	
	/**
	 * Posts the name, session xsid, invitation code and role to the add-student URL; it only runs
	 * after the check task has accepted the code.
	 */
	Runnable submitTask = new Runnable() {

		@Override
		public void run() {
			try {
				Map<String, String> requestMap = new HashMap<String, String>();
				requestMap.put("studentName", studentName);
				// If any link in this chain is null, the exception is caught below and reported as
				// code 1.
				requestMap.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
				requestMap.put("invitation", invitationCode);
				requestMap.put("role", roleName);
				if (LoginSession.getInstance().captchaRequired) {
					requestMap.put("captcha_key", LoginSession.getInstance().captchaKey);
					requestMap.put("captcha", LoginSession.getInstance().captchaText);
				}
				String response = HttpClient2.request(
						ApiEndpoints.getInstance().addStudentOccupantUrl(), requestMap);
				
        		if (!TextUtils.isEmpty(response) && !HttpClient2.ERROR_RESPONSE.equals(response)) {
        			JSONObject obj = JSONObjectInstrumentation.init(response);
        			if (!obj.isNull("error")){
        				String error = obj.getString("error");
        				// Code 2 has no case in the handler, so this reply shows nothing.
        				if (error.equals("require_captcha")) {
        					handler.sendEmptyMessage(2);
        				} else if (error.equals("invaild invitation")) {
        					if (obj.has("errorCode")) {
                				int errorCode = obj.getInt("errorCode");
                				if (errorCode == 2) { // 邀请码失效
                					handler.sendEmptyMessage(3);
                				} else if (errorCode == 3) { // 邀请码已使用 
                					handler.sendEmptyMessage(4);
                				}
							} else {
								handler.sendEmptyMessage(3);
							}
        				} else {
        					// Success needs the error field present and empty; a null error field
        					// or an unmatched non-empty error sends nothing.
        					if (TextUtils.isEmpty(error)) {
        						handler.sendEmptyMessage(5); // 成功
							}
        				}
        			}
        		} else {
        			handler.sendEmptyMessage(1);
        		}
			} catch(Exception e){
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	};
}
