/*
 * Shows settings for a chat with one peer, whose bare jid comes from the "user" intent extra, and
 * lets the user pin the chat, toggle message notifications, search messages or open the peer's
 * profile. onCreate parses the jid and calls refreshPeerView, which fills the avatar, name and
 * checkboxes from PeerInfoCenter and ChatConfigManager, or finishes the activity when no jid was
 * given. Each checkbox change is posted on backgroundBus and mirrored on the checkbox at once.
 * vCardUpdated listens for VCardUpdateEvent and redraws the same header when fresh info for this
 * jid arrives, which covers the case where refreshPeerView only requested it.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.search.SearchMessageActivity;

import java.util.HashSet;
import java.util.Set;

import unnamed.ChatConfigManager;
import unnamed.ChatConfigUpdate;
import unnamed.PeerInfoCenter;
import unnamed.VCardUpdateEvent;
import unnamed.PeerInfo;
import unnamed.ToolbarController;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;

/**
 * 群聊设置
 */

public class ChatSettingsActivity extends BaseFragmentActivity implements View.OnClickListener {
	@Inject
	ChatConfigManager configManager;
	@Inject
	PeerInfoCenter peerInfoCenter;

	BareJid jid;
	String bareJid;

	@Override
	public boolean shouldInterceptTouch() {
		return true;
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.top_dialog: {
				// The row, not the checkbox, receives the click, so the new value is the inverse
				// of the current check state: a checked box gives toTop false, and the box is then
				// set to match what was posted.
				final boolean toTop = !((CheckBox) findViewById(R.id.top_dialog_checkbox)).isChecked();
				// 更新配置信息
				ConfigUpdater.updateTop(backgroundBus, jid, toTop);
				((CheckBox) findViewById(R.id.top_dialog_checkbox)).setChecked(toTop);
				break;
			}
			// 消息提醒
			case R.id.message_notify: {
				// Same inversion as the pin row; the value is sent as a generic config update by
				// sendNotifySetting.
				final boolean toNotify = !((CheckBox) findViewById(R.id.message_notify_checkbox)).isChecked();
				sendNotifySetting(jid, toNotify);
				((CheckBox) findViewById(R.id.message_notify_checkbox)).setChecked(toNotify);
				break;
			}

			case R.id.search_message: {
				Intent intent = new Intent(ChatSettingsActivity.this, SearchMessageActivity.class);
				intent.putExtra("bareJID", bareJid);
				startActivity(intent);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				break;
			}
			case R.id.add_participant: {
				// The current peer's jid goes in the exclusion set, and the set is cast to HashSet
				// so the Serializable overload of putExtra is used.
				Set<String> exceptList = new HashSet<String>();
				exceptList.add(jid.toString());
				Intent intent = new Intent(ChatSettingsActivity.this, MUCAddParticipantActivity.class);
				intent.putExtra("from", 1);
				intent.putExtra("user", bareJid);
				intent.putExtra("except_list", (HashSet<String>) exceptList);

				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, android.R.anim.fade_out);
				break;
			}

			case R.id.view_roster:
			{
				Intent intent = new Intent(ChatSettingsActivity.this, ProfileActivity.class);
				intent.putExtra("bareJID", bareJid);
				startActivity(intent);
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarController titleBar = new ToolbarController(this);
		titleBar.init();
		// The toolbar is initialised before the layout is set and configured after it.
		setContentView(R.layout.chat_settings_layout);
		titleBar.setup();
		titleBar.setTitleRes(R.string.title_text_muc_info);
		titleBar.applyDefaultStyle();
		// jid is only set when the extra exists; otherwise it stays null and refreshPeerView
		// finishes the activity.
		if (this.getIntent().hasExtra("user")) {
			this.bareJid = this.getIntent().getStringExtra("user");
			jid = BareJid.parse(this.bareJid);
		}

		refreshPeerView();

	}

