/*
 * Hosts the photo plugin fragment in a window as wide as the screen and as high as its content.
 * The startflag extra chooses whether the gallery picker or the camera starts. Chosen picture URIs
 * go to the platform's PhotoResultHandler. The fragment launches both through this activity's
 * startActivityForResult, so results arrive here with request code 0 for the gallery and 1 for the
 * camera. The activity then finishes, except when the camera file fails its size check.
 */
package com.dalsalix.xmpp.plugin.act;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.controllers.message.MessageInteract;
import com.dalsalix.xmpp.utils.CollectionUtils;
import com.dalsalix.xmpp.utils.FileSizeUtils;

import java.util.ArrayList;

import com.google.inject.Inject;
import unnamed.PhotoResultHandler;
import unnamed.ToastUtils;

public class PhotoCameraFragmentActivity extends BaseFragmentActivity {
	@Inject
	MessageInteract aggregateMessageInteract;
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		if (requestCode == 0) {// 相册
			if (resultCode == RESULT_OK) {
				try {
					// Gallery result: the URIs come from EXTRA_STREAM, and the use_original_image
					// flag (default false) is passed on with them.
					ArrayList<Uri> uris = data
							.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
					boolean b = data.getBooleanExtra(
							"use_original_image", false);
					((PhotoResultHandler) IMEPlatformManager
							.getInstance().getIMEPlatformServiceInterface())
						.onPhotoResult(requestCode,
									uris, b);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} else if (requestCode == 1) {// 拍照
			if (resultCode == RESULT_OK) {
				try {
					// The fragment added in onCreate under the "camera" tag holds the URI the
					// camera was asked to write to.
					final PhotoPluginFragment upf = (PhotoPluginFragment) getSupportFragmentManager()
							.findFragmentByTag("camera");
					if (upf.getImageUri() != null) {
						Uri u = upf.getImageUri();
						// The size check runs on the URI's scheme-specific part, a path for a file
						// URI. If the check fails, a toast shows and the method returns before
						// finish, so the window stays open.
						boolean b = FileSizeUtils.checkFileSize(u.getSchemeSpecificPart());
						if (b == false) {
							ToastUtils.show(
									PhotoCameraFragmentActivity.this,
									R.string.image_pick_failed, Toast.LENGTH_SHORT);
							return;
						}
						String[] paths = {upf.getImageUri()
								.getSchemeSpecificPart() };
						String[] mimes = { "image/jpeg", "image/png" };
						// Has the media scanner index the new file so that it appears among device
						// images.
						MediaScannerConnection.scanFile(
								PhotoCameraFragmentActivity.this, paths,
								mimes, null);
					} else if (null != data && null != data.getData()) {
						// With no preset URI, the data URI returned by the camera is used instead.
						upf.setImageUri(data.getData());
					}
					// The original-image flag is always false for camera shots.
					ArrayList<Uri> uris = CollectionUtils
							.toArrayList(new Uri[] { upf.getImageUri() });
					((PhotoResultHandler) IMEPlatformManager
							.getInstance().getIMEPlatformServiceInterface())
							.onPhotoResult(requestCode,
									uris, false);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		// Reached for both request codes and for any result code, a cancelled pick included.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_photocamera);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// After recreation the fragment manager restores the fragment, so adding a second one and
		// relaunching the picker are skipped.
		if (savedInstanceState != null) {
			return;
		}
		PhotoPluginFragment pf = PhotoPluginFragment.newInstance((XmppApplication.sessionKey), false);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.operation_content_panel, pf, "camera");
		fragmentTransaction.commitAllowingStateLoss();
		// Runs the transaction now, so the fragment is attached and its getActivity works when
		// pickFromGallery or captureFromCamera is called below.
		fragmentManager.executePendingTransactions();
		if (getIntent() != null) {
			// The default -100 matches neither branch, so a missing extra launches nothing.
			int startFlag = (getIntent().getIntExtra("startflag", -100));
			if (startFlag == 0) {// 相册
				pf.pickFromGallery();
			} else if (startFlag == 1) {
				pf.captureFromCamera();// 相机
			}
		}

	}

}
