/*
 * Lets the user pick who receives a chat or a shared item, opening on a list of recent
 * conversations whose header leads to a multi-select roster, and from the roster to a list of
 * group rooms or an organization picker. Tapping a recent conversation or a room opens that chat
 * directly; a roster selection of one contact opens a one-to-one chat, while any other count
 * starts room creation. Room creation is then driven by Otto events: each handler reacts only to
 * results for the current `room` and triggers the next step, ending in the group chat. Every chat
 * launch copies the incoming intent, so a shared item's action and extras travel along.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalsalix.xmpp.controllers.message.AggregateMessageController;
import com.dalsalix.xmpp.peerlist.SearchablePeerListFragment;
import com.dalsalix.xmpp.peerlist.SelectWithBottomBarActivity;
import com.dalsalix.xmpp.providers.ContactJidsUri;
import com.dalsalix.xmpp.providers.ContactsUri;
import com.dalsalix.xmpp.providers.RoomContract;
import com.dalsalix.xmpp.views.DrawableCenterHomePageTextView;
import com.dalsalix.xmpp.views.DrawableCenterTextView;

import unnamed.AppUtils;
import unnamed.ChatConfigManager;
import unnamed.ChatListAdapter;
import unnamed.ConfigRoomResult;
import unnamed.ConfigRoomResultEvent;
import unnamed.ContactCursorLoader;
import unnamed.CreateRoomResult;
import unnamed.CreateRoomResultEvent;
import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.PeerInfoCenter;
import unnamed.Refreshable;
import unnamed.RoomListAdapter;
import unnamed.SelectResultCode;
import unnamed.SelectResultEvent;
import com.squareup.otto.Subscribe;

/**
 * Picker host; the selected contacts, the `room` JID and the progress and failure helpers used
 * below all come from the bottom-bar selection base class.
 */
public class SelectPeersActivity extends SelectWithBottomBarActivity {

        /**
         * Called when the roster selection changes. Exactly one contact opens a one-to-one chat at
         * once; any other count calls createRoom, whose outcome arrives later through the
         * subscribed result handlers.
         */
        @Override
        protected void onSelectedCountChanged(int currentCount) {
                if (currentCount == 1) {
                        // chat with someone
                        Intent chatIntent = new Intent(getIntent());
                        // With a count of one the selection holds a single entry, so the first
                        // item from the iterator is the chosen contact.
                        String jid = getSelectedContacts().iterator().next().toString();
                        chatIntent.putExtra("bareJID", jid);
                        chatIntent.setClass(SelectPeersActivity.this,
                                        ChatActivity.class);
                        // When sharing, NO_HISTORY keeps the chat screen out of the history stack,
                        // so it is finished as soon as the user leaves it.
                        if (Intent.ACTION_SEND.equals(chatIntent.getAction())) {
                                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        }
                        startActivity(chatIntent);
                        // Finishing removes the picker, so Back from the chat does not return
                        // here.
                        finish();// finish self
                } else {
                        // create room
                        createRoom();
                }
        }

        /**
         * Final step of room creation. Events for any other room are ignored. On success it hides
         * the progress and opens the group chat for `room`; on failure it re-enables the confirm
         * button so the user can try again.
         */
        @Subscribe
        public void onAddParticipantResult(SelectResultEvent e) {
                if (e.roomJid.equals(room)) {
                        if (e.status == SelectResultCode.SUCCESS) {
                                hideProgress();
                                Intent chatIntent = new Intent(getIntent());
                                chatIntent.setClass(SelectPeersActivity.this,MUChatActivity.class);
                                chatIntent.putExtra("bareJID", room.toString());
                                if (Intent.ACTION_SEND.equals(chatIntent.getAction())) {
                                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                }
                                startActivity(chatIntent);
                                finish();// finish self
                        } else {
                                findViewById(R.id.confirm_btn).setEnabled(true);
                                showFailedMessage();

                        }
                }
        }

