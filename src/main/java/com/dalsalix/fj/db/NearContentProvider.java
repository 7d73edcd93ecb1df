/*
 * Serves the two table cursors from NearInfoDao and NearHelloDao through content URIs under one
 * authority. onCreate registers both paths in the shared matcher, and query picks the DAO by match
 * code, ignoring projection, selection, arguments and sort order. A URI that matches neither path
 * gets null.
 */
package com.dalsalix.fj.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Read-only provider. list maps to near_user rows and hello to the greetings (near_hello rows). insert,
 * update and delete change nothing.
 */
public class NearContentProvider extends ContentProvider {
    private static final String authority = "com.dalsalix.nearby";

    public static final Uri CONTENT_URI = Uri.parse("content://" + authority);

    public static final Uri LIST_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "list");

    private static final int LIST = 1000;
    public static final Uri HELLO_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "hello");

    private static final int HELLO = 2000;

    /**
     * -1 is UriMatcher.NO_MATCH, the code returned for any URI not added in init.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(-1);


    private final void init() {
        // The paths must match those appended to CONTENT_URI above, or query returns null for
        // them.
        sUriMatcher.addURI(authority, "list", LIST);
        sUriMatcher.addURI(authority, "hello", HELLO);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        init();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        switch (sUriMatcher.match(uri)) {
            case LIST:
                cursor = NearInfoDao.getNearInfos(getContext());
                break;
            case HELLO:
                cursor = NearHelloDao.getGreets(getContext());
                break;
        }
        if (cursor != null) {
            // Ties the cursor to the request URI, so a ContentResolver.notifyChange on that URI
            // tells its observers to re-query.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
