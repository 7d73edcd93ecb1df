package com.dalsalix.xmpp;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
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
import unnamed.Inject;
import unnamed.PeerInfoCenter;
import unnamed.ScrollableToTop;

/**
 * Multi-select roster list for adding room participants. A header row can switch to the
 * organisation tree.
 */
public class MUCAddParticipantActivity$SelectRosterFragment extends SearchablePeerListFragment implements ScrollableToTop, LoaderManager.LoaderCallbacks, View.OnClickListener {

    TextView transferText;

    @Inject
    PeerInfoCenter peerInfoCenter;

    @Override
    public void scrollListToTop() {
        ListView list = getListView();
        if (list != null) {
            // Jumping to row 12 first keeps the smooth scroll to the top short when the list is
            // far down.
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
        // Loader id 0. Results arrive through onLoadFinished and onLoaderReset.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onClick(View v) {
        // Opens the organisation tree in edit mode with the current selection. It is added to the
        // back stack, so back returns to this list.
        OrgFragment o = new OrgFragment();
        o.setSelectedJids(getSelectedJids());
        Bundle b = new Bundle();
        b.putBoolean("edit_mode", true);
        o.setArguments(b);
        this.getFragmentManager().beginTransaction().replace(R.id.content, o).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // "except_list" holds bare JIDs that should not be offered. Null or empty means nothing is
        // excluded.
        HashSet<String> roommembers = (HashSet<String>) getActivity().getIntent().getSerializableExtra("except_list");
        String selection = " roster.category ='user'";
        if (roommembers != null) {
            Iterator<String> memberIds = roommembers.iterator();
            if (memberIds.hasNext()) {
                // exclude the given jids from the roster query
                StringBuilder e = new StringBuilder();
                // Every JID is escaped with sqlEscapeString. For example, {"a@x","b@x"} gives "
                // roster.category ='user'and roster.bare_jid NOT IN ('a@x','b@x')".
                e.append("and roster.bare_jid").append(" NOT IN (").append(DatabaseUtils.sqlEscapeString(memberIds.next()));
                while (memberIds.hasNext()) {
                    e.append(",").append(DatabaseUtils.sqlEscapeString(memberIds.next()));
                }
                e.append(")");
                selection = " roster.category ='user'" + e.toString();
            }
        }
        // Rows are sorted by bare JID, ascending.
        return new ContactCursorLoader(getActivity(), ContactJidsUri.CONTENT_URI, null, selection, null, " roster.bare_jid ASC");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);

        // The search box is a list header, and its clicks go to FakeSearchClickListener.
        View header = inflater.inflate(R.layout.selectpeers_frame_with_letter_index, null);
        DrawableCenterTextView searchText = (DrawableCenterTextView) header.findViewById(R.id.fake_search_text2);
        searchText.setHint(R.string.search_hint);
        searchText.setOnClickListener(new FakeSearchClickListener(this));
        ListView list = (ListView) content.findViewById(android.R.id.list);
        list.addHeaderView(header);

        return content;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onRosterLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the cursor so the list stops using data the loader has released.
        setCursor(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        transferText = (TextView) view.findViewById(R.id.transfer);
        transferText.setText(R.string.add_participant_from_orgnazition);
        transferText.setOnClickListener(this);
        // Kept hidden until the account check below decides.
        transferText.setVisibility(View.GONE);

        TextView separator = (TextView) view.findViewById(R.id.separator);
        separator.setText(R.string.add_participant_roster);

        ((MUCAddParticipantActivity) getActivity()).getTopBar().setLeftButtonBackground(R.drawable.bg_title_close);
        // Accounts whose token is "parent" never see the organisation entry. All other accounts
        // do.
        if (((XmppApplication) getActivity().getApplication()).getAccountToken().equals("parent")) {
            transferText.setVisibility(View.GONE);
        } else {
            transferText.setVisibility(View.VISIBLE);
        }
    }
}
