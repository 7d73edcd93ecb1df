package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.dalsalix.messenger.ui.BaseAct;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<String>();
    private HttpServer server;
    private int port;
    private Context app;

    @Before
    public void setUp() throws Exception {
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        System.setProperty("server.http", "http://127.0.0.1:" + port);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("server.http");
        if (server != null) server.stop(0);
    }

    private void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/report/info.do", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bodies.add(URLDecoder.decode(out.toString("UTF-8"), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    private JSONObject reportOf(String event) throws Exception {
        String body;
        while ((body = bodies.poll(20, TimeUnit.SECONDS)) != null) {
            JSONObject json = new JSONObject(body);
            if (json.getJSONArray("events").getJSONObject(0).getString("event").equals(event)) {
                return json;
            }
        }
        return null;
    }

    /** The app goes to the background: the screen records app_exited. */
    private void leaveApp() {
        ActivityController<BaseAct> screen = Robolectric.buildActivity(BaseAct.class).setup();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        screen.pause().stop();
    }

    @Test
    public void screenEventReachesTheServerWithItsSession() throws Exception {
        startServer();
        Statistics.init(app, AppConstants.appKey, AppConstants.appSecret);
        // Signing in names the user; the sessions after it carry the name (as in LoginManager).
        Statistics.setAppVersion("alice@school.example");
        Statistics.trackEvent("login", "succeed", true);
        leaveApp();

        JSONObject report = reportOf("app_exited");
        assertNotNull("app_exited reached the server", report);
        assertEquals("succeed", report.getJSONArray("events").getJSONObject(0).getString("label"));
        JSONObject session = report.getJSONObject("session");
        assertEquals("alice@school.example", session.getString("uid"));
        assertNotNull(session.optString("sid", null));
        assertEquals(AppConstants.appKey, report.getJSONObject("app").getString("appid"));
    }

    @Test
    public void eventTheServerMissedIsSentWithALaterReport() throws Exception {
        Statistics.init(app, AppConstants.appKey, AppConstants.appSecret);
        leaveApp();
        // Nothing answers yet; once the server is up, the next event sends what was kept.
        Thread.sleep(1000);
        startServer();
        Statistics.trackEvent("login", "succeed", true);

        assertNotNull("app_exited reached the server late", reportOf("app_exited"));
    }
}
