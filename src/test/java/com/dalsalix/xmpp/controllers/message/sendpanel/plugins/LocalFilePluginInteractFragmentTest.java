/*
 * Sends a file from the chat's "文件" plug-in to another account on a local server. Each test gets
 * new accounts and a signed-in teacher, a temporary folder and a chat opened with the parent.
 * openPicker() taps the plug-in and checks that SelectLocalFileActivity is the screen it starts.
 * pick() walks that picker up to the root and down the file's path, then hands the picker's result
 * back to the chat. Tests then read the message stored on the server, or check that none arrived.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.SelectLocalFileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A file of the device sent from the chat's plug-in panel ("文件"): picked in the local file
 * picker, uploaded and sent to the other account, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilePluginInteractFragmentTest {
    private StandInServer server;
    private ServerState.Account teacher;
    private ServerState.Account parent;
    private ActivityController<IMEConversationDetailController> chat;
    /**
     * A temporary folder made for each test; tearDown deletes its files and then the folder.
     */
    private Path folder;
    /** Each test has accounts of its own: the app keeps its chats across tests. */
    private static int run;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        run++;
        teacher = server.state.addAccount("fileteacher" + run, "secret", "Ms File");
        parent = server.state.addAccount("fileparent" + run, "secret", "Mr File");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
        folder = Files.createTempDirectory("homework-files");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", parent.jid);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        chat.pause().stop().destroy();
        // listFiles does not descend into subfolders, which fits the tests writing their files
        // straight into the folder.
        for (File file : folder.toFile().listFiles()) {
            file.delete();
        }
        folder.toFile().delete();
        StandInServerSetup.stop(server);
        ClientRequestManager.clientContext.resetRoster();
    }

    /** Taps the panel's file plug-in: the picker it starts for a result. */
    private ShadowActivity.IntentForResult openPicker() {
        ShadowActivity.IntentForResult pick = StandInServerSetup.openPlugin(chat.get(), "文件");
        assertEquals(SelectLocalFileActivity.class.getName(), pick.intent.getComponent().getClassName());
        return pick;
    }

    /**
     * Builds each row and clicks the first one whose R.id.title text equals title, passing the
     * position as the id too. If no row matches, the test fails with the title in the message.
     */
    private static void tap(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Picks the file in the picker as a user does: up from its start, then down the folders to it. */
    private void pick(ShadowActivity.IntentForResult request, File file) {
        ActivityController<SelectLocalFileActivity> picker = Robolectric.buildActivity(SelectLocalFileActivity.class, request.intent).setup();
        ListView list = (ListView) picker.get().findViewById(R.id.local_file_list);
        // Position 0 is the back row; this first click leaves the folder the picker starts in.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // one folder up from its start, /sdcard, the picker shows the root: its back row goes no higher
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("已经切换到根目录了", ShadowToast.getTextOfLatestToast());
        // A Path iterates over its names without the root, so for /a/b/c.txt the rows a, b and
        // c.txt are tapped in turn. The list is looked up again after each folder change.
        for (Path part : file.toPath()) {
            tap((ListView) picker.get().findViewById(R.id.local_file_list), part.toString());
        }
        assertTrue(picker.get().isFinishing());
        // The picker's result code and intent are delivered to the chat as the answer to the
        // plug-in's request for a result.
        shadowOf(chat.get()).receiveResult(request.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
    }

    @Test
    public void aPickedFileIsUploadedAndReachesTheOtherAccount() throws Exception {
        File file = folder.resolve("reading-list.txt").toFile();
        Files.write(file.toPath(), "1. Charlotte's Web\n".getBytes("UTF-8"));
        pick(openPicker(), file);

        StandInServerSetup.waitFor("the file kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1
                && PIMEMessage.BodyFILE.parseFrom(PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet).getBody()).getFileurl().startsWith("http"));
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(4, sent.getBodytype());
        PIMEMessage.BodyFILE body = PIMEMessage.BodyFILE.parseFrom(sent.getBody());
        assertEquals("reading-list.txt", body.getFilename());
        // The file holds the 19 bytes of "1. Charlotte's Web" and a newline in UTF-8, and the body
        // must report that length.
        assertEquals(file.length(), body.getFilesize());
        assertEquals("text/plain", body.getFiletype());
        // Downloading the URL checks the uploaded content itself, not only the message about it.
        assertTrue(Arrays.equals(Files.readAllBytes(file.toPath()), HttpClient2.downloadBytes(body.getFileurl())));
    }

    @Test
    public void aFileOverFifteenMegabytesIsRefused() throws Exception {
        File file = folder.resolve("video.mov").toFile();
        try (RandomAccessFile big = new RandomAccessFile(file, "rw")) {
            // 15 * 1024 * 1024 + 1 is 15728641 bytes, one over 15 MiB. setLength gives the file
            // that size without writing its content.
            big.setLength(15 * 1024 * 1024 + 1);
        }
        pick(openPicker(), file);
        assertEquals("不能上传大于15M的文件", ShadowToast.getTextOfLatestToast());
        // A message that should never come can't be polled for, so half a second passes before the
        // server is checked for none.
        Thread.sleep(500);
        assertEquals(0, server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size());
    }
}
