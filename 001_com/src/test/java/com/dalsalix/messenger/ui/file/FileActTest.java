package com.dalsalix.messenger.ui.file;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.dalsalix.xmpp.R;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StandInServer;
import unnamed.FileTransferInfo;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Files: a chat's file is downloaded from the server to its place on the device; a text file is
 * then shown in the text viewer, another file offered to open.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActTest {
    private StandInServer server;
    private ActivityController<FileAct> controller;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    private FileAct open(String name, String type, final byte[] content) {
        if (content != null) {
            server.http.register("files/" + name, type, p -> content);
        }
        FileTransferInfo info = new FileTransferInfo();
        info.url = server.getHttpBase() + "/files/" + name;
        info.fileName = name;
        info.mimeType = type;
        info.localPath = new File(Environment.getExternalStorageDirectory(), "files/" + name).getPath();
        controller = Robolectric.buildActivity(FileAct.class,
                new Intent().putExtra(FileTransferInfo.EXTRA_FILE_INFO, info)).setup();
        return controller.get();
    }

    private Fragment shown(FileAct screen) {
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void textFileIsDownloadedAndShownInTheViewer() throws Exception {
        byte[] text = "作业：第三课".getBytes("GBK");
        final FileAct screen = open("homework.txt", FileTransferInfo.MIME_TYPE_TEXT, text);
        StandInServerSetup.waitFor("the viewer", () -> shown(screen) instanceof TxtViewerFragment);
        File local = new File(Environment.getExternalStorageDirectory(), "files/homework.txt");
        assertTrue(java.util.Arrays.equals(text, FileUtils.readFileToByteArray(local)));
        assertEquals("GBK", ((TxtViewerFragment) shown(screen)).webView.getSettings().getDefaultTextEncodingName());
    }

    @Test
    public void otherFileWaitsForTheButtonThenOffersToOpen() throws Exception {
        final FileAct screen = open("notes.pdf", "application/pdf", new byte[]{1, 2, 3});
        final android.widget.Button button = (android.widget.Button) screen.findViewById(R.id.download_btn);
        assertEquals(screen.getString(R.string.file_download), button.getText().toString());
        button.performClick();
        StandInServerSetup.waitFor("the download", () -> button.getText().toString().equals(screen.getString(R.string.file_open)));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "files/notes.pdf").exists());
    }

    @Test
    public void fileTheServerLacksFallsBackToTheBrowser() throws Exception {
        final FileAct screen = open("gone.txt", FileTransferInfo.MIME_TYPE_TEXT, null);
        StandInServerSetup.waitFor("the fallback", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.getHttpBase() + "/files/gone.txt", browser.getData().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gone.txt"));
    }
}
