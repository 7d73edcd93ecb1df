/*
 * Asks the signed-in user for a name and a new password, checks them on the main thread, and sends
 * them from the ApplicationC executor to the sign-on service. SaveRunnable reads the name,
 * password and userType fields that submitInfo sets just before queuing it. handleSaveResponse
 * runs on that same worker thread, updates the cached peer info, and hands outcome 1 or 2 to
 * SaveHandler on the main looper. Back is consumed, so the screen finishes itself only after
 * outcome 1. Each field's clear button is shown or hidden by a FieldListener.
 */
package com.dalsalix.xmpp.addinfo;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionBarHelper;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.ToastUtil;
import unnamed.UploadAvatarEvent;
import com.google.inject.Inject;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.MaxLengthFilter;
import unnamed.DialogFactory;
import unnamed.HexUtil;
import unnamed.ClientRequestManager;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;

/**
 * 完善信息界面
 */
public class AddInfoAct extends BaseFragmentActivity {

	final String TAG = getClass().getSimpleName();
	/**
	 * Injected; read in onCreate and, on the worker thread, in handleSaveResponse.
	 */
	@Inject
	PeerInfoCenter peerInfoCenter;

	// widget
	TextView nameText;
	EditText pwdEdit;
	EditText pwdAgainEdit;
	View nameClearButton;
	View pwdClearButton;
	View pwdAgainClearButton;
	private TextView loadingText;
	Dialog loadingDialog;

	// info
	String name;
	/**
	 * submitInfo copies these from the fields just before the save is queued, and SaveRunnable
	 * reads name and password from here on the executor thread.
	 */
	String password;
	private String passwordAgain;
	/**
	 * The current account's cached info, looked up once in onCreate.
	 */
	PeerInfo peerInfo;
	/**
	 * Optional "userType" intent extra; it is null when absent, and the save request then leaves
	 * it out.
	 */
	String userType;

	/**
	 * 提交完善信息
	 */
	Runnable saveRunnable = new SaveRunnable(this);

	/**
	 * 处理完善信息的提交结果
	 */
	final void handleSaveResponse(String response) {
		// Runs on the executor thread and reports every outcome to the main-looper handler as what
		// 1 (saved) or 2 (failed), so no view is touched here.
		try {
			JSONObject jsonObject = new JSONObject(response);
			// optInt yields 0 when errorCode is missing, so an answer such as {"data":"ok"} with
			// no code still counts as saved; a non-zero code or any other data value gives outcome
			// 2.
			int errorCode = jsonObject.optInt("errorCode");
			if (errorCode == 0 && !TextUtils.isEmpty(jsonObject.optString("data")) && jsonObject.optString("data").equals("ok")) {
				try {
					PeerInfo localInfo = new PeerInfo();
					localInfo.name = name;
					localInfo.jid = peerInfoCenter.getCurrentJid();
					// The event carries a fresh PeerInfo holding only the new name and the current
					// jid, and it goes to the background bus.
					UploadAvatarEvent event = new UploadAvatarEvent();
					event.peerInfo = localInfo;
					backgroundBus.post(event);

					// The stored copy is renamed too, so the local profile matches the server; any
					// exception in this block turns a saved answer into outcome 2.
					PeerInfo info = peerInfoCenter.getPeerInfo(peerInfoCenter.getCurrentJid());
					info.name = name;
					peerInfoCenter.savePeerInfo(info);
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				} catch (Exception e) {
					Message message = new Message();
					message.what = 2;
					handler.sendMessage(message);
				}
			} else {
				Message message = new Message();
				message.what = 2;
				handler.sendMessage(message);
			}
		} catch (Exception e1) {
			// Unparsable JSON lands here and is reported as outcome 2.
			e1.printStackTrace();
			Message message = new Message();
			message.what = 2;
			handler.sendMessage(message);
		}
	}

	/**
	 * Bound to the main looper, so outcomes posted from the worker thread are handled on the UI
	 * thread.
	 */
	Handler handler = new SaveHandler(this);

	/**
	 * 标题栏
	 */
	private ActionBarHelper titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar helper is called before and after setContentView; its right-hand button
		// submits, and its back arrow goes through onKeyDown.
		titleBar = new ActionBarHelper(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_add_info);
		titleBar.onPostActivityLayout();
		titleBar.setRightText("完成");
		titleBar.setRightClickListener(new SubmitClickListener(this));
		titleBar.setTitle("完善信息");
		titleBar.setOnBackClickListener(new BackClickListener(this));
		titleBar.showRightButton();

