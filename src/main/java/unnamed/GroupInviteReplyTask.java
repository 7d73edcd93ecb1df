package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * Answers a group request (InviterInfoAct), as InvitesAdapter's buttons do: a request to join a
 * group (bodytype 400) is let in with 401 or refused with 402 and the reason; an invitation into a
 * group (406) is taken with 407 or declined with 408. The handler gets 0 when the server took the
 * answer, 1 otherwise.
 */
public class GroupInviteReplyTask implements Runnable {
    private final Handler handler;
    private final int bodyType;
    private final boolean accept;
    private final String jid;
    private final String groupJid;
    private final String requestId;
    private final String reason;

    public GroupInviteReplyTask(Handler handler, int bodyType, boolean accept, String jid, String groupJid,
                                String requestId, String reason) {
        this.handler = handler;
        this.bodyType = bodyType;
        this.accept = accept;
        this.jid = jid;
        this.groupJid = groupJid;
        this.requestId = requestId;
        this.reason = reason;
    }

    @Override
    public void run() {
        SendPacketCallback callback = new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                handler.sendEmptyMessage(response != null && response.getRet() == 0 ? 0 : 1);
            }
        };
        GroupRequestSender sender = ClientRequestManager.clientContext.groupManager;
        if (bodyType == 400) {
            sender.sendJoinRequest(groupJid, jid, requestId, reason, accept ? 401 : 402, callback);
        } else if (bodyType == 406) {
            sender.sendGroupDelete(groupJid, requestId, accept ? 407 : 408, callback);
        } else {
            handler.sendEmptyMessage(1);
        }
    }
}
