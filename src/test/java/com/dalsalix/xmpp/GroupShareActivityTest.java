package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.file.FileAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.FileTransferInfo;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group's shared files and its members (the group share screens), on the stand-in server: the
 * teacher is an admin of a class's group that a parent owns.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupShareActivityTest {
    private StandInServer server;
    private ServerState.Account teacher;
    private ServerState.Account parent;
    private ContactCalls.Group group;
    /**
     * Counts setUp calls across all tests in this JVM; the count is appended to usernames so each
     * test's accounts are new.
     */
    private static int run;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        run++;
        ServerState.Account owner = server.state.addAccount("shareowner" + run, "secret", "Mrs Owner");
        teacher = server.state.addAccount("shareteacher" + run, "secret", "Ms Teacher");
        parent = server.state.addAccount("shareparent" + run, "secret", "Mr Parent");
        group = server.contacts.addGroup("Class 3", owner.jid, teacher.jid, parent.jid);
        // Marks the teacher as admin; the refusal test later sets the value to 0 to take that
        // right away on the server.
        group.members.put(teacher.jid, 1);
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        // One registration link for the teacher shows the device has finished signing in before
        // any screen asks for data.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
        // Clears the client's static roster so one test's contacts don't carry into the next.
        ClientRequestManager.clientContext.resetRoster();
    }

    /**
     * Opens the share screen for a room through full setup; each caller closes its controller
     * itself.
     */
    private ActivityController<GroupShareActivity> share(String roomJid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupShareActivity.class).putExtra("room_jid", roomJid);
        return Robolectric.buildActivity(GroupShareActivity.class, intent).setup();
    }

    @Test
    public void theSharedFilesAreListedByDayAndOpened() throws Exception {
        byte[] menu = "Monday: soup".getBytes("UTF-8");
        // Shared with the current time, so the list's day header reads today.
        server.chatSide.share(group.jid, parent.jid, "menu.txt", menu, System.currentTimeMillis());
        ActivityController<GroupShareActivity> controller = share(group.jid);
        final ListView files = (ListView) controller.get().findViewById(R.id.sldlist);
        // Two rows are expected: the day header, then the file.
        StandInServerSetup.waitFor("the shared file", () -> files.getAdapter() != null && files.getAdapter().getCount() == 2);
        assertEquals("今天", ((TextView) files.getAdapter().getView(0, null, files).findViewById(R.id.header_text)).getText().toString());
        View row = files.getAdapter().getView(1, null, files);
        assertEquals("menu.txt", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.no_file_tv).getVisibility());

        // Clicking the title starts FileAct with the file's transfer info; the test downloads from
        // its url and compares the bytes with what was shared.
        row.findViewById(R.id.title).performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FileAct.class.getName(), open.getComponent().getClassName());
        FileTransferInfo info = (FileTransferInfo) open.getSerializableExtra(FileTransferInfo.EXTRA_FILE_INFO);
        assertEquals("menu.txt", info.fileName);
        assertTrue(Arrays.equals(menu, HttpClient2.downloadBytes(info.url)));
        controller.pause().stop().destroy();
    }

    @Test
    public void aSlowSidewaysDragOnARowIsLeftToTheRow() throws Exception {
        server.chatSide.share(group.jid, parent.jid, "menu.txt", new byte[]{1}, System.currentTimeMillis());
        ActivityController<GroupShareActivity> controller = share(group.jid);
        final ListView files = (ListView) controller.get().findViewById(R.id.sldlist);
        // Waits on the child count, not the adapter count, because the touch test needs rows that
        // are laid out with real positions.
        StandInServerSetup.waitFor("the shared file laid out", () -> files.getChildCount() == 2);
        View row = files.getChildAt(1);
        // The gesture starts at the middle of the file row.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        files.onInterceptTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // a few pixels a move, more sideways than down
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each 4 px left and 3 px down, ending 40 px left and 30 px
            // down; the list must intercept none of them.
            assertFalse(files.onInterceptTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x - 4 * i, y + 3 * i, 0)));
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void theFilesOfAGroupTheUserIsNotInAreNotShown() throws Exception {
        // A group with only the parent in it, so the signed-in teacher is not a member.
        ContactCalls.Group other = server.contacts.addGroup("Class 4", parent.jid);
        server.chatSide.share(other.jid, parent.jid, "secret.txt", new byte[]{1}, System.currentTimeMillis());
        ActivityController<GroupShareActivity> controller = share(other.jid);
        final TextView note = (TextView) controller.get().findViewById(R.id.no_file_tv);
        // The note shows the load-failure text and the list adapter stays empty.
        StandInServerSetup.waitFor("the refusal", () -> "群共享加载失败".equals(note.getText().toString()));
        assertEquals(0, ((ListView) controller.get().findViewById(R.id.sldlist)).getAdapter().getCount());
        controller.pause().stop().destroy();
    }

    /**
     * Opens the member screen for the test's group with show_op set to 1.
     */
    private ActivityController<GroupShareSelectSearchActivity> members() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupShareSelectSearchActivity.class)
                .putExtra("room_jid", group.jid).putExtra("show_op", "1");
        return Robolectric.buildActivity(GroupShareSelectSearchActivity.class, intent).setup();
    }

    /** The member's row, once it shows the member's name (their card comes from the server). */
    private static View row(final ListView list, final String name) throws Exception {
        // A one-slot array lets the lambda hand the row out; each poll scans every row and keeps
        // the last one whose name matches.
        final View[] found = new View[1];
        StandInServerSetup.waitFor(name + "'s row", () -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                    found[0] = row;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theMembersAreListedFoundByNameAndAnAdminRemovesOne() throws Exception {
        ActivityController<GroupShareSelectSearchActivity> controller = members();
        final GroupShareSelectSearchActivity screen = controller.get();
        final ListView list = (ListView) screen.findViewById(R.id.group_user_list);
        // Three members: the owner, the teacher and the parent.
        StandInServerSetup.waitFor("the members", () -> list.getAdapter().getCount() == 3);
        // the admins first
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("管理员", ((TextView) first.findViewById(R.id.header_text)).getText().toString());
        // The title bar's right button is shown to the teacher as admin.
        assertTrue(screen.findViewById(R.id.title_bar_right).isShown());

        EditText search = (EditText) screen.findViewById(R.id.search_text);
        search.setText("Mr P");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action filters the list at once to the one matching member; the row's name is
        // then awaited because member cards arrive from the server.
        assertEquals(1, list.getAdapter().getCount());
        row(list, "Mr Parent");
        search.setText("");
        // Clearing the text brings back all three, which is awaited.
        StandInServerSetup.waitFor("all the members again", () -> list.getAdapter().getCount() == 3);

        // Pressed before a row's delete button is used.
        screen.findViewById(R.id.title_bar_right).performClick();
        row(list, "Mr Parent").findViewById(R.id.btn_delete).performClick();
        // Done when the server's member map no longer holds the parent and the list shrinks from 3
        // to 2.
        StandInServerSetup.waitFor("the parent removed", () -> !group.members.containsKey(parent.jid) && list.getAdapter().getCount() == 2);
        controller.pause().stop().destroy();
    }

    @Test
    public void aRemovalTheServerRefusesIsTold() throws Exception {
        ActivityController<GroupShareSelectSearchActivity> controller = members();
        final ListView list = (ListView) controller.get().findViewById(R.id.group_user_list);
        StandInServerSetup.waitFor("the members", () -> list.getAdapter().getCount() == 3);
        // no longer an admin on the server
        group.members.put(teacher.jid, 0);
        controller.get().findViewById(R.id.title_bar_right).performClick();
        row(list, "Mr Parent").findViewById(R.id.btn_delete).performClick();
        // The server's refusal shows as a toast; the parent stays in the group and the screen
        // stays open.
        StandInServerSetup.waitFor("the refusal", () -> "您不能执行该移除操作…".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(group.members.containsKey(parent.jid));
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
