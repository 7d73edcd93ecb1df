/*
 * Opens the profile screen for a tapped member, passing the member's JID as the "self_jid" extra.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalsalix.messenger.ui.ProfileAct;

/**
 * A member tapped: their profile.
 */
class MemberItemClickListener implements AdapterView.OnItemClickListener {
    private final GroupShareSelectSearchActivity activity;

    MemberItemClickListener(GroupShareSelectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the AdapterView, which accounts for any header rows the list
        // adds before the adapter's items.
        MemberItem item = (MemberItem) parent.getItemAtPosition(position);
        activity.startActivity(new Intent(activity, ProfileAct.class).putExtra("self_jid", item.jid));
    }
}
