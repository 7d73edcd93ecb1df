package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.io.Serializable;

public class GroupItem implements Serializable, Comparable {
    public String groupId;
    public String groupName;
    public String displayName;
    public String sortLetter;
    public String lastMessage;
    public String pinyin;
    public String ownerJid;
    public long sortWeight = 111111111111L;
    public PIMEGroup.Group group;
    public int type;
    public PIMEMessage.BodyGROUPAction lastAction;
    public String status;
    public String createTime;
    public String sortFlag = "0";
    public int unreadCount = 0;
    public String avatarUrl;
    public String description;
    public String memberCount;
    public String remark;

    @Override
    public int compareTo(Object o) {
        GroupItem item = (GroupItem) o;
        int result;
        if (item.sortFlag.equals("0")) {
            result = 1;
        } else if (item.sortFlag.equals("1")) {
            result = 0;
        } else if (item.sortFlag.equals("-1")) {
            result = -1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        return groupId.equals(((GroupItem) object).groupId) && ((GroupItem) object).type == type
                && group.getGroupJid().equals(((GroupItem) object).group.getGroupJid());
    }
}
