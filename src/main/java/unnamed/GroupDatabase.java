/*
 * Stores chat groups and their members in a local SQLite database and rebuilds them as group
 * action items and member objects. Read methods run a raw query, pass the cursor to fillGroups or
 * fillMembers, and close the cursor in a finally block. Batch writes use compiled statements
 * inside a single transaction. Most calls go through the SQLiteInstrumentation wrapper, and most
 * methods print and swallow exceptions, so callers get null, an empty list or false instead. Table
 * creation and shared upgrades are handed to DatabaseManager, while onUpgrade adds the
 * group-specific columns itself.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupDatabase extends SQLiteOpenHelper {

    /**
     * Role codes stored in the role column of IMEGroupMember. ROLE_MEMBER is also the default that
     * onUpgrade gives the role column, so rows that existed before the column was added read back
     * as 0.
     */
    public static int ROLE_OWNER = 2;
    public static int ROLE_ADMIN = 1;
    public static int ROLE_MEMBER = 0;

    /**
     * Name and version come from DatabaseConfig, so raising the version there is what makes
     * onUpgrade below run on an existing file.
     */
    public GroupDatabase(Context context) {
        super(context, DatabaseConfig.databaseName, null, DatabaseConfig.databaseVersion);
    }

    /**
     * Walks the cursor from its current position to the end and builds one group item per row. A
     * column missing from the result (index -1) or holding an empty string is left unset on the
     * builder. When the list is not null it receives every row in cursor order. The return value
     * is the last item built, or null if there were no rows. An exception stops the loop but keeps
     * the items already added.
     */
    private GroupActionItem fillGroups(ArrayList<GroupActionItem> groups, Cursor cursor) {
        GroupActionItem g = null;
        try {
            // A null cursor skips the loop entirely, so the method returns null and adds nothing.
            while (cursor != null && cursor.moveToNext()) {
                PIMEGroup.Group.Builder gBuilder = PIMEGroup.Group.newBuilder();

                int index = cursor.getColumnIndex("groupjid");
                String value = null;
                if (index != -1) {
                    value = cursor.getString(index);
                    if (!TextUtils.isEmpty(value)) {
                        gBuilder.setGroupJid(value);
                    }
                }
                index = cursor.getColumnIndex("name");
                if (index != -1) {
                    value = cursor.getString(index);
                    if (!TextUtils.isEmpty(value)) {
                        gBuilder.setName(value);
                    }
                }
                index = cursor.getColumnIndex("description");
				if(index != -1) {
                    value = cursor.getString(index);
                    if (!TextUtils.isEmpty(value)) {
                        gBuilder.setDescription(value);
                    }
                }
                index = cursor.getColumnIndex("photoUrl");
                if (index != -1) {
                    value=cursor.getString(cursor.getColumnIndex("photoUrl"));
                    if (!TextUtils.isEmpty(value)) {
                        gBuilder.setBigAvatar(value);
                    }
                }
                index = cursor.getColumnIndex("thumbUrl");
                if (index != -1) {
                    value = cursor.getString(index);
                    if (!TextUtils.isEmpty(value)) {
                        gBuilder.setSmallAvatar(value);
                    }
                }
                // Integer columns are copied with no emptiness check, so any present column sets
                // its field.
                index = cursor.getColumnIndex("category");
                if (index != -1) {
                    gBuilder.setCategory(cursor.getInt(index));
                }
                index = cursor.getColumnIndex("joinStatus");
                if (index != -1) {
                    gBuilder.setJoinStatus(cursor.getInt(index));
                }
                index = cursor.getColumnIndex("isDeleted");
                if (index != -1) {
                    gBuilder.setIsDeleted(cursor.getInt(index));
                }
                GroupActionItem item = new GroupActionItem();
                item.actionBuilder.setGroup(gBuilder.build());
                item.nickname = gBuilder.getGroupJid();
                item.jid = gBuilder.getName();
                // sortKey is read from the firstletter column written by saveGroup and saveGroups,
                // and is null when the query result lacks that column.
                index = cursor.getColumnIndex("firstletter");
                if (index != -1) {
                    item.sortKey = cursor.getString(index);

                } else {
                    item.sortKey = null;
                }

                if (groups != null) {
                    groups.add(item);
                }
                // Each row overwrites g, so a caller that wants one row receives the last one the
                // cursor held.
                g = item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return g;
    }

    /**
     * Uses the same cursor walk as fillGroups, but builds member objects. groupjid, jid, name,
     * markName, userName and account are copied only when non-empty. firstLetter and allLetter are
     * copied as read, even when they are null. Returns the last member built; getMember relies on
     * this when it passes a null list.
     */
    private GroupMember fillMembers(ArrayList<GroupMember> groups, Cursor cursor) {
        GroupMember m = null;
        try {
            while (cursor != null && cursor.moveToNext()) {
                GroupMember member = new GroupMember();
                PIMEGroup.GroupUser.Builder mBuilder = PIMEGroup.GroupUser.newBuilder();

                int  index = cursor.getColumnIndex("groupjid");
                String str = null;
                if (index != -1) {
                    str=cursor.getString(index);
                    if (!TextUtils.isEmpty(str)) {
                        member.groupJid = str;
                    }
                }
                index = cursor.getColumnIndex("jid");
                if (index != -1) {
                    str = cursor.getString(index);
                    if (!TextUtils.isEmpty(str)) {
                        mBuilder.setJid(str);
                        member.jid = str;
                    }


                }
                index = cursor.getColumnIndex("name");
                if (index != -1) {
                    str = cursor.getString(index);
                    if (!TextUtils.isEmpty(str)) {
                        mBuilder.setNickName(str);
                        member.name=str;
                    }
                }
                index = cursor.getColumnIndex("markName");
                if (index != -1) {
                    str = cursor.getString(index);
                    if (!TextUtils.isEmpty(str)) {
                        member.markName = str;
                    }
                }

                index = cursor.getColumnIndex("userName");
                if (index != -1) {
                    str = cursor.getString(index);

                    if (!TextUtils.isEmpty(str)) {
                        member.userName = str;
                    }

                }

                index = cursor.getColumnIndex("account");
                if (index != -1) {
                    str = cursor.getString(index);
                    if (!TextUtils.isEmpty(str)) {
                        member.account = str;
                    }
                }
                int roleIndex = cursor.getColumnIndex("role");
                // the role is read only when the account column is present
                if (index != -1) {
                    member.role = cursor.getInt(roleIndex);

                }
                index = cursor.getColumnIndex("firstLetter");
                if (index != -1) {
                    member.firstLetter = cursor.getString(index);
                }
                index = cursor.getColumnIndex("allletter");
                if(index != -1) {
                    member.allLetter = cursor.getString(index);
                }

                if (groups != null) {
                    groups.add(member);
                }
                m = member;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return m;
    }

    /**
     * Returns every group row with the highest _id first. Returns null, not an empty list, when
     * the table is empty or the query throws, so callers must check for null.
     */
    public ArrayList<GroupActionItem> getAllGroups() {
        Cursor cursor = null;
        ArrayList<GroupActionItem> list = null;
        try {

            SQLiteDatabase db = getReadableDatabase();
            // Sends the query through the SQLiteInstrumentation wrapper when a database object is
            // present; the same branch pattern repeats in the reads and writes below.
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "SELECT * FROM IMEGroup ORDER BY _id DESC", null);
            } else {
                cursor = db.rawQuery("SELECT * FROM IMEGroup ORDER BY _id DESC", null);
            }

            // The list is created only when at least one row came back, which is why an empty
            // table yields null instead of an empty list.
            if (cursor != null && cursor.getCount() > 0) {
                list = new ArrayList<GroupActionItem>();
                fillGroups(list, cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * Lists the members of one group that have the given role code; for example, ROLE_ADMIN
     * selects the rows whose role is 1. The list is created before the query, so the result is
     * never null: it is empty when nothing matches or the query throws.
     */
    public ArrayList<GroupMember> getMembersByRole(String groupJid, int role) {
        Cursor cursor = null;
        ArrayList<GroupMember> l = new ArrayList<GroupMember>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] params = new String[]{groupJid, String.valueOf(role)};
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "select * from IMEGroupMember where groupjid=? and role=?", params);
            } else {
                cursor = db.rawQuery("select * from IMEGroupMember where groupjid=? and role=?", params);
            }

            fillMembers(l, cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return l;
    }

    /**
     * Looks up one member by group jid and member jid. fillMembers gets no list, so only its
     * return value, the last matching row, is used. Returns null when no row matches or the query
     * throws.
     */
    public GroupMember getMember(String groupJid, String jid) {
        Cursor cursor = null;
        GroupMember member = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] params = new String[]{groupJid, jid};
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "select * from IMEGroupMember where groupjid=? and jid=?", params);
            } else {
                cursor = db.rawQuery("select * from IMEGroupMember where groupjid=? and jid=?", params);
            }

            member = fillMembers(null, cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return member;
    }

    /**
     * Soft delete that sets isDeleted to 1 and keeps the group row and its members, unlike
     * deleteGroup. A null or empty jid is ignored. Database errors reach the caller because there
     * is no try block.
     */
    public void markGroupDeleted(String groupJid) {
        if (!TextUtils.isEmpty(groupJid)) {
            SQLiteDatabase db = getWritableDatabase();
            Object[] bindArgs = new Object[]{1, groupJid};
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(db, "update IMEGroup set isDeleted=? where groupjid=?", bindArgs);
            } else {
                db.execSQL("update IMEGroup set isDeleted=? where groupjid=?", bindArgs);
            }

        }
    }

    /**
     * Changes the role of an existing member row only; if no row matches, nothing is inserted.
     * Errors propagate to the caller.
     */
    public void updateMemberRole(String groupJid, String jid, int role) {
        SQLiteDatabase db = getWritableDatabase();

        Object[] bindArgs = new Object[]{role, groupJid, jid};
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "update IMEGroupMember set role=? where groupjid=? and jid=?", bindArgs);
        } else {
            db.execSQL("update IMEGroupMember set role=? where groupjid=? and jid=?", bindArgs);
        }
    }

    /**
     * Follows the same pattern as updateMemberRole for the name column; a null name is bound as
     * SQL NULL.
     */
    public void updateMemberName(String groupJid, String jid, String name) {
        SQLiteDatabase db = getWritableDatabase();
        Object[] bindArgs = new Object[]{name, groupJid, jid};
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "update IMEGroupMember set name=? where groupjid=? and jid=?", bindArgs);
        } else {
            db.execSQL("update IMEGroupMember set name=? where groupjid=? and jid=?", bindArgs);
        }
    }

    /**
     * Upsert for one member: it first updates the row matching groupJid and m.jid, and inserts
     * only when the update changed zero rows. For example, re-saving an existing member changes
     * one row and skips the insert, while a new member changes zero rows and gets inserted. The
     * match uses the groupJid argument but the stored groupjid comes from m.groupJid, so callers
     * pass the same value in both. The update and the insert are separate statements, not one
     * transaction.
     */
    public void saveMember(String groupJid, GroupMember m) {
        ContentValues cv = new ContentValues();
        cv.put("groupjid", m.groupJid);
        cv.put("jid", m.jid);
        cv.put("name", m.name);
        // The lower-case keys markname, username, firstletter and allletter match the column names
        // that onUpgrade adds.
        cv.put("markname", m.markName);
        cv.put("username", m.userName);
        cv.put("account", m.account);
        cv.put("firstletter", m.firstLetter);
        cv.put("allletter", m.allLetter);
        cv.put("role", m.role);
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = " groupjid=? and jid=? ";
        int row = 0;
        if (db instanceof SQLiteDatabase) {
            row = SQLiteInstrumentation.update(db, "IMEGroupMember", cv, whereClause, new String[]{groupJid, m.jid});
        } else {
            row = db.update("IMEGroupMember", cv, whereClause, new String[]{groupJid, m.jid});
        }

        if (row == 0) {
            db = getWritableDatabase();
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.insert(db, "IMEGroupMember", null, cv);
            } else {
                db.insert("IMEGroupMember", null, cv);
            }

        }

    }

    /**
     * Writes one group with INSERT OR REPLACE. A null group or a blank jid (for example "  ",
     * which trims to length 0) causes no write. Empty text fields are stored as "" here, while
     * saveGroups binds NULL for absent fields, so the two paths can store different values for the
     * same missing data.
     */
    public void saveGroup(GroupActionItem group) {
        if (group != null) {
            PIMEGroup.Group g = group.actionBuilder.getGroup();
            if (g != null && !TextUtils.isEmpty(g.getGroupJid()) && g.getGroupJid().trim().length() != 0) {
                String groupjid = g.getGroupJid();
                String name = TextUtils.isEmpty(g.getName()) ? "" : g.getName();
                String desc = TextUtils.isEmpty(g.getDescription()) ? "" : g.getDescription();
                String photoUrl = TextUtils.isEmpty(g.getBigAvatar()) ? "" : g.getBigAvatar();
                String thumbUrl = TextUtils.isEmpty(g.getSmallAvatar()) ? "" : g.getSmallAvatar();
                String firstletter = TextUtils.isEmpty(group.sortKey) ? "" : group.sortKey;

                // The bind order must match the column list in the INSERT: jid, name, firstletter,
                // description, photoUrl, thumbUrl, category, joinStatus, isDeleted.
                Object[] bindArgs = new Object[]{groupjid, name, firstletter, desc, photoUrl, thumbUrl, g.getCategory(), g.getJoinStatus(), g.getIsDeleted()};
                SQLiteDatabase db = getWritableDatabase();
                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, "INSERT OR REPLACE INTO IMEGroup(groupjid,name,firstletter,description,photoUrl,thumbUrl,category,joinStatus,isDeleted) VALUES(?,?,?,?,?,?,?,?,?)", bindArgs);
                } else {
                    db.execSQL("INSERT OR REPLACE INTO IMEGroup(groupjid,name,firstletter,description,photoUrl,thumbUrl,category,joinStatus,isDeleted) VALUES(?,?,?,?,?,?,?,?,?)", bindArgs);
                }

            }
        }
    }

    /**
     * Writes a group's member list in one transaction. When replace is true and groupJid is not
     * empty, all stored members of the group are deleted first. Otherwise each listed member's own
     * row is deleted and reinserted, which merges the list into what is stored. Members with an
     * empty jid are skipped. An empty groupJid skips every member, yet still commits and returns
     * true. A null or empty list returns false without opening the database.
     */
    public boolean replaceMembers(String groupJid, ArrayList<GroupMember> members, boolean replace) {
        boolean moveOn = true;
        SQLiteDatabase db = null;
        SQLiteStatement ss = null;
        SQLiteStatement del = null;
        SQLiteStatement exist = null;
        try {
            if (members != null && members.size() > 0) {
                db = getWritableDatabase();

                // Each statement is compiled once and rebound for every member. Bindings persist
                // between executions, so every slot is set each time, using bindNull for empty
                // values. For example, if member A has markName "x" and member B has none,
                // bindNull(4) stops "x" from being saved for B.
                ss = db.compileStatement("INSERT INTO IMEGroupMember(groupjid,jid,name,markname,username,account,firstletter,allletter,role) VALUES(?,?,?,?,?,?,?,?,?)");
                del = db.compileStatement("delete from IMEGroupMember where groupjid=?");
                exist = db.compileStatement("delete from IMEGroupMember where groupjid=? and jid=?");
                db.beginTransaction();
                if (!TextUtils.isEmpty(groupJid) && replace) {
                    del.bindString(1, groupJid);
                    del.execute();
                }
                for (GroupMember m : members) {
                    if (!TextUtils.isEmpty(groupJid) && !TextUtils.isEmpty(m.jid)) {
                        exist.bindString(1, groupJid);
                        exist.bindString(2, m.jid);
                        ss.bindString(1, groupJid);
                        ss.bindString(2, m.jid);
                        if (!TextUtils.isEmpty(m.name)) {
                            ss.bindString(3, m.name);
                        } else {
                            ss.bindNull(3);
                        }
                        if (!TextUtils.isEmpty(m.markName)) {
                            ss.bindString(4, m.markName);
                        } else {
                            ss.bindNull(4);
                        }

                        if (!TextUtils.isEmpty(m.userName)) {
                            ss.bindString(5, m.userName);
                        } else {
                            ss.bindNull(5);
                        }
                        if (!TextUtils.isEmpty(m.account)) {
                            ss.bindString(6, m.account);
                        } else {
                            ss.bindNull(6);
                        }
                        if (!TextUtils.isEmpty(m.firstLetter)) {
                            ss.bindString(7, m.firstLetter);
                        } else {
                            ss.bindNull(7);
                        }
                        if (!TextUtils.isEmpty(m.allLetter)) {
                            ss.bindString(8, m.allLetter);
                        } else {
                            ss.bindNull(8);
                        }
                        ss.bindLong(9,m.role);
                        // Deleting the old row just before the insert means saving a member again
                        // replaces its row instead of adding a second one.
                        exist.execute();
                        long id = ss.executeInsert();
                        // executeInsert returns -1 when the insert fails, and the loop stops at
                        // the first such failure.
                        if (id < 0) {
                            moveOn = false;
                            break;
                        }
                    }
                }
                // a failed insert leaves the transaction uncommitted
                if (moveOn) {
                    db.setTransactionSuccessful();
                }
            } else {
                moveOn = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            moveOn = false;
        } finally {
            if (ss != null) {
                ss.close();
            }
            if (del != null) {
                del.close();
            }
            if (exist != null) {
                exist.close();
            }
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls
            // back, which also undoes the deletes above. The inner try covers the case where
            // compileStatement threw before beginTransaction, so there is no transaction to end.
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return moveOn;
    }

    /**
     * Deletes the listed member jids from one group in a single transaction. Returns false for a
     * null or empty list or an empty group jid, and also when any step throws, in which case
     * everything rolls back.
     */
    public boolean removeMembers(String groupJid, List<String> jids) {
        boolean moveOn = true;
        SQLiteDatabase db = null;
        SQLiteStatement exist = null;
        try {
            if (jids != null && jids.size() > 0 && !TextUtils.isEmpty(groupJid)) {
                db = getWritableDatabase();
                exist = db.compileStatement("delete from IMEGroupMember where groupjid=? and jid=?");
                db.beginTransaction();
                for (String jid : jids) {
                    // removing the current user drops the whole group locally
                    if (jid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
                        // deleteGroup asks for the writable database again, and SQLiteOpenHelper
                        // returns the instance that is already open. Its deletes therefore join
                        // this transaction and commit or roll back with it. Later jids in the loop
                        // then match no rows.
                        deleteGroup(groupJid);
                    }
                    exist.bindString(1, groupJid);
                    exist.bindString(2, jid);
                    exist.execute();
                }
                db.setTransactionSuccessful();
            } else {
                moveOn = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            moveOn = false;
        } finally {
            if (exist != null) {
                exist.close();
            }
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return moveOn;
    }

    /**
     * Batch form of saveGroup: one compiled INSERT OR REPLACE, one transaction, and each group's
     * fields rebound per row. Groups with a blank jid are skipped. A null or empty list returns
     * false. Any failed insert or exception rolls back the whole batch, including rows already
     * inserted.
     */
    public boolean saveGroups(ArrayList<GroupActionItem> groups) {
        boolean saved = true;
        if (groups != null && groups.size() > 0) {
            SQLiteDatabase db = null;
            SQLiteStatement ss = null;
            try {
                db = getWritableDatabase();
                ss = db.compileStatement("INSERT OR REPLACE INTO IMEGroup(groupjid,name,firstletter,description,photoUrl,thumbUrl,category,joinStatus,isDeleted) VALUES(?,?,?,?,?,?,?,?,?)");
                db.beginTransaction();
                for (GroupActionItem i : groups) {
                    // A null element in the list throws here, which sends control to the catch
                    // block and rolls back the batch.
                    PIMEGroup.Group g = i.actionBuilder.getGroup();
                    if (!TextUtils.isEmpty(g.getGroupJid()) && g.getGroupJid().trim().length() != 0) {
                        ss.bindString(1, g.getGroupJid());
                        // Every slot is bound on every row, NULL when the field is absent, so no
                        // value from the previous group carries over.
                        if (g.hasName()) {
                            ss.bindString(2, g.getName());
                        } else {
                            ss.bindNull(2);
                        }
                        if (!TextUtils.isEmpty(i.sortKey)) {
                            ss.bindString(3, i.sortKey);
                        } else {
                            ss.bindNull(3);
                        }
                        if (g.hasDescription()) {
                            ss.bindString(4, g.getDescription());
                        } else {
                            ss.bindNull(4);
                        }
                        if (g.hasBigAvatar()) {
                            ss.bindString(5, g.getBigAvatar());
                        } else {
                            ss.bindNull(5);
                        }
                        if (g.hasSmallAvatar()) {
                            ss.bindString(6, g.getSmallAvatar());
                        } else {
                            ss.bindNull(6);
                        }
                        ss.bindLong(7, g.getCategory());
                        ss.bindLong(8, g.getJoinStatus());
                        ss.bindLong(9, g.getIsDeleted());
                        // A -1 result also ends the loop; the groups written before it in this
                        // batch are discarded along with the rest.
                        long id = ss.executeInsert();
                        if (id < 0) {
                            saved = false;
                            break;
                        }
                    }
                }
                // a failed insert leaves the transaction uncommitted
                if (saved) {
                    db.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            } finally {
                if (ss != null) {
                    ss.close();
                }
                if (db != null) {
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            saved = false;
        }
        return saved;
    }

    /**
     * Fetches one group by jid and returns the first item built, or null when no row matches or
     * the query throws.
     */
    public GroupActionItem getGroup(String groupJid) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "SELECT * FROM IMEGroup WHERE groupjid=?", new String[]{groupJid});
            } else {
                cursor = db.rawQuery("SELECT * FROM IMEGroup WHERE groupjid=?", new String[]{groupJid});
            }

            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<GroupActionItem> list = new ArrayList<GroupActionItem>();
                fillGroups(list, cursor);
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This finally block still runs when the return inside try fires, so the cursor is
            // closed on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Lists all members of one group. The result is never null: it is empty when nothing matches
     * or the query throws.
     */
    public ArrayList<GroupMember> getMembers(String groupJid) {
        Cursor cursor = null;
        ArrayList<GroupMember> l = new ArrayList<GroupMember>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "select * from IMEGroupMember where groupjid=?", new String[]{groupJid});
            } else {
                cursor = db.rawQuery("select * from IMEGroupMember where groupjid=?", new String[]{groupJid});
            }

            fillMembers(l, cursor);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return l;
    }

    /**
     * Finds every group a given user belongs to, keyed by group jid. For example, a user in groups
     * G1 and G2 yields {G1: member, G2: member}; if two rows share a group jid, the later row
     * replaces the earlier one. Returns null, not an empty map, when nothing matches.
     */
    public HashMap<String, GroupMember> getMembersByJid(String jid) {
        HashMap<String, GroupMember> map = null;
        Cursor cursor = null;
        ArrayList<GroupMember> l;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, "select * from IMEGroupMember where jid=?", new String[]{jid});
            } else {
                cursor = db.rawQuery("select * from IMEGroupMember where jid=?", new String[]{jid});
            }


            if (cursor != null && cursor.getCount() > 0) {
                l = new ArrayList<GroupMember>();
                fillMembers(l, cursor);
                map = new HashMap<String, GroupMember>();
                for (GroupMember m : l) {
                    map.put(m.groupJid, m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return map;
    }

    /**
     * Hard delete in four separate statements: the group's members, the group row, its
     * IMERoomConfig row keyed by room_id, and its IMEConversation rows keyed by otherid. When
     * called on its own there is no transaction, so a failure partway through keeps the deletes
     * already done. Exceptions propagate, so a return of true only means every statement ran.
     */
    public boolean deleteGroup(String groupJid) {
        SQLiteDatabase db = getWritableDatabase();
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "delete from IMEGroupMember where groupjid=?", new Object[]{groupJid});
        } else {
            db.execSQL("delete from IMEGroupMember where groupjid=?", new Object[]{groupJid});
        }

        db = getWritableDatabase();
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "delete from IMEGroup where groupjid=?", new Object[]{groupJid});
        } else {
            db.execSQL("delete from IMEGroup where groupjid=?", new Object[]{groupJid});
        }

        db = getWritableDatabase();
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "delete from IMERoomConfig where room_id=?", new Object[]{groupJid});
        } else {
            db.execSQL("delete from IMERoomConfig where room_id=?", new Object[]{groupJid});
        }

        db = getWritableDatabase();
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "delete from IMEConversation where otherid=?", new Object[]{groupJid});
        } else {
            db.execSQL("delete from IMEConversation where otherid=?", new Object[]{groupJid});
        }

        return true;
    }

    /**
     * A fresh install gets its schema only from DatabaseManager.createTables; onUpgrade runs only
     * for an existing file with an older version.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseManager.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseManager.upgradeTables(db, oldVersion, newVersion);
        String groupTable = "IMEGroup";
        String groupMemberTable = "IMEGroupMember";
        // Applies to any upgrade whose target version is above 3, whatever the starting version.
        // Because of that, each column is checked with hasSchemaEntry so it is not added twice on
        // a later upgrade.
        if (newVersion > 3) {
            if (!DatabaseManager.hasSchemaEntry(db, groupTable, "firstletter")) {
                String upgradeFirstletter = "alter table IMEGroup add firstletter TEXT";
                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, upgradeFirstletter);
                } else {
                    db.execSQL(upgradeFirstletter);
                }

            }
            // The markname column is the only one checked for the member table. When it is
            // missing, all six member columns are added together; when it is present, none are.
            if (!DatabaseManager.hasSchemaEntry(db, groupMemberTable, "markname")) {
                // The column default gives existing member rows role ROLE_MEMBER, which is 0.
                String addRole = "alter table IMEGroupMember add role INTEGER default "+ROLE_MEMBER;
                String addMarkName = "alter table IMEGroupMember add markname TEXT";
                String addUnsername = "alter table IMEGroupMember add username TEXT";
                String addAccount = "alter table IMEGroupMember add account TEXT";
                String addFirstLetter = "alter table IMEGroupMember add firstletter TEXT";
                String addLetter = "alter table IMEGroupMember add allletter TEXT";
                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addMarkName);
                } else {
                    db.execSQL(addMarkName);
                }

                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addUnsername);
                } else {
                    db.execSQL(addUnsername);
                }

                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addAccount);
                } else {
                    db.execSQL(addAccount);
                }

                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addFirstLetter);
                } else {
                    db.execSQL(addFirstLetter);
                }

                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addLetter);
                } else {
                    db.execSQL(addLetter);
                }
                if (db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL(db, addRole);
                } else {
                    db.execSQL(addRole);
                }
            }
        }
    }
}
