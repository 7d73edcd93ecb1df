/*
 * Exposes an SQLite chat store through content URIs under an authority derived from the package
 * name. The store covers messages, roster, vcards, rooms and their members, recent sessions,
 * configuration, org nodes, a search index and subscriptions. Each of query, insert, bulkInsert,
 * update and delete turns the URI into a code through one static UriMatcher. It then picks a table
 * or view and narrows rows by the id or JID taken from the last path segment. Every write is
 * followed by notifyChange calls on related URIs, so cursors returned by query get refreshed.
 * onCreate (or initialize) must run before any other call, because it sets the authority, database
 * helper, resolver and matcher that every other method reads.
 */
package com.dalsalix.xmpp.providers;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.dalsalix.messenger.utils.ImeLogUtilC;

/**
 * Keeps no table data of its own. Its state is the database helper, the resolver used for
 * notifications, and the static matcher and authority shared by all instances.
 */
public class IMEProvider extends ContentProvider
{
    /**
     * Derived from the package name, with ".xmpp" added unless it already ends that way. For
     * example, "com.example.app" becomes "com.example.app.xmpp". The matcher recognizes only URIs
     * with this authority, so it must be set before buildUriMatcher runs.
     */
    public static String authority;

    /**
     * Static, so every instance shares the same patterns. match() returns NO_MATCH (-1) for any
     * URI not registered in buildUriMatcher, which sends it to the default branch of each switch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Column translation used only by the roster-to-vcard join in query; it is filled once in the
     * static block below.
     */
    private static final HashMap<String, String> projectionMap;

    /**
     * Source of the SQLiteDatabase for every operation; getDatabase asks it on each call instead
     * of caching the database here.
     */
    private ChatProvider dbHelper;

    /**
     * Used both to register query cursors for change notifications and to send notifications after
     * each write.
     */
    private ContentResolver mContentResolver;
    /**
     * Refers to the last provider whose onCreate finished; it stays null until then and is not set
     * by initialize.
     */
    public static IMEProvider instance = null;

    @Override
    public boolean onCreate()
    {
        authority = getContext().getPackageName();
        // Appends the suffix only when it is missing, so a package already ending in ".xmpp" is
        // not suffixed twice.
        if (!authority.endsWith(".xmpp")) authority = authority + ".xmpp";

        dbHelper = ChatProvider.getInstance(getContext());

        mContentResolver = getContext().getContentResolver();

        // Must come after the authority is assigned, because every pattern is registered under the
        // authority's current value.
        buildUriMatcher();
        instance = this;

        return true;
    }

    /**
     * Repeats onCreate's setup, but only the authority comes from ctx. The helper and resolver
     * still come from getContext(), so the provider's own context must already be attached. The
     * instance field is left unchanged.
     */
    public void initialize(Context ctx) {
        authority = ctx.getPackageName();
        if (!authority.endsWith(".xmpp")) authority = authority + ".xmpp";
        dbHelper = ChatProvider.getInstance(getContext());

        mContentResolver = getContext().getContentResolver();

        buildUriMatcher();
    }

    /**
     * Joins two conditions with AND and puts selection2 first; when selection1 is null or empty,
     * only selection2 is returned. For example, addSelection("read=0", "_id='5'") gives "(_id='5')
     * AND (read=0)", while addSelection(null, "_id='5'") gives "_id='5'".
     */
    private String addSelection(final String selection1, final String selection2)
    {
        if (!TextUtils.isEmpty(selection1))
        {
            return String.format("(%s) AND (%s)", selection2, selection1);
        }
        return selection2;
    }

