package unnamed;

/**
 * One row of the search lists (SearchForAllAct): a contact or a group. relation 1 = already a friend.
 */
public class FriendItem {
    public String jid;
    public String name;
    public boolean isGroup;
    public int relation;
}
