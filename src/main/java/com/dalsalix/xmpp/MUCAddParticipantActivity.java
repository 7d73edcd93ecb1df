/*
 * Lets the user pick contacts for a group chat, either from a roster list or from an organisation
 * picker fragment, and then reacts to bus results for room creation, room configuration and member
 * invitation. The launching intent's "from" extra sets the mode. Mode 2 targets an existing room
 * named in the "room" extra, and in mode 3 a single selection opens a one-to-one chat instead.
 * Selection changes arrive in onSelectedCountChanged. A successful CreateRoomResult leads to
 * leaveRoom, a successful RoomConfigResult to inviteMembers, and a successful SelectResultEvent
 * closes the screen. Each handler ignores events whose room differs from the current room.
 */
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
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.dalsalix.xmpp.peerlist.SearchablePeerListFragment;
import com.dalsalix.xmpp.providers.ContactJidsUri;
import com.dalsalix.xmpp.views.DrawableCenterTextView;
import java.util.HashSet;
import java.util.Iterator;
import unnamed.ContactCursorLoader;
import com.google.inject.Inject;
import unnamed.PeerInfoCenter;
import unnamed.ScrollableToTop;

public class MUCAddParticipantActivity extends SelectWithBottomBarActivity {

    /**
     * Launch mode from the "from" extra, 1 when the extra is absent. Mode 2 adds to an existing
     * room, and modes 1 and 3 open the room's chat after a successful add.
     */
    private int sourceMode;

