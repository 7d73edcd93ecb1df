/*
 * Shows a letter-indexed list of peers to add to a group, where peers who already belong to a
 * given group cannot be picked. loadMembers reads that group's member jids into a comma-joined key
 * and passes it, together with the peer cursor, to the adapter. Taps reach onItemClick through
 * GroupPeerItemClickListener, which toggles the selection in multi-select mode and tells the host
 * PeerSelectionListener about any non-member. Results from a request-code-0 activity toggle a jid
 * the same way.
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.MemberQuery;
import unnamed.PeerInfoCenter;
import unnamed.PeerSelectionListener;
import unnamed.Refreshable;

import za.co.immedia.pinnedheaderlistview.LettersIndexSectionListView;

public class GroupSearchablePeerListFragment extends BaseListFragment implements Refreshable {
    @Inject
    protected PeerInfoCenter peerInfoCenter;
    /**
     * Given to the adapter in onCreateView, so a replacement set has to arrive before the view is
     * created for both to share it.
     */
    private Set<Jid> selectedJids = new HashSet<>();
    private boolean multiSelect = false;

    private SearchPeerListAdapter adapter;

    private PeerSelectionListener listener;

    /**
     * Comma-joined member jids, e.g. "a@x,b@x,", tested per whole jid.
     */
    private String searchKey = "";

    /**
     * Routes list taps to onItemClick with a section and position; it is installed in
     * onViewCreated.
     */
    private AdapterView.OnItemClickListener itemClickListener = new GroupPeerItemClickListener(this);

    /**
     * Turns section and position into a jid and applies the whole-jid test: with searchKey
     * "a@x,ab@x," a tap on b@x checks ",a@x,ab@x," for ",b@x," and allows it. In single-select
     * mode the set is left as it is and only the host is told.
     */
    final void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
        Jid jid = adapter.getJid(section, position);
        // 已是群成员的不可再选
        if (!("," + searchKey).contains("," + jid.toString() + ",")) {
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
    }

    final void onSectionHeaderClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    /**
     * canShow is the group id given to MemberQuery; when it is null nothing runs, including
     * setCursor. searchKey is appended to rather than reset, so each call adds that group's jids
     * to those already there. An exception is printed, and the cursor may then not reach the
     * adapter.
     */
    protected void loadMembers(Cursor data, String canShow) {
        if (canShow != null) {
            try {
                Cursor members = MemberQuery.query(getActivity(), canShow);
                ArrayList<String> search = new ArrayList<String>();
                if (members != null) {
                    while (members.moveToNext()) {
                        search.add(members.getString(members.getColumnIndex("member_jid")) + "," + members.getString(members.getColumnIndex("username")));
                        searchKey += members.getString(members.getColumnIndex("member_jid")) + ",";
                    }
                    members.close();
                }
                adapter.setCursor(data, searchKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void notifySelected(final Jid jid) {
        listener.onPeerSelected(jid);
    }

    public void setSelectedJids(Set<Jid> selected) {
        this.selectedJids = selected;
    }

    /**
     * Uses both the list view and the adapter, so it only works after onCreateView.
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
        // Accepts only request code 0 with RESULT_OK and data; the jid extra is toggled without
        // the member check, and the host is told.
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
        // The same letters_index array feeds the index bar and the adapter, so that the bar's
        // letters and the list sections line up.
        LettersIndexSectionListView mListView = new LettersIndexSectionListView(
                getActivity());
        mListView.setHeadLetter("搜");
        String[] letterIndexs = getResources().getStringArray(R.array.letters_index);
        mListView.getLettersIndexSelectionBar().setLettersArray(letterIndexs);

        adapter = new SearchPeerListAdapter(getActivity(), selectedJids, false, letterIndexs);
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
        getListView().setOnItemClickListener(itemClickListener);
    }
}
