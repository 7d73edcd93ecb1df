package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.controllers.message.ChatPeerEvent;
import com.dalsalix.xmpp.utils.DialogUtils;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.MemberQuery;
import unnamed.PeerInfoCenter;

/**
 * 添加验证处理界面
 *
 */
public class DealAddRequestAct extends BaseFragmentActivity implements
		OnClickListener {
	private XmppApplication app;
	private DealAddRequestAct activity = this;
	final String className = getClass().getSimpleName();

	// 以下：UI
	TextView infoText;
	ListView requestList;
	Dialog requestDialog;
	Dialog loadingDialog;
	TextView loadingText;

	RequestAdapter adapter;

	String senderJid;
	String senderName;
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	String requestId;
	String requestContent;
	int status;

	// 处理函数

	Runnable loadTask = new Runnable() {
		public void run() {
			// adapter is assigned before message 0 is sent, so the handler never sees it null on
			// this path.
			adapter = new RequestAdapter(
					DealAddRequestAct.this);
			adapter.setHandler(handler);
			handler.sendEmptyMessage(0);
			MemberQuery.start(activity);
		}
	};

	/**
	 * what 0 and 1 refresh the list; 2 and 8 close the loading dialog; other values are ignored.
	 * adapter is null until loadTask runs.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (requestList.getAdapter() != adapter) {
					requestList.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
				break;
			case 1:
				adapter.notifyDataSetChanged();
				break;
			case 2:
				loadingDialog.dismiss();
				break;
			case 8: {
				loadingDialog.dismiss();
				break;
			}
			}
		}
	};

	Runnable refreshTask = new Runnable() {
		public void run() {
			// obtainMessage takes a pooled Message instead of allocating one.
			Message msg = handler.obtainMessage(0);
			handler.sendMessage(msg);
		}
	};

	// UI控件

	private void initViews() {
		requestList = (ListView) findViewById(R.id.add_request_list);
		infoText = (TextView) findViewById(R.id.add_request_info);
		loadingDialog = DialogUtils
				.createLoadingDialog(this, "加载中...");
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);
		requestDialog = new Dialog(this, R.style.msgDialog);
		requestDialog.setContentView(R.layout.dlg_deal_add_request);
		requestDialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public void onClick(View v) {
	}

	// 生命周期

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBarHelper titleBar=new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.act_deal_add_request);
		app = (XmppApplication) this.getApplication();
		titleBar.applyCustomTitle();
		titleBar.setTitle("验证消息");
		titleBar.showBackButton();
		
		initViews();

		// loadTask calls MemberQuery.start again, so it runs here and on every resume.
		MemberQuery.start(activity);
		// Posts a ChatPeerEvent for a fixed bare JID on backgroundBus.
		BareJid friendID=BareJid.from("request@chat.example");
		ChatPeerEvent msg=new ChatPeerEvent();
		msg.jid=friendID;
		backgroundBus.post(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded each time the screen returns to the foreground.
		loadingText.setText("加载中");
		loadingDialog.show();
		try {
			XmppApplication.executor.execute(loadTask);
		} catch (Exception e) {
			// A rejection by the executor is printed, not rethrown.
			e.printStackTrace();
		}
	}
}
