/*
 * Keeps one app-private SQLite database of school messaging data behind a lazily created shared
 * instance: classes, subjects, homework and notices, parent sign-ins, repeat-send targets and a
 * name/value system table. The first getInstance call opens the database, creates any missing
 * tables, then adds columns the older schemas lack; later calls reuse that instance until clear()
 * drops it. The low-level methods wrap execSQL, rawQuery and query, and most of them log and
 * swallow failures rather than throw. The static helpers below each fetch the shared instance,
 * bind their arguments by position into fixed SQL, and several check for an existing row before
 * inserting.
 */
package com.dalsalix.cq.schooldynamic.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dalsalix.messenger.utils.ImeLogUtilC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 管理数据库主类
 * 
 * 
 */
public class DataManager {

	/** 数据库存的名称 */
	private static final String DATABASE_NAME = "school_dynamic";

	/** 本类的静态实例对象 */

	private static DataManager instance;

	/** 数据库实例 */
	private SQLiteDatabase mSQLiteDatabase = null;

	/**
	 * 数据库构造方法
	 * 
	 * @param context
	 */
	private DataManager(Context context) {

		// The try covers opening and table creation only; a failure there is logged, and
		// construction continues into the column upgrades below.
		try {
			// clear() resets the static instance and closes any open handle; on a fresh object the
			// handle is still null, so only the reset happens, and getInstance assigns the
			// instance after this constructor returns.
			clear();

			// Always true on a new object, since the field starts null.
			if (mSQLiteDatabase == null) {
				// A null factory uses the default cursor factory.
				mSQLiteDatabase = context.openOrCreateDatabase(DATABASE_NAME,
						Context.MODE_PRIVATE, null);

				 // Every CREATE uses IF NOT EXISTS, so reopening an existing database leaves its
				 // tables and data untouched; runQuery swallows failures, so a bad statement only
				 // shows up in the log.
				 createTable("CREATE TABLE IF NOT EXISTS subject_info ( "
		                  + "suid  text , suname  text,  suxsid  INTEGER,  PRIMARY KEY (suid) )");
				 
				 createTable("CREATE TABLE IF NOT EXISTS school_class_cache ( "
			                + "ucid text, u_jid text , uc_cname  text, uc_gname  text , uc_jid  text,  uc_gid  text,  xxcode  text,  updatetime text,  "
			                + " PRIMARY KEY (ucid) ); ");
				 
				 // user_class_cache keys rows by an autoincrement _id, so ucid may repeat here;
				 // inserUserClass keeps duplicates out by checking the u_jid/uc_jid pair first.
				 createTable("CREATE TABLE IF NOT EXISTS user_class_cache ( "
			                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, ucid text, u_jid text , uc_cname  text, uc_gname  text , uc_jid  text,  uc_gid  text,  intime INTEGER,  updatetime text,   "
			                + "xxcode  text" + "); ");
				 
				 // Declaring udid as the sole INTEGER primary key makes it the rowid, so inserts
				 // that omit udid, such as addBook and addSubject, get an id assigned by SQLite.
				 createTable("CREATE TABLE IF NOT EXISTS user_data_cache ( "
			                + "udid INTEGER, udname text , ud_jid  text, updatetime text,   "
			                + " PRIMARY KEY (udid) ); ");
				 
					createTable("CREATE TABLE IF NOT EXISTS user_subject_cache ( "
							+ "udid INTEGER, usname text , ud_jid  text, updatetime text,   "
							+ " PRIMARY KEY (udid) ); ");
				 
					 // homework_notice has no unique key beyond _id; inserWorkNotice avoids
					 // duplicates by checking hid, classid and r_jid first. The status and type
					 // columns are not declared here; alterTable adds them below.
					 createTable("CREATE TABLE IF NOT EXISTS homework_notice ( "
			                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, hid text, xxcode text, hcontent text, hstime text , hissignin INTEGER, signstatus INTEGER, classid text, classlist text, hsubject text , hdata text,  hstart text,  hend text,  hcts INTEGER,  huts INTEGER,  htype INTEGER,  h_jid text,   r_jid text,   signed INTEGER,   nosigned INTEGER,   isread INTEGER); ");
				 
				 createTable("CREATE TABLE IF NOT EXISTS parent_sign ("
							+ "id text ,jid text ,hid text , classid text, className text, issign int,signtime text, username text, photo text, PRIMARY key(id)) ;");
				 
				 createTable("CREATE TABLE IF NOT EXISTS once_send_class ("
							+ "id text, jid text, classNames text, classIds text, type text, PRIMARY key(id)) ;");
				 
				 // system_table holds name/value rows; isNewUser looks for the name 'first_user'.
				 createTable("CREATE TABLE IF NOT EXISTS system_table ("
							+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, name text, value text, extension text, attribute text"
							+ ");");
				 
				 ImeLogUtilC.e("DB_school_dynamic", "创建数据库执行完毕");

			}

		} catch (Exception e) {
			ImeLogUtilC.e("DB_school_dynamic", "DataManager() excption:"
					+ e);
		}
		
		// These upgrades run after the try block on every construction. alterTable checks the
		// existing columns first. Example: a homework_notice built by the statement above lacks
		// status, so the first run issues "ALTER TABLE homework_notice ADD status INTEGER"; the
		// next run finds status and adds nothing.
		HashMap<String, String> alterApp = new HashMap<String, String>();
		alterApp.put("status", "INTEGER");
		// inserWorkNotice writes the status column, so this upgrade must happen before any insert
		// into homework_notice.
		alterTable(alterApp, "homework_notice");
		
		HashMap<String, String> alterApp1 = new HashMap<String, String>();
		alterApp1.put("type", "INTEGER");
		alterTable(alterApp1, "user_class_cache");
		
		HashMap<String, String> alterApp2 = new HashMap<String, String>();
		// SQLite requires a non-null default when it adds a NOT NULL column, and default 0
		// supplies it; existing rows then read 0.
		alterApp2.put("type", "INTEGER NOT NULL default 0");
		alterTable(alterApp2, "homework_notice");
	}

