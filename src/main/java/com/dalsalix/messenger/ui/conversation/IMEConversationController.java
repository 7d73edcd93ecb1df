/*
 * Shows the conversation list beneath a header row of app entries, with a pull-to-refresh frame
 * and a title that follows the connection state. Conversations come from the session's
 * conversation manager. Each ConversationListChanged, new-message or group-deletion event copies
 * them into the shared conversations list that the adapter displays, and list-change events also
 * end the refresh spinner. App entries come either from a JSON string stored in preferences under
 * the account JID, written by saveAppListInfoToLocal and read by loadAppList, or from a
 * ConversationListHolder event. Both paths keep only position-1 entries and rebuild the header
 * through showAppList. onCreateView must inflate the header before onViewCreated attaches it, and
 * the receiver registered in onCreate is removed in onDestroy.
 */
package com.dalsalix.messenger.ui.conversation;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.search.SearchForAllAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.DevUtilC;
import com.dalsalix.messenger.utils.NetworkUtilC;
import com.dalsalix.messenger.widget.cubeptr.header.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;
import com.dalsalix.xmpp.R;

import homepage.widget.TitleBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.AppEntry;
import unnamed.AppVersionUtil;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.ConversationListHolder;
import unnamed.DialogFactory;
import unnamed.FriendListPresenter;
import unnamed.ImageLoader2;
import unnamed.LoginOutEvent;
import unnamed.Logger2;
import unnamed.MessageModels;
import unnamed.NameHolder;
import unnamed.RpcClient3;
import com.squareup.otto.Subscribe;
import unnamed.UserSyncer;
import unnamed.ValueHolder;

