/*
 * Shows one friend request and its state, and lets the receiver accept or reject it. Intent extras
 * supply the request id, the name, avatar URLs, the jid, a list of GroupItem messages,
 * isSenderMyself and operateStatus. initViews shows either a status text (for the user's own
 * request) or the accept and reject buttons (for a received request), adds message rows and loads
 * the avatar. onCreate takes the contact from ChatCache or asks the cache to fetch it, and
 * ShowVCardEvent passes contacts matching this jid to handleVCard. Both buttons run UserSyncer
 * calls on the thread pool; the subscriber methods refuseAddFriendSuccess and
 * agreeAddFriendSuccess post what=0, and the handler then closes the dialogs, shows a toast and
 * finishes.
 */
package com.dalsalix.messenger.ui.invites;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.LoadingDialogHelper;
import unnamed.GroupItem;
import unnamed.HexUtil;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.JidHolder;
import unnamed.Logger2;
import com.squareup.otto.Subscribe;
import unnamed.TokenHolder;
import unnamed.UserSyncer;

/**
 * 查询加好友信息
 * 
 */
public class InviterPersonInfoAct extends BaseAct implements View.OnClickListener
{
	private LeftBackRightImageTitleBar titleBar;
	private ImageView avatarView;
	private TextView userNameView;
	private Button acceptButton, rejectButton;
	private TextView invitePersonFromView;
	private LinearLayout msgLayout;
	private TextView accountView, msgResultView; // 结果Tv
	private String requestId, userName;
	String thumbUrl, photoUrl, jid;
	private Dialog rejectDialog, loadingDialog;
	/**
	 * Read with a default of true, so a missing extra is treated as the user's own request and
	 * both buttons are hidden.
	 */
	private Boolean isSenderMyself; // 自己发出的邀请

