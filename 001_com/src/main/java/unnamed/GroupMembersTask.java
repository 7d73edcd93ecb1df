package unnamed;

import java.util.ArrayList;

/**
 * Loads the members of one group: the stored ones are posted at once as a GroupMembersEvent, then
 * the group's detail is asked of the server, whose answer stores and posts the fresh members.
 */
public class GroupMembersTask implements Runnable {
    private final String groupJid;

    public GroupMembersTask(String groupJid) {
        this.groupJid = groupJid;
    }

    @Override
    public void run() {
        ArrayList<GroupMember> stored = DatabaseManager.groupMemberDao.getMembers(groupJid);
        if (stored != null && !stored.isEmpty()) {
            ConfigManager2.getProvider().post(new GroupEvents.GroupMembersEvent(groupJid, stored));
        }
        ClientRequestManager.clientContext.groupManager.requestGroupDetail(groupJid);
    }
}
