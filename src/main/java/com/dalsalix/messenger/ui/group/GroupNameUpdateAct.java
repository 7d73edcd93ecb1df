/*
 * Renames a group. The current name from the groupName extra becomes the field's hint. Saving a
 * non-empty name shows a non-cancelable loading dialog and runs RenameGroupTask on the executor
 * with the group jid taken from groupJID. GroupNameUpdateHandler dismisses the dialog on any
 * answer, closes the screen on 0 and otherwise shows a failure toast.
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

import unnamed.LoadingDialogHelper;
import unnamed.RenameGroupTask;

public class GroupNameUpdateAct extends BaseAct implements View.OnClickListener {

	private LeftBackRightImageTitleBar titleBar;
	private EditText nameInput;
	Button submitButton;
	private String groupJid;
	Dialog progressDialog;
	Handler handler = new GroupNameUpdateHandler(this);

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.et_name);
		submitButton = (Button) findViewById(R.id.btn_sumit);
		submitButton.setOnClickListener(this);
		progressDialog = LoadingDialogHelper.createLoadingDialog(this, "正在加载...");
		// Back and outside touches do not close the dialog; only the handler's answer dismisses
		// it.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		String groupName = getIntent().getStringExtra("groupName");
		groupJid = getIntent().getStringExtra("groupJID");
		// With no groupName extra the hint is left unset here.
		if (!TextUtils.isEmpty(groupName)) {
			nameInput.setHint(groupName);
		}
		// Unlike the other two name screens, this watcher is built from the activity rather than
		// from a button.
		nameInput.addTextChangedListener(new GroupNameWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sumit:
			String name = nameInput.getText().toString();
			// Not trimmed, so a name of only spaces is sent as it is.
			if (!TextUtils.isEmpty(name)) {
				progressDialog.show();
				// Argument order here is jid, name, handler, unlike CreateGroupTask, which takes the
				// handler first.
				ApplicationC.executor.execute(new RenameGroupTask(groupJid,name,handler));
			} else {
				ToastAlone.showToast(getApplicationContext(), "请填写群名称");
			}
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
		titleBar.setOnBackClickListener(new GroupNameBackListener(this));
		titleBar.setTitle(getString(R.string.title_groupname_update));
		initViews();
	}


	/** RenameGroupTask's answer: 0 renamed (the screen closes), 1 refused. */
	static class GroupNameUpdateHandler extends Handler {
		private final GroupNameUpdateAct act;

		GroupNameUpdateHandler(GroupNameUpdateAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			// Dismissed first, on every answer, so a failure leaves the screen ready for another
			// try.
			act.progressDialog.dismiss();
			// Only 0 means renamed; 1 and every other code are reported as a failure.
			if (msg.what == 0) {
				ToastAlone.showToast(act.getApplicationContext(), "修改群名称成功");
				act.finish();
			} else {
				ToastAlone.showToast(act.getApplicationContext(), "修改群名称失败");
			}
		}
	}
}
