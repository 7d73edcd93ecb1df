/*
 * Shows a contact's or group's detail page built from a tag string in the intent. From it the user
 * can add the contact, apply to join a group, open a joined group's chat, or answer an incoming
 * request by accepting or rejecting it. onCreate reads the intent extras, then initViews lays out
 * the page and sets peerJid. refreshPeerInfo then fills signature, organization and avatar from
 * PeerInfoCenter or asks the center to fetch them, and vCardUpdated finishes the job when the
 * fetched card arrives. Background work runs on XmppApplication.executor through runnables and a
 * handler that each receive this activity and so share its fields, such as peerJid, avatarUrl,
 * verifyToken and verifyState.
 */
package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.AvatarShowActivity;
import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.MUChatActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.AccountManager;
import unnamed.BareJid;
import unnamed.ChatTitleBar;
import com.google.inject.Inject;
import unnamed.MemberQuery;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;
import unnamed.VCardUpdateEvent;

public class DealContactAct extends BaseFragmentActivity implements OnClickListener
{
	/**联系人头像**/
	ImageView contactIcon;
	/**联系人名称**/
	TextView contactNameView;
	/**联系人jid号**/
	private TextView jidView;
	/**联系人签名**/
	private TextView signView;
	/**联系人组织**/
	private TextView orgView;
	/**接受联系人的按钮**/
	private View acceptView;
	/**拒绝联系人的按钮**/
	private View rejectView;
	/**拒绝对话框**/
	Dialog rejectDialog;
	/**加载对话框**/
	Dialog loadingDialog;
	/**加载文本**/
	TextView loadingText;
	/**拒绝原因的编辑框**/
	EditText rejectReasonInput;
	/**添加联系人按钮**/
	private TextView addButton;
	/**
	 * Every lookup and fetch of peer data in this class goes through this injected center.
	 */
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	/**
	 * Loading dialog whose text view is kept in loadingText; it is distinct from loadingDialog,
	 * which is the one shown around add and join work.
	 */
	Dialog progressDialog;
	/**对话框确认按钮**/
	private View rejectOkView;
	/**对话框取消按钮**/
	private View rejectCancelView;
	/**添加请求的layout**/
	private View addRequestLayout;
	/**添加联系人的信息布局**/
	private View addMsgLayout;
	/**组织详细信息的布局**/
	private View orgInfoLayout;
	/**联系人签名布局**/
	private View signLayout;
	/**联系人组织布局**/
	private View orgLayout;
	/**验证对话框**/
	Dialog verifyDialog;
	final String className = getClass().getSimpleName();
	/**查看对方信息的jid**/
	String peerJid;
	private XmppApplication app;
	DealContactAct activity = this;
	private boolean loaded = false;
	/**验证类型**/
	int verifyState;
	/**验证码**/
	String verifyToken;
	/**验证超时时间常量**/
	private final int timeoutMillis = 3000;
	String reqId;
	/**对方的jid*/
	private BareJid peerId;
	/**对方的信息*/
	private PeerInfo peerInfo;
	/**添加联系人的信息码，不同状态下使用的信息也不同**/
	private int requestState;
	String extraTag;
	/**是否加入该讨论组,默认状态为未加入状态**/
	private int joinStatus;
	/**搜索类型，2表示联系人，其他值表示群**/
	private int searchType = 2;
	String avatarUrl;
	Bitmap avatar;
	/**标题栏**/
	private ChatTitleBar titleBar;
	String ext;
	/**功能码Type*/
	private String type = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Publishes this page in the static instance field; onDestroy clears it only while it
		// still points here, so a newer page that replaced it stays published.
		instance = this;

		app = (XmppApplication) getApplication();
		titleBar = new ChatTitleBar(this);
		titleBar.beforeSetContent();

		setContentView(R.layout.act_deal_contact);

