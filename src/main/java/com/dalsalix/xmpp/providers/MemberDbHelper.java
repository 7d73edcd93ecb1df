package com.dalsalix.xmpp.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * IMEProvider's database (ChatProvider's file and tables) opened directly, for a search of a
 * group's members (room_member) by name.
 */
public class MemberDbHelper extends SQLiteOpenHelper {
    private final Context context;

    public MemberDbHelper(Context context, String owner) {
        super(context, "ime_chat.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ChatProvider.getInstance(context).onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
