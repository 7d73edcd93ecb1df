/*
 * Base for full-screen picture viewers; subclasses supply the layout and the load-progress hooks.
 * onCreate sets the layout and binds the views. It then reads the thumbnail bytes, picture URL and
 * thumbnail URL from the saved state or the intent, and shows the bytes at once as a placeholder.
 * Next it loads the thumbnail URL on a background thread and shows the full picture from the disk
 * cache or the network. onSaveInstanceState stores the same three values so a recreated activity
 * can restore them.
 */
package com.dalsalix.messenger.ui.personal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import uk.co.senab.photoview.PhotoView;

import unnamed.DiskImageCache;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoader2;

public abstract class BasePhotoViewAct extends BaseFragmentAct {

	protected PhotoView photoView; // 大图
	protected ImageView thumbnailView;
	protected String pictureUrl;
	protected byte[] thumbnailBytes;
	protected Bitmap bitmap;
	/**
	 * Created during construction on the main thread, so bitmaps posted by loadThumbnail are set
	 * on the UI thread.
	 */
	private Handler thumbHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			thumbnailView.setImageBitmap((Bitmap)msg.obj);
			
			return false;
		}
	});

	private void loadThumbnail(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = ImageLoader2.getInstance().loadBitmap(url);
				if(bitmap != null) {
					Message msg = Message.obtain(); 
					msg.obj = bitmap;
					thumbHandler.sendMessage(msg);
				}
			}
		}).start();
	}
	
	/**
	 * Must run after the views are bound, because it writes into photoView. A null
	 * savedInstanceState means a first launch, so values come from the intent extras; otherwise
	 * they come from the keys written in onSaveInstanceState. The thumbnail bytes are decoded
	 * within 100x100 as a placeholder.
	 */
	protected void readArguments(Bundle savedInstanceState) {
		String thumbnailUrl;
		if(savedInstanceState == null) {
			thumbnailBytes = this.getIntent().getByteArrayExtra("thumbnail");
			pictureUrl = getIntent().getStringExtra("picture_url");
			thumbnailUrl = this.getIntent().getStringExtra("thumbnail_url");
		} else {
			thumbnailBytes = savedInstanceState.getByteArray("thumbnail");
			pictureUrl = savedInstanceState.getString("picture_url");
			thumbnailUrl = savedInstanceState.getString("thumbnail_url");
		}
		
		if (thumbnailBytes != null && photoView != null) {
			bitmap = ImageUtils.getCompressBitmapByBytes(thumbnailBytes, 100, 100);
			if (bitmap != null) {
				photoView.setImageBitmap(bitmap);
			}
		}
		
		loadThumbnail(thumbnailUrl);
	}

	protected abstract void onLoadStarted(String url);

	protected abstract void onLoadFinished();
	
	protected abstract void onLoadFailed();

	/**
	 * On success the bitmap is re-encoded as JPEG quality 100, decoded again within 640x1000 for
	 * display, and the bytes are cached under the URL. onLoadFinished runs even when the loaded
	 * bitmap is null, while a failure shows a toast and then calls onLoadFailed.
	 */
	protected void loadPictureUrl(final String url) {
		ImageLoader2.getInstance().loadImage(photoView, url, new ImageLoadCallback() {
			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
				onLoadStarted(url);
			}

			@Override
			public void onBitmapLoaded(android.graphics.Bitmap loadedBitmap) {
				if (loadedBitmap != null) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
					byte[] bytes = baos.toByteArray();
					if (bytes != null && bytes.length > 0) {
						Bitmap compressBitmap = ImageUtils.getCompressBitmapByBytes(bytes, 640, 1000);
						if (compressBitmap != null) {
							photoView.setImageBitmap(compressBitmap);
							DiskImageCache.getInstance().putBytes(url, bytes);
						}
					}
				}
				onLoadFinished();
			}

			@Override
			public void onBitmapFailed(Drawable errorDrawable) {
				ToastAlone.showToast(BasePhotoViewAct.this, R.string.image_load_error, Toast.LENGTH_SHORT);
				onLoadFailed();
			}
		});
	}

	protected abstract void setupContentView();

	/**
	 * Uses the cached file when it exists and decodes within 640x640, and otherwise the network.
	 * An empty pictureUrl leaves only the thumbnail on screen.
	 */
	protected void loadPicture() {
		if (!TextUtils.isEmpty(pictureUrl)) {
			File file = DiskImageCache.getInstance().fileFor(pictureUrl);
			if (file != null && file.exists()) {
				bitmap = ImageUtils.getCompressBitmapByUri(this, Uri.fromFile(file), 640, 640);
				if (bitmap != null && photoView != null) {
					photoView.setImageBitmap(bitmap);
				} else {
					loadPictureUrl(pictureUrl);
				}
			} else {
				loadPictureUrl(pictureUrl);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupContentView();

		photoView = (PhotoView) findViewById(R.id.picture);
		thumbnailView = (ImageView) findViewById(R.id.thumbnail);
		readArguments(savedInstanceState);

		loadPicture();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putByteArray("thumbnail", thumbnailBytes);
		outState.putString("picture_url", pictureUrl);
		// The thumbnail URL is not kept in a field, so it is read again from the intent.
		outState.putString("thumbnail_url", getIntent().getStringExtra("thumbnail_url"));
	}
}
