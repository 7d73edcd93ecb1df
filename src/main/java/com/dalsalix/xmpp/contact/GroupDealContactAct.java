/*
 * Shows a request detail page from which the user can accept, reject with an optional reason in a
 * dialog, or send a request of their own through an editable greeting dialog. onCreate stores the
 * request id in the static groupReqId and reads state and searchType. initViews then parses the
 * tag and sets peerJid before loadPeerInfo uses it. Peer details come from PeerInfoCenter, either
 * from its cache at once or through vCardUpdated after a fetch. Background runnables, a handler
 * and dialog listeners each receive this activity and so share its fields.
 */
package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.AccountManager;
import unnamed.BareJid;
import unnamed.ChatTitleBar;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;

public class GroupDealContactAct extends BaseFragmentActivity implements OnClickListener {
	/**联系人头像**/
	ImageView icon;
	/**联系人名称**/
	private TextView nameView;
	/**联系人jid**/
	private TextView jidView;
	/**联系人签名**/
	private TextView signView;
	/**联系人组织**/
	private TextView orgView;
	/**同意按钮**/
	private View acceptView;
	/**拒绝按钮**/
	private View rejectView;
	/**
	 * Source of both the peer's profile and the current user's own profile.
	 */
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	/**拒绝对话框**/
	Dialog rejectDialog;
	/**拒绝原因输入框**/
	EditText rejectReasonInput;
	/**确定选项**/
	private View rejectOkView;
	/**取消选项**/
	private View rejectCancelView;

	Dialog loadingDialog;
	TextView loadingText;
	/**添加联系人的按钮**/
	private TextView addButton;
	/**验证对话框**/
	Dialog requestDialog;
	/**添加联系人的信息布局**/
	private View requestLayout;
	/**添加联系人的信息输入框**/
	EditText requestInput;
	/**添加联系人的信息后缀输入框**/
	EditText requestSuffixInput;
	final String className = getClass().getSimpleName();
	private BareJid peerId;
	String peerJid;
	private PeerInfo peerInfo;
	/**添加联系人的请求状态**/
	private int joinState;
	private int searchType = 2;
	String avatarUrl;
	Bitmap avatar;
	int verifyState;
	String verifyToken;
	/**组织图片布局详细信息布局**/
	private View orgInfoLayout;
	private XmppApplication app;
	/**标题栏**/
	private ChatTitleBar titleBar;
	String ext;
	private View addMsgLayout;
	/**联系人签名布局**/
	private View signLayout;
	/**联系人组织布局**/
	private View orgLayout;

	/**
	 * Static, so one value is shared by every instance, and each onCreate overwrites it with its
	 * own reqId extra.
	 */
	public static String groupReqId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (XmppApplication) getApplication();
		titleBar = new ChatTitleBar(this);
		titleBar.beforeSetContent();

		setContentView(R.layout.group_act_deal_contact);

