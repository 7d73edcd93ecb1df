package com.dalsalix.messenger.ui.conversation;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.receiver.IMEBroadcastReceiver;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.search.MultiAddFriendAct;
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

import java.time.Duration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.SessionCleaner;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The conversation tab of the main window, signed in as bob on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class IMEConversationControllerTest {
    private StandInServer server;
    private ServerState.Account bob;
    /**
     * Set by openMainWindow; tearDown destroys it only when it is non-null, and a test that closes
     * the window itself sets it back to null so it is not destroyed twice.
     */
    private ActivityController<IMEMainWindowController> window;

    @Before
    public void setUp() throws Exception {
        // The account an earlier test of the run left signed in is forgotten, as a sign-out does.
        ClientRequestManager.clientContext.clearContext();
        // The server must exist before the accounts below, since addAccount writes into its state;
        // alice is added first so that she exists when tests look her up by name.
        server = StandInServerSetup.start();
        server.state.addAccount("alice", "alice-pw", "Alice");
        bob = server.state.addAccount("bob", "bob-pw", "Bob");
        // Sign-in must succeed before the wait below, which counts bob's links on the server's RPC
        // side: exactly one link means the device registered once.
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        StandInServerSetup.waitFor("bob's registration", () -> server.rpc.links(bob.jid).size() == 1);
    }

    @After
    public void tearDown() throws Exception {
        // The window is null when the test never opened it, or when the test already destroyed it.
        if (window != null) {
            window.pause().stop().destroy();
        }
        // A static count outlives the test, so it is zeroed here before the next test reads the
        // badge.
        ApplicationC.extraUnreadCount = 0;
        SessionCleaner.clearAll();
        StandInServerSetup.stop(server);
    }

    /**
     * setup() takes the activity through create, start and resume, so the tab's view exists on
     * return; a window without a conversation tab fails the test with an AssertionError instead of
     * returning null.
     */
    private IMEConversationController openMainWindow() {
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        for (Fragment tab : window.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof IMEConversationController) {
                return (IMEConversationController) tab;
            }
        }
        throw new AssertionError("no conversation tab");
    }

    @Test
    public void aMessageFromAnotherAccountIsCountedListedOnTopNotifiedAndOpensItsChat() throws Exception {
        IMEConversationController tab = openMainWindow();
        ListView list = (ListView) tab.getView().findViewById(R.id.chat_list_v);
        // The badge belongs to the window's tab bar, so it is looked up on the activity rather
        // than in the tab's view.
        TextView badge = (TextView) window.get().findViewById(R.id.main_tab_badge);
        // The window went to the background and came back: its tabs still hear the app's events.
        window.pause().stop().restart().start().resume();

        // A getRet() of 0 is the success reply this test expects from the server's send.
        assertEquals(0, StandInServerSetup.sendFrom(server, "alice", "alice-pw", bob.jid, "hello bob").getRet());
        // The first row after the header views is the newest conversation; the condition also
        // waits for the adapter to exist and for the row's unread count to reach 1.
        StandInServerSetup.waitFor("alice's conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount()
                && ((ConversationItem) list.getItemAtPosition(list.getHeaderViewsCount())).unreadCount == 1);
        // One unread message shows the badge with the text 1.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // The newest conversation comes first.
        String carol = server.state.addAccount("carol", "carol-pw", "Carol").jid;
        assertEquals(0, StandInServerSetup.sendFrom(server, "carol", "carol-pw", bob.jid, "hello from carol").getRet());
        // With h header views, two conversations make the count h + 2, and carol's newer message
        // must put her row at position h.
        StandInServerSetup.waitFor("carol's conversation on top", () -> list.getCount() == list.getHeaderViewsCount() + 2
                && carol.equals(((ConversationItem) list.getItemAtPosition(list.getHeaderViewsCount())).conversationBuilder.getOtherid()));
        // One unread message from alice plus one from carol gives 2.
        assertEquals("2", badge.getText().toString());
        NotificationManager notifications = (NotificationManager) window.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each message so far raised a notification of its own: two messages, two notifications.
        assertEquals(2, shadowOf(notifications).size());

        // The top row is kept so that the jid carried by the chat's Intent can be compared with
        // it.
        ConversationItem top = (ConversationItem) list.getItemAtPosition(list.getHeaderViewsCount());

        // The row is built straight from the adapter with no view to reuse; the wrapped adapter's
        // positions count the header views, as getItemAtPosition does, so the same index names the
        // same row.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.performClick();
        Intent chat = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(IMEConversationDetailController.class.getName(), chat.getComponent().getClassName());
        assertEquals(top.conversationBuilder.getOtherid(), chat.getStringExtra("toJid"));
        // Opening carol's chat takes her unread message off the badge, which drops from 2 to 1.
        assertEquals("1", badge.getText().toString());

        // A group's message from the server: its conversation opens the group chat.
        ContactCalls.Group group = server.contacts.addGroup("Class 1", carol, bob.jid);
        assertEquals(0, StandInServerSetup.sendFrom(server, "carol", "carol-pw", group.jid, "hello class").getRet());
        // A third conversation, the group's, makes the count h + 3.
        StandInServerSetup.waitFor("the group's conversation", () -> list.getCount() == list.getHeaderViewsCount() + 3);
        // The group's position is not asserted, so every row is scanned and the one whose other id
        // is the group's jid is clicked.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            if (group.jid.equals(((ConversationItem) list.getItemAtPosition(i)).conversationBuilder.getOtherid())) {
                list.getAdapter().getView(i, null, list).performClick();
            }
        }
        Intent groupChat = shadowOf(window.get()).getNextStartedActivity();
        // A group's conversation opens the multi-user chat screen, not the one-to-one chat.
        assertEquals(IMEConversationMUDetailController.class.getName(), groupChat.getComponent().getClassName());
        assertEquals(group.jid, groupChat.getStringExtra("toJid"));
    }

    @Test
    public void aDeletedConversationComesBackWithTheNextMessage() throws Exception {
        IMEConversationController tab = openMainWindow();
        ListView list = (ListView) tab.getView().findViewById(R.id.chat_list_v);
        String alice = server.state.findAccount("alice").jid;
        server.state.addAccount("carol", "carol-pw", "Carol");
        assertEquals(0, StandInServerSetup.sendFrom(server, "alice", "alice-pw", bob.jid, "first").getRet());
        // rowOf returns -1 while alice's conversation is missing.
        StandInServerSetup.waitFor("alice's conversation", () -> rowOf(list, alice) > 0);
        assertEquals(0, StandInServerSetup.sendFrom(server, "carol", "carol-pw", bob.jid, "hello").getRet());
        StandInServerSetup.waitFor("carol's conversation", () -> list.getCount() == list.getHeaderViewsCount() + 2);

        // getChildAt takes an index among the visible children, so the list position is shifted by
        // the first visible position; the long click opens the dialog whose confirm button is
        // clicked next.
        list.getChildAt(rowOf(list, alice) - list.getFirstVisiblePosition()).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The row must leave the list before alice writes again, or the next wait could be met by
        // the old row.
        StandInServerSetup.waitFor("alice's row deleted", () -> rowOf(list, alice) < 0);
        assertEquals(0, StandInServerSetup.sendFrom(server, "alice", "alice-pw", bob.jid, "again").getRet());
        StandInServerSetup.waitFor("alice's row back", () -> rowOf(list, alice) > 0);
    }

    /** The list position of the conversation with this jid, or -1. */
    private static int rowOf(ListView list, String jid) {
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            if (jid.equals(((ConversationItem) list.getItemAtPosition(i)).conversationBuilder.getOtherid())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theAppEntriesHeadTheListWithTheirUnreadNoticesAndOpenTheirPages() throws Exception {
        // Two apps are added, at positions 1 and 2; only the one at position 1 is expected among
        // the headers, and its note is expected as the entry's second line.
        server.state.addApp(1, "Notices", "receiveNotifyList").note = "From the school";
        server.state.addApp(2, "Timetable", "timetable");
        // The server will report two unread notices for bob, which both the entry and the badge
        // must show.
        server.state.setUnreadNotices(bob.jid, 2);
        IMEConversationController tab = openMainWindow();
        TextView badge = (TextView) window.get().findViewById(R.id.main_tab_badge);

        // Only the entries of position 1 head the conversations; their unread notices count on the tab.
        StandInServerSetup.waitFor("the app list", () -> tab.appHeaderLayout.getChildCount() > 0);
        // One entry, although two apps exist: the app at position 2 is left out of the header.
        assertEquals(1, tab.appHeaderLayout.getChildCount());
        View entry = tab.appHeaderLayout.getChildAt(0);
        assertEquals("Notices", ((TextView) entry.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("From the school", ((TextView) entry.findViewById(R.id.tv_app_introduce)).getText().toString());
        assertEquals("2", ((TextView) entry.findViewById(R.id.count)).getText().toString());
        assertEquals("2", badge.getText().toString());

        entry.performClick();
        Intent page = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("link_url");
        // The URL is passed as the assertion message so that a failure prints it; it must start
        // with the server's page path and name the app's entry.
        assertTrue(url, url.startsWith(server.getHttpBase() + "/app/page.do?") && url.contains("imeEntry=receiveNotifyList"));
        // The jid sits between two parameters, and the URL must end with the title bar flag.
        assertTrue(url, url.contains("&imeJid=" + bob.jid + "&") && url.endsWith("&titlebarVisible=1"));
        assertTrue(page.getBooleanExtra("from_receive_notify", false));
    }

    @Test
    public void theMoreMenuOpensGroupChatCreationAddFriendTheQrScanAndNotices() throws Exception {
        // noticeManage set to 1 is what this test relies on to make the send-notice item visible
        // in the menu.
        server.state.addApp(1, "Send a notice", "sendNotifyList").noticeManage = "1";
        IMEConversationController tab = openMainWindow();
        // The menu is opened only after the app list arrived, because the send-notice item's
        // visibility is asserted below.
        StandInServerSetup.waitFor("the app list", () -> tab.appHeaderLayout.getChildCount() > 0);
        View more = tab.getView().findViewById(R.id.titlebar_right);

        // entries and screens run in parallel: entries[i] must start screens[i], so both arrays
        // need the same order and length.
        int[] entries = {R.id.create_group_chat, R.id.contact_add, R.id.scan_qr_code, R.id.ll_send_notice};
        Class<?>[] screens = {AddGroupMemberAct.class, MultiAddFriendAct.class, QRCodeCaptureActivity.class, WebViewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each round opens the menu again, because every item click closes it, as the
            // assertion below checks.
            more.performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            View item = menu.findViewById(entries[i]);
            assertEquals(View.VISIBLE, item.getVisibility());
            item.performClick();
            assertFalse(menu.isShowing());
            // getNextStartedActivity consumes the Intent it returns, so each round reads only the
            // one its own click started.
            Intent next = shadowOf(window.get()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theTitleShowsTheConnectionState() throws Exception {
        IMEConversationController tab = openMainWindow();
        TextView title = (TextView) tab.getView().findViewById(R.id.titlebar_title);
        // The title text expected while the connection is up.
        assertEquals("消息", title.getText().toString());

        // The server goes away: the app keeps trying to connect.
        server.rpc.stop();
        // With the RPC side stopped, the title changes to the text shown while reconnecting.
        StandInServerSetup.waitFor("the lost connection", () -> "连接中…".equals(title.getText().toString()));
        // The network goes too: the broadcast receiver hears it.
        ConnectivityManager network = (ConnectivityManager) window.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network the device counts as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        // The receiver is called directly with the connectivity action, rather than waiting for a
        // broadcast to reach it.
        new IMEBroadcastReceiver().onReceive(window.get(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Once the receiver has run, the title changes to the not-connected text.
        StandInServerSetup.waitFor("no network", () -> "消息(未连接)".equals(title.getText().toString()));
    }

    @Test
    public void aPullFetchesTheConversationsFromTheServer() throws Exception {
        IMEConversationController tab = openMainWindow();
        ListView list = (ListView) tab.getView().findViewById(R.id.chat_list_v);
        PtrFrameLayout refresh = (PtrFrameLayout) tab.getView().findViewById(R.id.ptrheader_list_view_frame);
        // The adapter appears with the first sync, which must finish before the missing message is
        // placed on the server.
        StandInServerSetup.waitFor("the first sync", () -> list.getAdapter() != null);
        // A message that reached the server while its push was lost.
        String alice = server.state.findAccount("alice").jid;
        // The message is written into the server's state only, so nothing is pushed; the lambda
        // gets the server's id and time and returns the packet's bytes.
        server.state.addMessage(alice, bob.jid, (id, time) -> PIMEMessage.Packet.newBuilder().setSrcid(alice).setDstid(bob.jid)
                .setServerid(id).setCts(time).setSrccts(time)
                .setBody(PIMEMessage.BodyTXT.newBuilder().setText("while you were away").build().toByteString()).build().toByteArray());

        // The frame's scroll animations run on the clock, which stands still here: they take no time.
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        // The refresh starts at once, so the pull is what fetches alice's conversation.
        refresh.autoRefresh(true, 0);
        assertTrue(refresh.isRefreshing());
        StandInServerSetup.waitFor("alice's conversation", () -> list.getCount() > list.getHeaderViewsCount()
                && alice.equals(((ConversationItem) list.getItemAtPosition(list.getHeaderViewsCount())).conversationBuilder.getOtherid()));
        // One second on the main looper runs the pending tasks that end the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aClosedWindowTakesItsConversationListOffTheEventBus() throws Exception {
        IMEConversationController tab = openMainWindow();
        ListView list = (ListView) tab.getView().findViewById(R.id.chat_list_v);
        StandInServerSetup.waitFor("the first sync", () -> list.getAdapter() != null);
        // The list carries header views, so its adapter is a HeaderViewListAdapter; the adapter
        // inside it is the object expected to be registered on the event provider.
        Object conversations = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        window.pause().stop().destroy();
        // Cleared so that tearDown does not destroy the window a second time.
        window = null;
        try {
            // The provider's unregister throws IllegalArgumentException for an object it does not
            // hold; if the call returns, the list was still registered and the test fails.
            ConfigManager2.getProvider().unregister(conversations);
            fail("the closed window's conversation list still hears the app's events");
        } catch (IllegalArgumentException offTheBus) {
        }
    }

    @Test
    public void aGroupMessageSentWhileAMemberWasAwayListsTheGroupAtItsSignIn() throws Exception {
        ContactCalls.Group group = server.contacts.addGroup("Class 1", server.state.findAccount("alice").jid, bob.jid);
        // Bob's connection drops before alice writes, so the group's message cannot be pushed to
        // him.
        StandInServerSetup.dropConnection();
        assertEquals(0, StandInServerSetup.sendFrom(server, "alice", "alice-pw", group.jid, "trip tomorrow").getRet());

        // A fresh sign-in is what has to bring the group's conversation into the list.
        assertTrue(StandInServerSetup.signIn("bob", "bob-pw"));
        IMEConversationController tab = openMainWindow();
        ListView list = (ListView) tab.getView().findViewById(R.id.chat_list_v);
        StandInServerSetup.waitFor("the group's conversation", () -> {
            for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
                if (group.jid.equals(((ConversationItem) list.getItemAtPosition(i)).conversationBuilder.getOtherid())) {
                    return true;
                }
            }
            return false;
        });
        // the message names no sender: the row asks for alice's card and shows her name when it comes
        StandInServerSetup.waitFor("alice's name on the group's row", () -> {
            // Only the visible children are searched, because the name shows on a row the list has
            // laid out.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView message = (TextView) list.getChildAt(i).findViewById(R.id.message);
                if (message != null && "Alice: trip tomorrow".equals(message.getText().toString())) {
                    return true;
                }
            }
            return false;
        });
        // deleting the group's row hides it on the server too, so that the next sync leaves it out
        for (int i = 0; i < list.getChildCount(); i++) {
            Object row = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (row instanceof ConversationItem && group.jid.equals(((ConversationItem) row).conversationBuilder.getOtherid())) {
                list.getChildAt(i).performLongClick();
            }
        }
        // Confirms the deletion in the dialog that the long click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // A display value of 0 in the server's conversation record is what the sync is expected to
        // leave out.
        StandInServerSetup.waitFor("the group's row hidden on the server", () -> server.state.conversation(bob.jid, group.jid).display == 0);
    }
}
