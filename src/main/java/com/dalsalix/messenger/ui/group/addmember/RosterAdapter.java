/*
 * Lists roster users with a letter header above the first user of each letter and, in edit mode, a
 * check box driven by the selected and disabled jids. Section lookup works on the first character
 * of sortKey. getSectionForPosition gives a row's character, and getPositionForSection finds the
 * first row whose upper-cased key starts with a character. getView shows a header only when both
 * agree on the row, so a letter whose entries are not grouped together gets a header only at its
 * first occurrence.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.PeerItemHolder;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserInfo;

public class RosterAdapter extends BaseSelectAdapter implements SectionIndexer {
    /**
     * Set by setEditMode. That call does not notify, so rows already bound keep their old mode
     * until the next redraw.
     */
    private boolean editMode = false;
    /**
     * Owned by the adapter. setEntries copies into it, so later changes to the caller's list do
     * not show.
     */
    private List<UserInfo> entries = new ArrayList<UserInfo>();
    private LayoutInflater inflater;
    private boolean showSections = true;

    public RosterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public UserInfo getEntryAt(int position) {
        return entries.get(position);
    }

    public void setEntries(List<UserInfo> entries) {
        this.entries.clear();
        if (entries != null && entries.size() > 0) {
            this.entries.addAll(entries);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntryAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first match, or -1 when no key starts with that
        // character. For example, with keys "Al", "Bob" and "Bea", section 'B' gives 1.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = entries.get(i).sortKey.toUpperCase();
            // 右侧字母导航表里存储的都是大写字母，所以进来的小写字母也要先转成大写才能相互对应
            char firstChar = sortStr.charAt(0);
            // section is an int compared against a char code, as when the side bar passes
            // s.charAt(0).
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Gives the first sortKey character as its char code, without upper-casing it. Any
        // exception, such as an empty key, leaves -1.
        int section = -1;
        try {
            section = entries.get(position).sortKey.charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return section;
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied. Only the two position lookups above are used.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PeerItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_simple_peerinfo, parent, false);
            holder = new PeerItemHolder();
            holder.peerInfo = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.lineSub = convertView.findViewById(R.id.view_line_sub);
            convertView.setTag(holder);
        } else {
            holder = (PeerItemHolder) convertView.getTag();
        }

        UserInfo entry = entries.get(position);
        String jid = entry.contact.getJid();

        if (showSections) {
            // For example, with keys "A", "B" and "BC", row 2 maps to 'B', whose first row is 1,
            // so it shows the divider line and no header.
            if (position == getPositionForSection(getSectionForPosition(position))) {
                holder.lineSub.setVisibility(View.GONE);
                holder.catalog.setVisibility(View.VISIBLE);
                // The header shows the whole sortKey of that first row.
                holder.catalog.setText("" + entry.sortKey);
            } else {
                holder.catalog.setVisibility(View.GONE);
                holder.lineSub.setVisibility(View.VISIBLE);
            }
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        holder.peerInfo.setBareJID(jid, false);
        if (editMode) {
            if (holder.checkBox.getVisibility() != View.VISIBLE) {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // disabledJids is null-checked but selectedJids is not, so a selected set must be in
            // place before edit-mode rows are bound. Disabled users are drawn checked and
            // selected.
            if (disabledJids != null && disabledJids.contains(jid)) {
                holder.checkBox.setSelected(true);
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setSelected(false);
                if (selectedJids.contains(jid)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }
        } else {
            // Visibility is changed only when it differs.
            if (holder.checkBox.getVisibility() != View.GONE) {
                holder.checkBox.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
