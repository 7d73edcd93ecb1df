/*
 * Tests removing a member through the owner's remove tile and holds two helpers shared with the
 * other group tests. row polls a list's adapter until an item with the given jid appears and
 * returns its position. groupPicture scans the messages stored on the server between an account
 * and the group, keeps the last one of body type 419 and reads the big avatar from it. The removal
 * test gives mum a picture, removes dad, then downloads the rebuilt group picture and looks for
 * red pixels along its middle row.
 */
package com.dalsalix.messenger.ui.group;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.GroupMember;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertTrue;

/**
 * Removing members (GroupMemberAct, as the group detail's remove tile opens it): the checked
 * members leave the group on the server and the group's picture is made again. (A plain member has
 * no remove tile: GroupDetailActTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActTest {
    private StandInServer server;
    private final GroupScreens screens = new GroupScreens();
    private ServerState.Account dad;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        ServerState.Account mum = server.state.addAccount("mum", "secret", "Mum");
        dad = server.state.addAccount("dad", "secret", "Dad");
        group = server.contacts.addGroup("Class 1", teacher.jid, mum.jid, dad.jid);
    }

    @After
    public void tearDown() throws Exception {
        screens.closeAll();
        StandInServerSetup.stop(server);
    }

    /** Waits for the member's row in the list; its position. */
    static int row(final ListView list, final String jid) throws Exception {
        // A one-element array lets the lambda hand the found position out; -1 is returned if no
        // match was recorded.
        final int[] position = {-1};
        StandInServerSetup.waitFor("the row of " + jid, () -> {
            ListAdapter adapter = list.getAdapter();
            // The null check lets polling begin before the list has an adapter; every item is cast
            // to GroupMember.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (jid.equals(((GroupMember) adapter.getItem(i)).jid)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        return position[0];
    }

    /** The group's picture, made of its members' pictures, as the app last sent it to the group. */
    static String groupPicture(StandInServer server, ServerState.Account member, String groupJid) throws Exception {
        String picture = null;
        // The range 0 to Long.MAX_VALUE covers the whole stored history. Later matches overwrite
        // earlier ones, so the last group action wins, and null means none was found.
        for (ServerState.StoredMessage stored : server.state.messages(member.jid, groupJid, 0, Long.MAX_VALUE)) {
            PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(stored.packet);
            // Only packets of body type 419 are parsed as BodyGROUPAction; all others are skipped.
            if (packet.getBodytype() == 419) {
                picture = PIMEMessage.BodyGROUPAction.parseFrom(packet.getBody()).getGroup().getBigAvatar();
            }
        }
        return picture;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerRemovesACheckedMember() throws Exception {
        ServerState.Account teacher = server.state.findAccount("teacher");
        final ServerState.Account mum = server.state.findAccount("mum");
        // Mum's photo URL points at the test server's own HTTP base.
        mum.photoUrl = server.getHttpBase() + "/home/picture.png?c=D32F2F";
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        GroupDetailAct detail = screens.detail(group.jid, 3);
        GridView grid = (GridView) detail.findViewById(R.id.gridView_gMember);
        // Clicks each tile whose jid is the remove tile's; nothing is clicked if no tile matches.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("del@group.example".equals(((GroupMember) grid.getAdapter().getItem(i)).jid)) {
                grid.performItemClick(null, i, i);
            }
        }
        GroupMemberAct act = screens.next(detail, GroupMemberAct.class);
        ListView list = (ListView) act.findViewById(R.id.listview_members);
        int position = row(list, dad.jid);
        // Mum's card is awaited before dad is removed, since the rebuilt picture is expected to
        // include her picture.
        StandInServerSetup.waitFor("mum's card", () -> ChatCache.getInstance().getChat(mum.jid) != null);
        list.performItemClick(null, position, position);
        // The title bar's right button asks for confirmation, and the dialog's ok button sends the
        // removal.
        act.findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("dad removed", () -> !group.members.containsKey(dad.jid));
        // The success toast's text is compared literally.
        StandInServerSetup.waitFor("the success shown", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the group's picture is made again from the members' pictures left: mum's red one among them
        StandInServerSetup.waitFor("the new group picture", () -> groupPicture(server, teacher, group.jid) != null);
        Bitmap picture = HttpClient2.downloadBitmap(groupPicture(server, teacher, group.jid));
        boolean red = false;
        // Only the middle row is sampled. A pixel counts as red when red is above 180 and green
        // below 100: red 211 with green 47 passes, red 200 with green 120 does not.
        for (int x = 0; x < picture.getWidth(); x++) {
            int pixel = picture.getPixel(x, picture.getHeight() / 2);
            red |= Color.red(pixel) > 180 && Color.green(pixel) < 100;
        }
        assertTrue("mum's picture is in the group's", red);
    }
}
