package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Holds one shared instance of each store in static fields, so any class can reach them without
 * holding this object.
 */
public class DatabaseManager {

	public static Context context;
	public static DatabaseManager instance;

	public static MessageDatabase messageDao;
	public static ConversationStore conversationDao;
	public static ConversationCacheStore memoryStore;
	public static UserDatabaseHelper userDao;
	public static GroupDatabase groupDao;
	public static ImeDatabaseHelper vCardDao;
	public static OrgDatabaseHelper orgDao;
	public static NoticeStore groupNoticeDao;
	public static RoomConfigDatabaseHelper conversationSettingDao;
	public static TokenDatabaseHelper tokenDao;

	static {
		instance = null;

		messageDao = null;
		conversationDao = null;
		memoryStore = null;
		userDao = null;
		groupDao = null;
		vCardDao = null;
		orgDao = null;
		groupNoticeDao = null;
		conversationSettingDao = null;
		tokenDao = null;
	}
	
	/**
	 * Reads the static context, so context must be assigned before this runs. Each call replaces
	 * every store with a new instance.
	 */
	public DatabaseManager() {
		messageDao = new MessageDatabase(context);
		conversationDao = new ConversationStore(context);
		memoryStore = new ConversationCacheStore();
		userDao = new UserDatabaseHelper(context);
		groupDao = new GroupDatabase(context);
		vCardDao = new ImeDatabaseHelper(context);
		orgDao = new OrgDatabaseHelper(context);
		groupNoticeDao = new NoticeStore(context);
		conversationSettingDao = new RoomConfigDatabaseHelper(context);
		tokenDao = new TokenDatabaseHelper(context);
	}
	
	/**
	 * Ready once context is set and the stores exist. Only messageDao is checked, because the
	 * constructor assigns all stores in the same call.
	 */
	public static boolean isReady() {
		if(context == null) return false;
		if(messageDao == null) return false;
		return true;
	}
	
