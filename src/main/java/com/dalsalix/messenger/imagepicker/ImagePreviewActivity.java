/*
 * Builds a list of page URIs, either by querying the given bucket (same filter and newest-first
 * order as the grid, keeping only files on disk) or by copying the incoming selection, and shows
 * them in a ViewPager. selectedUris is the state everything shares: the select box edits it for
 * the current page, the send label counts it, and both exits return it. showPage keeps the box in
 * step with each page without firing the checked listener. Pictures load through the shared
 * ImageLoader.
 */
package com.dalsalix.messenger.imagepicker;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the pictures of a bucket ("bucketId", starting at "position"), or through the
 * selection alone ("selectUris") when no bucket is given. Send returns RESULT_OK with the selection
 * (the page shown when nothing is selected) as EXTRA_STREAM and "use_original_image"; back returns
 * RESULT_CANCELED with the selection as changed here, which the grid takes over.
 */
public class ImagePreviewActivity extends BaseFragmentAct implements ViewPager.OnPageChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Fixed after onCreate; a pager position is an index into this list. It is separate from
     * selectedUris, so unchecking a page never removes it.
     */
    private final ArrayList<Uri> pages = new ArrayList<Uri>();
    /**
     * Starts as the caller's selection and is never null after onCreate.
     */
    private ArrayList<Uri> selectedUris;
    /**
     * 0 stands for the default of 9 (see onCheckedChanged).
     */
    private int photoLimit;
    private ViewPager pager;
    private CheckBox selectBox;
    private CheckBox originalBox;
    private Button sendButton;
    private LeftBackRightTextTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        // The title bar's two layout calls bracket setContentView, so they must stay in this
        // order.
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_image_preview);
        titleBar.onPostActivityLayout();
        titleBar.hideRightButton();
        // The title's back click reaches onClick, whose non-send branch returns the selection.
        titleBar.setOnBackClickListener(this);
        Intent intent = getIntent();
        selectedUris = intent.getParcelableArrayListExtra("selectUris");
        if (selectedUris == null) {
            selectedUris = new ArrayList<Uri>();
        }
        photoLimit = intent.getIntExtra("choose_photo_num", 0);
        String bucketId = intent.getStringExtra("bucketId");
        if (TextUtils.isEmpty(bucketId)) {
            pages.addAll(selectedUris);
        } else {
            loadBucket(bucketId);
        }
        // With nothing to page through, the activity returns at once, before any view is looked
        // up.
        if (pages.isEmpty()) {
            finishWithSelection();
            return;
        }
        pager = (ViewPager) findViewById(R.id.pager);
        selectBox = (CheckBox) findViewById(R.id.select);
        originalBox = (CheckBox) findViewById(R.id.original_image);
        sendButton = (Button) findViewById(R.id.send);
        pager.setAdapter(new PagesAdapter());
        // Clamps the requested page into range, e.g. 15 with 10 pages gives 9 and -3 gives 0.
        int position = Math.min(Math.max(intent.getIntExtra("position", 0), 0), pages.size() - 1);
        // Runs before the page listener is set, so showPage is called directly for the first page.
        pager.setCurrentItem(position, false);
        pager.setOnPageChangeListener(this);
        sendButton.setOnClickListener(this);
        showPage(position);
        selectBox.setOnCheckedChangeListener(this);
        updateSendButton();
    }

    private void loadBucket(String bucketId) {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.BUCKET_ID + "=? AND " + MediaStore.Images.Media.DATA + ">'/0'",
                new String[]{bucketId}, MediaStore.Images.Media._ID + " DESC");
        // A failed query leaves pages empty, and onCreate then finishes.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            File file = new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
            if (file.exists()) {
                pages.add(Uri.fromFile(file));
            }
        }
        // The cursor is read on the main thread and closed here; pages hold only file URIs.
        cursor.close();
    }

    private void showPage(int position) {
        // 1-based, e.g. position 0 of 12 pages shows "1/12".
        titleBar.setTitle((position + 1) + "/" + pages.size());
        // Detaching the listener keeps this setChecked from running onCheckedChanged as if the
        // user had tapped.
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setChecked(selectedUris.contains(pages.get(position)));
        selectBox.setOnCheckedChangeListener(this);
    }

    private void updateSendButton() {
        // With 3 selected, the label is the image_send text followed by "(3)".
        sendButton.setText(selectedUris.isEmpty() ? getString(R.string.image_send)
                : getString(R.string.image_send) + "(" + selectedUris.size() + ")");
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.setType("image/*");
        // The grid replaces its whole selection with this list on RESULT_CANCELED.
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithSelection();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            // Sending with nothing checked sends the page on screen alone.
            if (selectedUris.isEmpty()) {
                selectedUris.add(pages.get(pager.getCurrentItem()));
            }
            Intent data = new Intent();
            data.setDataAndType(selectedUris.get(0), "image/*");
            data.putExtra("use_original_image", originalBox.isChecked());
            data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
            setResult(RESULT_OK, data);
            finish();
        } else {
            finishWithSelection();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The box always refers to the page currently shown.
        Uri uri = pages.get(pager.getCurrentItem());
        int limit = photoLimit != 0 ? photoLimit : 9;
        // The contains check keeps a URI from being added twice when the box is set on an already
        // selected page.
        if (isChecked && !selectedUris.contains(uri)) {
            // Over the cap the box is unchecked again. That re-enters here with false, removes
            // nothing and refreshes the label; e.g. a limit of 3 with 3 selected rejects a fourth.
            if (selectedUris.size() >= limit) {
                buttonView.setChecked(false);
                return;
            }
            selectedUris.add(uri);
        } else if (!isChecked) {
            selectedUris.remove(uri);
        }
        updateSendButton();
    }

    @Override
    public void onPageSelected(int position) {
        showPage(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Each page is a new ImageView that serves as its own key object, which isViewFromObject
     * compares by identity.
     */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(view);
            // The 640x1000 size is part of ImageLoader's cache key, and the view's tag makes it
            // show only its latest request.
            ImageLoader.getInstance().loadImage(view, pages.get(position), 640, 1000);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
