/*
 * Reads and writes rows of the IMEConversation table, one per owner and other party, and fills
 * ConversationItem objects and their conversationBuilder from cursor columns. The static queries
 * use the shared DatabaseManager.conversationDao helper, while the instance methods use this
 * helper's own database. Both open the same database name and version from DatabaseConfig.
 * fillConversation is the shared row-to-item mapper, and upsertConversationAndNotify chooses
 * insert or update from the item's rowId, which loading from a row fills in. Table creation and
 * upgrades are handed to DatabaseManager.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;

public class ConversationStore extends SQLiteOpenHelper {
    /**
     * Opening is lazy: onCreate or onUpgrade runs on the first getReadableDatabase or
     * getWritableDatabase call, not in this constructor.
     */
    public ConversationStore(Context context) {
        super(context, DatabaseConfig.databaseName, null, DatabaseConfig.databaseVersion);
    }

    /**
     * max() always yields exactly one row, holding NULL when the owner has no conversations. The 0
     * fallback is taken only when the cursor is null or has no row.
     */
    public static long queryMaxUts(String ownerId) {
        SQLiteDatabase readableDatabase = DatabaseManager.conversationDao.getReadableDatabase();
        String sql = "SELECT max(uts) FROM IMEConversation WHERE ownerid=?";
        String[] args = new String[1];
        args[0] = ownerId;
        // When the handle is a SQLiteDatabase, the query goes through
        // SQLiteInstrumentation.rawQuery, and otherwise through the handle's own rawQuery. Every
        // query and statement below repeats this same dispatch.
        Cursor rawQuery = !(readableDatabase instanceof SQLiteDatabase) ? readableDatabase.rawQuery(sql, args) : SQLiteInstrumentation.rawQuery(readableDatabase, sql, args);
        long maxUts = rawQuery != null && rawQuery.moveToNext() ? rawQuery.getLong(0) : 0L;
        if (rawQuery != null) {
            rawQuery.close();
        }
        return maxUts;
    }

    /**
     * Copies one cursor row into the item, column by column, reading each column by name. Each
     * column is first read as a string, and a NULL or empty value skips the assignment, so the
     * item keeps whatever it already held. For example, a row with a NULL toptime leaves topTime
     * unchanged. This is what lets refreshConversation overlay stored values onto an item the
     * caller has already filled. The cursor must already be on a row.
     */
    public static void fillConversation(Cursor cursor, ConversationItem conversationItem) {
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("id")))) {
            // upsertConversationAndNotify uses a non-zero rowId to pick UPDATE by id.
            conversationItem.rowId = cursor.getInt(cursor.getColumnIndex("id"));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("maxserverid")))) {
            // Both upsert statements write these fields back to the same columns.
            conversationItem.maxServerId = cursor.getLong(cursor.getColumnIndex("maxserverid"));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("maxsyncid")))) {
            conversationItem.maxSyncId = cursor.getLong(cursor.getColumnIndex("maxsyncid"));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("lastpackettime")))) {
            // The lastpackettime column maps to lastTime.
            conversationItem.lastTime = cursor.getLong(cursor.getColumnIndex("lastpackettime"));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("ownerid")))) {
            conversationItem.conversationBuilder.setOwnerid(cursor.getString(cursor.getColumnIndex("ownerid")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("otherid")))) {
            conversationItem.conversationBuilder.setOtherid(cursor.getString(cursor.getColumnIndex("otherid")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("syncmsgts")))) {
            conversationItem.conversationBuilder.setSyncmsgts(cursor.getLong(cursor.getColumnIndex("syncmsgts")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("readmaxid")))) {
            conversationItem.conversationBuilder.setReadmaxid(cursor.getLong(cursor.getColumnIndex("readmaxid")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("display")))) {
            conversationItem.conversationBuilder.setDisplay(cursor.getInt(cursor.getColumnIndex("display")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("muted")))) {
            conversationItem.conversationBuilder.setMuted(cursor.getInt(cursor.getColumnIndex("muted")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("fixedtop")))) {
            conversationItem.conversationBuilder.setFixedtop(cursor.getInt(cursor.getColumnIndex("fixedtop")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("cts")))) {
            conversationItem.conversationBuilder.setCts(cursor.getLong(cursor.getColumnIndex("cts")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("uts")))) {
            conversationItem.conversationBuilder.setUts(cursor.getLong(cursor.getColumnIndex("uts")));
        }
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("toptime")))) {
            conversationItem.topTime = cursor.getLong(cursor.getColumnIndex("toptime"));
        }
        // The lastsyncwithserver column maps to readTime, and both upsert statements write
        // readTime back to it.
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("lastsyncwithserver")))) {
            conversationItem.readTime = cursor.getLong(cursor.getColumnIndex("lastsyncwithserver"));
        }
    }

    /**
     * Lists an owner's conversations with pinned rows (fixedtop 1) before unpinned ones, each
     * group ordered by syncmsgts, newest first. Rows whose otherid is NULL or empty are dropped,
     * so the list can be shorter than the row count. A null cursor gives an empty list.
     */
    public static ArrayList<ConversationItem> loadConversations(String ownerId) {
        ArrayList<ConversationItem> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = DatabaseManager.conversationDao.getReadableDatabase();
        String sql = "SELECT * FROM IMEConversation WHERE ownerid=? ORDER BY fixedtop DESC,syncmsgts DESC";
        String[] args = new String[1];
        args[0] = ownerId;
        Cursor rawQuery = !(readableDatabase instanceof SQLiteDatabase) ? readableDatabase.rawQuery(sql, args) : SQLiteInstrumentation.rawQuery(readableDatabase, sql, args);
        if (rawQuery != null) {
            while (rawQuery.moveToNext()) {
                ConversationItem conversationItem = new ConversationItem();
                fillConversation(rawQuery, conversationItem);
                if (!TextUtils.isEmpty(conversationItem.conversationBuilder.getOtherid())) {
                    arrayList.add(conversationItem);
                }
            }
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return arrayList;
    }

    /**
     * Looks up one conversation by owner and other id and fills a new item inline, with the same
     * empty-value skipping as fillConversation. If no row matches, the item is returned as
     * constructed. If several match, each row overwrites the fields in turn, so the last row's
     * non-empty values win.
     */
    public ConversationItem getConversation(String ownerId, String otherId) {
        ConversationItem conversationItem = new ConversationItem();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String sql = "SELECT * FROM IMEConversation WHERE ownerid=? AND otherid=?";
        String[] args = new String[2];
        args[0] = ownerId;
        args[1] = otherId;
        Cursor rawQuery = !(readableDatabase instanceof SQLiteDatabase) ? readableDatabase.rawQuery(sql, args) : SQLiteInstrumentation.rawQuery(readableDatabase, sql, args);
        if (rawQuery != null) {
            while (rawQuery.moveToNext()) {
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("id")))) {
                    conversationItem.rowId = rawQuery.getInt(rawQuery.getColumnIndex("id"));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("maxserverid")))) {
                    conversationItem.maxServerId = rawQuery.getLong(rawQuery.getColumnIndex("maxserverid"));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("maxsyncid")))) {
                    conversationItem.maxSyncId = rawQuery.getLong(rawQuery.getColumnIndex("maxsyncid"));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("lastpackettime")))) {
                    conversationItem.lastTime = rawQuery.getLong(rawQuery.getColumnIndex("lastpackettime"));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("ownerid")))) {
                    conversationItem.conversationBuilder.setOwnerid(rawQuery.getString(rawQuery.getColumnIndex("ownerid")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("otherid")))) {
                    conversationItem.conversationBuilder.setOtherid(rawQuery.getString(rawQuery.getColumnIndex("otherid")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("syncmsgts")))) {
                    conversationItem.conversationBuilder.setSyncmsgts(rawQuery.getLong(rawQuery.getColumnIndex("syncmsgts")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("readmaxid")))) {
                    conversationItem.conversationBuilder.setReadmaxid(rawQuery.getLong(rawQuery.getColumnIndex("readmaxid")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("display")))) {
                    conversationItem.conversationBuilder.setDisplay(rawQuery.getInt(rawQuery.getColumnIndex("display")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("muted")))) {
                    conversationItem.conversationBuilder.setMuted(rawQuery.getInt(rawQuery.getColumnIndex("muted")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("fixedtop")))) {
                    conversationItem.conversationBuilder.setFixedtop(rawQuery.getInt(rawQuery.getColumnIndex("fixedtop")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("cts")))) {
                    conversationItem.conversationBuilder.setCts(rawQuery.getLong(rawQuery.getColumnIndex("cts")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("uts")))) {
                    conversationItem.conversationBuilder.setUts(rawQuery.getLong(rawQuery.getColumnIndex("uts")));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("toptime")))) {
                    conversationItem.topTime = rawQuery.getLong(rawQuery.getColumnIndex("toptime"));
                }
                if (!TextUtils.isEmpty(rawQuery.getString(rawQuery.getColumnIndex("lastsyncwithserver")))) {
                    conversationItem.readTime = rawQuery.getLong(rawQuery.getColumnIndex("lastsyncwithserver"));
                }
            }
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return conversationItem;
    }

    /** The names the settings screens give updateFixedTop and updateMuted. */
    public void setTop(String ownerJid, String otherJid, Boolean top) {
        updateFixedTop(ownerJid, otherJid, top);
    }

    public void setNotDisturb(String ownerJid, String otherJid, Boolean muted) {
        updateMuted(ownerJid, otherJid, muted);
    }

    /**
     * Pins the conversation when top is true (1) and unpins it when false (0). A null top throws
     * on unboxing. toptime is set to the current time in milliseconds on both pin and unpin.
     */
    public void updateFixedTop(String ownerId, String otherId, Boolean top) {
        // fixedtop is bound as the string 1 or 0.
        int fixedTop = 0;
        if (top.booleanValue()) {
            fixedTop = 1;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String sql = "UPDATE IMEConversation SET fixedtop=?,toptime=? WHERE ownerid=? AND otherid=?";
        Object[] args = new Object[4];
        args[0] = String.valueOf(fixedTop);
        args[1] = System.currentTimeMillis();
        args[2] = ownerId;
        args[3] = otherId;
        if (writableDatabase instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(writableDatabase, sql, args);
        } else {
            writableDatabase.execSQL(sql, args);
        }
    }

    /**
     * Calls refreshConversation with an empty callback, so the stored row for the item's owner and
     * other id is read into the item and nothing is written to the database.
     */
    public void saveConversation(ConversationItem conversationItem) {
        refreshConversation(conversationItem, new Callback() {
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Reads the row matching the item's ownerid and otherid and overlays its non-empty columns
     * onto the item through fillConversation, which can also set rowId. The callback runs
     * synchronously after the cursor is closed, whether or not a row was found. A null callback is
     * allowed.
     */
    public void refreshConversation(ConversationItem conversationItem, Callback callback) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String sql = "SELECT * FROM IMEConversation WHERE ownerid=? AND otherid=?";
        String[] args = new String[2];
        args[0] = conversationItem.conversationBuilder.getOwnerid();
        args[1] = conversationItem.conversationBuilder.getOtherid();
        Cursor rawQuery = !(writableDatabase instanceof SQLiteDatabase) ? writableDatabase.rawQuery(sql, args) : SQLiteInstrumentation.rawQuery(writableDatabase, sql, args);
        // Only the first matching row is read. A null or empty cursor leaves the item unchanged.
        if (rawQuery != null && rawQuery.moveToNext()) {
            fillConversation(rawQuery, conversationItem);
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Stores -1 when muted is true and 0 when it is false. A null muted throws on unboxing. Only
     * the muted column changes, and nothing happens if no row matches.
     */
    public void updateMuted(String ownerId, String otherId, Boolean muted) {
        int mutedValue = 0;
        if (muted.booleanValue()) {
            mutedValue = -1;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String sql = "UPDATE IMEConversation SET muted=? WHERE ownerid=? AND otherid=?";
        String[] args = new String[3];
        args[0] = String.valueOf(mutedValue);
        args[1] = ownerId;
        args[2] = otherId;
        if (writableDatabase instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(writableDatabase, sql, args);
        } else {
            writableDatabase.execSQL(sql, args);
        }
    }

    /**
     * Behaves the same as upsertConversationAndNotify with an empty callback.
     */
    public void upsertConversation(ConversationItem conversationItem) {
        upsertConversationAndNotify(conversationItem, new Callback() {
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A rowId of 0 means no row id is known, so the item is inserted. Any other value updates
     * the row with that id.
     */
    public void upsertConversationAndNotify(ConversationItem conversationItem, Callback callback) {
        if (conversationItem.rowId == 0) {
            // A null or empty id is stored as an empty string, so the written row never holds NULL
            // in ownerid or otherid.
            String ownerid = TextUtils.isEmpty(conversationItem.conversationBuilder.getOwnerid()) ? "" : conversationItem.conversationBuilder.getOwnerid();
            String otherid = TextUtils.isEmpty(conversationItem.conversationBuilder.getOtherid()) ? "" : conversationItem.conversationBuilder.getOtherid();
            SQLiteDatabase writableDatabase = getWritableDatabase();
            // The 14 bound values must stay in the same order as this column list. The id is not
            // supplied, and rowId stays 0 afterwards. A second call with the same item
            // therefore takes the insert path again unless the item is reloaded.
            String sql = "INSERT OR REPLACE INTO IMEConversation(maxserverid,maxsyncid,lastpackettime,ownerid,otherid,syncmsgts,readmaxid,display,muted,fixedtop,cts,uts,lastsyncwithserver,toptime) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            Object[] args = new Object[14];
            args[0] = conversationItem.maxServerId;
            args[1] = conversationItem.maxSyncId;
            args[2] = conversationItem.lastTime;
            args[3] = ownerid;
            args[4] = otherid;
            args[5] = conversationItem.conversationBuilder.getSyncmsgts();
            args[6] = conversationItem.conversationBuilder.getReadmaxid();
            args[7] = conversationItem.conversationBuilder.getDisplay();
            args[8] = conversationItem.conversationBuilder.getMuted();
            args[9] = conversationItem.conversationBuilder.getFixedtop();
            args[10] = conversationItem.conversationBuilder.getCts();
            args[11] = conversationItem.conversationBuilder.getUts();
            args[12] = conversationItem.readTime;
            args[13] = conversationItem.topTime;
            if (writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(writableDatabase, sql, args);
            } else {
                writableDatabase.execSQL(sql, args);
            }
            conversationItem.deleted = true;
        } else {
            // Ids are normalised the same way as in the insert branch.
            String ownerid = TextUtils.isEmpty(conversationItem.conversationBuilder.getOwnerid()) ? "" : conversationItem.conversationBuilder.getOwnerid();
            String otherid = TextUtils.isEmpty(conversationItem.conversationBuilder.getOtherid()) ? "" : conversationItem.conversationBuilder.getOtherid();
            SQLiteDatabase writableDatabase = getWritableDatabase();
            // Rewrites every column, ownerid and otherid included, for the row whose id equals
            // rowId. The 15th value binds that id.
            String sql = "UPDATE IMEConversation SET maxserverid=?,maxsyncid=?,lastpackettime=?,ownerid=?,otherid=?,syncmsgts=?,readmaxid=?,display=?,muted=?,fixedtop=?,cts=?,uts=?,lastsyncwithserver=?,toptime=? WHERE id=?";
            Object[] args = new Object[15];
            args[0] = conversationItem.maxServerId;
            args[1] = conversationItem.maxSyncId;
            args[2] = conversationItem.lastTime;
            args[3] = ownerid;
            args[4] = otherid;
            args[5] = conversationItem.conversationBuilder.getSyncmsgts();
            args[6] = conversationItem.conversationBuilder.getReadmaxid();
            args[7] = conversationItem.conversationBuilder.getDisplay();
            args[8] = conversationItem.conversationBuilder.getMuted();
            args[9] = conversationItem.conversationBuilder.getFixedtop();
            args[10] = conversationItem.conversationBuilder.getCts();
            args[11] = conversationItem.conversationBuilder.getUts();
            args[12] = conversationItem.readTime;
            args[13] = conversationItem.topTime;
            // rowId binds the WHERE id. If no row has that id, the update changes nothing and no
            // row is created.
            args[14] = conversationItem.rowId;
            if (writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(writableDatabase, sql, args);
            } else {
                writableDatabase.execSQL(sql, args);
            }
        }
        // The callback runs synchronously after either branch. A failing statement throws before
        // this point, so the callback is not reached.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both helpers open the same database, so table creation is shared with NoticeStore
        // through DatabaseManager.
        DatabaseManager.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseManager.upgradeTables(db, oldVersion, newVersion);
        // Schema versions above 5 need the toptime column on IMEConversation
        if (newVersion > 5 && !DatabaseManager.hasSchemaEntry(db, "IMEConversation", "toptime")) {
            // Existing rows take toptime 0 from the column default.
            String sql = "alter table IMEConversation add toptime integer default 0";
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(db, sql);
            } else {
                db.execSQL(sql);
            }
        }
    }

    /**
     * Completion hook that refreshConversation and upsertConversationAndNotify call on the
     * caller's thread at their end.
     */
    public interface Callback {
        void onComplete();
    }
}
