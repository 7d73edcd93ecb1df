/*
 * Lets the user pick one contact and returns that contact's personal card to the calling screen as
 * the activity result. A single-select roster is shown, and its header can lead to an organization
 * picker. A pick from either the list or the picker ends in returnVCard, which builds the card
 * from the JID and a looked-up name, sets RESULT_OK and finishes.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.controllers.message.plugin.personalcard.PersonalCardInfo;
import com.dalsalix.xmpp.peerlist.SearchablePeerListFragment;
import com.dalsalix.xmpp.peerlist.SelectWithBottomBarActivity;
import com.dalsalix.xmpp.providers.ContactJidsUri;

import unnamed.BareJid;
import unnamed.ContactCursorLoader;
import unnamed.Jid;
import unnamed.Refreshable;

/**
 * 选择名片
 *
 */
public class SelectVCardActivity extends SelectWithBottomBarActivity {

    /**
     * 返回得到的联系人名片
     */
    public void returnVCard(Jid jid) {
        // The card carries the JID as given plus a display name, which is the stored contact name
        // if there is one, otherwise the peer info's name.
        PersonalCardInfo card = new PersonalCardInfo();
        card.setJid(jid.toString());
        String name = peerInfoCenter.getContactName(BareJid.parse(jid.toString()));
        if (TextUtils.isEmpty(name)) {
            try {
                // Any exception during the fallback lookup is caught and printed, and name keeps
                // its empty value from the first lookup.
                name = peerInfoCenter.getPeerInfo(BareJid.parse(jid.toString())).getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        card.setName(name);
        Intent data = new Intent();
        // The caller reads the card from the "personal_card_info" extra; the activity finishes
        // right after setting RESULT_OK.
        data.putExtra("personal_card_info", card);

        setResult(Activity.RESULT_OK, data);
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fragment is added on a fresh create only; after a restore the saved one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new SelectRosterFragment()).commit();
        }
    }

    /**
     * Single-select roster whose only job is to pass the tapped contact to the activity.
     */
    public static class SelectRosterFragment extends
                    SearchablePeerListFragment implements Refreshable,
                    LoaderCallbacks, OnClickListener {

            @Override
            public void scrollToTop() {
                    ListView lv = getListView();
                    if (lv != null) {
                            // Same snap-then-animate scroll as the peer picker, with a threshold
                            // of 12 rows.
                            if (lv.getFirstVisiblePosition() > 12) {
                                    lv.setSelection(12);
                            }
                            lv.smoothScrollToPosition(0);
                    }
            }


            public void showRoster(Loader loader, Cursor cursor) {
                    setCursor(cursor);
            }

            /**
             * The base class records the pick first; returning the card then finishes the
             * activity, so one tap ends the selection.
             */
            @Override
            protected void notifySelected(Jid jid) {
                    super.notifySelected(jid);
                    returnVCardPeer(jid);
            }



            @Override
            public void onActivityCreated(Bundle savedInstanceState) {
                    super.onActivityCreated(savedInstanceState);
                    SelectVCardActivity act = (SelectVCardActivity) getActivity();
                    act.getTopBar().setTitleText(R.string.select_vcard_title);
                    act.hideSelectedBar();
                    act.getTopBar().setBackIcon(R.drawable.ic_title_back);
                    // Single-select with the selection bar hidden, because the first pick
                    // immediately returns a result.
                    setMultiSelect(false);
                    getLoaderManager().initLoader(0, null, this);

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Handles a contact returned with request code 0 under the "jid" extra and
                    // sends it back as a card in the same way as a list tap.
                    if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
                            String jid = data.getStringExtra("jid");
                            returnVCardPeer(Jid.parse(jid));
                    }
            }

            @Override
            public void onClick(View v) {
                // The header's organization entry opens a read-only picker (edit_mode false),
                // carrying the current picks and added to the back stack.
                if(v.getId() == R.id.transfer){
                    OrgFragment f = new OrgFragment();
                    f.setSelectedJids(getSelectedJids());
                    Bundle b = new Bundle();
                    b.putBoolean("edit_mode", false);
                    f.setArguments(b);
                    getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content,                               f)
                    .setTransition(
                                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null).commit();
                }
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
            }

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    String select;
                    String[] selectionArgs = null;
                        // Same roster filter as the peer picker: all contacts except those in the
                        // xai_publisher category, sorted by bare JID.
                        select = " roster.category!= ?";
                        selectionArgs = new String[] { "xai_publisher" };

                    return new ContactCursorLoader(getActivity(),
                                    ContactJidsUri.CONTENT_URI, null,
                                    select, selectionArgs,
                                    "bare_jid ASC");
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
                    View v = super.onCreateView(inflater, container, savedInstanceState);
                    // This header layout includes the organization entry, the section label and
                    // the search field.
                    View header = inflater.inflate(R.layout.selectpeers_frame_with_letter_index, null);
                    ListView lv = (ListView) v.findViewById(android.R.id.list);
                    lv.addHeaderView(header);
                    return v;

            }


            @Override
            public void onDetach() {
                    super.onDetach();
            }

            @Override
            public void onLoadFinished(Loader loader, Object data) {
                    showRoster(loader, (Cursor) data);

            }

            @Override
            public void onLoaderReset(Loader loader) {
                    setCursor((Cursor) null);

            }

            @Override
            public void onViewCreated(View view, Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    TextView create = (TextView) view.findViewById(R.id.transfer);
                    create.setText(R.string.add_participant_from_orgnazition);
                    create.setOnClickListener(this);
                    TextView separator = (TextView) view.findViewById(R.id.separator);
                    separator.setText(R.string.select_peers_roster);
                    TextView search = (TextView) view
                    .findViewById(R.id.fake_search_text2);
                    search.setHint(R.string.search_hint);
                    // The search listener receives this fragment so a contact chosen while
                    // searching can still be returned as a card.
                    search.setOnClickListener(new VCardSearchListener(this));

            }

            /**
             * Returns the card only when the host is a SelectVCardActivity; under any other host
             * the pick is ignored.
             */
            private void returnVCardPeer(Jid jid) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof SelectVCardActivity) {
                            ((SelectVCardActivity)activity).returnVCard(jid);
                    }
            }

    }

}
