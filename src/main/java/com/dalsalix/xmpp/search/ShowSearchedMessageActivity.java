/*
 * Shows one conversation opened from a search result, scrolled to a given message. onCreate builds
 * the title bar, restores the MessageInteract state, and then calls loadPeer. loadPeer reads
 * "bareJID", "id" and "isGroupChat" from the intent. It points the interact at the peer, sets the
 * subtitle to the peer's display name, and adds a MessageListFragment with the JID and message id,
 * or retargets a fragment that is already present. Later vCard events for that peer refresh the
 * subtitle.
 */
package com.dalsalix.xmpp.search;

import android.graphics.Rect;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageInteract;

import unnamed.ChatTitleBar;
import unnamed.PeerInfoCenter;
import unnamed.VCardUpdateEvent;
import unnamed.XmppJid;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

public class ShowSearchedMessageActivity extends BaseFragmentActivity {
	private ChatTitleBar titleBar;
	private XmppJid peerJid;
	@Inject MessageInteract aggregateMessageInteract;
	private MessageListFragment messageListFragment;
	@Inject PeerInfoCenter peerInfoCenter;
	private boolean isGroupChat = false;
	
	private void loadPeer() {
		XmppJid bareJid = XmppJid.parse(getIntent().getStringExtra("bareJID"));
		// -1 when the intent carries no message id.
		long id = getIntent().getLongExtra("id", -1);
		// A JID that does not parse, or equals the current peer, changes nothing, so the fragment
		// is not added twice.
		if (bareJid != null && !bareJid.equals(peerJid)) {
			peerJid = bareJid;
			isGroupChat = getIntent().getBooleanExtra("isGroupChat", false);

			aggregateMessageInteract.setPeer(peerJid, isGroupChat);

			setSubtitle(peerInfoCenter.getDisplayName(peerJid, isGroupChat));
				
			/**
			 * MessageListFragment
			 */
			messageListFragment = (MessageListFragment) getSupportFragmentManager().findFragmentById(R.id.list);
			// A fragment found in the container, such as one restored by the fragment manager,
			// gets only the new JID and not the message id.
			if (messageListFragment == null) {
				messageListFragment = new MessageListFragment();
				Bundle args = new Bundle();
				args.putString("BareJID", peerJid.toString());
				args.putLong("id", id);
				messageListFragment.setArguments(args);
				getSupportFragmentManager().beginTransaction().add(R.id.list, messageListFragment).commit();

			} else {
				messageListFragment.setBareJid(peerJid.toString());
			}

		}

	}
	
	public void setSubtitle(String text) {
		// The title bar is null until onCreate creates it.
		if (titleBar != null)
			titleBar.setSubtitle(text);
	}

	@Override
	public boolean shouldInterceptTouch() {
		return true;
	}

	@Override
	public Rect getGestureBounds() {
		// Stays empty while no fragment exists, so the gesture area is then empty.
		Rect rect = new Rect();
		if (messageListFragment != null) {
			messageListFragment.getView().getGlobalVisibleRect(rect);
		}
		return rect;

	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		titleBar = new ChatTitleBar(this);
		titleBar.init();
		setContentView(R.layout.activity_show_message);
		titleBar.setup();

		titleBar.setListener(new ShowSearchedListener(this));
		titleBar.refresh();

		// The saved state is restored before loadPeer sets the peer.
		aggregateMessageInteract.restoreInstanceState(savedInstanceState);
		loadPeer();
	}

	@Subscribe
	public void onVCardUpdated(VCardUpdateEvent event) {
		// Only updates for the vCard of the peer shown change the subtitle.
		if (event.vCard != null && peerJid != null && peerJid.equals(event.vCard.jid)) {
			setSubtitle(peerInfoCenter.getDisplayName(peerJid, isGroupChat));
		}
	}

	
	
}
