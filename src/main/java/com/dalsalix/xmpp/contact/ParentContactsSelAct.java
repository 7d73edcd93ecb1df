/*
 * Lists the user's permanent rooms whose names end in "家长圈" or "家长群", showing each under a name
 * ending in "学习圈". A tap opens the parents of that room. A cursor loader over the room table,
 * limited to permanent rooms and sorted by the two sort keys, feeds loadRooms. loadRooms filters
 * and renames the rows and swaps in a new adapter, and when the cursor has no rows it posts
 * EmptyRoomListEvent on the background bus.
 */
package com.dalsalix.xmpp.contact;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.providers.RoomContract;

import java.util.ArrayList;

import unnamed.ActionBarHelper;
import unnamed.ConfigManager2;
import unnamed.ContactCursorLoader;
import unnamed.EmptyRoomListEvent;
import unnamed.PeerInfoCenter;
import com.google.inject.Inject;

public class ParentContactsSelAct extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks {

    @Inject
    ConfigManager2 configManager;
    @Inject
    PeerInfoCenter peerInfoCenter;

    private ListView roomListView;
    private RoomListAdapter roomAdapter;

    /**
     * Called for each cursor the loader delivers, on first load and on any later change.
     */
    public void loadRooms(Loader loader, Cursor data) {
        ArrayList<RoomItem> items = new ArrayList<>();
        boolean loaded = false;
        if (data != null) {
            // Rewinds so that every row is read, even from a cursor moved earlier.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                RoomItem roomItem = new RoomItem();
                roomItem.jid = data.getString(data
                        .getColumnIndex("bare_jid"));
                roomItem.name = data.getString(data
                        .getColumnIndex("roomname"));
                if (roomItem.name.endsWith("家长圈")) {
                    // replace changes every occurrence, so "一班家长圈" becomes "一班学习圈". Rooms that end
                    // in neither suffix are left out.
                    roomItem.name = roomItem.name.replace("家长圈", "学习圈");
                    items.add(roomItem);
                    loaded = true;
                } else if (roomItem.name.endsWith("家长群")) {
                    roomItem.name = roomItem.name.replace("家长群", "学习圈");
                    items.add(roomItem);
                    loaded = true;
                }
            }
        }

        // The adapter is replaced when at least one room matched or an adapter is already shown,
        // so rooms that are gone or no longer match are cleared from the list.
        if (loaded || roomAdapter != null) {
            roomAdapter = new RoomListAdapter(this);
            roomAdapter.items = items;
            roomListView.setAdapter(roomAdapter);
        }

        // Tests the cursor's row count, not the matches, so rooms that all fail the name test post
        // no event.
        if (data == null || data.getCount() == 0) {
            backgroundBus.post(new EmptyRoomListEvent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarHelper actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.init();
        setContentView(R.layout.act_parent_contact_sel);
        actionBarHelper.onPostActivityLayout();
        actionBarHelper.setTitle("学习圈");

        roomListView = (ListView) findViewById(R.id.parent_contacts_l);
        getSupportLoaderManager().initLoader(0, null, this);

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only rows with permanent above 0, ordered by sort_key2 and then by sort_key1.
        return new ContactCursorLoader(this, RoomContract.CONTENT_URI, null,
                "permanent>0", null,
                "sort_key2,sort_key1 ASC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadRooms(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // A null items list makes getCount return 0.
        if (roomAdapter != null) {
            roomAdapter.items = null;
        }
    }


    /** A parents' group, under the name the list shows. */
    static class RoomItem {
        String jid;
        String name;
    }

    /** The parents' groups; a tap opens the group's parents (ParentContactsListAct). */
    static class RoomListAdapter extends BaseAdapter {
        private final ParentContactsSelAct act;
        ArrayList<RoomItem> items;

        RoomListAdapter(ParentContactsSelAct act) {
            this.act = act;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(act).inflate(R.layout.item_parent_contact, parent, false);
            }
            final RoomItem item = items.get(position);
            ((TextView) convertView.findViewById(R.id.parent_contact_name)).setText(item.name);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    act.startActivity(new Intent(act, ParentContactsListAct.class)
                            .putExtra("roomName", item.name + "家长通讯录").putExtra("roomBareJID", item.jid));
                }
            });
            return convertView;
        }
    }
}
