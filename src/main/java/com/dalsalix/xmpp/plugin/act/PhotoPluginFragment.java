/*
 * Photo plugin fragment with camera, gallery and cancel buttons; it holds the contact, chat type
 * and image URI it works with. Arguments from newInstance supply the contact and the group flag.
 * onSaveInstanceState stores the contact, chat type and URI, and onCreate lets saved values
 * override argument values. pickFromGallery and captureFromCamera start their activities through
 * the host activity with request codes 0 and 1, which the host's result handling expects.
 * onTargetChosen starts a pick through the fragment itself, using its own requestCode.
 */
package com.dalsalix.xmpp.plugin.act;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.ImageUtils;

import unnamed.AppPlugin;
import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.ToastUtils;

public class PhotoPluginFragment extends BaseFragment implements AppPlugin,
		View.OnClickListener {

	/**
	 * Bundle key for the image URI, used by both onCreate and onSaveInstanceState.
	 */
	public static String pictureUriKey = "pictureUri";
	protected BareJid contact;
	protected MessageType chatType;
	private Uri imageUri;
	/**
	 * Read only by onTargetChosen; defaults to 0.
	 */
	private int requestCode = 0;

	/**
	 * Stores the Jid string and the group flag under barejid and isGroup, which onCreate reads
	 * back.
	 */
	public static PhotoPluginFragment newInstance(String barejid,
			boolean isGroup) {
		Bundle data = new Bundle();
		data.putString("barejid", barejid);
		data.putBoolean("isGroup", isGroup);
		PhotoPluginFragment photoPluginFragment = new PhotoPluginFragment();
		photoPluginFragment.setArguments(data);
		return photoPluginFragment;
	}

	@Override
	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	public void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	@Override
	public void onTargetChosen(BareJid contact, boolean isGroup) {
		this.contact = contact;
		this.chatType = isGroup ? MessageType.groupchat : MessageType.chat;
		Intent intent = new Intent(Intent.ACTION_PICK);
		// setPackage limits the pick to activities in this app's own package.
		intent.setPackage(getActivity().getPackageName());
		intent.setType("image/*");
		startActivityForResult(intent, requestCode);

	}

	@Override
	protected boolean isSessionCheckEnabled() {
		return false;
	}

	@Override
	public String getPluginName() {
		return getResources().getString(R.string.app_plugin_photo);
	}

	@Override
	public Drawable getPluginIcon() {
		return getResources().getDrawable(
				R.drawable.ic_plugin_photo_selector);
	}

	public Uri getImageUri() {
		return imageUri;
	}

	public void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setPackage(getActivity().getPackageName());
		intent.setType("image/*");
		// Started on the activity with code 0, so the host's gallery branch receives the result.
		getActivity().startActivityForResult(intent, 0);
	}

	public void captureFromCamera() {
		// A fresh URI replaces any earlier one on each call; if none can be made, a toast shows
		// and no camera launches.
		imageUri = ImageUtils.createImageUri();
		if (imageUri != null) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			// Code 1 is what the host activity handles as a camera result.
			getActivity().startActivityForResult(intent, 1);
		} else {
			ToastUtils.show(getActivity(), R.string.image_no_save_path, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photo:
			pickFromGallery();
			break;

		case R.id.btn_camera:
			captureFromCamera();
			break;
		// Cancel closes the host activity; as the last case it needs no break.
		case R.id.btn_cancleact:
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments set the defaults, including a newly created image URI.
		if (getArguments() != null) {
			String barejid = getArguments().getString("barejid");
			boolean isGroup = getArguments().getBoolean("isGroup", false);
			contact = BareJid.from(barejid);
			chatType = isGroup ? MessageType.groupchat : MessageType.chat;
			imageUri = ImageUtils.createImageUri();
		}
		if (savedInstanceState != null) {
			// The saved keys bare_jid and stanza_type override the values taken from the
			// arguments.
			if (savedInstanceState.containsKey("bare_jid")) {
				contact = BareJid.from(savedInstanceState
						.getString("bare_jid"));
			}
			if (savedInstanceState.containsKey("stanza_type")) {
				chatType = MessageType.valueOf(savedInstanceState
						.getString("stanza_type"));
			}
		}

		// A saved URI replaces the one made from the arguments, since the camera may be writing
		// to it.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(pictureUriKey)) {
				imageUri = savedInstanceState.getParcelable(pictureUriKey);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflates plugin_photocamera, makes all three buttons visible and routes their clicks to
		// onClick.
		View convertView = View.inflate(getActivity(),
				R.layout.plugin_photocamera, null);
		Button btncamera = (Button) convertView.findViewById(R.id.btn_camera);
		Button btnphoto = (Button) convertView.findViewById(R.id.btn_photo);
		Button btncancleact = (Button) convertView
				.findViewById(R.id.btn_cancleact);
		btncamera.setVisibility(View.VISIBLE);
		btncamera.setOnClickListener(this);
		btnphoto.setVisibility(View.VISIBLE);
		btnphoto.setOnClickListener(this);
		btncancleact.setVisibility(View.VISIBLE);
		btncancleact.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Null fields are not written, so onCreate's containsKey checks keep the argument values
		// for them.
		if (contact != null) {
			outState.putString("bare_jid", contact.toString());
		}
		if (chatType != null) {
			outState.putString("stanza_type", chatType.toString());
		}
		if (imageUri != null) {
			outState.putParcelable(pictureUriKey, imageUri);
		}

		super.onSaveInstanceState(outState);
	}

}
