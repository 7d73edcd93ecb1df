package unnamed;

import android.os.Handler;

/**
 * Sends a group's card (jid, name, picture) to a chat as a group-share message. The handler gets
 * 2000 when the server has taken it, 2001 when the send failed.
 */
public class ShareGroupCardTask implements Runnable {
    private final String targetJid;
    private final String groupJid;
    private final String groupName;
    private final String groupImage;
    private final String userName;
    private final Handler handler;

    public ShareGroupCardTask(String targetJid, String groupJid, String groupName, String groupImage,
                              String userName, Handler handler) {
        this.targetJid = targetJid;
        this.groupJid = groupJid;
        this.groupName = groupName;
        this.groupImage = groupImage == null ? "" : groupImage;
        this.userName = userName;
        this.handler = handler;
    }

    @Override
    public void run() {
        ClientRequestManager.clientContext.messageSender.sendGroupInfo(targetJid, groupJid, groupName, groupImage,
                userName, new MessageSender.BlockListener() {
                    @Override
                    public void block(int step, boolean success, ChatMessage chatMessage, int errorCode) {
                        if (step != 0) {
                            handler.sendEmptyMessage(success ? 2000 : 2001);
                        }
                    }
                });
    }
}
