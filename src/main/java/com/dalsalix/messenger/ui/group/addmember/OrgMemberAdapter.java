/*
 * Binds the items of one organization level to rows. Sub-units get an organization icon and an
 * arrow. Users get their jid and, in edit mode, a check box. setItems keeps the list it is given
 * instead of copying it, so a caller that later changes that list changes what is shown after
 * notifyDataSetChanged. Check states come from two sets: selectedJids, passed to the constructor,
 * and the inherited disabledJids.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalsalix.messenger.ui.contact.ContactItem;
import com.dalsalix.messenger.ui.contact.OrgNode;
import com.dalsalix.messenger.ui.contact.UserContact;
import com.dalsalix.messenger.ui.group.PeerItemHolder;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * An adapter for binding data and UI of organization tree items.
 */
public class OrgMemberAdapter extends BaseSelectAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final boolean editMode;

    /**
     * setItems replaces null with a new empty list, so after any call this is non-null.
     */
    private List<ContactItem> items = new ArrayList<ContactItem>();

    public OrgMemberAdapter(Context context, boolean editMode, Set<String> selectedJids) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.editMode = editMode;
        this.selectedJids = selectedJids;
    }

    /**
     * Returns null for an empty list. getItemViewType then reports type 1, and getView binds
     * nothing to the row.
     */
    public ContactItem getItemAt(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(position);
    }

    public void setItems(List<ContactItem> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Sub-units are type 0 and everything else is type 1, matching the two types from
        // getViewTypeCount, so recycled rows come back only for items of the same kind.
        Object item = getItemAt(position);
        if (item instanceof OrgNode) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PeerItemHolder holder;
        // Child views are looked up once per inflated row and cached in the tag holder. subIcon is
        // null-checked before each use.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_simple_peerinfo, parent, false);
            holder = new PeerItemHolder();
            holder.peerInfo = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
            holder.subIcon = (ImageView) convertView.findViewById(R.id.iv_sub);
            holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (PeerItemHolder) convertView.getTag();
        }

        ContactItem item = getItemAt(position);
        if (item instanceof OrgNode) {
            // The sub-unit marker appears only in edit mode.
            if (editMode && holder.subIcon != null) {
                holder.subIcon.setVisibility(View.VISIBLE);
                holder.subIcon.setImageResource(R.drawable.icon_org_sub);
            } else {
                if (holder.subIcon != null) {
                    holder.subIcon.setVisibility(View.GONE);
                }
            }
            holder.peerInfo.getAvatar().setImageResource(R.drawable.ic_org);
            holder.peerInfo.getName().setText(item.toString());
            holder.arrow.setVisibility(View.VISIBLE);
        } else if (item instanceof UserContact) {
            String jid = ((UserContact) item).jid;
            if (holder.subIcon != null) {
                holder.subIcon.setVisibility(View.GONE);
            }
            if (editMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // Disabled users are drawn checked and selected whatever selectedJids holds, so
                // they look already chosen.
                if (disabledJids.contains(jid)) {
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
                // Outside edit mode, user rows hide the check box and keep the arrow's space with
                // INVISIBLE.
                holder.checkBox.setVisibility(View.GONE);
                if (holder.arrow != null) {
                    holder.arrow.setVisibility(View.INVISIBLE);
                }
            }

            holder.peerInfo.setBareJID(jid, false);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
