/*
 * Keeps two per-room flags, istop and isdisturb, in the shared database and turns them into
 * ConversationFlags objects. loadRooms reads every row into a map keyed by room_id. getFlags reads
 * one room and, if it has no row, inserts one with both flags 0. The update methods change one
 * flag on an existing row. Reads spell the table IMEroomConfig and writes spell it IMERoomConfig;
 * SQLite matches table names without regard to case, so both name one table.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;

public class RoomConfigDatabaseHelper extends SQLiteOpenHelper {
   public RoomConfigDatabaseHelper(Context context) {
      super(context, DatabaseConfig.databaseName, (SQLiteDatabase.CursorFactory)null, DatabaseConfig.databaseVersion);
   }

   /**
    * This never returns null. It returns an empty map when the table has no rows or the query
    * fails. Rows with an empty room_id are skipped, and if room_id repeats, the row read last
    * wins.
    */
   public HashMap<String, ConversationFlags> loadRooms() {
      Cursor cursor = null;
      HashMap<String, ConversationFlags> rooms = new HashMap<>();
      try {
         SQLiteDatabase database = this.getReadableDatabase();
         if(!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery("select * from IMEroomConfig", (String[])null);
         } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase)database, "select * from IMEroomConfig", (String[])null);
         }
         // A null or empty result is turned into an exception so that it leaves through the catch
         // with the empty map.
         if(cursor == null || cursor.getCount() <= 0) {
            throw new Exception();
         }
         // Puts the cursor before the first row so that the first moveToNext lands on row 0.
         cursor.moveToPosition(-1);

         while(cursor.moveToNext()) {
            String roomId = cursor.getString(cursor.getColumnIndex("room_id"));
            if(!TextUtils.isEmpty(roomId)) {
               ConversationFlags flags = new ConversationFlags(roomId);
               flags.istop = cursor.getInt(cursor.getColumnIndex("istop"));
               flags.isdisturb = cursor.getInt(cursor.getColumnIndex("isdisturb"));
               rooms.put(roomId, flags);
            }
         }
      } catch (Exception e) {
         // no rows or a failed read: return what was collected so far
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      return rooms;
   }

   /**
    * An empty roomId does nothing. INSERT OR IGNORE skips the row when it would break a table
    * constraint, leaving any row it conflicts with unchanged. There is no try here, so database
    * errors reach the caller.
    */
   public void insertRoom(String roomId) {
      if(!TextUtils.isEmpty(roomId)) {
         SQLiteDatabase database = this.getWritableDatabase();
         String sql = "INSERT OR IGNORE INTO IMERoomConfig(room_id,istop,isdisturb) VALUES(?,?,?)";
         Object[] args = new Object[]{roomId, Integer.valueOf(0), Integer.valueOf(0)};
         if(!(database instanceof SQLiteDatabase)) {
            database.execSQL(sql, args);
         } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql, args);
         }
      }

   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      DatabaseManager.createTables(database);
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      DatabaseManager.upgradeTables(database, oldVersion, newVersion);
   }

   /**
    * Returns null for an empty roomId. Otherwise the flags start at whatever the ConversationFlags
    * constructor gives and are overwritten by each matching row, so the last row wins. A missing
    * row, or any failure while reading, calls insertRoom, and the object returned keeps its
    * constructor values.
    */
   public ConversationFlags getFlags(String roomId) {
      if(TextUtils.isEmpty(roomId)) {
         return null;
      }
      ConversationFlags flags = new ConversationFlags(roomId);
      Cursor cursor = null;
      try {
         SQLiteDatabase database = this.getReadableDatabase();
         String[] args = new String[]{roomId};
         if(!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery("select * from IMEroomConfig where room_id=?", args);
         } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase)database, "select * from IMEroomConfig where room_id=?", args);
         }
         if(cursor == null || cursor.getCount() <= 0) {
            throw new Exception();
         }
         // Rewinds to before the first row so the loop visits every matching row.
         cursor.moveToPosition(-1);

         while(cursor.moveToNext()) {
            flags.istop = cursor.getInt(cursor.getColumnIndex("istop"));
            flags.isdisturb = cursor.getInt(cursor.getColumnIndex("isdisturb"));
         }
      } catch (Exception e) {
         // no stored row yet: create one with default flags
         this.insertRoom(roomId);
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      return flags;
   }

   /**
    * Updates only an existing row. If there is no row for roomId, nothing changes, so getFlags or
    * insertRoom must run first. An empty roomId is ignored.
    */
   /** The names the settings screens give updateTop and updateDisturb. */
   public void setTop(String roomId, int isTop) {
      updateTop(roomId, isTop);
   }

   public void setNotDisturb(String roomId, int isDisturb) {
      updateDisturb(roomId, isDisturb);
   }

   /**
    * Writes the given value as it is, with no check that it is 0 or 1.
    */
   public void updateDisturb(String roomId, int isDisturb) {
      if(!TextUtils.isEmpty(roomId)) {
         SQLiteDatabase database = this.getWritableDatabase();
         String sql = "update IMERoomConfig set isdisturb=? where room_id=?";
         Object[] args = new Object[]{Integer.valueOf(isDisturb), roomId};
         if(!(database instanceof SQLiteDatabase)) {
            database.execSQL(sql, args);
         } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql, args);
         }
      }

   }

   /**
    * Same shape as updateDisturb but writes istop. If no row has this room_id, the update matches
    * nothing and no error is raised.
    */
   public void updateTop(String roomId, int isTop) {
      if(!TextUtils.isEmpty(roomId)) {
         SQLiteDatabase database = this.getWritableDatabase();
         String sql = "update IMERoomConfig set istop=? where room_id=?";
         Object[] args = new Object[]{Integer.valueOf(isTop), roomId};
         if(!(database instanceof SQLiteDatabase)) {
            database.execSQL(sql, args);
         } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql, args);
         }
      }

   }
}
