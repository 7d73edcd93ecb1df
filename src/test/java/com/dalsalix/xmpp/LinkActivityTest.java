package com.dalsalix.xmpp;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import roboguice.activity.RoboFragmentActivity;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.BareJid;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page as a rich card: its title loaded from the page (the stand-in server's school app
 * page), on the link screen (from the chat's plug-in panel, which sends it) and in the link sharing
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {
    private StandInServer server;
    private String page;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The app added here gives the page its Timetable title, which every sending test expects.
        server.state.addApp(1, "Timetable", "timetable");
        page = server.getHttpBase() + "/app/page.do?app=0";
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
        ClientRequestManager.clientContext.resetRoster();
    }

    @Test
    public void textThatIsNoAddressIsRefused() {
        // Built without an intent; the typed text is still checked and the toast is shown at once.
        ActivityController<LinkActivity> controller = Robolectric.buildActivity(LinkActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.url)).setText("no address here");
        controller.get().findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的网址", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void theScreenStillHearsNetworkChangesWhenItComesBackFromAnother() {
        ActivityController<LinkActivity> controller = Robolectric.buildActivity(LinkActivity.class).setup();
        // A full leave-and-return cycle; the loop then looks for any receiver that is a
        // ConnectivityReceiver filtering CONNECTIVITY_ACTION.
        controller.pause().stop().restart().resume();
        boolean hears = false;
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            hears |= receiver.broadcastReceiver instanceof ConnectivityReceiver && receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(hears);
        controller.pause().stop().destroy();
    }

    @Test
    public void aSharedLinkReachesAChatAsACardWithTheCommentAfterIt() throws Exception {
        ServerState.Account teacher = server.state.addAccount("shareteacher", "secret", "Ms Share");
        ServerState.Account parent = server.state.addAccount("shareparent", "secret", "Mr Share");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
        ActivityController<RoboFragmentActivity> host = Robolectric.buildActivity(RoboFragmentActivity.class).setup();
        // The dialog is addressed to the parent's bare JID; executePendingTransactions attaches it
        // now so its view can be read.
        final ShareLinkDialogFragment dialog = ShareLinkDialogFragment.newInstance(page, BareJid.parse(parent.jid), false);
        dialog.show(host.get().getSupportFragmentManager(), "share");
        host.get().getSupportFragmentManager().executePendingTransactions();
        // Send is enabled only once the page's title has loaded.
        StandInServerSetup.waitFor("the page's title", () -> dialog.getView().findViewById(R.id.btn_send).isEnabled());
        ((EditText) dialog.getView().findViewById(R.id.edit)).setText("For Monday");
        dialog.getView().findViewById(R.id.btn_send).performClick();
        // Only the card is stored at first.
        StandInServerSetup.waitFor("the card", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        // the comment a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandInServerSetup.waitFor("the comment", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 2);
        // Message 0 is the card, its body a BodyURL with title and URL; message 1 is the comment,
        // its body a BodyTXT.
        PIMEMessage.Packet card = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(12, card.getBodytype());
        assertEquals("Timetable", PIMEMessage.BodyURL.parseFrom(card.getBody()).getTitle());
        assertEquals(page, PIMEMessage.BodyURL.parseFrom(card.getBody()).getUrl());
        PIMEMessage.Packet comment = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(1).packet);
        assertEquals("For Monday", PIMEMessage.BodyTXT.parseFrom(comment.getBody()).getText());
        host.pause().stop().destroy();
    }

    @Test
    public void aLinkTypedFromTheChatsPanelReachesTheOtherAccountAsARichCard() throws Exception {
        ServerState.Account teacher = server.state.addAccount("linkteacher", "secret", "Ms Link");
        ServerState.Account parent = server.state.addAccount("linkparent", "secret", "Mr Link");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        ActivityController<IMEConversationDetailController> chat = Robolectric.buildActivity(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", parent.jid)).setup();
        // Opens the chat's link plug-in and returns the request it started; the link screen is
        // built from that intent so its result can go back to the chat.
        ShadowActivity.IntentForResult request = StandInServerSetup.openPlugin(chat.get(), "链接");
        ActivityController<LinkActivity> controller = Robolectric.buildActivity(LinkActivity.class, request.intent).setup();
        final LinkActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.url)).setText(page);
        screen.findViewById(R.id.btn_ok).performClick();
        // After OK the title view fills in from the fetched page.
        StandInServerSetup.waitFor("the page's title", () -> "Timetable".equals(((TextView) screen.findViewById(R.id.title)).getText().toString()));
        screen.findViewById(R.id.title_bar_right).performClick();
        // Delivers the link screen's result to the chat as the system would, which makes the chat
        // send the card to the parent.
        shadowOf(chat.get()).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        StandInServerSetup.waitFor("the card kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet card = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(12, card.getBodytype());
        assertEquals("Timetable", PIMEMessage.BodyURL.parseFrom(card.getBody()).getTitle());
        assertEquals(page, PIMEMessage.BodyURL.parseFrom(card.getBody()).getUrl());
        controller.pause().stop().destroy();
        chat.pause().stop().destroy();
    }
}
