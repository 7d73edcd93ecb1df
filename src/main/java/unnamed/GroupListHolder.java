/*
 * Holds the given GroupItem list reference, stored without copying.
 */
package unnamed;

import java.util.List;

public class GroupListHolder {
    public List<GroupItem> groups;

    public GroupListHolder(List<GroupItem> groups) {
        this.groups = groups;
    }
}
