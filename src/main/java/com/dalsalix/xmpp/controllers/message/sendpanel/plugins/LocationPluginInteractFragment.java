/*
 * Acts as the send-panel plugin that lets the user pick a location and send it as a chat message.
 * The host calls setRequestCode first and then setTarget, which records the peer and chat type and
 * immediately opens the map screen for a result. onActivityResult accepts only a successful result
 * for that request code and passes the LocationInfo on to sendLocation. sendLocation posts an
 * OutgoingMessage on backgroundBus. The peer and message type are saved in the instance state and
 * restored, so a result that arrives after the fragment is recreated is still sent to the right
 * peer.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.ChatActivity;
import com.dalsalix.xmpp.LocationMapActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.OutgoingMessage;
import com.dalsalix.xmpp.controllers.message.plugin.location.LocationInfo;

import unnamed.Jid;
import unnamed.MessageType;
import unnamed.SendPanelPlugin;

public class LocationPluginInteractFragment extends BaseFragment implements SendPanelPlugin {
    private Jid jid;
    private MessageType messageType;
    /**
     * This code is compared in onActivityResult, so it has to be set before setTarget launches the
     * activity.
     */
    private int requestCode;

    @Override
    protected boolean shouldTrackPageView() {
        return false;
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void setTarget(Jid jid, boolean isGroupChat) {
        this.jid = jid;
        messageType = isGroupChat ? MessageType.groupchat : MessageType.chat;
        Intent intent = new Intent(getActivity(), LocationMapActivity.class);
        // The map screen opens as soon as a target is set, so setting a target is what starts the
        // location-picking flow.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_location_selector);
    }

    @Override
    public String getPluginName() {
        return getResources().getString(R.string.app_plugin_location);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // Results meant for other request codes and cancelled picks are ignored.
        if (requestCode != this.requestCode
                || resultCode != Activity.RESULT_OK) {
            return;
        }
        final Bundle dataBundle = data.getExtras();
        if (dataBundle.containsKey("position_info")) {
            LocationInfo locationInfo = (LocationInfo) dataBundle.getSerializable("position_info");
            sendLocation(locationInfo);
        }
    }

    private void sendLocation(LocationInfo locationInfo) {
        OutgoingMessage m = new OutgoingMessage();
        m.to = jid;
        m.body = locationInfo;
        m.stanzaType = messageType;
        // This MIME type is the value LocationMessageFragment.getTypeName returns, so received
        // messages are routed to that renderer.
        m.mimeType = "location/simple";
        FragmentActivity activity = getActivity();
        // The chat context is attached only when the host activity is a ChatActivity; otherwise
        // the field is left unset.
        if (activity instanceof ChatActivity) {
            m.chatContext = ((ChatActivity) activity).chatContext;
        }
        // The message is handed to the background bus instead of being sent from this UI callback.
        backgroundBus.post(m);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each key is restored only if it was written, which mirrors the null checks in
            // onSaveInstanceState.
            if (savedInstanceState.containsKey("bare_jid")) {
                jid = Jid.parse(savedInstanceState.getString("bare_jid"));
            }
            if (savedInstanceState.containsKey("stanza_type")) {
                messageType = Enum.valueOf(MessageType.class, savedInstanceState.getString("stanza_type"));
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (jid != null) {
            outState.putString("bare_jid", jid.toString());
        }
        if (messageType != null) {
            outState.putString("stanza_type", messageType.toString());
        }
        super.onSaveInstanceState(outState);
    }
}
