/*
 * Takes a photo with the device camera and passes it to the inherited upload flow for the chat
 * chosen in start. start creates a target file Uri, hands it to the capture intent as
 * EXTRA_OUTPUT, and waits under its own request code. onActivityResult checks the file, asks the
 * media scanner to index it, and opens the upload screen through startUploadActivity. The Uri goes
 * into the saved state so it survives recreation while the camera runs.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.CollectionUtils;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.ImageUtils;

import java.util.ArrayList;

import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.ToastUtils;

public class CameraPluginInteractFragment extends PhotoPluginInteractFragment {

    /**
     * Kept apart from the parent's private request code, which this setRequestCode leaves
     * untouched. Both start and onActivityResult here use this field.
     */
    private int requestCode2;

    private Uri pictureUri;

    public static String pictureUriKey = "pictureUri";

    @Override
    public void setRequestCode(int requestCode) {
        requestCode2 = requestCode;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.app_plugin_camera);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_camera_selector);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        pictureUri = ImageUtils.createPictureUri();
        // If no picture Uri can be created, a toast is shown and the camera is not launched.
        if (pictureUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            startActivityForResult(intent, requestCode2);
        } else {
            ToastUtils.show(getActivity(), R.string.image_no_save_path, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode2 && resultCode == Activity.RESULT_OK) {
            if (pictureUri != null) {
                // The Uri's scheme-specific part is checked as a file path. If that check fails, a
                // failure toast is shown and nothing is uploaded.
                if (FileSizeUtils.isValidFile(pictureUri.getSchemeSpecificPart())) {
                    MediaScannerConnection.scanFile(getActivity(),
                            new String[]{pictureUri.getSchemeSpecificPart()},
                            new String[]{"image/jpeg", "image/png"}, null);
                } else {
                    ToastUtils.show(getActivity(), R.string.image_pick_failed, Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                // When no Uri was stored, the Uri returned in the result intent is used, if there
                // is one.
                if (data != null) {
                    if (data.getData() != null) {
                        pictureUri = data.getData();
                    }
                }
            }

            ArrayList<Uri> uris = CollectionUtils.toArrayList(new Uri[]{pictureUri});
            startUploadActivity(uris);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the Uri only while the field is still unset, so a value this instance already
        // holds is kept.
        if ((pictureUri == null) && savedInstanceState != null) {
            if (savedInstanceState.containsKey(pictureUriKey)) {
                pictureUri = savedInstanceState.getParcelable(pictureUriKey);
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (pictureUri != null) {
            outState.putParcelable(pictureUriKey, pictureUri);
        }
    }


}
