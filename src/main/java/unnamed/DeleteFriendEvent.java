package unnamed;

/**
 * Bus event: the server removed the friend jid from the roster (UserSyncer.removeRoster).
 */
public class DeleteFriendEvent {
    public String jid;

    public DeleteFriendEvent(String jid) {
        this.jid = jid;
    }
}
