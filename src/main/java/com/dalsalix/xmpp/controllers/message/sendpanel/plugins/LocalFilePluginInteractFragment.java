/*
 * Sends files picked on the device as "file/url" messages to the chat chosen in start. When the
 * picker returns, onActivityResult checks the selected paths against a 15 MB limit. It then hands
 * the whole list, along with this fragment, to a LocalFileSendTask. sendFile turns one path into a
 * FileInfo and posts it on backgroundBus, using the target and stanza type set in start. Those two
 * values also survive recreation through the saved state.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.SelectLocalFileActivity;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;

import java.io.File;
import java.util.ArrayList;

import unnamed.BareJid;
import unnamed.FileInfo;
import com.dalsalix.messenger.utils.FileTypeUtils;
import unnamed.MessageType;
import unnamed.PluginInteract;
import unnamed.ToastUtil;
import com.dalsalix.messenger.ApplicationC;

/**
 * Plugin that opens SelectLocalFileActivity and sends the chosen file paths through
 * ApplicationC.executor.
 */
public class LocalFilePluginInteractFragment extends BaseFragment implements PluginInteract {

    private int requestCode;

    private BareJid bareJid;
    private MessageType stanzaType;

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
        return getResources().getString(R.string.app_plugin_local_file);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_local_file_selector);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        Intent intent = new Intent(getActivity(), SelectLocalFileActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths=data.getStringArrayListExtra("selFiles");
            // Only files that exist are size-checked. A path to a missing file goes on to the send
            // task without a check.
            for (String path : paths) {
                File file = new File(path);
                if (file != null && file.exists()) {
                    // The limit is 15 * 1024 * 1024 = 15,728,640 bytes. One 20 MB file (20,971,520
                    // bytes) stops the whole batch here after a toast, so none of the selected
                    // files are sent, including the smaller ones.
                    if (file.length() > 15 * 1024 * 1024) {
                        ToastUtil.show(getActivity(), "不能上传大于15M的文件");
                        return;
                    }
                }
            }
            // The task receives the full path list and this fragment.
            ApplicationC.executor.execute(new LocalFileSendTask(this,paths));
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
     * Package-private, so other classes in this package can call it. The MIME type, name and
     * length are read when it is called; a file that no longer exists reports length 0.
     */
    void sendFile(String path) {
        ImageSendTask sendTask = new ImageSendTask();
        sendTask.action = "file/url";
        File file = new File(path);
        FileInfo myFile = new FileInfo();
        myFile.setMimeType(FileTypeUtils.getMIMEType(file));
        myFile.setName(file.getName());
        myFile.setPath(path);
        myFile.setSize(file.length());
        sendTask.payload = myFile;
        sendTask.bareJid = bareJid;
        sendTask.stanzaType = stanzaType;

        backgroundBus.post(sendTask);
    }
}
