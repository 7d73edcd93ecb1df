/*
 * Confirmation dialog that shows one contact and the link text and, on OK, sends
 * SelectPersonAct.sendUrl and sendTitle to that contact. The send runs on ApplicationC.threadPool,
 * and its outcome reaches SendResultCallback. That callback sets the message's send status and
 * posts 10 for success or 11 for failure to messageHandler, which shows the toast, calls the
 * listener and updates the button. Each callback also posts a ContentHolder with the destination
 * id to the event bus, where SelectPersonAdapter compares it with the tapped contact.
 */
package com.dalsalix.messenger.selectPerson;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.Logger2;
import unnamed.MessageModels;
import unnamed.MessageSender;

public class SendUrlDialog extends Dialog {
    /**
     * Passed to PeerInfoLayout.setJid as its second argument; SelectPersonAdapter supplies the
     * contact's isGroup flag here.
     */
    Boolean withName;
    String jid;
    String message;

    public ShareCallback listener;

    public SendUrlDialog(Context context, int resid, Boolean withName, String jid, String message, ShareCallback listener) {
        super(context, resid);
        this.withName = withName;
        this.jid = jid;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_url);

        PeerInfoLayout peerInfoLayout = (PeerInfoLayout) findViewById(R.id.peerInfoLayout);
        peerInfoLayout.setJid(jid, withName);
        ((TextView) findViewById(R.id.sendUrlTxt)).setText("" + message);

        findViewById(R.id.sendUrlCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing())
                    dismiss();
            }
        });

        findViewById(R.id.sendUrlOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK is disabled before sending so that repeated taps start no parallel sends.
                // Only a failure (case 11) enables it again, and success dismisses the dialog.
                findViewById(R.id.sendUrlOk).setEnabled(false);
                sendMsg();
            }
        });
    }

    void sendMsg(){
        Logger2.log("url:" + SelectPersonAct.sendTitle);
        Logger2.log("url:" + SelectPersonAct.sendUrl);
        // sendUrl runs off the UI thread, so the dialog learns the outcome only through
        // SendResultCallback.
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                Logger2.log("send url msg");
                // sendUrl is passed in two argument positions, and appending an empty string makes
                // the title argument a String even when sendTitle is null.
                ClientRequestManager.clientContext.messageSender.sendUrl(SelectPersonAct.sendUrl,
                        WebViewActivity.currentImageUrl, SelectPersonAct.sendUrl, SelectPersonAct.sendTitle + "", jid, new SendResultCallback());
            }
        });

    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the dialog. Results from the pool thread become UI changes here.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    ToastAlone.showToast("分享成功!");
                    listener.onShareSuccess();
                    if(isShowing())
                        dismiss();
                    break;
                case 11:
                    ToastAlone.showToast("分享失败,请稍后再试!");
                    findViewById(R.id.sendUrlOk).setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Status 0 marks the message as sending and posts nothing to the handler. Any other status is
     * treated as final, and success chooses between 10 and 11.
     */
    class SendResultCallback implements MessageSender.BlockListener {
        @Override
        public void block(int status, boolean success, ChatMessage message, int i) {
            if (status == 0) {
                message.sendStatus = ChatMessage.SendStatus.IMEMessagePacketSending;
            } else {
                if (success) {
                    message.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
                    messageHandler.obtainMessage(10).sendToTarget();
                } else {
                    message.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                    messageHandler.obtainMessage(11).sendToTarget();
                }
            }
            // Posted on every callback, status 0 included, carrying the destination id so that
            // subscribers can match the recipient.
            MessageModels.ContentHolder controller = new MessageModels.ContentHolder();
            controller.text = message.packetBuilder.getDstid();
            ConfigManager2.getProvider().post(controller);
        }
    }

}
