/*
 * Full-screen avatar viewer built on BasePhotoViewActivity. It supplies its own layout, hides the
 * progress bar once the download succeeds or fails, and attaches a ShowPhotoTapListener to
 * photoView after super.onCreate.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalsalix.xmpp.photoview.BasePhotoViewActivity;

public class AvatarShowActivity extends BasePhotoViewActivity {
	
	@Override
	protected void initView() {
		 setContentView(R.layout.activity_avatar_show);
	}

	@Override
    protected void onDownloadSuccess(String msg) {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

	/**
	 * Progress updates are ignored, so the progress bar stays visible until success or failure.
	 */
	@Override
    protected void onDownloadProgress(String msg, long current, long total) {
    }

	@Override
    protected void onDownloadFailed(String msg) {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // Must precede super.onCreate, since window features cannot be requested once a content
	    // view is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	    photoView.setOnPhotoTapListener(new ShowPhotoTapListener(this));
	}
}