    @Override
    protected void onSelectedCountChanged(int newCnt) {
        // In mode 3 a count of exactly one opens a direct chat with that contact and closes this
        // screen. Every other count or mode goes to createRoom.
        if (newCnt == 1 && sourceMode == 3) {
            if (selectedContacts != null && selectedContacts.iterator().hasNext()) {
                Intent intent = new Intent(this, ChatActivity.class);
                // Passes the first selected contact's string form to the chat screen as its
                // bareJID.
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
        // Results carry their room, and only those matching this screen's room are handled.
        if (e.room.equals(room)) {
            if (e.status == SelectResultCode.SUCCESS) {
                hideProgress();
                // Modes 1 and 3 continue into the group chat; mode 2 only reports RESULT_OK back
                // to its caller.
                if (sourceMode == 1 || sourceMode == 3) {
                    Intent intent = new Intent(this, MUChatActivity.class);
                    intent.putExtra("bareJID", room.toString());
                    startActivity(intent);
                }
                setResult(Activity.RESULT_OK);
                this.finish();
            } else {
                // Re-enables the confirm button so the user can retry after a failed add.
                findViewById(R.id.confirm_btn).setEnabled(true);
                showFailedMessage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.content);
        // While the organisation picker is on top, Back steps within it through goBack instead of
        // leaving the screen.
        if (f != null && f instanceof OrgFragment) {
            ((OrgFragment) f).goBack();
        } else {
            super.finish();
            // Closes with the push-up exit animation and no enter animation.
            this.overridePendingTransition(0, R.anim.push_up_out);
        }
    }

    @Subscribe
    public void onConfigRoomResult(RoomConfigResult e) {
        if (e.room.equals(room)) {
            if (e.status == RoomConfigCode.SUCCESS) {
                // A successful room configuration is followed by inviting the selected members; a
                // failure only shows the failure message.
                inviteMembers();
            } else {
                showFailedMessage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any selection left in the inherited set so each launch starts empty.
        if (!selectedContacts.isEmpty()) {
            selectedContacts.clear();
        }
        sourceMode = this.getIntent().getIntExtra("from", 1);
        if (sourceMode == 2) {//from room
            String roomJID = this.getIntent().getStringExtra("room");
            if (!TextUtils.isEmpty(roomJID)) {
                room = BareJid.parse(roomJID);
            }
        }
        // On first creation this adds the roster picker. After recreation the fragment manager
        // restores the fragment, so only the shared selection set is handed to it again.
        if (savedInstanceState == null) {
            SelectRosterFragment f = new SelectRosterFragment();
            f.setSelectedJids(selectedContacts);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, f)
                    .commit();
        } else {
            Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.content);
            if (f != null && f instanceof SelectRosterFragment) {
                ((SelectRosterFragment) f).setSelectedJids(selectedContacts);
            }
        }
    }

    @Subscribe
    public void onCreateRoomResult(CreateRoomResult e) {
        if (e.room.equals(room)) {
            if (e.status == CreateRoomCode.SUCCESS) {
                // A successful creation proceeds to leaveRoom; a failure shows the failure
                // message.
                leaveRoom();
            } else {
                showFailedMessage();
            }
        }
    }

    /**
     * Multi-select roster list that loads user contacts, minus any JIDs in the activity's
     * "except_list" extra, sorted by bare JID. It also offers a link to an organisation picker
     * that receives the same selection.
     */
    public static class SelectRosterFragment extends SearchablePeerListFragment implements ScrollableToTop, LoaderManager.LoaderCallbacks, View.OnClickListener {

        TextView transferText;

        @Inject
        PeerInfoCenter peerInfoCenter;

        @Override
        public void scrollListToTop() {
            ListView list = getListView();
            if (list != null) {
                // When the list is far down, it first jumps to row 12 so the smooth scroll to the
                // top stays short. For example, at row 200 it jumps to row 12 and then animates
                // up.
                if (list.getFirstVisiblePosition() > 12) {
                    list.setSelection(12);
                }
                list.smoothScrollToPosition(0);
            }
        }

        public void onRosterLoaded(Loader<Cursor> loader, Cursor c) {
            setCursor(c);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setMultiSelect(true);
            // Uses loader id 0 with this fragment as callbacks; the results arrive in
            // onLoadFinished.
            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public void onClick(View v) {
            OrgFragment o = new OrgFragment();
            // Hands the current selection to the organisation picker and puts the switch on the
            // back stack, so Back returns to this list.
            o.setSelectedJids(getSelectedJids());
            Bundle b = new Bundle();
            b.putBoolean("edit_mode", true);
            o.setArguments(b);
            this.getFragmentManager().beginTransaction().replace(R.id.content, o).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // The extra is cast to HashSet. A null extra or an empty set leaves only the category
            // filter.
            HashSet<String> roommembers = (HashSet<String>) getActivity().getIntent().getSerializableExtra("except_list");
            String selection = " roster.category ='user'";
            if (roommembers != null) {
                Iterator<String> memberIds = roommembers.iterator();
                if (memberIds.hasNext()) {
                    // exclude the given jids from the roster query
                    StringBuilder e = new StringBuilder();
                    // Each JID is quoted with sqlEscapeString and added in iteration order. For
                    // example, {a@x, b@x} gives " roster.category ='user'and roster.bare_jid NOT
                    // IN ('a@x','b@x')".
                    e.append("and roster.bare_jid").append(" NOT IN (").append(DatabaseUtils.sqlEscapeString(memberIds.next()));
                    while (memberIds.hasNext()) {
                        e.append(",").append(DatabaseUtils.sqlEscapeString(memberIds.next()));
                    }
                    e.append(")");
                    selection = " roster.category ='user'" + e.toString();
                }
            }
            return new ContactCursorLoader(getActivity(), ContactJidsUri.CONTENT_URI, null, selection, null, " roster.bare_jid ASC");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View content = super.onCreateView(inflater, container, savedInstanceState);

            View header = inflater.inflate(R.layout.selectpeers_frame_with_letter_index, null);
            DrawableCenterTextView searchText = (DrawableCenterTextView) header.findViewById(R.id.fake_search_text2);
            searchText.setHint(R.string.search_hint);
            searchText.setOnClickListener(new FakeSearchClickListener(this));
            ListView list = (ListView) content.findViewById(android.R.id.list);
            // Puts a search bar header above the rows; its clicks go to FakeSearchClickListener.
            list.addHeaderView(header);

            return content;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            onRosterLoaded(loader, (Cursor) data);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            setCursor(null);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Link to the organisation picker, kept hidden until the account check below.
            transferText = (TextView) view.findViewById(R.id.transfer);
            transferText.setText(R.string.add_participant_from_orgnazition);
            transferText.setOnClickListener(this);
            transferText.setVisibility(View.GONE);

            TextView separator = (TextView) view.findViewById(R.id.separator);
            separator.setText(R.string.add_participant_roster);

            ((MUCAddParticipantActivity) getActivity()).getTopBar().setLeftButtonBackground(R.drawable.bg_title_close);
            // Accounts whose token is "parent" do not get the organisation link; every other
            // account sees it.
            if (((XmppApplication) getActivity().getApplication()).getAccountToken().equals("parent")) {
                transferText.setVisibility(View.GONE);
            } else {
                transferText.setVisibility(View.VISIBLE);
            }
        }
    }
}
