/*
 * Renders group action events as one line of Chinese text: joins, leaves, invites, removals, admin
 * and owner changes, renames, and avatar and level changes. bindView picks the wording from the
 * packet body type and resolves each jid to a display name. Jids are recorded in the
 * participantJids set held by the list fragment. When a contact event arrives for one of those
 * jids, ShowVCardEvent posts MemberNamesArrived on the ConfigManager2 bus. The fragment joins that
 * bus in onCreate and leaves it in onDestroy.
 */
package com.dalsalix.messenger.message.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.xmpp.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.ChatMessage;
import unnamed.ContactEvents;
import unnamed.ConfigManager2;
import unnamed.DeleteMembersTask;
import unnamed.GroupMessageTask;
import unnamed.RemoveAdminTask;
import unnamed.HexUtil;
import unnamed.MessageModels;
import com.squareup.otto.Subscribe;

public class EventGroupChatMessageFragment extends MessageFragment implements MessageRenderer {

	@Override
	public View createView(ChatMessage msg, int direction) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.chat_message_event, null);
		return view;
	}

	@Override
	public String getType() {
		return "event/groupchat";
	}

	// 未能解析出名称的jid会被记录下来, 以便联系人信息到达后刷新
	private String resolveName(String jid, Set<String> mucParticipantJids) {
		// An empty jid gives null, so callers skip that text. The current user's jid gives 你 and
		// is never recorded. Any other jid is added first and removed again only when ChatCache
		// has a name, so the set keeps only unresolved jids; their fallback name comes from
		// HexUtil.
		if (!TextUtils.isEmpty(jid)) {
			if (ClientRequestManager.clientContext.loginInfo.currentUser.getJid().equals(jid))
				return "你";
			else {
				mucParticipantJids.add(jid);
				String name = ChatCache.getInstance().getNameByJid(jid);
				if (TextUtils.isEmpty(name)) {
					name = HexUtil.getNameFromJid(jid);
				}else {
					mucParticipantJids.remove(jid);
				}
				return name;
			}
		}else {
			return null;
		}
	}

	@Override
	public void bindView(View v, ChatMessage msg, int direction) {
		// Text is set only when a group action body exists; otherwise the TextView is left
		// unchanged.
		TextView tv = (TextView) v.findViewById(R.id.content);

		PIMEMessage.BodyGROUPAction actionBody = msg.getGroupActionBody();
		if (actionBody != null) {
			// Assumes the fragment at R.id.list is a MessageListFragment; ShowVCardEvent reads the
			// same participantJids set.
			MessageListFragment messageListFragment = (MessageListFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.list);
			Set<String> participantJids = messageListFragment.participantJids;
			// With no set on the list fragment, a local set is used and dropped, so names missed
			// in this bind are not remembered.
			if(participantJids == null) {
				participantJids = new HashSet<String>();
			}
			
			String name = null;
			StringBuffer desc = new StringBuffer();
			List<String> jidsList;

			// Each case appends to desc; an unlisted body type leaves desc empty, and the view
			// shows empty text.
			switch (msg.packetBuilder.getBodytype()) {
				case 401://加入
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "加入群聊");
					}
					break;
				case 403://退群
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "退出群聊");
					}
					break;
				case 404://邀请, 最多列出三人
					// Here the actor is actionBody's jid, and that jid is skipped if it is in the
					// list. Names are joined with 、. At index 2 or later the loop stops, adding 等
					// when more entries follow. For example, jids [a,b,c,d] invited by x give
					// x邀请a、b、c等加入群聊. [a,b] leaves a trailing 、 that is trimmed before 加入群聊.
					jidsList = actionBody.getJidsList();
					if (jidsList != null) {
						name = resolveName(actionBody.getJid(), participantJids);
						if (!TextUtils.isEmpty(name)) {
							desc.append(name);
						}
						desc.append("邀请");

						for (int i = 0; i < jidsList.size(); i++) {
							if (!actionBody.getJid().equals(jidsList.get(i))) {
								name = resolveName(jidsList.get(i), participantJids);
								if (i >= 2) {
									if (jidsList.size() == i + 1) {
										desc.append(name + "、");
									} else {
										desc.append(name + "等");
									}
									break;
								} else
									desc.append(name + "、");
							}
						}
						if (desc.toString().endsWith("、")) {
							desc.deleteCharAt(desc.toString().length() - 1);
						}
						desc.append("加入群聊");
					}
					break;
				case 409://群名更改
					// The renamer comes from the packet source, not the action body.
					name = resolveName(msg.packetBuilder.getSrcid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						// The host activity must implement IMEConversationMUDetailController; its
						// title refresh runs only when a name was resolved.
						desc.append(name + "修改了群名为" + actionBody.getGroup().getName());
						((IMEConversationMUDetailController) getActivity()).onUpdateTitleGroupName(null);  //聊天页面更改群名后显示的群名
					}
					break;
				case GroupMessageTask.INVITE: //邀请, 最多列出三人
					// In this invite form the inviter is the packet source, and no list entry is
					// skipped. A list of exactly three ends with 、, which is trimmed; longer lists
					// get 等 after the third name.
					name = resolveName(msg.packetBuilder.getSrcid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name);
					}
					desc.append("邀请");
					jidsList = actionBody.getJidsList();
					if (jidsList != null) {
						for (int i = 0; i < jidsList.size(); i++) {
							name = resolveName(jidsList.get(i), participantJids);
							if (i == 2) {
								if (jidsList.size() == 3) {
									desc.append(name + "、");
								} else {
									desc.append(name + "等");
								}
								break;
							} else
								desc.append(name + "、");
						}
						if (desc.toString().endsWith("、")) {
							desc.deleteCharAt(desc.toString().length() - 1);
						}
						desc.append("加入群聊");
					}
					break;
				case DeleteMembersTask.REMOVE://移除
					jidsList = actionBody.getJidsList();
					// The actor is actionBody's jid or, if that is empty, the packet source. This
					// path adds every jid to participantJids even when a cached name exists, and
					// lists all removed members with no limit.
					if (jidsList != null) {
						if (!TextUtils.isEmpty(actionBody.getJid())) {
							name = actionBody.getJid();
						} else {
							name = msg.packetBuilder.getSrcid();
						}
						String actionJid = name;
						name = ChatCache.getInstance().getNameByJid(name);
						participantJids.add(actionJid);
						if (TextUtils.isEmpty(name)) {
							name = HexUtil.getNameFromJid(actionJid);
						}
						// Runs after the lookup, so 你 overrides any cached name.
						if (ClientRequestManager.clientContext.loginInfo.currentUser.getJid().equals(actionJid)) {
							name = "你";
						}
						desc.append(name + "把");
						for (int i = 0; i < jidsList.size(); i++) {
							name = ChatCache.getInstance().getNameByJid(jidsList.get(i));
							participantJids.add(jidsList.get(i));
							if (TextUtils.isEmpty(name)) {
								name = HexUtil.getNameFromJid(jidsList.get(i));
							}
							desc.append(name + "、");
						}
						if (desc.toString().endsWith("、")) {
							desc.deleteCharAt(desc.toString().length() - 1);
						}
						desc.append("移出群聊");
					}
					break;
				case RemoveAdminTask.MAKE_ADMIN://批准成为管理员
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "已批准成为本群管理员");
					}
					break;
				case RemoveAdminTask.REMOVE_ADMIN: //撤管
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "失去管理员权限");
					}
					break;
				case 417://解散
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "解散此群");
					}
					break;
				case 419: //群头像变更
					name = resolveName(msg.packetBuilder.getSrcid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "修改了群头像");
					}
					break;
				case 421: //群主变更
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "成为新群主");
					}
					break;
				case 422://加入
					name = resolveName(actionBody.getJid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "加入群聊");
					}
					break;
				case 424: //群级别升级
					name = resolveName(msg.packetBuilder.getSrcid(), participantJids);
					if (!TextUtils.isEmpty(name)) {
						desc.append(name + "把本群升级为班级群");
					}
					break;
				default:
					break;
			}
			tv.setText(desc.toString());
		}
	}

	/**
	 * Posts MemberNamesArrived only when the arriving contact is one of the jids still waiting for a name.
	 */
	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event) {
		// Uses the same R.id.list MessageListFragment as bindView. A null contact or a null set
		// posts nothing.
		MessageListFragment fragment = (MessageListFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.list);
		Set<String> participantJids = fragment.participantJids;
		if(event.contact!=null)
			if(participantJids!=null){
				if(participantJids.contains(event.contact.jid))
					ConfigManager2.getProvider().post(new MessageModels.MemberNamesArrived());
			}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here and unregistering in onDestroy bounds when ShowVCardEvent can be
		// called.
		ConfigManager2.getProvider().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ConfigManager2.getProvider().unregister(this);
	}
}
