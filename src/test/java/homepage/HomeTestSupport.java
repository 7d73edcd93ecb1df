package homepage;

import java.io.File;

import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

/**
 * The stand-in server with the school's content (server-data.json: its accounts, app list and home
 * feed), the teacher signed in.
 */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    public static StandInServer startSignedIn() throws Exception {
        StandInServer server = StandInServerSetup.start();
        server.load(new File(StandInServer.DATA_FILE));
        if (!StandInServerSetup.signIn("teacher", "teacher123")) {
            throw new AssertionError("the teacher signs in");
        }
        return server;
    }
}
