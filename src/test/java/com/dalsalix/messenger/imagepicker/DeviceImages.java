/*
 * ContentProvider that answers image queries from a static list of rows, plus a helper that drives
 * the app's picker to choose one. add appends a row, and query returns the rows newest first,
 * optionally filtered to one bucket. call turns a path into a file uri. pickNewest builds
 * ImagePickActivity from a request, taps through it and delivers its result to the activity that
 * asked. images is static, so rows added by one test remain for later ones unless it is cleared.
 */
package com.dalsalix.messenger.imagepicker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.dalsalix.xmpp.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store for tests (Robolectric has none): the pictures a test adds, by folder,
 * newest first, with their file's name and size; a file scan (what a camera intent asks for)
 * answers the file's own uri.
 */
public class DeviceImages extends ContentProvider {
    /**
     * Each row is {id, bucket id, folder name, absolute path}, and query reads the values by that
     * position.
     */
    public static final List<String[]> images = new ArrayList<String[]>();

    /** Adds a picture file to the store, in the folder (bucket) of that name. */
    public static void add(File file, String folder) {
        // The id is the 1-based position and the bucket id is the folder name's hashCode, so files
        // added to the same folder share a bucket. Example: add(a, "Camera") then add(b, "Camera")
        // gives ids "1" and "2" with one bucket id.
        images.add(new String[]{String.valueOf(images.size() + 1), String.valueOf(folder.hashCode()), folder,
                file.getAbsolutePath()});
    }

    /**
     * The user picks the newest picture of the first folder on the picker this request opens (the
     * app's own ImagePickActivity); its answer goes back to the screen that asked.
     */
    public static void pickNewest(Activity from, Intent asked) throws Exception {
        // Checks that the request resolves to the app's picker before building it.
        assertEquals(ImagePickActivity.class.getName(), from.getPackageManager().resolveActivity(asked, 0).activityInfo.name);
        // The picker is built from a copy, and the unchanged request is what receiveResult hands
        // back to the caller.
        ActivityController<ImagePickActivity> controller = Robolectric.buildActivity(ImagePickActivity.class, new Intent(asked)).setup();
        try {
            ImagePickActivity picker = controller.get();
            // The folder list is the first child of the content view.
            final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
            StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() > 0);
            // Opens the first folder, then runs the work the click posted before the grid is read.
            folders.performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            final GridView grid = (GridView) picker.findViewById(R.id.gridview);
            StandInServerSetup.waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
            // Ticks the select control of the first grid item, then confirms with the pick button.
            grid.getAdapter().getView(0, null, grid).findViewById(R.id.select).performClick();
            picker.findViewById(R.id.pick).performClick();
            // Passes the picker's result code and data to from as the answer to asked, as if the
            // picker had returned.
            shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            // The picker is destroyed even when a step above fails.
            controller.pause().stop().destroy();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor has exactly the requested columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Walks the list backwards, so after three adds the rows come out with ids 3, 2, 1.
        for (int i = images.size() - 1; i >= 0; i--) {
            String[] image = images.get(i);
            // Only a selection starting with the bucket-id placeholder filters, by args[0]; any
            // other selection, and the sort order, are ignored.
            if (selection != null && selection.startsWith(MediaStore.Images.Media.BUCKET_ID + "=?")
                    && !image[1].equals(args[0])) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String column = projection[c];
                // Size and name are read from the file at query time. A missing file reports
                // length 0, and any unlisted column, such as the data column, gets the path.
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
        // Every uri is reported as JPEG.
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
