package unnamed;

/**
 * A member of a group, one row of IMEGroupMember; role is one of GroupDatabase.ROLE_*. Members sort
 * by first letter ("#", no letter, last), then by their whole pinyin.
 */
public class GroupMember implements Comparable<GroupMember>, java.io.Serializable {
    public String groupJid;
    public String jid;
    public String name;
    public String displayName;
    public String markName;
    public String userName;
    public String account;
    public String firstLetter;
    public String allLetter;
    public int role;

    @Override
    public int compareTo(GroupMember o) {
        String a = firstLetter == null ? "#" : firstLetter;
        String b = o.firstLetter == null ? "#" : o.firstLetter;
        if (!a.equals(b)) {
            return a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b);
        }
        return String.valueOf(allLetter).compareTo(String.valueOf(o.allLetter));
    }
}
