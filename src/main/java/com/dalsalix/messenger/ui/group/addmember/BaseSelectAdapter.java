package com.dalsalix.messenger.ui.group.addmember;

import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rows that show a check mark for the selected jids; disabled jids show checked and cannot change.
 * The sets are the host's own, not copies.
 */
public abstract class BaseSelectAdapter extends BaseAdapter {
    protected Set<String> selectedJids = new HashSet<String>();
    protected Set<String> disabledJids = new HashSet<String>();

    public void setSelectedJids(Set<String> selectedJids) {
        this.selectedJids = selectedJids;
    }

    public void setDisabledJids(Set<String> disabledJids) {
        this.disabledJids = disabledJids;
    }

    public Set<String> getSelected() {
        return selectedJids;
    }
}
