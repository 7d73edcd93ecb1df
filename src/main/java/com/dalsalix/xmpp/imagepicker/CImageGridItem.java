/*
 * Provides one grid cell: a thumbnail, a cover image shown while the cell is unchecked, and a
 * checkbox. Thumbnail taps and checkbox changes go to an ImagePickListener together with the
 * cell's position, id and uri. setData rebinds a cell for a new item. It shows a placeholder,
 * starts a new thumbnail load in place of the previous one, and sets the check state without
 * notifying the listener.
 */
package com.dalsalix.xmpp.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsalix.messenger.imagepicker.ImageLoader;
import com.dalsalix.xmpp.R;
import unnamed.AndroidUtils;

public class CImageGridItem extends RelativeLayout implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private ImageView imageView = null;
    private ImageView coverView = null;
    private CompoundButton checkBox = null;
    private int position;
    private long itemId;
    private Uri uri;
    private ImagePickListener listener;
    private AsyncTask loadTask;
    // Suppresses listener callbacks while the checked state is set programmatically
    private boolean updatingChecked = false;
    private int thumbnailSize;

    public CImageGridItem(Context context) {
        this(context, null, 0);
    }

    public CImageGridItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CImageGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Thumbnails are requested at 48dp converted to pixels, used for both width and height.
        thumbnailSize = AndroidUtils.dpToPx(context, 48.0F);
        LayoutInflater.from(context).inflate(R.layout.cimagelist_griditem,
                this);

        imageView = (ImageView) findViewById(R.id.image);
        imageView.setOnClickListener(this);
        coverView = (ImageView) findViewById(R.id.cover_iv);
        checkBox = (CompoundButton) findViewById(R.id.select);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No callback is sent without a listener, or while setData is setting the state from
        // outside.
        if (listener != null && !updatingChecked) {
            listener.onItemChecked(buttonView, position, itemId, uri, isChecked, coverView);
        }
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onClick(v, position, itemId, uri);
        }
    }

    public void setData(int position, long pictureId, Uri uri, boolean isChecked) {
        this.position = position;
        this.itemId = pictureId;
        this.uri = uri;
        // A placeholder color shows until the new thumbnail loads, so a reused cell doesn't keep
        // its previous picture.
        imageView.setImageResource(R.color.top_dialog_bg_color);
        if (isChecked) {
            coverView.setVisibility(View.GONE);
        } else {
            coverView.setVisibility(View.VISIBLE);
        }
        // A reused cell cancels its earlier load task (cancel(true) may interrupt it) before
        // starting one for the new uri.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = ImageLoader.getInstance().loadImage(
                imageView, uri, thumbnailSize, thumbnailSize);
        // The flag is set around setChecked so that binding is not reported as a user check.
        updatingChecked = true;
        checkBox.setChecked(isChecked);
        updatingChecked = false;
    }

    public void setListener(ImagePickListener listener) {
        this.listener = listener;
    }
}
