package unnamed;

/**
 * How removing a member (data: the member's jid) from a group (room) went: its result, and why it
 * failed (not_allowed: the server refused it).
 */
public class KickParticipantEvent {
    public BareJid room;
    public Object data;
    public OperationResult result;
    public ErrorCode error;
}
