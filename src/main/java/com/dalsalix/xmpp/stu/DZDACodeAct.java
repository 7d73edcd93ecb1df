/*
 * Asks the user to type an archive upload code twice and opens that child's archive. submit
 * requires both fields to be non-empty and equal, shows "verifying", and runs DZDAVerifyRunnable
 * on the shared executor. The runnable queries the archive URL with the code and the login xsid.
 * It posts 1 with the child's id or 2 with a reason to DZDAHandler, which runs on the main thread
 * and opens DZDAActivity or shows a dialog. DZDAFieldListener subclasses keep each clear button in
 * step with its field. onResume hides the info text and closes the screen once dzdaCodeDone is
 * set.
 */
package com.dalsalix.xmpp.stu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.DZDAActivity;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;
import unnamed.ActivityRegistry;
import unnamed.ClientRequestManager;
import unnamed.DialogFactory;
import unnamed.HttpClient2;

/**
 * 电子档案识别码界面
 */
public class DZDACodeAct extends BaseActivity {
	private ActionBarHelper titleBar;
	EditText firstInput;
	EditText secondInput;
	TextView infoText;
	ImageView firstClear;
	ImageView secondClear;
	/** Set once the archive's pictures are on their way (DZDAActivity): the code screen then closes. */
	public static boolean dzdaCodeDone;

	/**
	 * Set in submit before the runnable starts, and read by it from the executor thread.
	 */
	String firstValue;

	final String tag = getClass().getSimpleName();

	private void initData() {

	}

	View.OnFocusChangeListener firstFocusListener = new DZDAFirstFocusListener(this);
	View.OnFocusChangeListener secondFocusListener = new DZDASecondFocusListener(this);

	private TextWatcher firstWatcher = new DZDAFirstWatcher(this);
	private TextWatcher secondWatcher = new DZDASecondWatcher(this);

	final void submit() {
		firstValue = firstInput.getText().toString();
		String secondValue = secondInput.getText().toString();
		if (TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue)) {
			DialogFactory.showMessageDialog(this, "", "请输入基础信息表拍照上传号");
			return;
		}

		// The match is exact and case-sensitive, and neither value is trimmed.
		if (!firstValue.equals(secondValue)) {
			DialogFactory.showMessageDialog(this, "", "两次输入不一致，请重新输入");
			return;
		}