	public static void upgradeTables(SQLiteDatabase db, int oldVersion, int currentVersion){
	}
	
	
	/**
	 * Every statement uses IF NOT EXISTS, so running this on an existing database is harmless. It
	 * never changes a table that already exists, though: a column added here reaches only new
	 * databases. Each index follows its table because the index needs the table to exist.
	 */
	public static void createTables(SQLiteDatabase db) {
		
		
		// db is declared SQLiteDatabase, so any non-null db takes the else branch and goes through
		// the instrumentation wrapper. The same holds for every check below.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL( "CREATE TABLE IF NOT EXISTS IMEUser ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'jid' TEXT NOT NULL,'photoUrl' TEXT,"+
					"'thumbUrl' TEXT,'username' TEXT,'xsid' TEXT,'nickname' TEXT,'signature' TEXT,"+
					"'type' TEXT,'email' TEXT,'mobile' TEXT,'tag' INTEGER,'version' integer(13,0),"+
					"'pinyin' TEXT, 'firstletter' TEXT, 'remark' TEXT)");
		} else {
			// SQLite ignores sizes such as integer(13,0). The column only gets INTEGER affinity
			// and holds values up to 64 bits.
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS IMEUser ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'jid' TEXT NOT NULL,'photoUrl' TEXT,"+
					"'thumbUrl' TEXT,'username' TEXT,'xsid' TEXT,'nickname' TEXT,'signature' TEXT,"+
					"'type' TEXT,'email' TEXT,'mobile' TEXT,'tag' INTEGER,'version' integer(13,0),"+
					"'pinyin' TEXT, 'firstletter' TEXT, 'remark' TEXT)");
		}
		
		// Unique on jid, so inserting a second user with the same jid fails with a constraint
		// error instead of replacing the row.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE UNIQUE INDEX if not exists select_jid_idx ON IMEUser(jid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX if not exists select_jid_idx ON IMEUser(jid)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_nickname_idx ON IMEUser(nickname)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_nickname_idx ON IMEUser(nickname)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_signature_idx ON IMEUser(signature)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_signature_idx ON IMEUser(signature)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_email_idx ON IMEUser(email)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_email_idx ON IMEUser(email)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_mobile_idx ON IMEUser(mobile)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_mobile_idx ON IMEUser(mobile)");
		}
		
		
		// dealedState defaults to 0 when an insert omits it. AUTOINCREMENT keeps ids from being
		// reused after deletes.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE if not exists 'IMEMessagePacket' "+
					"('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + 
					"'peerid' text,"+
					"'text' text,"+
					"'srcid' text NOT NULL," + 
					"'dstid' text NOT NULL," + 
					"'packettype' integer NOT NULL," + 
					"'bodytype' integer NOT NULL,"+
					"'srccts' integer(13,0),"+
					"'cts' integer(13,0)," + 
					"'serverid' integer(20,0)," + 
					"'random' text," +
					"'srcdeviceid' text," + 
					"'lastsyncwithserver' integer(13,0)," + 
					"'uts' integer(13,0)," + 
					"'thumbnailsize' text,"+
					"'bodyurl' text,"+
					"'status' integer," +
					"'sendStatus' integer,"+
					"'voiceStatus' integer,"+
					"'body' blob," +
					"'dealedState' integer not null default 0)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE if not exists 'IMEMessagePacket' "+
					"('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + 
					"'peerid' text,"+
					"'text' text,"+
					"'srcid' text NOT NULL," + 
					"'dstid' text NOT NULL," + 
					"'packettype' integer NOT NULL," + 
					"'bodytype' integer NOT NULL,"+
					"'srccts' integer(13,0),"+
					"'cts' integer(13,0)," + 
					"'serverid' integer(20,0)," + 
					"'random' text," +
					"'srcdeviceid' text," + 
					"'lastsyncwithserver' integer(13,0)," + 
					"'uts' integer(13,0)," + 
					"'thumbnailsize' text,"+
					"'bodyurl' text,"+
					"'status' integer," +
					"'sendStatus' integer,"+
					"'voiceStatus' integer,"+
					"'body' blob," +
					"'dealedState' integer not null default 0)");
		}
		
		
		// Allows at most one message per peerid, serverid and cts. SQLite treats NULLs as distinct
		// here, so rows with a null serverid or cts are never rejected as duplicates.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE UNIQUE INDEX if not exists select_unique_idx ON IMEMessagePacket(peerid,serverid,cts)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX if not exists select_unique_idx ON IMEMessagePacket(peerid,serverid,cts)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_peer_idx ON IMEMessagePacket(peerid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_peer_idx ON IMEMessagePacket(peerid)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_serverid_idx ON IMEMessagePacket(serverid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_serverid_idx ON IMEMessagePacket(serverid)");
		}
		// This index covers cts, not srccts.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_srccts_idx ON IMEMessagePacket(cts)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_srccts_idx ON IMEMessagePacket(cts)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_random_idx ON IMEMessagePacket(random)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_random_idx ON IMEMessagePacket(random)");
		}
		// Leads with peerid, so it also serves lookups by peerid alone.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_bodytype_idx ON IMEMessagePacket(peerid,bodytype)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_bodytype_idx ON IMEMessagePacket(peerid,bodytype)");
		}
		
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE if not exists IMEConversation ("+
					"'id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"+
					"'maxserverid' integer(20,0),"+
					"'maxsyncid' integer,"+
					"'lastpackettime' integer(13,0),"+
					"'ownerid' text,"+
					"'otherid' text,"+
					"'syncmsgts' integer(13,0),"+
					"'readmaxid' integer(20,0),"+
					"'display' integer,"+
					"'muted' integer," +
					"'fixedtop' integer," +
					"'cts' integer(13,0)," +
					"'uts' integer(13,0)," +
					"'lastsyncwithserver' integer," +
					"'toptime' integer)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE if not exists IMEConversation ("+
					"'id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"+
					"'maxserverid' integer(20,0),"+
					"'maxsyncid' integer,"+
					"'lastpackettime' integer(13,0),"+
					"'ownerid' text,"+
					"'otherid' text,"+
					"'syncmsgts' integer(13,0),"+
					"'readmaxid' integer(20,0),"+
					"'display' integer,"+
					"'muted' integer," +
					"'fixedtop' integer," +
					"'cts' integer(13,0)," +
					"'uts' integer(13,0)," +
					"'lastsyncwithserver' integer," +
					"'toptime' integer)");
		}

		// One conversation per owner and peer pair. A second insert for the same pair fails.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE UNIQUE INDEX if not exists select_ownerother_idx ON IMEConversation(ownerid,otherid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX if not exists select_ownerother_idx ON IMEConversation(ownerid,otherid)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_syncmsgts_idx ON IMEConversation(syncmsgts)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_syncmsgts_idx ON IMEConversation(syncmsgts)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_lasttime_idx ON IMEConversation(lastpackettime)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_lasttime_idx ON IMEConversation(lastpackettime)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_owner_idx ON IMEConversation(ownerid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_owner_idx ON IMEConversation(ownerid)");
		}
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX if not exists select_other_idx ON IMEConversation(otherid)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX if not exists select_other_idx ON IMEConversation(otherid)");
		}
		
		// With ON CONFLICT REPLACE, inserting an existing groupjid deletes the old row and inserts
		// the new one. The row gets a new _id, and any column not supplied becomes NULL.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMEGroup" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'groupjid' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'name' TEXT,"
					+ "'firstletter' TEXT,"
					+ "'description' TEXT,"
					+ "'photoUrl' TEXT,"
					+ "'thumbUrl' TEXT,"
					+ "'category' INTEGER,"
					+ "'joinStatus' INTEGER,"
					+ "'isDeleted' INTEGER" + ")");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMEGroup" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'groupjid' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'name' TEXT,"
					+ "'firstletter' TEXT,"
					+ "'description' TEXT,"
					+ "'photoUrl' TEXT,"
					+ "'thumbUrl' TEXT,"
					+ "'category' INTEGER,"
					+ "'joinStatus' INTEGER,"
					+ "'isDeleted' INTEGER" + ")");
		}
		
		// No unique key here, so the same member can be stored more than once for a group.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMEGroupMember" + " ("
					+ "'id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'groupjid' TEXT,"
					+ "'jid' TEXT,"
					+ "'name' TEXT,"
					+ "'markname' TEXT,"
					+ "'username' TEXT,"
					+ "'account' TEXT,"
					+ "'firstletter' TEXT,"
					+ "'allletter' TEXT,"
					+ "'role' INTEGER" + ")");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMEGroupMember" + " ("
					+ "'id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'groupjid' TEXT,"
					+ "'jid' TEXT,"
					+ "'name' TEXT,"
					+ "'markname' TEXT,"
					+ "'username' TEXT,"
					+ "'account' TEXT,"
					+ "'firstletter' TEXT,"
					+ "'allletter' TEXT,"
					+ "'role' INTEGER" + ")");
		}
		

		// notice_id replaces on conflict, the same way groupjid does in IMEGroup.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMEGroupNotice" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'notice_id' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'groupjid' TEXT,"
					+ "'author' TEXT,"
					+ "'notice_time' INTEGER,"
					+ "'notice_title' TEXT,"
					+ "'notice_content' TEXT)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMEGroupNotice" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'notice_id' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'groupjid' TEXT,"
					+ "'author' TEXT,"
					+ "'notice_time' INTEGER,"
					+ "'notice_title' TEXT,"
					+ "'notice_content' TEXT)");
		}

		// room_id replaces on conflict, which keeps one settings row per room.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMERoomConfig" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'room_id' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'istop' INTEGER,"
					+ "'isdisturb' INTEGER)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMERoomConfig" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'room_id' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'istop' INTEGER,"
					+ "'isdisturb' INTEGER)");
		}
		
		// jid replaces on conflict, so saving a card for a known jid overwrites the earlier row.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMEVCard" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'jid' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'username' TEXT,"
					+ "'photoUrl' TEXT,"
					+ "'thumbUrl' TEXT,"
					+ "'email' TEXT,"
					+ "'mobile' TEXT,"
					+ "'signature' TEXT,"
					+ "'gender' TEXT,"
					+ "'idPath' TEXT,"
					+ "'orgName' TEXT,"
					+ "'status' INTEGER,"
					+ "'parentId' TEXT)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMEVCard" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'jid' TEXT UNIQUE ON CONFLICT REPLACE NOT NULL,"
					+ "'username' TEXT,"
					+ "'photoUrl' TEXT,"
					+ "'thumbUrl' TEXT,"
					+ "'email' TEXT,"
					+ "'mobile' TEXT,"
					+ "'signature' TEXT,"
					+ "'gender' TEXT,"
					+ "'idPath' TEXT,"
					+ "'orgName' TEXT,"
					+ "'status' INTEGER,"
					+ "'parentId' TEXT)");
		}
		
		// No column besides _id is unique or NOT NULL, so duplicate rows are kept.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + "IMEOrg" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'current_org_id' TEXT ," 
					+ "'child_id' TEXT,"
					+ "'type' INTEGER,"
					+ "'name' TEXT,"
					+ "'jid' TEXT)");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS " + "IMEOrg" + " ("
					+ "'_id' integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "'current_org_id' TEXT ," 
					+ "'child_id' TEXT,"
					+ "'type' INTEGER,"
					+ "'name' TEXT,"
					+ "'jid' TEXT)");
		}
	}
	/**
	 * True only when sqlite_master has an object named table whose CREATE text contains sql. LIKE
	 * is case-insensitive for ASCII, and a % or _ inside sql acts as a wildcard. Any exception
	 * counts as not found.
	 */
	public static boolean hasSchemaEntry(SQLiteDatabase db, String table, String sql) {
        Cursor cursor = null;
        boolean rel = true;
        try {
        	// For table "IMEUser" and sql "remark", the pattern becomes "%remark%".
        	String[]selectionArgs = new String[]{table, "%" + sql + "%"};
        	if (!(db instanceof SQLiteDatabase)) {
	            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?", 
	            			selectionArgs);
        	} else {
        		cursor = SQLiteInstrumentation.rawQuery(db, "select * from sqlite_master where name = ? and sql like ?", 
        				selectionArgs);
        	}
            if (cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst()) {
            	rel = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rel = false;
        } finally {
            // Runs on every path, including after an exception, so the cursor is never left open.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return rel;
    }
}
