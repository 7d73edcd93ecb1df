package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * A group's stored details for the older views, from the group storage (GroupCache).
 */
public class MemberQuery {

    /** "roomname": the group's name; empty for a group this device does not know. */
    public static HashMap<String, String> getRoomInfo(Context context, String roomJid) {
        HashMap<String, String> info = new HashMap<String, String>();
        GroupActionItem group = ClientRequestManager.clientContext.getGroupCache().findGroup(roomJid);
        if (group != null) {
            info.put("roomname", group.actionBuilder.getGroup().getName());
        }
        return info;
    }
}
