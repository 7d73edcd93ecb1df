/*
 * Base class for chat bubble renderers. On attach, RoboGuice injects the bus and peer-info fields.
 * bindPeerView shows the sender on a PeerInfoLayout and wires the avatar, whose tap opens the
 * profile and whose long press in a group chat inserts an @-mention into the input panel. getType,
 * createView and bindView adapt older MessageBubblePlugin bubbles by casting this object and
 * wrapping the message in a MessageCursor, so any subclass that is not a MessageBubblePlugin must
 * override all three. The lifecycle methods forward start, stop, resume and pause to the
 * monitoring agents.
 */
package com.dalsalix.messenger.message.frag;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blueware.agent.android.api.v2.TraceFieldInterface;
import com.blueware.agent.android.instrumentation.Instrumented;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.sendpanel.InputPanelFragment;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageCursor;
import com.google.inject.Inject;
import com.oneapm.agent.android.core.background.ApplicationStateMonitor;
import com.oneapm.agent.android.module.analysis.AnalysisModule;

import roboguice.RoboGuice;
import unnamed.ClientRequestManager;
import unnamed.BareJid;
import unnamed.ChatCache;
import unnamed.ChatMessage;
import unnamed.GroupMember;
import unnamed.HexUtil;
import unnamed.MessageBubblePlugin;
import unnamed.PeerInfoCenter;

@Instrumented
public class MessageFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, TraceFieldInterface {
	
	/**
	 * Holds the PeerInfoLayout from the latest bindPeerView call. onLongClick reads nicknames
	 * through it and skips the mention while it is null.
	 */
	private PeerInfoLayout info;

