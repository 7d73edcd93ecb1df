/*
 * Exercises group notices on a two-member group, with teacher and parent added in setUp and each
 * test signing in as it needs. notices opens the detail, follows its notice row to
 * GroupNoticeListAct and waits until the list shows the expected count. The publishing test writes
 * a notice as the teacher, closes the screens, drops the connection and signs the parent in to
 * read it. The deletion test seeds a notice on the server as JSON and deletes it through the
 * detail's menu and confirm dialogs.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.GroupNotice;
import unnamed.NoticeStore;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group notices, from the group detail's notice row: an admin publishes one (CreateGroupNoticeAct,
 * from the notice list's title bar) and the members' notice list (GroupNoticeListAct) shows it,
 * with no publishing for a plain member; an admin deletes one from its detail
 * (GroupNoticeDetailAct).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    private StandInServer server;
    private final GroupScreens screens = new GroupScreens();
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
        screens.closeAll();
        StandInServerSetup.stop(server);
    }

    /** The group's notice list, from its detail, once it lists that many notices. */
    private GroupNoticeListAct notices(int count) throws Exception {
        GroupDetailAct detail = screens.detail(group.jid, 2);
        detail.findViewById(R.id.tv_gNotice).performClick();
        GroupNoticeListAct list = screens.next(detail, GroupNoticeListAct.class);
        final ListView shown = (ListView) list.findViewById(R.id.listview_notice);
        // Waiting for an exact count also waits for the list to load; a count of 0 still polls the
        // adapter.
        StandInServerSetup.waitFor(count + " notices listed", () -> shown.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void anAdminsNoticeReachesTheMembersList() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // the main window loads the user's own card: the notice is signed with its name
        screens.open(IMEMainWindowController.class, new Intent());
        StandInServerSetup.waitFor("the user's card", () -> ChatCache.getInstance().getChat(teacher.jid) != null);
        GroupNoticeListAct list = notices(0);
        // The title bar's right button is visible for the teacher and GONE for the parent below;
        // it opens CreateGroupNoticeAct.
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_bar_right).getVisibility());
        list.findViewById(R.id.title_bar_right).performClick();
        CreateGroupNoticeAct create = screens.next(list, CreateGroupNoticeAct.class);
        ((EditText) create.findViewById(R.id.et_notice_title)).setText("Trip");
        ((EditText) create.findViewById(R.id.et_notice_content)).setText("Bring a packed lunch");
        create.findViewById(R.id.btn_create_notice).performClick();
        StandInServerSetup.waitFor("the notice published", create::isFinishing);
        // Screens are closed and the connection is dropped before another account signs in.
        screens.closeAll();
        StandInServerSetup.dropConnection();

        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        list = notices(1);
        assertEquals(View.GONE, list.findViewById(R.id.title_bar_right).getVisibility());
        GroupNotice notice = (GroupNotice) ((ListView) list.findViewById(R.id.listview_notice)).getAdapter().getItem(0);
        assertEquals("Trip", notice.title);
        assertEquals("Bring a packed lunch", notice.content);
        // The author is not typed into the form; it comes from the teacher's card, which was
        // awaited above.
        assertEquals("Teacher", notice.author);
    }

    @Test
    public void anAdminDeletesANoticeFromItsDetail() throws Exception {
        // The notice is stored as a JSON string with Title, Content, Author and a ModifiedDate
        // formatted with NoticeStore's own date format.
        server.groups.addNotice(group.jid, new JSONObject().put("Title", "Trip").put("Content", "Bring a packed lunch")
                .put("Author", "Teacher").put("ModifiedDate", NoticeStore.dateFormat.format(new Date())).toString());
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        GroupNoticeListAct list = notices(1);
        ((ListView) list.findViewById(R.id.listview_notice)).performItemClick(null, 0, 0);
        final GroupNoticeDetailAct act = screens.next(list, GroupNoticeDetailAct.class);
        act.findViewById(R.id.title_bar_right).performClick();
        // Two dialogs come in turn: first the menu's delete item, then the confirmation's ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("the deletion", act::isFinishing);
        // The detail reports the deletion through a delete flag in its result intent, and the
        // server's notice list is empty afterwards.
        assertTrue(shadowOf(act).getResultIntent().getBooleanExtra("delete", false));
        assertTrue(server.groups.notices(group.jid).isEmpty());
    }
}
