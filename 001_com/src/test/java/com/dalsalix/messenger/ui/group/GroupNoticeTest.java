package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.GroupNotice;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group notices: an admin publishes one (CreateGroupNoticeAct, opened from the notice list) and
 * the members' notice list (GroupNoticeListAct) shows it; an admin deletes one from its detail
 * (GroupNoticeDetailAct); a plain member may not publish.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    private StandInServer server;
    private ActivityController<?> screen;
    private ContactCalls.Group group;
    private ServerState.Account teacher;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        ServerState.Account parent = server.state.addAccount("parent", "secret", "Parent");
        group = server.contacts.addGroup("Class 1", teacher.jid, parent.jid);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private CreateGroupNoticeAct publish(String title, String content) {
        ActivityController<CreateGroupNoticeAct> create = Robolectric.buildActivity(CreateGroupNoticeAct.class,
                new Intent().putExtra("groupJID", group.jid)).setup();
        screen = create;
        CreateGroupNoticeAct act = create.get();
        ((EditText) act.findViewById(R.id.et_notice_title)).setText(title);
        ((EditText) act.findViewById(R.id.et_notice_content)).setText(content);
        act.findViewById(R.id.btn_create_notice).performClick();
        return act;
    }

    @Test
    public void anAdminsNoticeReachesTheMembersList() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // The main window has the user's own card by then: the notice is signed with its name.
        ChatCache.getInstance().getChat(teacher.jid);
        StandInServerSetup.waitFor("the user's card", () -> ChatCache.getInstance().getChat(teacher.jid) != null);
        final CreateGroupNoticeAct create = publish("Trip", "Bring a packed lunch");
        StandInServerSetup.waitFor("the notice published", create::isFinishing);
        screen.pause().stop().destroy();
        StandInServerSetup.dropConnection();

        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        ActivityController<GroupNoticeListAct> list = Robolectric.buildActivity(GroupNoticeListAct.class,
                new Intent().putExtra("groupJID", group.jid).putExtra("isAdmin", false)).setup();
        screen = list;
        final ListView notices = (ListView) list.get().findViewById(R.id.listview_notice);
        StandInServerSetup.waitFor("the notice listed", () -> notices.getAdapter().getCount() == 1);
        GroupNotice notice = (GroupNotice) notices.getAdapter().getItem(0);
        assertEquals("Trip", notice.title);
        assertEquals("Bring a packed lunch", notice.content);
        assertEquals("Teacher", notice.author);
    }

    @Test
    public void anAdminDeletesANoticeFromItsDetail() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        final CreateGroupNoticeAct create = publish("Trip", "Bring a packed lunch");
        StandInServerSetup.waitFor("the notice published", create::isFinishing);
        screen.pause().stop().destroy();

        ActivityController<GroupNoticeListAct> list = Robolectric.buildActivity(GroupNoticeListAct.class,
                new Intent().putExtra("groupJID", group.jid).putExtra("isAdmin", true)).setup();
        screen = list;
        final ListView notices = (ListView) list.get().findViewById(R.id.listview_notice);
        StandInServerSetup.waitFor("the notice listed", () -> notices.getAdapter().getCount() == 1);
        notices.performItemClick(null, 0, 0);
        Intent shown = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        list.pause().stop().destroy();

        ActivityController<GroupNoticeDetailAct> detail = Robolectric.buildActivity(GroupNoticeDetailAct.class, shown).setup();
        screen = detail;
        final GroupNoticeDetailAct act = detail.get();
        act.findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("the deletion", act::isFinishing);
        assertTrue(shadowOf(act).getResultIntent().getBooleanExtra("delete", false));
        assertTrue(server.groups.notices(group.jid).isEmpty());
    }

    @Test
    public void aPlainMemberCannotPublish() throws Exception {
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        final CreateGroupNoticeAct create = publish("Party", "At my house on Sunday");
        StandInServerSetup.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发布失败"));
        assertFalse(create.isFinishing());
    }
}
