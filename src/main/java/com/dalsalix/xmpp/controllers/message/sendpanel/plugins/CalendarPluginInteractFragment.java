/*
 * Lets the user pick a calendar event in CalendarActivity and sends its fields as a
 * "text/calendar" message to the chat chosen in start. start records the target and message type,
 * then launches the picker under the request code given through setRequestCode. onActivityResult
 * copies the returned extras into a string map and posts it on backgroundBus. The target and type
 * are written to the saved state and read back in onCreate, so a result that arrives after
 * recreation still has a destination.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.CalendarActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;

import java.util.HashMap;
import java.util.Map;

import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.PluginInteract;

public class CalendarPluginInteractFragment extends BaseFragment implements PluginInteract {

    /**
     * Not written to the saved state. After recreation it stays at its default of 0 until
     * setRequestCode is called again, and incoming results are compared against that value.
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
        return getResources().getString(R.string.app_plugin_calendar);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.ic_plugin_calendar_selector);
    }

    @Override
    public void start(BareJid bareJid, boolean groupMessage) {
        this.bareJid = bareJid;
        // Group conversations get groupchat stanzas and one-to-one conversations get chat.
        stanzaType = groupMessage ? MessageType.groupchat : MessageType.chat;

        Intent intent = new Intent(getActivity(), CalendarActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and cancelled picks, are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Map<String, String> calendarInfo = new HashMap<String, String>();
            Bundle extras= data.getExtras();

            // Title, location, trigger and event id are copied only when present. event_id is read
            // as a long and stored as its decimal text, so 42 becomes "42".
            if (extras.containsKey("title")) {
                String title = extras.getString("title");
                calendarInfo.put("title", title);
            }
            if (extras.containsKey("location")) {
                String title = extras.getString("location");
                calendarInfo.put("location", title);
            }
            if (extras.containsKey("trigger")) {
                String title = extras.getString("trigger");
                calendarInfo.put("trigger", title);
            }
            if (extras.containsKey("event_id")) {
                String title = String.valueOf(extras.getLong("event_id"));
                calendarInfo.put("event_id", title);
            }

            String start = extras.getString("start");
            String end = extras.getString("end");
            // start and end are put in even when missing, so an absent extra is stored as a null
            // value under its key.
            calendarInfo.put("start", start);
            calendarInfo.put("end", end);
            sendCalendarEvent(calendarInfo);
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

private void sendCalendarEvent(Map<String, String> eventMap) {
        ImageSendTask sendTask = new ImageSendTask();
        sendTask.action = "text/calendar";
        sendTask.payload = eventMap;
        sendTask.bareJid = bareJid;
        sendTask.stanzaType = stanzaType;

        backgroundBus.post(sendTask);
    }
}
