/*
 * Lets the user change the role recorded for a student: either one of two fixed labels (the daddy
 * and mom strings) or a free-text "other" role. It sends that role to the server together with the
 * unchanged id and name. onCreate reads the Intent extras and calls refreshRoleDisplay, which maps
 * the incoming role onto roleText and the other-role input. RoleChooseDialog changes the choice
 * later. submitRole resolves and validates the role, then runs submitRunnable on
 * ApplicationC.executor. The runnable posts the request and reports through handler, with 1 for
 * success (broadcast and finish) and 2 for failure (dialog only).
 */
package com.dalsalix.messenger.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import unnamed.HttpClient2;
import unnamed.RoleChooseDialog;

public class ModStuRoleAct extends BaseAct {

	/**
	 * Holds the daddy label, the mom label, the other label or a value from the dialog; submitRole
	 * reads it back to decide what to send.
	 */
	private TextView roleText;

	private RelativeLayout roleContainer;

	/**
	 * Used only when roleText shows the other label; its container is visible only in that case.
	 */
	private EditText otherRoleInput;

	private RelativeLayout otherRoleContainer;

	private RoleChooseDialog roleDialog;

	private LeftBackRightTextTitleBar titleBar;
	private String stuId;
	private String name;
	/**
	 * Set from the "stuRole" extra, then overwritten by submitRole just before the request; the
	 * runnable reads it at run time.
	 */
	private String role;

	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					DialogFactory.showMessageDialog(ModStuRoleAct.this, "", getString(R.string.common_change_success));
					sendManageStuBroadcast();
					finish();
					break;
				case 2:
					DialogFactory.showMessageDialog(ModStuRoleAct.this, "", getString(R.string.common_change_error));
					break;
			}


		}

		;
	};
	/**
	 * Same request as the name screen, with name passed through unchanged. An empty reply,
	 * ERROR_RESPONSE, a non-zero errorCode or any exception all end as message 2.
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
				String json = HttpClient2.post(ApiEndpoints.getInstance().setSuInfoUrl(), params);
				if (TextUtils.isEmpty(json) || HttpClient2.ERROR_RESPONSE.equals(json)) {
					handler.sendEmptyMessage(2);

				} else {
					JSONObject reObj = JSONObjectInstrumentation.init(json);
					int errorCode = reObj.getInt("errorCode");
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

	private void refreshRoleDisplay() {
		// Matches the role exactly against the localized daddy and mom strings; any other value,
		// such as a custom role, is shown as other with its text in the input.
		if (getString(R.string.common_daddy).equals(role)) {
			roleText.setText(getString(R.string.common_daddy));
		} else if (getString(R.string.common_mom).equals(role)) {
			roleText.setText(getString(R.string.common_mom));
		} else {
			roleText.setText(getString(R.string.common_other));
			otherRoleInput.setText(role);
			otherRoleInput.setSelection(otherRoleInput.getText().toString().length());
			otherRoleContainer.setVisibility(View.VISIBLE);
		}
	}

	private void submitRole() {
		// With a fixed label, the label itself is the role sent; with the other label, the typed
		// text replaces it.
		role = roleText.getText().toString().trim();
		if (getString(R.string.common_other).equals(role)) {
			role = otherRoleInput.getText().toString().trim();
		}
		// The empty check runs after that swap, so choosing other and leaving the input blank
		// shows the please-input dialog.
		if (TextUtils.isEmpty(role)) {
			DialogFactory.showMessageDialog(ModStuRoleAct.this,"",R.string.parent_role_please_input);
			return;
		}
		// At most 10 chars: 10 passes, 11 is rejected.
		if (role.length() > 10) {
			DialogFactory.showMessageDialog(ModStuRoleAct.this,"",R.string.parent_role_limit_ten);
			return;
		}
		ApplicationC.executor.execute(submitRunnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new LeftBackRightTextTitleBar(this);
		// 填充标题栏
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_mod_role);
		// 填充标题栏
		titleBar.onPostActivityLayout();
		titleBar.setRightText(R.string.common_save);
		titleBar.setTitle(R.string.parent_role_title);
		titleBar.setOnRightClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitRole();
			}
		});

		roleText = (TextView) findViewById(R.id.reg_parent_role_v);

		roleContainer = (RelativeLayout) findViewById(R.id.reg_role_v);

		roleDialog = new RoleChooseDialog(this, R.style.DownToUpSlideDialog);
		roleDialog.setListener(new RoleChooseDialog.OnRoleSelectedListener() {

			@Override
			public void onRoleSelected(String value) {
				// An empty value from the dialog means other: the input is shown and focused. A
				// non-empty value hides the input; it keeps its text, but submitRole ignores it
				// unless the label is other.
				if (TextUtils.isEmpty(value)) {
					roleText.setText(getString(R.string.common_other));
					otherRoleContainer.setVisibility(View.VISIBLE);
					otherRoleInput.requestFocus();
				} else {
					otherRoleContainer.setVisibility(View.GONE);
					roleText.setText(value);
				}
			}
		});

		roleContainer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				roleDialog.show();
			}
		});

		otherRoleInput = (EditText) findViewById(R.id.reg_parent_role_oth_v);

		otherRoleContainer = (RelativeLayout) findViewById(R.id.reg_role_oth_v);

		// Starts hidden; refreshRoleDisplay shows it again only for a custom role, and it must run
		// after both other-role views are found because it uses them.
		otherRoleContainer.setVisibility(View.GONE);
		stuId = getIntent().getStringExtra("stuId");
		name = getIntent().getStringExtra("stuName");
		role = getIntent().getStringExtra("stuRole");

		refreshRoleDisplay();
	}
}
