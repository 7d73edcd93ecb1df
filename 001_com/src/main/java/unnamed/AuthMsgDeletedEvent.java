package unnamed;

/**
 * Bus event: the friend request from jid (its name and display name) was approved, so its
 * request message goes away.
 */
public class AuthMsgDeletedEvent {
    public String jid;
    public String name;
    public String displayName;

    public AuthMsgDeletedEvent(String jid, String name, String displayName) {
        this.jid = jid;
        this.name = name;
        this.displayName = displayName;
    }
}
