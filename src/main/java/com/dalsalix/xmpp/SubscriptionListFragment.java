/*
 * Lists subscribed accounts from the SubscriptionContract table and opens a profile when a row is
 * tapped. A cursor loader supplies rows sorted by the followed column, descending, and each result
 * is swapped into a SubscriptionAdapter. Each onStart posts a SubscriptionListRequest on
 * backgroundBus, and the SubscriptionListResult delivered to onSubscriptionList only changes the
 * empty-list text to match the request's status.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.providers.SubscriptionContract;

import unnamed.ConfigManager2;
import unnamed.SubscriptionListResult;
import unnamed.SubscriptionListRequest;
import unnamed.ContactCursorLoader;
import unnamed.PeerInfoCenter;
import unnamed.BareJid;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;
import com.dalsalix.messenger.ui.ProfileAct;

public class SubscriptionListFragment extends BaseListFragment implements LoaderManager.LoaderCallbacks {
    @Inject
    ConfigManager2 configManager;
    @Inject
    PeerInfoCenter peerInfoCenter;

    private void requestSubscriptionList() {
        SubscriptionListRequest request = new SubscriptionListRequest();
        backgroundBus.post(request);
    }

    /**
     * The first cursor creates the adapter; later cursors are swapped into it, so the list keeps
     * its adapter across reloads.
     */
    public void updateAdapter(Loader loader, Cursor cursor) {
        if (getListAdapter() == null) {
            setListAdapter(new SubscriptionAdapter(getActivity(), cursor, true));
        } else {
            ((CursorAdapter) getListAdapter()).swapCursor(cursor);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0 connects this fragment's callbacks to the cursor loader built in
        // onCreateLoader.
        getLoaderManager().initLoader(0, null, this);
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new ContactCursorLoader(getActivity(), SubscriptionContract.CONTENT_URI, null, null, null, "followed DESC");
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter returns a BareJid rather than a cursor, and a null result opens nothing.
        BareJid jid = (BareJid) getListAdapter().getItem(position);
        if (jid != null) {
            Intent intent = new Intent(getActivity(), ProfileAct.class);
            intent.putExtra("self_jid", jid.toString());
            startActivity(intent);
        }
    }

    public void onLoadFinished(Loader loader, Object data) {
        updateAdapter(loader, (Cursor) data);
    }

    /**
     * Swapping in null releases the old cursor when the loader resets.
     */
    public void onLoaderReset(Loader loader) {
        if (getListAdapter() != null) {
            ((CursorAdapter) getListAdapter()).swapCursor(null);
        }
    }

    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen asks for the list again.
        requestSubscriptionList();
    }

    @Subscribe
    public void onSubscriptionList(SubscriptionListResult event) {
        // Only the empty text changes here: SUCCESS with no rows shows loading_empty, TIMEOUT and
        // ERROR show their own messages, and any other status leaves the text as it is.
        switch (event.status) {
            case SUCCESS:
                setEmptyText(getText(R.string.loading_empty));
                return;
            case TIMEOUT:
                setEmptyText(getText(R.string.tips_service_unavailable));
                return;
            case ERROR:
                setEmptyText(getText(R.string.loading_failed));
                return;
            default:
                return;
        }
    }

    /** The subscription table's rows, each a public account's picture and name; an item is its BareJid. */
    static class SubscriptionAdapter extends CursorAdapter {
        SubscriptionAdapter(Context context, Cursor cursor, boolean autoRequery) {
            super(context, cursor, autoRequery);
        }

        @Override
        public Object getItem(int position) {
            Cursor row = (Cursor) super.getItem(position);
            // The item is built by parsing the row's bare_jid column, the same column bindView
            // passes to PeerInfoLayout.
            return row == null ? null : BareJid.parse(row.getString(row.getColumnIndex("bare_jid")));
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_simple_peerinfo, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((PeerInfoLayout) view.findViewById(R.id.peerinfolayout)).setBareJID(cursor.getString(cursor.getColumnIndex("bare_jid")), false);
        }
    }
}
