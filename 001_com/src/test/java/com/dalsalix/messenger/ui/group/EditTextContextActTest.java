package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.widget.EditText;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The group detail's rename and "my name in the group" screen (EditTextContextAct, as
 * GroupDetailAct starts it): the server's group takes the new name, or the member's card in it;
 * someone outside the group is refused and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTextContextActTest {
    private StandInServer server;
    private ActivityController<EditTextContextAct> screen;
    private ServerState.Account teacher, parent, stranger;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        parent = server.state.addAccount("parent", "secret", "Parent");
        stranger = server.state.addAccount("stranger", "secret", "Stranger");
        group = server.contacts.addGroup("Class 1", teacher.jid, parent.jid);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private EditTextContextAct open(int goal) {
        Intent intent = new Intent().putExtra("goal", goal).putExtra("groupJID", group.jid).putExtra("content", "old");
        screen = Robolectric.buildActivity(EditTextContextAct.class, intent).setup();
        return screen.get();
    }

    private void submit(EditTextContextAct act, String text) {
        ((EditText) act.findViewById(R.id.et_name)).setText(text);
        act.findViewById(R.id.btn_sumit).performClick();
    }

    @Test
    public void renamingTheGroupRenamesItOnTheServer() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final EditTextContextAct act = open(1201);
        submit(act, "Class 1A");
        StandInServerSetup.waitFor("the rename", act::isFinishing);
        assertEquals("Class 1A", server.contacts.group(group.jid).name);
    }

    @Test
    public void myNameInTheGroupIsKeptForThatGroup() throws Exception {
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        ClientRequestManager.clientContext.groupManager.requestGroupDetail(group.jid);
        StandInServerSetup.waitFor("the group's members", () -> DatabaseManager.groupMemberDao.getMember(group.jid, parent.jid) != null);
        final EditTextContextAct act = open(1202);
        submit(act, "Mum of Tom");
        StandInServerSetup.waitFor("the new card", act::isFinishing);
        assertEquals("Mum of Tom", server.contacts.group(group.jid).nicknames.get(parent.jid));
        assertEquals("Mum of Tom", DatabaseManager.groupMemberDao.getMember(group.jid, parent.jid).name);
    }

    @Test
    public void someoneOutsideTheGroupCannotRenameIt() throws Exception {
        assertTrue(StandInServerSetup.signIn("stranger", "secret"));
        final EditTextContextAct act = open(1201);
        submit(act, "Taken over");
        StandInServerSetup.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertFalse(act.isFinishing());
        assertEquals("Class 1", server.contacts.group(group.jid).name);
    }
}
