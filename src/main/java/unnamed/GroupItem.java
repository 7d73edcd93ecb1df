/*
 * Row data for a group item, ordered by status and identified by sender, type and group jid.
 * compareTo ranks status "0" first, "-1" last and any other value between. equals and hashCode use
 * the same three fields, with a null group counting as a null jid.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.io.Serializable;
import java.util.Objects;

public class GroupItem implements Serializable, Comparable {
    public String senderJid;
    public String senderName;
    public String receiverName;
    public String time;
    public String receiverMessage;
    public String senderPid;
    public String requestType;
    public long sortWeight = 111111111111L;
    public PIMEGroup.Group group;
    public int type;
    public PIMEMessage.BodyGROUPAction lastAction;
    public String senderMessage;
    public String receiverPid;
    public String status = "0";
    public int kind = 0;
    public String receiverJid;
    public String requestId;
    public String ext;
    public String sourceType;

    @Override
    public int compareTo(Object o) {
        GroupItem item = (GroupItem) o;
        // Sorting statuses "1", "0", "-1" gives "0", "1", "-1". A null status throws, and items
        // with equal rank compare as 0 even when equals is false.
        return Integer.compare(sortRank(status), sortRank(item.status));
    }

    private static int sortRank(String flag) {
        int result;
        if (flag.equals("0")) {
            result = -1;
        } else if (flag.equals("-1")) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    private static Object groupJid(PIMEGroup.Group g) {
        return g == null ? null : g.getGroupJid();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal items hash alike.
        return Objects.hash(senderJid, type, groupJid(group));
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GroupItem)) {
            return false;
        }
        GroupItem other = (GroupItem) object;
        return Objects.equals(senderJid, other.senderJid) && other.type == type
                && Objects.equals(groupJid(group), groupJid(other.group));
    }
}
