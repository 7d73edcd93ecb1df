package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.UploadPictureActivity;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;

import java.util.ArrayList;

import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.PluginInteract;

public class PhotoPluginInteractFragment extends BaseFragment implements PluginInteract {

    /**
     * Private, so the camera subclass keeps its own separate request code.
     */
    private int requestCode;

    protected BareJid bareJid;
    protected MessageType stanzaType;

    @Override
    protected boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.app_plugin_photo);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_app_panel_photo_normal);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        Intent intent = new Intent(Intent.ACTION_PICK);
        // Setting the package makes the pick intent resolve only to an activity inside this
        // application.
        intent.setPackage(getActivity().getPackageName());
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> pictureUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Defaults to false when the picker did not set the extra.
            final boolean donotCompress = data.getBooleanExtra("use_original_image", false);
            XmppApplication.executor.execute(new PictureUploadTask(this,pictureUris,donotCompress));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("bare_jid")) {
                bareJid = BareJid.parse(savedInstanceState.getString("bare_jid"));
            }

            if (savedInstanceState.containsKey("stanza_type")) {
                stanzaType = MessageType.valueOf(savedInstanceState.getString("stanza_type"));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (bareJid != null) {
            outState.putString("bare_jid", bareJid.toString());
        }
        if (stanzaType != null) {
            outState.putString("stanza_type", stanzaType.toString());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a single image Uri as an "image/url" task and passes donotCompress through unchanged.
     */
    private void sendImageUrl(Uri uri , boolean donotCompress) {
        ImageSendTask imageSendTask = new ImageSendTask();
        imageSendTask.action = "image/url";
        imageSendTask.payload = uri;
        imageSendTask.bareJid = bareJid;
        imageSendTask.stanzaType = stanzaType;
        imageSendTask.donotCompress=donotCompress;
        backgroundBus.post(imageSendTask);
    }

    /**
     * Only the first Uri is passed on, so the list has to hold at least one element. bareJid and
     * stanzaType must already be set, because their string forms go into the extras. Example: a
     * list of three Uris still opens the upload screen for the first one only.
     */
    protected void startUploadActivity(ArrayList<Uri> pictureUris) {
        Intent intent = new Intent(getActivity(), UploadPictureActivity.class);

        intent.putExtra("picture_uri", pictureUris.get(0));
        intent.putExtra("bare_jid", bareJid.toString());
        intent.putExtra("stanza_type", stanzaType.toString());
        startActivity(intent);
    }
}
