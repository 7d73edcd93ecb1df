/*
 * Runs ProfileAct against a StandInServer with alice signed in, bob as her friend with a mobile
 * number, and carol as a stranger. open builds the screen for one jid and waits for the card's
 * name to arrive before any check. The single screen field lets tearDown close whichever profile
 * was opened last. The friend test walks through messaging bob, setting a remark through
 * EditTextContextAct and deleting him, checking both the views and alice's roster. The other test
 * checks what a stranger's card and alice's own card offer.
 */
package com.dalsalix.messenger.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contact's profile: the card comes from the server; a friend can be messaged, given a remark
 * name or deleted (the server then no longer lists them), a stranger can only be added.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActTest {
    private StandInServer server;
    private ActivityController<ProfileAct> screen;
    private ServerState.Account alice, bob, carol;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        alice = server.state.addAccount("alice", "secret", "Alice");
        bob = server.state.addAccount("bob", "secret", "Bob");
        // Only bob has a mobile number, so the masked phone on his card can be checked.
        bob.mobile = "13812345678";
        carol = server.state.addAccount("carol", "secret", "Carol");
        server.contacts.addFriends(alice.jid, bob.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        // Waits until the sign-in's roster sync holds bob, so his profile opens as a friend's.
        StandInServerSetup.waitFor("the roster",
                () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) != null);
    }

    @After
    public void tearDown() throws Exception {
        // A test may fail before it opens any screen.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private ProfileAct open(String jid) throws Exception {
        Intent intent = new Intent().putExtra("self_jid", jid).putExtra("canOperate", true);
        screen = Robolectric.buildActivity(ProfileAct.class, intent).setup();
        final ProfileAct profile = screen.get();
        final TextView name = (TextView) profile.findViewById(R.id.profile_name);
        // The name view stays empty until the card comes back from the server, so a non-empty name
        // marks the load as done.
        StandInServerSetup.waitFor("the card", () -> name.getText().length() > 0);
        return profile;
    }

    @Test
    public void aFriendsCardOpensAChatTakesARemarkAndDeletingEndsTheFriendship() throws Exception {
        ProfileAct profile = open(bob.jid);
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        // The middle four digits are masked: 13812345678 shows as 138****5678, keeping the first
        // three and the last four.
        assertEquals("138****5678", ((TextView) profile.findViewById(R.id.profile_phone)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_send_message).getVisibility());
        // A friend's card offers the message button but not the add one.
        assertEquals(View.GONE, profile.findViewById(R.id.profile_add_again).getVisibility());

        profile.findViewById(R.id.profile_send_message).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationDetailController", chat.getComponent().getClassName());
        // The chat is addressed to bob through the toJid extra.
        assertEquals(bob.jid, chat.getStringExtra("toJid"));

        // more menu -> remark: the name the user gives bob, kept by the server
        profile.findViewById(R.id.title_bar_right).performClick();
        // The latest dialog is the more menu that the title bar button just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.settings_remarks_name).performClick();
        // The remark editor is started for a result, so its intent is in the shadow's for-result
        // queue rather than the plain one.
        Intent ask = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(EditTextContextAct.class.getName(), ask.getComponent().getClassName());
        ActivityController<EditTextContextAct> remark = Robolectric.buildActivity(EditTextContextAct.class, ask).setup();
        try {
            ((EditText) remark.get().findViewById(R.id.et_name)).setText("Bobby");
            remark.get().findViewById(R.id.btn_sumit).performClick();
            final TextView shown = (TextView) profile.findViewById(R.id.profile_remark);
            // Waits until the profile screen itself shows the new remark.
            StandInServerSetup.waitFor("the remark", () -> "Bobby".equals(shown.getText().toString()));
        } finally {
            // Destroyed in finally so a failed wait doesn't leave the editor open during the
            // delete steps.
            remark.pause().stop().destroy();
        }
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_remark).getVisibility());
        // The remark is stored as the roster contact's nickname.
        assertEquals("Bobby", ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid).user.getNickname());

        // more menu -> delete -> confirm
        profile.findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The confirm dialog is now the latest one, in place of the menu.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        // The screen closing is not enough on its own: bob must also leave alice's roster.
        StandInServerSetup.waitFor("the screen closed", () -> profile.isFinishing());
        StandInServerSetup.waitFor("bob off the roster",
                () -> ClientRequestManager.clientContext.getContactManager().findContactByJid(bob.jid) == null);
        // The finished activity still holds its views, and they now show the add button as they
        // would for a stranger.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_add_again).getVisibility());
    }

    @Test
    public void aStrangersCardOffersOnlyToAddAndTheOwnCardNothing() throws Exception {
        ProfileAct profile = open(carol.jid);
        assertEquals("Carol", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_send_message).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_add_again).getVisibility());
        // A stranger gets no more menu, so neither a remark nor a delete is offered.
        assertEquals(View.GONE, profile.findViewById(R.id.title_bar_right).getVisibility());
        // Closed by hand because open overwrites the screen field and tearDown closes only the
        // last screen.
        screen.pause().stop().destroy();

        // Alice's own card offers neither message, add nor the menu.
        profile = open(alice.jid);
        assertEquals(View.GONE, profile.findViewById(R.id.profile_send_message).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_add_again).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.title_bar_right).getVisibility());
    }
}
