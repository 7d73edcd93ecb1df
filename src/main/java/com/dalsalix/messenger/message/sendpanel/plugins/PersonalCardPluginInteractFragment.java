/*
 * Lets the user pick a contact card in SelectVCardAct and sends it into the chat whose jid launch
 * stored. launch starts the picker for a result under the code given to setRequestCode.
 * onActivityResult reads the chosen card from the extras, and sendPersonalCard posts it as a
 * card/personal message rendered on the shared thread pool. The jid survives recreation through
 * the rpc_jid saved-state key.
 */
package com.dalsalix.messenger.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.KeyValue;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.group.addmember.SelectVCardAct;
import com.dalsalix.xmpp.R;

import unnamed.SendPanelPlugin;

public class PersonalCardPluginInteractFragment extends BaseFrag implements SendPanelPlugin {

    private int requestCode;
    /**
     * Copied into each card message's text field; set by launch or restored in onCreate.
     */
    protected String jid;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.app_plugin_personal_card);
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void launch(String jid, boolean hookCtrlSend) {
        this.jid = jid;

        Intent intent = new Intent(getActivity(), SelectVCardAct.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_app_panel_personal_card_normal);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // A result without the personal_card_info extra sends nothing.
            if (bundle.containsKey("personal_card_info")) {
                KeyValue personalCard = (KeyValue) bundle.getSerializable("personal_card_info");
                sendPersonalCard(personalCard);
            }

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
        // Saved only when set, so a fragment that was never launched has no rpc_jid key and
        // onCreate leaves jid null.
        if (jid != null) {
            outState.putString("rpc_jid", jid);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 发送名片
     */
    private void sendPersonalCard(KeyValue personalCard) {
        // The KeyValue card itself becomes the payload with no conversion, and
        // MessageRegistry.render runs on the thread pool, off the calling thread.
        final MessageData data = new MessageData();
        data.text = jid;
        data.payload = personalCard;
        data.mimeType = "card/personal";

        ApplicationC.threadPool.execute(new Runnable() {

            @Override
            public void run() {
                MessageRegistry.render(data);
            }
        });
    }
}
