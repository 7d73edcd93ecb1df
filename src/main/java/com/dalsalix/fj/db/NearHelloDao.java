/*
 * Stores greetings received from nearby users in near_hello, in the database DataManager holds,
 * and reads them back as maps, list cursors and an unread count. A second set of methods works on
 * the message table of the database ChatProvider holds: getHellos groups messages with sourceType
 * 1 from senders not in the roster, and the two update methods move messages into or out of that
 * group by changing sourceType.
 */
package com.dalsalix.fj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalsalix.xmpp.providers.ChatProvider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose:打招呼DAO
 */
public class NearHelloDao {

    /**
     * 添加打招呼列表
     *
     * @param context
     * @param nearList
     */
    public static void addNearInfo(Context context, ArrayList<HashMap<String, Object>> nearList) {
        // The whole batch is one transaction; each item has its own catch, so a bad map is logged
        // and skipped and the rest still commit.
        SQLiteDatabase db = DataManager.getInstance(context).getSQLiteDatabase();
        db.beginTransaction();
        try {
            for (HashMap<String, Object> nearInfo : nearList) {
                try {
                    // Replaces by sender jid (the map's uid), so sending the same person again
                    // leaves one row.
                    db.delete("near_hello", "jid=?", new String[]{nearInfo.get("uid") + ""});
                    ContentValues cv = new ContentValues();
                    // Values built with + "" become the text "null" when the key is absent, while
                    // the casts below store a real NULL and throw ClassCastException for a
                    // non-String value, which the item catch logs.
                    cv.put("gid", nearInfo.get("gid") + "");
                    cv.put("jid", nearInfo.get("uid") + "");
                    cv.put("userName", (String) nearInfo.get("uname"));
                    cv.put("userHeadUrl", (String) nearInfo.get("headUrl"));
                    cv.put("userRole", nearInfo.get("identity") + "");
                    cv.put("schoolName", nearInfo.get("sname") + "");
                    cv.put("schoolId", nearInfo.get("sid") + "");
                    cv.put("rcontent", nearInfo.get("rcontent") + "");
                    cv.put("scontent", nearInfo.get("content") + "");
                    // stype is stored as text; getUnReads counts rows where it is "0".
                    cv.put("state", nearInfo.get("stype") + "");

                    cv.put("qm", nearInfo.get("signature") + "");
                    cv.put("nearInfo", nearInfo.get("dist") + "");
                    // hello_jid comes from the map's jid key, separate from the uid stored as jid.
                    cv.put("hello_jid", nearInfo.get("jid") + "");
                    // insert returns -1 rather than throwing when gid already exists under another
                    // jid, so that item is not stored.
                    db.insert("near_hello", null, cv);
                } catch (Exception ex) {
                    Log.e("DB_JXT", "NearHelloDao.near_hello add打招呼信息失败 e:" + ex.getMessage());
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 清空所有的
     *
     * @param context
     */
    public static void delete(Context context) {
        DataManager.getInstance(context).getSQLiteDatabase().delete("near_hello", null, null);
    }

    /**
     * 查询jid的打招呼信息
     *
     * @param jid
     * @return
     */
    public static HashMap<String, String> getHello(Context context, String jid) {
        // Returns an empty map when no row matches; the head key carries userHeadUrl.
        HashMap<String, String> hello = new HashMap<String, String>();
        Cursor cursor = null;

        try {
            cursor = DataManager.getInstance(context).query("select jid as _id," +
                            "userName," +
                            "userHeadUrl," +
                            "userRole," +
                            "schoolName," +
                            "schoolId," +
                            "qm," +
                            "nearInfo," +
                            "state," +
                            "rcontent," +
                            "scontent," +
                            "hello_jid " +
                            "from near_hello where jid=?",
                    new String[]{jid});
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Indexes follow the order of the select list; change both together.
                    hello.put("jid", cursor.getString(0));
                    hello.put("userName", cursor.getString(1));
                    hello.put("head", cursor.getString(2));
                    hello.put("userRole", cursor.getString(3));
                    hello.put("schoolName", cursor.getString(4));
                    hello.put("schoolId", cursor.getString(5));
                    hello.put("qm", cursor.getString(6));
                    hello.put("nearInfo", cursor.getString(7));
                    hello.put("state", cursor.getString(8));
                    hello.put("rcontent", cursor.getString(9));
                    hello.put("scontent", cursor.getString(10));
                    hello.put("hello_jid", cursor.getString(11));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return hello;
    }

    /**
     * 查询打招呼消息 for ListView
     *
     * @param context
     * @return
     */
    public static Cursor getHellos(Context context) {
        // Reads the chat message table, not near_hello.
        SQLiteDatabase mDatabase = ChatProvider.getInstance(context).getDatabase();
        // One row per SESSION_BARE_JID; count is the number of its messages with state 0, e.g.
        // three messages with states 0, 0, 1 give count 2. SQLite fills the other plain columns
        // from one row of the group. type, sourceType and top_dialog are constant 0 and notify is
        // 1. The caller closes the cursor.
        return mDatabase.rawQuery("select _id,SESSION_BARE_JID as bare_jid,"
                + "0 as type, " + "SUM( case state when 0  then 1 "
                + "\n else 0 end " + "\n ) as count," + "_id as message_id,"
                + "timestamp as timestamp," + "direction as direction,"
                + "from_resource as from_resource," + "state as state,"
                + "body_type as body_type," + "text1 as text1,"
                + "text2 as text2,"
                + "text3 as text3,"
                + "0 as sourceType," /* 添加sourceType字段 */
                + "0 as top_dialog ,"
                + "1 AS notify"
                + " FROM message "
                + " WHERE"
                + " sourceType = 1 " /* 只取sourceType=1的数据 */
                + " AND SESSION_BARE_JID not in (select bare_jid from roster) " /* 过滤联系人列表中的人 */
                + " GROUP BY SESSION_BARE_JID", new String[0]);
    }

    /**
     * The greetings received (near_hello, as the server's hello list gave them) for the hello
     * list (NearHelloAdapter): the sender's jid also as bare_jid, each a one-to-one chat (type 0).
     * The caller closes the cursor.
     */
    public static Cursor getGreets(Context context) {
        // rowid serves as the integer _id because near_hello's key gid is text.
        return DataManager.getInstance(context).query("select rowid as _id, jid as bare_jid, 0 as type, gid, hello_jid,"
                + " userName, userHeadUrl, userRole, schoolName, scontent, state from near_hello", new String[0]);
    }

    /**
     * 取得未读消息数
     *
     * @param context
     * @return
     */
    public static int getUnReads(Context context) {
        // Matches the text "0" that addNearInfo stores from stype.
        return DataManager.getInstance(context).queryCount("select count(*) from near_hello where state = ?", new String[]{"0"});
    }

    /**
     * 没有联系人的消息
     */
    public static void updateAllSourceType(Context context, int sourceType) {
        // Moves every message with sourceType 1 to sourceType, so any value other than 1 leaves
        // getHellos with no rows.
        SQLiteDatabase mDatabase = ChatProvider.getInstance(context).getDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sourceType", sourceType);
        mDatabase.update("message", cv, "sourceType=?", new String[]{"1"});
    }

    /**
     * Sets sourceType on all messages of one session; 1 makes them eligible for getHellos if the
     * sender is not in the roster, any other value removes them.
     */
    public static void updateSourceType(Context context, String bareJid, int sourceType) {
        SQLiteDatabase mDatabase = ChatProvider.getInstance(context).getDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sourceType", sourceType);
        mDatabase.update("message", cv, "SESSION_BARE_JID=?", new String[]{bareJid});
    }
}
