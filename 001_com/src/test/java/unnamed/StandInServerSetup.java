package unnamed;

import android.os.Looper;

import java.lang.reflect.Field;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server on free loopback ports and points the app's environment at it. The
 * app keeps its endpoints in singletons made on first use, so they are made again here for the
 * new ports.
 */
public final class StandInServerSetup {
    private StandInServerSetup() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer().start(0, 0);
        System.setProperty("server.http", server.getHttpBase());
        System.setProperty("server.rpc", server.getRpcAddress());
        EnvironmentSelector.initialize();
        Field instance = ApiEndpoints.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ServiceHolder.service = ApiEndpoints.getInstance();
        // the live-class base is a static read once: point it at this server's port too
        ApiEndpoints.zhiboBaseUrl = EnvironmentConfig.at(ApiEndpoints.zhiboBaseUrl);
        return server;
    }

    /** Signs in through the shared context, as the sign-in screen does; true on success. */
    public static boolean signIn(String username, String password) {
        return Boolean.TRUE.equals(login(username, password)[0]);
    }

    /** The same sign-in; gives what the callback got: success, message (the token), reply. */
    static Object[] login(String username, String password) {
        final Object[] result = new Object[3];
        AppContext context = ClientRequestManager.clientContext;
        context.user.account.setUsername(username);
        context.user.password = password;
        context.loginManager.login(new LoginManager.LoginCallback() {
            @Override
            public void onResult(boolean success, String s, Object ret) {
                result[0] = success;
                result[1] = s;
                result[2] = ret;
            }
        });
        return result;
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits up to 20 s for what the app does on its own threads, running the main looper. */
    public static void waitFor(String what, Condition condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Drops the signed-in user's connection, so that another user can sign in on this device. */
    public static void dropConnection() {
        RpcClient.getInstance().shutdownAll();
        RpcClient3.endPoint = null;
        RpcClient3.connectionState = new ValueHolder();
    }

    public static void stop(StandInServer server) throws Exception {
        dropConnection();
        server.stop();
        System.clearProperty("server.http");
        System.clearProperty("server.rpc");
    }
}
