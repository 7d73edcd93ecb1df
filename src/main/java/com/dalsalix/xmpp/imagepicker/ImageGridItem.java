/*
 * A grid cell that shows one thumbnail and a check box, and forwards image taps and check changes
 * to an ImageItemListener. Each callback carries the position, item id and Uri last passed to
 * setData. Events are dropped until setListener supplies a listener. setData also starts the
 * thumbnail load through ImageLoader2 and restores the check state without notifying the listener.
 */
package com.dalsalix.xmpp.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.ActivityUtils;

public class ImageGridItem extends RelativeLayout implements OnClickListener, OnCheckedChangeListener {

	private int position;
	private long itemId;
	private Uri uri;
	private ImageItemListener listener;
	/**
	 * Thumbnail task started by the last setData; it is cancelled when the cell is rebound.
	 */
	private AsyncTask loadTask;
	private ImageView imageView = null;
	private CompoundButton checkBox = null;
	private boolean suppressCallback = false;
	private int thumbSize;
	
	public ImageGridItem(Context context) {
        this(context, null, 0);
    }
	
	public ImageGridItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
	
	public ImageGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Thumbnails are requested at 48dp converted to pixels, for both width and height.
        thumbSize = ActivityUtils.dipToPx(context, 48.0F);
        LayoutInflater.from(context).inflate(R.layout.imagelist_griditem, this);
        imageView = (ImageView)findViewById(R.id.image);
        imageView.setOnClickListener(this);
        checkBox = (CompoundButton)findViewById(R.id.select);
        checkBox.setOnCheckedChangeListener(this);
        // chooseQrcodeMode is read only here, when the cell is built; the check box is hidden in
        // that mode.
        if (ImagePickActivity.chooseQrcodeMode) {
        	checkBox.setVisibility(View.GONE);
		} else {
			checkBox.setVisibility(View.VISIBLE);
		}
    }
	
	

	@Override
	public void onCheckedChanged(CompoundButton view, boolean value) {
		if (listener != null && !suppressCallback) {
			listener.onItemChecked(view, position, itemId, uri, value);
        }
		
	}

	@Override
	public void onClick(View view) {
		if (listener != null) {
            listener.onClick(view, position, itemId, uri);
        }
		
	}
	
	public void setData(int position, long itemId, Uri uri, boolean checked) {
		this.position = position;
        this.itemId = itemId;
        this.uri = uri;
        // The placeholder colour replaces the previous thumbnail while the new one loads.
        imageView.setImageResource(R.color.top_dialog_bg_color);
        // Cancels the task started for the cell's previous Uri before starting one for the new
        // Uri.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = ImageLoader2.getInstance().loadThumbnail(imageView, uri, thumbSize, thumbSize);
        // restoring the checked state must not notify the listener
        suppressCallback = true;
        checkBox.setChecked(checked);
        suppressCallback = false;
	}
	
	

	public void setListener(ImageItemListener listener) {
		this.listener = listener;
	}
}