	/** The older bubbles' (MessageBubblePlugin) background bus and peers' names. */
	@Inject
	public BackgroundBus backgroundBus;
	@Inject
	public PeerInfoCenter peerInfoCenter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Injection runs after super.onAttach, so backgroundBus and peerInfoCenter are set before
		// any view is created or bound.
		RoboGuice.getInjector(activity.getApplicationContext()).injectMembersWithoutViews(this);
	}

	/** An older bubble's sender: itemType 0 received, 1 sent (the row is a MessageCursor). */
	protected void bindPeerInfo(View view, Cursor cursor, int itemType) {
		// itemType 0 and 1 become direction 1 and 2.
		bindPeerView(view, ((MessageCursor) cursor).message, itemType + 1);
	}

	/** An older bubble's menu for its message (the content's long press). */
	protected void showMessageMenu(Cursor cursor, BareJid sessionJid, int position) {
	}

	/**
	 * An older bubble (MessageBubblePlugin) renders the chat's messages under its own names: its
	 * message type, and its views over the message as a row of the older table (MessageCursor),
	 * itemType 0 received, 1 sent. The current renderers write these themselves.
	 */
	public String getType() {
		return ((MessageBubblePlugin) this).getMessageType();
	}

	public View createView(ChatMessage message, int direction) {
		// Direction 1 and 2 become the older itemType 0 and 1.
		return ((MessageBubblePlugin) this).createView(MessageCursor.of(message), direction - 1);
	}

	public void bindView(View view, ChatMessage message, int direction) {
		((MessageBubblePlugin) this).bindView(view, MessageCursor.of(message), direction - 1);
	}
	
	/**
	 * The row id travels in sendState, narrowed to int. MessageRegistry.render runs on the shared
	 * pool, off the UI thread.
	 */
	public void sendMessage(long dbId, final String mimeType) {
		final MessageData data = new MessageData();
		data.mimeType = mimeType;
		data.sendState = (int) dbId;
		ApplicationC.threadPool.execute(new Runnable(){
			@Override
			public void run() {
				MessageRegistry.render(data);
			}});
	}

	public void shareMessage(ChatMessage message) {
		int dbId = message.id;
		// SelectPersonAct receives the message's database id and share type 3, then picks the
		// recipient.
		Intent intent = new Intent(this.getActivity(), SelectPersonAct.class).putExtra("transferdbId", dbId).putExtra("shareMsgType", 3);
		startActivity(intent);
	}
	
	protected void bindPeerView(View view, ChatMessage message, int direction) {
		
		// The view may itself be the PeerInfoLayout or may contain one with id peerinfolayout. If
		// it is neither, nothing is bound and the avatar gets no listeners.
		if (view instanceof PeerInfoLayout) {
			info = ((PeerInfoLayout) view);
		} else {
			info = ((PeerInfoLayout) view.findViewById(R.id.peerinfolayout));
		}
		
		if (info != null) {   
	        ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
	        String jid = null;
	        // Direction 1 takes the sender from the packet's source id. Any other direction uses
	        // the logged-in account's JID and never marks the bubble as a group message.
	        if (direction == 1) {  
	        	jid = message.packetBuilder.getSrcid();
	        	boolean isMucMessage = MessageRegistry.isMucMessage(message);
	        	TextView nameView = (TextView) view.findViewById(R.id.name_in_groupchat);
	        	if (isMucMessage && nameView != null) {
	        		nameView.setVisibility(View.VISIBLE);
					// The group name is set only when the cache returns a member with a non-empty
					// name.
					GroupMember member = ClientRequestManager.clientContext.getGroupCache().fetchMember(message.groupJid, jid);
					if (member != null && !TextUtils.isEmpty(member.name)) {
						String name = member.name;
						info.setGroupChatName(name);
					}
	        	}
	        	info.setBareJID(jid, isMucMessage);
	        } else {
	        	jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
	        	info.setBareJID(jid, false);
	        }
	        // 添加个人头像点击事件
	        if (!TextUtils.isEmpty(jid)) {
	        	// The listeners and tags are set only for a non-empty JID. onClick reads the plain
	        	// tag, and onLongClick reads both the message and the JID.
	        	avatar.setOnClickListener(this);
	        	avatar.setOnLongClickListener(this);
	        	avatar.setTag(R.id.packet, message);
	        	avatar.setTag(jid);
	        }
		}
    }
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.avatar) {
			String self_jid = (String) v.getTag();
			if (!TextUtils.isEmpty(self_jid)) {
				Intent intent = new Intent(MessageFragment.this.getActivity(), ProfileAct.class);
				intent.putExtra("self_jid", self_jid);
				startActivity(intent);
			}
		}
	}
	
	@Override
	public boolean onLongClick(final View v) {
		if (v.getId() == R.id.avatar) {
			ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
			String jid = (String) v.getTag();
			// A mention needs a group message, someone else's avatar, and an InputPanelFragment at
			// operation_panel. Each failed check still consumes the press.
			if (!MessageRegistry.isMucMessage(message)) {
				return true;
			}
			
			if (ClientRequestManager.clientContext.loginInfo.account.getJid().equals(jid)) {
				return true;
			}
			
			InputPanelFragment inputFragment = (InputPanelFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.operation_panel);
			if (inputFragment == null || info == null) {
				return true;
			}
			
			// The name comes from the first non-empty of these: the layout's nickname, the group
			// member's name, ChatCache, then HexUtil.jidToAccount(jid).
			String name = info.getNickname(jid);
			
			if (TextUtils.isEmpty(name)) {
				GroupMember member = ClientRequestManager.clientContext.getGroupCache().fetchMember(message.groupJid, jid);
				if (member != null && !TextUtils.isEmpty(member.name)) {
					name = member.name;
				}
			}
			
			if (TextUtils.isEmpty(name)) {
				name = ChatCache.getInstance().getNameByJid(jid);
				if (TextUtils.isEmpty(name)) {				
					name = HexUtil.jidToAccount(jid);
				}		
			}
			// The display text is "@" plus the name plus an ideographic space. The second argument
			// is the name with that space, and the third is the JID.
			inputFragment.insertMention("@" + name + "　", name + "　", jid);
		}
		Fragment list = getFragmentManager().findFragmentById(R.id.list);
		// A content long press with an Integer position tag fetches that adapter row and passes
		// its session_bare_jid column to showMessageMenu, which does nothing in this class.
		if (v.getId() == R.id.content && v.getTag(R.id.position) instanceof Integer && list instanceof MessageListFragment) {
			Cursor row = ((MessageListFragment) list).getAdapter().getItem((Integer) v.getTag(R.id.position));
			if (row != null) {
				showMessageMenu(row, BareJid.parse(row.getString(row.getColumnIndex("session_bare_jid"))), (Integer) v.getTag(R.id.position));
			}
		}
		// Every long press is consumed, including presses on views that this method does not
		// handle.
		return true;
	}
	
    @Override
    public void onResume() {
            super.onResume();
            // Forwards resume and pause to AnalysisModule.
            AnalysisModule.onResume();
    }

    @Override
    public void onPause() {
            super.onPause();
            AnalysisModule.onPause();
    }

    @Override
	public void onStart() {
         super.onStart();     
         // Reports each fragment start and stop to ApplicationStateMonitor, as it would for an
         // activity.
         ApplicationStateMonitor.getInstance().activityStarted();     
	}

    @Override
	public void onStop() {
	 	 super.onStop();
	 	 ApplicationStateMonitor.getInstance().activityStopped();
	}
  
}
