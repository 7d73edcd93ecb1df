/*
 * Sets the user's own display name inside a group. The field's hint is the current name from
 * gMyName when it is given. Saving a non-empty name shows a non-cancelable loading dialog and runs
 * CreateGroupTask on the executor with the handler, the group jid and the name.
 * GroupMyNameUpdateHandler dismisses the dialog on any answer, closes the screen on 4 and
 * otherwise shows a failure toast.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.CreateGroupTask;
import unnamed.LoadingDialogHelper;

public class GroupMyNameUpdateAct extends BaseAct implements View.OnClickListener {

	private LeftBackRightImageTitleBar titleBar;
	private EditText nameInput;
	Button submitButton;
	private String groupJid;
	Dialog progressDialog;
	Handler handler = new GroupMyNameUpdateHandler(this);

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.et_name);
		// A prompt hint, replaced below by the current name when the gMyName extra is non-empty.
		nameInput.setHint("请输入我在本群的昵称");
		submitButton = (Button) findViewById(R.id.btn_sumit);
		submitButton.setOnClickListener(this);
		submitButton.setText("保存");
		progressDialog = LoadingDialogHelper.createLoadingDialog(this, "正在加载...");
		// Neither back nor an outside touch closes it, so the screen waits until the handler
		// answers.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		String groupName = getIntent().getStringExtra("gMyName");
		// Null if the extra is missing; it is passed to the task as it is.
		groupJid = getIntent().getStringExtra("groupJID");

		if (!TextUtils.isEmpty(groupName)) {
			nameInput.setHint(groupName);
		}
		nameInput.addTextChangedListener(new GroupMyNameWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sumit:
			String name = nameInput.getText().toString();
			// The name is not trimmed: "  " passes this check and is sent.
			if (!TextUtils.isEmpty(name)) {
				progressDialog.show();
				ApplicationC.executor.execute(new CreateGroupTask(handler,groupJid,name));
			} else {
				ToastAlone.showToast(getApplicationContext(), "请填写群名片");
			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_groupname_update);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();
		titleBar.setRightImage(R.drawable.ic_title_more);
		titleBar.setOnBackClickListener(new GroupMyNameBackListener(this));
		titleBar.setTitle(getString(R.string.title_groupmyname_update));
		initViews();
	}


	/** CreateGroupTask's answer to a name in the group: 4 kept (the screen closes), 3 refused. */
	static class GroupMyNameUpdateHandler extends Handler {
		private final GroupMyNameUpdateAct act;

		GroupMyNameUpdateHandler(GroupMyNameUpdateAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			// Every answer ends the wait, whatever its code.
			act.progressDialog.dismiss();
			// Only 4 counts as success; 3 or any other code is shown as a failure, and the screen
			// stays open for another try.
			if (msg.what == 4) {
				ToastAlone.showToast(act.getApplicationContext(), "修改我的群名片成功");
				act.finish();
			} else {
				ToastAlone.showToast(act.getApplicationContext(), "修改我的群名片失败");
			}
		}
	}

	static class GroupMyNameWatcher extends GroupNameWatcher {
		GroupMyNameWatcher(GroupMyNameUpdateAct act) {
			super(act.submitButton);
		}
	}

	static class GroupMyNameBackListener extends GroupNameBackListener {
		GroupMyNameBackListener(GroupMyNameUpdateAct act) {
			super(act);
		}
	}
}
