package com.dalsalix.messenger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.services.DaemonCService;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.ui.contact.IMEContactController;
import com.dalsalix.messenger.ui.conversation.IMEConversationController;
import com.dalsalix.messenger.ui.personal.IMEPersonalController;
import com.dalsalix.messenger.ui.webact.UpdateTitleBarEvent;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import homepage.frag.HomePageFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ConversationItem;
import unnamed.MessageModels;
import unnamed.PluginManager;
import unnamed.TimedId;
import unnamed.TitleBar;

/**
 * The main window: the tabs (conversations, contacts, apps/home, me) in a pager over a tab bar.
 * The pager hands each tab its setUserVisibleHint, on which the tabs set their title bars. The
 * conversation tab carries the unread badge.
 */
public class IMEMainWindowController extends BaseFragmentAct {
    private ViewPager pager;
    private LinearLayout tabBar;
    private final List<Fragment> tabs = new ArrayList<>();
    private TextView unreadBadge;
    private long unreadCount;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_window);
        pager = (ViewPager) findViewById(R.id.main_pager);
        tabBar = (LinearLayout) findViewById(R.id.main_tab_bar);

        // The tabs: the conversation list (with the unread badge), contacts, home and me.
        unreadBadge = addTab(new IMEConversationController(), R.string.main_tab_conversation);
        addTab(new IMEContactController(), R.string.main_tab_contact);
        addTab(new HomePageFragment(), R.string.main_tab_home);
        addTab(new IMEPersonalController(), R.string.main_tab_personal);

        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            private Fragment primary;
            private boolean primaryShown;

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                if (object != primary) {
                    primary = (Fragment) object;
                    primaryShown = primary.getView() != null;
                }
            }

            /**
             * The pager marks its first page visible before the page has a view, and the tabs set
             * their title bars only once they have one: such a page is marked again when it has.
             */
            @Override
            public void finishUpdate(ViewGroup container) {
                super.finishUpdate(container);
                if (primary != null && !primaryShown && primary.getView() != null) {
                    primaryShown = true;
                    primary.setUserVisibleHint(true);
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);

        MessageNotifyer.init(getApplicationContext());
        startService(new Intent(this, BackendService.class));
        startService(new Intent(this, DaemonCService.class));
        // the plug-ins the app ships, as the older sign-in loaded them: a homework message opens the school feed's detail
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                PluginManager.loadPlugins(false);
            }
        });
    }

    /**
     * Adds a tab to the pager and the tab bar; returns the tab's badge.
     */
    private TextView addTab(Fragment fragment, int labelRes) {
        final int position = tabs.size();
        tabs.add(fragment);
        View tab = LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
        ((TextView) tab.findViewById(R.id.main_tab_label)).setText(labelRes);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position, false);
            }
        });
        tabBar.addView(tab);
        return (TextView) tab.findViewById(R.id.main_tab_badge);
    }

    /** The title bar above the tabs that an older page of the window (NearByFragment) sets up, made when first asked. */
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            titleBar = new TitleBar(this);
            titleBar.attach();
        }
        return titleBar;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).findViewById(R.id.main_tab_label).setSelected(i == position);
        }
    }

    private void showUnreadCount() {
        if (unreadBadge == null) {
            return;
        }
        if (unreadCount > 0) {
            unreadBadge.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }
    }

    /**
     * The conversations changed: the badge shows the unread messages of all conversations plus
     * the unread notices of the app entry.
     */
    @Subscribe
    public void onUnreadChanged(MessageModels.TextHolder event) {
        long count = ApplicationC.extraUnreadCount;
        for (ConversationItem item : ClientRequestManager.clientContext.getSessionState().conversationManager.getConversations()) {
            count += item.unreadCount;
        }
        unreadCount = count;
        showUnreadCount();
    }

    /**
     * A conversation was opened from the list: its unread messages (the event's timestamp) are
     * read now.
     */
    @Subscribe
    public void onConversationOpened(TimedId event) {
        unreadCount = Math.max(0, unreadCount - event.timestamp);
        showUnreadCount();
    }

    /**
     * A web page in a tab asks to show or hide the tab bar.
     */
    @Subscribe
    public void onUpdateTitleBar(UpdateTitleBarEvent event) {
        tabBar.setVisibility(event.mIsShowTitleBar ? View.VISIBLE : View.GONE);
    }
}