    /**
     * Picks a table or view for the URI code and adds a WHERE fragment built from the last path
     * segment when the code names one row or key. It then runs the caller's projection, selection,
     * arguments and sort through SQLiteQueryBuilder. The builder parenthesizes the appended
     * fragment before ANDing it with the caller's selection. URIs with no matching case return
     * null instead of throwing.
     */
    @Override
    public Cursor query(Uri url, String[] projectionIn, String selection, String[] selectionArgs, String sortOrder)
    {
        Cursor c = null;
        SQLiteDatabase db = getDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        HashMap<String, String> groupByColumns = new HashMap<String, String>();
        // For "message/42" this is "42", and for "message/stanza_id/abc" it is "abc". It is
        // spliced in unquoted only in the "_id=" cases, whose "#" patterns match digit-only
        // segments.
        String rowId = url.getLastPathSegment();

        switch (uriMatcher.match(url))
        {
            case MESSAGE_TABLE_CODE:
                qb.setTables("message");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case MESSAGE_TABLE_ROW_ID_CODE:
                qb.setTables("message");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case MESSAGE_TABLE_STANZA_ID_CODE:
                qb.setTables("message");
                // Text keys go through sqlEscapeString, which wraps them in single quotes and
                // doubles any quote inside. For example, o'k becomes 'o''k'.
                qb.appendWhere("stanza_id=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case MESSAGE_TABLE_SESSION_CODE:
                qb.setTables("message");
                qb.appendWhere("session_bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case MESSAGE_TABLE_SESSION_ALL_UNREAD_COUNT_CODE:
                // Sums the count column over every recent row. The caller's projection, selection
                // and sort are all ignored here.
                qb.setTables("recent");
                groupByColumns.put("count", "SUM(count) AS count");
                // With a null projection the builder selects the map's values, so the result is
                // one row with a single column named count. If recent has no rows, SUM yields
                // NULL.
                qb.setProjectionMap(groupByColumns);
                c = qb.query(db, null, null, null, null, null, null);
                break;
            case MESSAGE_TABLE_SESSION_CODE_UNREAD:
                // Reads the unread view as it is, ignoring every caller argument including the
                // sort.
                qb.setTables("view_unread_message");
                c = qb.query(db, null, null, null, null, null, null);
                break;
            case ROSTER_TABLE_CODE:
            {
                // The join to vcard by bare_jid is used only when a selection is given. LEFT OUTER
                // keeps roster rows that have no vcard, with NULL in the vcard columns.
                if(selection == null)
                    qb.setTables("roster");
                else {
                    // Requested column names are translated through the map. For example, "name"
                    // becomes roster.name AS name, while "vcard.name" reads the vcard value.
                    qb.setProjectionMap(projectionMap);
                    qb.setTables("roster LEFT OUTER JOIN vcard ON roster.bare_jid = vcard.bare_jid");
                }
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case ROSTER_TABLE_ROW_ID_CODE:
                qb.setTables("roster");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROSTER_TABLE_BARE_JID_CODE:
                qb.setTables("roster");
                qb.appendWhere("bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case VCARD_TABLE_CODE:
                qb.setTables("vcard");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case VCARD_TABLE_ROW_ID_CODE:
                qb.setTables("vcard");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case VCARD_TABLE_BARE_JID_CODE:
                qb.setTables("vcard");
                qb.appendWhere("bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;

            case ROOM_MEMBER_TABLE_CODE:
                qb.setTables("room_member");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROOM_MEMBER_TABLE_ROOM_JID_CODE:
                qb.setTables("room_member");
                qb.appendWhere("room_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;

            case ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE:
                List<String> pathSegments = url.getPathSegments();
                // For room_member/R/M, R is the second-to-last segment and rowId holds M.
                // addSelection therefore yields (room_jid='R') AND (member_jid='M').
                String roomJid = pathSegments.get(pathSegments.size() - 2);
                qb.setTables("room_member");
                qb.appendWhere(addSelection("member_jid=" + DatabaseUtils.sqlEscapeString(rowId),
                        "room_jid=" + DatabaseUtils.sqlEscapeString(roomJid)));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case RECENT_TABLE_CODE:
                qb.setTables("view_recent");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case RECENT_TABLE_ROW_ID_CODE:
                qb.setTables("view_recent");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case RECENT_TABLE_BARE_JID_CODE:
                qb.setTables("view_recent");
                qb.appendWhere("bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case RECENT_TABLE_SOURCE_CODE:
                qb.setTables("view_recent");
                // Groups by sourceType. The segment after "nearby" is needed for the match but
                // plays no part in the query.
                c = qb.query(db, projectionIn, selection, selectionArgs, "sourceType", null, sortOrder);
                break;
            case ROSTER_CONFIGURATION_TABLE_CODE:
                qb.setTables("configuration");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE:
                qb.setTables("configuration");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case SEARCH_INDEX_CODE:
                qb.setTables("search_index");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case SEARCH_INDEX_FUZZY_SEARCH_CODE:
                qb.setTables("search_index");
                // 转义LIKE通配符
                if (rowId.contains("\\")) {
                    rowId = rowId.replace("\\", "\\\\");
                }

                if (rowId.contains("%")) {
                    rowId = rowId.replace("%", "\\%");
                }

                if (rowId.contains("_")) {
                    rowId = rowId.replace("_", "\\_");
                }

                // ESCAPE '\' makes the escaped characters literal. All three placeholders are
                // bound to the same parameter, which replaces any selectionArgs the caller passed.
                qb.appendWhere("name LIKE ? ESCAPE '\\' OR name_pinyin LIKE ? ESCAPE '\\' OR name_jianpin LIKE ? ESCAPE '\\'");
                String param = "%" + rowId + "%";
                c = qb.query(db, projectionIn, selection, new String[]{param, param, param}, null, null, sortOrder);
                break;
            case SEARCH_INDEX_ROW_ID_CODE:
                qb.setTables("search_index");
                qb.appendWhere("bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ORG_NODE_CODE:
                qb.setTables("org_node");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ORG_NODE_ROW_ID_CODE:
                qb.setTables("org_node");
                // Org nodes are keyed by current_org_id rather than _id, here and in update and
                // delete.
                qb.appendWhere("current_org_id=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case SUBSCRIPTION_CODE:
                qb.setTables("subscription");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROOM_TABLE_CODE:
                qb.setTables("room");
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROOM_TABLE_ROOM_ID_CODE:
                qb.setTables("room");
                qb.appendWhere("_id=" + rowId);
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            case ROOM_TABLE_ROOM_CODE:
                qb.setTables("room");
                qb.appendWhere("bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                c = qb.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                break;
        }

        // A null cursor (no matching case) is returned without registration. Otherwise the cursor
        // watches the request URI, so notifyChange calls from the write methods on that URI reach
        // its observers.
        if(c!=null)
            c.setNotificationUri(mContentResolver, url);
        return c;
    }

    /**
     * Gives the dir type for whole-table and per-session or grouped message and recent URIs, and
     * the item type for id or key lookups. Room-member lookups by room JID count as items. Codes
     * with no case here, such as unread_count, unread_message, subscription and room/roomname,
     * yield null.
     */
    @Override
    public String getType(Uri url)
    {
        String type = null;
        int code = uriMatcher.match(url);

        switch (code)
        {
            case MESSAGE_TABLE_CODE:
            case MESSAGE_TABLE_SESSION_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.message";
                break;
            case MESSAGE_TABLE_ROW_ID_CODE:
            case MESSAGE_TABLE_STANZA_ID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.message";
                break;

            case ROSTER_TABLE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.roster";
                break;

            case ROSTER_TABLE_ROW_ID_CODE:
            case ROSTER_TABLE_BARE_JID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.roster";
                break;

            case VCARD_TABLE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.vcard";
                break;

            case VCARD_TABLE_ROW_ID_CODE:
            case VCARD_TABLE_BARE_JID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.vcard";
                break;

            case ROOM_TABLE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.room";
                break;

            case ROOM_TABLE_ROOM_CODE:
            case ROOM_TABLE_ROOM_ID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.room";
                break;

            case RECENT_TABLE_CODE:
            case RECENT_TABLE_SOURCE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.recent";
                break;
            case RECENT_TABLE_ROW_ID_CODE:
            case RECENT_TABLE_BARE_JID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.recent";
                break;
            case ROOM_MEMBER_TABLE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.room_member";
                break;

            case ROOM_MEMBER_TABLE_ROOM_JID_CODE:
            case ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.room_member";
                break;

            case ROSTER_CONFIGURATION_TABLE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.configuration";
                break;

            case ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.configuration";
                break;
            case SEARCH_INDEX_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.search_index";
                break;
            case SEARCH_INDEX_ROW_ID_CODE:
            case SEARCH_INDEX_FUZZY_SEARCH_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.search_index";
                break;
            case ORG_NODE_CODE:
                type = "vnd.android.cursor.dir/vnd.com.ime.xmpp.org_node";
                break;
            case ORG_NODE_ROW_ID_CODE:
                type = "vnd.android.cursor.item/vnd.com.ime.xmpp.org_node";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Delegates to the helper on each call, so every method works on whatever database the helper
     * currently hands out.
     */
    private SQLiteDatabase getDatabase()
    {
        return dbHelper.getDatabase();
    }

    static {
        // Built once when the class loads. Keys are column names a caller may request, and values
        // are the SQL emitted for them. Entries without a table prefix, such as ask, subscription
        // and groups, are emitted as written and resolve to whichever joined table has that
        // column.
        projectionMap = new HashMap<String, String>();
        projectionMap.put("_id",
                "roster._id");
        projectionMap.put("bare_jid", "roster.bare_jid AS bare_jid");
        projectionMap.put("name", "roster.name AS name");
        projectionMap
                .put("username", "roster.username AS username");
        projectionMap.put("vcard.name", "vcard.name");

        projectionMap.put("ask", "ask");
        projectionMap.put("subscription",
                "subscription");
        projectionMap.put("category", "roster.category AS category");
        projectionMap.put("favorite", "roster.favorite AS favorite");
        projectionMap.put("groups", "groups");

        projectionMap.put("timestamp", "roster.timestamp");

    }

    /**
     * Codes are grouped by thousands per table: x000 is the whole table and higher numbers are
     * lookups by id or key. The switches rely only on the values being distinct.
     */
    static final int MESSAGE_TABLE_CODE = 1000;

    static final int MESSAGE_TABLE_ROW_ID_CODE = 1001;

    static final int MESSAGE_TABLE_STANZA_ID_CODE = 1002;

    static final int ROSTER_TABLE_CODE = 2000;

    static final int ROSTER_TABLE_ROW_ID_CODE = 2001;

    static final int ROSTER_TABLE_BARE_JID_CODE = 2002;

    static final int VCARD_TABLE_CODE = 3000;

    static final int VCARD_TABLE_ROW_ID_CODE = 3001;

    static final int VCARD_TABLE_BARE_JID_CODE = 3002;

    static final int ROOM_TABLE_CODE = 4000;

    static final int ROOM_TABLE_ROOM_ID_CODE = 4001;

    static final int ROOM_TABLE_ROOM_CODE = 4002;

    static final int ROOM_TABLE_ROOM_NAME_CODE = 4003;

    static final int RECENT_TABLE_CODE = 5000;

    static final int RECENT_TABLE_ROW_ID_CODE = 5001;

    static final int RECENT_TABLE_BARE_JID_CODE = 5002;

    static final int RECENT_TABLE_SOURCE_CODE = 5003;

    // 群成员表
    static final int ROOM_MEMBER_TABLE_CODE = 6000;
    static final int ROOM_MEMBER_TABLE_ROOM_JID_CODE = 6002;
    static final int ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE = 6003;

    static final int ROSTER_CONFIGURATION_TABLE_CODE = 7000;
    static final int ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE = 7001;

    static final int ORG_NODE_CODE = 8000;
    static final int ORG_NODE_ROW_ID_CODE = 8001;

    // 索引表的Uri路径
    static final int SEARCH_INDEX_CODE = 9000;
    static final int SEARCH_INDEX_ROW_ID_CODE = 9001;
    static final int SEARCH_INDEX_FUZZY_SEARCH_CODE = 9002;

    static final int SUBSCRIPTION_CODE = 10000;

    /**
     * More message-table codes, kept in the 1000 range with the other message codes.
     */
    static final int MESSAGE_TABLE_SESSION_ALL_UNREAD_COUNT_CODE = 1003;
    static final int MESSAGE_TABLE_SESSION_CODE = 1004;

    static final int MESSAGE_TABLE_SESSION_CODE_UNREAD = 1005;


    /**
     * Registers each path pattern with its code under the current authority. "#" matches one
     * digit-only segment and "*" matches any single segment. For example, message/42 maps to
     * MESSAGE_TABLE_ROW_ID_CODE, while message/unread_count is not digits and reaches its literal
     * pattern.
     */
    private void buildUriMatcher()
    {
        // chat message table
        // content://authority/message
        uriMatcher.addURI(authority, "message", MESSAGE_TABLE_CODE);
        // content://authority/message/_id
        uriMatcher.addURI(authority, "message/#", MESSAGE_TABLE_ROW_ID_CODE);
        // content://authority/message/stanza_id/unique message id
        uriMatcher.addURI(authority, "message/stanza_id/*", MESSAGE_TABLE_STANZA_ID_CODE);

        // content://authority/message/unread_count
        uriMatcher.addURI(authority, "message/unread_count", MESSAGE_TABLE_SESSION_ALL_UNREAD_COUNT_CODE);

        // content://authority/message/session
        uriMatcher.addURI(authority, "message/session/*", MESSAGE_TABLE_SESSION_CODE);

        // content://authority/message/unread_message
        uriMatcher.addURI(authority, "message/unread_message", MESSAGE_TABLE_SESSION_CODE_UNREAD);

        // roster table
        // /content://authority/roster
        uriMatcher.addURI(authority, "roster", ROSTER_TABLE_CODE);
        // content://authority/roster/_id
        uriMatcher.addURI(authority, "roster/#", ROSTER_TABLE_ROW_ID_CODE);
        // content://authority/roster/barejid
        uriMatcher.addURI(authority, "roster/bare_jid/*", ROSTER_TABLE_BARE_JID_CODE);

        // vcard table
        // content://authority/vcard
        uriMatcher.addURI(authority, "vcard", VCARD_TABLE_CODE);
        // content://authority/vcard/_id
        uriMatcher.addURI(authority, "vcard/#", VCARD_TABLE_ROW_ID_CODE);
        // content://authority/vcard/barejid
        uriMatcher.addURI(authority, "vcard/bare_jid/*", VCARD_TABLE_BARE_JID_CODE);

        // room table
        // content://authority/room
        uriMatcher.addURI(authority, "room", ROOM_TABLE_CODE);
        // content://authority/room/_id
        uriMatcher.addURI(authority, "room/#", ROOM_TABLE_ROOM_ID_CODE);
        // content://authority/room/barejid
        uriMatcher.addURI(authority, "room/bare_jid/*", ROOM_TABLE_ROOM_CODE);
        // content://authority/room/roomname
        uriMatcher.addURI(authority, "room/roomname/*", ROOM_TABLE_ROOM_NAME_CODE);

        // recent table
        // content://authority/recent
        uriMatcher.addURI(authority, "recent", RECENT_TABLE_CODE);
        // content://authority/recent/_id
        uriMatcher.addURI(authority, "recent/#", RECENT_TABLE_ROW_ID_CODE);
        // content://authority/recent/barejid
        uriMatcher.addURI(authority, "recent/bare_jid/*", RECENT_TABLE_BARE_JID_CODE);
        // content://authority/recent/nearby/*
        uriMatcher.addURI(authority, "recent/nearby/*", RECENT_TABLE_SOURCE_CODE);

        // 群成员的Uri
        uriMatcher.addURI(authority, "room_member", ROOM_MEMBER_TABLE_CODE);
        // content://authority/room_member/room_jid
        uriMatcher.addURI(authority, "room_member/*", ROOM_MEMBER_TABLE_ROOM_JID_CODE);
        // content://authority/room_member/room_jid/member_jid
        uriMatcher.addURI(authority, "room_member/*/*", ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE);

        // Configuration rows are addressed only by the whole table or by numeric _id.
        uriMatcher.addURI(authority, "configuration", ROSTER_CONFIGURATION_TABLE_CODE);
        uriMatcher.addURI(authority, "configuration/#", ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE);
        // 组织表Uri
        uriMatcher.addURI(authority, "org_node", ORG_NODE_CODE);
        // The single segment after org_node is treated as a current_org_id value, not a row id.
        uriMatcher.addURI(authority, "org_node/*", ORG_NODE_ROW_ID_CODE);
        // 索引表查询的Uri
        uriMatcher.addURI(authority, "search_index", SEARCH_INDEX_CODE);
        // search_index/bare_jid/X looks up by bare_jid. search_index/key/X runs the substring
        // search over name, name_pinyin and name_jianpin in query.
        uriMatcher.addURI(authority, "search_index/bare_jid/*", SEARCH_INDEX_ROW_ID_CODE);
        // 模糊查询（一个占位符）
        uriMatcher.addURI(authority, "search_index/key/*", SEARCH_INDEX_FUZZY_SEARCH_CODE);

        //订阅Uri
        uriMatcher.addURI(authority, "subscription", SUBSCRIPTION_CODE);
    }

    /**
     * Accepts only whole-table URIs, and any other code throws IllegalArgumentException. The
     * result is the request URI with the row id appended. insert and insertWithOnConflict return
     * -1 when no row is added, which gives a URI such as .../vcard/-1.
     */
    @Override
    public Uri insert(Uri url, ContentValues initialValues)
    {
        int match = uriMatcher.match(url);

        SQLiteDatabase db = getDatabase();
        long rowId = 0;
        Uri result = null;

        boolean isDuplicateMessage = false;
        switch (match)
        {
            case MESSAGE_TABLE_CODE:
                // Checks for an existing row with the same stanza_id before inserting. A match
                // leaves the table unchanged, sets rowId to -1 and stops the unread count below
                // from growing. A null stanza_id is rejected as a bind argument, so this query
                // throws.
                Cursor cursor = db.query("message",
                        null, "stanza_id=?", new String[]{initialValues.getAsString("stanza_id")},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    rowId = -1;
                    isDuplicateMessage = true;
                } else {
                    rowId = db.insertWithOnConflict("message", null, initialValues,
                            SQLiteDatabase.CONFLICT_IGNORE);
                }

                if (cursor != null) {
                    cursor.close();
                }
                // Reads the sender's stored count from recent, then picks a new value. A nonzero
                // unread_count in the values replaces the stored count. Otherwise a new message
                // with state 0 adds one. For example, stored 3 with state 0 gives 4, and
                // unread_count 7 gives 7 regardless of what was stored. With no recent row, the
                // count starts at 0 and the update matches nothing.
                try {
                    mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                    //增加未读数量
                    ContentValues values = new ContentValues();
                    cursor = db.query("recent",
                            new String[]{"count"},
                            "bare_jid=?",
                            new String[]{initialValues.getAsString("from_bare_jid")},
                            null, null, null);
                    int currentCount = 0;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            currentCount = cursor.getInt(cursor
                                    .getColumnIndex("count"));
                        }
                        cursor.close();
                    }
                    if (initialValues.containsKey("unread_count")
                            && initialValues.getAsInteger("unread_count") != 0) {
                        values.put("count",
                                initialValues.getAsInteger("unread_count"));
                    } else if (initialValues.getAsInteger("state") == 0 && !isDuplicateMessage) {
                        currentCount++;
                        values.put("count", currentCount);
                    }
                    // values holds a count only if a branch above put one. Otherwise getAsString
                    // returns null, isEmpty is true and no update runs.
                    if (!TextUtils.isEmpty(values.getAsString("count"))
                            && !"null".equals(values.getAsString("count"))) {
                        ImeLogUtilC.SystemOut("==来源==未读数===" + values.getAsString("count"));
                        db.update("recent", values, "bare_jid=?",
                                new String[]{initialValues.getAsString("from_bare_jid")});

                    }
                } catch (Exception e) {
                    // Exceptions in the unread bookkeeping are only logged, including a missing
                    // state value that fails to unbox to int. The message row stays inserted and
                    // the notifications below still run.
                    ImeLogUtilC.SystemOut("==来源==未读数===存储错误=" + e.getMessage());
                }
                mContentResolver.notifyChange(MessageContract.UNREAD_URI, null);
                // Notifies the message's own session URI, built from session_bare_jid in the
                // inserted values, so cursors opened on message/session/<jid> refresh.
                mContentResolver.notifyChange(
                        Uri.withAppendedPath(MessageContract.SESSION_URI, initialValues.getAsString("session_bare_jid")), null);
                mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                mContentResolver.notifyChange(MessageContract.SESSIONS_URI, null);
                // For a duplicate this appends -1, so the caller can tell nothing was inserted.
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case ROSTER_TABLE_CODE:
                // Under CONFLICT_REPLACE, a row that clashes on a uniqueness constraint is removed
                // and the new one is inserted in its place. rowId is the new row's id.
                rowId = db.insertWithOnConflict("roster", null, initialValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                mContentResolver.notifyChange(ContactJidsUri.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case VCARD_TABLE_CODE:
                // Plain insert: a failed row returns -1 instead of throwing, and the notification
                // is sent anyway.
                rowId = db.insert("vcard", null, initialValues);
                mContentResolver.notifyChange(VCardContract.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;

            case ROOM_MEMBER_TABLE_CODE:
                rowId = db.insert("room_member", null, initialValues);
                mContentResolver.notifyChange(MucMemberJidsUri.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case ROOM_TABLE_CODE:
                rowId = db.insertWithOnConflict("room", null, initialValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                mContentResolver.notifyChange(RoomContract.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case ROSTER_CONFIGURATION_TABLE_CODE:
                rowId = db.insert("configuration", null, initialValues);
                mContentResolver.notifyChange(ConfigurationContract.CONTENT_URI, null);
                mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                mContentResolver.notifyChange(ContactJidsUri.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case ORG_NODE_CODE:
                rowId = db.insert("org_node", null, initialValues);
                mContentResolver.notifyChange(OrgNodeContract.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case SEARCH_INDEX_CODE:
                // 插入索引表内容
                rowId = db.insert("search_index", null, initialValues);
                mContentResolver.notifyChange(ContactSearchUri.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            case SUBSCRIPTION_CODE:
                // 插入订阅表内容
                rowId = db.insert("subscription", null, initialValues);
                mContentResolver.notifyChange(SubscriptionContract.CONTENT_URI, null);
                result = ContentUris.withAppendedId(url, rowId);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + url);
        }
        return result;
    }

    @Override
    public int bulkInsert(Uri url, ContentValues[] bulkValues) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();

        int rowId = 0;
        try {
            switch (uriMatcher.match(url)) {
                case MESSAGE_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        // Runs inside the same transaction, so rows inserted earlier in this batch
                        // are visible. A stanza_id repeated within the batch is therefore skipped
                        // as well.
                        Cursor cursor = db.query("message", null, "stanza_id=?",
                                new String[]{initialValues.getAsString("stanza_id")}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                cursor.close();
                                continue;
                            }
                            cursor.close();
                        }

                        db.insertWithOnConflict("message", null, initialValues,
                                SQLiteDatabase.CONFLICT_IGNORE);
                    }
                    // Notifications are sent here, before the transaction is committed in the
                    // finally block.
                    mContentResolver.notifyChange(MessageContract.CONTENT_URI, null);
                    mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                    mContentResolver.notifyChange(MessageContract.SESSIONS_URI, null);
                    break;
                case ROSTER_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insertWithOnConflict("roster", null, initialValues,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    mContentResolver.notifyChange(ContactJidsUri.CONTENT_URI, null);
                    break;
                case VCARD_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        // insert reports a failed row by returning -1 rather than throwing, so
                        // that row is lost while the rest of the batch still commits.
                        db.insert("vcard", null, initialValues);
                    }
                    mContentResolver.notifyChange(VCardContract.CONTENT_URI, null);
                    break;

                case ROOM_MEMBER_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insert("room_member", null, initialValues);
                    }
                    mContentResolver.notifyChange(MucMemberJidsUri.CONTENT_URI, null);
                    break;
                case ROOM_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insertWithOnConflict("room", null, initialValues,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    mContentResolver.notifyChange(RoomContract.CONTENT_URI, null);
                    break;
                case RECENT_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues)
                    {
                        // Null entries are skipped only for recent; in the other cases a null
                        // entry throws and rolls back the whole batch.
                        if (initialValues != null)
                            db.insertWithOnConflict("recent", null, initialValues,
                                    SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                    break;
                case ROSTER_CONFIGURATION_TABLE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insert("configuration", null, initialValues);
                    }
                    mContentResolver.notifyChange(ConfigurationContract.CONTENT_URI, null);
                    mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
                    break;
                case ORG_NODE_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insert("org_node", null, initialValues);
                    }
                    mContentResolver.notifyChange(OrgNodeContract.CONTENT_URI, null);
                    break;
                case SEARCH_INDEX_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insert("search_index", null, initialValues);
                    }
                    mContentResolver.notifyChange(ContactSearchUri.CONTENT_URI, null);
                    break;
                case SUBSCRIPTION_CODE:
                    for (ContentValues initialValues : bulkValues) {
                        db.insert("subscription", null, initialValues);
                    }
                    mContentResolver.notifyChange(SubscriptionContract.CONTENT_URI, null);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI " + url);
            }
            // Must come before endTransaction; without it endTransaction rolls back every row
            // written above.
            db.setTransactionSuccessful();
            rowId = bulkValues.length;
        }
        catch(Exception e){
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return rowId;
    }


    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        SQLiteDatabase db =  getDatabase();
        ContentProviderResult[] results = null;
        db.beginTransaction();
        try
        {
            results = super.applyBatch(operations);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        return results;
    }

    // 查询受影响消息所属的会话jid
    private String[] getSessionJids(SQLiteDatabase db, Uri url,
                                    String selection, String[] selectionArgs) {
        String[] result = null;

        Cursor cursor = null;

        String rowId = url.getLastPathSegment();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("message");
        qb.setDistinct(true);
        switch (uriMatcher.match(url))
        {
            case MESSAGE_TABLE_CODE:

                break;

            case MESSAGE_TABLE_ROW_ID_CODE:
                qb.appendWhere("_id=" + rowId);
                break;
            case MESSAGE_TABLE_STANZA_ID_CODE:
                qb.appendWhere("stanza_id=" + DatabaseUtils.sqlEscapeString(rowId));
                break;
            case MESSAGE_TABLE_SESSION_CODE:
                qb.appendWhere("session_bare_jid=" + DatabaseUtils.sqlEscapeString(rowId));
                break;
            default:
                throw new IllegalArgumentException("Not Message Uri : " + url);
        }
        // Passes the caller's selection and args unchanged; the final null is the row limit.
        cursor = qb.query(db, new String[] {
                "session_bare_jid"
        }, selection, selectionArgs, null, null, null, null);
        if (cursor != null) {
            try {
                // The array is sized from getCount, so each row fills exactly one slot in cursor
                // order.
                result = new String[cursor.getCount()];
                int index = 0;
                while (cursor.moveToNext()) {
                    result[index++] = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Sends one notification per session URI, message/session/<jid>. A null array, which
     * getSessionJids returns when no cursor comes back, sends nothing.
     */
    private void notifyChanges(String[] jids) {
        if (jids != null) {
            for (String jid : jids) {
                mContentResolver.notifyChange(Uri.withAppendedPath(MessageContract.SESSION_URI, jid),null);
            }
        }
    }

    /**
     * Whole-table codes pass the caller's where and whereArgs straight through. For roster, vcard,
     * room, room_member, recent, configuration, org_node and search-index key URIs, the caller's
     * filter is ignored and the key is bound as the only argument. Message key URIs AND the key
     * with the caller's where. Unknown URIs throw.
     */
    @Override
    public int delete(Uri url, String where, String[] whereArgs)
    {
        int count = 0;
        int match = uriMatcher.match(url);
        SQLiteDatabase db = getDatabase();
        String rowId = url.getLastPathSegment();
        String[] jids = null;

        switch (match)
        {
            case MESSAGE_TABLE_CODE:
                // Session JIDs are read before the rows disappear and are notified afterwards,
                // even when nothing was deleted.
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.delete("message", where, whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_ROW_ID_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                // The id comes from a "#" segment, so it is digits only and is spliced in quoted
                // rather than bound.
                count = db.delete("message", addSelection(where, "_id='" + rowId + "'"), whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_STANZA_ID_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.delete("message", addSelection(where, "stanza_id=" + DatabaseUtils.sqlEscapeString(rowId)), whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_SESSION_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.delete("message", addSelection(where, "session_bare_jid=" + DatabaseUtils.sqlEscapeString(rowId)), whereArgs);
                notifyChanges(jids);
                break;

            case ROSTER_TABLE_CODE:
                count = db.delete("roster", where, whereArgs);
                break;

            case ROSTER_TABLE_ROW_ID_CODE:
                count = db.delete("roster", "_id=?", new String[] { rowId });
                break;

            case ROSTER_TABLE_BARE_JID_CODE:
                count = db.delete("roster", "bare_jid=?", new String[] { rowId });
                break;
            case VCARD_TABLE_CODE:
                count = db.delete("vcard", where, whereArgs);
                break;
            case VCARD_TABLE_ROW_ID_CODE:
                count = db.delete("vcard", "_id=?", new String[] { rowId });
                break;
            case VCARD_TABLE_BARE_JID_CODE:
                count = db.delete("vcard", "bare_jid=?", new String[] { rowId });
                break;
            case ROOM_TABLE_CODE:
                count = db.delete("room", where, whereArgs);
                break;

            case ROOM_TABLE_ROOM_ID_CODE:
                count = db.delete("room", "_id=?", new String[] { rowId });
                break;

            case ROOM_TABLE_ROOM_CODE:
                count = db.delete("room", "bare_jid=?", new String[] { rowId });
                break;

            case ROOM_MEMBER_TABLE_CODE:
                count = db.delete("room_member", where, whereArgs);
                break;

            case ROOM_MEMBER_TABLE_ROOM_JID_CODE:
                count = db.delete("room_member", "room_jid=?", new String[] { rowId });
                break;

            case ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE:
                List<String> pathSegments = url.getPathSegments();
                String roomJid = pathSegments.get(pathSegments.size() - 2);
                // addSelection("room_jid=?", "member_jid=?") yields "(member_jid=?) AND
                // (room_jid=?)". The args {rowId, roomJid} therefore bind the member (last
                // segment) first and the room second.
                count = db.delete(
                        "room_member",
                        addSelection("room_jid=?", "member_jid=?"),
                        new String[] {rowId, roomJid });
                break;
            case RECENT_TABLE_CODE:
                count = db.delete("recent", where, whereArgs);
                break;

            case RECENT_TABLE_ROW_ID_CODE:
                count = db.delete("recent", "_id=?", new String[] { rowId });
                break;

            case RECENT_TABLE_BARE_JID_CODE:
                count = db.delete("recent", "bare_jid=?", new String[] { rowId });
                break;
            case ROSTER_CONFIGURATION_TABLE_CODE:
                count = db.delete("configuration", where, whereArgs);
                break;
            case ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE:
                count = db.delete("configuration", "_id=?",
                        new String[] { rowId });
                break;
            case ORG_NODE_CODE:
                count = db.delete("org_node", where, whereArgs);
                break;
            case ORG_NODE_ROW_ID_CODE:
                count = db.delete("org_node", "current_org_id=?", new String[] { rowId });
                break;
            case SEARCH_INDEX_CODE:
                // 删除索引
                count = db.delete("search_index", where, whereArgs);
                break;
            case SEARCH_INDEX_ROW_ID_CODE:
                // 删除索引
                count = db.delete("search_index", "bare_jid=?",
                        new String[] { rowId });
                break;
            case SUBSCRIPTION_CODE:
                count = db.delete("subscription", where, whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + url);
        }

        // The request URI is notified only when rows were removed. Message and configuration
        // deletes also notify ContactsUri.
        if (count > 0) {

            mContentResolver.notifyChange(url, null);

            if (match == MESSAGE_TABLE_CODE
                    || match == MESSAGE_TABLE_ROW_ID_CODE
                    || match == MESSAGE_TABLE_STANZA_ID_CODE
                    || match == MESSAGE_TABLE_SESSION_CODE
                    || match == ROSTER_CONFIGURATION_TABLE_CODE
                    || match == ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE) {
                mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
            }
        }
        return count;
    }

    @Override
    public int update(Uri url, ContentValues values, String where, String[] whereArgs)
    {
        int count = 0;
        int match = uriMatcher.match(url);
        SQLiteDatabase db = getDatabase();
        String rowId = url.getLastPathSegment();
        String[] jids = null;

        switch (uriMatcher.match(url))
        {
            case MESSAGE_TABLE_CODE:
                // Reads with the same selection the update uses. An update that changes
                // session_bare_jid still notifies the session the rows had before the change.
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.update("message", values, where, whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_ROW_ID_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.update("message", values, addSelection(where, "_id='" + rowId + "'"), whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_STANZA_ID_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.update("message", values,
                        addSelection(where, "stanza_id=" + DatabaseUtils.sqlEscapeString(rowId)), whereArgs);
                notifyChanges(jids);
                break;

            case MESSAGE_TABLE_SESSION_CODE:
                jids = getSessionJids(db, url, where, whereArgs);
                count = db.update("message", values, addSelection(where, "session_bare_jid="
                        + DatabaseUtils.sqlEscapeString(rowId)), whereArgs);
                notifyChanges(jids);
                break;

            case ROSTER_TABLE_CODE:
                count = db.update("roster", values, where, whereArgs);
                break;
            case ROSTER_TABLE_ROW_ID_CODE:
                count = db.update("roster", values, "_id=?", new String[] { rowId });
                break;
            case ROSTER_TABLE_BARE_JID_CODE:
                count = db.update("roster", values, "bare_jid=?", new String[] { rowId });
                break;
            case VCARD_TABLE_CODE:
                count = db.update("vcard", values, where, whereArgs);
                break;
            case VCARD_TABLE_ROW_ID_CODE:
                count = db.update("vcard", values, "_id=?", new String[] { rowId });
                break;
            case VCARD_TABLE_BARE_JID_CODE:
                count = db.update("vcard", values, "bare_jid=?", new String[] { rowId });
                break;
            case ROOM_TABLE_CODE:
                count = db.update("room", values, where, whereArgs);
                break;

            case ROOM_TABLE_ROOM_ID_CODE:
                count = db.update("room", values, "_id=?", new String[] { rowId });
                break;

            case ROOM_TABLE_ROOM_CODE:
                count = db.update("room", values, "bare_jid=?", new String[] { rowId });
                break;

            case ROOM_MEMBER_TABLE_CODE:
                count = db.update("room_member", values, where, whereArgs);
                break;

            case ROOM_MEMBER_TABLE_ROOM_JID_CODE:
                count = db.update("room_member", values, "room_jid=?", new String[] { rowId });
                break;

            case ROOM_MEMBER_TABLE_ROOM_MEMBER_CODE:
                List<String> pathSegments = url.getPathSegments();
                String roomJid = pathSegments.get(pathSegments.size() - 2);
                // Same binding as in delete: the built clause is "(member_jid=?) AND
                // (room_jid=?)", with the member from the last segment and the room from the one
                // before it.
                count = db.update(
                        "room_member",
                        values,
                        addSelection("room_jid=?", "member_jid=?"),
                        new String[] { rowId, roomJid });
                break;
            case RECENT_TABLE_CODE:
                ImeLogUtilC.SystemOut("==来源===更新最近联系人===RECENT");
                count = db.update("recent", values, where, whereArgs);
                break;

            case RECENT_TABLE_ROW_ID_CODE:
                ImeLogUtilC.SystemOut("==来源===更新最近联系人===RECENT_ID");
                count = db.update("recent", values, "_id=?", new String[] { rowId });
                break;

            case RECENT_TABLE_BARE_JID_CODE:
                ImeLogUtilC.SystemOut("==来源===更新最近联系人===RECENT_BARE_JID");
                count = db.update("recent", values, "bare_jid=?", new String[] { rowId });
                break;
            case ROSTER_CONFIGURATION_TABLE_CODE:
                count = db.update("configuration", values, where, whereArgs);
                break;
            case ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE:
                count = db.update("configuration", values, "_id=?",
                        new String[] { rowId });
                break;
            case ORG_NODE_CODE:
                count = db.update("org_node", values, where, whereArgs);
                break;
            case ORG_NODE_ROW_ID_CODE:
                count = db.update("org_node", values, "current_org_id=?",
                        new String[] { rowId });
                break;
            case SEARCH_INDEX_CODE:
                // 修改索引表的数据
                count = db.update("search_index", values, where, whereArgs);
                break;
            case SEARCH_INDEX_ROW_ID_CODE:
                // 修改索引表的数据
                count = db.update("search_index", values, "bare_jid=?",
                        new String[] { rowId });
                break;
            case SUBSCRIPTION_CODE:
                // 修改订阅表的数据
                count = db.update("subscription", values, "bare_jid=?",
                        new String[] { rowId });
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + url);
        }

        // Like delete, it sends nothing when no row changed. Message and configuration updates
        // also notify ContactsUri.
        if (count > 0) {
            mContentResolver.notifyChange(url, null);

            if (match == MESSAGE_TABLE_CODE || match == MESSAGE_TABLE_ROW_ID_CODE
                    || match == MESSAGE_TABLE_STANZA_ID_CODE || match == MESSAGE_TABLE_SESSION_CODE
                    || match == ROSTER_CONFIGURATION_TABLE_CODE || match == ROSTER_CONFIGURATION_TABLE_ROW_ID_CODE) {
                mContentResolver.notifyChange(ContactsUri.CONTENT_URI, null);
            }

            // Message and recent updates can change unread counts or session ordering, so they
            // also notify the unread and sessions URIs.
            if (match == MESSAGE_TABLE_CODE
                    || match == MESSAGE_TABLE_ROW_ID_CODE
                    || match == MESSAGE_TABLE_STANZA_ID_CODE
                    || match == MESSAGE_TABLE_SESSION_CODE
                    || match == RECENT_TABLE_CODE
                    || match == RECENT_TABLE_ROW_ID_CODE
                    || match == RECENT_TABLE_BARE_JID_CODE) {
                mContentResolver.notifyChange(MessageContract.UNREAD_URI, null);
                mContentResolver.notifyChange(MessageContract.SESSIONS_URI, null);
            }
        }
        return count;
    }

}
