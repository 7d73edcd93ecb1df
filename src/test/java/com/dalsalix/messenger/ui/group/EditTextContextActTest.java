/*
 * Drives the group detail's name entries against a test server started fresh for each test: setUp
 * adds a teacher and a parent account and one group holding both. Each test signs one account in,
 * opens GroupDetailAct through the shared GroupScreens helper, follows the EditTextContextAct it
 * starts and types and submits through submit. Assertions read the server's group record, and for
 * the member card also the local group table, only after waiting for the edit screen to finish.
 */
package com.dalsalix.messenger.ui.group;

import android.widget.EditText;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.DatabaseManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group detail's rename and "my name in the group" (EditTextContextAct, as GroupDetailAct
 * starts it): the server's group takes the new name, or the member's card in it; a plain member
 * is offered no rename.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTextContextActTest {
    private StandInServer server;
    /**
     * Tracks the screens opened through it so tearDown can close them all; JUnit builds a new test
     * instance for each test, so each test gets its own.
     */
    private final GroupScreens screens = new GroupScreens();
    private ServerState.Account parent;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        parent = server.state.addAccount("parent", "secret", "Parent");
        // Teacher is passed first and is the account the tests expect to be allowed to rename;
        // parent is the one expected to be refused.
        group = server.contacts.addGroup("Class 1", teacher.jid, parent.jid);
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed first, while the server they were opened against is still running.
        screens.closeAll();
        StandInServerSetup.stop(server);
    }

    /**
     * Both edit screens are driven the same way: the text goes into et_name and the submit button
     * is clicked. Nothing waits here, so callers wait for the outcome themselves.
     */
    private static void submit(EditTextContextAct act, String text) {
        ((EditText) act.findViewById(R.id.et_name)).setText(text);
        act.findViewById(R.id.btn_sumit).performClick();
    }

    @Test
    public void renamingTheGroupRenamesItOnTheServer() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        GroupDetailAct detail = screens.detail(group.jid, 2);
        detail.findViewById(R.id.tv_gName).performClick();
        final EditTextContextAct act = screens.next(detail, EditTextContextAct.class);
        submit(act, "Class 1A");
        // Waiting for the screen to finish comes before reading the server's group name; that read
        // has no wait of its own.
        StandInServerSetup.waitFor("the rename", act::isFinishing);
        assertEquals("Class 1A", server.contacts.group(group.jid).name);
    }

    @Test
    public void aMemberNamesThemselfInTheGroupButMayNotRenameIt() throws Exception {
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        GroupDetailAct detail = screens.detail(group.jid, 2);
        detail.findViewById(R.id.tv_gName).performClick();
        // A plain member's click on the name only shows the permission-denied toast; the next
        // assertion checks that no screen was started.
        assertEquals(detail.getString(R.string.groupDetail_Toast_PermissionDenied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).peekNextStartedActivity());

        detail.findViewById(R.id.tv_gUserNickName).performClick();
        final EditTextContextAct act = screens.next(detail, EditTextContextAct.class);
        submit(act, "Mum of Tom");
        StandInServerSetup.waitFor("the new card", act::isFinishing);
        // The card is checked in two places: the server's nicknames map keyed by the member's jid,
        // and the member's row in the local group table.
        assertEquals("Mum of Tom", server.contacts.group(group.jid).nicknames.get(parent.jid));
        assertEquals("Mum of Tom", DatabaseManager.groupDao.getMember(group.jid, parent.jid).name);
    }
}
