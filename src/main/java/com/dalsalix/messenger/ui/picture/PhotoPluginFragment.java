/*
 * A fragment with camera, gallery and cancel buttons that starts the capture and pick flows. Both
 * flows are launched through getActivity().startActivityForResult, code 0 for pick and 1 for
 * capture, so the host activity receives the results and reads the capture target through
 * getPhotoUri. photoUri and choosePhotoNum are saved in onSaveInstanceState and read back in
 * onCreate, so the target survives recreation while the camera is open.
 */
package com.dalsalix.messenger.ui.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

public class PhotoPluginFragment extends BaseFrag implements View.OnClickListener {
	/**
	 * File Uri the camera writes to; null after takePhoto finds no save path.
	 */
	private Uri photoUri;
	public static String pictureUriKey = "pictureUri";
	/**
	 * Comes from the "choose_photo_num" argument and is handed to the picker intent unchanged.
	 */
	private int choosePhotoNum;
	private int cameraMode = 0;

	public static PhotoPluginFragment newInstance() {
		return new PhotoPluginFragment();
	}

	public void setPhotoUri(Uri uri) {
		this.photoUri = uri;
	}

	public Uri getPhotoUri() {
		return photoUri;
	}

	public void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		// setPackage limits the pick intent to activities inside this app's own package.
		intent.setPackage(getActivity().getPackageName());
		intent.putExtra("choose_photo_num", choosePhotoNum);
		intent.setType("image/*");
		getActivity().startActivityForResult(intent, 0);
	}

	public void takePhoto() {
		// Each capture gets a new target, replacing any Uri made in onCreate.
		photoUri = ImageUtils.getOutputMediaFileUri();
		if (photoUri == null) {
			ToastAlone.showToast(getActivity(), R.string.image_no_save_path,
					Toast.LENGTH_SHORT);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the image to this Uri, and the host later reads it back from
			// photoUri.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			getActivity().startActivityForResult(intent, 1);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_camera:
			takePhoto();
			break;
		case R.id.btn_photo:
			pickPhoto();
			break;
		case R.id.btn_cancleact:
			// Cancel closes the whole host activity, not only this fragment.
			getActivity().finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// With arguments present, a new Uri is made on every create. A saved one replaces it
			// below.
			photoUri = ImageUtils.getOutputMediaFileUri();
			choosePhotoNum = getArguments().getInt("choose_photo_num", 0);
		}
		if (savedInstanceState != null) {
			// choosePhotoNum is restored only when a Uri was saved, because both reads sit inside
			// this check.
			if (savedInstanceState.containsKey(pictureUriKey)) {
				photoUri = savedInstanceState.getParcelable(pictureUriKey);
				choosePhotoNum = savedInstanceState.getInt("choose_photo_num",
						0);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates the same layout the host activity uses as its content view.
		View content = View.inflate(getActivity(),
				R.layout.plugin_photocamera, null);
		Button cameraButton = (Button) content.findViewById(R.id.btn_camera);
		Button photoButton = (Button) content.findViewById(R.id.btn_photo);
		Button cancelButton = (Button) content
				.findViewById(R.id.btn_cancleact);
		cameraButton.setVisibility(View.VISIBLE);
		cameraButton.setOnClickListener(this);
		photoButton.setVisibility(View.VISIBLE);
		photoButton.setOnClickListener(this);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(this);
		return content;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A null Uri is not written, so on restore the key is absent and onCreate reads neither
		// value back.
		if (photoUri != null) {
			outState.putParcelable(pictureUriKey, photoUri);
		}
		outState.putInt("choose_photo_num", choosePhotoNum);
		super.onSaveInstanceState(outState);
	}

}
