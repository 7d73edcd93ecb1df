/*
 * Backs a contact list with a BaseAdapter. Each row shows a peer's JID through PeerInfoLayout, and
 * the first row of each sort-letter group also shows that letter as a header. As a SectionIndexer
 * it maps a character to the first row whose sortLetter starts with it, which lets a letter index
 * jump through the list. Clicking a row opens that contact's profile and then sends message 16 to
 * the Handler given by the owner. The owner assigns the public contacts list directly and then
 * calls notifyDataSetChanged.
 */
package com.dalsalix.messenger.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.PeerItemHolder;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserInfo;

public class ContactAdapter extends BaseAdapter
        implements SectionIndexer {
    /**
     * Headers appear once per letter only if this list is grouped by sortLetter, since each row
     * compares its own position with the first match for its letter.
     */
    public List<UserInfo> contacts = new ArrayList<UserInfo>();
    private Context context;
    /**
     * Receives a message with what 16 after each row click.
     */
    private Handler handler;
    private final LayoutInflater inflater;

    public ContactAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The contact's JID goes in the "self_jid" extra, and "canOperate" is always true.
     */
    private void openProfile(UserInfo contact) {
        Intent intent = new Intent(this.context, ProfileAct.class);
        intent.putExtra("self_jid", contact.user.getJid());
        intent.putExtra("canOperate", true);
        this.context.startActivity(intent);
    }

    public int getCount() {
        return this.contacts.size();
    }

    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    /**
     * Every row reports id 0, so callers cannot tell rows apart by id.
     */
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Linear scan that compares the upper-cased first character of each sortLetter with section as
     * a char code. For example, section 'B' (66) returns the index of the first contact whose
     * sortLetter starts with "b" or "B". It returns -1 when nothing matches, and an empty
     * sortLetter would throw.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); ++i) {
            String sortLetter = this.contacts.get(i).sortLetter;
            if (sortLetter.toUpperCase().charAt(0) != section)
                continue;
            return i;
        }
        return -1;
    }

    /**
     * Returns the raw first character of sortLetter as an int, without upper-casing it.
     */
    public int getSectionForPosition(int position) {
        return this.contacts.get(position).sortLetter.charAt(0);
    }

    public Object[] getSections() {
        return null;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PeerItemHolder holder;
        // A new row is inflated and its catalog and divider views are cached in a holder stored as
        // the tag. A recycled row reuses that holder and skips the lookups.
        if (convertView == null) {
            holder = new PeerItemHolder();
            convertView = this.inflater.inflate(R.layout.item_simple_peerinfo, parent, false);
            holder.catalogText = ((TextView) convertView.findViewById(R.id.catalog));
            holder.lineView = convertView.findViewById(R.id.view_line_sub);
            convertView.setTag(holder);
        } else {
            holder = (PeerItemHolder) convertView.getTag();
        }

        PeerInfoLayout peerInfoLayout;
        // The inflated root may itself be the PeerInfoLayout, or it may contain one under
        // R.id.peerinfolayout.
        if ((convertView instanceof PeerInfoLayout)) {
            peerInfoLayout = (PeerInfoLayout) convertView;
        } else {
            peerInfoLayout = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
        }
        final UserInfo contact = (UserInfo) getItem(position);

        peerInfoLayout.setBareJID(contact.user.getJid(), false);
        // Only the first item of each letter group shows the catalog header
        if (position == getPositionForSection(getSectionForPosition(position))) {
            // Both visibilities are set in each branch because a recycled row keeps the state from
            // its last use. With sort letters A, A, B, position 1 maps to section 'A', whose first
            // position is 0, so it shows the divider and hides the header.
            holder.lineView.setVisibility(View.GONE);
            holder.catalogText.setVisibility(View.VISIBLE);
            holder.catalogText.setText(contact.sortLetter + "");
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.catalogText.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this position's contact, so a recycled
        // row opens the contact it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContactAdapter.this.openProfile(contact);
                // Sent after the profile activity is started.
                handler.obtainMessage(16).sendToTarget();
            }
        });
        return convertView;
    }
}
