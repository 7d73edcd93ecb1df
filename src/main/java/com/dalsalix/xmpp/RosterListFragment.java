/*
 * Shows the contact roster as a letter-indexed list whose header holds a search box and a set of
 * shortcut entries. onCreateView builds the view tree in code, including the container ids that
 * ListFragment looks up, and installs a PeerListAdapter with no cursor. A CursorLoader over
 * ContactJidsUri then feeds bindCursor, which sets the cursor and shows the list. Long-pressing a
 * contact offers delete or alias, and tapping one opens its profile. onResume restarts the loader
 * when the shared store's rosterChanged flag is set, and each time the tab becomes visible the
 * title bar is configured and a refresh message is queued on the RosterHandler.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.xmpp.contact.AddContactSelAct;
import com.dalsalix.xmpp.contact.DealAddRequestAct;
import com.dalsalix.xmpp.contact.ParentContactsSelAct;
import com.dalsalix.xmpp.qrcode.QRCodeCaptureActivity;
import com.dalsalix.xmpp.views.DrawableCenterTextView;
import com.dalsalix.xmpp.views.PeerInfoLayout;
import com.dalsalix.xmpp.views.QuitMenuDialog;
import com.dalsalix.xmpp.peerlist.PeerListAdapter;
import com.dalsalix.xmpp.providers.ContactJidsUri;
import com.dalsalix.xmpp.utils.DialogUtils;

import unnamed.ChatConfigManager;
import unnamed.DeleteContactEvent;
import unnamed.SetRosterResultEvent;
import unnamed.NotifyEnabledEvent;
import unnamed.PeerInfoCenter;
import unnamed.PeerInfo;
import unnamed.PreferenceStore;
import unnamed.MainTabController;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.RefreshEvent;

import za.co.immedia.pinnedheaderlistview.LettersIndexSectionListView;

public class RosterListFragment extends BaseListFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks {

    TextView groupView;

    /**
     * Created together with this fragment. refreshRoster sends it message code 2, which is the
     * only message this class sends to it.
     */
    Handler handler = new RosterHandler(this);

    /**
     * Header entries kept as fields. In onCreateView each of them is hidden but still given its
     * click listener, so making one visible is enough for it to work.
     */
    TextView orgButton;
    View divider;

    TextView parentContactsView;

    TextView verifyMessageView;
    private View parentContactsDivider;

    final void openParentContacts() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ParentContactsSelAct.class);
        startActivity(intent);
    }

    private void openProfile(BareJid bareJid) {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("bareJID", bareJid.toString());
        startActivity(intent);
    }

    final void openDealAddRequest() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), DealAddRequestAct.class);
        startActivity(intent);
    }

    /**
     * Builds a message with what set to 2 and queues it on the RosterHandler. It runs from
     * onCreateView and each time the fragment becomes visible.
     */
    private void refreshRoster() {
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    final void openRoomList() {
        Intent intent = new Intent(getActivity(), RoomListActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Called from onLoadFinished. It assumes the adapter is the PeerListAdapter set in
     * onCreateView, so the view must already have been built.
     */
    public void bindCursor(Loader loader, Cursor cursor) {
            ((PeerListAdapter) getListAdapter()).setCursor(cursor);
            try {
                // Drop stale rows below the header when the row count no longer matches the cursor
                int count = getListView().getChildCount();
                // The header occupies child 0, so count-1 is the number of row views on screen.
                // For example, the header plus 5 rows gives count 6; a cursor of 8 rows gives 5 !=
                // 8, so the 5 row views are removed and the cursor is set again. A null cursor, or
                // a list holding only the header, skips this step.
                if(cursor!=null && count>1 && count-1!=cursor.getCount()){
                    getListView().removeViewsInLayout(1, count-1);
                    ((PeerListAdapter) getListAdapter()).setCursor(cursor);
                }
            } catch (Exception e) {
                // Any failure here, such as the list view not being ready, is printed and ignored,
                // and the list is still shown below.
                e.printStackTrace();
            }
            // The list animates in only while the fragment is resumed; otherwise it appears
            // without animation.
            if (this.isResumed()) {
                this.setListShown(true);
            } else {
                this.setListShownNoAnimation(true);
            }
    }

    @Inject ChatConfigManager configManager;

    @Inject PeerInfoCenter peerInfoCenter;

    private XmppApplication xmppApp;

    Dialog menuDialog;

    /**
     * Built lazily on the first pause-notify click and reused on later clicks.
     */
    QuitMenuDialog pauseNotifyDialog;
    /**
     * Posts the delete request to the background bus; no confirmation is asked for here.
     */
    void deleteContact(BareJid bareJid){
        DeleteContactEvent deleteContactEvent = new DeleteContactEvent();
        deleteContactEvent.bareJid = bareJid;
        backgroundBus.post(deleteContactEvent);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0 must match the id restarted in onResume.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onClick(View view) {
        // The more-menu dialog, if one is set, is closed before the click is acted on.
        if(menuDialog != null) {
            menuDialog.dismiss();
        }
        switch (view.getId()) {
            case R.id.scan_qr_code:
                startActivity(new Intent(getActivity(), QRCodeCaptureActivity.class));
                break;
            case R.id.create_group_chat:
                CreateGroupActivity.start(getActivity());
                break;

            case R.id.close_message_notify:
                // When notifications are paused, the click posts NotifyEnabledEvent to turn them
                // back on. Otherwise it shows the pause choices.
                if (PreferenceStore.getPrefs(getActivity()).getBoolean("pause_notify", false)) {
                    NotifyEnabledEvent event = new NotifyEnabledEvent();
                    backgroundBus.post(event);
                } else {
                    if (null == pauseNotifyDialog) {
                        pauseNotifyDialog = new QuitMenuDialog(getActivity());
                        pauseNotifyDialog.setTitle(getResources().getString(R.string.pause_notify_dialog_title));
                        pauseNotifyDialog.setItems(this.getResources().getStringArray(R.array.pause_notify_dialog_items));
                        pauseNotifyDialog.setOnItemClickListener(new PauseNotifyItemListener(this));
                    }
                    pauseNotifyDialog.show();
                }
                break;

            case R.id.contact_add:
                startActivity(new Intent(getActivity(), AddContactSelAct.class));
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The long-pressed row is either a PeerInfoLayout or contains one under the id
        // peerinfolayout. A row without one, such as the header, leads to no action.
        View v = adapterContextMenuInfo.targetView;
        PeerInfoLayout pll = null;
        if(v instanceof PeerInfoLayout){
            pll = (PeerInfoLayout) v;
        }else{
            pll = (PeerInfoLayout) v.findViewById(R.id.peerinfolayout);
        }
        PeerInfoLayout peerLayout =  pll;
        if(peerLayout!=null){
            BareJid bareJID = peerLayout.getBareJID();
            if(bareJID!=null){
                switch (item.getItemId()){
                    case R.id.menu_delete:
                        deleteContact(bareJID);
                        break;
                    case R.id.menu_alias:
                        // The alias dialog starts from the contact's current alias and is given
                        // the background bus.
                        AliasDialog aliasDialog = new AliasDialog(getActivity(),backgroundBus,bareJID,peerInfoCenter.getAlias(bareJID));
                        aliasDialog.show();
                        break;
                }
            }
        }
        // Always returns the superclass result.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Resolves the contact from the target row in the same way as onContextItemSelected.
        View peerInfoLayout = ((AdapterView.AdapterContextMenuInfo) menuInfo).targetView;
        PeerInfoLayout pll = null;
        if(peerInfoLayout instanceof PeerInfoLayout){
            pll = (PeerInfoLayout) peerInfoLayout;
        }else{
            pll = (PeerInfoLayout) peerInfoLayout.findViewById(R.id.peerinfolayout);
        }
        PeerInfoLayout peerLayout =  pll;
        if(peerLayout!=null){
            BareJid bareJID = peerLayout.getBareJID();
            if(bareJID!=null){
                menu.setHeaderTitle(peerInfoCenter.getDisplayName(bareJID, false));
                PeerInfo peerInfo = peerInfoCenter.getPeerInfo(bareJID);
                // No items are added for the single JID this line compares against. A contact with
                // no PeerInfo gets the standard menu.
                if(peerInfo == null || peerInfo.jid.toString().equals("xm_file_assistant@messenger.example")==false){
                    // Accounts whose type starts with xai get their own menu resource; every other
                    // contact that has PeerInfo gets the standard one.
                    if (peerInfo != null && peerInfo.accountType != null && peerInfo.accountType.startsWith("xai")) {
                        getActivity().getMenuInflater().inflate(R.menu.roster_list_context_menu_for_xai, menu);
                    }else{
                        getActivity().getMenuInflater().inflate(R.menu.roster_list_context_menu, menu);
                    }
                }
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Ignores id and args. Excludes roster rows whose category is xai_publisher, passed as a
        // bound selection argument, and sorts by bare JID ascending.
        return new CursorLoader(getActivity(),ContactJidsUri.CONTENT_URI,null,"roster.category!=?",new String[]{"xai_publisher"},"roster.bare_jid ASC");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container must be non-null, because its context is used to build the views here.
        Context context = container.getContext();
        System.currentTimeMillis();
        FrameLayout localFrameLayout = new FrameLayout(context);

        // 0x00ff0001..0x00ff0003 are the internal ids ListFragment looks up for its empty view, progress and list containers
        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setId(0x00ff0002);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        // The progress container starts hidden; ListFragment shows or hides it through
        // setListShown.
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);

        ProgressBar progress = new ProgressBar(context, null,
                android.R.attr.progressBarStyleLarge);
        progressContainer.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        localFrameLayout.addView(progressContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LettersIndexSectionListView lilv = new LettersIndexSectionListView( getActivity() );
        lilv.setId( R.id.letters_indexSection_listview );
        // The ids are changed before the view is returned, so ListFragment finds these inner views
        // when it looks them up after onCreateView.
        lilv.findViewById(R.id.listContainer).setId(0x00ff0003);

        lilv.findViewById( R.id.internalEmpty ).setId( 0x00ff0001 );
        localFrameLayout.addView(lilv,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Inflated with no parent, so the layout params on its XML root are not applied. This view
        // becomes the list header.
        View selectPeersFrameWithLetterIndexView = inflater.inflate(R.layout.selectpeers_frame_with_letter_index, null);
        DrawableCenterTextView fake_search_text2 = (DrawableCenterTextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.fake_search_text2);
        fake_search_text2.setHint(R.string.search_hint);
        fake_search_text2.setOnClickListener(new SearchClickListener(this));

        orgButton = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.transfer);
        orgButton.setText(R.string.orgnazition);
        orgButton.setOnClickListener(new OrganizationClickListener(this));
        // Among the header entries below, only the search box and divider6 stay visible. Every
        // entry still gets its text and listener.
        orgButton.setVisibility(View.GONE);


        divider = selectPeersFrameWithLetterIndexView.findViewById(R.id.divider2);
        divider.setVisibility(View.GONE);

        selectPeersFrameWithLetterIndexView.findViewById(R.id.subscription).setVisibility(View.GONE);
        selectPeersFrameWithLetterIndexView.findViewById(R.id.divider4).setVisibility(View.GONE);
        TextView subscriptionView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.subscription);
        subscriptionView.setText(R.string.subscription);
        subscriptionView.setOnClickListener(new SubscriptionClickListener(this));

        TextView announcementView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.announcement);
        announcementView.setText(R.string.announcement);
        announcementView.setOnClickListener(new AnnouncementClickListener(this));
        selectPeersFrameWithLetterIndexView.findViewById(R.id.announcement).setVisibility(View.GONE);

        TextView technicAssistView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.technic_assist);
        technicAssistView.setText(R.string.technic_assist);
        technicAssistView.setOnClickListener(new TechnicAssistClickListener(this));

        selectPeersFrameWithLetterIndexView.findViewById(R.id.addfriends).setVisibility(View.GONE);
        verifyMessageView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.addfriends);
        verifyMessageView.setText("验证消息");
        verifyMessageView.setOnClickListener(new VerifyMessageClickListener(this));

        selectPeersFrameWithLetterIndexView.findViewById(R.id.group).setVisibility(View.GONE);

        selectPeersFrameWithLetterIndexView.findViewById(R.id.divider5).setVisibility(View.GONE);
        groupView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.group);
        groupView.setText(R.string.ime_group);
        groupView.setOnClickListener(new GroupClickListener(this));

        TextView toDealAddRequest = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.to_deal_add_request);
        toDealAddRequest.setVisibility(View.GONE);
        toDealAddRequest.setOnClickListener(new DealAddRequestClickListener(this));

        selectPeersFrameWithLetterIndexView.findViewById(R.id.divider6).setVisibility(View.VISIBLE);
        selectPeersFrameWithLetterIndexView.findViewById(R.id.technic_assist).setVisibility(View.GONE);
        selectPeersFrameWithLetterIndexView.findViewById(R.id.divider3).setVisibility(View.GONE);
        parentContactsView = (TextView) selectPeersFrameWithLetterIndexView.findViewById(R.id.to_parent_contacts);
        parentContactsView.setOnClickListener(new ParentContactsClickListener(this));
        parentContactsView.setVisibility(View.GONE);
        parentContactsDivider = selectPeersFrameWithLetterIndexView.findViewById(R.id.divider_to_parent_contacts);

        parentContactsDivider.setVisibility(View.GONE);
        // This cast requires orgButton's parent in the header layout to be a LinearLayout. The
        // height is set even though the button is hidden.
        LinearLayout.LayoutParams transferLayoutParams = (LinearLayout.LayoutParams) orgButton.getLayoutParams();
        transferLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.roster_list_header_transfer_height);

        orgButton.setLayoutParams(transferLayoutParams);
        selectPeersFrameWithLetterIndexView.findViewById(R.id.separator).setVisibility(View.GONE);
        selectPeersFrameWithLetterIndexView.findViewById(R.id.divider).setVisibility(View.GONE);
        // The header is added before setListAdapter, which older ListView versions require for
        // headers to appear. It sits at list position 0 and carries no bare_jid tag.
        lilv.getListView().addHeaderView(selectPeersFrameWithLetterIndexView);

        lilv.setHeadLetter( "搜" );
        String[] lettersArray = getResources().getStringArray( R.array.letters_index );
        lilv.getLettersIndexSelectionBar().setLettersArray(lettersArray);
        // The same letters array feeds both the index bar and the adapter. The adapter starts with
        // no cursor until the loader delivers one, and selection is turned off.
        PeerListAdapter adapter = new PeerListAdapter(getActivity(), null, false, lettersArray, configManager);
        adapter.setIndexEnabled(true);
        adapter.selectable = false;
        setListAdapter(adapter);

        // Queues a refresh as soon as the view is built.
        refreshRoster();
        return localFrameLayout;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Only rows that carry a BareJid under the bare_jid tag open a profile. The header and
        // other untagged views do nothing, and position is ignored.
        if(v.getTag(R.id.bare_jid)!=null){
            openProfile((BareJid)v.getTag(R.id.bare_jid));
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        bindCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        ((PeerListAdapter)getListAdapter()).setCursor((Cursor) null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // rosterChanged is raised by RoomListFragment.onResume. It is cleared before the restart
        // so that a failing restart is not retried on the next resume, and any exception is
        // printed and ignored.
        if (((XmppApplication)this.getActivity().getApplication()).store.rosterChanged) {
            ((XmppApplication)this.getActivity().getApplication()).store.rosterChanged = false;
            try {
                getLoaderManager().restartLoader(0, null, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when a SetRosterResultEvent is delivered to this subscriber. An error shows a dialog,
     * success posts RefreshEvent, and a timeout shows a long toast whose failures are printed and
     * ignored. Any other result does nothing.
     */
    @Subscribe
    public void onSetRosterResult(SetRosterResultEvent event) {
        switch (event.result) {
            case ERROR:
                DialogUtils.showMessage(getActivity(), "","设置联系人信息失败了");
                break;
            case SUCCESS:
                backgroundBus.post(new RefreshEvent());
                break;
            case TIMEOUT:
                try {
                    IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(getActivity(),this.getString(R.string.profile_edit_roster_timeout), Toast.LENGTH_LONG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list view exists by the time onStart runs after onCreateView. onStop unregisters it
        // before the superclass stops, which keeps the two calls paired.
        registerForContextMenu(getListView());
    }

    @Override
    public void onStop() {
        unregisterForContextMenu(getListView());
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The host must be MainActivity. xmppApp is captured here only when the fragment
            // becomes visible.
            xmppApp = (XmppApplication)this.getActivity().getApplication();
            MainTabController tabController = ((MainActivity)getActivity()).getTabManager();
            // resetButtons runs first, so this tab's title, hidden left button and more image are
            // applied on top of a reset bar.
            tabController.resetButtons();
            tabController.setTitle(R.string.tab_contacts);
            tabController.hideLeftButton();
            tabController.setRightImage(R.drawable.ic_title_more);
            tabController.showRightImage();

            tabController.setTitleClickListener(new RosterTitleClickListener(this));

            tabController.setRightClickListener(new RosterMoreClickListener(this));
            // A roster refresh is queued each time the tab becomes visible.
            refreshRoster();
        }
    }
}