        /**
         * Back is routed by the fragment currently shown. An organization page walks back through
         * its own levels, the recent-chat root closes the whole picker, and every other fragment
         * falls back to the default, which pops the back stack.
         */
        @Override
        public void onBackPressed() {
                Fragment f = getSupportFragmentManager().findFragmentById(
                                R.id.content);
                if (f != null && f instanceof OrgFragment) {
                        OrgFragment of = (OrgFragment) f;
                        of.goBack();
                } else if (f != null && f instanceof SelectRecentChatFragment) {
                        finish();
                        // Exit animation only: 0 means the next screen gets no enter animation,
                        // and the picker leaves with push_up_out.
                        overridePendingTransition(0, R.anim.push_up_out);
                } else {
                        super.onBackPressed();
                }
        }

        /**
         * Middle step of room creation: once the room's configuration succeeds, members are
         * invited, and the invite result is handled by onAddParticipantResult.
         */
        @Subscribe
        public void onConfigRoomResult(ConfigRoomResultEvent e) {
                if (e.roomJid.equals(room)) {
                        if (e.status == ConfigRoomResult.SUCCESS) {
                                // room have been created
                                inviteMembers();

                        } else {
                                showFailedMessage();

                        }
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // After a restore the fragment manager recreates the fragment that was shown, so
                // adding the root again would put a second copy on top of it.
                if (savedInstanceState == null) {
                        getSupportFragmentManager().beginTransaction()
                                        .add(R.id.content, new SelectRecentChatFragment()).commit();
                }
        }

        /**
         * First step of room creation: a successful create result for `room` calls leaveRoom, and
         * a failure only shows the error message.
         */
        @Subscribe
        public void onCreateRoomResult(CreateRoomResultEvent e) {
                if (e.roomJid.equals(room)) {
                        if (e.status == CreateRoomResult.SUCCESS) {
                                // room have been created
                                leaveRoom();

                        } else {
                                showFailedMessage();

                        }
                }
        }

        /**
         * Root screen listing recent conversations, with a header that holds the search box and
         * the entry to the roster. Picking a row opens that conversation directly, with no
         * multi-select.
         */
        public static class SelectRecentChatFragment extends BaseListFragment implements
                        Refreshable, LoaderCallbacks, OnClickListener {

                @Inject
                PeerInfoCenter peerInfoCenter;
                @Inject
                AggregateMessageController aggregateMessageShowing;

                /**
                 * Jumps close to the top before animating, so the smooth scroll never has to
                 * travel far. Example: with row 50 visible first, the list snaps to row 10 and
                 * then animates the last 10 rows.
                 */
                @Override
                public void scrollToTop() {
                        ListView lv = getListView();
                        if (lv != null) {
                                if (lv.getFirstVisiblePosition() > 10) {
                                        lv.setSelection(10);
                                }
                                lv.smoothScrollToPosition(0);
                        }
                }

                /**
                 * The first load creates the adapter around the cursor; later loads only swap the
                 * cursor. The loader owns the old cursor, so it is not closed here.
                 */
                public void showCursor(Loader<Cursor> loader, Cursor cursor) {
                        if (getListAdapter() == null) {
                                setListAdapter(new ChatListAdapter(getActivity(), cursor,
                                                peerInfoCenter, aggregateMessageShowing));
                        } else {
                                CursorAdapter adapter = (CursorAdapter) getListAdapter();
                                adapter.swapCursor(cursor);
                        }

                }

                /**
                 * Sets up the top bar as the root screen, with a close icon and no selection bar.
                 * Loader id 0 reconnects to an existing loader after a configuration change
                 * instead of querying again.
                 */
                @Override
                public void onActivityCreated(Bundle savedInstanceState) {
                        super.onActivityCreated(savedInstanceState);
                        SelectPeersActivity act = (SelectPeersActivity) getActivity();
                        act.getTopBar().setTitleText(R.string.select_peers_title_recent);
                        act.hideSelectedBar();
                        act.getTopBar().setBackIcon(R.drawable.bg_title_close);
                        getLoaderManager().initLoader(0, null, this);

                }

                /**
                 * The only listener here is the header's create entry, which swaps in the roster.
                 * Adding it to the back stack lets Back return to this list.
                 */
                @Override
                public void onClick(View v) {
                        getFragmentManager()
                        .beginTransaction()
                        .replace(
                                        R.id.content, new SelectRosterFragment())
                        .setTransition(
                                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
                }

                /**
                 * Recent conversations, excluding rows with the 'richtext/simple' body type and
                 * the one fixed bare JID. Rows with a higher top_dialog value come first, and ties
                 * are broken by the newest timestamp.
                 */
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        return new ContactCursorLoader(getActivity(),
                                        ContactsUri.CONTENT_URI, null,
                                        "body_type<> 'richtext/simple' AND bare_jid <> 'request@im.example' ", null,
                                        "top_dialog DESC,timestamp DESC");
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
                        // The header is added here, before showCursor sets the adapter, because
                        // older ListView versions accept header views only before an adapter is
                        // set.
                        View v = super.onCreateView(inflater, container, savedInstanceState);
                        ListView lv = (ListView) v.findViewById(android.R.id.list);
                        View header = inflater.inflate(R.layout.selectpeers_frame, null);
                        lv.addHeaderView(header);

                        return v;
                }

                @Override
                public void onListItemClick(ListView l, View v, int position, long id) {
                        // Position 0 is the header, added without data, so getItemAtPosition
                        // returns null for it and the tap is ignored.
                        Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
                        if (cursor != null) {
                                String to;
                                // A type of 1 marks a group conversation, which opens in the
                                // multi-user chat screen; any other value opens the one-to-one
                                // chat.
                                boolean chatroomSend = (cursor.getInt(cursor
                                                .getColumnIndex("type")) == 1);
                                Intent intent = new Intent(getActivity().getIntent());
                                if (chatroomSend) {
                                        intent.setClass(getActivity(), MUChatActivity.class);
                                } else {
                                        intent.setClass(getActivity(), ChatActivity.class);
                                }
                                to = cursor.getString(cursor
                                                .getColumnIndex("bare_jid"));

                                intent.putExtra("bareJID", to);
                                if (Intent.ACTION_SEND.equals(intent.getAction())) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                }
                                startActivity(intent);
                                // The host activity is finished rather than this fragment, so the
                                // whole picker closes once a chat starts.
                                getActivity().finish();

                        }
                }

                @Override
                public void onLoadFinished(Loader loader, Object data) {
                        // The loader is raw-typed, so the result arrives as Object and is cast
                        // back to the cursor it always produces here.
                        showCursor(loader, (Cursor) data);

                }

                @Override
                public void onLoaderReset(Loader loader) {
                        // Drops the adapter's reference to the cursor the loader is about to
                        // close; the null check covers a reset before the first load.
                        if (getListAdapter() != null) {
                                ((CursorAdapter) getListAdapter()).swapCursor(null);
                        }

                }

                /**
                 * Wires the views inflated from the header layout: the create entry, the section
                 * label and the search field.
                 */
                @Override
                public void onViewCreated(View view, Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        TextView create = (TextView) view.findViewById(R.id.transfer);
                        create.setText(R.string.select_peers_create_chat);
                        // Only horizontal padding is set, taken from dimension resources; top and
                        // bottom are set to zero.
                        create.setPadding(getResources().getDimensionPixelSize(R.dimen.select_peers_header_transfer_paddingleft), 0, getResources().getDimensionPixelSize(R.dimen.select_peers_header_transfer_paddingRight), 0);
                        create.setOnClickListener(this);
                        TextView separator = (TextView) view.findViewById(R.id.separator);
                        separator.setText(R.string.select_peers_recent_chat);
                        DrawableCenterHomePageTextView search = (DrawableCenterHomePageTextView) view
                        .findViewById(R.id.fake_search_text1);
                        search.setHint(R.string.search_hint);
                        // The search listener receives this fragment so it can act on the list
                        // from the search screen.
                        search.setOnClickListener(new RecentChatSearchListener(this));

                }

        }

