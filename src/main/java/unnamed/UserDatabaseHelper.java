/*
 * Stores and reads contact profiles in the IMEUser table of the database file that the other
 * helpers share, and hands table creation and upgrade to DatabaseManager. saveUser writes a whole
 * row, turning empty contact strings into "". The readers skip empty values, so a field saved
 * empty reads back as the UserInfo default. readUser backs the full-table loadAllUsers, and
 * queryUser repeats its mapping inline for one jid. loadAllUsers opens its database through
 * DatabaseManager.vCardDao, while the other methods use this helper's own, and no method here
 * catches exceptions, so database errors reach the caller.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the IMEUser table.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {
   /**
    * DatabaseConfig supplies the same name and version the other helpers pass, so every helper
    * opens one file; the database itself is opened only when a get...Database call first needs it.
    */
   public UserDatabaseHelper(Context context) {
      super(context, DatabaseConfig.databaseName, (SQLiteDatabase.CursorFactory)null, DatabaseConfig.databaseVersion);
   }

   /**
    * Deletes every row, with no filter.
    */
   public void deleteAllUsers() {
      SQLiteDatabase database = this.getWritableDatabase();
      String sql = "delete from IMEUser";
      // The declared type makes this test true whenever database is non-null, so the statement
      // normally runs through the SQLiteInstrumentation wrapper.
      if(!(database instanceof SQLiteDatabase)) {
         database.execSQL(sql);
      } else {
         SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql);
      }

   }

   /**
    * Removes every row whose jid equals the argument; matching is exact, since the value is bound
    * rather than written into the SQL text.
    */
   public void deleteUser(String jid) {
      SQLiteDatabase database = this.getWritableDatabase();
      String sql = "delete from IMEUser WHERE jid=?";
      // A String array is passed where execSQL takes Object[], binding the single placeholder.
      String[] args = new String[]{jid};
      if(!(database instanceof SQLiteDatabase)) {
         database.execSQL(sql, args);
      } else {
         SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql, args);
      }

   }

   /**
    * Reads through DatabaseManager.vCardDao's connection, not this helper's. Returns an
    * empty list when there are no rows. Query exceptions reach the caller because nothing here
    * catches them.
    */
   public List<UserInfo> loadAllUsers() {
      List<UserInfo> users = new ArrayList<>();
      SQLiteDatabase database = DatabaseManager.vCardDao.getReadableDatabase();
      Cursor cursor;
      if(!(database instanceof SQLiteDatabase)) {
         // Reads all columns, because readUser looks up every column it copies by name.
         cursor = database.rawQuery("SELECT * FROM IMEUser", (String[])null);
      } else {
         cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase)database, "SELECT * FROM IMEUser", (String[])null);
      }

      // readUser fills each new UserInfo from the row the cursor is on.
      while(cursor != null && cursor.moveToNext()) {
         UserInfo user = new UserInfo();
         this.readUser(cursor, user);
         users.add(user);
      }

      if(cursor != null) {
         cursor.close();
      }

      // The query has no ORDER BY, so the list follows whatever order SQLite returns the rows in.
      return users;
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      // SQLiteOpenHelper calls this only when the file has no tables yet, and whichever helper
      // opens the file first triggers it, which is why creation lives in DatabaseManager rather
      // than here.
      DatabaseManager.createTables(database);
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Both version numbers pass through unchanged, so the migration steps are decided in
      // DatabaseManager alone.
      DatabaseManager.upgradeTables(database, oldVersion, newVersion);
   }

   /**
    * Always returns a UserInfo. With no matching row, its fields stay at their defaults. With
    * several matches, each later row overwrites only its non-empty fields. Same column mapping as
    * readUser.
    */
   public UserInfo queryUser(String jid) {
      // Created before the query, so the method has an object to return even when no row matches.
      UserInfo user = new UserInfo();
      SQLiteDatabase database = this.getReadableDatabase();
      String sql = "SELECT * FROM IMEUser WHERE jid=?";
      String[] args = new String[]{jid};
      Cursor cursor;
      if(!(database instanceof SQLiteDatabase)) {
         cursor = database.rawQuery(sql, args);
      } else {
         cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase)database, sql, args);
      }

      // All matching rows overlay the same object: if the first row has nickname "a" and the
      // second has "", user keeps "a", while a non-empty second value would replace it.
      while(cursor != null && cursor.moveToNext()) {
         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("jid")))) {
            user.contact.setJid(cursor.getString(cursor.getColumnIndex("jid")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("photoUrl")))) {
            user.contact.setPhotoUrl(cursor.getString(cursor.getColumnIndex("photoUrl")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("thumbUrl")))) {
            user.contact.setThumbUrl(cursor.getString(cursor.getColumnIndex("thumbUrl")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("username")))) {
            user.contact.setUsername(cursor.getString(cursor.getColumnIndex("username")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("xsid")))) {
            user.contact.setXsid(cursor.getString(cursor.getColumnIndex("xsid")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("nickname")))) {
            user.contact.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("signature")))) {
            user.contact.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
         }

         // type is read as a string, matching saveUser, which writes contact.getType() as a
         // string.
         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("type")))) {
            user.contact.setType(cursor.getString(cursor.getColumnIndex("type")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("email")))) {
            user.contact.setEmail(cursor.getString(cursor.getColumnIndex("email")));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("mobile")))) {
            user.contact.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
         }

         // version is copied only when positive; 0 or below keeps the default.
         if(cursor.getInt(cursor.getColumnIndex("version")) > 0) {
            user.contact.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
         }

         // The pinyin column feeds sortKey and firstletter feeds sortLetter, the same pairs
         // saveUser writes back.
         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("pinyin")))) {
            user.sortKey = cursor.getString(cursor.getColumnIndex("pinyin"));
         }

         if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("firstletter")))) {
            user.sortLetter = cursor.getString(cursor.getColumnIndex("firstletter"));
         }
      }

      // Closed only after the loop, so the cursor stays open while every row is copied.
      if(cursor != null) {
         cursor.close();
      }

      return user;
   }

   /**
    * Copies the row at the cursor's current position into user; the caller moves the cursor. Every
    * named column must be in the result set. Null or empty strings, and a version of 0 or below,
    * leave user's existing values in place.
    */
   public void readUser(Cursor cursor, UserInfo user) {
      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("jid")))) {
         user.contact.setJid(cursor.getString(cursor.getColumnIndex("jid")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("photoUrl")))) {
         user.contact.setPhotoUrl(cursor.getString(cursor.getColumnIndex("photoUrl")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("thumbUrl")))) {
         user.contact.setThumbUrl(cursor.getString(cursor.getColumnIndex("thumbUrl")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("username")))) {
         user.contact.setUsername(cursor.getString(cursor.getColumnIndex("username")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("xsid")))) {
         user.contact.setXsid(cursor.getString(cursor.getColumnIndex("xsid")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("nickname")))) {
         user.contact.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("signature")))) {
         user.contact.setSignature(cursor.getString(cursor.getColumnIndex("signature")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("type")))) {
         user.contact.setType(cursor.getString(cursor.getColumnIndex("type")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("email")))) {
         user.contact.setEmail(cursor.getString(cursor.getColumnIndex("email")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("mobile")))) {
         user.contact.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("pinyin")))) {
         user.sortKey = cursor.getString(cursor.getColumnIndex("pinyin"));
      }

      if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("firstletter")))) {
         user.sortLetter = cursor.getString(cursor.getColumnIndex("firstletter"));
      }

      // version is read last here but before pinyin in queryUser; the order has no effect, since
      // each field is set independently.
      if(cursor.getInt(cursor.getColumnIndex("version")) > 0) {
         user.contact.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
      }

   }

   /**
    * Writes user with INSERT OR REPLACE, so a row that conflicts on a unique column is replaced
    * whole.
    */
   public void saveUser(UserInfo user) {
      // Null or empty contact strings are written as "". readUser and queryUser skip "" on read,
      // so those fields come back at their defaults.
      String jid = TextUtils.isEmpty(user.contact.getJid()) ? "" : user.contact.getJid();
      String photoUrl = TextUtils.isEmpty(user.contact.getPhotoUrl()) ? "" : user.contact.getPhotoUrl();
      String thumbUrl = TextUtils.isEmpty(user.contact.getThumbUrl()) ? "" : user.contact.getThumbUrl();
      String username = TextUtils.isEmpty(user.contact.getUsername()) ? "" : user.contact.getUsername();
      String xsid = TextUtils.isEmpty(user.contact.getXsid()) ? "" : user.contact.getXsid();
      String nickname = TextUtils.isEmpty(user.contact.getNickname()) ? "" : user.contact.getNickname();
      String signature = TextUtils.isEmpty(user.contact.getSignature()) ? "" : user.contact.getSignature();
      String type = TextUtils.isEmpty(user.contact.getType()) ? "" : user.contact.getType();
      String email = TextUtils.isEmpty(user.contact.getEmail()) ? "" : user.contact.getEmail();
      String mobile = TextUtils.isEmpty(user.contact.getMobile()) ? "" : user.contact.getMobile();
      // The first writable open can run onCreate or onUpgrade before the insert executes.
      SQLiteDatabase database = this.getWritableDatabase();
      // The column list and the args array must stay in the same order: 14 columns, 14
      // placeholders and 14 values, with tag eleventh and version twelfth.
      String sql = "INSERT OR REPLACE INTO IMEUser(jid,photoUrl,thumbUrl,username,xsid,nickname,signature,type,email,mobile,tag,version,pinyin,firstletter) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      // tag, pinyin and firstLetter are bound as given and may be null. version is always written,
      // even 0.
      Object[] args = new Object[]{jid, photoUrl, thumbUrl, username, xsid, nickname, signature, type, email, mobile, user.tag, Long.valueOf(user.contact.getVersion()), user.sortKey, user.sortLetter};
      // Same instrumented path as the other writes; execSQL returns nothing, so the caller cannot
      // tell an insert from a replace.
      if(!(database instanceof SQLiteDatabase)) {
         database.execSQL(sql, args);
      } else {
         SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql, args);
      }
   }
}
