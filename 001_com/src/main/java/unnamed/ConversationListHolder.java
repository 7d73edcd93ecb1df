package unnamed;

import java.util.List;

public class ConversationListHolder {
   public List<ListItem> conversations;

    public ConversationListHolder(List<ListItem> conversations) {
        this.conversations = conversations;
    }
}
