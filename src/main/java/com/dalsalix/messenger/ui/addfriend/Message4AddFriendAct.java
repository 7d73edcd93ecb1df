/*
 * Lets the user write the message that goes with a friend request and returns it to the caller.
 * The hint greets with a name, first from the target_name extra, then from the user's own contact
 * card, which comes from ChatCache or is fetched and delivered through ShowVCardEvent. Confirming
 * returns result 2003 with the jid this screen was opened with and the typed text, or the hint
 * when nothing is typed.
 */
package com.dalsalix.messenger.ui.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import com.squareup.otto.Subscribe;

import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ContactInfo;

public class Message4AddFriendAct extends BaseAct {

	LeftBackRightTextTitleBar titleBar;
	private EditText msgInput;

	String targetName = "";
	String jid = "";

	/**
	 * Takes the card's display name, drops the label prefix and rebuilds the hint; a null card or
	 * name leaves both unchanged.
	 */
	private void applyVCard(ContactInfo vcard) {
		if (vcard != null && vcard.displayName != null) {
			targetName = vcard.displayName;
			if (targetName.startsWith("姓名：")) {
				targetName = targetName.replace("姓名：", "");
			}
			msgInput.setHint("你好，我是" + targetName + "。保存我为你的联系人吧！");
		}
	}

	public void ConfirmMsgClick(View v) {
		if (!TextUtils.isEmpty(msgInput.getText().toString())) {
			// Result 2003 is what AddFriendAct checks for; the jid passes back unchanged.
			setResult(2003, new Intent().putExtra("jid", jid).putExtra("msg4send", msgInput.getText().toString().trim()));
		} else {
			// Empty input sends the hint instead.
			setResult(2003, new Intent().putExtra("jid", jid).putExtra("msg4send", msgInput.getHint().toString().trim()));
		}
		Message4AddFriendAct.this.finish();
	}

	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event) {
		// Only the logged-in user's own card is applied; cards for other contacts that arrive on
		// the bus are ignored.
		if (event.contact != null && ClientRequestManager.clientContext.loginInfo.user.getJid().equals(event.contact.jid)) {
			applyVCard(event.contact);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_msg4add_friend);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("请输入验证消息");
		titleBar.showBackButton();
		msgInput = (EditText) findViewById(R.id.msg4add_friend);
		targetName = getIntent().getStringExtra("target_name");
		jid = getIntent().getStringExtra("jid");
		if (!TextUtils.isEmpty(targetName)) {
			if (targetName.startsWith("姓名：")) {
				targetName = targetName.replace("姓名：", "");
			}
			msgInput.setHint("你好，我是" + targetName + "。保存我为你的联系人吧！");
		} else {
			msgInput.setHint("你好，保存我为你的联系人吧！");
		}

		// A cached card of the user's own updates the hint at once. Otherwise that card is
		// requested, and ShowVCardEvent updates the hint when it arrives.
		String myJid = ClientRequestManager.clientContext.loginInfo.user.getJid();
		ContactInfo myInfo = ChatCache.getInstance().getChat(myJid);
		if (myInfo != null) {
			applyVCard(myInfo);
		} else {
			ChatCache.getInstance().fetchChat(myJid);
		}

	}

}
