/*
 * Shows one level of an organization tree as a list and lets the user drill into sub-units and
 * either pick members or open them. loadOrg stores an empty (node, items) pair as currentPair and
 * starts a ContactLoadTask on the shared thread pool. The methods marked @Subscribe accept only
 * events whose orgId matches that node. A LoadResult with a positive count starts the load again
 * through reloadOrg, and a ContactListResult fills the pair and shows it. Levels opened in place
 * are kept on pairStack for goBack, while in breadcrumb mode each level is a separate OrgFragment
 * in the fragment back stack. Loading needs the adapter, so it begins in onActivityCreated, after
 * onCreate has read the arguments.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.selectPerson.SelectOrgAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.contact.ContactItem;
import com.dalsalix.messenger.ui.contact.OrgNode;
import com.dalsalix.messenger.ui.contact.UserContact;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

import unnamed.ClientRequestManager;
import unnamed.ContactLoadTask;
import unnamed.OrgEntry;
import unnamed.OrgListEvents;
import unnamed.OrgListView;
import com.squareup.otto.Subscribe;

/**
 * A view for showing the organization tree.
 * <p/>
 * Call loadOrg() or reloadOrg() to load the list content.
 */
public class OrgFragment extends BaseListFragment implements OrgListView {
    /**
     * Created in onActivityCreated. refresh is the only method here that checks it for null, so
     * the others must not run before then.
     */
    private OrgMemberAdapter adapter;

    /**
     * Levels left by drilling in place, each holding the node and the items it showed. goBack pops
     * these before it leaves the fragment.
     */
    private Stack<Pair<OrgNode, List<ContactItem>>> pairStack = new Stack<>();
    /**
     * The node being shown or loaded and its item list. After showOrgContent the adapter holds
     * this same list object.
     */
    private Pair<OrgNode, List<ContactItem>> currentPair = null;
    /**
     * Read from the edit_mode argument. When true, tapping a user toggles its selection. When
     * false, the tap opens a profile or returns the user to the caller.
     */
    private boolean editMode;
    /**
     * Read from the from argument. A value of 2 makes title and breadcrumb code treat the host as
     * SelectOrgAct, and any other value treats it as OrgActivity.
     */
    private int fromSource;
    /**
     * Kept so that onActivityCreated can pass the fragment's own arguments to loadOrg in
     * breadcrumb mode.
     */
    private Bundle arguments;

    /**
     * Makes pair the current level and binds its items. Choices are cleared because positions from
     * the previous level no longer match. Unless editing or hosted by SelectVCardAct, the node
     * name, or the default organization title when the name is empty, goes to the host's title
     * bar.
     */
    private void showOrgContent(Pair<OrgNode, List<ContactItem>> pair) {
        currentPair = pair;

        getListView().clearChoices();

        adapter.setItems(currentPair.second);
        if (adapter.getCount() == 0) {
            setEmptyText(getText(R.string.loading_empty));
        } else {
            // Null removes the loading text once there are items to show.
            setEmptyText(null);
        }
        if (!editMode && !(getActivity() instanceof SelectVCardAct)) {
            final OrgNode node = currentPair.first;
            String title;
            switch (fromSource) {
                case 2:
                    title = node.name;
                    if (TextUtils.isEmpty(title)) {
                        title = getString(R.string.title_orgnazition);
                        ((SelectOrgAct) getActivity()).showTitle(title);
                    } else {
                        ((SelectOrgAct) getActivity()).showTitle(title);
                    }
                    break;
                default:
                    title = node.name;
                    if (TextUtils.isEmpty(title)) {
                        title = getString(R.string.title_orgnazition);
                        ((OrgActivity) getActivity()).showTitle(title);
                    } else {
                        ((OrgActivity) getActivity()).showTitle(title);
                    }
                    break;
            }
        }
    }