		infoText.setText("验证中...");
		infoText.setVisibility(View.VISIBLE);
		ApplicationC.executor.execute(verifyRunnable);
		
	}

	Runnable verifyRunnable = new DZDAVerifyRunnable(this);



	Handler handler = new DZDAHandler(this);
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.act_dzda_code);
		titleBar.onPostActivityLayout();
		titleBar.setRightText("下一步");
		titleBar.setRightClickListener(new DZDASubmitListener(this));
		titleBar.setTitle("学生信息");
		titleBar.showBackButton();

		firstClear = (ImageView) findViewById(R.id.input_1_clear);
		firstClear.setVisibility(View.INVISIBLE);
		firstClear.setOnClickListener(new DZDAFirstClearListener(this));
		firstInput = (EditText) findViewById(R.id.input_1_et);
		firstInput.addTextChangedListener(firstWatcher);
		firstInput.setOnFocusChangeListener(firstFocusListener);
		secondClear = (ImageView) findViewById(R.id.input_2_clear);
		secondClear.setOnClickListener(new DZDASecondClearListener(this));
		secondClear.setVisibility(View.INVISIBLE);
		secondInput = (EditText) findViewById(R.id.input_2_et);
		secondInput.addTextChangedListener(secondWatcher);
		secondInput.setOnFocusChangeListener(secondFocusListener);

		infoText = (TextView) findViewById(R.id.info_tv);

		initData();
		ActivityRegistry.register(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hiding on each resume clears "verifying" after returning from DZDAActivity.
		infoText.setVisibility(View.GONE);
		if (dzdaCodeDone) {
			// Cleared before finish so the next code screen is not closed too.
			dzdaCodeDone = false;
			finish();
		}
	}



	/** The title's "next": submit. */
	static class DZDASubmitListener implements View.OnClickListener {
		private final DZDACodeAct act;

		DZDASubmitListener(DZDACodeAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			act.submit();
		}
	}

	/**
	 * A code field's clear button shows while the field has the focus and holds text, and empties
	 * it (second false: the first field, true: the second).
	 */
	static class DZDAFieldListener implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {
		private final DZDACodeAct act;
		private final boolean second;

		DZDAFieldListener(DZDACodeAct act, boolean second) {
			this.act = act;
			this.second = second;
		}

		/**
		 * The views are assigned in onCreate, so update does nothing until both exist.
		 */
		private void update() {
			EditText input = second ? act.secondInput : act.firstInput;
			ImageView clear = second ? act.secondClear : act.firstClear;
			if (input != null && clear != null) {
				// For example, focused with "12" shows the button, while losing focus or emptying
				// the field hides it.
				clear.setVisibility(input.hasFocus() && input.length() > 0 ? View.VISIBLE : View.INVISIBLE);
			}
		}

		/**
		 * The emptied text fires afterTextChanged, which hides the button again.
		 */
		@Override
		public void onClick(View v) {
			(second ? act.secondInput : act.firstInput).setText("");
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			update();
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
	}

	static class DZDAFirstClearListener extends DZDAFieldListener {
		DZDAFirstClearListener(DZDACodeAct act) {
			super(act, false);
		}
	}

	/**
	 * Same behavior as the clear listener; only the role it is registered for differs.
	 */
	static class DZDAFirstFocusListener extends DZDAFirstClearListener {
		DZDAFirstFocusListener(DZDACodeAct act) {
			super(act);
		}
	}

	static class DZDAFirstWatcher extends DZDAFirstClearListener {
		DZDAFirstWatcher(DZDACodeAct act) {
			super(act);
		}
	}

	static class DZDASecondClearListener extends DZDAFieldListener {
		DZDASecondClearListener(DZDACodeAct act) {
			super(act, true);
		}
	}

	/**
	 * Same behavior as the second field's clear listener, registered as its focus listener.
	 */
	static class DZDASecondFocusListener extends DZDASecondClearListener {
		DZDASecondFocusListener(DZDACodeAct act) {
			super(act);
		}
	}

	static class DZDASecondWatcher extends DZDASecondClearListener {
		DZDASecondWatcher(DZDACodeAct act) {
			super(act);
		}
	}

	/**
	 * Asks the archive store which child the code names (action=code); the handler gets 1 with
	 * the child's id, or 2 with the server's reason (empty for an unknown code, null when it did
	 * not answer).
	 */
	static class DZDAVerifyRunnable implements Runnable {
		private final DZDACodeAct act;

		DZDAVerifyRunnable(DZDACodeAct act) {
			this.act = act;
		}

		@Override
		public void run() {
			// Stays null if the request or the JSON parsing throws, which the handler reports as a
			// network error.
			String reason = null;
			try {
				JSONObject reply = new JSONObject(HttpClient2.get(AccountManager.getInstance().getArchiveUrl() + "action=code&code="
						+ Uri.encode(act.firstValue) + "&xsid=" + Uri.encode(ClientRequestManager.clientContext.loginInfo.xsid)));
				// A reply with no errorCode counts as -1, a failure; with no message either,
				// optString gives "" and the handler shows "not found".
				int errorCode = reply.optInt("errorCode", -1);
				if (errorCode == 0) {
					// Returns so that only one message reaches the handler.
					act.handler.obtainMessage(1, reply.getJSONObject("data").getString("stuid")).sendToTarget();
					return;
				}
				// 2: no child has this code, which the handler tells in its own words
				reason = errorCode == 2 ? "" : reply.optString("message");
			} catch (Exception e) {
				e.printStackTrace();
			}
			act.handler.obtainMessage(2, reason).sendToTarget();
		}
	}

	/** The code's answer, on the main thread: 1 opens the child's archive (DZDAActivity), 2 says why not. */
	static class DZDAHandler extends Handler {
		private final DZDACodeAct act;

		DZDAHandler(DZDACodeAct act) {
			// The main looper makes handleMessage run on the UI thread, although the runnable
			// posts from the executor.
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			// "Verifying" is hidden on both outcomes.
			act.infoText.setVisibility(View.GONE);
			if (msg.what == 1) {
				act.startActivity(new Intent(act, DZDAActivity.class).putExtra("student_id", (String) msg.obj));
			} else {
				// Null gives the network error, empty gives "no child for this code", and any
				// other text is shown as the server sent it.
				DialogFactory.showMessageDialog(act, "", msg.obj == null ? "网络异常，请稍后再试"
						: TextUtils.isEmpty((String) msg.obj) ? "没有找到这个上传号对应的学生" : (String) msg.obj);
			}
		}
	}
}
