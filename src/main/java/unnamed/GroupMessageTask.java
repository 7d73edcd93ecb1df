package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.ArrayList;

/**
 * Invites users into a group (GroupDetailAct; bodytype 412 to the group). The handler gets 0 with
 * the invited jids on success, after the group's detail was asked again, and 1 on failure.
 */
public class GroupMessageTask implements Runnable {
    public static final int INVITE = 412;

    private final String groupJid;
    private final ArrayList<String> jids;
    private final Handler handler;

    public GroupMessageTask(String groupJid, ArrayList<String> jids, Handler handler) {
        this.groupJid = groupJid;
        this.jids = jids;
        this.handler = handler;
    }

    @Override
    public void run() {
        ClientRequestManager.clientContext.groupManager.sendMemberAction(groupJid, jids, INVITE, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                if (response == null || response.getRet() != 0) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                ClientRequestManager.clientContext.groupManager.requestGroupDetail(groupJid);
                handler.obtainMessage(0, jids).sendToTarget();
            }
        });
    }
}
