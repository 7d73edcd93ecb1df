/*
 * Runs the avatar change from the own card through to the stored picture. The card's avatar opens
 * AvatarEditorAct; its title-bar button shows a picture dialog whose album entry starts a pick for
 * result, and the test answers that pick with a JPEG written to the app's cache dir. The test then
 * waits for the server account's photo URL, checks the stored bytes, and waits for the cached card
 * to show the same URL. tearDown closes the editor before the card, the reverse of the order they
 * were opened.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.ChoosePictureDialog;
import unnamed.ContactInfo;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the avatar: a picture from the album (no cropping app on this device) is uploaded to
 * the stand-in server's picture store and becomes the account's avatar there and on its card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarEditorActTest {
    private StandInServer server;
    /**
     * Kept to read the server side photo URL after the upload.
     */
    private ServerState.Account me;
    private ActivityController<VCardEditorAct> card;
    private ActivityController<AvatarEditorAct> editor;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("meavatar", "secret", "Mr Avatar");
        assertTrue(StandInServerSetup.signIn("meavatar", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (editor != null) {
            editor.pause().stop().destroy();
        }
        if (card != null) {
            card.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    @Test
    public void pictureFromTheAlbumBecomesTheAvatar() throws Exception {
        card = Robolectric.buildActivity(VCardEditorAct.class).setup();
        // The card is tapped only after the user's own contact is in the chat cache.
        StandInServerSetup.waitFor("the own card", () -> ChatCache.getInstance().getChat(me.jid) != null);
        card.get().findViewById(R.id.view_avator).performClick();
        Intent next = shadowOf(card.get()).getNextStartedActivity();
        assertEquals(AvatarEditorAct.class.getName(), next.getComponent().getClassName());

        editor = Robolectric.buildActivity(AvatarEditorAct.class, next).setup();
        AvatarEditorAct screen = editor.get();
        screen.findViewById(R.id.title_bar_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChoosePictureDialog);
        dialog.findViewById(R.id.mobile_phone_album).performClick();
        // The album is opened for a result, so the request is taken from the started-for-result
        // list.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 400×400 single-colour bitmap compressed at quality 90 makes a small but real JPEG file
        // for the album answer.
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 40, 40));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answering with a file URI stands in for the album's choice and drives the editor's
        // upload.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        StandInServerSetup.waitFor("the avatar on the server", () -> me.photoUrl != null);
        // The store key is the URL's last path segment: for a URL ending in "/abc", the key is
        // "abc".
        String key = me.photoUrl.substring(me.photoUrl.lastIndexOf('/') + 1);
        byte[] stored = server.state.file(key).data;
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the store holds a JPEG.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        // The cached card updates after the server does, so it is waited for separately.
        StandInServerSetup.waitFor("the avatar on the card", () -> {
            ContactInfo info = ChatCache.getInstance().getChat(me.jid);
            return info != null && me.photoUrl.equals(info.photoUrl);
        });
        // A thumbnail URL is also set on the cached card once the avatar is in place.
        assertNotNull(ChatCache.getInstance().getChat(me.jid).thumbUrl);
    }
}
