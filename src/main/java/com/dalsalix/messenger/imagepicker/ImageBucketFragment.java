/*
 * Queries MediaStore for the bucket id, display name and path of every external image, newest
 * first, and folds the rows into one Bucket per bucket id. Only files still on disk are counted.
 * The list view and its adapter are built in onCreateView, and the loader starts in
 * onActivityCreated. onLoadFinished refills the shared bucket list in place, so the adapter that
 * wraps it sees the change. A tap packs the bucket's id and name into a Bundle for openBucket.
 */
package com.dalsalix.messenger.imagepicker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageCursorLoader;

/**
 * The picker's first page: the device's picture folders (MediaStore buckets), newest first, each
 * with its picture count. A tap opens the folder's grid (ImagePickActivity.showImageGrid; the
 * older e-archive picker's CImagePickActivity through openBucket).
 */
public class ImageBucketFragment extends BaseFrag implements LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener {

    /**
     * One folder row. ArrayAdapter with simple_list_item_1 shows toString, so a bucket named
     * "Camera" holding 12 files reads "Camera (12)".
     */
    static class Bucket {
        String id;
        String name;
        int count;

        @Override
        public String toString() {
            return name + " (" + count + ")";
        }
    }

    private ListView listView;
    /**
     * The adapter wraps this same list object, so it must be changed in place (clear, addAll) and
     * never replaced.
     */
    private final List<Bucket> buckets = new ArrayList<Bucket>();
    private ArrayAdapter<Bucket> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        adapter = new ArrayAdapter<Bucket>(getActivity(), android.R.layout.simple_list_item_1, buckets);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.image_pick_title);
        // Only an ImagePickActivity host gets its back button hidden; other hosts skip this step.
        if (getActivity() instanceof ImagePickActivity) {
            ((ImagePickActivity) getActivity()).setBackButtonVisible(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id -1 is the only loader here. initLoader reuses a loader that already has this
        // id, so a recreated fragment gets the existing result instead of a new query.
        getLoaderManager().initLoader(-1, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projection = new String[]{MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // The string comparison on DATA drops rows with a null or empty path. Ordering by _ID DESC
        // makes the first row of each bucket its newest image.
        return new ImageCursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.DATA + ">'/0'", null,
                MediaStore.Images.Media._ID + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Insertion order is kept, so buckets appear in the order of their newest picture.
        Map<String, Bucket> byId = new LinkedHashMap<String, Bucket>();
        if (data != null) {
            // Rewinds first, because the loader may deliver a cursor that was already read.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                // Files missing on disk neither count nor create a bucket, so a folder with no
                // remaining files is left out.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                String bucketId = data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                Bucket bucket = byId.get(bucketId);
                // The first row seen for a bucket gives its display name.
                if (bucket == null) {
                    bucket = new Bucket();
                    bucket.id = bucketId;
                    bucket.name = data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    byId.put(bucketId, bucket);
                }
                bucket.count++;
            }
        }
        // A null cursor leaves the list empty.
        buckets.clear();
        buckets.addAll(byId.values());
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing to release: buckets keep only copied strings and counts, never the cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is backed by buckets, so the list position indexes it directly.
        Bucket bucket = buckets.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("bucketId", bucket.id);
        arguments.putString("bucketName", bucket.name);
        openBucket(arguments);
    }

    /** Shows the tapped folder's grid (its "bucketId" and "bucketName"). */
    protected void openBucket(Bundle arguments) {
        ((ImagePickActivity) getActivity()).showImageGrid(arguments);
    }
}