    @Override
    public void refresh() {
        // The adapter is null until onActivityCreated runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list, then loads the node named in bundle. loadOrg pushes the current pair
     * first, so goBack can still return to it.
     */
    public void reloadOrg(Bundle bundle) {
        adapter.setItems(null);
        loadOrg(bundle);
    }

    /**
     * Subclass can override this to handle event that a user contact item is selected.
     *
     * @param uc The user contact selected.
     */
    protected void onUserSelected(UserContact uc) {
        // A second tap on the same user removes it again. selectedJids is the same set the adapter
        // was given when it was built, so notifyDataSetChanged redraws the check boxes from it.
        String jid = uc.jid;
        if (selectedJids.contains(jid)) {
            selectedJids.remove(jid);
        } else {
            selectedJids.add(jid);
        }
        adapter.notifyDataSetChanged();
        onJidSelected(jid);
    }

    /**
     * Subclass can override this to handle the jid of a selected list item.
     *
     * @param jid The jid of the selected item.
     */
    protected void onJidSelected(String jid) {
        // listener is inherited. With none set, a selection only updates the list.
        if (listener != null) listener.onText(jid);
    }

    /**
     * Load organization tree.
     *
     * @param bundle The bundle contains organization tree info. If null, the default one will take effect.
     */
    public void loadOrg(Bundle bundle) {
        // Shows the loading text and an empty list while the background load runs.
        setEmptyText(getText(R.string.loading));
        adapter.setItems(null);

        // Remembers the level being left. On the first load currentPair is null, so nothing is
        // pushed.
        if (currentPair != null) {
            pairStack.push(currentPair);
        }

        // Each key falls back to its own default. For example, a bundle holding only a title still
        // loads id "-1" under that title.
        String id = "-1";
        String title = getString(R.string.title_orgnazition);
        if (bundle != null) {
            if (bundle.containsKey("orgId")) {
                id = bundle.getString("orgId");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
        }


        // The new pair starts with an empty mutable list. Results for a node the user has already
        // left no longer match currentPair's orgId and are ignored.
        final OrgNode node = new OrgNode(id);
        node.name = title;
        currentPair = Pair.create(node, (List<ContactItem>) new ArrayList<ContactItem>());

        // The load runs off the UI thread. Its results are matched against this node's orgId in
        // the handlers below.
        ApplicationC.threadPool.execute(new ContactLoadTask(node));
    }

    /**
     * Steps back one level. In-place levels come off pairStack first. When none are left, the
     * fragment back stack is popped or the activity is finished, depending on mode and host.
     */
    public void goBack() {
        if (pairStack.empty()) {
            // In breadcrumb navigation, onListItemClick hid this level's parent fragment with
            // GONE. That parent must be made visible again before popping.
            if (!editMode) {
                FragmentManager manager = getFragmentManager();
                if (manager.getBackStackEntryCount() > 0) {
                    try {
                        // With three back stack entries, index is 1, the entry just under the top
                        // one. With a single entry, index is -1 and the activity finishes instead
                        // of popping.
                        int index = manager.getBackStackEntryCount() - 2;
                        if (index > -1) {
                            // The parent is found through the host's fragmentsByTitle map, keyed
                            // by the breadcrumb title set when the child was added.
                            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(index);
                            if (entry != null) {
                                if (getActivity() instanceof OrgActivity) {
                                    ((OrgActivity) getActivity()).fragmentsByTitle.get(entry.getBreadCrumbTitle()).getView().setVisibility(View.VISIBLE);
                                } else if (getActivity() instanceof SelectOrgAct) {
                                    ((SelectOrgAct) getActivity()).fragmentsByTitle.get(entry.getBreadCrumbTitle()).getView().setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            getActivity().finish();
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception while restoring the parent view, including a title with no
                        // fragment registered, closes the activity instead.
                        getActivity().finish();
                        return;
                    }
                    // Popped only after the parent fragment is visible again.
                    manager.popBackStack();
                } else {
                    getActivity().finish();
                }
            } else {
                // In edit mode, an OrgActivity or SelectOrgAct host is closed outright. Any other
                // host pops one back stack entry if there is one.
                if (getActivity() instanceof OrgActivity) {
                    getActivity().finish();
                } else if (getActivity() instanceof SelectOrgAct) {
                    getActivity().finish();
                } else {
                    FragmentManager manager = getFragmentManager();
                    if (manager.getBackStackEntryCount() > 0) {
                        manager.popBackStack();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        } else {
            Pair<OrgNode, List<ContactItem>> p = pairStack.pop();
            // Pairs with an empty list are skipped by recursing. This includes the placeholder
            // pushed when a LoadResult makes reloadOrg load the same node again.
            if (p != null && p.second != null && p.second.size() > 0) {
                showOrgContent(p);
            } else {
                goBack();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built only after onCreate has read editMode, so the adapter binds rows in the right
        // mode.
        adapter = new OrgMemberAdapter(getActivity(), editMode, selectedJids);

        setListAdapter(adapter);
        // getDisabledJids is inherited. In edit mode the adapter draws these users as already
        // checked.
        adapter.setDisabledJids(getDisabledJids());

        // In breadcrumb mode the fragment's own arguments name the level to load. Otherwise
        // loading starts from loadOrg's defaults.
        switch (fromSource) {
            case 2: {
                if (getActivity() instanceof SelectOrgAct && ((SelectOrgAct) getActivity()).showBreadCrumb) {
                    loadOrg(arguments);
                } else {
                    loadOrg(null);
                }
            }
            break;
            default: {
                if (getActivity() instanceof OrgActivity && ((OrgActivity) getActivity()).showBreadCrumb) {
                    loadOrg(arguments);
                } else {
                    loadOrg(null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, editMode stays false and fromSource stays 0.
        Bundle args = getArguments();
        arguments = args;
        if (args != null) {
            editMode = args.getBoolean("edit_mode");
            fromSource = args.getInt("from");
        }
    }

    /**
     * Handles load status for the shown node only. A success with a positive count reloads the
     * same orgId and title, which pushes the current pair and starts a new ContactLoadTask. A
     * count of zero shows the empty text. TIMEOUT and ERROR show their own messages.
     */
    @Subscribe
    public void onGotOrgList(OrgListEvents.LoadResult evt) {
        String orgId = currentPair.first.orgId;
        if (orgId.equals(evt.orgId)) {
            switch (evt.code) {
                case SUCCESS: {
                    if (evt.count > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("title", currentPair.first.name);
                        reloadOrg(bundle);
                    } else {
                        setEmptyText(getText(R.string.loading_empty));
                    }
                }
                break;
                case TIMEOUT:
                    setEmptyText(getText(R.string.tips_service_unavailable));
                    break;

                case ERROR:
                    setEmptyText(getText(R.string.loading_failed));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * A sub-unit opens a deeper level. In breadcrumb mode it is added as a new OrgFragment over
     * this hidden one. Otherwise it is loaded in place. A user is toggled when editing or when
     * picking for SelectVCardAct, returned to SelectOrgAct as targetJid, or opened in ProfileAct.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ContactItem ci = adapter.getItemAt(position);
        if (ci instanceof OrgNode) {
            Bundle bundle = new Bundle();
            String orgId = ((OrgNode) ci).orgId;
            bundle.putString("orgId", orgId);
            bundle.putString("title", ci.name);
            // The child inherits editMode but gets no from argument, so its fromSource stays 0.
            bundle.putBoolean("edit_mode", editMode);
            if (getActivity() instanceof OrgActivity && ((OrgActivity) getActivity()).showBreadCrumb) {
                // Hidden rather than removed, because the child is added to the same container and
                // goBack shows this view again.
                getView().setVisibility(View.GONE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                OrgFragment f = new OrgFragment();
                f.setArguments(bundle);
                transaction.add(R.id.frameContainer, f);
                // The breadcrumb title must equal the key stored in fragmentsByTitle below,
                // because goBack looks the parent up by entry.getBreadCrumbTitle().
                transaction.setBreadCrumbTitle(ci.name);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
                ((OrgActivity) getActivity()).fragmentsByTitle.put(ci.name, f);
            } else if (getActivity() instanceof SelectOrgAct && ((SelectOrgAct) getActivity()).showBreadCrumb) {
                getView().setVisibility(View.GONE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                OrgFragment f = new OrgFragment();
                f.setArguments(bundle);
                transaction.add(R.id.frameContainer, f);
                transaction.setBreadCrumbTitle(ci.name);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
                ((SelectOrgAct) getActivity()).fragmentsByTitle.put(ci.name, f);
            } else {
                // Without breadcrumbs the level is loaded into this fragment, and the current one
                // is kept on pairStack.
                reloadOrg(bundle);
            }
        } else if (ci instanceof UserContact) {
            if (editMode) {
                onUserSelected((UserContact) ci);
            } else {
                if (getActivity() instanceof SelectVCardAct) {
                    onUserSelected((UserContact) ci);
                } else {
                    if (getActivity() instanceof SelectOrgAct) {
                        Intent intent = new Intent();
                        intent.putExtra("targetJid", ((UserContact) ci).jid);
                        // Hands the chosen jid back to the caller and closes the picker.
                        getActivity().setResult(2223, intent);
                        getActivity().finish();
                    } else {
                        Intent intent = new Intent(getActivity(), ProfileAct.class);
                        intent.putExtra("self_jid", ((UserContact) ci).jid);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onLoadOrgListFinished(OrgListEvents.ContactListResult result) {
        // Built separately and copied in at the end, so the shown list changes only when the
        // result is accepted.
        final List<ContactItem> newList = new ArrayList<ContactItem>();

        // Results that are null, have no contacts, or belong to another orgId are dropped.
        if (result != null && result.contacts != null && currentPair.first.orgId.equals(result.orgId)) {
            for (OrgEntry e : result.contacts) {
                // Type 0 entries become OrgNode items keyed by childId. All other types become
                // UserContact items keyed by jid.
                boolean isOrg = (e.type == 0);

                ContactItem ci;
                if (isOrg) {
                    ci = new OrgNode(e.childId);
                    ci.name = e.name;
                } else {
                    ci = new UserContact(e.jid);
                    ci.name = e.name;
                }

                // In edit mode, sub-units are always kept. Users are dropped if they are the
                // logged-in user or appear in the host intent's except_list. For example, with
                // except_list {a} and self b, the entries a, b and c leave only c.
                if (editMode) {
                    if (isOrg) {
                        newList.add(ci);

                    } else {
                        // Read again for each user entry. A missing extra gives null, and then
                        // only the self check applies.
                        HashSet<String> exceptJids = (HashSet<String>) getActivity().getIntent().getSerializableExtra("except_list");
                        String jid = ((UserContact) ci).jid;
                        String selfJid = ClientRequestManager.clientContext.loginInfo.user.getJid();
                        if (exceptJids == null) {
                            if (!selfJid.equals(jid)) {
                                newList.add(ci);
                            }
                        } else {
                            if (!exceptJids.contains(jid.toString()) && !selfJid.equals(jid)) {
                                newList.add(ci);
                            }
                        }
                    }
                } else {
                    newList.add(ci);
                }
            }
            // Refilled in place so the list stays the object held by currentPair. A second result
            // for the same orgId replaces the items instead of adding to them.
            if (!currentPair.second.isEmpty()) {
                currentPair.second.clear();
            }
            currentPair.second.addAll(newList);
            showOrgContent(currentPair);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows are multi-choice only in edit mode. Taps still reach onListItemClick, which keeps
        // selectedJids in step.
        getListView().setChoiceMode(editMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        getListView().setBackgroundResource(R.color.color_ContentBackground);
        getListView().setDividerHeight(0);
    }

}
