/*
 * Fragment for the contacts tab. It shows a header of entry points (invites, class roster, group
 * lists, org structure, auth list, search), a contact list backed by ContactAdapter, and a side
 * letter bar that jumps to the first contact of a letter. Methods marked @Subscribe are Otto event
 * handlers: they rebuild the list from the contact manager or the database, clear it on kickoff or
 * logout, patch names in place, and toggle the org entry and the auth-message mark. Message 16 on
 * messageHandler hides the letter overlay. Header clicks, row clicks and scroll-state changes all
 * send it. onCreateView must inflate headerView before onViewCreated looks up its children and
 * adds it to the list.
 */
package com.dalsalix.messenger.ui.contact;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.group.RoomListAct;
import com.dalsalix.messenger.ui.group.addmember.OrgActivity;
import com.dalsalix.messenger.ui.invites.InvitesAct;
import com.dalsalix.messenger.ui.search.SearchForAllAct;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.DrawableCenterTextView;
import com.dalsalix.messenger.widget.SideBar;
import com.dalsalix.xmpp.R;

import homepage.widget.TitleBarLayout;

import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ContactComparator;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.ContactSync;
import unnamed.BoolFlag;
import unnamed.DatabaseManager;
import unnamed.DeleteFriendEvent;
import unnamed.DialogFactory;
import unnamed.FriendListPresenter;
import unnamed.LoginOutEvent;
import unnamed.Logger2;
import unnamed.NamePair;
import unnamed.OrgEntry;
import unnamed.OrgListEvents;
import unnamed.PayloadTypes;
import unnamed.ResultCode;
import com.squareup.otto.Subscribe;
import unnamed.UserInfo;

public class IMEContactController extends BaseFrag {
    private TitleBarLayout titleBar;
    private ListView contactList;
    private ContactComparator comparator;

    View headerView;
    private RelativeLayout addRequestLayout, classRosterLayout, groupListLayout, groupClassLayout, authLayout;// 申请列表,班级通讯录
    private TextView authMsgMark;
    private ContactAdapter contactAdapter;
    private SideBar sideBar;
    private TextView dialogAlphabet;
    private DrawableCenterTextView fakeSearchText;
    /**
     * Created on the first title-bar right click and reused for later clicks.
     */
    private Dialog moreDialog = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. It is
     * the target of what-16 messages and also runs the list rebuild posted by showContactList.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 16: {
                    // INVISIBLE hides the overlay the side bar shows while keeping its layout
                    // space.
                    dialogAlphabet.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    };

