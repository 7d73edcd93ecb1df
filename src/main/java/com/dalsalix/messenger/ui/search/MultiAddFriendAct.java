/*
 * Offers three ways to add a contact from one screen: a row that opens SearchForAllAct in mode 3,
 * which searches by mobile number or account only on the keyboard's search action; a row that
 * opens the QR code scanner; and a row showing the user's own account that opens their personal QR
 * code screen.
 */
package com.dalsalix.messenger.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.personal.PersonalQRcodeAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.FriendListPresenter;
import unnamed.HexUtil;

public class MultiAddFriendAct extends BaseAct implements View.OnClickListener{

	private LeftBackRightTextTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		// The title bar's pre- and post-layout calls come before and after setContentView, so this
		// order must be kept.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_multiadd);
		titleBar.onPostActivityLayout();
		titleBar.setTitle(getString(R.string.title_add_friend));
		titleBar.showBackButton();
		titleBar.hideImageButton();
		// The own-account label is filled only when the logged-in account has a non-empty jid, and
		// it shows the account that HexUtil.jidToAccount derives from that jid; otherwise the
		// layout's own text stays.
		String myJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
		if (!TextUtils.isEmpty(myJid)) {
			TextView myAccountText = (TextView) findViewById(R.id.tv_my_account);
			myAccountText.setText(HexUtil.jidToAccount(myJid));
		}
		bindClickListeners();
	}

	private void bindClickListeners(){
		findViewById(R.id.Relayout_account_add).setOnClickListener(this);
		findViewById(R.id.Lilayout_account_my).setOnClickListener(this);
		findViewById(R.id.Relayout_scan_add).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Relayout_account_add:
			// The search is opened with moreType TYPE_GROUPS and no keyword, so it starts with an
			// empty box and no back button.
			SearchForAllAct.startWithKeyword(this, 3, FriendListPresenter.TYPE_GROUPS, null);
			break;
		case R.id.Relayout_scan_add:
			startActivity(new Intent(this,QRCodeCaptureActivity.class));
			break;
		case R.id.Lilayout_account_my:
			startActivity(new Intent(this,PersonalQRcodeAct.class));
			break;
		default:
			break;
		}

	}

}
