package com.dalsalix.messenger.ali.demo;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertTrue;

/**
 * The payment demo screen: it orders for a fixed demo account, which the stand-in server refuses
 * as no account of its own (the web page's payment, WebViewJSTest, is the one that pays).
 */
@RunWith(RobolectricTestRunner.class)
public class PayDemoActivityTest {
    private StandInServer server;
    private ActivityController<PayDemoActivity> controller;
    private PayDemoActivity screen;

    @Before
    public void open() throws Exception {
        server = StandInServerSetup.start();
        controller = Robolectric.buildActivity(PayDemoActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void close() throws Exception {
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void theDemoOrderForAnAccountTheServerDoesNotHaveIsRefused() throws Exception {
        screen.findViewById(R.id.pay_create_order).performClick();
        StandInServerSetup.waitFor("the refusal", () -> "买家不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.payments.orders.isEmpty());
    }
}