		titleBar.afterSetContent();
		titleBar.showBackButton();
		titleBar.setTitle("详细信息");
		titleBar.setBackListener(new OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});

		groupReqId = getIntent().getStringExtra("reqId");
		joinState = getIntent().getIntExtra("state", 0);
		// A missing extra gives 0, not 2 as in DealContactAct, so by default the page is treated
		// as a group.
		searchType = getIntent().getIntExtra("searchType", 0);
		// initViews must run first, because it sets peerJid and creates the text views that
		// loadPeerInfo fills.
		initViews();
		loadPeerInfo();
	}

	/**
	 * 订阅功能委托来刷新好友信息
	 * @param vce 订阅事件
	 */
	@Subscribe
	public void vCardUpdated(VCardUpdateEvent vce){
		// Skips cards without info and any event that arrives before loadPeerInfo has set peerId.
		if(vce.peerInfo == null || peerId==null){
			return;
		}
		PeerInfo peerinfo = vce.peerInfo;
		if(peerId.equals(peerinfo.jid)){
			// Read into a local; the peerInfo field keeps whatever loadPeerInfo found, which may
			// be null.
			PeerInfo pi = peerInfoCenter.getPeerInfo(peerId);
			signView.setText(pi.signature);
			orgView.setText(pi.organization);
			avatarUrl = pi.avatarPath;
			XmppApplication.executor.execute(refreshRunnable);
		}
	}

	/**刷新头像信息**/
	Runnable refreshRunnable = new GroupDealAvatarRunnable(this);

	/**加载用户信息数据**/
	private void loadPeerInfo() {
		peerId = BareJid.from(peerJid);
		peerInfo = peerInfoCenter.getPeerInfo(peerId);
		// When the info is cached, the signature, organization and avatar are loaded here.
		// Otherwise they are loaded after vCardUpdated fires.
		if(peerInfo == null){
			peerInfoCenter.requestPeerInfo(peerId);
		}else{
			signView.setText(peerInfo.signature);
			orgView.setText(peerInfo.organization);
			avatarUrl = peerInfo.avatarPath;
			// Queued even when avatarPath is null, unlike DealContactAct, which fetches the peer
			// again in that case.
			XmppApplication.executor.execute(refreshRunnable);
		}
	}

	/**
	 * 初始化页面的视图
	 */
	private void initViews() {
		icon = (ImageView) findViewById(R.id.contact_icon);
		if (searchType == 2) {
			icon.setImageResource(R.drawable.ic_contact_used);
		} else {
			icon.setImageResource(R.drawable.ic_groupchat_holo);
		}
		nameView = (TextView) findViewById(R.id.contact_name);
		jidView = (TextView) findViewById(R.id.contact_jid);
		signView = (TextView) findViewById(R.id.contact_sign);
		orgView = (TextView) findViewById(R.id.contact_org);

		acceptView = findViewById(R.id.contact_accept_v);
		acceptView.setOnClickListener(this);
		rejectView = findViewById(R.id.contact_reject_v);
		rejectView.setOnClickListener(this);

		loadingDialog = DialogUtils.createLoadingDialog(this, "");
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);

		rejectDialog = new Dialog(this, R.style.msgDialog);
		rejectDialog.setContentView(R.layout.dlg_input_confirm);
		rejectDialog.setCanceledOnTouchOutside(true);
		TextView title = (TextView) rejectDialog.findViewById(R.id.dlg_input_title);
		title.setText("拒绝理由");
		rejectReasonInput = (EditText) rejectDialog.findViewById(R.id.dlg_input_info);
		rejectReasonInput.setHint("可输入拒绝理由(可选)");
		rejectOkView = rejectDialog.findViewById(R.id.dlg_input_ok);
		rejectOkView.setOnClickListener(dialogClickListener);
		rejectCancelView = rejectDialog.findViewById(R.id.dlg_input_cancel);
		rejectCancelView.setOnClickListener(dialogClickListener);

		addButton = (TextView) findViewById(R.id.contact_add_btn);
		addButton.setOnClickListener(this);

		// Request editor: requestInput holds the greeting and requestSuffixInput the closing line,
		// and showRequestDialog fills both.
		requestDialog = new Dialog(this,R.style.msgDialog);
		requestDialog.setContentView(R.layout.dlg_request_input);
		requestDialog.setCanceledOnTouchOutside(true);
		// Looked up in the page layout, not in requestDialog.
		requestLayout = findViewById(R.id.deal_add_request_l);
		requestInput = (EditText) requestDialog.findViewById(R.id.request_input_info);
		requestSuffixInput = (EditText) requestDialog.findViewById(R.id.request_input_info_suf);
		String strTag = getIntent().getStringExtra("tag");
		// The tag needs at least a name and a jid, as "name##@#@#jid", with an optional
		// "##@#@#org" third part.
		String[] infos = strTag.split("##@#@#");
		// The name is always taken from the tag here, with no type check.
		nameView.setText(infos[0]);
		peerJid = infos[1];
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
		if (searchType == 2) {
			orgInfoLayout.setVisibility(View.GONE);
		} else if (searchType == 1) {
			orgInfoLayout.setVisibility(View.VISIBLE);
			signLayout.setVisibility(View.GONE);
			orgLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示发送请求框
	 */
	private void showRequestDialog(){
		// This local shadows the peerInfo field and holds the current user's own profile, which
		// must be cached to supply the name.
		PeerInfo peerInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getCurrentJid());

		String str = "你好，我是" + peerInfo.name + ".";
		requestInput.setText(str);
		// Puts the cursor after the greeting so that typing appends to it.
		requestInput.setSelection(requestInput.getText().length());
		if(searchType == 2){
			requestSuffixInput.setText("保存我为你的联系人吧");
		}else{
			requestSuffixInput.setText("让我加入你们的群会话吧");
		}

		/**请求对话框的确定按钮**/
		View ok = requestDialog.findViewById(R.id.request_input_ok);
		// A new listener is attached each time the dialog opens, replacing the previous one.
		ok.setOnClickListener(new GroupDealRequestOkListener(this));
		requestDialog.show();
	}

	Runnable acceptRunnable = new GroupDealAcceptRunnable(this);

	Handler timeoutHandler = new GroupDealHandler(this);

	Runnable loadRunnable = new GroupDealLoadRunnable(this);

	private OnClickListener dialogClickListener = new GroupDealDialogClickListener(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.contact_add_btn:
				showRequestDialog();
				break;
			case R.id.contact_reject_v:
				// Rejection stays on this page; the dialog's OK and cancel buttons go to
				// dialogClickListener.
				rejectDialog.show();
				break;
			case R.id.contact_accept_v:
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
}
