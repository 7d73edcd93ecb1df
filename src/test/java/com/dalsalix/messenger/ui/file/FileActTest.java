package com.dalsalix.messenger.ui.file;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.CacheUtils;
import unnamed.FileTransferInfo;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Files: a file sent in a chat opens from its row; it is downloaded from the server to its place
 * on the device, a text file then shown in the text viewer, another file offered to open.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActTest {
    private StandInServer server;
    private ServerState.Account me, peer;
    private ActivityController<IMEConversationDetailController> chat;
    private ActivityController<FileAct> controller;
    /** Each test has accounts of its own: the app keeps its conversations across tests. */
    private static int run;

    @Before
    public void setUp() throws Exception {
        // Every test downloads to the device, so storage is reported as mounted before the server
        // starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServerSetup.start();
        run++;
        me = server.state.addAccount("reader" + run, "secret", "Reader");
        peer = server.state.addAccount("sender" + run, "secret", "Sender");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Every test calls open(), which builds the chat before anything else can fail in FileAct.
        chat.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    /** The peer sends a file that the server keeps (or has lost: no content); its row in the chat opens it. */
    private FileAct open(final String name, final String type, final byte[] content) throws Exception {
        // With null content the path is never registered, so the server has no file at the
        // message's URL.
        if (content != null) {
            server.http.register("files/" + name, type, p -> content);
        }
        // A file message from the peer to me: body type 4 with a BodyFILE naming the server's URL
        // for the file. Its size is 0 when there is no content.
        server.state.addMessage(peer.jid, me.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(peer.jid).setDstid(me.jid).setBodytype(4).setServerid(id).setCts(time)
                .setBody(PIMEMessage.BodyFILE.newBuilder().setFileurl(server.getHttpBase() + "/files/" + name).setFilename(name)
                        .setFiletype(type).setFilesize(content == null ? 0 : content.length).build().toByteString()).build().toByteArray());
        // The message is stored before sign-in, so the chat must load it as its only row.
        assertTrue(StandInServerSetup.signIn(me.username, "secret"));
        chat = Robolectric.buildActivity(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", peer.jid)).setup();
        final ListView rows = (ListView) chat.get().findViewById(R.id.message_listview);
        // The adapter may not exist yet when the screen first appears; exactly one row means only
        // this message was loaded.
        StandInServerSetup.waitFor("the file's row", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        row.findViewById(R.id.content).performClick();
        Intent asked = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(FileAct.class.getName(), asked.getComponent().getClassName());
        controller = Robolectric.buildActivity(FileAct.class, asked).setup();
        return controller.get();
    }

    private static File stored(String name) {
        // Where the tests expect a downloaded file: "files/" plus its name under the app's storage
        // root.
        return new File(CacheUtils.getStorageRoot(RuntimeEnvironment.getApplication()) + "/files/" + name);
    }

    private Fragment shown(FileAct screen) {
        // FileAct places its current fragment in the window's content container, which is where
        // the viewer is looked for.
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void textFileIsDownloadedAndShownInTheViewer() throws Exception {
        // Text encoded as GBK rather than UTF-8, so the viewer's encoding must come from the file
        // itself.
        byte[] text = "作业：第三课".getBytes("GBK");
        final FileAct screen = open("homework.txt", FileTransferInfo.MIME_TYPE_TEXT, text);
        StandInServerSetup.waitFor("the viewer", () -> shown(screen) instanceof TxtViewerFragment);
        File local = stored("homework.txt");
        assertTrue(java.util.Arrays.equals(text, FileUtils.readFileToByteArray(local)));
        // The web view's default encoding of GBK shows the viewer read the file with the encoding
        // it was written in.
        assertEquals("GBK", ((TxtViewerFragment) shown(screen)).webView.getSettings().getDefaultTextEncodingName());
    }

    @Test
    public void otherFileWaitsForTheButtonThenOffersToOpen() throws Exception {
        final FileAct screen = open("notes.pdf", "application/pdf", new byte[]{1, 2, 3});
        final Button button = (Button) screen.findViewById(R.id.download_btn);
        // A file that is not text is not fetched at once: the button first offers to download,
        // then changes to open once the file is stored.
        assertEquals(screen.getString(R.string.file_download), button.getText().toString());
        button.performClick();
        StandInServerSetup.waitFor("the download", () -> button.getText().toString().equals(screen.getString(R.string.file_open)));
        assertTrue(stored("notes.pdf").exists());
    }

    @Test
    public void fileTheServerLacksFallsBackToTheBrowser() throws Exception {
        final FileAct screen = open("gone.txt", FileTransferInfo.MIME_TYPE_TEXT, null);
        // Polled with peek so that the intent is still there for the following get.
        StandInServerSetup.waitFor("the fallback", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // With no file on the server, FileAct opens the file's URL with ACTION_VIEW and shows a
        // toast naming the file.
        assertEquals(server.getHttpBase() + "/files/gone.txt", browser.getData().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gone.txt"));
    }
}
