/*
 * Displays chat messages that carry a shared location and reacts when the user taps them.
 * inflateView picks a left or right layout, and bindView fills in the place name and stores the
 * row's cursor position on the tappable content view. onClick uses that stored position to re-read
 * the row from the message list's adapter and opens the map screen. showOptionsDialog builds a
 * list of actions whose items depend on the message's direction and state.
 */
package com.dalsalix.xmpp.controllers.message.plugin.location;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.LocationMapActivity;
import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;

import unnamed.Jid;
import unnamed.MessagePlugin;
import unnamed.MessageType;

public class LocationMessageFragment extends MessageFragment implements MessagePlugin {

    @Override
    public String getTypeName() {
        // This type string must match the mimeType that LocationPluginInteractFragment puts on
        // outgoing location messages.
        return "location/simple";
    }

    @Override
    public View inflateView(final Cursor cursor, final int type) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Type 0 uses the left-aligned layout and type 1 the right-aligned one; any other value
        // returns null.
        if (type == 0) {
            view = layoutInflater.inflate(R.layout.chat_message_location_left, null);
        } else if (type == 1) {
            view = layoutInflater.inflate(R.layout.chat_message_location_right, null);
        }
        return view;
    }

    @Override
    public void bindView(final View view, final Cursor cursor,
                         final int sequence) {
        bindBaseView(view, cursor, sequence);
        TextView str = (TextView) view.findViewById(R.id.location_name);
        // The text1 column holds the place name; onClick reads the same column, plus text2 and
        // text3 for the coordinates.
        str.setText(cursor.getString(cursor.getColumnIndex("text1")));
        View contentView = view.findViewById(R.id.content);
        // bindView stores the cursor position here so that onClick can find the row again, because
        // recycled views cannot keep the cursor itself.
        contentView.setTag(R.id.position, cursor.getPosition());
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);
    }

    @Override
    protected void showOptionsDialog(Cursor cursor, Jid jid, int type) {
        // Options are only offered for messages with a non-zero direction
        if (cursor == null
                || cursor.getInt(cursor.getColumnIndex("direction")) == 0)
            return;
        // MessageType.valueOf throws IllegalArgumentException if the stored message_type does not
        // name an enum constant exactly.
        MessageType messageType = MessageType.valueOf(cursor.getString(cursor.getColumnIndex("message_type")));
        boolean group = (messageType == MessageType.groupchat);
        final String title = peerInfoCenter.getDisplayName(jid, group);
        int state = cursor.getInt(cursor.getColumnIndex("state"));
        // Only states 4 and 6 add the resend entry. For example, a row with state 6 uses
        // message_voice_items_with_resend, while state 5 falls back to message_voice_items.
        boolean canResend = state == 4
                || state == 6;
        int selectedResourceId = canResend ? R.array.message_voice_items_with_resend : R.array.message_voice_items;
        final String[] choices = getActivity().getResources().getStringArray(selectedResourceId);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(choices, new OptionsDialogClickListener(this, type, jid))
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. The location-specific action below runs only for
        // the content view.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.content:
                final Fragment messageFragment = getFragmentManager().findFragmentById(R.id.list);
                Cursor cursor = null;
                // If the list fragment is missing or is a different class, cursor stays null and
                // the tap does nothing.
                if (messageFragment instanceof MessageListFragment) {
                    int position = (Integer) view.getTag(R.id.position);
                    cursor = (Cursor) ((MessageListFragment) messageFragment).getMessageAdapter().getItem(position);
                }
                if (cursor != null) {
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setName(cursor.getString(cursor.getColumnIndex("text1")));
                    // Latitude and longitude are stored in text2 and text3 and read back as
                    // doubles.
                    locationInfo.setLatitude(cursor.getDouble(cursor.getColumnIndex("text2")));
                    locationInfo.setLongitude(cursor.getDouble(cursor.getColumnIndex("text3")));
                    Intent intent = new Intent(getActivity(), LocationMapActivity.class);
                    // The extra key "position_info" is the same key the send panel reads from the
                    // map screen's result.
                    intent.putExtra("position_info", locationInfo);
                    startActivity(intent);
                }
                break;
        }
    }

}
