/*
 * Base screen that shows a picture: a thumbnail from the intent or saved state appears first, then
 * the full picture comes from the local cache or is downloaded. onCreate calls initView, then
 * looks up the PhotoView, then loads the thumbnail and the picture in that order, so initView must
 * set a layout that contains R.id.picture. Subclasses set up the view and handle download
 * progress, success and failure. onDestroy cancels downloads and releases the bitmap.
 */
package com.dalsalix.xmpp.photoview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.ImageUtils;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

import unnamed.DownloadListener2;
import unnamed.DownloadManager;
import unnamed.PictureFileCache;

public abstract class BasePhotoViewActivity extends BaseFragmentActivity {
	protected byte[] thumbnail;
	protected PhotoView photoView;
	protected String pictureUrl;
	protected Bitmap pictureBitmap;
	protected DownloadManager downloader = new DownloadManager();
	protected DownloadListener2 downloadListener = new PhotoDownloadListener(this);
	
	protected abstract void initView();
	

	/**
	 * Reads the intent on a fresh start and the saved bundle after recreation, using the keys
	 * onSaveInstanceState writes; the thumbnail is decoded with 100 by 100 bounds as a quick
	 * preview.
	 */
	protected void loadThumbnail(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			thumbnail = getIntent().getByteArrayExtra("thumbnail");
			pictureUrl = getIntent().getStringExtra("picture_url");
		} else {
			thumbnail = savedInstanceState.getByteArray("thumbnail");
			pictureUrl = savedInstanceState.getString("picture_url");
		}

		if (thumbnail != null && photoView != null) {
			pictureBitmap = ImageUtils.decodeBitmap(thumbnail, 100, 100);
			if (pictureBitmap != null) {
				photoView.setImageBitmap(pictureBitmap);
			}
		}
	}
	
	protected abstract void onDownloadProgress(String downloadUrl, long process, long total);

	protected abstract void onDownloadSuccess(String downloadUrl);

	protected abstract void onDownloadFailed(String downloadUrl);

	/**
	 * Nothing happens for an empty URL. A cached file is decoded with 640 by 640 bounds. If there
	 * is no file, decoding fails or photoView is null, the picture is downloaded instead.
	 */
	protected void loadPicture() {
		if (!TextUtils.isEmpty(pictureUrl)) {
			File file = PictureFileCache.getInstance().getFile(pictureUrl);
			if (file != null && file.exists()) {
				pictureBitmap = ImageUtils.decodeBitmapFromUri(this, Uri.fromFile(file), 640, 640);
				if (pictureBitmap != null && photoView != null) {
					photoView.setImageBitmap(pictureBitmap);
				} else {
					downloadPicture(pictureUrl);
				}
			} else {
				downloadPicture(pictureUrl);
			}
		}
	}

	protected void downloadPicture(String downloadUrl) {
		// Cancels this activity's earlier downloads first, then starts one whose listener is
		// passed through forUrl with the same URL.
		downloader.cancel(this, true);
		downloader.download(downloadUrl, downloadListener.forUrl(downloadUrl));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		photoView = (PhotoView) findViewById(R.id.picture);
		loadThumbnail(savedInstanceState);
		loadPicture();
	}

	@Override
	protected void onDestroy() {
		// Pending downloads are cancelled before the view is cleared; the bitmap is recycled only
		// if it has not been recycled already.
		downloader.cancel(this, true);
		if (photoView != null) {
			photoView.setImageBitmap(null);
			photoView = null;
		}
		if (pictureBitmap != null && !pictureBitmap.isRecycled()) {
			pictureBitmap.recycle();
			pictureBitmap = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putByteArray("thumbnail", thumbnail);
		outState.putString("picture_url", pictureUrl);
		super.onSaveInstanceState(outState);
	}

}
