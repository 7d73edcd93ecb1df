/*
 * Base activity for choosing and uploading a new avatar. onClick starts the camera (request 0) or
 * the album (request 1), after making a fresh imageUri as the output file. onActivityResult
 * decodes the result at up to 360 by 360 and hands it to the system crop activity (request 2) when
 * it can; otherwise it uploads the bitmap directly. An upload shows dialog 1 and posts an
 * UploadAvatarEvent on the background bus. imageUri is saved and restored across recreation so
 * results can still find their file, and uiSubscriber listens only between onStart and onStop.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.ImageUtils;
import com.dalsalix.xmpp.views.AvatarPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;

import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.UploadAvatarEvent;

public abstract class AvatarUploadActivity extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Holds the instance most recently created, set in onCreate.
	 */
	public static AvatarUploadActivity currentActivity = null;
    protected AvatarPickerDialog photoDialog;
    @Inject 
    protected PeerInfoCenter peerInfoCenter;
    
    /**
     * Target file for the camera and crop output; a new one is made on each onClick.
     */
    Uri imageUri;
    private Object uiSubscriber = new UploadActivityBusSubscriber(this);
    
    private void uploadAvatar(Bitmap bmp) {
        // A failed decode arrives as null and ends here, so no dialog is shown and nothing is
        // posted.
        if (bmp == null) {
            return;
        }
        // progress dialog while the avatar is uploaded
    	showDialog(1);
        PeerInfo peerInfo = new PeerInfo();
        peerInfo.avatar = ImageUtils.compressBitmap(bmp, 70);
        peerInfo.jid = peerInfoCenter.currentJid();
        UploadAvatarEvent event = new UploadAvatarEvent();
        event.peerInfo = peerInfo;
        // The event carries the compressed avatar bytes and the current JID; dialog 1, built in
        // onCreateDialog, stays up while it is handled.
        backgroundBus.post(event);
    }

    protected abstract void onPeerInfoReady(PeerInfo peerInfo);
    protected abstract BareJid getCurrentPeer();
    protected abstract void showPeerAvatar(PeerInfo peerInfo);
    
    /**
     * Returns false when there is no image URI, no activity can crop, or starting one throws;
     * callers then upload without cropping.
     */
    private boolean cropImage(Uri uri) {
    	if (uri == null) {
    		return false;
    	}
    	Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Square 1:1 crop scaled to 360 by 360, matching the decode size used elsewhere in this
        // class.
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        
        // The cropped image is written to imageUri as JPEG instead of coming back inside the
        // result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        
    	PackageManager packageManager = getPackageManager();
        Set<String> packageNames = new HashSet<String>();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

        if (list == null || list.isEmpty()) {
        	return false;
        }

        for (ResolveInfo resolveInfo : list) {
        	packageNames.add(resolveInfo.activityInfo.packageName);
        }
        // Known gallery packages are preferred in this order; if none is installed, the intent
        // resolves to any matching activity.
        if (packageNames.contains("com.android.gallery")) {
        	intent.setPackage("com.android.gallery");
        } else if (packageNames.contains("com.android.gallery3d")) {
        	intent.setPackage("com.android.gallery3d");
        } else if (packageNames.contains("com.cooliris.media")) {
        	intent .setPackage("com.cooliris.media");
        }
        try {
        	// request code 2: crop result
        	startActivityForResult(intent, 2);
        	return true;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        	return false;
        }
    }

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri image = null;
		Bitmap bmp = null;
		// request code 0: camera
		if (requestCode == 0 && resultCode == RESULT_OK) {
			// First choice is the file the camera wrote to imageUri. scanFile registers that file
			// with the media store.
			if (imageUri != null && FileSizeUtils.hasContent(imageUri.getSchemeSpecificPart())) {
				MediaScannerConnection.scanFile(this,
						new String[] { imageUri.getSchemeSpecificPart() },
						new String[] { "image/jpeg", "image/png"}, null);
				bmp = ImageUtils.decodeUri(this, imageUri, 360, 360);
				if (bmp != null) { 
					image = imageUri;
				}
			}
			// Fallbacks: the result's data URI, then the "data" extra bitmap. The extra is written
			// to imageUri as JPEG so the crop step has a file to read.
			if (bmp == null && data != null) {
				if (data.getData() != null) {
					bmp = ImageUtils.decodeUri(this, data.getData(), 360, 360);
					if (bmp != null) {
						image = data.getData();
					}
				}
				if (bmp == null && data != null && data.getExtras() != null) {
					bmp = data.getExtras().getParcelable("data");
					if (bmp != null) {
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(new File(imageUri.getSchemeSpecificPart()));
							bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
							image = imageUri;
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							IOUtils.closeQuietly(fos);
						}
					}
				}
			}
			// When the crop cannot start, the bitmap decoded above is uploaded as is; image stays
			// null if every fallback failed, so this path is taken then.
			if(!cropImage(image)){
				uploadAvatar(bmp);
			}
		}

		// request code 1: album
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			bmp = null;
			image = data.getData();
			// The picked image is cropped when possible; otherwise it is decoded and uploaded
			// directly.
			if(!cropImage(image)){
				bmp = ImageUtils.decodeUri(this, image, 360, 360);
				uploadAvatar(bmp);
			}
		}
		
		// request code 2: crop result
		if (requestCode == 2 && resultCode == RESULT_OK) {
			// The crop result uses the same order as the camera case: the file at imageUri, then
			// the data URI, then the "data" extra.
			if (imageUri != null && FileSizeUtils.hasContent(imageUri.getSchemeSpecificPart())) {
				bmp = ImageUtils.decodeUri(this, imageUri, 360, 360);
			}
			if (bmp == null) {
				if (data != null) {
					if (data.getData() != null) {
						bmp = ImageUtils.decodeUri(this, data.getData(), 360, 360);
					}
					if (bmp == null && data.getExtras() != null) {
						bmp = data.getExtras().getParcelable("data");
					}
				}
			}
			uploadAvatar(bmp);
		}
	}

	public void onClick(View v) {
		// Created before the switch, so even cancel replaces the previous URI.
		imageUri = ImageUtils.createImageUri();
		Intent intent;
		switch (v.getId()) {
		case R.id.photograph:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (imageUri != null) {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			}
			try {
				startActivityForResult(intent, 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The picker dialog closes whether or not the activity started.
			photoDialog.dismiss();
			break;
		case R.id.mobile_phone_album:
			// Before KitKat, GET_CONTENT with an image type is used; from KitKat on, PICK on
			// external media images.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
				intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
			} else {
				intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			}
			try {
				startActivityForResult(intent, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			photoDialog.dismiss();
			break;
		case R.id.cancel_btn:
			photoDialog.dismiss();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        currentActivity = this;
        photoDialog = new AvatarPickerDialog(this);
    	photoDialog.setCallback(new PhotoPickerCallback(this));
    	// The URI is restored only when none is set, so one already assigned in this instance is
    	// kept.
    	if(imageUri==null && savedInstanceState!=null && savedInstanceState.containsKey("imageUri")){
    		imageUri = savedInstanceState.getParcelable("imageUri");
    	}
	}
	
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dlg;
        switch (id) {
        case 1:
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.vcard_set_avatar_wait));
            dlg = progressDialog;
            break;
        default:
            dlg = super.onCreateDialog(id);
            break;
        }
        return dlg;
    }

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
        // Saved so the output file is known again if the activity is recreated while the camera or
        // crop app is running.
        if(imageUri!=null){
        	outState.putParcelable("imageUri", imageUri);
        }
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the subscriber only receives events while the
        // activity is started.
        uiBus.register(uiSubscriber);
    }

	@Override
	protected void onStop()
	{
		uiBus.unregister(uiSubscriber);
		super.onStop();
	}

}
