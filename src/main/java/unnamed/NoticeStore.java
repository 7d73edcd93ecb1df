/*
 * Stores group notices in the IMEGroupNotice table, each identified by notice_id, and reads them
 * back as id lists or per-group pages of GroupNotice objects. The read methods catch every
 * exception, print it and return whatever they had collected. saveNotices writes a batch in one
 * transaction and reports success as a boolean. The helper opens the same database name and
 * version as ConversationStore and hands creation and upgrades to DatabaseManager.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoticeStore extends SQLiteOpenHelper {
    /**
     * Shared formatter with the pattern yyyy-MM-dd HH:mm:ss, built with the default locale and
     * time zone.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public NoticeStore(Context context) {
        super(context, DatabaseConfig.databaseName, null, DatabaseConfig.databaseVersion);
    }

    /**
     * Returns the notice_id of every stored notice across all groups, skipping NULL or empty ids.
     * On any exception, the ids read so far are returned.
     */
    public ArrayList<String> getNoticeIds() {
        Cursor cursor = null;
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            String sql = "select notice_id from IMEGroupNotice";
            cursor = !(readableDatabase instanceof SQLiteDatabase) ? readableDatabase.rawQuery(sql, null) : SQLiteInstrumentation.rawQuery(readableDatabase, sql, null);
            // Places the cursor before the first row so the moveToNext loop starts at row one.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String noticeId = cursor.getString(cursor.getColumnIndex("notice_id"));
                if (!TextUtils.isEmpty(noticeId)) {
                    arrayList.add(noticeId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Pages through one group's notices, newest first, returning at most limit notices. With newer
     * false it returns notices older than time. For example, time=1000 and limit=20 returns up to 20
     * notices with notice_time below 1000. With newer true it returns the newest limit notices that
     * are newer than time, not the ones right after time.
     */
    public ArrayList<GroupNotice> getNotices(String groupJid, long time, int limit, boolean newer) {
        Cursor cursor = null;
        ArrayList<GroupNotice> arrayList = new ArrayList<>();
        // Both queries sort newest first and differ only in the time comparison.
        String sql = "select * from IMEGroupNotice where groupjid= ? and notice_time<? order by notice_time desc limit ?";
        if (newer) {
            sql = "select * from IMEGroupNotice where groupjid= ? and notice_time>? order by notice_time desc limit ?";
        }
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            String[] strArr = new String[3];
            strArr[0] = groupJid;
            strArr[1] = String.valueOf(time);
            // The limit is bound as a string, like the other two values.
            strArr[2] = String.valueOf(limit);
            cursor = !(readableDatabase instanceof SQLiteDatabase) ? readableDatabase.rawQuery(sql, strArr) : SQLiteInstrumentation.rawQuery(readableDatabase, sql, strArr);
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                GroupNotice groupNotice = new GroupNotice();
                groupNotice.fillFromCursor(cursor);
                arrayList.add(groupNotice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Writes the notices in one transaction with INSERT OR REPLACE and returns true only when the
     * loop reaches the end with no failed insert or exception. A null or empty list returns false
     * without opening the database. Notices with an empty noticeId are skipped without failing the
     * batch, so a list made only of such notices still commits and returns true.
     */
    public boolean saveNotices(List<GroupNotice> list) {
        boolean saved = false;
        if (!(list == null || list.size() == 0)) {
            SQLiteDatabase sQLiteDatabase = null;
            SQLiteStatement compileStatement = null;
            try {
                sQLiteDatabase = getWritableDatabase();
                // The compiled statement is reused for every notice. All six parameters are bound
                // each time, so no value carries over from the previous notice.
                compileStatement = sQLiteDatabase.compileStatement("INSERT OR REPLACE INTO IMEGroupNotice(notice_id,groupjid,author,notice_time,notice_title,notice_content) VALUES(?,?,?,?,?,?)");
                sQLiteDatabase.beginTransaction();
                Iterator<GroupNotice> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        GroupNotice groupNotice = it.next();
                        if (!TextUtils.isEmpty(groupNotice.noticeId)) {
                            compileStatement.bindString(1, groupNotice.noticeId);
                            // Empty strings are stored as NULL, here and for author, title and
                            // content.
                            if (TextUtils.isEmpty(groupNotice.groupJid)) {
                                compileStatement.bindNull(2);
                            } else {
                                compileStatement.bindString(2, groupNotice.groupJid);
                            }
                            if (TextUtils.isEmpty(groupNotice.author)) {
                                compileStatement.bindNull(3);
                            } else {
                                compileStatement.bindString(3, groupNotice.author);
                            }
                            // A zero or negative noticeTime is stored as 0, so such notices come
                            // last in newest-first pages.
                            if (groupNotice.noticeTime > 0) {
                                compileStatement.bindLong(4, groupNotice.noticeTime);
                            } else {
                                compileStatement.bindLong(4, 0);
                            }
                            if (TextUtils.isEmpty(groupNotice.title)) {
                                compileStatement.bindNull(5);
                            } else {
                                compileStatement.bindString(5, groupNotice.title);
                            }
                            if (TextUtils.isEmpty(groupNotice.content)) {
                                compileStatement.bindNull(6);
                            } else {
                                compileStatement.bindString(6, groupNotice.content);
                            }
                            // A failed insert leaves the transaction unmarked so it is rolled back
                            if (compileStatement.executeInsert() < 0) {
                                break;
                            }
                        }
                    } else {
                        // Marking success here makes endTransaction commit. This point is reached
                        // only after the iterator is exhausted.
                        sQLiteDatabase.setTransactionSuccessful();
                        saved = true;
                        break;
                    }
                }
            } catch (Exception e) {
                // An exception skips the success mark, so the batch is rolled back and false is
                // returned.
                e.printStackTrace();
            } finally {
                if (sQLiteDatabase != null) {
                    try {
                        // endTransaction commits if the transaction was marked successful and
                        // rolls back otherwise.
                        sQLiteDatabase.endTransaction();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (compileStatement != null) {
                    compileStatement.close();
                }
            }
        }
        return saved;
    }

    /** Drops one stored notice (deleted on the server). */
    public void deleteNotice(String noticeId) {
        // An id with no stored row deletes nothing.
        getWritableDatabase().delete("IMEGroupNotice", "notice_id=?", new String[]{noticeId});
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        DatabaseManager.createTables(sQLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Upgrades are delegated to DatabaseManager alone. Unlike ConversationStore, no toptime
        // column is added here.
        DatabaseManager.upgradeTables(sQLiteDatabase, oldVersion, newVersion);
    }
}