		titleBar.afterSetContent();
		titleBar.showBackButton();
		titleBar.setTitle("详细信息");
		titleBar.setBackListener(new OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});

		// All extras are read before initViews, which branches on searchType, requestState and
		// type; searchType falls back to 2 (contact) and type may be null.
		reqId = getIntent().getStringExtra("reqId");
		requestState = getIntent().getIntExtra("state", 0);
		searchType = getIntent().getIntExtra("searchType", 2);
		type = getIntent().getStringExtra("type");
		ext = getIntent().getStringExtra("ext");
		// Created ahead of initViews because the add-button click and sendAddRequest show and
		// dismiss it.
		loadingDialog = DialogUtils.createWaitingDialog(this, "正在拼命加载中");
		initViews();
		// Must follow initViews, which sets peerJid from the tag and creates the text views filled
		// here.
		refreshPeerInfo();
	}


	/**
	 * 订阅功能委托来刷新好友信息
	 * @param vce 订阅事件
	 */
	@Subscribe
	public void vCardUpdated(VCardUpdateEvent vce){
		// Ignores cards that carry no info and any event that arrives before refreshPeerInfo has
		// set peerId.
		if(vce.peerInfo == null || peerId==null){
			return;
		}
		PeerInfo peerinfo = vce.peerInfo;
		if(peerId.equals(peerinfo.jid)){
			// Reads the entry back from the center instead of using the event's copy, and replaces
			// the peerInfo field that the avatar click checks.
			peerInfo = peerInfoCenter.getPeerInfo(peerId);
			signView.setText(peerInfo.signature);
			orgView.setText(peerInfo.organization);
			avatarUrl = peerInfo.avatarPath;
			XmppApplication.executor.execute(refreshRunnable);
		}
	}

	/**刷新头像信息**/
	Runnable refreshRunnable = new DealContactAvatarRunnable(this);

	/**刷新用户信息数据**/
	private void refreshPeerInfo() {
		peerId = BareJid.from(peerJid);
		peerInfo = peerInfoCenter.getPeerInfo(peerId);
		// Three outcomes: if nothing is cached, ask the center to fetch and wait for vCardUpdated;
		// if cached and type is neither "1" nor "2", show the fields and fetch the avatar; if
		// cached with type "1" or "2", nothing is done here, and that page was handed to
		// loadContactRunnable in initViews.
		if(peerInfo == null){
			peerInfoCenter.requestPeerInfo(peerId);
		} else if (type == null || (!type.equals("2") && !type.equals("1"))) {
			signView.setText(peerInfo.signature);
			orgView.setText(peerInfo.organization);
			avatarUrl = peerInfo.avatarPath;
			// A cached entry without an avatar path is fetched again; the resulting update reaches
			// vCardUpdated, which queues the avatar refresh.
			if(avatarUrl==null){
				peerInfoCenter.requestPeerInfo(peerId);
			}else{
				XmppApplication.executor.execute(refreshRunnable);
			}
		}
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		contactIcon = (ImageView) findViewById(R.id.contact_icon);
		// searchType 2 is a contact; any other value gets the group icon.
		if (searchType == 2) {
			contactIcon.setImageResource(R.drawable.ic_contact_used);
		} else {
			contactIcon.setImageResource(R.drawable.ic_groupchat_holo);
		}
		contactNameView = (TextView) findViewById(R.id.contact_name);
		jidView = (TextView) findViewById(R.id.contact_jid);
		signView = (TextView) findViewById(R.id.contact_sign);
		orgView = (TextView) findViewById(R.id.contact_org);

		acceptView = findViewById(R.id.contact_accept_v);
		acceptView.setOnClickListener(this);
		rejectView = findViewById(R.id.contact_reject_v);
		rejectView.setOnClickListener(this);

		/**初始化对话框**/
		progressDialog = DialogUtils.createLoadingDialog(this, "");
		progressDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) progressDialog.findViewById(R.id.tv_loading);

		rejectDialog = new Dialog(this, R.style.msgDialog);
		rejectDialog.setContentView(R.layout.dlg_input_confirm);
		rejectDialog.setCanceledOnTouchOutside(true);
		TextView rejectTitle = (TextView) rejectDialog.findViewById(R.id.dlg_input_title);
		rejectTitle.setText("拒绝理由");
		rejectReasonInput = (EditText) rejectDialog.findViewById(R.id.dlg_input_info);
		rejectReasonInput.setHint("可输入拒绝理由(可选)");
		rejectOkView = rejectDialog.findViewById(R.id.dlg_input_ok);
		rejectOkView.setOnClickListener(dialogClickListener);
		rejectCancelView = rejectDialog.findViewById(R.id.dlg_input_cancel);
		rejectCancelView.setOnClickListener(dialogClickListener);

		/**添加联系人的按钮**/
		addButton = (TextView) findViewById(R.id.contact_add_btn);
		addButton.setOnClickListener(this);
		addRequestLayout = findViewById(R.id.deal_add_request_l);
		/**添加联系人的信息**/
		String strTag = getIntent().getStringExtra("tag");
		// The tag extra must hold at least a name and a jid joined by the marker, with an optional
		// organization as a third part: "name##@#@#jid" gives two parts and leaves orgView unset,
		// while "name##@#@#jid##@#@#org" also fills orgView.
		String[] infos = strTag.split("##@#@#");
		// For type "1" or "2" the name is left blank rather than taken from the tag.
		if (type != null && (type.equals("2") || type.equals("1"))) {
			contactNameView.setText("");
		} else {
			contactNameView.setText(infos[0]);
		}
		peerJid = infos[1];
		// Join status for this jid; 0 means not yet joined, which picks the join-application label
		// and runs joinRunnable on click.
		joinStatus = MemberQuery.getJoinStatus(activity, peerJid);
		jidView.setText(StringUtils2.formatJid(peerJid));
		signView.setText("");
		if (infos.length >= 3) {
			orgView.setText(infos[2]);
		}
		String addMsg = getIntent().getStringExtra("addMsg");
		addMsgLayout = findViewById(R.id.contact_add_msg_all);
		addMsgLayout.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(addMsg)) {
			TextView addMsgView = (TextView) findViewById(R.id.contact_add_msg);
			addMsgView.setText(addMsg);
			addMsgLayout.setVisibility(View.VISIBLE);
		}
		orgInfoLayout = findViewById(R.id.contact_org_info_all);
		signLayout = findViewById(R.id.contact_sign_all);
		orgLayout = findViewById(R.id.contact_org_all);
		// Values other than 1 and 2 leave these layouts as the layout file declares them.
		if (searchType == 2) {
			orgInfoLayout.setVisibility(View.GONE);
		} else if (searchType == 1) {
			orgInfoLayout.setVisibility(View.VISIBLE);
			signLayout.setVisibility(View.GONE);
			orgLayout.setVisibility(View.GONE);
		}
		/**根据请求状态显示按钮**/
		if (requestState == 0) {
			if (searchType == 2) {
				addButton.setText("添加联系人");
			} else {
				if (joinStatus == 0) {
					addButton.setText("申请加入群");
				} else {
					addButton.setText("发消息");
				}
			}
			addButton.setVisibility(View.VISIBLE);
			addRequestLayout.setVisibility(View.GONE);
		} else if (requestState == 1) {
			addButton.setVisibility(View.GONE);
			addRequestLayout.setVisibility(View.VISIBLE);
		} else if (requestState == 5) {
			addButton.setVisibility(View.GONE);
			addRequestLayout.setVisibility(View.GONE);
		} else if (requestState == 3) {
			addButton.setVisibility(View.GONE);
			addRequestLayout.setVisibility(View.GONE);
		} else {
			addButton.setVisibility(View.GONE);
			addRequestLayout.setVisibility(View.GONE);
		}
		// Type "1" or "2" hides the request message, platform, signature, organization and jid
		// rows and loads details in the background. Otherwise a group search starts searchRunnable
		// and uses INVISIBLE to keep the space of the platform and jid rows rather than removing
		// them.
		if (type != null && (type.equals("2") || type.equals("1"))) {
			findViewById(R.id.contact_add_msg_all).setVisibility(View.GONE);
			findViewById(R.id.platform).setVisibility(View.GONE);
			findViewById(R.id.contact_sign_all).setVisibility(View.GONE);
			findViewById(R.id.contact_org_all).setVisibility(View.GONE);
			findViewById(R.id.contact_jid).setVisibility(View.GONE);
			orgInfoLayout.setVisibility(View.VISIBLE);
			XmppApplication.executor.execute(loadContactRunnable);
		} else if (searchType != 2) {
			XmppApplication.executor.execute(searchRunnable);
			findViewById(R.id.contact_add_msg_all).setVisibility(View.GONE);
			findViewById(R.id.platform).setVisibility(View.INVISIBLE);
			findViewById(R.id.contact_sign_all).setVisibility(View.GONE);
			findViewById(R.id.contact_org_all).setVisibility(View.GONE);
			findViewById(R.id.contact_jid).setVisibility(View.INVISIBLE);
		}
	}

	Runnable loadContactRunnable = new DealContactLoadRunnable(this);

	/**
	 * Receives the delayed what = 1 message that the accept tap posts timeoutMillis later.
	 */
	Handler timeoutHandler = new DealContactHandler(this);

	Runnable searchRunnable = new DealContactSearchRunnable(this);

	Runnable addContactRunnable = new DealContactAddRunnable(this);

	Runnable joinRunnable = new DealContactJoinRunnable(this);

	/**发送添加请求**/
	public void sendAddRequest(){
		// Closes loadingDialog, which the add-button click opens, before moving on to the request
		// editor.
		loadingDialog.dismiss();
		// The user's own profile supplies the greeting's name, so it must already be cached in the
		// center.
		PeerInfo me = peerInfoCenter.getPeerInfo(peerInfoCenter.getCurrentJid());
		StringBuffer str = new StringBuffer();
		str.append("你好，我是" + me.name + ".");
		if (searchType == 2) {
			str.append("保存我为你的联系人吧");
		} else {
			// The group's name is read back from the name view, e.g. a group shown as "Team"
			// yields "让我加入你们Team的群会话吧".
			str.append("让我加入你们" + contactNameView.getText() + "的群会话吧");
		}
		// The editor receives the draft text and the peer jid, along with searchType, the value
		// that distinguishes a contact (2) from a group.
		Intent intent = new Intent(activity, SendAddReqAct.class);
		intent.putExtra("send_msg", str.toString());
		intent.putExtra("jid", peerJid);
		intent.putExtra("search_type", searchType);
		startActivity(intent);
	}

	/**验证响应线程**/
	Runnable acceptRunnable = new DealContactAcceptRunnable(this);

	/**商讨联系人监听事件**/
	private OnClickListener dialogClickListener = new DealContactDialogClickListener(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.contact_icon:
				// Needs a cached peer with an avatar path; the viewer then receives pictureUrl.
				if (peerInfo == null || peerInfo.avatarPath == null) {
					ToastUtils.show(this, "未设置头像，不能查看。", 1);
				} else {
					Intent intent = new Intent(this, AvatarShowActivity.class);
					intent.putExtra("picture_url", peerInfo.pictureUrl);
					startActivity(intent);
				}
				break;
			case R.id.contact_add_btn:
				// Shown before the branch; the joined-group path closes it at once before opening
				// the chat, while the other two paths leave it open as their runnable is queued.
				loadingDialog.show();
				if (searchType == 2) {
					XmppApplication.executor.execute(addContactRunnable);
				} else {
					if (joinStatus == 0) {
						XmppApplication.executor.execute(joinRunnable);
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, MUChatActivity.class);
						intent.putExtra("bareJID", peerJid);
						loadingDialog.dismiss();
						startActivity(intent);
					}
				}
				break;
			case R.id.contact_reject_v:
				// Rejection opens a separate screen with the peer jid, the displayed name and the
				// request id.
				Intent intent = new Intent(this, ContactRefuse.class);
				intent.putExtra("receiver_jid", peerJid);
				intent.putExtra("nameV", contactNameView.getText().toString());
				intent.putExtra("reqId", reqId);
				startActivity(intent);
				break;
			case R.id.contact_accept_v:
				// A new waiting dialog is created on each tap, replacing any earlier one held in
				// verifyDialog.
				verifyDialog = DialogUtils.createWaitingDialog(this, "正在验证..");
				if (verifyDialog != null) {
					verifyDialog.show();
				}
				// The what = 1 timeout is posted first, due timeoutMillis (3000 ms) after the tap.
				timeoutHandler.sendEmptyMessageDelayed(1, timeoutMillis);
				// 进行响应联系人添加
				verifyToken = AccountManager.getInstance().getToken();
				verifyState = 1;
				try {
					XmppApplication.executor.execute(acceptRunnable);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Static handle to the live page; it is null before the first onCreate and after the published
	 * page is destroyed.
	 */
	public static DealContactAct instance = null;
}
