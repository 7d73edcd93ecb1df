package com.dalsalix.messenger.imagepicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for tests (Robolectric has none): the pictures a test adds, by folder,
 * newest first, with their file's name and size; a file scan (what a camera intent asks for)
 * answers the file's own uri.
 */
public class DeviceImages extends ContentProvider {
    public static final List<String[]> images = new ArrayList<String[]>();

    /** Adds a picture file to the store, in the folder (bucket) of that name. */
    public static void add(File file, String folder) {
        images.add(new String[]{String.valueOf(images.size() + 1), String.valueOf(folder.hashCode()), folder,
                file.getAbsolutePath()});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = images.size() - 1; i >= 0; i--) {
            String[] image = images.get(i);
            if (selection != null && selection.startsWith(MediaStore.Images.Media.BUCKET_ID + "=?")
                    && !image[1].equals(args[0])) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String column = projection[c];
                row[c] = column.equals(MediaStore.Images.Media._ID) ? image[0]
                        : column.equals(MediaStore.Images.Media.BUCKET_ID) ? image[1]
                        : column.equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? image[2]
                        : column.equals(MediaStore.Images.Media.SIZE) ? (Object) new File(image[3]).length()
                        : column.equals(MediaStore.Images.Media.DISPLAY_NAME) ? new File(image[3]).getName() : image[3];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
