/*
 * A general peer picker: a letter-indexed section list filled through setCursor, whose taps reach
 * onItemClick via PeerItemClickListener. In multi-select mode a tap toggles the jid in the
 * selection set the adapter shares, and in either mode the host PeerSelectionListener is told.
 * Results from a request-code-0 activity with a "jid" extra toggle the same set.
 */
package com.dalsalix.xmpp.peerlist;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.xmpp.BaseListFragment;
import com.dalsalix.xmpp.R;

import java.util.HashSet;
import java.util.Set;

import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.PeerInfoCenter;
import unnamed.PeerSelectionListener;
import unnamed.Refreshable;

import za.co.immedia.pinnedheaderlistview.LettersIndexSectionListView;

public class SearchablePeerListFragment extends BaseListFragment implements Refreshable {
    @Inject
    protected PeerInfoCenter peerInfoCenter;

    private PeerListAdapter adapter;
    protected PeerSelectionListener listener;
    /**
     * Given to the adapter in onCreateView, so setSelectedJids has to come before that for the
     * adapter to see the same set.
     */
    protected Set<Jid> selectedJids = new HashSet<>();
    private boolean multiSelect = false;

    private AdapterView.OnItemClickListener itemClickListener = new PeerItemClickListener(this);

    final void onSectionHeaderClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    /**
     * The adapter exists only after onCreateView, so cursors can be set only from then on.
     */
    protected void setCursor(Cursor cursor) {
        adapter.setCursor(cursor);
    }

    /**
     * Resolves the jid from the group and child positions and, unlike the group variant, allows
     * every peer; in single-select mode the set is left as it is and only the host is told.
     */
    protected void onItemClick(AdapterView<?> adapterView, View view, int groupPosition, int childPosition, long id) {
        Jid jid = adapter.getJid(groupPosition, childPosition);
        if (multiSelect) {
            if (selectedJids.contains(jid)) {
                selectedJids.remove(jid);
            } else {
                selectedJids.add(jid);
            }
            adapter.notifyDataSetChanged();
        }
        notifySelected(jid);
    }

    protected void notifySelected(final Jid jid) {
        // listener is set in onAttach only for hosts that implement PeerSelectionListener, and it
        // is cleared in onDetach.
        listener.onPeerSelected(jid);
    }

    public void setSelectedJids(Set<Jid> selected) {
        this.selectedJids = selected;
    }

    /**
     * false gives single choice, so the list checks one row at a time while the set stays
     * untouched by taps.
     */
    protected void setMultiSelect(boolean multiple) {
        multiSelect = multiple;
        getListView().setChoiceMode(multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        adapter.setMultiSelect(multiple);
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public Set<Jid> getSelectedJids() {
        return selectedJids;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only request code 0 with RESULT_OK and data, then toggles the returned jid and
        // tells the host, just as a tap in multi-select mode does.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            Jid jid = Jid.fromString(data.getStringExtra("jid"));
            if (selectedJids.contains(jid)) {
                selectedJids.remove(jid);
            } else {
                selectedJids.add(jid);
            }
            adapter.notifyDataSetChanged();
            listener.onPeerSelected(jid);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PeerSelectionListener) {
            listener = (PeerSelectionListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // One letters_index array feeds both the index bar and the adapter, keeping the sections
        // aligned with the bar.
        LettersIndexSectionListView mListView = new LettersIndexSectionListView(getActivity());
        mListView.setHeadLetter("搜");
        String[] letterIndexs = getResources().getStringArray(R.array.letters_index);
        mListView.getLettersIndexSelectionBar().setLettersArray(letterIndexs);
        adapter = new PeerListAdapter(getActivity(), selectedJids, false, letterIndexs);
        setListAdapter(adapter);
        return mListView;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Set here rather than in onCreateView, since getListView needs the view already attached
        // to the fragment.
        getListView().setOnItemClickListener(itemClickListener);
    }
}
