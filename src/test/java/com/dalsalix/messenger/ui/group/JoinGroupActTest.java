package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.invites.InvitesAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import stubs.server.ContactCalls;
import stubs.server.GroupCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.CameraManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joining a group by its QR code: the app's scanner reads the code GroupQrAct shows and opens
 * JoinGroupAct, which shows the group; asking to join reaches the group's owner as a request in the
 * system group's chat, and the asker is not in yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinGroupActTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so accounts and groups never carry over
     * between tests.
     */
    private StandInServer server;
    /**
     * Null until a test builds JoinGroupAct, and set back to null once a test destroys it itself,
     * so tearDown never destroys it twice.
     */
    private ActivityController<JoinGroupAct> screen;
    private ServerState.Account teacher, parent;
    private ContactCalls.Group group;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        teacher = server.state.addAccount("teacher", "secret", "Teacher");
        parent = server.state.addAccount("parent", "secret", "Parent");
        // The teacher's jid is the only member passed here, so the parent starts outside the
        // group.
        group = server.contacts.addGroup("Class 1", teacher.jid);
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails before building the screen leaves this null.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * The group's code as GroupQrAct shows it (the group detail's share sheet opens it), read by
     * the app's own scanner from a camera frame of that screen: the screen the scanner opens.
     */
    private static Intent scan(ContactCalls.Group group) throws Exception {
        // Only the two extras are given; the QR screen builds its code from them alone.
        ActivityController<GroupQrAct> shown = Robolectric.buildActivity(GroupQrAct.class, new Intent()
                .putExtra("groupJid", group.jid).putExtra("groupName", group.name)).setup();
        // The code is read before the QR screen is destroyed, because its view is still attached.
        Bitmap code = ((BitmapDrawable) ((ImageView) shown.get().findViewById(R.id.groupQrImg)).getDrawable()).getBitmap();
        shown.pause().stop().destroy();
        ActivityController<QRCodeCaptureActivity> scanner = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup();
        final QRCodeCaptureActivity camera = scanner.get();
        // Creating the preview surface by hand starts the camera, so the preview size read next is
        // set.
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.preview_view)).getHolder());
        Point size = CameraManager.getInstance().getPreviewSize();
        // NV21: the frame's luminance comes first, the code in its middle on white
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // Centres the code; the code must fit inside the preview, since a negative offset would
        // index outside the luminance plane. With a 640-wide preview and a 400-wide code, left is
        // 120.
        int left = (size.x - code.getWidth()) / 2, top = (size.y - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                int pixel = code.getPixel(x, y);
                // Converts each pixel to luminance with the 299/587/114 weights, which sum to
                // 1000: black gives 0, white gives 255 (stored as byte 0xFF).
                frame[(top + y) * size.x + left + x] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
            }
        }
        camera.onPreviewFrame(frame, null);
        // A one-element array lets the lambda below store the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] opened = new Intent[1];
        try {
            StandInServerSetup.waitFor("the code of " + group.name + " read", () -> (opened[0] = shadowOf(camera).getNextStartedActivity()) != null);
        } finally {
            // The scanner is torn down even when no intent ever appears, so a failed wait leaves
            // no camera running.
            scanner.pause().stop().destroy();
        }
        return opened[0];
    }

    @Test
    public void aJoinLinkWithoutItsGroupOpensAnEmptyScreen() throws Exception {
        // The link has no group in it, so the screen must stay open and show an empty name rather
        // than finish.
        screen = Robolectric.buildActivity(JoinGroupAct.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("example-app://join.group.example")).setClass(RuntimeEnvironment.getApplication(), JoinGroupAct.class)).setup();
        assertFalse(screen.get().isFinishing());
        assertEquals("", ((TextView) screen.get().findViewById(R.id.joinGroupName)).getText().toString());
    }

    @Test
    public void aScannedGroupCodeAsksTheOwnerToLetTheScannerIn() throws Exception {
        Intent scanned = scan(group);
        assertEquals(JoinGroupAct.class.getName(), scanned.getComponent().getClassName());
        screen = Robolectric.buildActivity(JoinGroupAct.class, scanned).setup();
        final JoinGroupAct act = screen.get();
        final Button join = (Button) act.findViewById(R.id.joinBtn);
        // The group's name arrives from the server after setup, so it is waited for rather than
        // read at once.
        StandInServerSetup.waitFor("the group's name", () -> "Class 1".equals(((TextView) act.findViewById(R.id.joinGroupName)).getText().toString()));
        assertEquals("加入群聊", join.getText().toString());

        join.performClick();
        // Java cannot create a generic array directly, so a raw List array is used as the lambda's
        // result slot.
        final List<ServerState.StoredMessage>[] asked = new List[1];
        // Only messages the system group sent to the owner are fetched; the first one found is
        // taken as the join request.
        StandInServerSetup.waitFor("the request at the owner", () -> !(asked[0] = server.state.messages(GroupCalls.SYSTEM_JID, teacher.jid, 0, Long.MAX_VALUE)).isEmpty());
        PIMEMessage.Packet request = PIMEMessage.Packet.parseFrom(asked[0].get(0).packet);
        // 400 is the body type the join request carries; the body is then parsed as a group action
        // naming the group and the asker.
        assertEquals(400, request.getBodytype());
        PIMEMessage.BodyGROUPAction body = PIMEMessage.BodyGROUPAction.parseFrom(request.getBody());
        assertEquals(group.jid, body.getGroup().getGroupJid());
        assertEquals(parent.jid, body.getJid());
        // Asking alone must not make the parent a member; the server's member map still lacks
        // them.
        assertFalse(group.members.containsKey(parent.jid));

        // the owner, offline when asked, signs in on this phone: the new-friends list shows the request
        screen.pause().stop().destroy();
        screen = null;
        // Dropping the parent's connection first lets the same client sign in again as the
        // teacher.
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        ActivityController<InvitesAct> invites = Robolectric.buildActivity(InvitesAct.class).setup();
        try {
            final ListView list = (ListView) invites.get().findViewById(R.id.listview_invites);
            // getView with a null convert view inflates a fresh row, so each poll reads the
            // adapter's current text.
            StandInServerSetup.waitFor("the request listed", () -> list.getAdapter().getCount() == 1 && "我是Parent请求加入群聊".equals(
                    ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_invite_infomsg)).getText().toString()));
        } finally {
            invites.pause().stop().destroy();
        }
    }
}
