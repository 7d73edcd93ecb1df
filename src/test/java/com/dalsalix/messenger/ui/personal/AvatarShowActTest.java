/*
 * Checks that AvatarShowAct, started with a picture URL, shows the picture the server serves and
 * writes it to the disk image cache. setUp starts the server, clears Picasso's static singleton by
 * reflection and only then boots the app, so the loader is built against the new application. The
 * test uploads a JPEG over HTTP and takes the URL from the reply. It then opens the screen and
 * steps the main looper until the cached file appears. tearDown winds the screen down before
 * stopping the server.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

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

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The big avatar, as a profile opens it: the picture the server serves is shown and kept on disk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarShowActTest {
    private StandInServer server;
    private ActivityController<AvatarShowAct> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // Picasso's loader lives as long as the process; each test gets a new app, so it starts anew.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The field must be null before AppBootstrap.init runs, so the next Picasso use creates a
        // new instance instead of reusing one tied to an earlier test's application.
        singleton.set(null, null);
        unnamed.AppBootstrap.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // screen is assigned only inside the test, so tearDown relies on the test having built the
        // activity.
        screen.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void servedPictureIsShown() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 200x200 solid blue bitmap compressed at JPEG quality 90 gives real image bytes that a
        // decoder can read.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // a picture on the server's picture store, as an uploaded avatar is
        HttpURLConnection upload = (HttpURLConnection) new URL(server.getHttpBase() + "/s").openConnection();
        upload.setDoOutput(true);
        upload.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream out = upload.getOutputStream()) {
            out.write(jpeg.toByteArray());
        }
        // The upload reply is JSON, and its url field is the address used for both extras and as
        // the disk cache key.
        String url = new org.json.JSONObject(new String(upload.getInputStream().readAllBytes(), "UTF-8")).getString("url");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarShowAct.class)
                .putExtra("picture_url", url).putExtra("thumbnail_url", url);
        screen = Robolectric.buildActivity(AvatarShowAct.class, intent).setup();
        final AvatarShowAct act = screen.get();
        // The loop runs at most 200 rounds and exits early once the cached file exists. Each round
        // sleeps 50 ms of real time for background work and moves the looper clock 250 ms, so the
        // wait is bounded at about 10 s of real time.
        for (int i = 0; i < 200 && !unnamed.DiskImageCache.getInstance().fileFor(url).exists(); i++) {
            Thread.sleep(50);
            // Picasso batches its results on a delay, so the clock has to move on.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(((ImageView) act.findViewById(R.id.picture)).getDrawable() != null);
        assertTrue(unnamed.DiskImageCache.getInstance().fileFor(url).exists());
        // The progress bar must end GONE, not INVISIBLE, once the picture is in.
        assertEquals(View.GONE, act.findViewById(R.id.progress_bar).getVisibility());
    }
}