	/*
	 * 刷新联系人头像和昵称
	 */
	private void refreshPeerView() {
		if (jid == null) {
			finish();
			return;
		}
		PeerInfo info = peerInfoCenter.getPeerInfo(jid);
		// With no cached info a request is made and the header is redrawn later by vCardUpdated;
		// the notify row keeps its layout visibility until then.
		if (info == null) {
			peerInfoCenter.requestPeerInfo(jid);
		} else if (info.avatarUrl != null) {
			ImageView avatar = (ImageView) findViewById(R.id.view_roster).findViewById(R.id.avatar);
			if (!TextUtils.isEmpty(info.avatarUrl)) {
				IMEPicOptions options = new IMEPicOptions.Builder()
				.placeholder(R.drawable.ic_contact_used)
				.error(R.drawable.ic_contact_used).resize(120, 120).build();
				ImageLoader.getInstance().displayImage(info.avatarUrl, avatar, options);
			}
			// The notify row is shown only for account types starting with "xai".
			if(info.accountType.startsWith("xai")){
				 findViewById(R.id.message_notify).setVisibility(View.VISIBLE);
				 findViewById(R.id.message_notify_line).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.message_notify).setVisibility(View.GONE);
				findViewById(R.id.message_notify_line).setVisibility(View.GONE);
			}
		}

		((TextView) findViewById(R.id.view_roster).findViewById(R.id.name)).setText(peerInfoCenter.getDisplayName(jid, false));

		// 添加聊天用户
		findViewById(R.id.add_participant).setOnClickListener(this);
		ImageView addView = (ImageView) findViewById(R.id.add_participant).findViewById(R.id.avatar);
		addView.setImageResource(R.drawable.ic_add_participant_btn);
		((TextView) findViewById(R.id.add_participant).findViewById(R.id.name)).setText("");
		 // The add-participant row is filled in and then hidden.
		 findViewById(R.id.add_participant).setVisibility(View.GONE);

		findViewById(R.id.view_roster).setOnClickListener(this);

		findViewById(R.id.top_dialog).setOnClickListener(this);
		findViewById(R.id.search_message).setOnClickListener(this);
		((CheckBox) findViewById(R.id.top_dialog_checkbox)).setChecked(configManager.isTop(jid));
		((CheckBox) findViewById(R.id.message_notify_checkbox)).setChecked(configManager.isNotify(jid));
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		((TextView) findViewById(R.id.add_participant).findViewById(R.id.name)).setText("");
	}

	// 修改配置，如是否免打扰等
	private void sendNotifySetting(BareJid jid, boolean isNotify) {
		// The setting travels as a key/value record keyed by the jid string, with the boolean sent
		// as the text "true" or "false".
		ChatConfigUpdate event = new ChatConfigUpdate();
		event.keyType = "JID";
		event.key = jid.toString();
		event.name = "notify";
		event.valueType = "boolean";
		event.value = String.valueOf(isNotify);
		backgroundBus.post(event);
	}

	@Subscribe
	public void vCardUpdated(VCardUpdateEvent event) {
		// Events without peer info, events before a jid is known and events for other jids are
		// ignored.
		if (event.peerInfo != null && jid != null) {
			final PeerInfo update = event.peerInfo;
			if (jid.equals(update.jid)) {
				PeerInfo info = peerInfoCenter.getPeerInfo(jid);
				if (info != null) {
					// The cached info's avatarUrl gates the load, but the image shown is the
					// update's URL.
					if (info.avatarUrl != null) {
						ImageView avatar = (ImageView) findViewById(R.id.view_roster).findViewById(R.id.avatar);
						if (!TextUtils.isEmpty(update.avatarUrl)) {
							IMEPicOptions options = new IMEPicOptions.Builder()
							.placeholder(R.drawable.ic_contact_used)
							.error(R.drawable.ic_contact_used).resize(120, 120).build();
							ImageLoader.getInstance().displayImage(update.avatarUrl, avatar, options);
						}
					}
					
				}
				((TextView) findViewById(R.id.view_roster).findViewById(R.id.name)).setText(peerInfoCenter.getDisplayName(update.jid, false));
			
				// Same visibility rule as refreshPeerView, taken from the update's accountType.
				if(update.accountType.startsWith("xai")){
					 findViewById(R.id.message_notify).setVisibility(View.VISIBLE);
					 findViewById(R.id.message_notify_line).setVisibility(View.VISIBLE);
				}else{
					findViewById(R.id.message_notify).setVisibility(View.GONE);
					findViewById(R.id.message_notify_line).setVisibility(View.GONE);
				}
			}
		}
	}

}
