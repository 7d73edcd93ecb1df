/*
 * Keeps two jid sets, nearby_my_shideld and nearby_other_shideld, each with jid as primary key,
 * and answers membership checks on them. Each set has a single-jid add that replaces one row, a
 * list add that replaces the whole table, an exact-match check and a remove. The list adds trim
 * each jid while the single adds, checks and removes use the jid as given, so a jid stored trimmed
 * is found only by its trimmed form.
 */
package com.dalsalix.fj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class NearbyShided {
    public static void addMyShided(Context context, String jid) {
        SQLiteDatabase db = DataManager.getInstance(context)
                .getSQLiteDatabase();
        db.beginTransaction();
        try {
            // Delete before insert keeps one row per jid; both run in one transaction.
            db.delete("nearby_my_shideld", "jid=?", new String[]{jid});
            try {
                ContentValues cv = new ContentValues();
                cv.put("jid", jid);
                db.insert("nearby_my_shideld", null, cv);
            } catch (Exception ex) {
                Log.e("DB_NEARBY",
                        "NearbyShided.addMyShided add我屏蔽的人的信息 e:" + ex.getMessage());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the whole table with jids; null leaves it unchanged and an empty list clears it.
     * Duplicates after trimming, e.g. "a" and " a", are stored once because insert returns -1 on
     * the key conflict. A null element throws on trim and is logged and skipped.
     */
    public static void addMyShided(Context context, ArrayList<String> jids) {
        if (jids == null) {
            return;
        }

        SQLiteDatabase db = DataManager.getInstance(context)
                .getSQLiteDatabase();
        db.beginTransaction();
        // The clear belongs to the same transaction as the inserts that follow.
        db.delete("nearby_my_shideld", null, null);
        try {
            for (String jid : jids) {
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("jid", jid.trim());
                    db.insert("nearby_my_shideld", null, cv);
                } catch (Exception ex) {
                    Log.e("DB_NEARBY",
                            "NearbyShided.addMyShided add我屏蔽的人的信息 e:" + ex.getMessage());
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same replace-one-row step as addMyShided, here with the delete also inside the logged catch.
     */
    public static void addOtherShided(Context context, String jid) {
        SQLiteDatabase db = DataManager.getInstance(context)
                .getSQLiteDatabase();
        db.beginTransaction();
        try {
            try {
                db.delete("nearby_other_shideld", "jid=?", new String[]{jid});
                ContentValues cv = new ContentValues();
                cv.put("jid", jid);
                db.insert("nearby_other_shideld", null, cv);
            } catch (Exception ex) {
                Log.e("DB_NEARBY",
                        "NearbyShided.addOtherShided add屏蔽我的信息的人 e:"
                                + ex.getMessage());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same whole-table replace as the list addMyShided, for the other table.
     */
    public static void addOtherShided(Context context, ArrayList<String> jids) {
        if (jids == null) {
            return;
        }

        SQLiteDatabase db = DataManager.getInstance(context)
                .getSQLiteDatabase();
        db.beginTransaction();
        try {
            db.delete("nearby_other_shideld", null, null);
            for (String jid : jids) {
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("jid", jid.trim());
                    db.insert("nearby_other_shideld", null, cv);
                } catch (Exception ex) {
                    Log.e("DB_NEARBY",
                            "NearbyShided.addOtherShided add屏蔽我的信息的人 e:"
                                    + ex.getMessage());
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * True when at least one row equals jid exactly; no trimming here.
     */
    public static boolean isMyShided(Context context, String jid) {
        return DataManager.getInstance(context).queryCount(
                "select count(*) from nearby_my_shideld where jid=?",
                new String[]{jid}) > 0;
    }

    public static boolean isOtherShided(Context context, String jid) {
        return DataManager.getInstance(context).queryCount(
                "select count(*) from nearby_other_shideld where jid=?",
                new String[]{jid}) > 0;
    }

    /**
     * Removes the exact jid outside any transaction; a missing jid changes nothing.
     */
    public static void removeMyShided(Context context, String jid) {
        DataManager.getInstance(context).getSQLiteDatabase()
                .delete("nearby_my_shideld", "jid=?", new String[]{jid});
    }

    public static void removeOtherShided(Context context, String jid) {
        DataManager.getInstance(context).getSQLiteDatabase()
                .delete("nearby_other_shideld", "jid=?", new String[]{jid});
    }
}
