/*
 * Covers recharging through BindRechargeAct, PersonalBalanceAct and BindRecordAct for an account
 * with a bound mobile. A test puts a card number and amount into the server's rechargeCards map,
 * types the number and redeems it. It then checks the server balance, the refusal of the same
 * card, the balance screen and the one-row record list. Other tests cover a pasted code and an
 * account with no phone. Each test leaves its last opened controller in screen for tearDown to
 * destroy.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The balance and its recharge cards on the stand-in server, whose billing side issues no card:
 * the test issues one. A redeemed card raises the balance once and is listed; others are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalBalanceActTest {
    private StandInServer server;
    private ServerState.Account me;
    /**
     * The wildcard type lets one field hold whichever of the three activities is open.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("mebalance", "secret", "Mr Balance");
        // The screen shows this 11-digit mobile grouped as 138 0000 0009.
        me.mobile = "13800000009";
        assertTrue(StandInServerSetup.signIn("mebalance", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /** Types the code one character at a time, as the screen groups it in fours. */
    private static void type(EditText field, String code) {
        // Each character goes in at the current selection end, not at a fixed index, so it lands
        // after any spaces the screen has added.
        for (char c : code.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
    }

    private BindRechargeAct openRecharge() throws Exception {
        ActivityController<BindRechargeAct> recharge = Robolectric.buildActivity(BindRechargeAct.class).setup();
        screen = recharge;
        final BindRechargeAct act = recharge.get();
        // ll_recharge_2 becomes visible once the screen has found a bound phone. Without one,
        // ll_recharge_1 shows instead, as the last test checks.
        StandInServerSetup.waitFor("the bound phone", () -> act.findViewById(R.id.ll_recharge_2).getVisibility() == View.VISIBLE);
        return act;
    }

    @Test
    public void cardIsRedeemedOnceAndListed() throws Exception {
        // A 15-character code worth 30.0.
        server.state.rechargeCards.put("ABCD1234EFGH567", 30.0);
        BindRechargeAct act = openRecharge();
        assertEquals("138 0000 0009", ((TextView) act.findViewById(R.id.tv_bind_phone)).getText().toString());
        EditText code = (EditText) act.findViewById(R.id.et_recharge_code);
        type(code, "ABCD1234EFGH567");
        // The code is grouped in fours, so ABCD1234EFGH567 gains three spaces and becomes ABCD
        // 1234 EFGH 567.
        assertEquals("ABCD 1234 EFGH 567", code.getText().toString());
        assertTrue(act.findViewById(R.id.btn_recharge).isEnabled());
        act.findViewById(R.id.btn_recharge).performClick();
        // Success shows first as the screen finishing, then in the toast and the server balance.
        StandInServerSetup.waitFor("the recharge", () -> act.isFinishing());
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30.0, me.balance, 0.001);
        // This controller is destroyed here because act2Refused puts a new one in screen.
        screen.pause().stop().destroy();

        // the same card again is refused
        act2Refused("ABCD1234EFGH567");
        assertEquals(30.0, me.balance, 0.001);

        // The balance screen shows the plain value 30.0, without the 元 suffix the record row uses.
        ActivityController<PersonalBalanceAct> balance = Robolectric.buildActivity(PersonalBalanceAct.class).setup();
        screen = balance;
        StandInServerSetup.waitFor("the balance", () -> "30.0".equals(((TextView) balance.get().findViewById(R.id.tv_balance_account)).getText().toString()));
        screen.pause().stop().destroy();

        ActivityController<BindRecordAct> records = Robolectric.buildActivity(BindRecordAct.class).setup();
        screen = records;
        final ListView list = (ListView) records.get().findViewById(R.id.listview_bind_record);
        // The records load asynchronously. Exactly one row is expected, since only one redemption
        // succeeded.
        StandInServerSetup.waitFor("the records", () -> list.getAdapter().getCount() == 1);
        // Passing a null convertView makes the adapter build a fresh row whose amount label can be
        // read.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("30.0元", ((TextView) row.findViewById(R.id.tv_recharge_amount)).getText().toString());
        assertEquals(View.GONE, records.get().findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void aCodePastedIntoTheEmptyFieldIsGroupedAndCanBeSent() throws Exception {
        BindRechargeAct act = openRecharge();
        EditText code = (EditText) act.findViewById(R.id.et_recharge_code);
        // A single insert at position 0 models a paste: the whole code arrives at once and must
        // still be grouped.
        code.getText().insert(0, "ABCD1234EFGH567");
        assertEquals("ABCD 1234 EFGH 567", code.getText().toString());
        assertTrue(act.findViewById(R.id.btn_recharge).isEnabled());
    }

    /**
     * Opens a new recharge screen, submits the given card and waits for the refusal toast. The
     * screen must stay open afterwards.
     */
    private void act2Refused(String card) throws Exception {
        final BindRechargeAct act = openRecharge();
        type((EditText) act.findViewById(R.id.et_recharge_code), card);
        act.findViewById(R.id.btn_recharge).performClick();
        StandInServerSetup.waitFor("the refusal", () -> "您的输入有误\n请核对15位充值卡账号再试试吧！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
    }

    @Test
    public void withoutABoundPhoneTheScreenAsksToBindOne() throws Exception {
        // The mobile is cleared before the screen opens, so its fetch finds no bound phone.
        me.mobile = null;
        ActivityController<BindRechargeAct> recharge = Robolectric.buildActivity(BindRechargeAct.class).setup();
        screen = recharge;
        StandInServerSetup.waitFor("the prompt", () -> recharge.get().findViewById(R.id.ll_recharge_1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, recharge.get().findViewById(R.id.ll_recharge_2).getVisibility());
        // its "bind" button opens the page that binds one
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(recharge.get().getString(R.string.bind_recharge_prompt_5), ((TextView) prompt.findViewById(R.id.tv_message)).getText().toString());
        // The bind action sits on the dialog's tv_cancel view, so this click is what must start
        // WebViewActivity.
        prompt.findViewById(R.id.tv_cancel).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(recharge.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