        /**
         * Lists group rooms so the user can pick an existing one; reached from the roster header
         * and added to the back stack.
         */
        public static class SelectRoomFragment extends BaseListFragment implements
                        Refreshable, LoaderCallbacks {

                @Inject
                ChatConfigManager configManager;

                /**
                 * Same snap-then-animate scroll as the recent list, with a threshold of 12 rows.
                 */
                @Override
                public void scrollToTop() {
                        ListView lv = getListView();
                        if (lv != null) {
                                if (lv.getFirstVisiblePosition() > 12) {
                                        lv.setSelection(12);
                                }
                                lv.smoothScrollToPosition(0);
                        }
                }

                /**
                 * Splits the rooms into those with a room name and those without, keeping the
                 * cursor's order, and hands both lists to the adapter. Example: rows A (roomname
                 * "Team") and B (roomname empty) give rooms [A] and roomTitleNull [B]. A null
                 * cursor gives two empty lists.
                 */
                public void showRooms(Loader loader, Cursor cursor) {
                        if (getListAdapter() == null) {
                                setListAdapter(new RoomListAdapter(getActivity(),
                                                configManager, true));
                        }
                        List<String> rooms = new ArrayList<String>();
                        List<String> roomTitleNull = new ArrayList<String>();
                        if (cursor != null) {
                                String bareJid;
                                // Resetting to before the first row makes the loop start at row 0
                                // even if the cursor was already read.
                                cursor.moveToPosition(-1);
                                while (cursor.moveToNext()) {
                                        bareJid = cursor.getString(cursor
                                                        .getColumnIndex("bare_jid"));
                                        // TextUtils.isEmpty counts both null and "" as empty, so a
                                        // missing column value also lands in roomTitleNull.
                                        if (TextUtils
                                                        .isEmpty(cursor.getString(cursor
                                                                        .getColumnIndex("roomname")))) {
                                                roomTitleNull.add(bareJid);
                                        } else {
                                                rooms.add(bareJid);
                                        }

                                }
                        }
                        ((RoomListAdapter) getListAdapter()).setRooms(rooms, roomTitleNull, getActivity());
                }

                /**
                 * Sets up the top bar as a pushed screen with a back icon; the selection bar is
                 * hidden because a room is picked by a single tap.
                 */
                @Override
                public void onActivityCreated(Bundle savedInstanceState) {
                        super.onActivityCreated(savedInstanceState);
                        SelectPeersActivity act = (SelectPeersActivity) getActivity();
                        act.getTopBar().setTitleText(R.string.select_peers_title_group);
                        act.getTopBar().setBackIcon(R.drawable.ic_title_back);
                        act.hideSelectedBar();
                        getLoaderManager().initLoader(0, null, this);

                }

                /**
                 * Every room, unfiltered, sorted by sort_key2 and then sort_key1, both ascending
                 * because ascending is the SQL default.
                 */
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        return new ContactCursorLoader(
                                        getActivity(),
                                        RoomContract.CONTENT_URI,
                                        null,null, null,
                                        "sort_key2,sort_key1 ASC");
                }

