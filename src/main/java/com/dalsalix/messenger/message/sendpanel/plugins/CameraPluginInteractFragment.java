/*
 * Takes a photo with the system camera into a file URI from ImageUtils and sends it through the
 * inherited sendMedia. launch stores the chat jid and the URI, then starts the capture under
 * requestCode2. onActivityResult checks the file, has the media scanner index it and sends it.
 * Both the URI and the request code go into saved state, so a capture that returns after the
 * fragment is recreated can still be matched and sent.
 */
package com.dalsalix.messenger.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import unnamed.CacheUtils;

public class CameraPluginInteractFragment extends PhotoPluginInteractFragment {

    /**
     * Bundle key that onSaveInstanceState writes the pending capture URI under and that onCreate
     * reads it back from.
     */
    public static String pictureUriKey = "pictureUri";

    /**
     * Kept apart from the parent's private requestCode, so only this value decides which result
     * onActivityResult takes.
     */
    private int requestCode2;
    private Uri imageUri;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.app_plugin_camera);
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode2 = requestCode;
    }

    @Override
    public void launch(String jid, boolean hookCtrlSend) {
        this.jid = jid;

        // A null URI means no output file could be made, so no capture is started.
        imageUri = ImageUtils.getOutputMediaFileUri();

        if (imageUri != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(cameraIntent, requestCode2);
        } else {
            ToastAlone.showToast(getActivity(), "请检查SD卡是否可用");
        }
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_app_panel_camera_normal);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCode2 && resultCode == Activity.RESULT_OK) {
            if (imageUri != null) {
                // The scheme-specific part serves as the file path for the check and the scan; on
                // a failed check nothing is sent.
                if (!CacheUtils.isImageValid(imageUri.getSchemeSpecificPart())) {
                    ToastAlone.showToast(getActivity(), "抱歉，选取图片失败，请稍候再试");
                    return;
                } else {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{
                            imageUri.getSchemeSpecificPart()}, new String[]{
                            "image/jpeg", "image/png"}, null);
                }
            } else {
                // With no stored URI, the URI in the returned data is used instead, when there is
                // one.
                if (null != data && null != data.getData()) {
                    imageUri = data.getData();
                }
            }
            sendMedia(imageUri, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The panel sets the request code again only when it opens; a capture that returns
        // before that needs the saved one.
        if (savedInstanceState != null) {
            requestCode2 = savedInstanceState.getInt("camera_request_code", requestCode2);
        }

        // The URI is filled only when none is set yet, so a value the instance already holds wins
        // over the saved one.
        if (imageUri == null && savedInstanceState != null
                && savedInstanceState.containsKey(pictureUriKey)) {
            imageUri = savedInstanceState.getParcelable(pictureUriKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("camera_request_code", requestCode2);
        if (imageUri != null) {
            outState.putParcelable(pictureUriKey, imageUri);
        }
    }

}