    View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Sent before the switch, so the overlay is hidden whichever header entry was clicked.
            messageHandler.obtainMessage(16).sendToTarget();
            switch (v.getId()) {
                case R.id.to_deal_add_request:
                    startActivity(new Intent(getActivity(), InvitesAct.class));
                    break;
                case R.id.class_rosterlist://班级通讯录
                    openRoomList(11);
                    break;
                case R.id.goup_list://群列表
                    openRoomList(12);
                    break;
                case R.id.goup_class_list://创建群且有班级属性的群
                    openRoomList(13);
                    break;
                case R.id.tv_orglist://组织架构
                    openOrgList();
                    break;
                case R.id.linear_auth_list:
                    showToBeContinued();
                    break;
            }
        }
    };

    private void openOrgList() {
        Intent intent = new Intent(getActivity(), OrgActivity.class);
        intent.putExtra("is_show_bread_crumb", true);
        getActivity().startActivity(intent);
    }

    /**
     * The type is passed to RoomListAct in the "group_type" extra.
     */
    private void openRoomList(int type) {
        Intent intent = new Intent(getActivity(), RoomListAct.class).putExtra("group_type", type);
        getActivity().startActivity(intent);
    }

    private void showToBeContinued() {
        ToastAlone.showToast("to be continued");
    }

    @Subscribe
    public void DeleteFriendSuccess(DeleteFriendEvent friendEvent) {

        // The in-memory list is cleared, the user row is deleted, and every user is then reloaded
        // from the database. The contact manager and the adapter end up holding the same new list
        // object.
        ClientRequestManager.clientContext.getContactManager().contacts.clear();
        DatabaseManager.userDao.deleteUser(friendEvent.jid);
        ClientRequestManager.clientContext.getContactManager().contacts = DatabaseManager.userDao.loadAllUsers();
        contactAdapter.contacts = ClientRequestManager.clientContext.getContactManager().contacts;
        contactAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void dealKickoffEvent(IMEKickoffNotifyService.KickoffEvent event) {
        // An event may arrive before the first refresh has created the adapter.
        if ((this.contactAdapter == null) || (this.contactAdapter.contacts == null))
            return;
        Logger2.debug("dealKickoffEvent");
        // Empties the adapter's list in place, and the redraw then shows no rows.
        this.contactAdapter.contacts.clear();
        this.contactAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void fetchOrgList(OrgListEvents.LoadResult orgListResultEvent) {
        // Nothing happens unless the load succeeded and the header contains the org entry.
        if ((orgListResultEvent == null) || (orgListResultEvent.code != ResultCode.SUCCESS)
                || (headerView == null)
                || (headerView.findViewById(R.id.tv_orglist) == null)) {
            return;
        }
        // Same rule as in onViewCreated. The entry is hidden when the query returns nothing, or
        // exactly one entry whose type is "8". It is shown otherwise, for example with two entries
        // of any type.
        List<OrgEntry> list = DatabaseManager.orgDao.queryOrgs("-1");
        if ((list == null) || (list.size() <= 0)) {
            headerView.findViewById(R.id.tv_orglist).setVisibility(View.GONE);
        } else {
            if (list.size() == 1) {
                if ("8".equals(list.get(0).type)) {
                    headerView.findViewById(R.id.tv_orglist).setVisibility(View.GONE);
                    return;
                }
                headerView.findViewById(R.id.tv_orglist).setVisibility(View.VISIBLE);
                return;
            }
            headerView.findViewById(R.id.tv_orglist).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void loginOutEvent(LoginOutEvent loginOutEvent) {
        Logger2.debug("contact loginOutEvent");
        if ((this.contactAdapter == null) || (this.contactAdapter.contacts == null))
            return;
        this.contactAdapter.contacts.clear();
        this.contactAdapter.notifyDataSetChanged();
    }

    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without a parent so onViewCreated can add it as the list header. It must exist
        // before onViewCreated runs.
        headerView = inflater.inflate(R.layout.header_contact, null);
        return inflater.inflate(R.layout.frag_contact_list, container, false);
    }

    public void onResume() {
        super.onResume();
        // The key is the logged-in user's JID followed by "hasNewAuthMsg", so each account keeps
        // its own flag. updateAuthMsg sets it to true.
        if (PreferencesManager.getInstance().getBoolean(ClientRequestManager.clientContext.loginInfo.user.getJid() + "hasNewAuthMsg", false)) {
            if (authMsgMark != null)
                authMsgMark.setVisibility(View.VISIBLE);
        } else authMsgMark.setVisibility(View.GONE);
        // The class roster entry is shown only for the channels "common_teacher", "parent" and
        // "teacher". An empty or null channel hides it.
        if (!TextUtils.isEmpty(ApplicationC.channel)) {
            if ((ApplicationC.channel.equals("common_teacher")) || (ApplicationC.channel.equals("parent")) || (ApplicationC.channel.equals("teacher"))) {
                classRosterLayout.setVisibility(View.VISIBLE);
            } else {
                classRosterLayout.setVisibility(View.GONE);
            }
        } else {
            classRosterLayout.setVisibility(View.GONE);
        }
        // Redraws the rows so changes made while the fragment was paused appear.
        if (contactAdapter != null)
            contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = (TitleBarLayout) view.findViewById(R.id.titlebar_layout);
        titleBar.init();
        contactList = (ListView) view.findViewById(R.id.contact_list_v);
        // The header is added here, before showContactList sets the adapter. It takes the list's
        // first position, ahead of the adapter's rows.
        contactList.addHeaderView(headerView);
        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        addRequestLayout = (RelativeLayout) headerView.findViewById(R.id.to_deal_add_request);
        classRosterLayout = (RelativeLayout) headerView.findViewById(R.id.class_rosterlist);
        groupListLayout = (RelativeLayout) headerView.findViewById(R.id.goup_list);
        groupClassLayout = (RelativeLayout) headerView.findViewById(R.id.goup_class_list);
        authLayout = (RelativeLayout) headerView.findViewById(R.id.linear_auth_list);
        dialogAlphabet = (TextView) view.findViewById(R.id.dialog_alphabet);
        fakeSearchText = (DrawableCenterTextView) headerView.findViewById(R.id.fake_search_text2);
        authMsgMark = (TextView) headerView.findViewById(R.id.mark4AuthMsg);
        addRequestLayout.setOnClickListener(clickListener);
        classRosterLayout.setOnClickListener(clickListener);
        groupListLayout.setOnClickListener(clickListener);
        groupClassLayout.setOnClickListener(clickListener);
        authLayout.setOnClickListener(clickListener);
        headerView.findViewById(R.id.tv_orglist).setOnClickListener(clickListener);
        // Sets the org entry's visibility from the local database when the view is created.
        // fetchOrgList applies the same rule again after a load result.
        List<OrgEntry> list = DatabaseManager.orgDao.queryOrgs("-1");
        if ((list == null) || (list.size() <= 0)) {
            headerView.findViewById(R.id.tv_orglist).setVisibility(View.GONE);
        } else {
            if (list.size() == 1) {
                if ("8".equals(list.get(0).type)) {
                    headerView.findViewById(R.id.tv_orglist).setVisibility(View.GONE);
                } else {
                    headerView.findViewById(R.id.tv_orglist).setVisibility(View.VISIBLE);
                }
            } else {
                headerView.findViewById(R.id.tv_orglist).setVisibility(View.VISIBLE);
            }
        }
        fakeSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchForAllAct.startWithKeyword(getActivity(), 0, FriendListPresenter.TYPE_GROUPS, null);
            }
        });
        comparator = new ContactComparator();
        // Any change of scroll state, including a return to idle, hides the letter overlay.
        contactList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                messageHandler.obtainMessage(16).sendToTarget();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        //某个字母的第一次出现的索引位置
        sideBar.setTextView(dialogAlphabet);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's first character is used as the section. When no contact
                // matches, -1 leaves the list where it is.
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    contactList.setSelection(position);
                }
            }
        });
        // Runs the first load by calling the subscriber directly with a fresh event.
        showContactList(new PayloadTypes.ContactListRefresh());
    }

    @Subscribe
    public void setRemarkSuccess(NamePair namePair) {
        // Same reload as DeleteFriendSuccess, but without deleting any row.
        ClientRequestManager.clientContext.getContactManager().contacts.clear();
        ClientRequestManager.clientContext.getContactManager().contacts = DatabaseManager.userDao.loadAllUsers();
        contactAdapter.contacts = ClientRequestManager.clientContext.getContactManager().contacts;
        contactAdapter.notifyDataSetChanged();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment becomes visible after its views exist. It hides the overlay
        // and installs the title bar's right-click listener again each time.
        if ((isVisibleToUser) && (titleBar != null)) {
            if (dialogAlphabet != null) {
                dialogAlphabet.setVisibility(View.INVISIBLE);
            }
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (IMEContactController.this.moreDialog == null)
                        IMEContactController.this.moreDialog = DialogFactory.createChatListMoreDialog(IMEContactController.this.getActivity());
                    IMEContactController.this.moreDialog.show();
                }
            });
            return;
        }
    }

    @Subscribe
    public void showContactList(PayloadTypes.ContactListRefresh event) {
        // The rebuild is posted, so the list and adapter are changed on messageHandler's looper
        // thread even when the event comes from another thread.
        messageHandler.post(new Runnable() {
            public void run() {
                List<UserInfo> list = ClientRequestManager.clientContext.getContactManager().getSortedContacts();
                // A null list, or a fragment no longer attached to an activity, skips the refresh.
                if ((list == null) || (IMEContactController.this.getActivity() == null)) return;
                if (IMEContactController.this.contactAdapter == null) {
                    IMEContactController.this.contactAdapter = new ContactAdapter(IMEContactController.this.getActivity(), IMEContactController.this.messageHandler);
                }
                IMEContactController.this.contactAdapter.contacts = list;
                // The adapter is set only once. Later refreshes swap its list and notify.
                if (IMEContactController.this.contactList.getAdapter() == null)
                    IMEContactController.this.contactList.setAdapter(IMEContactController.this.contactAdapter);
                IMEContactController.this.contactAdapter.notifyDataSetChanged();
            }
        });

    }

    @Subscribe
    public void syncContactWithServer(PayloadTypes.MarkerTwo event) {
        // The fetch runs on the application's thread pool rather than the thread that delivered
        // the event.
        ApplicationC.threadPool.execute(new Runnable() {
            public void run() {
                new ContactSync().fetchUserList();
            }
        });

    }

    @Subscribe
    public void updateAuthMsg(BoolFlag event) {
        // Only true is stored. A false event hides the mark but leaves any stored flag as it was,
        // so the next onResume shows the mark again if the flag was set earlier.
        if (event.enabled) {
            PreferencesManager.getInstance().putBoolean(ClientRequestManager.clientContext.loginInfo.user.getJid() + "hasNewAuthMsg", true);
        }
        if (authMsgMark != null)
            authMsgMark.setVisibility(event.enabled ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void updateUserName(ContactEvents.ContactEvent contactEvent) {
        if ((this.contactAdapter == null) || (this.contactAdapter.contacts == null) || (contactEvent.contact == null))
            return;
        ContactInfo contactInfo = contactEvent.contact;
        int i = 0;
        int size;
        // Size is read again on each pass. The loop keeps going after a match, so every entry with
        // that JID is updated.
        while (true) {
            size = this.contactAdapter.contacts.size();
            if (i >= size)
                break;
            // An entry is updated when its JID matches and its username or nickname differs. The
            // username is always overwritten, but the nickname only when the event's nickname is
            // non-empty. For example, stored "a"/"n" with event "a"/"" matches because the
            // nicknames differ, keeps nickname "n", and still triggers a redraw.
            if (this.contactAdapter.contacts.get(i).user.getJid().equals(contactInfo.jid)
                    && (!this.contactAdapter.contacts.get(i).user.getUsername().equals(contactInfo.username) || !
                    this.contactAdapter.contacts.get(i).user.getNickname().equals(contactInfo.nickname))) {
                this.contactAdapter.contacts.get(i).user.setUsername(contactInfo.username);
                if (!TextUtils.isEmpty(contactInfo.nickname))
                    this.contactAdapter.contacts.get(i).user.setNickname(contactInfo.nickname);
                // A redraw is requested for each entry that is updated.
                this.contactAdapter.notifyDataSetChanged();
            }
            ++i;
        }
    }
}
