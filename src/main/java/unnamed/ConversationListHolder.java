package unnamed;

import java.util.List;

public class ConversationListHolder {
   public List<AppEntry> conversations;

    public ConversationListHolder(List<AppEntry> conversations) {
        this.conversations = conversations;
    }
}
