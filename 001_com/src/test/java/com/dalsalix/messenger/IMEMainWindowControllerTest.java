package com.dalsalix.messenger;

import android.content.Intent;
import android.view.View;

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

import unnamed.ConfigManager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
