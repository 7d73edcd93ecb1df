package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void imageLoadsFromTheServerIntoAViewAndIsCachedOnDisk() throws Exception {
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] bytes = png.toByteArray();
        final AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/avatar.png", exchange -> {
            requests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.getResponseHeaders().add("Cache-Control", "max-age=3600");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/avatar.png";

        // Picasso's loader lives as long as the process; each test gets a new app, so it starts anew.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        AppBootstrap.init(RuntimeEnvironment.getApplication());

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.getInstance().displayImage(url, view);
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertNotNull("the picture is shown", view.getDrawable());
        assertEquals(1, requests.get());
        // A second view of the same picture comes from the disk cache, with no new request.
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
        assertTrue("the picture is stored on disk", images.list().length > 1);
        com.squareup.picasso.Picasso.with(view.getContext()).invalidate(url);
        ImageView again = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.getInstance().displayImage(url, again);
        for (int i = 0; i < 200 && again.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertNotNull(again.getDrawable());
        assertEquals(1, requests.get());
    }
}
