/*
 * Keeps one SQLiteOpenHelper for the application's chat database. getInstance hands out a helper
 * tied to the application context, and getDatabase opens the file for writing. On a fresh install
 * that open runs onCreate, which builds all ten tables and the two views at version 1. onUpgrade
 * is empty, so the schema stays as first created.
 */
package com.dalsalix.xmpp.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * IMEProvider's database, one per application: messages, the roster and contact cards, groups and
 * their members, chats (recent) with their settings (configuration), the organisation, the
 * search index and subscriptions. view_recent is each chat with its last message and settings;
 * view_unread_message the messages not read yet (state 0).
 */
public class ChatProvider extends SQLiteOpenHelper {
    /**
     * The shared helper. It is replaced whenever a caller's application context is not the one it
     * was built with.
     */
    private static ChatProvider instance;
    private final Context context;

    private ChatProvider(Context context) {
        // The default cursor factory is used at version 1, so a file already at version 1 skips
        // onCreate.
        super(context, "ime_chat.db", null, 1);
        this.context = context;
    }

    /** The application's database (a new application, as each test has, opens its own files). */
    public static synchronized ChatProvider getInstance(Context context) {
        // The check is by identity against the application context. Passing an activity still
        // reuses the helper as long as its application is the same.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ChatProvider(context.getApplicationContext());
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database, creating it on first use. SQLiteOpenHelper caches the open handle,
        // so repeated calls return the same one until it is closed.
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // stanza_id is UNIQUE, so the same stanza id cannot be stored in two rows. sourceType
        // starts at 0 when not given.
        db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, stanza_id TEXT UNIQUE,"
                + " session_bare_jid TEXT, from_bare_jid TEXT, from_resource TEXT, direction INTEGER, state INTEGER,"
                + " timestamp INTEGER, message_type TEXT, body_type TEXT, text1 TEXT, text2 TEXT, text3 TEXT,"
                + " unread_count INTEGER, sourceType INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE roster (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT UNIQUE, name TEXT,"
                + " username TEXT, ask INTEGER, subscription TEXT, category TEXT, favorite INTEGER, groups TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE vcard (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT, name TEXT)");
        db.execSQL("CREATE TABLE room (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT UNIQUE, roomname TEXT,"
                + " permanent INTEGER DEFAULT 1, sort_key1 TEXT, sort_key2 TEXT)");
        db.execSQL("CREATE TABLE room_member (_id INTEGER PRIMARY KEY AUTOINCREMENT, room_jid TEXT, member_jid TEXT,"
                + " username TEXT, role TEXT)");
        // One row per chat, keyed by the unique bare_jid. count starts at 0.
        db.execSQL("CREATE TABLE recent (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT UNIQUE, type INTEGER,"
                + " count INTEGER DEFAULT 0, sourceType INTEGER DEFAULT 0)");
        // A chat's settings default to not pinned (top_dialog 0) and notifications on (notify 1).
        db.execSQL("CREATE TABLE configuration (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT,"
                + " top_dialog INTEGER DEFAULT 0, notify INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE org_node (_id INTEGER PRIMARY KEY AUTOINCREMENT, current_org_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE search_index (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT, name TEXT,"
                + " name_pinyin TEXT, name_jianpin TEXT)");
        db.execSQL("CREATE TABLE subscription (_id INTEGER PRIMARY KEY AUTOINCREMENT, bare_jid TEXT, name TEXT, followed INTEGER)");
        // Each chat is joined to its newest message, chosen as the highest _id with a matching
        // session_bare_jid rather than the latest timestamp. For example, with messages 7 and 9 in
        // a chat, message 9 is picked. A chat with no messages still appears, with NULL message
        // columns, and missing settings read as 0 and 1 through IFNULL.
        db.execSQL("CREATE VIEW view_recent AS SELECT recent._id AS _id, recent.bare_jid AS bare_jid, recent.type AS type,"
                + " recent.count AS count, message._id AS message_id, message.timestamp AS timestamp,"
                + " message.direction AS direction, message.from_resource AS from_resource, message.state AS state,"
                + " message.body_type AS body_type, message.text1 AS text1, message.text2 AS text2, message.text3 AS text3,"
                + " recent.sourceType AS sourceType, IFNULL(configuration.top_dialog, 0) AS top_dialog,"
                + " IFNULL(configuration.notify, 1) AS notify FROM recent"
                + " LEFT JOIN message ON message._id = (SELECT MAX(_id) FROM message WHERE session_bare_jid = recent.bare_jid)"
                + " LEFT JOIN configuration ON configuration.bare_jid = recent.bare_jid");
        db.execSQL("CREATE VIEW view_unread_message AS SELECT * FROM message WHERE state = 0");
    }

    /**
     * Only called when the file's stored version is lower than the constructor's. Both this helper
     * and MemberDbHelper pass 1, so nothing is migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
