/*
 * Creates a group under the name typed in the field, with members picked on another screen. The
 * create button opens AddGroupMemberAct for request 4. The picked jids come back here, and
 * CreateGroupTask runs on the executor behind a loading dialog with a ten-second timeout message.
 * CreateGroupHandler receives the answer. On success GroupAvatarTask builds the avatar, and its
 * answer, code 419, opens the new group's conversation and closes this screen.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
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
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.CreateGroupTask;
import unnamed.GroupAvatarTask;
import unnamed.LoadingDialogHelper;

public class CreateGroupAct extends BaseAct implements View.OnClickListener {

	private LeftBackRightImageTitleBar titleBar = null;
	private EditText nameInput;
	Button createButton;
	private Dialog progressDialog;

	Handler handler = new CreateGroupHandler(this);

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.et_name);
		createButton = (Button) findViewById(R.id.btn_creategroup);
		createButton.setOnClickListener(this);
		nameInput.addTextChangedListener(new CreateGroupNameWatcher(this));
	}

	private void showErrorAndDismiss(String msg) {
		// Drops any pending timeout message, so an answer that arrives first cancels the timeout
		// toast.
		handler.removeMessages(10000);
		if (!TextUtils.isEmpty(msg))
			ToastAlone.showToast(getApplicationContext(), msg);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	private void createGroup(ArrayList<String> inviteList) {
		String name = nameInput.getText().toString();
		// A name of only spaces is refused, but the untrimmed name is what gets sent.
		if (!TextUtils.isEmpty(name.trim())) {
			if (progressDialog == null) {
				// The dialog is made once and reused on a retry.
				progressDialog = LoadingDialogHelper.createLoadingDialog(this, "创建群组中....");
			}
			progressDialog.show();
			// Timeout message 10000 fires after 10 s unless showErrorAndDismiss removes it first.
			handler.sendEmptyMessageDelayed(10000, 10 * 1000);
			ApplicationC.executor.execute(new CreateGroupTask(handler, name, inviteList));
		} else {
			ToastAlone.showToast(getApplicationContext(), "请填写群名称");
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 4) {
			if (intent != null && intent.hasExtra("inviteList")) {
				// The set is copied into a list for CreateGroupTask; the list's order follows the
				// set's iteration, not the order of picking.
				HashSet<String> selected = (HashSet<String>) intent.getSerializableExtra("inviteList");
				ArrayList<String> inviteList = new ArrayList<String>();
				for (String jid : selected)
					inviteList.add(jid);
				createGroup(inviteList);
			} else {

				// Without an invite list this screen closes whatever came back: a group jid opens
				// that group's conversation, and a null intent, as when the picker is left without
				// a result, just finishes.
				if (intent != null && intent.hasExtra("groupJid")) {
					startActivity(new Intent(this, IMEConversationMUDetailController.class).putExtra("toJid", intent.getStringExtra("groupJid")));
				}

				finish();
			}

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_creategroup :

				Intent intent = new Intent(this, AddGroupMemberAct.class);
				intent.putExtra("groupName", nameInput.getText().toString());
				// "from" 3 (a roster pick) hands the picked members back, so that the group is created
				// here under the name typed above; "from" 4 would create it there, named after them.
				intent.putExtra("from", 3);
				startActivityForResult(intent, 4);
				break;
			default :
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar's two layout calls bracket setContentView, and initViews runs after it,
		// once the views exist.
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_creategroup);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();
		titleBar.setRightImage(R.drawable.ic_title_more);
		titleBar.setOnBackClickListener(new CreateGroupBackListener(this));
		titleBar.setTitle(getString(R.string.title_creategroup));
		initViews();
	}


	/**
	 * CreateGroupTask's answer: 0 created (the group's avatar is made from its members' pictures,
	 * GroupAvatarTask, which answers 419), 1 refused, 10000 no answer in time; 419 opens the new
	 * group's conversation and closes this screen.
	 */
	static class CreateGroupHandler extends Handler {
		private final CreateGroupAct act;

		CreateGroupHandler(CreateGroupAct act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0 :
					act.showErrorAndDismiss("创建群成功");
					// Success carries its data in obj as a Bundle with the group's jid and the
					// members' picture list.
					Bundle data = (Bundle) msg.obj;
					// This handler is passed in so that the avatar task's 419 answer comes back
					// here.
					ApplicationC.executor.execute(new GroupAvatarTask(this, data.getString("groupJID"), data.getStringArrayList("pic")));
					break;
				case 1 :
					act.showErrorAndDismiss("创建群组失败");
					break;
				case 10000 :
					act.showErrorAndDismiss("创建群组超时");
					break;
				case 419 :
					// Unlike case 0, this answer carries the jid in the message's data Bundle, not
					// in obj.
					String groupJid = msg.getData().getString("groupJID");
					if (!TextUtils.isEmpty(groupJid)) {
						act.startActivity(new Intent(act, IMEConversationMUDetailController.class).putExtra("toJid", groupJid));
					}
					// The screen closes even when no jid came back.
					act.finish();
					break;
				default :
					break;
			}
		}
	}

	static class CreateGroupNameWatcher extends GroupNameWatcher {
		CreateGroupNameWatcher(CreateGroupAct act) {
			super(act.createButton);
		}
	}

	static class CreateGroupBackListener extends GroupNameBackListener {
		CreateGroupBackListener(CreateGroupAct act) {
			super(act);
		}
	}
}
