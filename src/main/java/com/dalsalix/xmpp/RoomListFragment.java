/*
 * Shows the user's chat rooms in a list fed by a loader that queries the room content provider for
 * rows whose permanent value is above -1. bindRooms splits each delivered cursor into rooms that
 * have a room name and rooms that have none, and hands both lists to a RoomListAdapter created on
 * the first load. The leave, destroy and hide actions change nothing locally; each posts an event
 * or a config update on backgroundBus. On start and on resume the fragment posts
 * EmptyRoomListEvent, and on resume it also acts on the roomsChanged flag in the application's
 * shared store.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.xmpp.contact.AddContactAct;
import com.dalsalix.xmpp.contact.AddContactSelAct;
import com.dalsalix.xmpp.qrcode.QRCodeCaptureActivity;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.providers.RoomContract;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatConfigManager;
import unnamed.ChatConfigUpdate;
import unnamed.ContactCursorLoader;
import unnamed.DestroyRoomEvent;
import unnamed.EmptyRoomListEvent;
import unnamed.HideRoomEvent;
import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.PeerInfoCenter;
import unnamed.PeerType;
import unnamed.RefreshEvent;
import unnamed.RoomListAdapter;
import unnamed.BareJid;
import unnamed.ChatTitleBar;

public class RoomListFragment extends BaseListFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener {
    private Dialog dialog;

    @Inject ChatConfigManager configManager;

    @Inject PeerInfoCenter peerInfoCenter;

    private Context appContext = XmppApplication.instance;
    private void showOrganizationTips() {
		DialogUtils.showMessage(getActivity(), "",
				getString(R.string.muc_organization_group_tips));
    }

    /**
     * Posts the destroy request straight to the background bus, with no confirmation step in this
     * method; the context menu is its only caller in this class.
     */
    private void destroyRoom(BareJid bareJid){
		DestroyRoomEvent destroyRoomEvent = new DestroyRoomEvent();
		destroyRoomEvent.bareJid = bareJid;
		backgroundBus.post(destroyRoomEvent);
    }

	/**
	 * Rooms whose peer type is employee are refused with a message naming the room. Any other room
	 * gets a Room-scoped config update that sets its boolean permanent key to the string false.
	 */
	private void hideRoom(BareJid bareJid) {
		if (peerInfoCenter.getPeerType(bareJid) == PeerType.employee) {
			DialogUtils.showMessage(getActivity(), "",
					getString(R.string.system_room_hide_deny, peerInfoCenter.getDisplayName(bareJid, true)));
		} else {
			ChatConfigUpdate chatConfigUpdate = new ChatConfigUpdate();
			chatConfigUpdate.scope = "Room";
			chatConfigUpdate.target = bareJid.toString();
			chatConfigUpdate.key = "permanent";
			chatConfigUpdate.valueType = "boolean";
			chatConfigUpdate.value = String.valueOf(false);
			backgroundBus.post(chatConfigUpdate);
		}
	}
    /**
     * Called from onLoadFinished with each new cursor. The adapter is created lazily here, so it
     * exists only after the first load has finished.
     */
    public void bindRooms(Loader loader, Cursor data) {
        if(getListAdapter() == null){
            setListAdapter(new RoomListAdapter(getActivity(),configManager,false));
        }
        List<String> list = new ArrayList<String>();
        List<String> uniGroups = new ArrayList<String>();
        // A null cursor still reaches setRooms below, with both lists empty.
        if (data != null)
        {
            // Rewinds to before the first row, because a cursor delivered again may already have
            // been read to its end, and moveToNext would then return false at once.
            data.moveToPosition(-1);
            while (data.moveToNext())
            {
                String name = data.getString(data.getColumnIndex("roomname"));
                String bareJid = data.getString(data.getColumnIndex("bare_jid"));
                // Rows with an empty or null room name go to the second list. For example, rows
                // (Team, a) and (empty, b) give list [a] and uniGroups [b].
                if (TextUtils.isEmpty(name))
                {
                    uniGroups.add(bareJid);
                }
                else
                {
                    list.add(bareJid);
                }
            }
        }
        ((RoomListAdapter)getListAdapter()).setRooms(list, uniGroups, getActivity());
    }

    /**
     * Takes the room as a string and parses it back to a BareJid. Non-employee rooms are hidden
     * through HideRoomEvent. Employee rooms only get the organization tip dialog, so leaving never
     * removes them.
     */
    void leaveRoom(String s) {
        final BareJid bareJid=BareJid.parse(s);
        if (peerInfoCenter.getPeerType(bareJid) != PeerType.employee) {
            HideRoomEvent hideRoomEvent = new HideRoomEvent();
            hideRoomEvent.bareJid = bareJid;
            backgroundBus.post(hideRoomEvent);
        } else {
            showOrganizationTips();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forces the visible branch of setUserVisibleHint so the title bar is set up as soon as
        // the activity exists. That branch casts the host to RoomListActivity, so this fragment
        // must live in one.
        this.setUserVisibleHint(true);
        // Loader id 8 only has to be unique within this fragment's LoaderManager. No args are
        // passed because onCreateLoader ignores them.
        getLoaderManager().initLoader(8, null, this);
    }

    @Override
    public void onClick(View view) {
        // Any open dialog is dismissed before the chosen screen opens.
        if(dialog != null) {
            dialog.dismiss();
        }
        switch (view.getId()) {
            case R.id.scan_qr_code:
                startActivity(new Intent(getActivity(), QRCodeCaptureActivity.class));
                break;
            case R.id.create_group_chat:
                CreateGroupActivity.start(getActivity());
                break;
            case R.id.contact_add:
                startActivity(new Intent(getActivity(), AddContactSelAct.class));
                break;
            case R.id.search_group:
              // Passes type room as an extra to AddContactAct. The contact-add entry above opens
              // AddContactSelAct instead, with no extras.
              Intent intent = new Intent();
              intent.putExtra("type", "room");
              intent.setClass(getActivity(), AddContactAct.class);
              startActivity(intent);
            break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter item at the long-pressed position is cast to Jid. A null item skips every
        // action, and each action uses the bare part of the Jid.
        Jid bareJID = (Jid)getListAdapter().getItem(adapterContextMenuInfo.position);
        if(bareJID!=null){
            switch (item.getItemId()){
                case R.id.menu_leave:
                    leaveRoom(bareJID.getBareJid().toString());
                    break;
                case R.id.menu_destory:
                    destroyRoom(bareJID.getBareJid());
                	break;
                case R.id.menu_hide:
                    hideRoom(bareJID.getBareJid());
                    break;
            }
        }
        // Always returns the superclass result, even after an item was handled here.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Ignores id and args. Selects rooms with permanent above -1, ordered by sort_key2 and
        // then sort_key1, both ascending since ascending is the SQL default.
        return new ContactCursorLoader(getActivity(), RoomContract.CONTENT_URI,(String[])null, "permanent>-1",null,"sort_key2,sort_key1 ASC");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Opens the group chat for the tapped room, passing its bare JID as a string under the
        // bareJID extra. A null item does nothing.
        Jid bareJID = (Jid)this.getListAdapter().getItem(position);
        if(bareJID!=null){
            Intent intent = new Intent(getActivity(), MUChatActivity.class);
            intent.putExtra("bareJID", bareJID.getBareJid().toString());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        bindRooms(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The adapter may not exist yet if no load has finished. Otherwise it is handed null lists
        // so that it drops the rooms from the old cursor.
        if(getListAdapter()!=null){
            ((RoomListAdapter)getListAdapter()).setRooms(null,null,getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // roomsChanged is a flag in the application-wide store. When it is set, the room list is
        // emptied and rosterChanged is raised, so RosterListFragment restarts its loader on its
        // next resume. A refresh is then posted, and the flag is cleared so this block runs once
        // per change.
        if (((XmppApplication)this.getActivity().getApplication()).store.roomsChanged) {
            EmptyRoomListEvent event = new EmptyRoomListEvent();
            backgroundBus.post(event);
            ((XmppApplication)this.getActivity().getApplication()).store.rosterChanged = true;
            RefreshEvent event1 = new RefreshEvent();
            backgroundBus.post(event1);
            ((XmppApplication)this.getActivity().getApplication()).store.roomsChanged = false;
        }
    }

    @Override
    public void onStart() {
        // Posts EmptyRoomListEvent on every start, before the superclass onStart runs.
        EmptyRoomListEvent event = new EmptyRoomListEvent();
        backgroundBus.post(event);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The host activity must be a RoomListActivity. Its title bar gets the rooms title and
            // a back arrow, whose click listener receives this fragment.
            ChatTitleBar titleBar = ((RoomListActivity)getActivity()).titleBar;
            titleBar.setTitle(R.string.tab_rooms);
            titleBar.setLeftImage(R.drawable.ic_title_back);
            titleBar.showLeftImage();

            titleBar.setLeftClickListener(new RoomListBackClickListener(this));
        }
    }
}
