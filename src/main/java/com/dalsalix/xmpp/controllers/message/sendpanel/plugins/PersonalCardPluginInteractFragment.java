/*
 * Lets the user pick a contact card in SelectVCardActivity and sends it as a "card/personal"
 * message to the chat chosen in start. start remembers the target and whether it is a group, then
 * launches the picker under the code set with setRequestCode. onActivityResult reads a
 * serializable PersonalCardInfo from the "personal_card_info" extra and posts it on backgroundBus.
 * The target and stanza type go through the saved state and are restored in onCreate.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.SelectVCardActivity;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.controllers.message.plugin.personalcard.PersonalCardInfo;

import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.PluginInteract;

public class PersonalCardPluginInteractFragment extends BaseFragment implements PluginInteract {

    /**
     * Not part of the saved state. Results only match once setRequestCode has set it to the
     * caller's value.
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
        return getResources().getString(R.string.app_plugin_personal_card);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_personal_card_selector);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        // chat for a one-to-one target, groupchat for a group.
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        Intent intent = new Intent(getActivity(), SelectVCardActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // A result without the card extra is dropped silently.
            if (extras.containsKey("personal_card_info")) {
                PersonalCardInfo personalCardInfo = (PersonalCardInfo) extras.getSerializable("personal_card_info");
                sendPersonalCard(personalCardInfo);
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
     * Builds the task from the fields set in start or restored in onCreate. If neither has run,
     * the posted task carries a null target and type.
     */
    private void sendPersonalCard(PersonalCardInfo personalCardInfo) {
        ImageSendTask speedSendTask = new ImageSendTask();
        speedSendTask.bareJid = bareJid;
        speedSendTask.payload = personalCardInfo;
        speedSendTask.stanzaType = stanzaType;
        speedSendTask.action = "card/personal";

        backgroundBus.post(speedSendTask);
    }
}
