/*
 * Full-screen avatar viewer with no window title that reuses BasePhotoViewAct's loading and shows
 * a progress bar while the picture loads; tapping the photo closes it.
 */
package com.dalsalix.messenger.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalsalix.xmpp.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class AvatarShowAct extends BasePhotoViewAct {

	@Override
	protected void onLoadStarted(String url) {
		findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
	}

	@Override
	protected void setupContentView() {
		setContentView(R.layout.act_avatar_show);
	}

	@Override
	protected void onLoadFinished() {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
	}
	
	@Override
	protected void onLoadFailed() {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, and the base onCreate sets the
		// layout, so this call has to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				AvatarShowAct.this.finish();
			}
		});
	}
}
