/*
 * Drives UploadPictureActivity under Robolectric against a local server started by
 * StandInServerSetup. Each test makes a new teacher and parent account, signs the teacher in and
 * waits until the server lists one device link before anything is sent. open() starts the screen
 * on a picture file, addressed to the parent as a chat. received() polls the server's stored
 * messages until the picture has been uploaded and sent, then downloads it so a test can compare
 * it byte for byte with the file that picture() wrote.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.views.ActionSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The picture screen: a picture for a chat previewed and sent, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPictureActivityTest {
    private StandInServer server;
    private ServerState.Account teacher;
    private ServerState.Account parent;
    /**
     * Set by open(). tearDown pauses, stops and destroys it without a null check, so each test has
     * to open the screen.
     */
    private ActivityController<UploadPictureActivity> screen;
    /** Each test has accounts of its own: the app keeps its chats across tests. */
    private static int run;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The counter goes up before the accounts are made, and it is static so it outlives
        // JUnit's new instance per test. The first test to run uses pictureteacher1 and
        // pictureparent1, the second pictureteacher2 and pictureparent2.
        run++;
        teacher = server.state.addAccount("pictureteacher" + run, "secret", "Ms Picture");
        parent = server.state.addAccount("pictureparent" + run, "secret", "Mr Picture");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        // Waiting for exactly one link for the teacher's JID keeps a test from sending before the
        // device is registered.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
    }

    @After
    public void tearDown() throws Exception {
        // The screen goes down before the server stops, and the roster on the static client
        // context is reset last, after both.
        screen.pause().stop().destroy();
        StandInServerSetup.stop(server);
        ClientRequestManager.clientContext.resetRoster();
    }

    private UploadPictureActivity open(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPictureActivity.class)
                .putExtra("picture_uri", Uri.fromFile(picture)).putExtra("bare_jid", parent.jid).putExtra("stanza_type", "chat");
        // setup() takes the activity through create, start and resume, so the guide dialog and the
        // views exist when this returns.
        screen = Robolectric.buildActivity(UploadPictureActivity.class, intent).setup();
        return screen.get();
    }

    private static File picture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "class-photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap written as PNG, which is lossless and ignores the quality of 100.
            // These file bytes are what the tests expect the server to hand back.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /**
     * Searches depth-first from view for a TextView whose text equals text and clicks it. It stops
     * at the first click that returns true, and returns false when nothing matched or no click was
     * handled.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The picture the other account got. */
    private byte[] received() throws Exception {
        // The condition needs both a single stored message from teacher to parent and an image URL
        // starting with http, so polling goes on while either is missing. The packet is parsed
        // again on each poll.
        StandInServerSetup.waitFor("the picture kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1
                && PIMEMessage.BodyIMG.parseFrom(PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet).getBody()).getImgurl().startsWith("http"));
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(2, sent.getBodytype());
        // The picture is read back over HTTP from the URL in the BodyIMG body, so the comparison
        // covers the upload as well as the message.
        return HttpClient2.downloadBytes(PIMEMessage.BodyIMG.parseFrom(sent.getBody()).getImgurl());
    }

    @Test
    public void aPreviewedPictureIsSentToTheChat() throws Exception {
        File picture = picture();
        UploadPictureActivity activity = open(picture);
        // the editing guide, once
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), received()));
    }

    @Test
    public void theFullSizeIsSentAfterItsSizeIsConfirmed() throws Exception {
        File picture = picture();
        UploadPictureActivity activity = open(picture);
        activity.findViewById(R.id.title_bar_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheet);
        // Picks the ActionSheet row with this label; the confirmation dialog it opens becomes the
        // latest dialog, read on the next lines.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送原图");
        TextView prompt = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertTrue(prompt.getText().toString(), prompt.getText().toString().startsWith("原图大小为"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), received()));
    }

    @Test
    public void aPictureThatIsGoneCannotBeSent() throws Exception {
        // No file is written at this path, so the URI given to the screen points at nothing.
        UploadPictureActivity activity = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "deleted.png"));
        assertEquals("哪儿去了？找不到图片了~快报Bug啊~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.finish).isEnabled());
    }
}
