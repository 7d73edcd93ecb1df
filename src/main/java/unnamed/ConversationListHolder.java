/*
 * Holds the given AppEntry list reference, stored without copying.
 */
package unnamed;

import java.util.List;

public class ConversationListHolder {
   public List<AppEntry> apps;

    public ConversationListHolder(List<AppEntry> apps) {
        this.apps = apps;
    }
}
