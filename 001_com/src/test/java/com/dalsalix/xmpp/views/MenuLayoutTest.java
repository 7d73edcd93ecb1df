package com.dalsalix.xmpp.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuItem2;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuResultEvent;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuResultStatus;
import com.dalsalix.xmpp.controllers.message.sendpanel.SubmenuRequest;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import roboguice.RoboGuice;
import roboguice.activity.RoboFragmentActivity;
import unnamed.BareJid;
import unnamed.MainThreadDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A public account's menu (MenuLayout) in a screen: its entries, a submenu opened, an entry asked
 * of the account, the account's failed answer told.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuLayoutTest {
    private final List<SubmenuRequest> asked = new ArrayList<SubmenuRequest>();

    @Subscribe
    public void onAsked(SubmenuRequest request) {
        asked.add(request);
    }

    @Test
    public void anEntryIsAskedOfTheAccountAndAFailedAnswerIsTold() {
        ActivityController<RoboFragmentActivity> host = Robolectric.buildActivity(RoboFragmentActivity.class).setup();
        FrameLayout panel = new FrameLayout(host.get());
        panel.setId(R.id.menu_panel);
        MenuLayout menu = new MenuLayout(host.get());
        panel.addView(menu);
        host.get().setContentView(panel);
        RoboGuice.getInjector(host.get()).getInstance(BackgroundBus.class).register(this);

        MenuItem2 news = new MenuItem2("News", "menu", "news");
        news.getSubItems().add(new MenuItem2("This week", "click", "news_week"));
        LinkedList<MenuItem2> items = new LinkedList<MenuItem2>();
        items.add(news);
        items.add(new MenuItem2("Timetable", "click", "timetable"));
        BareJid account = BareJid.parse("school.news@chatapp.example");
        menu.setBareJID(account);
        menu.setMenuItems(items);
        // two entries and a line between them
        assertEquals(3, menu.getChildCount());
        assertEquals("News", ((TextView) menu.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, menu.getChildAt(0).findViewById(R.id.arrow).getVisibility());

        menu.getChildAt(0).performClick();
        assertTrue(menu.popupWindow.isShowing());
        ((android.view.ViewGroup) menu.popupWindow.getContentView().findViewById(R.id.submenu_items)).getChildAt(0).performClick();
        assertEquals(1, asked.size());
        assertEquals("news_week", asked.get(0).key);
        assertEquals(account, asked.get(0).bareJid);

        MenuResultEvent answer = new MenuResultEvent();
        answer.bareJid = account;
        answer.status = MenuResultStatus.ERROR;
        MainThreadDispatcher.getInstance().post(answer);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        host.pause().stop().destroy();
    }
}
