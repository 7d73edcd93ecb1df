package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.dalsalix.xmpp.peerlist.SelectWithBottomBarActivity;

import unnamed.CreateRoomCode;
import unnamed.CreateRoomResult;
import unnamed.BareJid;
import unnamed.RoomConfigCode;
import unnamed.RoomConfigResult;
import unnamed.SelectResultCode;
import unnamed.SelectResultEvent;
import com.squareup.otto.Subscribe;

/**
 * Participant picker for a group chat. Bus results are acted on only when their room equals this
 * activity's room.
 */
public class MUCAddParticipantActivity extends SelectWithBottomBarActivity {

    private int sourceMode;

    @Override
    protected void onSelectedCountChanged(int newCnt) {
        // In mode 3, picking exactly one contact opens a one-to-one chat instead of a room. Any
        // other count or mode goes to createRoom().
        if (newCnt == 1 && sourceMode == 3) {
            if (selectedContacts != null && selectedContacts.iterator().hasNext()) {
                Intent intent = new Intent(this, ChatActivity.class);
                // Only the first selected JID is used. finish() keeps the picker off the back
                // stack.
                intent.putExtra("bareJID", selectedContacts.iterator().next().toString());
                startActivity(intent);
                this.finish();
            }
        } else {
            createRoom();
        }
    }

    @Subscribe
    public void onAddParticipantResult(SelectResultEvent e) {
        if (e.room.equals(room)) {
            if (e.status == SelectResultCode.SUCCESS) {
                hideProgress();
                // Modes 1 and 3 open the room's chat after a successful invite. Other modes only
                // return RESULT_OK to the caller.
                if (sourceMode == 1 || sourceMode == 3) {
                    Intent intent = new Intent(this, MUChatActivity.class);
                    intent.putExtra("bareJID", room.toString());
                    startActivity(intent);
                }
                setResult(Activity.RESULT_OK);
                this.finish();
            } else {
                // Re-enabled so the user can retry after a failed invite.
                findViewById(R.id.confirm_btn).setEnabled(true);
                showFailedMessage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.content);
        // Inside the organisation tree, back steps up one level instead of closing the picker.
        if (f != null && f instanceof OrgFragment) {
            ((OrgFragment) f).goBack();
        } else {
            super.finish();
            this.overridePendingTransition(0, R.anim.push_up_out);
        }
    }

    @Subscribe
    public void onConfigRoomResult(RoomConfigResult e) {
        if (e.room.equals(room)) {
            if (e.status == RoomConfigCode.SUCCESS) {
                inviteMembers();
            } else {
                showFailedMessage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emptied so the picker opens with no contacts selected.
        if (!selectedContacts.isEmpty()) {
            selectedContacts.clear();
        }
        // Defaults to mode 1 when the caller passes no "from" extra.
        sourceMode = this.getIntent().getIntExtra("from", 1);
        if (sourceMode == 2) {//from room
            String roomJID = this.getIntent().getStringExtra("room");
            // An empty "room" extra leaves room unchanged.
            if (!TextUtils.isEmpty(roomJID)) {
                room = BareJid.parse(roomJID);
            }
        }
        // On recreation the fragment manager restores the fragment, so only the selection set is
        // reattached.
        if (savedInstanceState == null) {
            MUCAddParticipantActivity$SelectRosterFragment f = new MUCAddParticipantActivity$SelectRosterFragment();
            f.setSelectedJids(selectedContacts);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, f)
                    .commit();
        } else {
            Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.content);
            if (f != null && f instanceof MUCAddParticipantActivity$SelectRosterFragment) {
                ((MUCAddParticipantActivity$SelectRosterFragment) f).setSelectedJids(selectedContacts);
            }
        }
    }

    @Subscribe
    public void onCreateRoomResult(CreateRoomResult e) {
        if (e.room.equals(room)) {
            if (e.status == CreateRoomCode.SUCCESS) {
                // On success, leaveRoom() runs. Failure only shows a message.
                leaveRoom();
            } else {
                showFailedMessage();
            }
        }
    }
}