	/** 清除静态实例 */
	public void clear() {
		// Dropping the static reference makes the next getInstance build a new DataManager and
		// reopen the database; code still holding this object sees a closed handle, and the
		// transaction methods below then do nothing.
		instance = null;
		if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
			mSQLiteDatabase.close();
		}
	}

	/**
	 * SQLiteDatabase.beginTransaction 开启事务
	 */
	public void beginTransaction() {
		// Call in the order begin, setTransactionSuccessful, endTransaction; ending without
		// marking success rolls back the work done since begin. Each step is skipped when the
		// handle is missing or closed.
		if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
			mSQLiteDatabase.beginTransaction();
		}
	}

	/**
	 * SQLiteDatabase.endTransaction 结束事务
	 */
	public void endTransaction() {
		if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
			mSQLiteDatabase.endTransaction();
		}
	}

	/**
	 * SQLiteDatabase.setTransactionSuccessful 事务成功
	 */
	public void setTransactionSuccessful() {
		if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
			mSQLiteDatabase.setTransactionSuccessful();
		}
	}

	/**
	 * 初始化单例
	 * 
	 * @param context
	 * @return
	 */
	public static DataManager getInstance(Context context) {

		// The instance is created on first use and then reused; the context passed on later calls
		// is ignored.
		if (instance == null) {
			instance = new DataManager(context);
		}

		return instance;
	}

	/**
	 * 创建一张新表表
	 * 
	 * @param sql
	 */
	public void createTable(String sql) {

		// Goes through the single-argument runQuery, so a failed statement is logged and swallowed
		// rather than thrown.
		runQuery(sql);
		ImeLogUtilC.e("数据库创建", "执行语句：" + sql + " 成功");
	}

	/**
	 * 修改表结构，为表添加尚不存在的字段
	 * 
	 * @param addFileds
	 * @param tableName
	 */
	protected void alterTable(HashMap<String, String> addFileds, String tableName) {
		// One row at most is enough: the cursor reports the table's column names even when the
		// table is empty.
		Cursor cursor = miniQuery("select * from " + tableName + " limit 0,1", null);
		ArrayList<String> addSqls = new ArrayList<String>();
		try {
			String[] names = cursor.getColumnNames();
			// Keys are column names and values are the SQL type text; only names missing from the
			// table are collected. Example: the map {status: INTEGER} on a table without status
			// yields "status INTEGER".
			for (Map.Entry<String,String> entry : addFileds.entrySet()) {
				boolean flag = false;
				for (String name : names) {
					if (name.equals(entry.getKey())) {
						flag = true;
						break;
					}
				}
				if (!flag) {
					addSqls.add(entry.getKey() + " " + entry.getValue() );
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// The statements run after the cursor is closed; each adds one column, because SQLite's
		// ALTER TABLE ADD takes a single column.
		for (String sql : addSqls) {
			mSQLiteDatabase.execSQL("ALTER TABLE " + tableName
					+ " ADD " + sql + ";",
					new String[] {});
		}
	}

	/**
	 * 数据库插入操作。 SQLiteDatabase 的execSQL方法根据不同的sql（create insert update
	 * delete）而有不同的操作；
	 * 
	 * @param sql
	 * @param bindArgs
	 */
	public void inser(String sql, Object[] bindArgs) {

		try {

			// execSQL accepts any non-SELECT statement, so callers also use this method for
			// deletes (delOnce). A SQLException is only logged, so callers cannot tell whether the
			// row was written.
			mSQLiteDatabase.execSQL(sql, bindArgs);
		} catch (SQLException ex) {
			ImeLogUtilC.e("DB_JXT", "DataManger.inser() sql:" + sql
					+ "  excption:" + ex.getMessage());

		}

	}

	/**
	 * 数据库查询操作。 SQLiteDatabase 的rawQuery方法根据不同的sql（select）而有不同的操作；
	 * cursor resultSet
	 * 
	 * @param sql
	 * @param selectionArgs
	 */
	public Cursor miniQuery(String sql, String[] selectionArgs) {

		Cursor cursor = null;

		try {

			// The result is null when the query fails with SQLException; callers must check for
			// null and close the cursor.
			cursor = mSQLiteDatabase.rawQuery(sql, selectionArgs);

		} catch (SQLException ex) {
			ImeLogUtilC.e("DB_JXT", "DataManger.query() excption:"
					+ ex.getMessage());
		}

		return cursor;
	}

	/**
	 * 自定义查询方法
	 * 
	 * @param table
	 * @param columns
	 * @param selection
	 * @param selectionArgs
	 * @param groupBy
	 * @param having
	 * @param orderBy
	 * @return
	 */
	public Cursor completeQuery(String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy) {
		Cursor cur = null;
		try {
			// Any exception yields a null cursor and a log line.
			cur = mSQLiteDatabase.query(table, columns, selection,
					selectionArgs, groupBy, having, orderBy);
		} catch (Exception e) {
			ImeLogUtilC.e("DB_JXT", "DataManger.cur() excption:"
					+ e.getMessage());
		}

		return cur;
	}

	/**
	 * 查询数据量
	 * 
	 * @param sql
	 * @param selectionArgs
	 * @return
	 */
	public int queryCount(String sql, String[] selectionArgs) {
		int count = 0;
		// Unlike the other wrappers, this one does not catch errors from rawQuery, so they reach
		// the caller. The statement must put the count in its first column; with no row the result
		// stays 0.
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, selectionArgs);

		if (cursor != null) {
			try {
				if (cursor.moveToNext()) {
					count = cursor.getInt(0);
				}
			} finally {
				cursor.close();
			}
		}

		return count;
	}

	/**
	 * 更新数据库，包括增，删，改，除了查，
	 * 
	 * @param sql
	 * @param bindArgs
	 */
	private void runQuery(String sql, Object[] bindArgs) {

		try {

			// Any exception is logged and swallowed; bind arguments fill the ? placeholders in
			// order.
			mSQLiteDatabase.execSQL(sql, bindArgs);
		} catch (Exception e) {
			ImeLogUtilC.e("DB_JXT",
					"DataManger.deleteItem() sql:" + sql + " excption:"
							+ e.getMessage());
		}
	}

	/**
	 * 更新数据库，包括增，删，改，除了查，
	 * 
	 * @param sql
	 */
	private void runQuery(String sql) {

		try {

			// Works like the overload above but takes no bind arguments, for fixed statements such
			// as table creation and whole-table deletes.
			mSQLiteDatabase.execSQL(sql);
		} catch (Exception e) {
			ImeLogUtilC.e("DB_JXT",
					"DataManger.deleteItem() sql:" + sql + " excption:"
							+ e.getMessage());
		}
	}

	/**
	 * 判断某张表是否存在
	 * 
	 * @param context
	 * @param tableName
	 * @return
	 */
	public boolean isTableExist(Context context, String tableName) {
		boolean result = false;
		Cursor cursor = null;
		// A null name returns false without a query; other names are trimmed before the lookup.
		if (null == tableName) {
			return false;
		}
		// sqlite_master lists each table once, so the count is 0 or 1.
		String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";

		try {
			cursor = mSQLiteDatabase.rawQuery(sql, new String[] { tableName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}

		} catch (Exception e) {
			ImeLogUtilC.e("DB_JXT", "DataManger.tabbleIsExist() sql:" + sql
					+ " excption:" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * Gives direct access to the handle; after clear() that handle is closed.
	 */
	public SQLiteDatabase getSQLiteDatabase() {
		return mSQLiteDatabase;
	}

	/******************************* 以下是数据表操作方法 *****************************/
	
	/**
	 * 查询系统表中是否存在 first_user 记录
	 * @param activity
	 * @return
	 */
	public static boolean isNewUser(Context activity) {
		// Returns true when at least one first_user row exists in system_table.
		String sql = "SELECT COUNT(*) from system_table where name = 'first_user'";
		int count = getInstance(activity).queryCount(sql, null);
		if (count > 0) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * 保存用户信息
	 * @param activity
	 * @param obj
	 */
	public static void inserSystemTable(Context activity, String[] obj) {
		// obj must hold four values in column order: name, value, extension, attribute.
		String sql = "insert into system_table(name,value,extension,attribute) values(?,?,?,?)";
		getInstance(activity).inser(sql, obj);
	}
	/**
	 * 更新用户信息
	 * @param activity
	 * @param obj
	 */
	public static void updateSystemTable(Context activity, String[] obj) {
		// The argument order differs from inserSystemTable: value, extension and attribute, then
		// the name that selects the rows.
		String sql = "update system_table set value=?,extension=?,attribute=? where name=?";
		getInstance(activity).runQuery(sql, obj);
	}
	/**
	 * 插入作业通知，返回新插入的条数
	 * @param activity
	 * @param objs
	 */
	public static int inserWorkNotice(Context activity,ArrayList<HashMap<String,String>> objs) {
		int insercount = 0;
		try {
			for (HashMap<String, String> obj : objs) {
				// A notice counts as already stored when a row has the same hid, classid and
				// r_jid; a missing map key binds as null.
				if( !isHasWorkNotice(activity, new String[]{obj.get("hid"),obj.get("classid"),obj.get("r_jid")})){
					// The counter is raised once the duplicate check passes, ahead of the insert
					// itself.
					insercount ++;
					String sql = "insert into homework_notice(hid,xxcode,hcontent,hstime,hissignin,signstatus,hsubject,hdata,hstart,hend,hcts,huts,htype,h_jid,r_jid,classlist,signed,nosigned,isread,classid,status) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					getInstance(activity).inser(sql, new Object[] { obj.get("hid"),
							obj.get("xxcode"), obj.get("hcontent"), obj.get("hstime"),obj.get("hissignin"),
							obj.get("signstatus"), obj.get("hsubject"), obj.get("hdata"),obj.get("hstart"),
							obj.get("hend"), obj.get("hcts"), obj.get("huts"),obj.get("htype"),
							obj.get("h_jid"), obj.get("r_jid"), obj.get("classlist"),obj.get("signed"),
							obj.get("nosigned"), obj.get("isread"), obj.get("classid"),obj.get("status")});
				}
			}
		} catch (Exception e) {
			// Any exception thrown here, such as one from queryCount, ends the loop, and the count
			// reached so far is returned.
			ImeLogUtilC.e("DataManager", "插入作业/通知失败", e);
		}
		return insercount;
	}

	/**
	 * 查询作业/通知记录是否已存在于数据库中
	 * @param activity
	 * @param obj
	 * @return
	 */
	private static boolean isHasWorkNotice(Context activity, String[] obj) {
		// obj holds hid, classid and r_jid, in that order.
		String sql = "SELECT COUNT(*) from homework_notice where hid = ? and classid = ? and r_jid=?";
		int count = getInstance(activity).queryCount(sql, obj);
		if (count > 0) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * 更新作业/通知签到状态
	 * @param activity
	 * @param params
	 */
	public static void updateSignStatus(Context activity, String[] params) {
		// params order: the new signstatus, then hid, then r_jid.
		String sql = "update homework_notice set signstatus=? where hid=? and r_jid = ?";
		getInstance(activity).runQuery(sql, params);
	}

	public static void updateparent_sign(Context activity, String[] params) {
		// params order: the issign value, then hid, then classid.
		String sql = "update parent_sign set issign=? where hid=? and classid = ?";
		getInstance(activity).runQuery(sql, params);
	}
	
	/**
	 * 更新作业/通知签收与回执查询结果数量
	 * @param context
	 * @param params
	 */
	public static void updateSigned(Context context, String[] params) {
		// params order: signed, nosigned, hid, classid.
		String sql = "update homework_notice set signed=?,nosigned=? where hid=? and classid=?";
		getInstance(context).runQuery(sql, params);
	}

	/**
	 * 更新作业/通知签收与回执查询结果数量
	 * @param context
	 * @param params
	 */
	public static void updateSignedWithoutClassid(Context context, String[] params) {
		// With no classid condition, this updates the row of every class that shares the hid.
		String sql = "update homework_notice set signed=?,nosigned=? where hid=?";
		getInstance(context).runQuery(sql, params);
	}
	
	/**
	 * 更新作业/通知是否已读
	 * @param activity
	 * @param params
	 */
	public static void updateIsRead(Context activity, String[] params) {
		// params order: isread, hid, classid, r_jid.
		String sql = "update homework_notice set isread=? where hid=? and classid = ? and r_jid=?";
		getInstance(activity).runQuery(sql, params);
	}
	/**
	 * 老师更新作业/通知是否已读
	 * @param activity
	 * @param params
	 */
	public static void updateIsReadOfTeacher(Context activity, String[] params) {
		// Matches the rows of every class for this hid and recipient.
		String sql = "update homework_notice set isread=? where hid=? and r_jid=?";
		getInstance(activity).runQuery(sql, params);
	}
	/**
	 * 删除历史作业和通知
	 * @param obj
	 */
	public static void deleteWorkNotice(Context activity, String[] obj) {
		try {
			// Removes the notice for every class and recipient that share this hid.
			String sql = "delete from homework_notice where hid=?";
			getInstance(activity).runQuery(sql, obj);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}

	/**
	 * 删除历史作业和通知
	 * @param obj
	 */
	public static void deleteWorkNoticeById(Context activity, String[] obj) {
		try {
			// _id is the autoincrement key, so this removes at most one row.
			String sql = "delete from homework_notice where _id=?";
			getInstance(activity).runQuery(sql, obj);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}
	
	public static void CleanWorkNotice(Context activity) {
		try {
			// Empties homework_notice entirely.
			String sql = "delete from homework_notice";
			getInstance(activity).runQuery(sql);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "清空本地作业，通知数据失败", e);
		}
	}
	public static void deleteWorkNotice(Context activity) {
		try {
			// Removes rows whose status, set through updateSendType, is 3 or 4; rows with a null
			// status stay.
			String sql = "delete from homework_notice where status=3 or status=4";
			getInstance(activity).runQuery(sql);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "清空本地作业，通知数据失败", e);
		}
	}
	
	/**
	 * 判断作业/通知是否是新签
	 * @param activity
	 * @return
	 */
	public static boolean isNewWorkNoticeCount(Context activity, String[] obj) {
		// Returns true when no row has this hid, classid and htype; obj holds them in that order.
		String sql = "SELECT COUNT(*) from homework_notice where hid = ? and classid = ? and htype = ?";
		int count = getInstance(activity).queryCount(sql, obj);
		if (count == 0) {//不存在
			return true;
		}else {//已存在
			return false;
		}
	}

	/**
	 * 插入所有班级
	 * 
	 * @param activity
	 * @param objs
	 */
	public static void inserAllClass(Context activity, ArrayList<HashMap<String,String>> objs) {
		try {
			
			for (HashMap<String, String> obj : objs) {
				// ucid is the primary key of school_class_cache, so checking it first skips rows
				// the insert would reject anyway.
				if( !isHasAllClass(activity, obj.get("ucid"))){
					String sql = "insert into school_class_cache(ucid,u_jid,uc_cname,uc_gname,uc_jid,uc_gid,xxcode) values(?,?,?,?,?,?,?)";
					getInstance(activity).inser(sql, new Object[] {
							obj.get("ucid"), obj.get("u_jid"), obj.get("uc_cname"),
							obj.get("uc_gname"),obj.get("uc_jid"), obj.get("uc_gid"),
							obj.get("xxcode") });
				}
			}
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}

	/**
	 * 查询班级是否已存在于数据库中
	 * @param activity
	 * @param key
	 * @return
	 */
	private static boolean isHasAllClass(Context activity,String key) {
		String sql = "SELECT COUNT(*) from school_class_cache where ucid = ?";
		int count = getInstance(activity).queryCount(sql, new String[] {key});
		if (count > 0) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * 插入班级
	 * 
	 * @param activity
	 * @param objs
	 */
	public static void inserUserClass(Context activity, ArrayList<HashMap<String,String>> objs) {
		try {
			for (HashMap<String, String> obj : objs) {
				// In user_class_cache a class is identified by the member's u_jid paired with the
				// class's uc_jid, not by ucid.
				if( !isHasUserClass(activity, new String[]{obj.get("u_jid"),obj.get("uc_jid")})){
					String sql = "insert into user_class_cache(ucid,u_jid,uc_cname,uc_gname,uc_jid,uc_gid,xxcode,updatetime,intime) values(?,?,?,?,?,?,?,?,?)";
					getInstance(activity).inser(sql, new Object[] { obj.get("ucid"),
							obj.get("u_jid"), obj.get("uc_cname"), obj.get("uc_gname"),
							obj.get("uc_jid"),obj.get("uc_gid"), obj.get("xxcode"),
							obj.get("updatetime"), obj.get("intime")});
				}else {//班级已经存在
					ImeLogUtilC.e("DataManager", "班级数据存在");
				}
			}
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}

	public static void deleteUserClass(Context activity, ArrayList<HashMap<String,String>> objs) {
		try {
				for (HashMap<String, String> obj : objs) {
					// Map key cjid supplies uc_jid and key jid supplies u_jid.
					ImeLogUtilC.e("DataManager", "删除班级的条件  "+ "ud_jid="+obj.get("cjid")+"          u_jid="+obj.get("jid") );
						String sql = "delete from user_class_cache where uc_jid = ? and u_jid = ?";
						getInstance(activity).runQuery(sql,  new Object[] {
								obj.get("cjid") ,obj.get("jid")});
				}
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}
	
	/**
	 * 删除指定用户的班级
	 * @param activity
	 * @param obj
	 */
	public static void CleanMyUserClass (Context activity,  String[] obj) {
		try {
			// Deletes every class cached for the one user given in obj.
			String sql = "delete from user_class_cache where u_jid=?";
			getInstance(activity).runQuery(sql, obj);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
		
	}
	/**
	 * 清空班级
	 */
	public static void CleanUserClass(Context context) {
		try {
			String sql = "delete from user_class_cache";
			getInstance(context).runQuery(sql);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "插入所有班级失败失败", e);
		}
	}
	
	/**
	 * 查询用户班级是否已存在于数据库中
	 * @param activity
	 * @param obj
	 * @return
	 */
	private static boolean isHasUserClass(Context activity, String[] obj) {
		String sql = "SELECT COUNT(*) from user_class_cache where u_jid = ? and uc_jid = ?";
		int count = getInstance(activity).queryCount(sql, obj);
		if (count > 0) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 添加教学科目
	 * @param ctx
	 * @param name
	 * @param id
	 */
	public static void addPublicSubject(Context ctx, String name, String id) {
		String sub = "";
		// id must not be null. Each known stage label maps to its own value stored in suxsid, and
		// any other label stores an empty string. Example: "初中" stores "2".
		if (id.equals("小学")) {
			sub = "1";
		} else if (id.equals("初中")) {
			sub = "2";
		} else if (id.equals("高中")) {
			sub = "4";
		} else if (id.equals("其它")) {
			sub = "8";
		}

		ImeLogUtilC.i("111", "name==" + name + "    suid==" + id
				+ "    sub==" + sub);
		
		// suid is not supplied; name goes into suname and the mapped value into suxsid.
		String sql = "insert into subject_info (suname, suxsid) values (?, ?)";
		getInstance(ctx).inser(sql, new Object[]{name, sub});
	}

	/**
	 * 删除课程分类
	 * @param ctx
	 */
	public static void delPublicSubject(Context ctx) {
		String sql = "delete from subject_info";
		// Clears every subject row.
		getInstance(ctx).runQuery(sql, new Object[] {});
	}
	
	/**
	 * 添加学科
	 * @param ctx
	 * @param name
	 * @param jid
	 * @param date
	 */
	public static void addSubject(Context ctx, String name, String jid,
			String date) {
		// udid is left for SQLite to assign as the rowid.
		String sql = "insert into user_subject_cache(usname, ud_jid, updatetime) values(?, ?, ?)";
		getInstance(ctx).inser(sql, new Object[] { name, jid, date });
	}

	/**
	 * 删除学科
	 * @param ctx
	 * @param id
	 */
	public static void delSubject(Context ctx, String id) {
		// The id argument is compared with ud_jid, so every subject of that user is deleted.
		String sql = "delete from user_subject_cache where ud_jid = ?";
		getInstance(ctx).runQuery(sql, new Object[] { id });
	}
	
	/**
	 * 查询用户学科的记录数
	 * @param ctx
	 * @param name
	 * @param jid
	 * @return
	 */
	public static int isHasSubjectClass(Context ctx, String name, String jid) {
		// Returns the number of matching rows rather than a boolean; 0 means no match.
		String sql = "select count(*) from user_subject_cache where usname = ? and ud_jid = ?";
		return getInstance(ctx).queryCount(sql, new String[] { name, jid });
	}
	
	/**
	 * 添加班级课程
	 * @param ctx
	 * @param name
	 * @param jid
	 */
	public static void addBook(Context ctx, String name, String jid) {
		// SQLite assigns udid, and delBook later removes a row by that udid.
		String sql = "insert into user_data_cache (udname, ud_jid) values (?, ?)";
		getInstance(ctx).inser(sql, new Object[] { name, jid });
	}

	/**
	 * 删除班级课程
	 * @param ctx
	 * @param id
	 */
	public static void delBook(Context ctx, String id) {
		String sql = "delete from user_data_cache where udid = ?";
		getInstance(ctx).runQuery(sql, new Object[] { id });
	}

	/**
	 * 删除作业/通知
	 * @param ctx
	 * @param id
	 * @param userid
	 */
	public static void delNnoticeOrHomework(Context ctx, String id,
			String userid) {
		// Matches on h_jid as well as hid, unlike the deletes above that match on hid alone or on
		// _id.
		String sql = "delete from homework_notice where hid = ?  and  h_jid = ? ";
		getInstance(ctx).runQuery(sql, new Object[] { id, userid });
	}
	
	

	/**
	 * 添加多次发送
	 * 
	 * @param ctx
	 * @param jid
	 * @param className
	 * @param classId
	 * @param type
	 */
	public static void addOnce(Context ctx, String jid, String className,
			String classId, int type) {
		// id is not supplied; type binds as an Integer.
		String sql = "insert into once_send_class (jid, classNames, classIds, type) values (?, ?, ?, ?)";
		getInstance(ctx).inser(sql,
				new Object[] { jid, className, classId, type });
	}

	/**
	 * 删除多次发送
	 * 
	 * @param ctx
	 * @param jid
	 * @param type
	 */
	public static void delOnce(Context ctx, String jid, int type) {
		String sql = "delete from once_send_class where jid = ? and type = ?";
		// Goes through inser, since execSQL also runs deletes.
		getInstance(ctx).inser(sql, new Object[] { jid, type });
	}
	
	/**
	 * 更改发送的类型
	 * @param act
	 * @param id
	 * @param type
	 */
	public static void updateSendType(Context act, String id, String type) {
		// Arguments bind in SQL order: the new status first, then the row's _id.
		String sql = "update homework_notice set status = ? where _id = ?";
		getInstance(act).runQuery(sql, new Object[] { type, id });
	}
	
	
	/**
	 * 查找作业和通知的最后时间
	 */
	public static String findLastTime(Context act, String type) {
		// Picks the largest hcts among rows with the given htype.
		String sql = "select hcts from homework_notice where htype = ? order by hcts desc limit 0, 1";
		String time = "";
		Cursor cursor = null;
		try {
			cursor = getInstance(act).miniQuery(sql, new String[] {type});
			// A null cursor from a failed query throws here and is caught, so the method returns
			// "" both on failure and when no row matches.
			if (cursor.moveToNext()) {
				// hcts is stored as INTEGER; getString returns it as text.
				time = cursor.getString(cursor.getColumnIndex("hcts"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!= null){
				cursor.close();
			}
		}
		return time;
	}
}
