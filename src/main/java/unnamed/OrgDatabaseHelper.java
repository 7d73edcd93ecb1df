/*
 * Stores and reads rows of the IMEOrg table in the shared database named by DatabaseConfig,
 * grouped by current_org_id. saveOrgs replaces all rows of one current_org_id with a given list
 * inside a single transaction. queryOrgs reads them back through readOrgs, which turns each cursor
 * row into an OrgEntry. Creating and upgrading tables is left to DatabaseManager, the same hooks
 * the other helpers on this database call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrgDatabaseHelper extends SQLiteOpenHelper {
   public OrgDatabaseHelper(Context context) {
      // A null CursorFactory selects the default cursors; because the name and version come from
      // DatabaseConfig, every helper built this way opens the same file at the same version.
      super(context, DatabaseConfig.databaseName, (SQLiteDatabase.CursorFactory)null, DatabaseConfig.databaseVersion);
   }

   /**
    * Walks from the cursor's current position to the end and appends one OrgEntry per row; a null
    * cursor adds nothing. Each column is read only if the result has it, and a null or empty
    * string leaves that field at its default. An exception ends the loop and is printed, but the
    * entries already added stay in orgs.
    */
   private void readOrgs(List<OrgEntry> orgs, Cursor cursor) {
      try {
         while (cursor != null && cursor.moveToNext()) {
            OrgEntry entry = new OrgEntry();
            String value;
            if (cursor.getColumnIndex("current_org_id") != -1) {
               value = cursor.getString(cursor.getColumnIndex("current_org_id"));
               if (!TextUtils.isEmpty(value)) {
                  entry.currentOrgId = value;
               }
            }

            if (cursor.getColumnIndex("child_id") != -1) {
               value = cursor.getString(cursor.getColumnIndex("child_id"));
               if (!TextUtils.isEmpty(value)) {
                  entry.childId = value;
               }
            }

            if (cursor.getColumnIndex("type") != -1) {
               entry.type = cursor.getInt(cursor.getColumnIndex("type"));
            }

            if (cursor.getColumnIndex("name") != -1) {
               value = cursor.getString(cursor.getColumnIndex("name"));
               if (!TextUtils.isEmpty(value)) {
                  entry.name = value;
               }
            }

            if (cursor.getColumnIndex("jid") != -1) {
               value = cursor.getString(cursor.getColumnIndex("jid"));
               if (!TextUtils.isEmpty(value)) {
                  entry.jid = value;
               }
            }

            orgs.add(entry);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null if the cursor is null or an exception is thrown before the list is made;
    * otherwise it returns a list, which is empty when no row has this current_org_id.
    */
   public List<OrgEntry> queryOrgs(String currentOrgId) {
      Cursor cursor = null;
      ArrayList<OrgEntry> orgs = null;
      try {
         SQLiteDatabase database = this.getReadableDatabase();
         String[] args = new String[]{currentOrgId};
         // The variable is declared SQLiteDatabase, so this test holds for any non-null database
         // and the query goes through SQLiteInstrumentation.rawQuery.
         if(!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery("SELECT * FROM IMEOrg where current_org_id=?", args);
         } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase)database, "SELECT * FROM IMEOrg where current_org_id=?", args);
         }
         if(cursor != null) {
            orgs = new ArrayList<>();
            this.readOrgs(orgs, cursor);
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Runs on every path, including when readOrgs stopped early after an exception.
         if(cursor != null) {
            cursor.close();
         }
      }
      return orgs;
   }

   /**
    * A null or empty list returns false without opening the database. The order is: compile the
    * insert, begin the transaction, delete the old rows for currentOrgId, then insert each entry.
    */
   public boolean saveOrgs(List<OrgEntry> orgs, String currentOrgId) {
      if(orgs == null || orgs.size() <= 0) {
         return false;
      }
      SQLiteDatabase database = null;
      SQLiteStatement statement = null;
      SQLiteStatement deleteStatement = null;
      try {
         database = this.getWritableDatabase();
         statement = database.compileStatement("INSERT INTO IMEOrg(current_org_id,child_id,type,name,jid) VALUES(?,?,?,?,?)");
         database.beginTransaction();
         // With an empty currentOrgId nothing is deleted, so any stored rows stay and the list is
         // added to them.
         if(!TextUtils.isEmpty(currentOrgId)) {
            deleteStatement = database.compileStatement("delete from IMEOrg where current_org_id=?");
            deleteStatement.bindString(1, currentOrgId);
            deleteStatement.execute();
         }
         Iterator<OrgEntry> iterator = orgs.iterator();
         while(iterator.hasNext()) {
            OrgEntry entry = iterator.next();
            // Empty strings are stored as NULL. readOrgs treats NULL and empty the same way, so a
            // field saved empty reads back at its default.
            if(!TextUtils.isEmpty(entry.currentOrgId)) {
               statement.bindString(1, entry.currentOrgId);
            } else {
               statement.bindNull(1);
            }
            if(!TextUtils.isEmpty(entry.childId)) {
               statement.bindString(2, entry.childId);
            } else {
               statement.bindNull(2);
            }
            statement.bindLong(3, entry.type);
            if(!TextUtils.isEmpty(entry.name)) {
               statement.bindString(4, entry.name);
            } else {
               statement.bindNull(4);
            }
            if(!TextUtils.isEmpty(entry.jid)) {
               statement.bindString(5, entry.jid);
            } else {
               statement.bindNull(5);
            }
            // a failed insert leaves the transaction unmarked, so it is rolled back
            if(statement.executeInsert() < 0L) {
               return false;
            }
         }
         // This is reached only after every insert returned a row id of 0 or more, so
         // endTransaction in finally commits.
         database.setTransactionSuccessful();
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } finally {
         if(statement != null) {
            statement.close();
         }
         if(deleteStatement != null) {
            deleteStatement.close();
         }
         // endTransaction has its own try, so a failure there is printed and does not replace the
         // value the method returns.
         if(database != null) {
            try {
               database.endTransaction();
            } catch (Exception e) {
               e.printStackTrace();
            }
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
}
