package unnamed;

/**
 * Bus event: the request messages from senderJid to receiverJid with this status were deleted on
 * the server, so the invites list drops them.
 */
public class AuthMsgDeletedEvent {
    public String senderJid;
    public String receiverJid;
    public String status;

    public AuthMsgDeletedEvent(String senderJid, String receiverJid, String status) {
        this.senderJid = senderJid;
        this.receiverJid = receiverJid;
        this.status = status;
    }
}
