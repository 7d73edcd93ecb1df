/*
 * Each test signs a teacher in and opens a chat with a parent. openSettings taps the chat's
 * title-bar button and builds the ChatSettingAct that the click started. Settings are checked both
 * in the stored conversation read through DatabaseManager and in the in-memory conversation
 * manager. tearDown resets the roster in the shared client context.
 */
package com.dalsalix.messenger.ui.conversation;

import android.content.Intent;

import com.dalsalix.messenger.widget.SlideSwitchView;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.ConversationItem;
import unnamed.DatabaseManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chat's settings, opened from the chat's title bar: pinning the chat and muting it are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActTest {
    private StandInServer server;
    private ServerState.Account parent;
    private ActivityController<IMEConversationDetailController> chat;
    private ActivityController<ChatSettingAct> settings;
    /**
     * Static, so it survives across test instances; each setUp raises it to make names such as
     * setteacher1 and then setteacher2, so no two tests use the same username.
     */
    private static int run;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        run++;
        ServerState.Account teacher = server.state.addAccount("setteacher" + run, "secret", "Ms Settings");
        parent = server.state.addAccount("setparent" + run, "secret", "Mr Settings");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        // "toJid" names the partner whose chat opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", parent.jid);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
        chat.pause().stop().destroy();
        StandInServerSetup.stop(server);
        // The app keeps its conversations in the shared context: later tests start without these.
        ClientRequestManager.clientContext.resetRoster();
    }

    private ChatSettingAct openSettings() {
        chat.get().findViewById(R.id.title_bar_right).performClick();
        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(ChatSettingAct.class.getName(), next.getComponent().getClassName());
        // The settings screen must be started for the same partner jid the chat was opened with.
        assertEquals(parent.jid, next.getStringExtra("toJid"));
        // Kept in the field so that tearDown destroys the most recently opened settings screen.
        settings = Robolectric.buildActivity(ChatSettingAct.class, next).setup();
        return settings.get();
    }

    private ConversationItem stored() {
        // Looks the conversation up by the signed-in account's jid together with the parent's jid.
        return DatabaseManager.conversationDao.getConversation(ClientRequestManager.clientContext.loginInfo.account.getJid(), parent.jid);
    }

    @Test
    public void pinningAndMutingAreKeptAndShownAgain() throws Exception {
        // The settings switches read this stored conversation, so the test waits until the chat
        // has saved it.
        StandInServerSetup.waitFor("the chat's conversation", () -> stored() != null);
        ChatSettingAct screen = openSettings();
        SlideSwitchView top = (SlideSwitchView) screen.findViewById(R.id.top_dialog_checkbox);
        SlideSwitchView mute = (SlideSwitchView) screen.findViewById(R.id.message_notify_checkbox);
        assertFalse(top.isChecked());
        assertFalse(mute.isChecked());

        top.performClick();
        mute.performClick();
        assertEquals(1, stored().conversationBuilder.getFixedtop());
        // Pinning stores 1 and muting stores -1.
        assertEquals(-1, stored().conversationBuilder.getMuted());
        // The in-memory conversation is updated as well, not only the database.
        assertEquals(1, ClientRequestManager.clientContext.getConversationManager().findConversation(parent.jid).conversationBuilder.getFixedtop());

        // Back in the chat and into its settings again: the switches show what was kept.
        settings.pause().stop().destroy();
        // Takes the chat through the lifecycle steps of returning to it from another screen.
        chat.pause().stop().restart().start().resume();
        screen = openSettings();
        assertTrue(((SlideSwitchView) screen.findViewById(R.id.top_dialog_checkbox)).isChecked());
        // Both switches come back checked, the mute switch from the stored -1.
        assertTrue(((SlideSwitchView) screen.findViewById(R.id.message_notify_checkbox)).isChecked());

        ((SlideSwitchView) screen.findViewById(R.id.top_dialog_checkbox)).performClick();
        // Turning pinning off stores 0.
        assertEquals(0, stored().conversationBuilder.getFixedtop());
    }
}
