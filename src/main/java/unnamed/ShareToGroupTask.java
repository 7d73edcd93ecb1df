package unnamed;

import android.os.Handler;

/**
 * The same as ShareGroupCardTask (the name the contact rows use).
 */
public class ShareToGroupTask extends ShareGroupCardTask {

    public ShareToGroupTask(String targetJid, String groupJid, String groupName, String groupImage,
                            String userName, Handler handler) {
        super(targetJid, groupJid, groupName, groupImage, userName, handler);
    }
}
