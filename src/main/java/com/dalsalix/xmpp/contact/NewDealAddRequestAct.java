/*
 * Screen that loads and lists pending add requests. onCreate wraps setContentView with the action
 * bar helper, then initViews finds the list and info views and builds the loading dialog and a
 * request dialog. Each onResume then shows the loading dialog and submits loadRequestsRunnable to
 * the shared executor. The runnables and handler are built with this activity, and the
 * package-private fields are visible to them within the package.
 */
package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;

import unnamed.ActionBarHelper;
import com.google.inject.Inject;
import unnamed.PeerInfoCenter;

public class NewDealAddRequestAct extends BaseFragmentActivity implements OnClickListener {
	ListView requestList;
	AddRequestAdapter requestAdapter;
	TextView infoView;
	Dialog dialog;
	Dialog loadingDialog;
	TextView loadingText;
	final String className = this.getClass().getSimpleName();

	private XmppApplication app;
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	int state;
	String verifyToken;
	String reqId;
	String peerJid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBarHelper actionBarHelper = new ActionBarHelper(this);
		actionBarHelper.beforeSetContent();

		// The layout must be set between beforeSetContent and afterSetContent, as the other
		// screens in this package do with their title bars.
		setContentView(R.layout.new_act_deal_add_request);

		app = (XmppApplication) getApplication();

		actionBarHelper.afterSetContent();
		actionBarHelper.setTitle("验证消息");
		actionBarHelper.showBackButton();
		// This must run before the first onResume, which shows loadingDialog.
		initViews();
	}

	/**
	 * 初始化视图函数
	 */
	private void initViews() {
		requestList = (ListView) findViewById(R.id.add_request_list);
		infoView = (TextView) findViewById(R.id.add_request_info);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...");
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);
		// Created once and reused for every request dealt with on this screen.
		dialog = new Dialog(this, R.style.msgDialog);
		dialog.setContentView(R.layout.dlg_deal_add_request);
		dialog.setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list reloads on every resume, including returning from another screen. The dialog is
		// shown first, and if the task is rejected the catch only prints the error.
		loadingDialog.show();
		try {
			XmppApplication.executor.execute(loadRequestsRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取请求列表内容的线程
	 */
	Runnable loadRequestsRunnable = new LoadAddRequestRunnable(this);

	/**
	 * 获取请求列表内容的Handler
	 */
	Handler uiHandler5 = new AddRequestHandler(this);

	/**
	 * Like the two fields above, this is built when the activity is constructed, before onCreate,
	 * so its views are still null at that point.
	 */
	Runnable dealRunnable = new DealAddRequestRunnable(this);

	@Override
	public void onClick(View v) {
	}
}
