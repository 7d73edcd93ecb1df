/*
 * Opens the same shared database as the other helpers and, on upgrade, also makes sure the
 * IMETokenList table exists, with userToken as its primary key.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

public class TokenDatabaseHelper extends SQLiteOpenHelper {
   public TokenDatabaseHelper(Context context) {
      super(context, DatabaseConfig.databaseName, (SQLiteDatabase.CursorFactory)null, DatabaseConfig.databaseVersion);
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      DatabaseManager.createTables(database);
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      DatabaseManager.upgradeTables(database, oldVersion, newVersion);
      // Runs after the common upgrade for any target of version 7 or later. A device going from 5
      // to 8 in one step still gets the table, and IF NOT EXISTS makes it harmless to run again on
      // later upgrades.
      if(newVersion >= 7) {
         String sql = "CREATE TABLE IF NOT EXISTS IMETokenList ('userToken' TEXT NOT NULL PRIMARY KEY,'sendMsgToken' TEXT ,'sendMsgTokenExpire' TEXT,'groupWriteToken' TEXT,'groupWriteTokenExpire' TEXT,'groupGetToken' TEXT,'groupGetTokenExpire' TEXT)";
         if(!(database instanceof SQLiteDatabase)) {
            database.execSQL(sql);
         } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)database, sql);
         }
      }

   }
}
