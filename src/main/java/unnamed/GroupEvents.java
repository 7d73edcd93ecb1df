/*
 * Plain event holders for group and message results. GroupRequestSender builds GroupListEvent,
 * GroupInfoEvent, GroupMembersEvent and GroupAdminsEvent after its RPC replies and posts them
 * through ConfigManager2.getProvider(). Fields are public and mutable, and constructors store the
 * given references as they are.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupEvents {

    public static class ActionEvent {
        public String jid = null;

        public ActionEvent(String jid) {
            this.jid = jid;
        }


    }

    public static class GroupMembersEvent {
        /**
         * Holds the caller's list itself, so later changes to that list show through the event.
         */
        public ArrayList<GroupMember> members;
        public String groupJid;

        public GroupMembersEvent(String jid, ArrayList<GroupMember> list) {
            members = list;
            groupJid = jid;
        }
    }

    /** A group was deleted or left (text: the group's jid). */
    public static class GroupDeleteEvent {
        public String text;
    }

    /**
     * Carries no data: requestGroupList posts it only after the groups are saved and the group
     * cache is reloaded.
     */
    public static class GroupListEvent {

    }

    public static class GroupInfoEvent {
        /**
         * Starts at -1. The sender passes the server's ret on a usable reply, 3 for an RPC error
         * (and for a parse failure in requestGroupInfo), and 2 for a processing failure in
         * requestGroupDetail; group is null in those failure cases.
         */
        public int ret = -1;
        public String jid = null;
        public PIMEGroup.Group group = null;

        public GroupInfoEvent(int ret, String jid, PIMEGroup.Group group) {
            this.ret = ret;
            this.jid = jid;
            this.group = group;
        }
    }

    public static class GroupAdminsEvent {
        public String groupJid;
        public List<PIMEGroup.GroupUser> users;

        public GroupAdminsEvent(String jid, List<PIMEGroup.GroupUser> list) {
            groupJid = jid;
            users = list;
        }
    }


    public static class PacketListEvent {
        public List<ChatMessage> packets;

        public PacketListEvent(List<ChatMessage> list) {
            packets = list;
        }
    }

    public static class TextEvent {
        public String text = "";
    }

    public static class SessionEvent {
        public ResultCode session;
    }

    public static class JidEvent {
        public String jid;

        public JidEvent(String jid) {
            this.jid = jid;
        }
    }


    public static class NameAndValue {
        public String first;
        public String second;

        public NameAndValue(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
