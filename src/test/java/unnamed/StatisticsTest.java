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
import org.robolectric.shadows.ShadowActivityManager;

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

    /** How many events of this name the screens reported (the app's own start reports one too). */
    private int countOf(String event) throws Exception {
        int count = 0;
        for (JSONObject report : server.reports.reports) {
            JSONArray events = report.getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("event").equals(event) && events.getJSONObject(i).has("label")) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void aReturnToTheAppIsReportedOnce() throws Exception {
        ActivityController<SettingAct> screen = leaveApp();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ShadowActivityManager processes = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        processes.setProcesses(Collections.singletonList(process));
        screen.restart().start().resume();
        // another screen of the app opens over this one and closes
        screen.pause().stop().restart().start().resume();
        processes.setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        screen.pause().stop();

        StandInServerSetup.waitFor("the second app_exited report", () -> countOf("app_exited") == 2);
        // the reports are sent one after another, not in the order of their events
        Thread.sleep(1000);
        assertEquals(1, countOf("app_started"));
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

    @Test
    public void eventTheServerRefusedIsSentWithALaterReport() throws Exception {
        // The server answers the first report with an error (500) and keeps nothing.
        final boolean[] refused = new boolean[1];
        server.http.register("report/info.do", params -> {
            refused[0] = true;
            throw new IllegalStateException("refused");
        });
        ActivityController<SettingAct> screen = leaveApp();
        StandInServerSetup.waitFor("the refused report", () -> refused[0]);
        server.reports.register(server.http);
        screen.restart().start().resume();

        StandInServerSetup.waitFor("the app_exited report sent again", () -> reportOf("app_exited") != null);
    }
}
