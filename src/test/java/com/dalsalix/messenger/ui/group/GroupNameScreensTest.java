/*
 * Drives CreateGroupAct, GroupNameUpdateAct and GroupMyNameUpdateAct directly with Robolectric
 * activity controllers rather than through the group detail. The teacher is signed in and is
 * already friends with the parent. open builds a screen from an intent, records its controller and
 * types the name. pickMembers adds the member-picking round trip: the picker's fragment is given
 * the parent's jid, confirmed, and its result is handed back to the create screen. tearDown takes
 * the recorded controllers through pause, stop and destroy before the server stops.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.group.addmember.SelectRosterFragment;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group name screens: a group made under the typed name with the members picked for it
 * (CreateGroupAct), a group renamed (GroupNameUpdateAct), the user's name in a group
 * (GroupMyNameUpdateAct); each refuses an empty name.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNameScreensTest {
    private StandInServer server;
    /**
     * Every controller built in a test is kept here so tearDown can take it down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private ServerState.Account teacher, parent;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        parent = server.state.addAccount("parent", "secret", "Parent");
        server.contacts.addFriends(teacher.jid, parent.jid);
        group = server.contacts.addGroup("Class 1", teacher.jid, parent.jid);
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            // Runs in lifecycle order, after setup brought the screen up to resumed.
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent, String name) {
        // setup creates, starts and resumes the screen, so its views exist before the name is
        // typed.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        ((EditText) screen.get().findViewById(R.id.et_name)).setText(name);
        return screen.get();
    }

    private CreateGroupAct pickMembers(String name) {
        CreateGroupAct act = open(CreateGroupAct.class, new Intent(), name);
        act.findViewById(R.id.btn_creategroup).performClick();
        // The request is consumed here, and the class-name check proves the create button asked
        // for the member picker.
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(AddGroupMemberAct.class.getName(), pick.intent.getComponent().getClassName());
        ActivityController<AddGroupMemberAct> picker = Robolectric.buildActivity(AddGroupMemberAct.class, pick.intent).setup();
        screens.add(picker);
        ((SelectRosterFragment) picker.get().getSupportFragmentManager().findFragmentById(R.id.content)).getSelectedJids().add(parent.jid);
        picker.get().findViewById(R.id.confirm_btn).performClick();
        ShadowActivity picked = shadowOf(picker.get());
        assertTrue(picker.get().isFinishing());
        // The create screen receives the picker's result by hand. The empty-name test checks its
        // toast right after pickMembers returns, so the name is checked on this result.
        shadowOf(act).receiveResult(pick.intent, picked.getResultCode(), picked.getResultIntent());
        return act;
    }

    @Test
    public void aGroupIsMadeUnderTheTypedNameWithThePickedMembersAndItsChatOpens() throws Exception {
        // Asks the chat cache for the parent's chat before the group is made; the returned value
        // is not used.
        ChatCache.getInstance().getChat(parent.jid);
        final CreateGroupAct act = pickMembers("Class 2");
        StandInServerSetup.waitFor("the new group", () -> server.contacts.groups().size() == 2);
        // The new group is the second in the server's list, after the one setUp added.
        ContactCalls.Group made = server.contacts.groups().get(1);
        assertEquals("Class 2", made.name);
        // On the server the creator gets role number 2 and the picked member role number 0.
        assertEquals(Integer.valueOf(2), made.members.get(teacher.jid));
        assertEquals(Integer.valueOf(0), made.members.get(parent.jid));
        StandInServerSetup.waitFor("the screen closed", act::isFinishing);
        // After finishing, the screen has started the group chat, which gets the new group's jid
        // as toJid.
        Intent chat = shadowOf(act).getNextStartedActivity();
        assertEquals(IMEConversationMUDetailController.class.getName(), chat.getComponent().getClassName());
        assertEquals(made.jid, chat.getStringExtra("toJid"));
    }

    @Test
    public void theGroupIsRenamedAndTheUsersNameInItKept() throws Exception {
        // One intent serves both screens: groupJID picks the group and groupName carries its
        // current name.
        Intent intent = new Intent().putExtra("groupJID", group.jid).putExtra("groupName", "Class 1");
        final GroupNameUpdateAct rename = open(GroupNameUpdateAct.class, intent, "Class 1A");
        rename.findViewById(R.id.btn_sumit).performClick();
        StandInServerSetup.waitFor("the rename", rename::isFinishing);
        assertEquals("Class 1A", server.contacts.group(group.jid).name);

        final GroupMyNameUpdateAct myName = open(GroupMyNameUpdateAct.class, intent, "Mr Teacher");
        myName.findViewById(R.id.btn_sumit).performClick();
        StandInServerSetup.waitFor("the name in the group", myName::isFinishing);
        assertEquals("Mr Teacher", server.contacts.group(group.jid).nicknames.get(teacher.jid));
    }

    @Test
    public void anEmptyNameIsRefusedOnEachScreen() throws Exception {
        // A name of one space is refused just like an empty one.
        CreateGroupAct create = pickMembers(" ");
        assertEquals("请填写群名称", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        Intent intent = new Intent().putExtra("groupJID", group.jid);
        open(GroupNameUpdateAct.class, intent, "").findViewById(R.id.btn_sumit).performClick();
        assertEquals("请填写群名称", ShadowToast.getTextOfLatestToast());
        open(GroupMyNameUpdateAct.class, intent, "").findViewById(R.id.btn_sumit).performClick();
        assertEquals("请填写群名片", ShadowToast.getTextOfLatestToast());
        // The sleep leaves time for any request to reach the server before the checks that nothing
        // changed: still one group, the old name and no nicknames.
        Thread.sleep(300);
        assertEquals(1, server.contacts.groups().size());
        assertEquals("Class 1", server.contacts.group(group.jid).name);
        assertTrue(server.contacts.group(group.jid).nicknames.isEmpty());
    }
}
