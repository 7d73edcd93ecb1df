package unnamed;

/**
 * A member of a group, one row of IMEGroupMember; role is one of GroupDatabase.ROLE_*.
 */
public class GroupMember {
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
}