	/**
	 * These what codes are distinct from the 0, 1 and 10 codes that the handler also handles.
	 */
	public final int dismissDialogWhat = 1001;
	public final int refuseSuccessWhat = 1002;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_invites_info);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();
		titleBar.setTitle(getString(R.string.title_info));
		titleBar.setOnBackClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				InviterPersonInfoAct.this.finish();
			}
		});
		initViews();
		// 个人信息
		ContactInfo profile = ChatCache.getInstance().getChat(jid);
		if (profile != null)
		{
			handleVCard(profile);
		}
		else
		{
			ChatCache.getInstance().fetchChat(jid);
		}
	}

	/**
	 * Starts empty, but initViews replaces it with the serializable extra, which can be null;
	 * showMsgDataViews checks for that.
	 */
	ArrayList<GroupItem> msgData = new ArrayList<>();

	private void initViews()
	{
		requestId = getIntent().getStringExtra("id");
		userName = getIntent().getStringExtra("name");
		thumbUrl = getIntent().getStringExtra("thumbUrl");
		photoUrl = getIntent().getStringExtra("photoUrl");
		jid = getIntent().getStringExtra("jid");
		msgData = (ArrayList<GroupItem>) getIntent().getSerializableExtra("msgData");
		isSenderMyself = getIntent().getBooleanExtra("isSenderMyself", true);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		userNameView = (TextView) findViewById(R.id.tv_UserName);
		rejectButton = (Button) findViewById(R.id.btn_reject);
		acceptButton = (Button) findViewById(R.id.btn_accept);
		accountView = (TextView) findViewById(R.id.tv_UserAccount);
		msgResultView = (TextView) findViewById(R.id.msgResultTv);
		msgLayout = (LinearLayout) findViewById(R.id.msgLinear);
		invitePersonFromView = (TextView) findViewById(R.id.invitePersonFromTv);

		userNameView.setText(userName);
		accountView.setText("帐号：" + HexUtil.jidToAccount(jid));
		String operateStatus = getIntent().getStringExtra("operateStatus");
		// 依赖邀请的新朋友与接受者的关系（是否是我接受别人邀请还是别人接受我邀请）
		if (isSenderMyself)
		{
			acceptButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			// Only "0", "1" and "2" set a status text; any other value leaves msgResultView as the
			// layout defines it.
			if (operateStatus.equals("0"))
			{
				msgResultView.setVisibility(View.VISIBLE);
				msgResultView.setText("等待对方验证");
			}
			else if (operateStatus.equals("1"))
			{
				msgResultView.setVisibility(View.VISIBLE);
				msgResultView.setText("对方同意了我的好友请求");
			}
			else if (operateStatus.equals("2"))
			{
				msgResultView.setVisibility(View.VISIBLE);
				msgResultView.setText("对方拒绝了我的好友请求");
			}
		}
		else
		{
			// For the receiver, accept and reject show only while the request waits ("0").
			if (operateStatus.equals("0"))
			{
				acceptButton.setVisibility(View.VISIBLE);
				rejectButton.setVisibility(View.VISIBLE);
			}
			else if (operateStatus.equals("1"))
			{
				acceptButton.setVisibility(View.GONE);
				rejectButton.setVisibility(View.GONE);
			}
			else if (operateStatus.equals("2"))
			{
				acceptButton.setVisibility(View.GONE);
				rejectButton.setVisibility(View.GONE);
			}
		}
		showMsgDataViews(isSenderMyself);
		// "noImg" marks a missing URL. The thumbnail wins when present, for example
		// thumbUrl="noImg" with a real photoUrl loads the photo; when both are "noImg", the
		// layout's default image stays.
		if (!thumbUrl.equals("noImg"))
		{
			// The request asks for a 120x120 image with the contact icon as the placeholder and
			// fallback.
			ImageOptions options = new ImageOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.fallback(R.drawable.ic_contact_used)
					.placeholder(R.drawable.ic_contact_used).size(120, 120)
					.build();
			ImageLoader2.getInstance().displayImage(thumbUrl, avatarView,
					options);
		}
		else if (!photoUrl.equals("noImg"))
		{
			ImageOptions options = new ImageOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.fallback(R.drawable.ic_contact_used)
					.placeholder(R.drawable.ic_contact_used).size(120, 120)
					.build();
			ImageLoader2.getInstance().displayImage(photoUrl, avatarView,
					options);
		}
		rejectButton.setOnClickListener(this);
		acceptButton.setOnClickListener(this);
	}

	private void showMsgDataViews(Boolean isSenderMyself)
	{
		// Each item adds two rows: time as the time line and senderMessage as the text. String
		// concatenation turns a null field into "null".
		if (msgData != null && msgData.size() > 0)
		{
			Logger2.debug("msgData" + msgData.size());
			for (GroupItem item : msgData)
			{
				TextView timeView = new TextView(this);
				TextView messageView = new TextView(this);
				timeView.setTextColor(getResources().getColor(
						R.color.color_999999));
				messageView.setTextColor(getResources().getColor(
						R.color.color_666666));
				timeView.setText("" + item.time);
				timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				messageView.setText("" + item.senderMessage);

				LayoutParams timeParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				timeParams.setMargins(0, 12, 0, 0);

				LayoutParams messageParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				messageParams.setMargins(0, 12, 0, 12);
				msgLayout.addView(timeView, timeParams);
				msgLayout.addView(messageView, messageParams);
			}
			msgLayout.setVisibility(View.VISIBLE);
		}
	}

	private void handleVCard(ContactInfo vCard)
	{
		if (vCard != null)
		{
			if (ChatCache.getInstance().isSameAccount(
					vCard,
					ChatCache.getInstance().getChat(
							ClientRequestManager.clientContext.loginInfo.account.getJid())))
			{
			}
		}
	}

	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event)
	{
		if (event.contact != null)
		{
			// Events for other contacts are ignored, so only this request's user reaches
			// handleVCard.
			if (jid.equals(event.contact.jid))
			{
				handleVCard(event.contact);
			}
		}
	}

	@Subscribe
	public void refuseAddFriendSuccess(TokenHolder tokenHolder)
	{
		// A successful refusal takes the same path as acceptance: toast "发送成功" and close the
		// screen.
		handler.sendEmptyMessage(0);
	}

	@Subscribe
	public void agreeAddFriendSuccess(JidHolder jidHolder)
	{
		handler.sendEmptyMessage(0);
	}

	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
			case 10:
				if (loadingDialog == null)
					loadingDialog = LoadingDialogHelper.createLoadingDialog(
							InviterPersonInfoAct.this,
							InviterPersonInfoAct.this.getString(R.string.loading));
				loadingDialog.show();
				// Queues what=30000 after 30 seconds; cases 0 and 1 remove it when a result
				// arrives.
				handler.sendEmptyMessageDelayed(30000, 30000);
				break;
			case 0:
				handler.removeMessages(30000);
				if (loadingDialog != null)
					loadingDialog.dismiss();
				if (rejectDialog != null)
					rejectDialog.dismiss();
				ToastAlone.showToast(getApplicationContext(), "发送成功");
				InviterPersonInfoAct.this.finish();
				break;
			case 1:
				handler.removeMessages(30000);
				if (loadingDialog != null)
					loadingDialog.dismiss();
				ToastAlone.showToast(getApplicationContext(), "发送失败");
				break;
			// Only closes the loading dialog and keeps the screen open.
			case dismissDialogWhat:
				if (loadingDialog != null)
					loadingDialog.dismiss();
				break;
			// Closes the loading dialog and confirms the refusal, but unlike case 0 it does not
			// finish the activity.
			case refuseSuccessWhat:
				if (loadingDialog != null)
					loadingDialog.dismiss();
				ToastAlone.showToast(getApplicationContext(), "已成功拒绝好友请求！");
				break;
			}
		};
	};

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_reject:

			// Reject sends an empty reason and posts no what=10, so no loading dialog is shown
			// while it runs.
			ApplicationC.threadPool.execute(new Runnable()
			{

				@Override
				public void run()
				{
					new UserSyncer().refuse4AddFriend(requestId, "");
				}
			});
			break;
		case R.id.btn_accept:

			// Shows the loading dialog before the background call, so it is already visible when
			// the success event posts what=0.
			handler.sendEmptyMessage(10);
			ApplicationC.threadPool.execute(new Runnable()
			{

				@Override
				public void run()
				{
					// Acceptance calls deleteDealMessage with the request id; completion is
					// handled by the agreeAddFriendSuccess subscriber through what=0.
					new UserSyncer().deleteDealMessage(requestId);
				}
			});
			break;

		}
	}
}
