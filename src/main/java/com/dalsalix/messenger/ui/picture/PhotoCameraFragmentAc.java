/*
 * Lets the user take a photo or pick gallery images and hands the resulting Uris to the shared
 * PictureUploader2. onCreate adds a PhotoPluginFragment tagged "camera" with the incoming
 * choose_photo_num, then starts picking or capturing at once according to the "startflag" extra.
 * The fragment launches both flows through this activity, so their results come back here: request
 * code 0 is a gallery pick, 1 a camera capture. Afterwards the activity finishes, except when a
 * captured file is missing.
 */
package com.dalsalix.messenger.ui.picture;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.CollectionUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.CacheUtils;
import unnamed.PictureUploaderManager;
import unnamed.PictureUploader2;

public class PhotoCameraFragmentAc extends BaseFragmentAct {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 0 comes from pickPhoto; the picker returns its Uris in EXTRA_STREAM, with a flag
		// for sending original-size images.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				try {
					ArrayList<Uri> list = data
							.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
					boolean original = data.getBooleanExtra(
							"use_original_image", false);
					PictureUploader2 uploader = (PictureUploader2) PictureUploaderManager
							.getInstance().getUploader();
					// The request code goes along with the list, so the uploader receives the same
					// 0 or 1 that started the flow.
					uploader.uploadPictures(requestCode, list, original);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				try {
					// The fragment is found by the tag given in onCreate; its photoUri is the
					// capture target set by takePhoto or restored from saved state.
					PhotoPluginFragment fragment = (PhotoPluginFragment) getSupportFragmentManager()
							.findFragmentByTag("camera");
					// 拍照，插入到图库
					if (fragment.getPhotoUri() != null) {
						// The scheme-specific part of the Uri is used as the file path; only an
						// existing file is passed to the media scanner, which adds it to the
						// device's media index.
						if (CacheUtils.fileExists(fragment.getPhotoUri()
								.getSchemeSpecificPart())) {
							MediaScannerConnection
									.scanFile(this,
											new String[] { fragment
													.getPhotoUri()
													.getSchemeSpecificPart() },
											new String[] { "image/jpeg",
													"image/png" }, null);
						} else {
							ToastAlone.showToast(this,
									R.string.image_pick_failed,
									Toast.LENGTH_SHORT);
							// Returning here skips finish(), so the activity stays open after the
							// failure toast.
							return;
						}
					} else {
						// uri为空时，从data中获取
						if (data != null && data.getData() != null) {
							fragment.setPhotoUri(data.getData());
						}
					}
					ArrayList<Uri> list = CollectionUtils.newArrayList(fragment
							.getPhotoUri());
					// 调用上传图片
					PictureUploader2 uploader = (PictureUploader2) PictureUploaderManager
							.getInstance().getUploader();
					// Camera captures are always uploaded with the original flag false.
					uploader.uploadPictures(requestCode, list, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Reached for unknown request codes, cancelled results and caught exceptions alike.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_photocamera);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// After a recreation the restored fragment keeps the camera's target; nothing starts again.
		if (savedInstanceState != null) {
			return;
		}
		PhotoPluginFragment fragment = PhotoPluginFragment.newInstance();
		Bundle bundle = new Bundle();
		int choosePhotoNum = getIntent().getIntExtra("choose_photo_num", 0);
		bundle.putInt("choose_photo_num", choosePhotoNum);
		fragment.setArguments(bundle);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.operation_content_panel, fragment, "camera");
		transaction.commitAllowingStateLoss();
		fm.executePendingTransactions();
		if (getIntent() != null) {
			int flag = getIntent().getIntExtra("startflag", -100);
			if (flag == 0) {
				fragment.pickPhoto();// 选择图片
			} else if (flag == 1) {
				fragment.takePhoto();// 照相
			}
		}
	}

}
