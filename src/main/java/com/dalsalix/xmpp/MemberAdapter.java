/*
 * Shows a list of MemberItem rows that belongs to the caller, so clear() empties the caller's own
 * list. Each row shows a section label, visible only where a section starts, and a display name
 * that falls back to the raw JID. It also has a remove button, shown while managing is on, except
 * on the signed-in account's own row. The button runs a KickTask, whose result reaches the
 * activity's handler.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;

import java.util.List;

import unnamed.BareJid;
import unnamed.ClientRequestManager;
import unnamed.PeerInfoCenter;

/**
 * A group's members by section (MemberItem): each section's label above its first member, the
 * member's name; while an admin manages, a button that removes each other member (the screen's
 * modes, shareMode and readOnly, show the same list).
 */
class MemberAdapter extends BaseAdapter {
    private final GroupShareSelectSearchActivity activity;
    private final Context context;
    private final List<MemberItem> items;
    private final PeerInfoCenter peerInfoCenter = new PeerInfoCenter();
    /**
     * ManageClickListener flips this flag and then calls notifyDataSetChanged; only getView reads
     * it, so the change shows when the rows are redrawn.
     */
    boolean managing;

    MemberAdapter(GroupShareSelectSearchActivity activity, Context context, BareJid room, List<MemberItem> items, boolean shareMode, boolean readOnly) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    /** All the members again (the search was cleared). */
    void setShowAll(boolean showAll) {
        notifyDataSetChanged();
    }

    void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MemberItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is one view type, and the header, name and button of a reused view are all reset
        // below, so nothing from the previous row carries over.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.group_member_item, parent, false);
        final MemberItem item = getItem(position);
        TextView header = (TextView) view.findViewById(R.id.header_text);
        header.setText(item.sectionLabel);
        // Every row gets its section's label, but only the first row of a section shows it.
        header.setVisibility(item.sectionStart ? View.VISIBLE : View.GONE);
        String name = peerInfoCenter.getDisplayName(BareJid.parse(item.jid), false);
        ((TextView) view.findViewById(R.id.name)).setText(name == null ? item.jid : name);
        View remove = view.findViewById(R.id.btn_delete);
        // The row's JID is compared with the signed-in account's JID; a match hides the button, so
        // the admin never gets a remove button on their own row.
        boolean self = item.jid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid());
        remove.setVisibility(managing && !self ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled button removes the member its row
        // now shows; item is final so the listener can capture it.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The kick does network work, so it runs on the shared executor and not on the
                // main thread.
                ApplicationC.executor.execute(new KickTask(activity, item.jid));
            }
        });
        return view;
    }
}