		nameText = (TextView) findViewById(R.id.add_info_name);
		nameText.addTextChangedListener(nameWatcher);
		nameText.setOnFocusChangeListener(nameFocusListener);
		nameClearButton = findViewById(R.id.add_info_name_clear);
		nameClearButton.setOnClickListener(clearClickListener);
		// Clear buttons start hidden; FieldListener shows one only while its field has the focus
		// and holds text.
		nameClearButton.setVisibility(View.GONE);

		pwdEdit = (EditText) findViewById(R.id.add_info_pwd);
		pwdEdit.addTextChangedListener(pwdWatcher);
		pwdEdit.setOnFocusChangeListener(pwdFocusListener);
		// Both password fields are capped at 16 characters, the top of the 8-16 range that
		// submitInfo's message states.
		pwdEdit.setFilters(new InputFilter[] { new MaxLengthFilter(16) });
		pwdClearButton = findViewById(R.id.add_info_pwd_clear);
		pwdClearButton.setOnClickListener(clearClickListener);
		pwdClearButton.setVisibility(View.GONE);

		pwdAgainEdit = (EditText) findViewById(R.id.add_info_pwd_again);
		pwdAgainEdit.addTextChangedListener(pwdAgainWatcher);
		pwdAgainEdit.setOnFocusChangeListener(pwdAgainFocusListener);
		pwdAgainEdit.setFilters(new InputFilter[] { new MaxLengthFilter(16) });
		pwdAgainClearButton = findViewById(R.id.add_info_pwd_again_clear);
		pwdAgainClearButton.setOnClickListener(clearClickListener);
		pwdAgainClearButton.setVisibility(View.GONE);

		initLoadingDialog();

		peerInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getCurrentJid());
		userType = getIntent().getStringExtra("userType");
	}

	private void initLoadingDialog() {
		loadingDialog = DialogFactory.createLoadingDialog(this, "");
		// A touch outside can dismiss the dialog while a save is still running; SaveHandler
		// dismisses it again when the answer arrives.
		loadingDialog.setCanceledOnTouchOutside(true);
		// The dialog's label, set to the saving text before each save.
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);
	}

	/**
	 * One listener is shared by all three clear buttons and tells them apart by view identity.
	 */
	View.OnClickListener clearClickListener = new ClearClickListener(this);

	/**
	 * 提交完善信息
	 */
	final void submitInfo() {
		// The checks run in a fixed order and only the first failure is shown; nothing is sent
		// until all of them pass.
		name = nameText.getText().toString();
		if (TextUtils.isEmpty(name)) {
			DialogFactory.showMessageDialog(this, "", "请输入姓名");
		} else if (name.length() > 20) {
			DialogFactory.showMessageDialog(this, "", "姓名或昵称不得超过20个字");
		} else {
			// The passwords are read only after the name has passed.
			password = pwdEdit.getText().toString();
			passwordAgain = pwdAgainEdit.getText().toString();
			// Example: "12345678", if HexUtil accepts it, is long enough, but it is all digits and
			// shorter than 9, so it stops at the all-digits rule; "abcd1234" goes on to the
			// repeated-character and match checks.
			if (TextUtils.isEmpty(password)) {
				DialogFactory.showMessageDialog(this, "", "密码不能为空");
			} else if (!HexUtil.isValidPassword(password)) {
				DialogFactory.showMessageDialog(this, "", "密码由8-16位数字和字母组成");
			} else if (password.length() < 6) {
				DialogFactory.showMessageDialog(this, "", "密码长度不能小于6位");
			} else if (password.length() < 9 && password.matches("[0-9]+")) {
				DialogFactory.showMessageDialog(this, "", "密码不能是9位以下纯数字");
			} else if (HexUtil.isSameCharCombination(password)) {
				DialogFactory.showMessageDialog(this, "", "密码不能是相同字母或数字的组合");
			} else if (!password.equals(passwordAgain)) {
				DialogFactory.showMessageDialog(this, "", "两次输入的密码不一致");
			} else {
				// The worker reads name and password from the fields set above, so they must be
				// assigned before execute is called.
				loadingText.setText("正在保存...");
				loadingDialog.show();
				try {
					ApplicationC.executor.execute(saveRunnable);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each text watcher and each focus listener is a separate FieldListener, and both kinds
	 * recompute the same clear button.
	 */
	private TextWatcher nameWatcher = new NameTextWatcher(this);
	private TextWatcher pwdWatcher = new PwdTextWatcher(this);
	private TextWatcher pwdAgainWatcher = new PwdAgainTextWatcher(this);

	View.OnFocusChangeListener nameFocusListener = new NameFocusListener(this);

	View.OnFocusChangeListener pwdFocusListener = new PwdFocusListener(this);

	View.OnFocusChangeListener pwdAgainFocusListener = new PwdAgainFocusListener(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed with a reminder toast, so this screen closes only through SaveHandler's
		// finish after a saved answer.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ToastUtil.show(getApplicationContext(), "请完善信息，并保存");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** The title's "done": saves the name and the password. */
	static class SubmitClickListener implements View.OnClickListener {
		private final AddInfoAct act;

		SubmitClickListener(AddInfoAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			act.submitInfo();
		}
	}

	/** The title's back: the screen stays until the information is saved, as with the Back key. */
	static class BackClickListener implements View.OnClickListener {
		private final AddInfoAct act;

		BackClickListener(AddInfoAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			// A null event is accepted because the Back branch of onKeyDown does not read it.
			act.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	/** A field's clear button empties that field. */
	static class ClearClickListener implements View.OnClickListener {
		private final AddInfoAct act;

		ClearClickListener(AddInfoAct act) {
			this.act = act;
		}

		/**
		 * Any view other than the name and password clear buttons clears the repeated-password
		 * field.
		 */
		@Override
		public void onClick(View v) {
			(v == act.nameClearButton ? act.nameText : v == act.pwdClearButton ? act.pwdEdit : act.pwdAgainEdit).setText("");
		}
	}

	/**
	 * A field's clear button shows while the field has the focus and holds text (field 0 the name,
	 * 1 the password, 2 the password again; the views are read when they are there).
	 */
	static class FieldListener implements TextWatcher, View.OnFocusChangeListener {
		private final AddInfoAct act;
		/**
		 * 0, 1 or 2 picks the field and its clear button in update.
		 */
		private final int field;

		FieldListener(AddInfoAct act, int field) {
			this.act = act;
			this.field = field;
		}

		/**
		 * Reads the view's own focus rather than the callback's flag, so text changes and focus
		 * changes reach the same result.
		 */
		private void update() {
			TextView input = field == 0 ? act.nameText : field == 1 ? act.pwdEdit : act.pwdAgainEdit;
			View clear = field == 0 ? act.nameClearButton : field == 1 ? act.pwdClearButton : act.pwdAgainClearButton;
			// onCreate registers the watchers before it looks up the matching clear button, so
			// clear can still be null when a change arrives.
			if (clear != null) {
				clear.setVisibility(input.hasFocus() && input.length() > 0 ? View.VISIBLE : View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			update();
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			update();
		}
	}

	static class NameTextWatcher extends FieldListener {
		NameTextWatcher(AddInfoAct act) {
			super(act, 0);
		}
	}

	static class PwdTextWatcher extends FieldListener {
		PwdTextWatcher(AddInfoAct act) {
			super(act, 1);
		}
	}

	static class PwdAgainTextWatcher extends FieldListener {
		PwdAgainTextWatcher(AddInfoAct act) {
			super(act, 2);
		}
	}

	static class NameFocusListener extends NameTextWatcher {
		NameFocusListener(AddInfoAct act) {
			super(act);
		}
	}

	static class PwdFocusListener extends PwdTextWatcher {
		PwdFocusListener(AddInfoAct act) {
			super(act);
		}
	}

	static class PwdAgainFocusListener extends PwdAgainTextWatcher {
		PwdAgainFocusListener(AddInfoAct act) {
			super(act);
		}
	}

	/**
	 * Sends the name and the password for the session's account
	 * (api/ClientPublic/addInfo); handleSaveResponse reads the answer.
	 */
	static class SaveRunnable implements Runnable {
		private final AddInfoAct act;

		SaveRunnable(AddInfoAct act) {
			this.act = act;
		}

		@Override
		public void run() {
			Map<String, String> params = new HashMap<String, String>();
			// xsid comes from the current login session; userType is sent only when the intent
			// supplied one.
			params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
			params.put("name", act.name);
			params.put("password", act.password);
			if (act.userType != null) {
				params.put("userType", act.userType);
			}
			// The blocking POST result goes straight to handleSaveResponse on this executor
			// thread.
			act.handleSaveResponse(HttpClient2.post(EnvironmentSelector.getCurrent().ssoBaseUrl() + "api/ClientPublic/addInfo", params));
		}
	}

	/** The save's answer: 1 saved (the screen closes), 2 refused. */
	static class SaveHandler extends Handler {
		private final AddInfoAct act;

		SaveHandler(AddInfoAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			// The loading dialog is dismissed for both outcomes before the toast is shown.
			act.loadingDialog.dismiss();
			if (msg.what == 1) {
				ToastUtil.show(act, "保存成功");
				act.finish();
			} else {
				ToastUtil.show(act, "保存失败，请稍后重试");
			}
		}
	}
}
