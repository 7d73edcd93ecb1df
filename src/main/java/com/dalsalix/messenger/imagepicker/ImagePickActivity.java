/*
 * Hosts the picker screens and ends the pick. It starts with ImageBucketFragment, and
 * showImageGrid pushes an ImageGridFragment onto the back stack, passing it the photo limit.
 * returnResult finishes with RESULT_OK, and cancelAndFinish finishes with RESULT_CANCELED. The
 * QR-code flag and the limit are read from the starting intent on every onCreate.
 */
package com.dalsalix.messenger.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

public class ImagePickActivity extends BaseFragmentAct {
	
	private LeftBackRightTextTitleBar titleBar;
	/**
	 * Static so the grid fragment and its cells can read it without a reference to the activity.
	 * It keeps its last value until the next onCreate sets it again.
	 */
	public static boolean isQrcodeMode = false;
	public int photoLimit ; //用于跟踪和限制选择的照片数
	
	public void returnResult(Intent result){
		setResult(RESULT_OK, result);
		finish();
	}
	
	public void showImageGrid(Bundle arguments){
		Fragment bucketFragment = new ImageGridFragment();
        // The limit is written into the caller's bundle, which is changed in place.
        arguments.putInt("choose_photo_num",photoLimit);
		bucketFragment.setArguments(arguments);
		// Adding to the back stack lets Back return to the bucket list.
		getSupportFragmentManager().beginTransaction().replace(R.id.content, 
				bucketFragment).addToBackStack(null).commit();
	}
	
	public void setBackButtonVisible(boolean visible){
		if (titleBar != null){
			if (visible){
				titleBar.showBackButton();
			} else {
				titleBar.hideBackButton();
			}
		}
	}
	
	public void cancelAndFinish(){
		setResult(RESULT_CANCELED);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		// The title bar calls go before and after setContentView, in that order.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_fragment_frame);

		titleBar.onPostActivityLayout();
		titleBar.setRightText(R.string.btn_cancel);
		titleBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelAndFinish();
			}
		});

        // Both extras default to false and 0 when absent. A limit of 0 makes the grid use 9.
        isQrcodeMode = getIntent().getBooleanExtra("choose_qrcode_image",false);
        photoLimit   = getIntent().getIntExtra("choose_photo_num",0);


		
		// The loader is attached here and detached in onDestroy, so it stays bound to this
		// activity's lifetime.
		ImageLoader.getInstance().attach(this);
		// The bucket list is added only on a fresh start. After recreation, the fragment manager
		// restores the fragments itself.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content, 
					new ImageBucketFragment()).commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		ImageLoader.getInstance().detach();
		super.onDestroy();
	}
	
	/**
	 * Titles go to the custom title bar. Calls made before titleBar exists are dropped.
	 */
	@Override
	public void setTitle(int res){
		if (titleBar != null) {
			titleBar.setTitle(res);
		}
	}
	
	@Override
	public void setTitle(CharSequence title) {
		if (titleBar != null){
			titleBar.setTitle(title);
		}
	}
}
