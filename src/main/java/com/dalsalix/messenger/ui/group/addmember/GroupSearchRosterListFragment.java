/*
 * Lists every contact from the contact manager, sorted in place with ContactComparator, with check
 * marks taken from the shared selected and disabled sets. A tap first removes the header offset
 * and skips disabled contacts. In multi-choice mode it then toggles the JID, and in every mode it
 * reports the JID to the host. Results returning with request code 0 also toggle the JID and
 * report it.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Collections;

import unnamed.ClientRequestManager;
import unnamed.ContactComparator;
import unnamed.OrgListView;

/**
 * 搜索联系人进去结果列表
 */
public class GroupSearchRosterListFragment extends BaseListFragment implements  OrgListView {

    /**
     * While false, taps on enabled rows still report the JID to the host but leave selectedJids
     * unchanged.
     */
    protected boolean multiChoice = false;
    private RosterAdapter adapter;
    private ContactComparator rosterComparator = new ContactComparator();

    @Override
    public void refresh() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Assumes the host implements TextCallback; otherwise listener is null and this throws.
     */
    protected void onRosterJidSelected(String jid) {
        listener.onText(jid);
    }

    /**
     * Must be called after onViewCreated, since it uses both the list view and the adapter created
     * there.
     */
    protected void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
        getListView().setChoiceMode(this.multiChoice ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        adapter.setEditMode(multiChoice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 0 and data toggles the returned JID and
        // notifies the host.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            String jid = data.getStringExtra("jid");
            if (selectedJids.contains(jid)) {
                selectedJids.remove(jid);
            } else {
                selectedJids.add(jid);
            }
            adapter.notifyDataSetChanged();
            listener.onText(jid);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new RosterAdapter(this.getActivity());
        try {
            // Sorting changes the contact manager's shared list itself. If it throws, the list is
            // used in whatever order it is.
            Collections.sort(ClientRequestManager.clientContext.getContactManager().contacts, rosterComparator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is given that same list object, not a copy.
        adapter.setEntries(ClientRequestManager.clientContext.getContactManager().contacts);
        adapter.setSelectedJids(getSelectedJids());
        adapter.setDisabledJids(getDisabledJids());
        setListAdapter(adapter);
        getListView().setDividerHeight(0);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int headerCount = getListView().getHeaderViewsCount();
                // Header rows count in position but not in the adapter's entries; with one header,
                // tapping position 3 reads entry 2.
                position = headerCount > 0 ? position - headerCount : position;
                String jid = adapter.getEntryAt(position).contact.getJid();
                // Disabled contacts, such as existing group members, do nothing when tapped.
                if (!disabledJids.contains(jid)) {
                    if (multiChoice) {
                        if (selectedJids.contains(jid)) {
                            selectedJids.remove(jid);
                        } else {
                            selectedJids.add(jid);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    onRosterJidSelected(jid);
                }

            }
        });
    }
}
