package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // Picasso's loader lives as long as the process; each test gets a new app, so it starts anew.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        AppBootstrap.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    @Test
    public void imageLoadsFromTheServerIntoAViewAndIsCachedOnDisk() throws Exception {
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] bytes = png.toByteArray();
        final AtomicInteger requests = new AtomicInteger();
        server.http.register("avatar.png", "image/png", params -> {
            requests.incrementAndGet();
            return bytes;
        });

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.getInstance().displayImage("http://127.0.0.1:" + server.http.getPort() + "/avatar.png", view);
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            // Picasso batches its results on a delay, so the clock has to move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }

        assertNotNull("the picture is shown", view.getDrawable());
        assertEquals(1, requests.get());
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
        assertTrue("the picture is stored on disk", images.list().length > 1);
    }
}
