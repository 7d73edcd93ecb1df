/*
 * Shows a video entry in the send panel and opens RecordVideoActivity through the host activity's
 * startActivity, not for a result. Results that arrive under the stored request code carry a list
 * of URIs, and each is sent to the chat whose jid launch stored. sendMedia wraps one URI in a
 * MessageData of type image/url and hands it to MessageRegistry.render on the shared thread pool.
 * The jid is kept in saved state under rpc_jid, so a recreated fragment still knows its chat.
 */
package com.dalsalix.messenger.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.sendpanel.video.RecordVideoActivity;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.SendPanelPlugin;

public class RecordVideoPluginInteractFragment extends BaseFrag implements SendPanelPlugin {

    private int requestCode;
    /**
     * Target chat, set by launch or restored in onCreate, and copied into each MessageData's text
     * field.
     */
    protected String jid;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.app_plugin_recordvideo);
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    protected void sendMedia(final Uri uri, final boolean isOriginal) {
        final MessageData data = new MessageData();
        data.text = jid;
        data.mimeType = "image/url";
        data.payload = uri;
        // isOriginal travels in the flagged field, and rendering runs on ApplicationC.threadPool
        // rather than the caller's thread.
        data.flagged = isOriginal;
        ApplicationC.threadPool.execute(new Runnable() {

            @Override
            public void run() {
                MessageRegistry.render(data);
            }
        });
    }

    @Override
    public void launch(String jid, boolean hookCtrlSend) {
        this.jid = jid;

        Intent intent = new Intent(getActivity(), RecordVideoActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_app_panel_video_normal);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // The result Intent is expected to carry the URIs as an EXTRA_STREAM list; the
            // original-image choice defaults to false.
            final ArrayList<Uri> uris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            final boolean useOriginal = data.getBooleanExtra(
                    "use_original_image", false);

            ApplicationC.threadPool.execute(new Runnable() {

                @Override
                public void run() {
                    // sendMedia queues each URI as its own pool task and the loop then waits 800
                    // ms. Three URIs are therefore queued about 0, 800 and 1600 ms after the loop
                    // starts. An interrupt is only printed, and the loop moves on.
                    for (Uri uri : uris) {
                        sendMedia(uri, useOriginal);
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("rpc_jid")) {
            jid = savedInstanceState.getString("rpc_jid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The jid is saved only when it is set; when the key is absent, onCreate leaves it null.
        if (jid != null) {
            outState.putString("rpc_jid", jid);
        }
        super.onSaveInstanceState(outState);
    }
}
