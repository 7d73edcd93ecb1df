package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * Leaves a group (GroupDetailAct): the owner dissolves it (417), anyone else quits it (403). Once
 * the server took it, or at once for a group the user is already out of, the group is dropped
 * here and a JidEvent names it. The handler, if any, gets 2 on success and 3 on failure.
 */
public class GroupExitTask implements Runnable {
    private final Handler handler;
    private final String groupJid;
    private final boolean isOwner;
    private final boolean alreadyOut;

    public GroupExitTask(Handler handler, String groupJid, boolean isOwner) {
        this.handler = handler;
        this.groupJid = groupJid;
        this.isOwner = isOwner;
        this.alreadyOut = false;
    }

    /** For a group the user may no longer see (deleted, or no longer a member): dropped here only. */
    public GroupExitTask(String groupJid, boolean alreadyOut) {
        this.handler = null;
        this.groupJid = groupJid;
        this.isOwner = false;
        this.alreadyOut = alreadyOut;
    }

    @Override
    public void run() {
        if (alreadyOut) {
            dropGroup();
            return;
        }
        ClientRequestManager.clientContext.groupManager.sendAdminChange(isOwner, groupJid, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                if (response == null || response.getRet() != 0) {
                    if (handler != null) {
                        handler.sendEmptyMessage(3);
                    }
                    return;
                }
                dropGroup();
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    private void dropGroup() {
        DatabaseManager.groupDao.deleteGroup(groupJid);
        ClientRequestManager.clientContext.getGroupCache().removeGroup(groupJid);
        ConfigManager2.getProvider().post(new GroupEvents.JidEvent(groupJid));
    }
}
