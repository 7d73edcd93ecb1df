package com.dalsalix.messenger.ui.invites;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.FriendCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.GroupItem;
import unnamed.MessageListPresenter;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-friends list shows the requests the server holds for the signed-in user; accepting one
 * makes the two friends (the roster then holds the sender), refusing one leaves them apart, and the
 * menu clears them all. (A request to join the user's group: JoinGroupActTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class InvitesActTest {
    private StandInServer server;
    /**
     * Wildcard-typed so that any controller can be handed to tearDown.
     */
    private ActivityController<?> screen;
    private ServerState.Account alice, bob, carol;

    @Before
    public void setUp() throws Exception {
        // Accounts are re-created per test on a new server, but the client context is shared,
        // hence the roster reset in tearDown.
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        bob = server.state.addAccount("bob", "secret", "Bob");
        carol = server.state.addAccount("carol", "secret", "Carol");
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        // the conversations stay in the shared context: the next test starts without the system group's
        ClientRequestManager.clientContext.resetRoster();
    }

    /**
     * Waits for exactly this many rows, not at least, so leftover or duplicate rows fail the wait.
     */
    private ListView shownList(final int rows) throws Exception {
        final ListView list = (ListView) screen.get().findViewById(R.id.listview_invites);
        StandInServerSetup.waitFor(rows + " requests", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * Passing a null convert view makes the adapter inflate a new row from its current data, so a
     * label read earlier does not follow later changes.
     */
    private static TextView row(ListView list, int position, int id) {
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void acceptingARequestMakesTheSenderAFriend() throws Exception {
        final FriendCalls.Request request = server.friends.addRequest("bob", "alice", "hello from Bob");
        ActivityController<InvitesAct> invites = Robolectric.buildActivity(InvitesAct.class).setup();
        screen = invites;
        ListView list = shownList(1);
        // reading the group requests leaves the conversation list as it was
        assertTrue(ClientRequestManager.clientContext.getConversationManager().getConversations().isEmpty());
        assertEquals("我是Bob请求加为好友", row(list, 0, R.id.tv_invite_infomsg).getText().toString());
        // Clicking this label is what accepts the request.
        TextView status = row(list, 0, R.id.tv_invite_status);
        assertEquals("同意", status.getText().toString());

        status.performClick();
        StandInServerSetup.waitFor("the acceptance", () -> FriendCalls.ACCEPTED.equals(request.status));
        StandInServerSetup.waitFor("bob on the roster",
                () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) != null);
        // The item's status becomes "1" once accepted; the label is then re-read from a newly
        // inflated row.
        StandInServerSetup.waitFor("the row marked added", () -> "1".equals(((GroupItem) list.getAdapter().getItem(0)).status));
        assertEquals("已添加", row(list, 0, R.id.tv_invite_status).getText().toString());

        // the menu clears every request, here and on the server
        screen.get().findViewById(R.id.title_bar_right).performClick();
        // The dialog opened by the title-bar button holds the clear entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClearMsg).performClick();
        StandInServerSetup.waitFor("the cleared list", () -> list.getAdapter().getCount() == 0);
        // Clearing also removes the request on the server, where no bob-to-alice request is left.
        assertEquals(null, server.friends.findRequest(bob.jid, alice.jid));
    }

    @Test
    public void theListShowsFourSendersThenAMoreRowThatListsThemAll() throws Exception {
        String[] senders = {"bob", "carol", "dave", "erin", "frank"};
        for (String sender : senders) {
            // bob and carol already exist from setUp, so only the missing senders get accounts.
            if (server.state.findAccount(sender) == null) {
                server.state.addAccount(sender, "secret", sender);
            }
            server.friends.addRequest(sender, "alice", "hello");
        }
        // A second request from bob adds no row, so five distinct senders stay five rows.
        server.friends.addRequest("bob", "alice", "hello again");
        screen = Robolectric.buildActivity(InvitesAct.class).setup();
        // Five rows are four senders plus a fifth "more" row at position 4, marked by the sender
        // jid "more_user".
        ListView list = shownList(5);
        GroupItem more = (GroupItem) list.getAdapter().getItem(4);
        assertEquals("more_user", more.senderJid);
        assertEquals(View.VISIBLE, list.getAdapter().getView(4, null, list).findViewById(R.id.tv_more_invites).getVisibility());

        list.performItemClick(null, 4, 4);
        Intent all = shadowOf(screen.get()).getNextStartedActivity();
        // -1 as the default means a missing extra fails the comparison instead of passing.
        assertEquals(MessageListPresenter.TYPE_USER, all.getIntExtra("more_invites", -1));
        // The first screen is destroyed before its field is reused, so tearDown only has the new
        // one to close.
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(InvitesAct.class, all).setup();
        // bob's two requests are one row
        shownList(5);
    }

    @Test
    public void refusingARequestOnItsScreenKeepsThemApart() throws Exception {
        final FriendCalls.Request request = server.friends.addRequest("carol", "alice", "hi");
        ActivityController<InvitesAct> invites = Robolectric.buildActivity(InvitesAct.class).setup();
        screen = invites;
        ListView list = shownList(1);

        // tapping the row opens the sender's screen, where the request can be refused
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(invites.get()).getNextStartedActivity();
        assertEquals(InviterPersonInfoAct.class.getName(), open.getComponent().getClassName());
        ActivityController<InviterPersonInfoAct> info = Robolectric.buildActivity(InviterPersonInfoAct.class, open).setup();
        try {
            View refuse = info.get().findViewById(R.id.btn_reject);
            assertTrue("the refuse button is shown", refuse.isShown());
            refuse.performClick();
            StandInServerSetup.waitFor("the refusal", () -> FriendCalls.REFUSED.equals(request.status));
            StandInServerSetup.waitFor("the screen closed", () -> info.get().isFinishing());
            // The row's status becomes "2" once refused; shownList is called inside the poll so
            // the adapter is re-read each time.
            StandInServerSetup.waitFor("the row marked refused", () -> "2".equals(((GroupItem) shownList(1).getAdapter().getItem(0)).status));
        } finally {
            info.pause().stop().destroy();
        }
        // Refusing must leave carol off alice's roster.
        assertEquals(null, ClientRequestManager.clientContext.getContactManager().findContactByJid(carol.jid));
    }
}
