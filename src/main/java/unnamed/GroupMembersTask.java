package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads the members of one group: the stored ones are posted at once as a GroupMembersEvent (and
 * handed to the handler, if any, as what 1301), then the group's detail is asked of the server,
 * whose answer stores and posts the fresh members. With a role, only the stored members of that
 * role are loaded (GroupDatabase.ROLE_*), and the server is not asked.
 */
public class GroupMembersTask implements Runnable {
    public static final int MEMBERS_LOADED = 1301;

    private final String groupJid;
    private Handler handler;
    private boolean askServer = true;
    private int role = -1;

    public GroupMembersTask(String groupJid) {
        this.groupJid = groupJid;
    }

    public GroupMembersTask(String groupJid, Handler handler) {
        this.groupJid = groupJid;
        this.handler = handler;
    }

    public GroupMembersTask(String groupJid, Handler handler, boolean askServer) {
        this(groupJid, handler);
        this.askServer = askServer;
    }

    public GroupMembersTask(String groupJid, Handler handler, int role) {
        this(groupJid, handler, false);
        this.role = role;
    }

    @Override
    public void run() {
        ArrayList<GroupMember> stored = DatabaseManager.groupDao.getMembers(groupJid);
        if (stored != null && role >= 0) {
            for (Iterator<GroupMember> it = stored.iterator(); it.hasNext(); ) {
                if (it.next().role != role) {
                    it.remove();
                }
            }
        }
        if (stored != null && (!stored.isEmpty() || role >= 0)) {
            ConfigManager2.getProvider().post(new GroupEvents.GroupMembersEvent(groupJid, stored));
        }
        if (handler != null) {
            handler.obtainMessage(MEMBERS_LOADED, stored != null ? stored : new ArrayList<GroupMember>()).sendToTarget();
        }
        if (askServer) {
            ClientRequestManager.clientContext.groupManager.requestGroupDetail(groupJid);
        }
    }
}
