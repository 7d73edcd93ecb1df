/*
 * Shows the roster for picking users and offers entries that replace this fragment with an
 * OrgFragment or a RoomListFrag. Each replacement is handed the current selected and disabled
 * jids, so choices carry across views. A letter side bar jumps the list to the first user whose
 * sortKey starts with the touched letter, and the search field opens SearchForAllAct. editMode
 * comes from isRosterEditMode, true by default, and is applied as multi-choice once the activity
 * exists.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.group.RoomListFrag;
import com.dalsalix.messenger.ui.search.SearchForAllAct;
import com.dalsalix.messenger.views.DrawableCenterTextView;
import com.dalsalix.messenger.widget.SideBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.DatabaseManager;
import unnamed.OrgEntry;
import unnamed.RosterView;

public class SelectRosterFragment extends GroupSearchRosterListFragment implements View.OnClickListener, RosterView {
    private SideBar sideBar;
    private TextView dialogText;
    /**
     * Stays true unless the arguments set isRosterEditMode to false.
     */
    private boolean editMode = true;

    @Override
    public void scrollToTop() {
        ListView listView = getListView();
        if (listView != null) {
            // Far down the list, the view first jumps to row 12 so the smooth scroll to 0 covers
            // at most 12 rows. For example, from row 200 it snaps to 12 and then animates up.
            if (listView.getFirstVisiblePosition() > 12) {
                listView.setSelection(12);
            }
            listView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate has already read editMode, because it runs before this method.
        setMultiChoice(editMode);
    }

    @Override
    public void onClick(View v) {
        List<OrgEntry> orgNodes;
        switch (v.getId()) {
            case R.id.tv_org:
                // Organizations under id "-1" are queried on the calling thread. When exactly one
                // is found, the tree opens at it with its name as title. With none or several
                // found, OrgFragment uses its own defaults.
                orgNodes = DatabaseManager.orgDao.queryOrgs("-1");
                OrgFragment orgFragment = new OrgFragment();
                // Handed over before the transaction, so OrgFragment builds its adapter with these
                // sets in onActivityCreated.
                orgFragment.setSelectedJids(getSelectedJids());
                orgFragment.setDisabledJids(getDisabledJids());

                Bundle bundle = new Bundle();
                if (orgNodes != null && orgNodes.size() == 1) {
                    bundle.putString("orgId", orgNodes.get(0).childId);
                    bundle.putString("title", orgNodes.get(0).name);
                }
                // The inherited multiChoice becomes OrgFragment's edit_mode. No from argument is
                // set.
                bundle.putBoolean("edit_mode", multiChoice);
                orgFragment.setArguments(bundle);

                // replace together with addToBackStack lets Back return to this roster.
                getFragmentManager().beginTransaction().replace(R.id.content, orgFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
                break;

            case R.id.tv_group:
                RoomListFrag groupFrag = RoomListFrag.newInstance(12);
                // Group lists get the same selected and disabled jids as the organization tree.
                groupFrag.setSelectedJids(getSelectedJids());
                groupFrag.setDisabledJids(getDisabledJids());
                getFragmentManager().beginTransaction().replace(R.id.content, groupFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
                break;
            case R.id.tv_classgroup:
                RoomListFrag classGroupFrag = RoomListFrag.newInstance(13);
                classGroupFrag.setSelectedJids(getSelectedJids());
                classGroupFrag.setDisabledJids(getDisabledJids());
                getFragmentManager().beginTransaction().replace(R.id.content, classGroupFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            editMode = args.getBoolean("isRosterEditMode", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_select_contact_list, container, false);
        DrawableCenterTextView fakeTextView = (DrawableCenterTextView) view.findViewById(R.id.fake_search_text2);
        fakeTextView.setHint("搜索");
        fakeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchForAllAct.startForResult(getActivity(), 1, 0);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        dialogText = (TextView) view.findViewById(R.id.tv_dialog_alphabet);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                ListAdapter adapter = getListAdapter();
                // Only a RosterAdapter can map a letter to a row. With any other adapter, or a
                // letter no key starts with, the list stays where it is.
                if (adapter instanceof RosterAdapter) {
                    int position = ((RosterAdapter) adapter).getPositionForSection(s
                            .charAt(0));
                    if (position != -1) {
                        getListView().setSelection(position);
                    }
                }

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String channel = ApplicationC.channel;
        TextView orgText = (TextView) view.findViewById(R.id.tv_org);
        // The organization entry is hidden for an empty, "parent" or "unknown" channel. Only a
        // visible entry gets the click listener.
        if (TextUtils.isEmpty(channel) || channel.equals("parent") || channel.equals("unknown")) {
            orgText.setVisibility(View.GONE);
        } else {
            orgText.setVisibility(View.VISIBLE);
            orgText.setText(R.string.add_participant_from_orgnazition);
            orgText.setOnClickListener(this);
        }
        // The group and class-group entries are always clickable.
        view.findViewById(R.id.tv_group).setOnClickListener(this);
        view.findViewById(R.id.tv_classgroup).setOnClickListener(this);

        TextView tvSep = (TextView) view.findViewById(R.id.tv_separator);
        tvSep.setText(R.string.add_participant_roster);

        // The back icon is set only when the host is AddGroupMemberAct.
        if (getActivity() instanceof AddGroupMemberAct) {
            ((AddGroupMemberAct) getActivity()).getTitleBar().setBackImage(R.drawable.ic_title_back);
        }
    }
}
