/*
 * Keeps an in-memory map of group entries keyed by group jid, filled from the group DAO when
 * constructed and on each reload. Lookups read the map first, then fall back to the database, and
 * cache only the rows they find. putGroup, markDeleted and removeGroup change the map alone.
 * Member lookups always go straight to the database.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupCache {
	/**
	 * Keyed by group jid: putGroup stores that jid in the entry's nickname field, and reload keys
	 * database rows by nickname.
	 */
	public Map<String, GroupActionItem> groupCache = new HashMap<String, GroupActionItem>();

	public GroupCache() {
		reload();
	}

	/**
	 * A null group gives an empty string, and an empty name falls back to the jid, e.g. name ""
	 * with jid "g1" gives "g1".
	 */
	public static String getDisplayName(PIMEGroup.Group group) {
		String name = "";
		if (group != null) {
			name = group.getName();
			if (StringUtils.isEmpty(name)) {
				name = group.getGroupJid();
			}
		}
		return name;
	}

	/**
	 * An empty jid returns null at once. A jid with no database row is never cached, so each call
	 * for it queries the DAO again.
	 */
	public GroupActionItem findGroup(String groupJid) {
		if (!TextUtils.isEmpty(groupJid)) {
			if (groupCache.containsKey(groupJid)) {
				return groupCache.get(groupJid);
			} else {
				GroupActionItem groupEntity = DatabaseManager.groupDao.getGroup(groupJid);
				if(groupEntity!=null){
					groupCache.put(groupJid, groupEntity);
					return groupEntity;
				}
			}
		}
		return null;
	}

	/** The names other callers give findGroup (GroupDetailAct, the group chat screen). */
	public GroupActionItem getGroup(String groupJid) {
		return findGroup(groupJid);
	}

	public GroupActionItem getGroupItem(String groupJid) {
		return findGroup(groupJid);
	}

	/**
	 * Not cached. An empty group id, a missing row or any exception from the DAO gives null.
	 */
	public GroupMember fetchMember(String groupId, String memberId) {
		GroupMember memberEntity = null;
		try {
			if (!TextUtils.isEmpty(groupId)) {
				memberEntity = DatabaseManager.groupDao.getMember(groupId, memberId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return memberEntity;
	}

	/**
	 * Clearing first drops entries added by putGroup that the database lacks. With no DAO set yet,
	 * the map stays empty.
	 */
	public void reload() {
		groupCache.clear();
		if (DatabaseManager.groupDao != null) {
			ArrayList<GroupActionItem> allGroups = DatabaseManager.groupDao.getAllGroups();
			if (allGroups != null && allGroups.size() > 0) {
				for (GroupActionItem group : allGroups) {
					groupCache.put(group.nickname, group);
				}
			}
		}
	}

	/**
	 * Replaces any cached entry for this jid. The sort key is the index letter of the group name's
	 * pinyin, or "#" when the name is empty.
	 */
	public void putGroup(PIMEGroup.Group group) {
		if (group != null && !TextUtils.isEmpty(group.getGroupJid())) {

			if (groupCache.containsKey(group.getGroupJid())) {
				groupCache.remove(group.getGroupJid());
			}
			GroupActionItem entity = new GroupActionItem();
			entity.actionBuilder.setGroup(group);
			entity.jid = group.getName();
			entity.nickname = group.getGroupJid();

			PinyinHelper helper = PinyinHelper.getInstance();
			HashMap<String, String> letterMap = LetterIndexer.toLetterIndex(helper, group.getName(), null, null);
			entity.sortKey = letterMap.get(LetterIndexer.FIRST_LETTER_KEY);

			groupCache.put(entity.nickname, entity);
		}
	}

	/**
	 * Protobuf messages are immutable, so a new group is built with isDeleted 1, copying category,
	 * name, avatars, description, jid and join status. An uncached jid is ignored.
	 */
	public void markDeleted(String groupJid) {
		if (!TextUtils.isEmpty(groupJid) && groupCache.containsKey(groupJid)) {
			GroupActionItem entity = groupCache.get(groupJid);
			PIMEGroup.Group group = entity.actionBuilder.getGroup();
			PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
			builder.setCategory(group.getCategory());
			builder.setIsDeleted(1);
			builder.setName(group.getName());
			builder.setBigAvatar(group.getBigAvatar());
			builder.setDescription(group.getDescription());
			builder.setGroupJid(groupJid);
			builder.setSmallAvatar(group.getSmallAvatar());
			builder.setJoinStatus(group.getJoinStatus());
			entity.actionBuilder.setGroup(builder.build());
			groupCache.put(groupJid, entity);
		}
	}

	/**
	 * Only the map changes, so a later reload or findGroup can bring back a group the database
	 * still holds.
	 */
	public void removeGroup(String groupJid) {
		if (!TextUtils.isEmpty(groupJid) && groupCache.containsKey(groupJid)) {
			groupCache.remove(groupJid);
		}
	}
}
