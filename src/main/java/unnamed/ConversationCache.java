package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationCache {

	public PIMEConversation.ConversationList.Builder listBuilder; 
	
	public List<ConversationItem> items;
	
	public Map<String, Integer> indexByJid;
	
	public boolean dirty;
	
	public ConversationCache() {
		listBuilder = PIMEConversation.ConversationList.newBuilder();
		indexByJid = new HashMap<String, Integer>();
		items = new ArrayList<ConversationItem>();
	}
	
    /**
     * Room flags are loaded before the empty check, so even an empty input reads them. Stored
     * fixedtop and muted override the values carried by each conversation.
     */
    public static List<ConversationItem> toItems(List<PIMEConversation.Conversation> conversations) {
        Map<String,ConversationFlags> rooms = DatabaseManager.conversationSettingDao.loadRooms();
        List<ConversationItem> items = new ArrayList<ConversationItem>();
        
        if(conversations == null || conversations.size() == 0) return items;
        
        for(PIMEConversation.Conversation conv : conversations) {
        	
    		ConversationItem item = new ConversationItem();
    		
    		item.conversationBuilder.mergeFrom(conv);
    		
            if(rooms != null && rooms.containsKey(item.conversationBuilder.getOtherid())) {
            	ConversationFlags flags = rooms.get(item.conversationBuilder.getOtherid());
            	
            	item.conversationBuilder.setFixedtop(flags.istop);
            	
            	item.conversationBuilder.setMuted(flags.isdisturb);
            }
            
            items.add(item);
    		
    	}
        
        return items;
	}
    
    public Map<String, Integer> getIndexByJid() {
		if(indexByJid == null) {
			indexByJid = new HashMap<String, Integer>();
		}
		return indexByJid;
	}
    
    /**
     * Every item advances the index, including skipped ones with no otherid, so each stored index
     * equals the item's position. Example: for [no id, "a"], "a" maps to 1. Old entries are not
     * cleared, and a repeated otherid keeps the later position.
     */
    public void setItems(List<ConversationItem> items) {
		Iterator<ConversationItem> it = items.iterator();
		int i = 0;
		while(it.hasNext()) {
			ConversationItem cc = it.next();
			if(TextUtils.isEmpty(cc.conversationBuilder.getOtherid())) {
				i++;
				continue;
			}
			getIndexByJid().put(cc.conversationBuilder.getOtherid(), i);
			i++;
		}
		this.items = items;
	}

	
	
}
