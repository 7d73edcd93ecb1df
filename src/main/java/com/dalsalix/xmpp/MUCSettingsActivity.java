package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalsalix.xmpp.search.SearchMessageActivity;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.views.NameTextView;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.ChatConfigManager;
import unnamed.ChatConfigUpdate;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.PeerRole;
import unnamed.RoomInfo;

public class MUCSettingsActivity extends BaseFragmentActivity implements
        View.OnClickListener {

    BareJid roomJid;


    @Inject
    ChatConfigManager configManager;

    @Inject
    PeerInfoCenter peerInfoCenter;

    ActionBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = new ActionBarHelper(this);
        this.titleBar.beforeContentView();
        this.setContentView(R.layout.activity_muc_settings_layout);
        this.titleBar.afterContentView();
        titleBar.setTitle(R.string.muc_settings);
        titleBar.setRightButtonText(R.string.button_text_muc_save);

        // The save button text is set, but the button stays hidden because each change applies as
        // its toggle is clicked.
        titleBar.hideRightButton();

        roomJid = BareJid.parse(this.getIntent().getStringExtra("room"));
        final CheckBox hasNotify = (CheckBox) this.findViewById(R.id.top_dialog_checkbox);
        hasNotify.setChecked(configManager.isTopDialog(roomJid));

        final CheckBox muteRoom = (CheckBox) this.findViewById(R.id.message_notify_checkbox);
        muteRoom.setChecked(configManager.isNotifyEnabled(roomJid));


        final CheckBox setRoomPermanent = (CheckBox) this.findViewById(R.id.set_room_permanent_checkbox);

        RoomInfo roomInfo = this.peerInfoCenter.getRoomInfo(roomJid);
        // Without room info, the permanent box starts unchecked.
        boolean isPermanent = roomInfo != null && roomInfo.isPermanent();
        setRoomPermanent.setChecked(isPermanent);


        // Roles that cannot edit the name get a disabled rename row with its compound drawables
        // removed.
        if (!peerInfoCenter.getRole(roomJid).canEditName()) {
            this.findViewById(R.id.edit_room_name).setEnabled(false);
            ((TextView) this.findViewById(R.id.room_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        ((NameTextView) findViewById(R.id.room_name)).setBareJID(roomJid, true);

    }

    private void setTopDialog(BareJid fullJid, boolean value) {
        ChatConfigUpdate update = new ChatConfigUpdate();
        // Pinning uses scope "JID", while notifications and the permanent flag use "Room". A value
        // of true is sent as the string "true".
        update.scope = "JID";
        update.jid = fullJid.toString();
        update.key = "TopDialog";
        update.valueType = "boolean";
        update.value = String.valueOf(value);
        backgroundBus.post(update);
    }

    private void setMessageNotify(BareJid fullJid, boolean value) {
        ChatConfigUpdate update = new ChatConfigUpdate();
        update.scope = "Room";
        update.jid = fullJid.toString();
        update.key = "notify";
        update.valueType = "boolean";
        update.value = String.valueOf(value);
        backgroundBus.post(update);
    }


    private void setRoomPermanent(BareJid fullJid, boolean value) {
        ChatConfigUpdate update = new ChatConfigUpdate();
        update.scope = "Room";
        update.jid = fullJid.toString();
        update.key = "permanent";
        update.valueType = "boolean";
        update.value = String.valueOf(value);
        backgroundBus.post(update);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on each start, so a rename made in MUCModifyNameActivity shows on return. A
        // missing peer info or an empty name shows placeholder text instead.
        PeerInfo peerInfo= peerInfoCenter.getPeerInfo(roomJid,true);
        ((TextView)this.findViewById(R.id.room_name)).setText(peerInfo == null || TextUtils.isEmpty(peerInfo.name) ? "未命名" : peerInfo.name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_room_name:
                // The role is checked again at click time, not only in onCreate.
                if (peerInfoCenter.getRole(roomJid).canEditName()) {
                    Intent i = new Intent(this, MUCModifyNameActivity.class);
                    i.putExtra("room", roomJid.toString());
                    i.putExtra("roomname", peerInfoCenter.getRoomName(roomJid));
                    startActivity(i);
                }
                break;
            case R.id.top_dialog:
                // The new value is the inverse of the box's current state. It is posted first and
                // then shown on the box.
                boolean b = !(((CheckBox) this.findViewById(R.id.top_dialog_checkbox)).isChecked());
                setTopDialog(roomJid, b);
                ((CheckBox) this.findViewById(R.id.top_dialog_checkbox)).setChecked(b);
                break;
            case R.id.message_notify:
                boolean b1 = !(((CheckBox) this.findViewById(R.id.message_notify_checkbox)).isChecked());
                setMessageNotify(roomJid, b1);
                ((CheckBox) this.findViewById(R.id.message_notify_checkbox)).setChecked(b1);
                break;
            case R.id.search_message:
                Intent i = new Intent(this,SearchMessageActivity.class);
                i.putExtra("bareJID",roomJid.toString());
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.set_room_permanent:

                boolean b3 = !(((CheckBox) this.findViewById(R.id.set_room_permanent_checkbox)).isChecked());
                PeerRole currentUserRole = peerInfoCenter.getRole(roomJid);
                // Any role may turn permanent on. Turning it off is refused for the employee role,
                // which gets a dialog naming the room instead.
                if (b3 || currentUserRole != PeerRole.employee) {
                    setRoomPermanent(roomJid, b3);
                    ((CheckBox) this.findViewById(R.id.set_room_permanent_checkbox)).setChecked(b3);
                } else {
                    String text = this.getString(R.string.system_room_permanent_deny, peerInfoCenter.getDisplayName(roomJid, true));
                    DialogUtils.show(MUCSettingsActivity.this, "", text);
                }

                break;

        }
    }

}
