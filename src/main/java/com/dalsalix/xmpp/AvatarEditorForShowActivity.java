/*
 * Base activity that shows a picture in a zoomable PhotoView. onCreate sets the subclass layout,
 * shows a placeholder, then shows a small thumbnail from the launching intent or saved state, then
 * loads the full picture. The full picture comes from the file cache when a readable cached copy
 * exists and is downloaded otherwise. onDestroy cancels downloads and releases the bitmap, and
 * onSaveInstanceState writes the same keys that restoreArguments reads.
 */
package com.dalsalix.xmpp;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalix.xmpp.utils.ImageUtils;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

import unnamed.DownloadListener2;
import unnamed.DownloadManager;
import unnamed.PictureFileCache;

public abstract class AvatarEditorForShowActivity extends AvatarUploadActivity {

	protected PhotoView photoView;
	protected Bitmap bitmap;
	protected byte[] thumbnail;

	protected String pictureUrl;
    /**
     * Tracks this activity's downloads, so they can be cancelled before a new one starts and in
     * onDestroy.
     */
    protected DownloadManager downloadManager = new DownloadManager();
    protected abstract void setContentLayout();
    protected DownloadListener2 downloadListener = new PictureDownloadListener(this);
    protected void restoreArguments(Bundle savedInstanceState) {
    	// A first launch reads the intent extras; a recreated activity reads the bundle written by
    	// onSaveInstanceState under the same keys.
    	if(savedInstanceState == null) {
    		thumbnail = getIntent().getByteArrayExtra("thumbnail");
    		pictureUrl = getIntent().getStringExtra("picture_url");
    	} else {
    		thumbnail = savedInstanceState.getByteArray("thumbnail");
    		pictureUrl = savedInstanceState.getString("picture_url");
    	}
		if(thumbnail!=null && photoView!=null){
			// The thumbnail is decoded at only 100 by 100, as a quick preview until the full
			// picture arrives.
			bitmap = ImageUtils.decodeBytes(thumbnail, 100, 100);
			if(bitmap!=null){
				photoView.setImageBitmap(bitmap);
			}
		}
    }

	protected abstract void showProgress(String msg);
	protected abstract void onDownloadProgress(String msg, long current, long total);
	protected abstract void hideProgress(String msg);

	protected void downloadPicture(String url) {
		// Earlier downloads from this activity are cancelled, so only the latest URL's callback
		// stays pending.
		downloadManager.cancelAll(this, true);
		downloadManager.download(url, downloadListener.createCallback(url));
	}

	protected void loadPicture(){
		// A null or empty URL does nothing and leaves the placeholder or thumbnail showing.
		if (!TextUtils.isEmpty(pictureUrl)) {
			File cachedFile = PictureFileCache.getInstance().getFile(pictureUrl);
			if(cachedFile!=null && cachedFile.exists()){
				bitmap = ImageUtils.decodeUri(this, Uri.fromFile(cachedFile), 640, 640);
				// If the cached file cannot be decoded, or the view is gone, the picture is
				// downloaded again rather than left blank.
				if(bitmap!=null && photoView!=null){
					photoView.setImageBitmap(bitmap);						
				}else {
					downloadPicture(pictureUrl);
				}
			} else {
				downloadPicture(pictureUrl);
			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout();
		photoView = (PhotoView) findViewById(R.id.picture);
		photoView.setImageResource(R.drawable.ic_contact_used);

        restoreArguments(savedInstanceState);
		loadPicture();
	}
	
	@Override
	protected void onDestroy() {
		// Downloads are cancelled first, so nothing is still running for this activity once its
		// view and bitmap are released.
		downloadManager.cancelAll(this, true);
		if(photoView!=null){
			photoView.setImageBitmap(null);
			photoView = null;
		}
		// isRecycled guards against recycling a bitmap a second time.
		if (bitmap!=null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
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
