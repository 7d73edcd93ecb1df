/*
 * Stores the nearby-user list in near_user and reads it back, either one user as a map or all
 * users as a cursor that NearContentProvider serves for its list URI. addNearInfo replaces rows by
 * trimmed jid inside one transaction, and the readers go through DataManager.query.
 */
package com.dalsalix.fj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose:附近的人相关信息DAO
 */
public class NearInfoDao {

    /**
     * 添加附近的人信息列表
     *
     * @param context
     * @param nearList
     */
    public static void addNearInfo(Context context, ArrayList<HashMap<String, Object>> nearList) {
        // The batch is one transaction; a failing item is logged and skipped while the others
        // commit.
        SQLiteDatabase db = DataManager.getInstance(context).getSQLiteDatabase();
        db.beginTransaction();
        try {
            for (HashMap<String, Object> nearInfo : nearList) {
                try {
                    // uid is trimmed in both delete and insert, so " 42" and "42" map to the same
                    // row.
                    db.delete("near_user", "jid=?", new String[]{(nearInfo.get("uid") + "").trim()});
                    ContentValues cv = new ContentValues();
                    cv.put("jid", (nearInfo.get("uid") + "").trim());
                    cv.put("userName", (String) nearInfo.get("uname"));
                    // This map uses headurl in lower case, unlike the headUrl key NearHelloDao
                    // reads.
                    cv.put("userHeadUrl", (String) nearInfo.get("headurl"));
                    // Values built with + "" store the text "null" for a missing key; the String
                    // casts store NULL instead and throw on a non-String value, which the item
                    // catch logs.
                    cv.put("userRole", nearInfo.get("identity") + "");
                    cv.put("schoolName", nearInfo.get("sname") + "");
                    cv.put("schoolId", nearInfo.get("sid") + "");
                    cv.put("className", nearInfo.get("cname") + "");
                    cv.put("classId", nearInfo.get("cid") + "");
                    cv.put("nearInfo", nearInfo.get("dist") + "");
                    cv.put("qm", nearInfo.get("signature") + "");
                    cv.put("studentName", (String) nearInfo.get("studentName"));
                    db.insert("near_user", null, cv);
                } catch (Exception ex) {
                    Log.e("DB_NEAR", "NearInfoDao.addNearInfo add班级应用信息失败 e:" + ex.getMessage());
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 清空所有的
     *
     * @param context
     */
    public static void delete(Context context) {
        DataManager.getInstance(context).getSQLiteDatabase().delete("near_user", null, null);
    }

    /**
     * 查询jid的用户信息
     *
     * @param jid
     * @return
     */
    public static HashMap<String, String> getNearInfo(Context context, String jid) {
        // Empty map when no row matches; head carries userHeadUrl, and the getString indexes
        // follow the select list.
        HashMap<String, String> info = new HashMap<String, String>();
        Cursor cursor = null;
        try {
            cursor = DataManager.getInstance(context).query("select  jid as _id,userName,userHeadUrl,userRole,schoolName,schoolId,nearInfo,qm,studentName from near_user where jid=?", new String[]{jid});

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    info.put("jid", cursor.getString(0));
                    info.put("userName", cursor.getString(1));
                    info.put("head", cursor.getString(2));
                    info.put("userRole", cursor.getString(3));
                    info.put("schoolName", cursor.getString(4));
                    info.put("schoolId", cursor.getString(5));
                    info.put("nearInfo", cursor.getString(6));
                    info.put("qm", cursor.getString(7));
                    info.put("studentName", cursor.getString(8));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return info;
    }

    /**
     * 查询个人信息 for ListView
     *
     * @param context
     * @return
     */
    public static Cursor getNearInfos(Context context) {
        // jid is aliased to _id, the column name CursorAdapter requires; the caller closes the
        // cursor.
        return DataManager.getInstance(context).query("select jid as _id, userName,userHeadUrl,userRole,schoolName,schoolId,nearInfo,qm,studentName from near_user", new String[0]);
    }
}
