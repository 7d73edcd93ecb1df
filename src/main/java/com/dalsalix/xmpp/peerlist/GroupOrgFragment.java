/*
 * Browses an organization tree one level at a time, where each level's sub-organizations and peers
 * are read from a content-provider cursor keyed by org id. At the same time an OrgRequestEvent on
 * the background bus asks for that level to be fetched. onCreateLoader builds a fresh (org, items)
 * entry, pushing any previous entry onto the history stack; onLoadFinished fills it through
 * loadItems, and showLevel displays it, while onBackButtonPressed pops the stack. Outside edit
 * mode a tapped sub-org opens a new instance of this fragment on the back stack; in edit mode the
 * same instance restarts its loader, and a tapped peer toggles selection unless it is already a
 * group member. OrgListEvent results only change the empty-list text, and only for the org
 * currently shown.
 */
package com.dalsalix.xmpp.peerlist;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.xmpp.BaseListFragment;
import com.dalsalix.xmpp.MUCAddParticipantActivity;
import com.dalsalix.xmpp.OrgActivity;
import com.dalsalix.xmpp.ProfileActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.SelectVCardActivity;
import com.dalsalix.xmpp.providers.OrgNodeContract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import unnamed.BareJid;
import unnamed.ConnectionState;
import unnamed.ContactCursorLoader;
import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.ListItem;
import unnamed.MemberQuery;
import unnamed.OrgItem;
import unnamed.OrgListEvent;
import unnamed.OrgRequestEvent;
import unnamed.PeerInfoCenter;
import unnamed.PeerItem;
import unnamed.PeerSelectionListener;
import unnamed.Refreshable;
import com.squareup.otto.Subscribe;
import unnamed.ErrorCode;

public class GroupOrgFragment extends BaseListFragment implements Refreshable, LoaderManager.LoaderCallbacks {
    // 内存保留指定层级上的org地址
    private Stack<Pair<OrgItem, List<ListItem>>> history = new Stack<>();
    private OrgListAdapter adapter;
    @Inject
    PeerInfoCenter peerInfoCenter;
    /**
     * The level on screen: first is the org whose id onGotOrgList matches against incoming events,
     * and second is the list loadItems refills in place.
     */
    private Pair<OrgItem, List<ListItem>> currentEntry;
    /**
     * Handed to the adapter in onActivityCreated, so setSelectedJids has to be called before then
     * for the adapter and this fragment to share one set.
     */
    private Set<Jid> selectedJids = new HashSet<>();
    private boolean editMode;
    private PeerSelectionListener listener;
    /**
     * Last state seen by onStateChanged; it stays null until the first event, which is not
     * CONNECTED, so early errors show the network-unavailable text.
     */
    private ConnectionState connectionState;

    private Bundle arguments;
    /**
     * Read in onCreate to query the group's members, so setGroupId must come before the fragment
     * is created.
     */
    private String groupId;
    /**
     * Comma-joined member jids of the group, filled in onCreate and tested per whole jid in
     * onListItemClick. Being static, it is shared by every instance and rebuilt in each onCreate.
     */
    public static String memberJidList = "";

    /**
     * Only asks for the org to be fetched; the answer comes back as an OrgListEvent to
     * onGotOrgList, and the rows themselves arrive through the loader cursor.
     */
    private void postOrgRequest(OrgItem item) {
        OrgRequestEvent event = new OrgRequestEvent();
        event.org = item;
        backgroundBus.post(event);
    }

    /**
     * Makes the entry current and gives its list to the adapter; outside edit mode and outside
     * SelectVCardActivity, the host is cast to OrgActivity to set the title, and an empty org name
     * marks the root.
     */
    private void showLevel(final Pair<OrgItem, List<ListItem>> entry) {
        currentEntry = entry;

        // Clearing checked positions keeps the previous level's choices from carrying over to rows
        // at the same positions on the new level.
        getListView().clearChoices();
        adapter.setItems(currentEntry.second);
        if (!editMode && !(getActivity() instanceof SelectVCardActivity)) {
            OrgItem item = currentEntry.first;
            if (TextUtils.isEmpty(item.name)) {
                // 处于根目录时，标题显示为“组织”
                ((OrgActivity) getActivity()).showTitle(getString(R.string.orgnazition));
            } else {
                ((OrgActivity) getActivity()).showTitle(item.name);
            }
        }
    }

