/*
 * Binds each cursor row of a folder's images to a grid cell: the row's DATA path becomes a file
 * URI, and the cell is shown checked when the fragment's selection already holds that URI. Each
 * new cell reports taps and check changes to the fragment.
 */
package com.dalsalix.xmpp.imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

/** A folder's pictures as grid cells (CImageGridItem), checked when the grid's selection holds them. */
public class ImageGridAdapter extends CursorAdapter {
    private final CImageGridFragment fragment;

    public ImageGridAdapter(CImageGridFragment fragment, Context context, Cursor cursor) {
        // Passing false turns off the adapter's automatic requery.
        super(context, cursor, false);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        CImageGridItem item = new CImageGridItem(context);
        item.setListener(fragment);
        return item;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        // The URI is built from the file path, not the row id, so contains only matches selected
        // URIs that were also made as file URIs.
        Uri uri = Uri.fromFile(new java.io.File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))));
        ((CImageGridItem) view).setData(cursor.getPosition(), id, uri, fragment.getSelectedUris().contains(uri));
    }
}
