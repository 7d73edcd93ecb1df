package com.dalsalix.messenger.ui.picture;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.R;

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
import unnamed.ChatMessage;
import unnamed.DatabaseManager;
import unnamed.DiskImageCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * View pictures: the gallery pages through a chat's pictures from the message store, opens at the
 * one tapped, loads it from the server, and saves it to the device's pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActTest {
    private static final String PEER = "bob@chatapp.example";
    private StandInServer server;
    private ActivityController<PhotoGalleryAct> controller;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServerSetup.start();
        server.state.addAccount("viewer", "secret", "Viewer");
        assertTrue(StandInServerSetup.signIn("viewer", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private ChatMessage storePicture(String url, long time) {
        ChatMessage message = new ChatMessage();
        message.peerId = PEER;
        message.packetBuilder.setSrcid(PEER).setDstid("viewer@chatapp.example").setBodytype(2).setSrccts(time)
                .setBody(PIMEMessage.BodyIMG.newBuilder().setImgurl(url).setThumburl(url).build().toByteString());
        DatabaseManager.messageDao.savePacket(message);
        return message;
    }

    @Test
    public void opensAtTheTappedPictureLoadsAndSavesIt() throws Exception {
        final String url = server.getHttpBase() + "/pictures/b.jpg";
        final byte[] picture = "picture b".getBytes("UTF-8");
        server.http.register("pictures/b.jpg", "image/jpeg", p -> picture);
        storePicture(server.getHttpBase() + "/pictures/a.jpg", 1000);
        ChatMessage tapped = storePicture(url, 2000);

        Intent intent = new Intent().putExtra("jid", PEER).putExtra("id", tapped.id);
        controller = Robolectric.buildActivity(PhotoGalleryAct.class, intent).setup();
        final PhotoGalleryAct gallery = controller.get();
        final ViewPager pager = (ViewPager) gallery.findViewById(R.id.pager);
        StandInServerSetup.waitFor("the pictures", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        StandInServerSetup.waitFor("the download", () -> {
            File cached = DiskImageCache.getInstance().fileFor(url);
            return cached != null && cached.exists();
        });
        gallery.getOperationDialog().show();
        gallery.getOperationDialog().findViewById(R.id.save_picture_btn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
    }
}
