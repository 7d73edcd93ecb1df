package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The peers FriendListPresenter searches: the key matches a name, a sort key (pinyin) or a jid.
 * Old friends are the roster in memory, new friends those stored since it was loaded, groups the
 * stored groups, and my friends the account the key names, looked up on the server.
 */
public class FriendRepository {

    private static boolean matches(String key, String... values) {
        String k = key.toLowerCase(Locale.ROOT);
        for (String v : values) {
            if (!TextUtils.isEmpty(v) && v.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    private static FriendItem contactItem(UserInfo user) {
        FriendItem item = new FriendItem();
        item.jid = user.user.getJid();
        item.name = TextUtils.isEmpty(user.user.getNickname()) ? HexUtil.getNameFromJid(item.jid) : user.user.getNickname();
        item.relation = 1;
        return item;
    }

    private static List<UserInfo> roster() {
        return ClientRequestManager.clientContext.getContactManager().contacts;
    }

    public List<FriendItem> getOldFriends(String key) {
        List<FriendItem> result = new ArrayList<FriendItem>();
        for (UserInfo user : new ArrayList<UserInfo>(roster())) {
            if (matches(key, user.user.getNickname(), user.sortKey, user.user.getJid())) {
                result.add(contactItem(user));
            }
        }
        return result;
    }

    public List<FriendItem> getNewFriends(String key) {
        List<FriendItem> result = new ArrayList<FriendItem>();
        if (DatabaseManager.userDao == null) {
            return result;
        }
        ContactList contacts = ClientRequestManager.clientContext.getContactManager();
        for (UserInfo user : DatabaseManager.userDao.loadAllUsers()) {
            if (contacts.findContactByJid(user.user.getJid()) == null
                    && matches(key, user.user.getNickname(), user.sortKey, user.user.getJid())) {
                result.add(contactItem(user));
            }
        }
        return result;
    }

    public List<FriendItem> getGroups(String key) {
        List<FriendItem> result = new ArrayList<FriendItem>();
        for (GroupActionItem group : new ArrayList<GroupActionItem>(ClientRequestManager.clientContext.getGroupCache().groupCache.values())) {
            String name = GroupCache.getDisplayName(group.actionBuilder.getGroup());
            if (matches(key, name, group.sortKey)) {
                FriendItem item = new FriendItem();
                // GroupActionItem.jid holds the group's name; its jid is the group's
                item.jid = group.actionBuilder.getGroup().getGroupJid();
                item.name = name;
                item.isGroup = true;
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The account or jid the key names, from the server's card; relation 1 when it is on the roster.
     */
    public ArrayList<FriendItem> getMyFriends(String key) {
        final ArrayList<FriendItem> result = new ArrayList<FriendItem>();
        String jid = key;
        if (!HexUtil.isFullJid(key)) {
            String own = ClientRequestManager.clientContext.loginInfo.user.getJid();
            jid = key + own.substring(own.indexOf('@') < 0 ? own.length() : own.indexOf('@'));
        }
        new ContactLoader().fetchContact(jid, new ContactLoader.ContactCallback() {
            @Override
            public void onResult(ContactInfo contact) {
                FriendItem item = new FriendItem();
                item.jid = contact.jid;
                item.name = TextUtils.isEmpty(contact.displayName) ? contact.nickname : contact.displayName;
                item.relation = ClientRequestManager.clientContext.getContactManager().findContactByJid(contact.jid) != null ? 1 : 0;
                result.add(item);
            }
        });
        return result;
    }

    /**
     * Drops repeated peers (the same jid found twice), keeping the first, in order.
     */
    public List<FriendItem> prepare(List<FriendItem> friends) {
        Map<String, FriendItem> byJid = new LinkedHashMap<String, FriendItem>();
        for (FriendItem item : friends) {
            if (!byJid.containsKey(item.jid)) {
                byJid.put(item.jid, item);
            }
        }
        return new ArrayList<FriendItem>(byJid.values());
    }
}