public class IMEConversationController extends BaseFrag implements View.OnClickListener {
    private ListView listView;
    private ConversationAdapter adapter;
    private View headerView;
    LinearLayout appHeaderLayout;
    private Dialog moreDialog;
    private TitleBarLayout titleBar;
    private View searchView;
    /**
     * A single list instance shared with adapter.items once it is assigned. Every refill clears
     * and refills it in place, so when loginOutEvent clears adapter.items it empties this list as
     * well.
     */
    private List<ConversationItem> conversations;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * A broadcast with the REFRESH_APPLIST action makes the header reload from the stored JSON;
     * any other action is ignored.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dalsalix.messenger.ui.conversation.IMEConversationController.REFRESH_APPLIST".equals(intent.getAction())) {
                loadAppList();
            }
        }
    };

    @Subscribe
    public void loginOutEvent(LoginOutEvent event){
    	// adapter.items is normally the conversations list, so both are emptied. The rows stay
    	// blank until the next list event refills them.
    	if(adapter!=null&&adapter.items!=null){
            adapter.items.clear();
            adapter.notifyDataSetChanged();
    	}
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleBar = (TitleBarLayout) view.findViewById(R.id.titlebar_layout);
        this.titleBar.init();
        this.searchView = view.findViewById(R.id.include_search);
        this.searchView.setOnClickListener(this);
        this.refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptrheader_list_view_frame);
        this.listView = (ListView) view.findViewById(R.id.chat_list_v);


        // headerView already exists because onCreateView, which inflates it, runs before
        // onViewCreated. It is added before any adapter is set; the adapter is set later, in the
        // runnable posted by showConversationList.
        appHeaderLayout = (LinearLayout) this.headerView.findViewById(R.id.linearHeaderConversation);
        listView.addHeaderView(this.headerView);

        conversations = new ArrayList<>();
        initRefreshHeader();
        // Called directly rather than through the bus. It creates the adapter and fills the list
        // from the current session data, and its finishRefresh call has no effect while no refresh
        // is running.
        showConversationList(new MessageModels.ConversationListChanged());
        // The header is drawn from the stored JSON first; then the version and location report is
        // sent on the pool thread.
        loadAppList();
        requestAppList();
    }

    /**
     * Acts only while the fragment is visible and its title bar exists. connectionState 3 gives a
     * connecting title when the network is up and a disconnected title when it is not, and 4 gives
     * the disconnected title. State 5 gives the getting title only when the passed state holds 6,
     * and the settings_notify_message title otherwise. Any other value leaves the title unchanged.
     * The argument is read only in the 5 case, and a null from setUserVisibleHint takes its else
     * branch.
     */
    private void updateTitleByState(final ValueHolder state) {
        if (!getUserVisibleHint() || titleBar==null) {
            return;
        }
        if (RpcClient3.connectionState.value == 3) {
            if (NetworkUtilC.isNetworkAvailable(getActivity())) {
                titleBar.setTitle(getResources().getString(R.string.title_conversation_connectting));
            }else {
                titleBar.setTitle(getResources().getString(R.string.title_conversation_disconnect));
            }
        } else if (RpcClient3.connectionState.value == 5) {
            if (state != null && state.value == 6) {
                titleBar.setTitle(getResources().getString(R.string.title_conversation_getting));
            }else {
                titleBar.setTitle(getResources().getString(R.string.settings_notify_message));
            }
        } else if (RpcClient3.connectionState.value == 4) {
            titleBar.setTitle(getResources().getString(R.string.title_conversation_disconnect));
        }

    }

    /**
     * Removes every entry whose position is not 1 (the conversation header) from the given list
     * itself and returns that list.
     * Null yields a new empty list.
     */
    private List<AppEntry> filterAppList(List<AppEntry> pendingList) {
        if (pendingList != null) {
            // Removing through the iterator lets the list shrink during the loop without a
            // ConcurrentModificationException. For positions 1, 2, 1 the list keeps the two
            // entries with position 1.
            Iterator<AppEntry> iterator = pendingList.iterator();
            while (iterator.hasNext()) {
                AppEntry entry = iterator.next();
                if (entry.position != 1) {
                    iterator.remove();
                }
            }
        } else {
            pendingList = new ArrayList<>();
        }
        return pendingList;
    }

    /**
     * 每天九点后若上次阅读时间不在今天九点之后，则标记显示每日资讯
     */
    private void scheduleDailyNotice() {
        // Once the flag is on, this method returns at once; it only ever turns the flag on, never
        // off.
        if (AccountPrefs.getInstance().isDailyFormation()) {
            // nothing need to do.
            return;
        }
        Calendar currentCal = Calendar.getInstance();
        Calendar todayNineOClock = Calendar.getInstance();
        todayNineOClock.set(Calendar.HOUR_OF_DAY, 9);
        todayNineOClock.set(Calendar.MINUTE, 0);
        todayNineOClock.set(Calendar.SECOND, 0);
        todayNineOClock.set(Calendar.MILLISECOND, 0);
        // Before 9:00 today nothing happens. After 9:00, the flag is set unless the last read
        // falls strictly between today 9:00 and tomorrow 9:00. For example, at 10:00 a last read
        // from yesterday at 20:00 sets the flag, while a read today at 9:30 does not. A read at
        // exactly 9:00:00.000 is not strictly after 9:00, so it also sets the flag.
        if (currentCal.getTimeInMillis() > todayNineOClock.getTimeInMillis()) {
            long lastReadTime = AccountPrefs.getInstance().getLastReadTime();
            // Zero means no read time was ever stored, and it is treated like an old read.
            if (lastReadTime != 0) {
                Calendar tomorrowNineOClock = Calendar.getInstance();
                tomorrowNineOClock.set(Calendar.HOUR_OF_DAY, 9);
                tomorrowNineOClock.set(Calendar.MINUTE, 0);
                tomorrowNineOClock.set(Calendar.SECOND, 0);
                tomorrowNineOClock.set(Calendar.MILLISECOND, 0);
                tomorrowNineOClock.add(Calendar.DAY_OF_MONTH, 1);
                if (lastReadTime > todayNineOClock.getTimeInMillis() && lastReadTime < tomorrowNineOClock.getTimeInMillis()) {
                    // nothing need to do.
                } else {
                    AccountPrefs.getInstance().setDailyFormation(true);
                    // Rebuilding the header lets showAppList show the daily information dot from
                    // the new flag value.
                    loadAppList();
                }
            } else {
                AccountPrefs.getInstance().setDailyFormation(true);
                loadAppList();
            }
        }
    }

    private void initRefreshHeader() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        final PtrFrameLayout.LayoutParams refreshHeaderParams = new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(refreshHeaderParams);
        // Adds 15 dp above and 10 dp below the header content.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setUp(this.refreshLayout);
        this.refreshLayout.setHeaderView(header);
        this.refreshLayout.addPtrUIHandler(header);
        // The header stays visible while the sync runs, until finishRefresh calls refreshComplete.
        this.refreshLayout.setKeepHeaderWhenRefresh(true);
        this.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list content cannot scroll further up, so pulling in
                // the middle of the list just scrolls it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The sync runs on the pool thread. The spinner is stopped only by finishRefresh,
                // which runs when a ConversationListChanged or ConversationListLoaded event reaches this fragment.
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        ClientRequestManager.clientContext.userStore.refresh();
                    }
                });
            }
        });
    }

    private void loadAppList(){
        // The stored JSON is keyed by the logged-in account's JID, so each account has its own app
        // list. An empty or missing value leaves the header as it is.
        String appListInfo = AccountPrefs.getInstance().getStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid());
        if(!TextUtils.isEmpty(appListInfo)){
            UserSyncer userSyncer = new UserSyncer();
            try {
                // Malformed JSON is printed and swallowed, and a null parse result is skipped; in
                // both cases the current header rows stay in place.
                List<AppEntry> appEntries = userSyncer.parseMenuItems(JSONArrayInstrumentation.init(appListInfo));
                if (appEntries != null) {
                    showAppList(filterAppList(appEntries));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void finishRefresh() {
        if (this.refreshLayout != null) {
            // refreshComplete runs 500 ms after the list event. The null check covers events that
            // arrive before onViewCreated has found the frame.
            this.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IMEConversationController.this.refreshLayout.refreshComplete();
                }
            }, 500);
        }
    }

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the fragment. showConversationList and showUnReadConversionList post their work
     * through it. It is also passed to the adapter, and message 100 triggers a redraw; other
     * message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here so that onViewCreated, which always runs after onCreateView, can attach it
        // as a list header.
        headerView = inflater.inflate(R.layout.header_conversation, null);
        return inflater.inflate(R.layout.frag_conversation_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        getActivity().unregisterReceiver(refreshReceiver);
        // The list's adapter registers itself on the event bus when the first list is shown.
        if (adapter != null) {
            ConfigManager2.getProvider().unregister(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter("com.dalsalix.messenger.ui.conversation.IMEConversationController.REFRESH_APPLIST");
        // Registered with the activity for the fragment's whole life, from onCreate until
        // onDestroy.
        getActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    @Subscribe
    public void onRpcStateChange(final ValueHolder state) {
        Logger2.log("更新rpc状态===============");
        // Any ValueHolder posted on the bus recomputes the title; its value is used only when the
        // connection state is 5.
        updateTitleByState(state);
    }

    /**
     * 在后台上报版本号等信息以请求appList
     */
    void requestAppList() {
        // Runs on the pool thread and sends the app version name, the stored latitude and
        // longitude, and a fixed client identifier. Nothing here waits for or handles a reply.
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                UserSyncer userSyncer = new UserSyncer();
                userSyncer.reportAppInfo(AppVersionUtil.getVersionName(getActivity()),
                        ApplicationC.latitude,
                        ApplicationC.longitude,
                        "com.dalsalix.xmpp");
            }
        });
    }

    /**
     * 显示应用列表
     *
     * @param apps
     */
    public void showAppList(List<AppEntry> apps) {
        // A null or empty list keeps the current rows. Otherwise every row is removed and rebuilt
        // in list order, each from a freshly inflated item layout.
        if (appHeaderLayout != null && apps != null && apps.size() > 0) {
            appHeaderLayout.removeAllViewsInLayout();
            for (final AppEntry app : apps) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_head_conversation, null);
                ImageView appIcon = (ImageView) convertView.findViewById(R.id.avatar);
                final TextView appTitle = (TextView) convertView.findViewById(R.id.tv_app_name);
                TextView appDescription = (TextView) convertView.findViewById(R.id.tv_app_introduce);
                final TextView count = (TextView) convertView.findViewById(R.id.count);// 未读通知条数
                final ImageView ivDailyInfo = (ImageView) convertView.findViewById(R.id.iv_daly_infor);//每日教育资讯小红点显示

                appTitle.setText(TextUtils.isEmpty(app.name) ? "" : app.name);
                appDescription.setText(TextUtils.isEmpty(app.note) ? "" : app.note);
                if (!TextUtils.isEmpty(app.icon)) {
                    ImageLoader2.getInstance().displayImage(app.icon, appIcon);
                }

                // The imeEntry query parameter of the entry URL decides the badge and the extra
                // link parameters. Uri.parse throws on a null url.
                Uri uri = Uri.parse(app.url);
                String imeEntry = uri.getQueryParameter("imeEntry");
                // For the daily information entry, the red dot shows only while the flag set by
                // scheduleDailyNotice is on. Other entries keep the layout's default visibility.
                if ("每日教育资讯".equals(app.name)) {
                    if (AccountPrefs.getInstance().isDailyFormation()) {
                        ivDailyInfo.setVisibility(View.VISIBLE);
                    } else {
                        ivDailyInfo.setVisibility(View.GONE);
                    }
                }
                // The receive-notification entry shows its num as a badge, hidden at zero, and
                // stores it in ApplicationC.extraUnreadCount before posting a TextHolder. A
                // failing post is only printed, and the row is still built.
                if ("receiveNotifyList".equals(imeEntry)) {
                    if (app.num != 0) {
                        count.setVisibility(View.VISIBLE);
                        count.setText(String.valueOf(app.num));
                    } else {
                        count.setVisibility(View.GONE);
                    }
                    ApplicationC.extraUnreadCount = app.num;
                    try {
                        ConfigManager2.getProvider().post(new MessageModels.TextHolder());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Uri uri = Uri.parse(app.url);
                        String imeEntry = uri.getQueryParameter("imeEntry");
                        String appendUrl = app.url;
                        // For both notification entries, the session xsid, account JID, channel,
                        // client version, device model without spaces, OS and device id are
                        // appended as '&' pairs. The URL already has a query, because imeEntry was
                        // read from it. If the version lookup throws, only that pair is left out.
                        if ("receiveNotifyList".equals(imeEntry) || "sendNotifyList".equals(imeEntry)) {
                            StringBuffer sb = new StringBuffer();
                            sb.append("&imeXsid=" + ClientRequestManager.clientContext.loginInfo.xsid);
                            sb.append("&imeJid=" + ClientRequestManager.clientContext.loginInfo.account.getJid());
                            sb.append("&imeRole=" + ApplicationC.channel);
                            try {
                                sb.append("&imeClientVersion=" + DevUtilC.getVersionName(getActivity()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            sb.append("&imeDevice=" + Build.MODEL.replace(" ", ""));
                            sb.append("&imeDeviceOs=Android");
                            sb.append("&imeDeviceId=" + DevUtilC.getPhoneDeviceID(getActivity()));
                            appendUrl = app.url + sb.toString();
                        }
                        // Both branches open the web view with the same link and flags. An entry
                        // with a title also passes that title for the page.
                        if (TextUtils.isEmpty(app.title)) {
                            intent.putExtra("link_url", appendUrl + "&titlebarVisible=1");
                            if ("receiveNotifyList".equals(imeEntry)) {
                                intent.putExtra("from_receive_notify", true);
                            }
                            if ("每日教育资讯".equals(app.name)) {
                                intent.putExtra("from_receive_zixun", true);
                            }
                            intent.setClass(getActivity(), WebViewActivity.class);
                        } else {
                            intent.putExtra("link_url", appendUrl + "&titlebarVisible=1");
                            if ("receiveNotifyList".equals(imeEntry)) {
                                intent.putExtra("from_receive_notify", true);
                            }
                            if ("每日教育资讯".equals(app.name)) {
                                intent.putExtra("from_receive_zixun", true);
                            }
                            intent.setClass(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", app.title);
                        }
                        startActivity(intent);
                    }
                });

                this.appHeaderLayout.addView(convertView);
            }
        }
    }

    @Subscribe
    public void showConversationAppList(ConversationListHolder list) {
        // The filter removes the non-header entries from the event's own list.
        if (list != null && list.apps != null) {
            showAppList(filterAppList(list.apps));
        }
    }

    /**
     * 收到新消息后刷新会话列表
     */
    @Subscribe
    public void addNewMessagePacketNotify(MessageModels.PacketRef packetRef) {
        // Ignored until showConversationList has created the adapter. An empty result keeps the
        // previous rows, so this handler never clears the list.
        if (adapter != null) {
            final List<ConversationItem> latest = ClientRequestManager.clientContext.getSessionState().conversationManager.getConversations();
            if (latest.size() != 0) {
                conversations.clear();
                // Copied into the existing conversations instance, so adapter.items keeps pointing
                // at the same list.
                conversations.addAll(new ArrayList<>(latest));
                adapter.items = conversations;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除群组成功后，从会话列表中移除该群组
     */
    @Subscribe
    public void delGroupSuccess(MessageModels.TitleHolder event) {
        if (event != null) {
            // Removes from the session's conversation cache every item whose other id equals
            // event.title, then rebuilds the list from the conversation manager.
            if (ClientRequestManager.clientContext.getSessionState().conversationCache.items != null) {
                Iterator<ConversationItem> itemIterator = ClientRequestManager.clientContext.getSessionState().conversationCache.items.iterator();
                while (itemIterator.hasNext()) {
                    ConversationItem item = itemIterator.next();
                    if (item.conversationBuilder.getOtherid().equals(event.title)) {
                        itemIterator.remove();
                    }
                }
            }
            showConversationList(new MessageModels.ConversationListChanged());
        }
    }

    @Subscribe
    public void showConversationList(MessageModels.ConversationListChanged event) {
        // Every list change ends a running pull-to-refresh; this is how the sync started by
        // onRefreshBegin gets its spinner stopped.
        finishRefresh();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The adapter is created once, on the first list event, and reused after that.
                if (adapter == null) {
                    adapter = new ConversationAdapter(getActivity(), handler);
                    listView.setAdapter(adapter);
                }
                final List<ConversationItem> latest = ClientRequestManager.clientContext.getSessionState().conversationManager.getConversations();
                // An empty manager list leaves the rows as they are. Otherwise the adapter is set
                // on the list view again and notified, and a TextHolder is posted on the bus.
                if (latest.size() != 0) {
                    conversations.clear();
                    conversations.addAll(new ArrayList<>(latest));
                    adapter.items = conversations;
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    ConfigManager2.getProvider().post(new MessageModels.TextHolder());
                }
            }
        });
    }

    @Subscribe
    public void showUnReadConversionList(MessageModels.ConversationListLoaded event) {
        finishRefresh();
        // With a missing or empty cache, only the spinner is stopped.
        if(ClientRequestManager.clientContext.getSessionState().conversationCache.items != null && ClientRequestManager.clientContext.getSessionState().conversationCache.items.size() != 0){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each cached item loads its unread count on the handler's thread. An
                        // exception stops the remaining items, but ConversationListChanged is
                        // still posted, and the list redraws through showConversationList.
                        for (ConversationItem item : ClientRequestManager.clientContext.getSessionState().conversationCache.items) {
                            item.loadUnreadCount();
                        }
                    }catch(Exception e){
                    	e.printStackTrace();
                    }
                    ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_search:
                // Only the search bar is handled; clicks on other views do nothing here.
                SearchForAllAct.startWithKeyword(getActivity(), 0, FriendListPresenter.TYPE_GROUPS, null);
                break;
        }
    }

    /**
     * 保存app列表信息到本地
     */
    @Subscribe
    public void saveAppListInfoToLocal(NameHolder nameHolder){
        if(nameHolder!=null){
            // The userId field carries the app-list JSON, stored under the account JID, which is
            // the same key loadAppList reads. The header reloads right away only when it has no
            // rows yet; otherwise the new data appears on the next loadAppList call.
            AccountPrefs.getInstance().putStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid(),nameHolder.userId);
            if(appHeaderLayout.getChildCount()==0){
                AccountPrefs.getInstance().putStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid(),nameHolder.userId);
                loadAppList();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onViewCreated, when titleBar is still null and nothing happens. Otherwise
        // the title is reset, and updateTitleByState may then replace it based on the connection
        // state.
        if (isVisibleToUser && titleBar!=null) {
            titleBar.setTitle(getResources().getString(R.string.title_conversation_normal));
            this.titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more dialog is built on the first tap and reused on later taps.
                    if (IMEConversationController.this.moreDialog == null) {
                        IMEConversationController.this.moreDialog = DialogFactory.createChatListMoreDialog(IMEConversationController.this.getActivity());
                    }
                    IMEConversationController.this.moreDialog.show();
                }
            });
            updateTitleByState(null);
            // The daily notice check runs again each time the fragment becomes visible.
            scheduleDailyNotice();
        }
    }
}
