/*
 * Lets the user build a link card in LinkActivity and sends it as a "richtext/simple" message to
 * the chat chosen in start. start stores the target and stanza type and launches the activity. A
 * successful result that carries a serializable "richcard" extra is posted on backgroundBus as an
 * ImageSendTask. The target and type pass through the saved state, so they are still set if the
 * result arrives after recreation.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.LinkActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCard;

import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.PluginInteract;

public class LinkPluginInteractFragment extends BaseFragment implements PluginInteract {

    /**
     * Held only in memory and never written to the saved state.
     */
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
        return getResources().getString(R.string.app_plugin_link);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_link_selector);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        // A group target is sent groupchat stanzas; any other target is sent chat.
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        Intent intent = new Intent(getActivity(), LinkActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // A result without the "richcard" extra sends nothing.
            if (extras.containsKey("richcard")) {
                RichCard richCard = (RichCard) extras.getSerializable("richcard");
                sendRichCard(richCard);
            }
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
                // The type is saved as its string form in onSaveInstanceState and turned back into
                // a value here with valueOf.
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

    private void sendRichCard(RichCard richCard) {
        ImageSendTask sendTask = new ImageSendTask();
        sendTask.bareJid = bareJid;
        sendTask.payload = richCard;
        sendTask.stanzaType = stanzaType;
        sendTask.action = "richtext/simple";

        backgroundBus.post(sendTask);
    }
}
