package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * Makes a member an admin (action 414) or takes the admin role back (415), as a group action
 * naming the member (GroupMemberAct, GroupAdminsManageAct). The stored role follows on success;
 * the handler gets what = action with the boolean "result".
 */
public class RemoveAdminTask implements Runnable {
    public static final int MAKE_ADMIN = 414;
    public static final int REMOVE_ADMIN = 415;

    private final Handler handler;
    private final int action;
    private final String jid;
    private final String groupJid;

    public RemoveAdminTask(Handler handler, int action, String jid, String groupJid) {
        this.handler = handler;
        this.action = action;
        this.jid = jid;
        this.groupJid = groupJid;
    }

    @Override
    public void run() {
        ClientRequestManager.clientContext.groupManager.sendUserAction(groupJid, jid, action, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                boolean ok = response != null && response.getRet() == 0;
                if (ok) {
                    DatabaseManager.groupDao.updateMemberRole(groupJid, jid,
                            action == MAKE_ADMIN ? GroupDatabase.ROLE_ADMIN : GroupDatabase.ROLE_MEMBER);
                }
                Message msg = handler.obtainMessage(action);
                Bundle data = new Bundle();
                data.putBoolean("result", ok);
                msg.setData(data);
                msg.sendToTarget();
            }
        });
    }
}
