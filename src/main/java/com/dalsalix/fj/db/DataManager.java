/*
 * Holds one open SQLite database per process through a lazily created static instance, and wraps
 * raw SQL calls for the nearby DAOs in this package. The constructor opens or creates the file,
 * creates each table with CREATE TABLE IF NOT EXISTS, then uses alterTable to add columns an
 * existing table lacks. The DAOs either go through query, queryCount and the exec wrappers, or
 * take the raw handle from getSQLiteDatabase to run their own transactions. clear() drops both the
 * static instance and the open handle, so the next getInstance reopens the file. Most wrappers log
 * SQL errors and return null or nothing instead of throwing.
 */
package com.dalsalix.fj.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalsalix.fj.utils.SystemParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataManager {
	/**
	 * Suffix appended to the value SystemParams.getJid returns, so each distinct value gets its
	 * own database file.
	 */
	private static final String DATABASE_NAME = "_near1.0";
	/**
	 * Shared instance; set by getInstance and reset to null by clear().
	 */
	private static DataManager instance;
	/**
	 * Opened in the constructor; stays null if opening throws.
	 */
	private SQLiteDatabase mSQLiteDatabase = null;

	/**
	 * 数据管理
	 **/
	private DataManager(Context context) {
		try {
			// The handle is still null at this point, so this only resets the static instance.
			clear();

			if (mSQLiteDatabase == null) {
				// The file is created on first use.
				mSQLiteDatabase = context.openOrCreateDatabase(SystemParams
						.getInstance().getJid(context) + DATABASE_NAME, Context.MODE_PRIVATE, null);

				// near_user allows one row per jid; NearInfoDao still deletes before inserting so
				// a repeat replaces the old row.
				this.createTable("CREATE TABLE IF NOT EXISTS near_user ( "
						+ "jid  text , "
						+ "userName  text,  "
						+ "userHeadUrl  text,  " + "userRole  text,  "
						+ "schoolName  text,  " + "schoolId  text,  "
						+ "className  text,  " + "classId  text,  "
						+ "nearInfo  text,  " + "qm text, "
						+ "studentName text, "
						+ "PRIMARY KEY (jid) " + ")");
				// near_hello is keyed by gid while NearHelloDao replaces rows by jid, so a row
				// whose gid already exists under another jid is rejected by insert.
				this.createTable("CREATE TABLE IF NOT EXISTS near_hello ( "
						+ "gid  text , " + "hello_jid text, "
						+ "jid  text , "
						+ "userName  text,  " + "userHeadUrl  text,  "
						+ "userRole  text,  " + "schoolName  text,  "
						+ "schoolId  text,  " + "rcontent text, "
						+ "scontent text, " + "nearInfo text, " + "qm text, "
						+ "state  text,  " + "PRIMARY KEY (gid) " + ")");

				this.createTable("CREATE TABLE IF NOT EXISTS nearby_my_shideld (  "
						+ "jid  text,  " + "PRIMARY KEY (jid) " + ")");
				this.createTable("CREATE TABLE IF NOT EXISTS nearby_other_shideld (  "
						+ "jid  text,  "
						+ "PRIMARY KEY (jid) " + ")");
				// options has no key constraint, so addOption with an existing key adds another
				// row and queryOption reads whichever matching row SQLite returns first.
				this.createTable("CREATE TABLE IF NOT EXISTS options (  "
						+ "key  text,  " + "value  text " + ")");

                this.createTable("CREATE TABLE IF NOT EXISTS notice_info " +
                        "( " +
                        " _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "nid  text, " +
                        " rid  INTEGER, " +
                        " title  text, " +
                        " content  text, " +
                        " sender  text, " +
                        " time  INTEGER, " +
                        " zh  text " +
                        "); ");

                this.createTable("CREATE TABLE IF NOT EXISTS notice_file_info " +
                        "(" +
                        " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "fid  text," +
                        " nid INTEGER ," +
                        "name  text ," +
                        " uptime  INTEGER, " +
                        " username  text, " +
                        " userpin  text, " +
                        " ftype  text, " +
                        " fileurl text, " +
                        " fsize INTEGER " +
                        "); ");
                this.createTable("CREATE TABLE IF NOT EXISTS local_file_info " +
                        "(" +
                        " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        " fid text ," +
                        " name  text ," +
                        " uptime  INTEGER, " +
                        " username  text, " +
                        " userpin  text, " +
                        " ftype  text, " +
                        " fileurl text, " +
                        " fsize INTEGER " +
                        "); ");
                this.createTable("CREATE TABLE IF NOT EXISTS group_file_info " +
                        "(" +
                        " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        " fid text ," +
                        " rid  text," +
                        " name  text ," +
                        " uptime  INTEGER, " +
                        " username  text, " +
                        " userpin  text, " +
                        " ftype  text, " +
                        " filepath text, " +
                        " fileurl text, " +
                        " fsize INTEGER " +
                        "); ");
			}

		} catch (Exception ex) {
			// A failure while opening or creating tables is only logged; tables created before the
			// failure remain.
			Log.e("DB_NEARBY", "DataManager() excption:" + ex);
		}


		// Runs on every construction, outside the try above, so its exceptions leave the
		// constructor. CREATE TABLE IF NOT EXISTS leaves an existing near_user unchanged, so a
		// file whose near_user lacks studentName gets the column here.
		HashMap<String, String> columns = new HashMap<String, String>();
		columns.put("studentName", "text");
		this.alterTable(columns, "near_user");

	}

	/**
	 * Creates the manager on the first call only; the context passed then decides which file
	 * opens, and later contexts are ignored until clear() resets the instance.
	 */
	public static DataManager getInstance(Context context) {
		if (instance == null) {
			instance = new DataManager(context);
		}
		return instance;
	}

	public void addOption(String key, String value) {
		inser("INSERT INTO options (key,value) VALUES (?,?)", new Object[] {key, value});
	}

	/**
	 * Adds each entry of columns (name to SQL type) that tablename lacks. Column names come from a
	 * one-row select, which reports them even for an empty table. Example: {studentName=text} on a
	 * near_user without it runs ALTER TABLE near_user ADD studentName text; columns already
	 * present are skipped. tablename is concatenated into the SQL, not bound.
	 */
	protected void alterTable(HashMap<String, String> columns, String tablename) {
		Cursor cursor = query("select * from " + tablename + " limit 0,1", null);
		ArrayList<String> stringList = new ArrayList<String>();

		try {
			String[] columnNames = cursor.getColumnNames();// 得到列名数组
			for (Map.Entry<String, String> entry : columns.entrySet()) {
				boolean found = false;
				for (String name : columnNames) {
					if (!name.equals(entry.getKey())) {
						continue;
					}
					found = true;
					break;
				}

				if (!found) {
					stringList.add(entry.getKey() + " " + entry.getValue());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		for (String columnDef : stringList) {
			mSQLiteDatabase.execSQL("ALTER TABLE " + tablename + " ADD " + columnDef + ";", new String[0]);
		}
	}

	/**
	 * Drops the shared instance and closes the handle; any caller still holding this manager or
	 * its database then sees a closed database, and the next getInstance opens a new one.
	 */
	public void clear() {
		instance = null;

		if (this.mSQLiteDatabase != null && this.mSQLiteDatabase.isOpen()) {
			this.mSQLiteDatabase.close();
		}
	}

	public void close() {
		this.clear();
	}

	/**
	 * Runs any statement; a SQLException is logged and dropped, so a bad statement leaves the
	 * table absent without telling the caller.
	 */
	public void createTable(String SQL) {
		try {
			this.mSQLiteDatabase.execSQL(SQL);
		} catch (SQLException ex) {
			Log.e("DB_JXT", "DataManger.createTable()  sql:" + SQL + "  excption:" + ex.getMessage());
		}
	}

	public void createTigger(String SQL) {
		try {
			this.mSQLiteDatabase.execSQL(SQL);
		} catch (SQLException ex) {
			Log.e("DB_JXT", "DataManger.createTigger()  sql:" + SQL + "  excption:" + ex.getMessage());
		}
	}

	/**
	 * Whole-table query over all rows; returns null when the query throws. The caller closes the
	 * cursor.
	 */
	public Cursor cur(String table, String[] columns) {
		Cursor cursor = null;
		try {
			cursor = this.mSQLiteDatabase.query(table, columns, null, null, null, null, null);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.cur() excption:" + ex.getMessage());
		}
		return cursor;
	}

	/**
	 * Same, with a WHERE clause whose ? marks take selectionArgs in order.
	 */
	public Cursor cur(String table, String[] columns, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		try {
			cursor = this.mSQLiteDatabase.query(table, columns, selection, selectionArgs, null, null, null);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.cur() excption:" + ex.getMessage());
		}
		return cursor;
	}

	/**
	 * Removes every row with this key, including duplicates added by repeated addOption.
	 */
	public void delOption(String key) {
		deleteItem("DELETE FROM options WHERE   key =?", new Object[] { key });
	}

	public void deleteItem(String sql) {
		try {
			this.mSQLiteDatabase.execSQL(sql);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.deleteItem() sql:" + sql + " excption:" + ex.getMessage());
		}

	}

	public void deleteItem(String sql, Object[] bindArgs) {
		try {
			this.mSQLiteDatabase.execSQL(sql, bindArgs);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.deleteItem() sql:" + sql + " excption:" + ex.getMessage());
		}
	}
	
	public SQLiteDatabase getSQLiteDatabase() {
		return mSQLiteDatabase;
	}

	/**
	 * Catches only SQLException, unlike the delete and update wrappers, which catch any Exception.
	 */
	public void inser(String sql, Object[] bindArgs) {
		try {
			this.mSQLiteDatabase.execSQL(sql, bindArgs);
		} catch (SQLException ex) {
			Log.e("DB_JXT", "DataManger.inser() sql:" + sql + "  excption:" + ex.getMessage());
		}

	}

	/**
	 * Counts sqlite_master entries of type table with the trimmed name; a null name, no row or an
	 * error all give false.
	 */
	public boolean isTableExist(Context context, String tableName) {
		boolean flag = false;
		if (tableName != null) {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			Cursor cursor = null;

			try {
				cursor = this.mSQLiteDatabase.rawQuery(sql, new String[] { tableName.trim() });
				if (cursor.moveToNext()) {
					int i = cursor.getInt(0);
					if (i > 0) {
						flag = true;
					}
				}
			} catch (Exception ex) {
				Log.e("DB_JXT", "DataManger.tabbleIsExist() sql:" + sql + " excption:" + ex.getMessage());
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return flag;
	}

	/**
	 * Returns null instead of throwing on a SQLException; callers must check for null and close
	 * the cursor.
	 */
	public Cursor query(String sql, String[] bindArgs) {
		Cursor cursor = null;
		try {
			cursor = this.mSQLiteDatabase.rawQuery(sql, bindArgs);
		} catch (SQLException ex) {
			Log.e("DB_JXT", "DataManger.query() excption:" + ex.getMessage());
		}

		return cursor;
	}
	
	/**
	 * Returns the first column of the first row as an int, or 0 when there is no row. Unlike
	 * query, errors from rawQuery are not caught here.
	 */
	public int queryCount(String sql, String[] selectionArgs) {
		int i = 0;
		Cursor cursor = this.mSQLiteDatabase.rawQuery(sql, selectionArgs);
		if(cursor != null){
			try {
				if(cursor.moveToNext()){
					i = cursor.getInt(0);
				}
			} finally {
				cursor.close();
			}
		}
		return i;
	}


	/**
	 * Returns an empty string when the key is missing, the query fails or reading throws; a stored
	 * NULL value comes back as null.
	 */
	public String queryOption(String key) {
		String value = "";
		Cursor cursor = query("SELECT value FROM options WHERE key =?", new String[] { key });
		if (cursor != null) {
			try {
				if (cursor.moveToNext()) {
					value = cursor.getString(0);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				cursor.close();
			}
		}
		return value;
	}

	/**
	 * Executes with bound arguments; errors are logged only, so the caller cannot tell whether
	 * rows changed.
	 */
	public void update(String sql, Object[] bindArgs) {
		try {
			this.mSQLiteDatabase.execSQL(sql, bindArgs);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.update() sql:" + sql + " excption:" + ex.getMessage());
		}
	}

	public void updateItem(String sql) {
		try {
			this.mSQLiteDatabase.execSQL(sql);
		} catch (Exception ex) {
			Log.e("DB_JXT", "DataManger.updateItem() sql:" + sql + " excption:" + ex.getMessage());
		}

	}

}
