package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationItem implements Comparable{

	public PIMEConversation.Conversation.Builder conversationBuilder;
	public long unreadCount;
	
	
	public Object payload;
	public int rowId;
	
	public ChatMessage lastMessage;
	public long lastTime; //main sort key
	
	public String draft;
	
	public long maxServerId;
	public long readTime;
	public long topTime;
	public long maxSyncId;
	
	public boolean hidden;
	public boolean deleted;
	
	private List<ChatMessage> messages;
	
	public ConversationItem() {
		conversationBuilder = PIMEConversation.Conversation.newBuilder();
	}
	
	/**
	 * True only when jid contains the group-chat marker. A null or empty jid gives false.
	 */
	public static boolean isMucJid(String jid) {
		
		if(StringUtils.isEmpty(jid))return false;
		
		if(jid.indexOf("#muc@chat.example") < 0) return false;
		
			
		return true;
	}
	
	/**
	 * Matches by id, not identity, and returns the first hit or -1.
	 */
	public int indexOfMessage(ChatMessage msg) {
		int result = -1;

		for(int i = 0; i < this.getMessages().size(); i++) {
			long target = msg.id;
			long current = this.getMessages().get(i).id;
			if(target == current) {
				result = i;
				break;
			}
		}

		return result;
	}
	
	/**
	 * Never returns null: a missing list is created and kept.
	 */
	public List<ChatMessage> getMessages() {
		if(messages == null) {
			messages = new ArrayList<ChatMessage>();
		}
		return messages;
	}
	
	public void setMessages(List<ChatMessage> messages) {
		this.messages = messages;
	}
	
	public GroupActionItem getGroupAction() {
		if(this.payload != null && this.payload instanceof GroupActionItem) {
			return (GroupActionItem)this.payload;
		}
		return null;
	}

	
	public void loadUnreadCount() {

		MessageDatabase.loadNewerPackets(new MessageDatabase.ResultCountCallback() {
			
			@Override
			public void onResult(long count, List<ChatMessage> results) {
				if(count > 0) {
					long realCount = count;
					// Bodytypes 418 and 419 are not counted as unread. The loop reads count
					// entries, so results must hold at least that many.
					for(int i = 0; i < count; i++) {
						ChatMessage msg = results.get(i);
						int type = msg.packetBuilder.getBodytype();
						if(type == 418 || type == 419) {
							realCount--;
						}
					}

					count = realCount;
				}

				unreadCount = count;
				
				
				// Only a positive count shows the conversation and saves it. A zero count leaves
				// display as it was.
				if(unreadCount > 0) {
					conversationBuilder.setDisplay(1);
					
					DatabaseManager.conversationDao.upsertConversation(ConversationItem.this);
				}
			}
		}, conversationBuilder.getOtherid(), conversationBuilder.getOwnerid(), conversationBuilder.getReadmaxid());

	}
	
	/**
	 * Fixed-top items come first, newest topTime first among them, then newest lastTime. Never
	 * returns 0, and equal keys give -1. Example: lastTime 200 sorts before lastTime 100.
	 */
	@Override
	public int compareTo(Object other0) {
		ConversationItem other = (ConversationItem)other0;
		
		//top key
		int fixedTop1 = other.conversationBuilder.getFixedtop();
		int fixedTop2 = conversationBuilder.getFixedtop();
		
		if(fixedTop1 != fixedTop2) {
			return fixedTop1 == 1 ? 1 : -1;
		}
		else if (fixedTop2 == other.conversationBuilder.getFixedtop() && fixedTop2 == 1) {
			return topTime >= other.topTime ? -1 : 1;
			
		}
		
		return other.lastTime <= lastTime ? -1 : 1;
	}
	
	/**
	 * A GroupActionItem payload makes this a group whatever the peer id.
	 */
	public boolean isGroup() {
		if(getGroupAction() != null)return true;
		
		if(conversationBuilder.getOtherid() != null) return isMucJid(conversationBuilder.getOtherid());
		
		return false;
	}
}
