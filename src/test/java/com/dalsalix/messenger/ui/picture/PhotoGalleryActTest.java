/*
 * Follows a chat's picture message into the gallery and through its save action against a
 * StandInServer. sendPicture serves each picture's bytes at an HTTP path and stores a message
 * whose image body points there; open builds activities and keeps their controllers so tearDown
 * can destroy them all; pictureRows collects the chat rows that hold an image view. The test sends
 * two pictures, taps the second, builds PhotoGalleryAct from the recorded intent, waits until the
 * image cache holds the download, then saves through the title bar's menu and checks the toast.
 */
package com.dalsalix.messenger.ui.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.DiskImageCache;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * View pictures: a picture tapped in the chat opens the gallery, which pages through the chat's
 * pictures, opens at the one tapped, loads it from the server and, from its title bar's menu,
 * saves it to the device's pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActTest {
    private StandInServer server;
    /**
     * Every controller built by open, in build order; tearDown destroys them in that same order
     * before stopping the server.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        // External storage is marked mounted before anything starts, so the save has a device
        // pictures location to write to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * Takes the activity through create, start and resume, and records its controller so tearDown
     * can close it.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A picture bob sent the viewer, kept on the server, which serves it. */
    private void sendPicture(final String from, final String to, String name, final byte[] picture) {
        // Image and thumbnail share this one URL, so the chat row and the gallery fetch the same
        // served bytes.
        final String url = server.getHttpBase() + "/pictures/" + name;
        // The handler ignores its argument and returns the same bytes for every request on this
        // path.
        server.http.register("pictures/" + name, "image/jpeg", p -> picture);
        // The server supplies the id and time; srccts is derived as time plus id, so time 1000
        // with id 3 gives 1003.
        server.state.addMessage(from, to, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(from).setDstid(to).setBodytype(2).setServerid(id).setCts(time).setSrccts(time + id)
                .setBody(PIMEMessage.BodyIMG.newBuilder().setImgurl(url).setThumburl(url).build().toByteString()).build().toByteArray());
    }

    /** The chat's rows that show a picture. */
    private static List<View> pictureRows(IMEConversationDetailController chat) {
        ListView list = (ListView) chat.findViewById(R.id.message_listview);
        List<View> rows = new ArrayList<View>();
        // Before the chat loads the adapter may be null; the loop condition then yields an empty
        // list instead of throwing, which lets waitFor keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with no recycled view, so rows can be inspected without the
            // list being laid out.
            View row = list.getAdapter().getView(i, null, list);
            // Only rows whose layout holds the image view count; other rows give null here and are
            // skipped.
            if (row.findViewById(R.id.image) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void aPictureTappedInTheChatOpensTheGalleryThereLoadsAndIsSaved() throws Exception {
        ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        ServerState.Account viewer = server.state.addAccount("viewer", "secret", "Viewer");
        sendPicture(bob.jid, viewer.jid, "a.jpg", "picture a".getBytes("UTF-8"));
        sendPicture(bob.jid, viewer.jid, "b.jpg", "picture b".getBytes("UTF-8"));
        assertTrue(StandInServerSetup.signIn("viewer", "secret"));

        final IMEConversationDetailController chat = open(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", bob.jid));
        // Both picture rows must be listed before one is tapped.
        StandInServerSetup.waitFor("the pictures in the chat", () -> pictureRows(chat).size() == 2);
        // Index 1 is the second picture row, and the gallery is then expected to open at position
        // 1 of 2.
        pictureRows(chat).get(1).findViewById(R.id.content).performClick();
        Intent asked = shadowOf(chat).getNextStartedActivity();
        assertEquals(PhotoGalleryAct.class.getName(), asked.getComponent().getClassName());
        final PhotoGalleryAct gallery = open(PhotoGalleryAct.class, asked);
        final ViewPager pager = (ViewPager) gallery.findViewById(R.id.pager);
        // Count and position are only checked once the pager has an adapter.
        StandInServerSetup.waitFor("the pictures", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The same URL sendPicture built for b.jpg, and the key the cache files the download
        // under.
        final String url = server.getHttpBase() + "/pictures/b.jpg";
        // Saving is tried only after the shown picture's cached file exists.
        StandInServerSetup.waitFor("the download", () -> {
            File cached = DiskImageCache.getInstance().fileFor(url);
            return cached != null && cached.exists();
        });
        gallery.findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_picture_btn).performClick();
        // The toast text doubles as the failure message, so a wrong toast shows what was said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
    }
}