                @Override
                public void onListItemClick(ListView l, View v, int position, long id) {
                        // The room adapter's items are Jid values; a null item means no chat is
                        // opened.
                        Jid item = (Jid) getListAdapter().getItem(position);
                        if (item != null) {
                                Intent chatIntent = new Intent(getActivity().getIntent());
                                chatIntent
                                                .setClass(getActivity(), MUChatActivity.class);
                                chatIntent.putExtra("bareJID", item.getBareJid().toString());
                                if (Intent.ACTION_SEND.equals(chatIntent.getAction())) {
                                        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                }
                                startActivity(chatIntent);
                                getActivity().finish();
                        }

                }

                @Override
                public void onLoadFinished(Loader loader, Object data) {
                        showRooms(loader, (Cursor) data);

                }

                /**
                 * Passes nulls to the adapter to empty the list when the loader's data goes away.
                 */
                @Override
                public void onLoaderReset(Loader loader) {
                        if (getListAdapter() != null) {
                                ((RoomListAdapter) getListAdapter())
                                                .setRooms(null, null, getActivity());
                        }
                }

        }

        /**
         * Multi-select roster whose selection drives onSelectedCountChanged in the activity. Its
         * header leads to the room list and, for some accounts, to an organization picker.
         */
        public static class SelectRosterFragment extends
                        SearchablePeerListFragment implements Refreshable,
                        LoaderCallbacks, OnClickListener {

                @Override
                public void scrollToTop() {
                        ListView lv = getListView();
                        if (lv != null) {
                                if (lv.getFirstVisiblePosition() > 12) {
                                        lv.setSelection(12);
                                }
                                lv.smoothScrollToPosition(0);
                        }
                }


                /**
                 * Shown rows come straight from the loader's cursor; the base class keeps the
                 * selection itself.
                 */
                public void showRoster(Loader loader, Cursor cursor) {
                        setCursor(cursor);
                }

                // multi-selection: a tap adds or removes the row's pick and keeps the earlier ones
                @Override
                protected void onItemClick(AdapterView<?> l, View v, int position, int flag, long id) {
                        super.onItemClick(l, v, position, flag, id);
                }


                /**
                 * Unlike the other screens, this one shows the selected bar and turns on
                 * multi-select before the first load.
                 */
                @Override
                public void onActivityCreated(Bundle savedInstanceState) {
                        super.onActivityCreated(savedInstanceState);
                        SelectPeersActivity act = (SelectPeersActivity) getActivity();
                        act.getTopBar().setTitleText(R.string.select_peers_title_roster);
                        act.showSelectedBar();
                        act.getTopBar().setBackIcon(R.drawable.ic_title_back);
                        setMultiSelect(true);
                        getLoaderManager().initLoader(0, null, this);

                }

                /**
                 * Dispatches on the tapped header entry. transfer1 opens the room list; transfer2
                 * opens an editable organization picker seeded with the current picks. Both go on
                 * the back stack, so Back comes back to this roster.
                 */
                @Override
                public void onClick(View v) {
                    if(v.getId() == R.id.transfer1) {
                        getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content, new SelectRoomFragment())
                        .setTransition(
                                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
                    }else if(v.getId() == R.id.transfer2){
                        // The organization fragment receives this roster, and its selection is
                        // seeded from the JIDs picked so far, so choices carry across both
                        // screens.
                        OrgFragment f = new OrgEditFragment(this);
                        f.setSelectedJids(getSelectedJids());
                        Bundle b = new Bundle();
                        b.putBoolean("edit_mode", true);
                        f.setArguments(b);
                        getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content,                               f)
                        .setTransition(
                                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
                    }
                }

                /**
                 * Starts from the activity's current selection, so contacts picked before this
                 * fragment was recreated stay checked.
                 */
                @Override
                public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        setSelectedJids(((SelectPeersActivity) getActivity())
                                        .getSelectedContacts());

                }

                /**
                 * All roster contacts except those in the xai_publisher category, passed as a
                 * bound argument, sorted by bare JID.
                 */
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        String select;
                        String[] selectionArgs = null;
                            select = " roster.category!= ? ";
                            selectionArgs = new String[] { "xai_publisher" };

                        return new ContactCursorLoader(getActivity(),
                                        ContactJidsUri.CONTENT_URI, null,
                                        select, selectionArgs,
                                        "bare_jid ASC");
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
                        View v = super.onCreateView(inflater, container, savedInstanceState);
                        // This header layout has two entries, one for the room list and one for
                        // the organization picker.
                        View header = inflater.inflate(R.layout.selectpeers_two_transfer_frame, null);
                        ListView lv = (ListView) v.findViewById(android.R.id.list);
                        lv.addHeaderView(header);
                        return v;

                }

                @Override
                public void onDetach() {
                        super.onDetach();
                }

                @Override
                public void onLoadFinished(Loader loader, Object data) {
                        showRoster(loader, (Cursor) data);

                }

                @Override
                public void onLoaderReset(Loader loader) {
                        setCursor((Cursor) null);

                }

                @Override
                public void onViewCreated(View view, Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        TextView create = (TextView) view.findViewById(R.id.transfer1);
                        create.setText(R.string.select_peers_exist_group);
                        create.setOnClickListener(this);
                        TextView transferText2 = (TextView) view.findViewById(R.id.transfer2);
                        // The organization entry gets its text and listener either way, but it is
                        // hidden when the account type is 1.
                        if (AppUtils.getAccountType(XmppApplication.instance.getAccountToken()) == 1) {
                                transferText2.setText(R.string.add_participant_from_orgnazition);
                                transferText2.setOnClickListener(this);
                                transferText2.setVisibility(View.GONE);
                        } else {
                                transferText2.setText(R.string.add_participant_from_orgnazition);
                                transferText2.setOnClickListener(this);
                        }
                        TextView separator = (TextView) view.findViewById(R.id.separator);
                        separator.setText(R.string.select_peers_roster);
                        DrawableCenterTextView search = (DrawableCenterTextView) view
                        .findViewById(R.id.fake_search_text2);
                        search.setHint(R.string.search_hint);
                        // The search listener receives this fragment so picks made while searching
                        // can reach the roster.
                        search.setOnClickListener(new RosterSearchListener(this));

                }

        }

}
