/*
 * A grid cell that shows a thumbnail and a selection checkbox. The adapter calls setData with the
 * row's position, id and URI. That sets a placeholder, starts the thumbnail load and sets the
 * check state without a callback. After that, image taps and user check changes are sent to the
 * ImageGridListener together with the bound data.
 */
package com.dalsalix.messenger.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsalix.xmpp.R;

import unnamed.AndroidUtils;

public class ImageGridItem extends RelativeLayout implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	
	private ImageView imageView = null;
	private CompoundButton checkBox = null;
	private ImageGridListener listener;
	private int position;
	private long itemId;
	private Uri imageUri;
	/**
	 * Thumbnails are requested as a 48dp square.
	 */
	private int thumbSize;
	
	/**
	 * The load still pending for this cell. It is cancelled when the cell is bound to another
	 * image.
	 */
	private AsyncTask loadTask;
	
	/**
	 * True only while setData changes the checkbox, so changes made in code are not reported as
	 * user selections.
	 */
	private boolean suppressCallback = false;

	public ImageGridItem(Context context) {
		this(context, null);
	}
	
	public ImageGridItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ImageGridItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		thumbSize = AndroidUtils.dpToPx(context, 48.0F);
		LayoutInflater.from(context).inflate(R.layout.imagelist_griditem, this);
		imageView = (ImageView)findViewById(R.id.image);
		imageView.setOnClickListener(this);
		checkBox = (CompoundButton)findViewById(R.id.select);
		checkBox.setOnCheckedChangeListener(this);

		// The static mode is read when the cell is built, so a cell keeps the mode that was active
		// at that moment.
		if (ImagePickActivity.isQrcodeMode) {

			checkBox.setVisibility(GONE);

		} else {
			checkBox.setVisibility(VISIBLE);
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (listener != null && !suppressCallback) {
			listener.onItemChecked(buttonView, position, itemId, imageUri, isChecked);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null){
			listener.onClick(v, position, itemId, imageUri);
		}
	}

	public void setData(int position, long itemId, Uri imageUri, boolean isSelected) {
		this.position = position;
		this.itemId = itemId;
		this.imageUri = imageUri;
		// The placeholder color shows until the new thumbnail arrives.
		imageView.setImageResource(R.color.top_dialog_bg_color);
		if (loadTask != null){
			loadTask.cancel(true);
		}
		loadTask = ImageLoader.getInstance().loadImage(imageView, imageUri, thumbSize, thumbSize);
		// 设置选中状态时不回调监听
		suppressCallback = true;
		checkBox.setChecked(isSelected);
		suppressCallback = false;
	}

	public void setListener(ImageGridListener listener) {
		this.listener = listener;
	}

	public static interface ImageGridListener {
		
		public void onItemChecked(CompoundButton buttonView, int position, long itemId, Uri imageUri, boolean isChecked);
		public void onClick(View v, int position, long itemId, Uri imageUri);
	}
}
