package com.dalsalix.messenger.ali.demo;

import com.alipay.sdk.app.PayTask;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.PaymentCalls;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The payment screen: an order made on the stand-in server, paid through the Alipay stand-in, and
 * the payment's result checked by the server. The stand-in pays nothing unless the test says so.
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
        PayTask.answerForTest(null);
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    private PaymentCalls.Order payOnce(final String toast) throws Exception {
        ShadowToast.reset();
        screen.findViewById(R.id.pay_create_order).performClick();
        StandInServerSetup.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        PaymentCalls.Order last = null;
        for (PaymentCalls.Order order : server.payments.orders.values()) {
            last = order;
        }
        return last;
    }

    @Test
    public void anUnpaidOrderStaysUnpaidAndAPaidOneIsConfirmedByTheServer() throws Exception {
        PaymentCalls.Order unpaid = payOnce("pay fail");
        assertEquals("16", unpaid.courseId);
        assertFalse(unpaid.paid);

        PayTask.answerForTest("9000");
        PaymentCalls.Order paid = payOnce("pay success");
        assertTrue(paid.paid);
        assertEquals(2, server.payments.orders.size());
        assertFalse(unpaid.paid);
    }
}