    /**
     * Stopping loader 0 holds back delivery of a pending load, so it cannot overwrite the level
     * being restored; with no history, edit mode pops the fragment back stack, and otherwise the
     * activity is finished.
     */
    public void onBackButtonPressed() {
        getLoaderManager().getLoader(0).stopLoading();
        if (history.empty()) {
            if (editMode) {
                getFragmentManager().popBackStack();
            } else {
                getActivity().finish();
            }
        } else {
            showLevel(history.pop());
        }
    }

    /**
     * Turns each cursor row into an OrgItem (type 0, id from child_org_id) or a PeerItem
     * (bare_jid), both named from the name column. In edit mode peers are dropped when they are
     * the signed-in user or their jid string is in the except_list extra. Example in edit mode
     * with no extra: rows (0, "sales"), (1, self), (1, b@x) give [sales, b@x].
     */
    public void loadItems(Loader<Cursor> loader, Cursor data) {
        List<ListItem> items = new ArrayList<>();
        Cursor cursor = data;
        if (cursor != null) {
            // Rewinds before reading, so a cursor that was already iterated is read again from its
            // first row.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                boolean isOrg = cursor.getInt(cursor.getColumnIndex("type")) == 0;
                ListItem item = null;
                if (isOrg) {
                    item = new OrgItem(cursor.getString(cursor.getColumnIndex("child_org_id")));
                    item.name = cursor.getString(cursor.getColumnIndex("name"));
                } else {
                    item = new PeerItem(BareJid.fromString(cursor.getString(cursor.getColumnIndex("bare_jid"))));
                    item.name = cursor.getString(cursor.getColumnIndex("name"));
                }
                if (editMode) {
                    if (isOrg) {
                        items.add(item);
                    } else {
                        HashSet<String> exceptList = (HashSet<String>) getActivity().getIntent().getSerializableExtra("except_list"); // 获取不应该显示在列表中的成员的Id.
                        BareJid selfJid = peerInfoCenter.getSelfJid(); // 获取自己的账号Jid.
                        BareJid peerJid = BareJid.fromString(cursor.getString(cursor.getColumnIndex("bare_jid")));
                        if (exceptList == null) {
                            if (!selfJid.equals(peerJid)) {
                                // 没有指定应该排除成员且不是自己时才可以显示.
                                items.add(item);
                            }
                        } else {
                            if (!exceptList.contains(peerJid.toString()) && !selfJid.equals(peerJid)) {
                                items.add(item);
                            }
                        }
                    }
                } else {
                    items.add(item);
                }
            }
        }
        // Clearing and refilling keeps the very list object that currentEntry holds, rather than
        // swapping in a new one.
        if (!currentEntry.second.isEmpty()) {
            currentEntry.second.clear();
        }
        currentEntry.second.addAll(items);
        showLevel(currentEntry);
    }

    protected void notifyPeerSelected(final Jid jid) {
        listener.onPeerSelected(jid);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSelectedJids(Set<Jid> selectedJids) {
        this.selectedJids = selectedJids;
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // Built here, after onCreate has read edit_mode, so the adapter gets the final mode and
        // the selection set.
        adapter = new OrgListAdapter(getActivity(), editMode, selectedJids);
        setListAdapter(adapter);
        // The arguments become onCreateLoader's args, which supply the orgId and title of the
        // first level.
        getLoaderManager().initLoader(0, arguments, this);
        // 向服务器发起请求org
        String orgId = "-1";
        if (arguments != null && arguments.containsKey("orgId")) {
            orgId = arguments.getString("orgId");
        }
        postOrgRequest(new OrgItem(orgId));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PeerSelectionListener) {
            listener = (PeerSelectionListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        arguments = getArguments();
        if (arguments != null) {
            editMode = arguments.getBoolean("edit_mode");
        }
        memberJidList = "";
        Cursor members = null;
        try {
            members = MemberQuery.query(getActivity(), groupId);
            if (members != null) {
                while (members.moveToNext()) {
                    memberJidList += members.getString(members.getColumnIndex("member_jid")) + ",";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            if (members != null) {
                members.close();
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        setEmptyText(getText(R.string.loading));
        if (currentEntry != null) {
            history.push(currentEntry);
        }
        adapter.setItems(null);
        String orgId = "-1";
        String title = getString(R.string.orgnazition);
        if (args != null) {
            if (args.containsKey("orgId")) {
                orgId = args.getString("orgId");
            }
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
        }
        OrgItem orgItem = new OrgItem(orgId);
        orgItem.name = title;

        // 初始化 加载指定组织下的列表并把之前的总键和结果列表覆盖掉了
        currentEntry = Pair.create(orgItem, (List<ListItem>) new ArrayList<ListItem>());
        return new ContactCursorLoader(getActivity(), Uri.withAppendedPath(OrgNodeContract.CONTENT_URI, orgId), null, null, null, null);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Subscribe
    public void onGotOrgList(OrgListEvent event) {
        if (currentEntry.first.id.equals(event.org.id)) {
            switch (event.result) {
                case SUCCESS:
                    setEmptyText(getText(R.string.loading_empty));
                    break;
                case ERROR:
                    if (connectionState != ConnectionState.CONNECTED) {
                        setEmptyText(getText(R.string.tips_network_unavailable));
                    } else if (event.error == null) {
                        setEmptyText(getText(R.string.loading_failed));
                    } else {
                        // A code of 503 gives tips_service_error, while exactly 500 falls through
                        // to the forbidden and item_not_found checks and ends at loading_failed.
                        if (event.error.getCode() > 500) {
                            setEmptyText(getText(R.string.tips_service_error));
                        } else if (event.error == ErrorCode.forbidden) {
                            setEmptyText(getText(R.string.tips_forbidden));
                        } else if (event.error == ErrorCode.item_not_found) {
                            setEmptyText(getText(R.string.tips_content_not_found));
                        } else {
                            setEmptyText(getText(R.string.loading_failed));
                        }
                    }
                    break;
                case TIMEOUT:
                    if (connectionState != ConnectionState.CONNECTED) {
                        setEmptyText(getText(R.string.tips_network_unavailable));
                    } else {
                        setEmptyText(getText(R.string.tips_service_unavailable));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // A tapped org is passed on as orgId and title. Outside edit mode a new fragment replaces
        // frameContainer on the back stack; in edit mode the loader restarts here, and
        // onCreateLoader pushes the current level. Either way the tapped org is requested.
        final ListItem item = adapter.getListItem(position);
        if (item instanceof OrgItem) {
            Bundle args = new Bundle();
            args.putString("orgId", ((OrgItem) item).id);
            args.putString("title", item.name);
            if (!editMode) {
                // 加载到fragment，返回可回到上一层
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                GroupOrgFragment orgFragment = new GroupOrgFragment();
                orgFragment.setArguments(args);
                transaction.replace(R.id.frameContainer, orgFragment);
                transaction.setBreadCrumbTitle(item.name);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                // 重新开始加载数据，返回可以回到上一层
                getLoaderManager().restartLoader(0, args, this);
            }
            // 请求下一层
            postOrgRequest((OrgItem) item);
        } else if (item instanceof PeerItem) {
            if (editMode) {
                Jid jid = Jid.fromBareJid(((PeerItem) item).jid);
                // Both sides are wrapped in commas so only whole jids match: with "a@x,ab@x," a
                // tap on b@x tests ",a@x,ab@x," for ",b@x,", finds nothing, and the peer can be
                // toggled.
                if (!("," + memberJidList).contains("," + jid.toString() + ",")) {
                    if (selectedJids.contains(jid)) {
                        selectedJids.remove(jid);
                    } else {
                        selectedJids.add(jid);
                    }
                    adapter.notifyDataSetChanged();
                    notifyPeerSelected(jid);
                }
            } else if (getActivity() instanceof SelectVCardActivity) {
                ((SelectVCardActivity) getActivity()).returnVCard(Jid.fromBareJid(((PeerItem) item).jid));
            } else {
                // Outside edit mode and outside SelectVCardActivity, tapping a peer opens its
                // profile, with the bare jid as a string extra.
                Intent profile = new Intent(getActivity(), ProfileActivity.class);
                profile.putExtra("bareJID", ((PeerItem) item).jid.toString());
                startActivity(profile);
            }
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadItems(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Only the adapter is emptied; currentEntry's list keeps its items until the next
        // loadItems.
        adapter.setItems(null);
    }

    @Subscribe
    public void onStateChanged(ConnectionState connectionState) {
        // Kept only so that onGotOrgList can tell a lost connection from a server error.
        this.connectionState = connectionState;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Multiple choice is turned on only in edit mode, where taps on peers toggle their
        // selection.
        if (editMode) {
            getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        } else {
            getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        }
        if (getActivity() instanceof MUCAddParticipantActivity) {
            ((MUCAddParticipantActivity) getActivity()).getTitleBar().setBackIcon(R.drawable.ic_title_back);
        }
    }
}
