/*
 * Base fragment for chat message bubbles. Subclasses inflate and bind the rows; this class fills
 * in the sender's identity and avatar, posts outgoing messages as tasks or events on the injected
 * background bus, and handles avatar and content clicks. bindPeerInfo stores the sender's BareJid
 * as the avatar's tag and sets this fragment as its listener, and onClick and onLongClick read
 * that tag back. Content views carry a list position under R.id.position. On a long press,
 * onLongClick uses that position to fetch the row's cursor from the list adapter and passes it,
 * with the row's session JID, to the subclass's showMessageMenu.
 */
package com.dalsalix.xmpp.controllers.message;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.xmpp.MUChatActivity;
import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.ProfileActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.sendpanel.SendPanel;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.views.PeerInfoLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import roboguice.fragment.RoboFragment;

import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.MessageObject;
import unnamed.MessageType;
import unnamed.BareJid;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;

abstract public class MessageFragment extends RoboFragment implements View.OnClickListener, View.OnLongClickListener {
	@Inject public PeerInfoCenter peerInfoCenter;
	@Inject public BackgroundBus backgroundBus;
	public HashMap<String, TextView> nameViews = new HashMap<String, TextView>();
	public Handler handler = new ImagePagerAdapter(this);

	/**
	 * Queries the content provider at contentUri/group/member for the member_card column and
	 * returns the first row's value. It returns an empty string when no row matches or the query
	 * throws, and closes any cursor it opened.
	 */
	private String loadMemberCard(BareJid group, BareJid mJid) {
		String memberCard = "";
		Cursor cursor = null;
		try {
			Uri uri = Uri.withAppendedPath(Uri.withAppendedPath(MucMemberJidsUri.contentUri, group.toString()), mJid.toString());
			cursor = getActivity().getContentResolver().query(
					uri,
					new String[] { "member_card" }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				memberCard = cursor.getString(cursor.getColumnIndex("member_card"));
			}
		} catch (Exception exp) {
			LogUtils.error("TAG", "查询用户群名片异常", exp);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return memberCard;
	}
	/**
	 * Builds a label from the data.students array: each student adds alias + "的" + role + "/",
	 * with "家长" used when role is empty. For students A (empty role) and B (role 老师) the label is
	 * "A的家长/B的老师" once the trailing slash is cut. If an entry fails to parse, whatever was built
	 * before it is still used. When the peer for data.jid resolves, the text becomes that peer's
	 * name with the label in parentheses. No text is set when the label is empty.
	 */
	protected void setStudentNames(JSONObject objStuNames, TextView tvStuName) {
		if(objStuNames != null){
			JSONObject jsdata;
			String name = "";
			PeerInfo info = null;
			try {
				jsdata = objStuNames.getJSONObject("data");
				JSONArray stuarr = jsdata.getJSONArray("students");
				String area = jsdata.getString("jid");
				info = peerInfoCenter.getPeerInfo(BareJid.of(area), true);
				for(int i=0;i<stuarr.length();i++){
					JSONObject obj = stuarr.getJSONObject(i);
					name += obj.getString("alias") + "的";
					String role = obj.getString("role");
					if(!TextUtils.isEmpty(role))
						name += role + "/";
					else
						name += "家长" + "/";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(!TextUtils.isEmpty(name))
				name = name.substring(0, name.length() - 1);
			if(info != null){
				if(!TextUtils.isEmpty(name))
					tvStuName.setText(info.name + "(" + name + ")");
			}else{
				if(!TextUtils.isEmpty(name))
					tvStuName.setText(name);
			}
		}
	}
	/**
	 * @param isGroupChat 发送消息给某人时，需要将isGroupChat置为false
	 */
	public void sendMessageWithText(long messageId, String messageText, BareJid to, boolean isGroupChat) {
		ImageSendTask task = new ImageSendTask();
		task.id = messageId;
		task.text = messageText;
		task.bareJid = to;
		task.messageType = isGroupChat ? MessageType.groupchat : MessageType.chat;
		backgroundBus.post(task);
	}

	/**
	 * Unlike the other send methods, this one sets neither bareJid nor messageType. It passes the
	 * extra message string in its own field.
	 */
	public void sendMessageWithText(long messageId, String message, String messageText) {
		ImageSendTask task = new ImageSendTask();
		task.id = messageId;
		task.text = messageText;
		task.message = message;
		backgroundBus.post(task);
	}

	public void sendMessageObject(MessageObject message, String xsMessageId, BareJid to, boolean isGroupChat) {
		ImageSendTask task = new ImageSendTask();
		// Sets id to -1 instead of a local message id, and passes xsMessageId in the text field.
		task.id = -1;
		task.text = xsMessageId;
		task.bareJid = to;
		task.messageObject = message;
		task.messageType = isGroupChat ? MessageType.groupchat : MessageType.chat;
		backgroundBus.post(task);
	}
	

	abstract protected void showMessageMenu(Cursor cursor, BareJid sessionJid, int position);

	/**
	 * Position 0 is an incoming bubble and any other value an outgoing one. The view may itself be
	 * the PeerInfoLayout or hold one under R.id.peerinfolayout; when neither is true, nothing is
	 * bound.
	 */
	protected void bindPeerInfo(View view, Cursor cursor, int position) {
		PeerInfoLayout peerInfoLayout = null;
		if (view instanceof PeerInfoLayout) {
			peerInfoLayout = (PeerInfoLayout) view;
		} else {
			peerInfoLayout = (PeerInfoLayout) view.findViewById(R.id.peerinfolayout);
		}
		if (peerInfoLayout != null) {
			TextView nameView = (TextView) view.findViewById(R.id.name);
			ImageView avatarView = (ImageView) view.findViewById(R.id.avatar);
			BareJid bareJid = null;
			boolean isRoomJid = false;
			if (position == 0) { // from
				Jid from = Jid.of(
						BareJid.of(cursor.getString(cursor.getColumnIndex("from_bare_jid"))),
						cursor.getString(cursor.getColumnIndex("from_resource"))
				);
				MessageType messageType = MessageType.valueOf(cursor.getString(cursor.getColumnIndex("message_type")));
				boolean isGroupChat = messageType == MessageType.groupchat;
				final TextView nameInGroupChat = (TextView) view.findViewById(R.id.name_in_groupchat);
				if (isGroupChat) {
					nameView.setVisibility(View.GONE);
					try {
						if (nameInGroupChat != null)
							nameInGroupChat.setVisibility(View.VISIBLE);
					} catch(Exception e) {
						
					}
					// no resource: the message comes from the room itself
					if (TextUtils.isEmpty(from.getResource())) {
						bareJid = from.getBareJid();
						isRoomJid = true;
					} else {
						// With a resource, the resource string itself is parsed as the sender's
						// BareJid, so a group message is credited to the member rather than to the
						// room.
						bareJid = BareJid.of(from.getResource());
					}
				} else {
					// In one-to-one chat the name label stays in the layout but is hidden
					// (INVISIBLE), whereas group chat removes it entirely (GONE).
					nameView.setVisibility(View.INVISIBLE);
					bareJid = from.getBareJid();
				}
				peerInfoLayout.setBareJID(bareJid, isRoomJid);
				// The member card is looked up only inside MUChatActivity, with the activity's jid
				// as the group. nameInGroupChat can be null in layouts that lack it, and the
				// surrounding catch absorbs any exception from using it.
				if (getActivity() instanceof MUChatActivity) {
					MUChatActivity mucChatVo = (MUChatActivity) getActivity();
					final BareJid mId = mucChatVo.jid;
					String title = loadMemberCard(mId, bareJid);
					try {
						if (!TextUtils.isEmpty(title))
							nameInGroupChat.setText(title);
						if (!TextUtils.isEmpty(mucChatVo.title) && (mucChatVo.title.endsWith("家长群") || mucChatVo.title.endsWith("家长圈")))
							nameInGroupChat.setText(title);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} else { // to
				// Outgoing bubbles show the local user's own identity.
				bareJid = peerInfoCenter.getMyBareJid();
				peerInfoLayout.setBareJID(bareJid, false);
			}
			if (bareJid != null) {
				avatarView.setOnClickListener(this);
				avatarView.setTag(bareJid);
				avatarView.setOnLongClickListener(this);
			}
		}
	}


	public void sendText(String text) {
		SendTextEvent event = new SendTextEvent();
		event.text = text;
		backgroundBus.post(event);
	}

	@Override
	public void onClick(View v) {
		// Tapping an avatar opens the profile for the JID that bindPeerInfo stored as its tag.
		if (v.getId() == R.id.avatar) {
			BareJid bareJid = (BareJid) v.getTag();
			if (bareJid != null) {
				Intent intent = new Intent(getActivity(), ProfileActivity.class);
				intent.putExtra("bareJID", bareJid.toString());
				startActivity(intent);
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Long-pressing an avatar puts "@nickname" plus two spaces into the activity's send panel.
		// Nothing happens when no nickname is known for that JID.
		if (v.getId() == R.id.avatar) {
			BareJid bareJid = (BareJid) v.getTag();
			if (bareJid != null) {
				String name = peerInfoCenter.getNickname(bareJid);
				if (name != null) {
					name = "@" + name + "  ";
					((SendPanel) getActivity().findViewById(R.id.send_panel)).sendText(name);
				}
			}
		} else if (v.getId() == R.id.content) {
			// Long-pressing message content reads the position stored under R.id.position, takes
			// that row's cursor from the list fragment's adapter, and opens the subclass's menu
			// for it.
			Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
			Cursor cursor = null;
			Integer position = (Integer) v.getTag(R.id.position);
			if (fragment instanceof MessageListFragment) {
				cursor = (Cursor) ((MessageListFragment)fragment).getAdapter()
						.getItem(position);
			}
			if (cursor != null) {
				showMessageMenu(cursor, 
						BareJid.of(cursor.getString(cursor.getColumnIndex("session_bare_jid"))),
						position);
			}
		}
		// Returns true for every long press, so the event is consumed even for views other than
		// the avatar or content.
		return true;
	}

}
