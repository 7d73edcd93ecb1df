package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;

import unnamed.BareJid;
import unnamed.ChatTitleBar;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;

/**
 * 显示人员信息的详情界面
 *
 */
public class ContactAct extends BaseFragmentActivity implements OnClickListener{
	final String className=getClass().getSimpleName();
	// 以下：属性

	private XmppApplication app;
	private BareJid peerJid;
	private ChatTitleBar titleBar;
	String jid;
	private TextView nameText;
	private TextView jidText;
	private TextView orgText;
	private View addButton;
	private TextView signText;

	// 以下：对话框
	Dialog requestDialog;
	EditText requestInput;
	Dialog loadingDialog;
	TextView loadingText;

	@Inject
	protected PeerInfoCenter peerInfoCenter;

	// 以下：生命周期过程

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (XmppApplication) this.getApplication();

		titleBar= new ChatTitleBar(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.act_contact);
		titleBar.applyCustomTitle();
		
		titleBar.showLeftButton();
		titleBar.setTitle("详细信息");
		titleBar.setOnLeftClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// initViews must run first: it sets jid from the intent, and showPeerInfo parses it.
		initViews();
		showPeerInfo();
	}

	// 以下：私有函数

	@Subscribe
	public void vCardUpdated(VCardUpdateEvent event) {
		// Events without peerInfo are ignored.
		if (event.peerInfo == null) {
			return;
		}
		// peerJid stays null until showPeerInfo runs; updates for other peers are ignored.
		if (peerJid != null) {
			PeerInfo peerInfo = event.peerInfo;
			if (peerJid.equals(peerInfo.jid)) {
				// Reads the current entry from peerInfoCenter rather than the event's copy.
				PeerInfo p = peerInfoCenter.getPeerInfo(peerJid);
				signText.setText(p.signature);
				orgText.setText(p.organization);
			}
		}
	}

	// 显示联系人信息
	private void showPeerInfo() {
		this.peerJid = BareJid.from(jid);
		PeerInfo peerInfo = peerInfoCenter.getPeerInfo(peerJid);
		// With nothing cached, the fields stay empty until a VCardUpdateEvent for this peer
		// reaches vCardUpdated.
		if (peerInfo == null) {
			peerInfoCenter.requestPeerInfo(peerJid);
		} else {
			this.signText.setText(peerInfo.signature);
			this.orgText.setText(peerInfo.organization);
		}
	}

	private void initViews() {
		nameText = (TextView) findViewById(R.id.contact_name);
		jidText = (TextView) findViewById(R.id.contact_jid);
		signText = (TextView) findViewById(R.id.contact_sign);
		orgText = (TextView) findViewById(R.id.contact_org);
		addButton = findViewById(R.id.contact_add_btn);
		addButton.setOnClickListener(this);

		loadingDialog = DialogUtils.createLoadingDialog(this, "");
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);

		requestDialog = new Dialog(this, R.style.msgDialog);
		requestDialog.setContentView(R.layout.dlg_request_input);
		requestDialog.setCanceledOnTouchOutside(true);

		// "tag" must be "name##@#@#jid" with an optional third "##@#@#organization" part. A
		// missing extra or fewer than two parts throws.
		String[] nameV = getIntent().getStringExtra("tag").split("##@#@#");
		nameText.setText(nameV[0]);
		jid = nameV[1];
		jidText.setText(nameV[1]);
		this.signText.setText("");
		if (nameV.length >= 3) {
			this.orgText.setText(nameV[2]);
		}
	}

	private void showAddDialog() {
		requestInput = (EditText) requestDialog
				.findViewById(R.id.request_input_info);
		// The nickname is read directly, so the self PeerInfo must not be null.
		requestInput.setText("你好，我是"
				+ peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid()).nickname + "，保存我为你的联系人吧");
		// The OK listener is set again each time the dialog opens, replacing the previous one; the
		// text is reset each time too.
		requestDialog.findViewById(R.id.request_input_ok).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						requestInput.setText("");
						requestDialog.dismiss();
						loadingText.setText("执行添加好友操作中...");
						loadingDialog.show();
						XmppApplication.executor.execute(refreshTask);
					}
				});
		requestDialog.show();
	}

	/**
	 * Any message closes the loading dialog; refreshTask sends one from the executor thread and
	 * this Handler applies it on the activity's thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			loadingDialog.dismiss();
		}
	};

	Runnable refreshTask = new Runnable() {
		public void run() {
			Message msg = new Message();
			msg.what = 0;
			msg.obj = "";
			handler.sendMessage(msg);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contact_add_btn:
			showAddDialog();
			break;
		}
	}
}
