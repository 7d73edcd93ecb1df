/*
 * Hosts the image picker. It shows ImageBucketFragment first, puts a grid for one bucket on the
 * back stack through showGridFragment, and ends with cancel or finishWithResult. onCreate sets up
 * the toolbar with a cancel button and stores the QR code flag in static chooseQrcodeMode, which
 * the grid classes read. It also initialises ImageLoader2, which onDestroy releases.
 */
package com.dalsalix.xmpp.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;

import unnamed.ActionBarHelper;

public class ImagePickActivity extends BaseFragmentActivity {

	private ActionBarHelper toolbarHelper;
	/**
	 * Static and read by the grid classes; each onCreate sets it from the launching intent, with
	 * false as the default.
	 */
	public static boolean chooseQrcodeMode = false;

	public void cancel() {
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	public void finishWithResult(Intent data) {
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	public void showGridFragment(Bundle bundle) {
		Fragment fragment = new ImageGridFragment();
		fragment.setArguments(bundle);
		// addToBackStack lets back return from the grid to the bucket list.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, fragment).addToBackStack(null).commit();
	}

	public void setProgressVisible(boolean visible) {
		if (toolbarHelper != null) {
			if (visible) {
				toolbarHelper.showProgress();
			} else {
				toolbarHelper.hideProgress();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolbarHelper = new ActionBarHelper(this);
		toolbarHelper.beforeContentView();
		setContentView(R.layout.activity_fragment_frame);
		toolbarHelper.afterContentView();
		toolbarHelper.setRightButtonText(R.string.btn_cancel);
		toolbarHelper.setRightButtonClickListener(new ToolbarCancelListener(this));
		chooseQrcodeMode = getIntent().getBooleanExtra("choose_qrcode_image", false);
		ImageLoader2.getInstance().init(this);
		// After recreation the fragment manager restores the fragments, so the bucket list is
		// added only on first creation.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content, new ImageBucketFragment()).commit();
		}
	}

	@Override
	protected void onDestroy() {
		ImageLoader2.getInstance().release();
		super.onDestroy();
	}

	@Override
	public void setTitle(int titleId) {
		// Title changes are ignored until onCreate has created the toolbar helper.
		if (toolbarHelper != null) {
			toolbarHelper.setTitle(titleId);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		if (toolbarHelper != null) {
			toolbarHelper.setTitle(title);
		}
	}

}
