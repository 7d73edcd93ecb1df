package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.dalsalix.messenger.ui.personal.SettingAct;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private StandInServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    /** The first report the server kept that holds an event of this name, or null. */
    private JSONObject reportOf(String event) throws Exception {
        for (JSONObject report : server.reports.reports) {
            JSONArray events = report.getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("event").equals(event)) {
                    return report;
                }
            }
        }
        return null;
    }

    /** The app goes to the background from a screen of its own: the screen records app_exited. */
    private ActivityController<SettingAct> leaveApp() {
        ActivityController<SettingAct> screen = Robolectric.buildActivity(SettingAct.class).setup();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        return screen.pause().stop();
    }

    @Test
    public void screenEventReachesTheServerWithItsSession() throws Exception {
        // Signing in names the user; the sessions after it carry the name.
        String alice = server.state.addAccount("alice", "secret", "Alice").jid;
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        leaveApp();

        StandInServerSetup.waitFor("the app_exited report", () -> reportOf("app_exited") != null);
        JSONObject report = reportOf("app_exited");
        JSONObject session = report.getJSONObject("session");
        assertEquals(alice, session.getString("uid"));
        assertNotNull(session.optString("sid", null));
        assertEquals(AppConstants.appKey, report.getJSONObject("app").getString("appid"));
    }

    @Test
    public void eventTheServerMissedIsSentWithALaterReport() throws Exception {
        int port = server.http.getPort();
        server.http.stop();
        ActivityController<SettingAct> screen = leaveApp();
        // Nothing answers yet; once the server is back, the next event (the user comes back to the
        // app) sends what was kept.
        Thread.sleep(1000);
        server.http.start(port);
        screen.restart().start().resume();

        StandInServerSetup.waitFor("the late app_exited report", () -> reportOf("app_exited") != null);
    }
}
