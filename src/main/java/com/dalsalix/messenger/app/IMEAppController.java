/*
 * Shows the user's app entries as clickable rows that open a web view. Once the view exists,
 * loadAppList reads a JSON array cached under the logged-in account's JID. It parses the array
 * into AppEntry objects, keeps only those with position 2 and builds one row per entry in
 * appListLayout. Two bus events also refresh the list: one writes a new cache value and reloads
 * it, the other shows a list it carries without caching it. Both read appListLayout, so they rely
 * on onViewCreated having run.
 */
package com.dalsalix.messenger.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.AndroidUtils;
import unnamed.AppEntry;
import unnamed.ConversationListHolder;
import unnamed.ClientRequestManager;
import unnamed.ImageLoader2;
import unnamed.NameHolder;
import com.squareup.otto.Subscribe;
import unnamed.UserSyncer;

/**
 * app list window.
 */
public class IMEAppController extends BaseFrag implements View.OnClickListener {
    private LinearLayout appListLayout;

    /**
     * 从本地读取应用列表并显示
     */
    private void loadAppList() {
        // The cache key is the current account's JID, so each account keeps its own stored list.
        String storedData = AccountPrefs.getInstance().getStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid());
        if (!TextUtils.isEmpty(storedData)) {
            UserSyncer userSyncer = new UserSyncer();
            try {
                // A JSON error is only printed, and the rows already on screen stay as they are.
                List<AppEntry> appEntries = userSyncer.parseMenuItems(JSONArrayInstrumentation.init(storedData));
                if (appEntries != null) {
                    showAppList(filterAppList(appEntries));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showAppList(List<AppEntry> appEntries) {
        // A null or empty list returns before the old rows are cleared. An empty filtered result
        // therefore leaves the previous rows showing.
        if (appEntries == null || appEntries.size() == 0) return;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int minHeight = AndroidUtils.dpToPx(getActivity(), 44.0F);
        // Old rows are dropped before the new ones are added. The later addView calls request the
        // layout pass that removeAllViewsInLayout skips.
        appListLayout.removeAllViewsInLayout();
        for (final AppEntry app : appEntries) {
            View view = inflater.inflate(R.layout.item_app, null, false);
            view.setMinimumHeight(minHeight);
            TextView name = (TextView) view.findViewById(R.id.app_name);
            TextView introduce = (TextView) view.findViewById(R.id.app_introduce);
            ImageView appIcon = (ImageView)view.findViewById(R.id.app_icon);

            name.setText(app.name);
            introduce.setText(app.note);
            if (!TextUtils.isEmpty(app.icon)) {
                // With no icon URL, the row keeps whatever image the item_app layout gives it.
                ImageLoader2.getInstance().displayImage(app.icon,appIcon);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link_url", TextUtils.isEmpty(app.title) ? app.url : app.url + "&titlebarVisible=1");
                    intent.putExtra("title", (TextUtils.isEmpty(app.title) ? "" : app.title));
                    Log.e("urll:", app.url);
                    IMEAppController.this.startActivity(intent);
                }
            });
            // The height is replaced by the default_item_height dimension. The 44dp minimum set
            // above still applies to the row's content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = (int) getResources().getDimension(R.dimen.default_item_height);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appListLayout.addView(view, params);
        }
    }

    /**
     * 只保留类型为 2 的应用
     */
    private List<AppEntry> filterAppList(List<AppEntry> apps) {
        // Removes entries in place through the iterator, which avoids a
        // ConcurrentModificationException. The caller's list is changed. For example, positions
        // [1, 2, 2, 3] leave the two entries with position 2. A null list becomes a new empty
        // list.
        if (apps != null) {
            Iterator<AppEntry> iterator = apps.iterator();
            while (iterator.hasNext()) {
                AppEntry next = iterator.next();
                if (next.position != 2) {
                    iterator.remove();
                }
            }
        } else {
            apps = new ArrayList<AppEntry>();
        }
        return apps;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capplist, container,
                false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appListLayout = (LinearLayout) view.findViewById(R.id.app_list_all);
        loadAppList();
    }

    @Subscribe
    public void saveAppListInfoToLocal(NameHolder event){
        // Acts only while no rows are shown. It stores event.userId as the cached text under the
        // JID key, and loadAppList then parses that text as a JSON array.
        if( event != null && appListLayout.getChildCount() == 0) {
            AccountPrefs.getInstance().putStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid(), event.userId);
            loadAppList();
        }
    }

    /**
     * 收到应用列表后进行展示
     */
    @Subscribe
    public void showConversationAppList(ConversationListHolder event){
       // The event's list is filtered in place and shown, but it is not written to the cache.
       if( event != null && event.apps != null ){
           showAppList(filterAppList(event.apps));
       }
    }
}
