/*
 * Shows the account security screen with a title bar whose right button is hidden; the title bar's
 * pre- and post-layout calls bracket setContentView, so the title is set after the layout is
 * inflated.
 */
package com.dalsalix.messenger.ui.personal;

import android.os.Bundle;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

/**
 * 账户安全
 */
public class AccountSecurityAct extends BaseAct{
	private LeftBackRightTextTitleBar titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_account_security);
		titleBar.onPostActivityLayout();
		titleBar.setTitle(R.string.account_security_title);
		titleBar.hideRightButton();
		initContent();
	}
	
	
	private void initContent() {
		
		
	}

}
