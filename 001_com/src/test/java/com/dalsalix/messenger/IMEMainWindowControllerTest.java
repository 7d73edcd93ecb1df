package com.dalsalix.messenger;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.services.BackendService;
import com.dalsalix.messenger.ui.LauncherAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.webact.UpdateTitleBarEvent;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;
import unnamed.ConfigManager2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IMEMainWindowControllerTest {
    private ActivityController<IMEMainWindowController> window;

    @After
    public void tearDown() {
        if (window != null) {
            window.pause().stop().destroy();
        }
    }

    @Test
    public void startsTheBackgroundServiceAndAPageShowsOrHidesTheTabBar() {
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        IMEMainWindowController main = window.get();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(BackendService.class.getName(), service.getComponent().getClassName());
        assertNotNull(MessageNotifyer.instance);

        View tabBar = main.findViewById(R.id.main_tab_bar);
        ConfigManager2.getProvider().post(new UpdateTitleBarEvent(false));
        assertEquals(View.GONE, tabBar.getVisibility());
        ConfigManager2.getProvider().post(new UpdateTitleBarEvent(true));
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }

    @Test
    public void launcherOpensTheMainWindowWhenASessionIsSaved() {
        PreferencesManager.getInstance().putBoolean("hasGuide", true);
        AccountPrefs.getInstance().putPref("ind", "8wa65wsdwer3Kteacher18wa65wsdwer3Kpayload");
        LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IMEMainWindowController.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInItShowsTheFourTabs() throws Exception {
        StandInServer server = StandInServerSetup.start();
        try {
            server.state.addAccount("bob", "bob-pw", "Bob");
            assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
            window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
            LinearLayout tabBar = (LinearLayout) window.get().findViewById(R.id.main_tab_bar);
            String[] labels = {"消息", "通讯录", "首页", "我"};
            assertEquals(labels.length, tabBar.getChildCount());
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], ((TextView) tabBar.getChildAt(i).findViewById(R.id.main_tab_label)).getText().toString());
            }
            // A tap on a tab shows its page.
            ViewPager pager = (ViewPager) window.get().findViewById(R.id.main_pager);
            tabBar.getChildAt(3).performClick();
            assertEquals(3, pager.getCurrentItem());
            assertTrue(tabBar.getChildAt(3).findViewById(R.id.main_tab_label).isSelected());
        } finally {
            window.pause().stop().destroy();
            window = null;
            StandInServerSetup.stop(server);
        }
    }
}
