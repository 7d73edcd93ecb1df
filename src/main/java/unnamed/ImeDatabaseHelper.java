/*
 * Opens the local database named by DatabaseConfig and stores contact cards in the IMEVCard table,
 * handing table creation and upgrades to DatabaseManager. saveContact writes a card and then
 * copies its markname and username into the IMEGroupMember row for each group that groupDao lists
 * for the contact. queryContacts and fillContact read cards back into ContactInfo objects.
 * Statements run through SQLiteInstrumentation wrappers.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImeDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Raising DatabaseConfig.databaseVersion makes the platform call onUpgrade with the old and
	 * new numbers on the next open.
	 */
	public ImeDatabaseHelper(Context context) {
		super(context, DatabaseConfig.databaseName, null,
				DatabaseConfig.databaseVersion);
	}

	/**
	 * Copies only columns whose text is non-empty, so a field already set on c survives a null or
	 * blank column. Every named column must be present in the cursor, since getColumnIndex gives
	 * -1 for a missing one.
	 */
	public static void fillContact(Cursor cursor, ContactInfo c) {
		if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("jid")))) {
			c.jid = cursor.getString(cursor.getColumnIndex("jid"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor
				.getColumnIndex("username")))) {
			c.username = cursor.getString(cursor.getColumnIndex("username"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("mobile")))) {
			c.mobile = cursor.getString(cursor.getColumnIndex("mobile"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("email")))) {
			c.email = cursor.getString(cursor.getColumnIndex("email"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor
				.getColumnIndex("photoUrl")))) {
			c.photoUrl = cursor.getString(cursor.getColumnIndex("photoUrl"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor
				.getColumnIndex("thumbUrl")))) {
			c.thumbUrl = cursor.getString(cursor.getColumnIndex("thumbUrl"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor
				.getColumnIndex("signature")))) {
			c.signature = cursor.getString(cursor.getColumnIndex("signature"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("gender")))) {
			c.gender = cursor.getString(cursor.getColumnIndex("gender"));
		}

		if (!TextUtils.isEmpty(cursor.getString(cursor
				.getColumnIndex("orgName")))) {
			c.orgName = cursor.getString(cursor.getColumnIndex("orgName"));
		}

		if (!TextUtils
				.isEmpty(cursor.getString(cursor.getColumnIndex("idPath")))) {
			c.idPath = cursor.getString(cursor.getColumnIndex("idPath"));
		}

		// status is tested as text but read as an int, so a null status leaves the field unchanged
		// instead of setting it to 0.
		if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("status")))) {
			c.status = cursor.getInt(cursor.getColumnIndex("status"));
		}

		if (!TextUtils.isEmpty(cursor
				.getString(cursor.getColumnIndex("parentId")))) {
			c.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
		}
	}

	/**
	 * Returns at most count rows, read through DatabaseManager.vCardDao rather than this
	 * helper. Any exception is printed and the list collected so far is returned, which is empty
	 * if the query itself failed.
	 */
	public List<ContactInfo> queryContacts(int count) {
		List<ContactInfo> list = new ArrayList<ContactInfo>();

		try {
			// count is written into the SQL text, so 20 gives LIMIT 20.
			String sql = "SELECT * FROM IMEVCard _id LIMIT " + count;
			SQLiteDatabase database = DatabaseManager.vCardDao
					.getReadableDatabase();

			Cursor cursor;
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(
						database, sql, null);
			}
			// A null cursor yields an empty list.
			while ((cursor != null) && cursor.moveToNext()) {
				ContactInfo contact = new ContactInfo();
				fillContact(cursor, contact);
				list.add(contact);
			}

			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	public void saveContact(ContactInfo c) {
		SQLiteDatabase con = getWritableDatabase();

		// INSERT OR REPLACE replaces any existing row that conflicts on a unique key, such as a
		// repeated jid if the schema makes jid unique.
		String sql = "INSERT OR REPLACE INTO IMEVCard"
				+ "(jid,username,photoUrl,thumbUrl,email,mobile,signature,gender,idPath,orgName,status,parentId) VALUES"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?)";

		// The values line up one-to-one with the twelve column names above, and status is boxed to
		// Integer for binding.
		Object[] args = { c.jid, c.username, c.photoUrl, c.thumbUrl, c.email,
				c.mobile, c.signature, c.gender, c.idPath, c.orgName,
				Integer.valueOf(c.status), c.parentId };

		if (!(con instanceof SQLiteDatabase)) {
			con.execSQL(sql, args);
		} else {
			SQLiteInstrumentation.execSQL(con, sql, args);
		}

		// Keep the member's mark name and user name in sync in every group
		HashMap<String, GroupMember> groupMembers = DatabaseManager.groupDao
				.getMembersByJid(c.jid);

		// A null map leaves the group rows untouched; otherwise its keys are group jids and its
		// values are not read.
		if (groupMembers != null) {
			Iterator iterator = groupMembers.keySet().iterator();

			while (iterator.hasNext()) {
				String groupJid = (String) iterator.next();

				ContentValues values = new ContentValues();
				values.put("markname", c.markname);
				values.put("username", c.username);

				// A writable handle is fetched for each group, and the update matches one member
				// row by group jid and contact jid.
				SQLiteDatabase database = getWritableDatabase();
				String[] whereArgs = { groupJid, c.jid };
				if (!(database instanceof SQLiteDatabase)) {
					database.update("IMEGroupMember", values,
							" groupjid=? and jid=? ", whereArgs);
				} else {
					SQLiteInstrumentation.update(database,
							"IMEGroupMember", values, " groupjid=? and jid=? ",
							whereArgs);
				}
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// Runs only when the database file does not exist yet.
		DatabaseManager.createTables(database);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Called when the stored version is below databaseVersion, so a file at version 7 opened
		// with version 8 passes 7 and 8.
		DatabaseManager.upgradeTables(database, oldVersion, newVersion);
	}
}
