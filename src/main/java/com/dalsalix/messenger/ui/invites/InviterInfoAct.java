/*
 * Shows a group invitation or a request to join a group and lets the user accept or reject it.
 * Intent extras supply the other user's jid, the group JID, the request id, the body type, the
 * operate status, a time and a message. initViews builds the header text from the group cache, and
 * showMessageViews appends the time and message rows. Accept posts what=10 to the handler, which
 * shows a loading dialog, and then runs a GroupInviteReplyTask on the shared thread pool with
 * accept set to true. Reject first asks for a reason in a dialog and then runs the same task with
 * accept set to false; the handler is passed to the task, and its cases 0 and 1 close the dialogs
 * and report the result.
 */
package com.dalsalix.messenger.ui.invites;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.VCardViewI;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupActionItem;
import unnamed.GroupCache;
import unnamed.GroupInviteReplyTask;
import unnamed.HexUtil;

/**
 * 查询邀请和申请加入者信息
 */
public class InviterInfoAct extends BaseAct implements View.OnClickListener {
	private LeftBackRightImageTitleBar titleBar;
	private VCardViewI avatarView;
	private TextView userNameView, rejectTitleView;
	private Button acceptButton, rejectButton;
	private TextView okView, cancelView;
	private LinearLayout msgLayout;
	/**
	 * These three values are read once from the intent and passed unchanged to every
	 * GroupInviteReplyTask.
	 */
	private String jid, groupJid, requestId;
	/**
	 * Starts as "" so the += below builds the text from empty; it stays empty if the group is not
	 * cached or the body type matches neither case.
	 */
	private String msgContent = "";
	/**
	 * Defaults to -1 when the extra is missing, which matches neither 406 nor 400, so no header
	 * text is built; the value is still forwarded to the task.
	 */
	private int bodyType = -1;
	/**
	 * Both dialogs are created lazily on first use and reused afterwards.
	 */
	private Dialog rejectDialog, loadingDialog;
	private EditText rejectInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_invites_info);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();
		titleBar.setTitle(getString(R.string.title_info));
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InviterInfoAct.this.finish();
			}
		});
		initViews();
	}

	private void initViews() {
		jid = getIntent().getStringExtra("jid");
		bodyType = getIntent().getIntExtra("bodytype", -1);
		requestId = getIntent().getStringExtra("requestid");
		groupJid = getIntent().getStringExtra("groupJID");
		// A failed cache lookup is only printed, so the screen still opens with an empty header
		// text.
		try {
			GroupActionItem item = ClientRequestManager.clientContext.getGroupCache().findGroup(
					groupJid);
			if (item != null) {
				String name = GroupCache.getDisplayName(item.actionBuilder.getGroup());
				// 406: invitation to join, 400: request to join
				if (bodyType == 406) {
					msgContent += "邀请您加入群:" + name;
				} else if (bodyType == 400) {
					msgContent += "申请加入群:" + name;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.msg4send)).setText(msgContent);

		avatarView = (VCardViewI) findViewById(R.id.iv_avatar);
		userNameView = (TextView) findViewById(R.id.tv_UserName);
		msgLayout = (LinearLayout) findViewById(R.id.msgLinear);
		TextView accountView = (TextView) findViewById(R.id.tv_UserAccount);
		rejectButton = (Button) findViewById(R.id.btn_reject);
		acceptButton = (Button) findViewById(R.id.btn_accept);

		avatarView.setTvUserName(userNameView);
		avatarView.setJid(jid);
		accountView.setText("帐号：" + HexUtil.jidToAccount(jid));
		rejectButton.setOnClickListener(this);
		acceptButton.setOnClickListener(this);

		// Accept is visible only while operateStatus is "0"; the reject button keeps whatever
		// visibility the layout gives it.
		if (getIntent().getStringExtra("operateStatus").equals("0"))
			acceptButton.setVisibility(View.VISIBLE);
		else
			acceptButton.setVisibility(View.GONE);
		showMessageViews();
	}

	private void showMessageViews() {
		// Exactly one time row and one message row are added, showing the extras as given.
		String time = getIntent().getStringExtra("time");
		String message = getIntent().getStringExtra("message");
		TextView timeView = new TextView(this);
		TextView messageView = new TextView(this);
		timeView.setTextColor(getResources().getColor(R.color.color_999999));
		messageView.setTextColor(getResources().getColor(R.color.color_666666));
		timeView.setText(time);
		timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		messageView.setText(message);

		LayoutParams timeParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// setMargins takes raw pixels, so this is a 12 px top gap; the message row gets 12 px
		// above and below.
		timeParams.setMargins(0, 12, 0, 0);

		LayoutParams messageParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		messageParams.setMargins(0, 12, 0, 12);
		msgLayout.addView(timeView, timeParams);
		msgLayout.addView(messageView, messageParams);
		msgLayout.setVisibility(View.VISIBLE);
	}

	private void showRejectDialog() {
		// The dialog and its listeners are built on the first reject only; later calls skip
		// straight to clearing the input and showing it.
		if (rejectDialog == null) {
			rejectDialog = new Dialog(this, R.style.loadingDialog);
			rejectDialog.setContentView(R.layout.dialog_input_reject);
			// The dialog cannot be dismissed by Back or an outside touch, so it closes only
			// through the cancel view or handler case 0.
			rejectDialog.setCancelable(false);
			rejectDialog.setCanceledOnTouchOutside(false);

			rejectInput = (EditText) rejectDialog
					.findViewById(R.id.et_inputReject);
			rejectTitleView = (TextView) rejectDialog
					.findViewById(R.id.tv_title);
			rejectTitleView.setText("请输入拒绝原因");
			cancelView = (TextView) rejectDialog.findViewById(R.id.tv_cancel);
			okView = (TextView) rejectDialog.findViewById(R.id.tv_ok);

			cancelView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rejectInput.setText("");
					rejectDialog.dismiss();
				}
			});
			okView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String reason = rejectInput.getText().toString();
					// An empty reason keeps the dialog open and shows a toast; a non-empty one
					// shows the loading dialog and then sends the rejection together with the
					// reason.
					if (!TextUtils.isEmpty(reason)) {
						handler.sendEmptyMessage(10);
						ApplicationC.threadPool.execute(new GroupInviteReplyTask(handler,
								bodyType, false, jid, groupJid, requestId,
								reason));
					} else
						ToastAlone.showToast(getApplicationContext(), "请输入拒绝原因");
				}
			});
		}
		// Clears any text left from an earlier attempt before the dialog is shown again.
		rejectInput.setText("");
		rejectDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_reject:
			showRejectDialog();
			break;
		case R.id.btn_accept:
			// The loading dialog is requested first; accepting sends a null reason.
			handler.sendEmptyMessage(10);
			ApplicationC.threadPool.execute(new GroupInviteReplyTask(handler, bodyType, true,
					jid, groupJid, requestId, null));
			break;

		default:
			break;
		}
	}

	/**
	 * Handler() with no argument binds to the Looper of the thread that creates the activity, so
	 * these cases run on the UI thread and may touch views.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10:
				if (loadingDialog == null)
					loadingDialog = LoadingDialogHelper.createLoadingDialog(
							InviterInfoAct.this,
							InviterInfoAct.this.getString(R.string.loading));
				loadingDialog.show();
				// Queues what=30000 to arrive after 30 seconds; cases 0 and 1 remove it, so it is
				// dropped once a result comes in.
				handler.sendEmptyMessageDelayed(30000, 30000);
				break;
			case 0:
				handler.removeMessages(30000);
				if (loadingDialog != null)
					loadingDialog.dismiss();
				if (rejectDialog != null)
					rejectDialog.dismiss();
				ToastAlone.showToast(getApplicationContext(), "发送成功");
				// Success closes the screen, while case 1 leaves it open so the user can try
				// again.
				InviterInfoAct.this.finish();
				break;
			case 1:
				handler.removeMessages(30000);
				if (loadingDialog != null)
					loadingDialog.dismiss();
				ToastAlone.showToast(getApplicationContext(), "发送失败");
				break;
			}
		};
	};
}
