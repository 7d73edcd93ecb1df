package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.ArrayList;

/**
 * Removes members from a group (GroupMemberAct; bodytype 413 to the group). On success they are
 * dropped from the stored members too and the handler gets 0; on failure 1.
 */
public class DeleteMembersTask implements Runnable {
    public static final int REMOVE = 413;

    private final String groupJid;
    private final ArrayList<String> jids;
    private final Handler handler;

    public DeleteMembersTask(String groupJid, ArrayList<String> jids, Handler handler) {
        this.groupJid = groupJid;
        this.jids = jids;
        this.handler = handler;
    }

    @Override
    public void run() {
        ClientRequestManager.clientContext.groupManager.sendMemberAction(groupJid, jids, REMOVE, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                if (response == null || response.getRet() != 0) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                DatabaseManager.groupDao.removeMembers(groupJid, jids);
                handler.sendEmptyMessage(0);
            }
        });
    }
}
