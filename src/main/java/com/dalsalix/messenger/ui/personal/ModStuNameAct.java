/*
 * Lets the user edit a student's display name and send it to the server together with the student
 * id and role that arrived unchanged in the launching Intent. onCreate reads the extras into
 * fields, pre-fills the input and wires the title bar's right button to submitName. submitName
 * validates the text, stores it in the shared name field and hands submitRunnable to
 * ApplicationC.executor. The runnable reports back only through handler: what 1 on success, what 2
 * on failure.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.DialogFactory;
import unnamed.HexUtil;
import unnamed.HttpClient2;

public class ModStuNameAct extends BaseAct {

	/**
	 * 标题栏
	 */
	LeftBackRightTextTitleBar titleBar;

	/**
	 * 姓名输入框
	 */
	private EditText nameInput;

	/**
	 * Shown while the input has text and focus, hidden when it is empty or loses focus; tapping it
	 * empties the input.
	 */
	private ImageView clearButton;
	/**
	 * role and stuId come from the Intent and are sent as received; name starts as the extra and
	 * is replaced by submitName before each request, so the runnable always sends the last
	 * validated value.
	 */
	private String role;
	private String stuId;
	private String name;

	/**
	 * Created during construction on the main thread without an explicit Looper, so handleMessage
	 * runs on the main thread and may touch views and call finish.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Success shows a dialog, calls sendManageStuBroadcast and closes this screen.
				case 1:
					DialogFactory.showMessageDialog(ModStuNameAct.this, "", getString(R.string.common_change_success));
					sendManageStuBroadcast();
					finish();
					break;
				// Failure only shows a dialog; the screen stays open so the user can edit and save
				// again.
				case 2:
					DialogFactory.showMessageDialog(ModStuNameAct.this, "", getString(R.string.common_change_error));
					break;
			}

		}

		;
	};

	/**
	 * Runs on ApplicationC.executor and only reports back through handler. An empty reply,
	 * HttpClient2.ERROR_RESPONSE, a non-zero errorCode or any exception all end as message 2.
	 */
	Runnable submitRunnable = new Runnable() {

		@Override
		public void run() {
			try {

				Map<String, String> params = new HashMap<String, String>();
				params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
				params.put("student_id", stuId);
				params.put("alias", name);
				params.put("role", role);
				// The fields are read when the runnable runs, not when it is queued.
				String json = HttpClient2.post(ApiEndpoints.getInstance().setSuInfoUrl(), params);
				if (TextUtils.isEmpty(json) || HttpClient2.ERROR_RESPONSE.equals(json)) {
					handler.sendEmptyMessage(2);

				} else {
					JSONObject reObj = JSONObjectInstrumentation.init(json);
					int errorCode = reObj.getInt("errorCode");
					// Only errorCode 0 counts as success; any other number, for example 1, sends
					// message 2.
					if (errorCode == 0) {
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(2);

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}
		}
	};

	private void submitName() {

		// Both checks below run on the trimmed, sanitized value, so input of only spaces becomes
		// "" and shows the please-input dialog.
		name = nameInput.getText().toString().trim();
		name= HexUtil.sanitize(name);
		if (TextUtils.isEmpty(name)) {
			DialogFactory.showMessageDialog(ModStuNameAct.this,"",getString(R.string.child_name_please_input));
			return;
		}
		// Length is counted in UTF-16 chars: 20 passes, 21 is rejected.
		if (name.length() > 20) {
			DialogFactory.showMessageDialog(ModStuNameAct.this,"",getString(R.string.child_name_limit_twenty));
			return;
		}
		// Each tap that passes validation queues its own request.
		ApplicationC.executor.execute(submitRunnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two title-bar calls bracket setContentView: onRreActivityLayout before it,
		// onPostActivityLayout after it.
		titleBar = new LeftBackRightTextTitleBar(this);

		// 填充标题栏
		titleBar.onRreActivityLayout();

		setContentView(R.layout.act_mod_name);

		// 填充标题栏
		titleBar.onPostActivityLayout();
		titleBar.setRightText(R.string.common_save);
		titleBar.setTitle(R.string.child_name_title);
		titleBar.setOnRightClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitName();
			}
		});

		nameInput = (EditText) this.findViewById(R.id.parent_reg_stu_name_et);
		clearButton = (ImageView) this.findViewById(R.id.parent_reg_username_clear);
		stuId = getIntent().getStringExtra("stuId");
		name = getIntent().getStringExtra("stuName");
		role = getIntent().getStringExtra("stuRole");
		nameInput.setText(name);
		// Puts the cursor after the preloaded name; the "stuName" extra must be non-null here
		// because its length is read.
		nameInput.setSelection(name.length());
		nameInput.addTextChangedListener(textWatcher);
		nameInput.setOnFocusChangeListener(focusListener);
		// Starts visible whatever the text; from here on the watcher and focus listener decide.
		clearButton.setVisibility(View.VISIBLE);
		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				nameInput.setText("");
			}
		});

	}

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any non-empty text, even a single space, shows the clear button.
			if (s.toString().length() > 0) {
				clearButton.setVisibility(View.VISIBLE);
			} else {
				clearButton.setVisibility(View.GONE);
			}
		}
	};

	View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			// Losing focus always hides the button; gaining focus shows it only when the field has
			// text, so an empty field keeps it hidden.
			if (!hasFocus) {
				clearButton.setVisibility(View.GONE);
			} else if (hasFocus && nameInput.getText().toString().length() > 0) {
				clearButton.setVisibility(View.VISIBLE);
			}

		}
	};

}
