package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.xmpp.R;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PTokenResponse;
import com.google.protobuf.ByteString;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import stubs.server.ContactCalls;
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
        // the saved accounts' store keeps the application it was made with: a test has a new one
        Field history = RpcHistoryStore.class.getDeclaredField("instance");
        history.setAccessible(true);
        history.set(null, null);
        return server;
    }

    /**
     * Signs in on the sign-in screen, as a user does: the screen sets the account's kind
     * (ApplicationC.channel), saves the account and asks for the main window (taken off the started
     * screens: open it with Robolectric.buildActivity(IMEMainWindowController.class)). True once it
     * asks; false when the screen stays (its toast or captcha says why).
     */
    public static boolean signIn(String username, String password) {
        ActivityController<IMESignInWindowController> controller = Robolectric.buildActivity(IMESignInWindowController.class).setup();
        final IMESignInWindowController screen = controller.get();
        ((EditText) screen.findViewById(R.id.login_username_et)).setText(username);
        ((EditText) screen.findViewById(R.id.login_pwd_et)).setText(password);
        screen.findViewById(R.id.login_but).performClick();
        final Intent[] next = new Intent[1];
        try {
            waitFor("the sign-in screen's answer", () -> {
                next[0] = shadowOf(screen).peekNextStartedActivity();
                return next[0] != null || screen.findViewById(R.id.Linear_captcha).getVisibility() == View.VISIBLE;
            });
            if (next[0] != null) {
                shadowOf(screen).getNextStartedActivity();
                waitFor("the saved account", () -> username.equals(AccountPrefs.getInstance().getIndFirstPart()));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            controller.pause().stop().destroy();
        }
        return next[0] != null && IMEMainWindowController.class.getName().equals(next[0].getComponent().getClassName());
    }

    /**
     * Taps the chat screen's send-panel plug-in of this name: the screen it starts for a result
     * (taken off the started screens too, so that a later sign-in sees its own).
     */
    public static ShadowActivity.IntentForResult openPlugin(Activity chat, String name) {
        chat.findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.findViewById(R.id.gridview);
        for (int i = 0; i < plugins.getAdapter().getCount(); i++) {
            View entry = plugins.getAdapter().getView(i, null, plugins);
            if (name.equals(((TextView) entry.findViewById(R.id.plugin_name)).getText().toString())) {
                plugins.performItemClick(entry, i, i);
            }
        }
        shadowOf(chat).getNextStartedActivity();
        return shadowOf(chat).getNextStartedActivityForResult();
    }

    /** Signs in over HTTP as the app does and returns the session token (another device's sign-in). */
    public static String session(String username, String password) throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("md5shadow", CryptoUtil.md5(password));
        String ticket = new JSONObject(HttpClient2.httpPost(ServiceHolder.service.rosterUrl(), params)).getString("xsid");
        String reply = HttpClient2.get(EnvironmentSelector.getCurrent().tokenUrl() + ticket);
        return new JSONObject(reply).getJSONObject("data").getString("token");
    }

    /** A device's own connection, registered with its session token. */
    public static RpcClient2 device(StandInServer server, String token, String name) throws Exception {
        RpcClient2 client = new RpcClient2(new InetSocketAddress("127.0.0.1", server.rpc.getPort()), ClientConfig.TransportType.tcp, 10);
        RegisterProto.RegisterRequest request = RegisterProto.RegisterRequest.newBuilder()
                .setClientHost(name).setPayload(ByteString.copyFromUtf8(token)).build();
        RpcResult reply = client.sendRequest(null, SysMethod.regntf, request.toByteArray(), null, 5000);
        if (RegisterProto.RegisterResponse.parseFrom(reply.data).getCode() != RegisterProto.RegisterCode.ERegCode_SUCCESS) {
            throw new AssertionError("registration refused");
        }
        return client;
    }

    static PIMEMessage.SendPacketRsp send(RpcClient2 client, String method, String writeToken, String to, int bodyType, ByteString body) throws Exception {
        PIMEMessage.SendPacketReq request = PIMEMessage.SendPacketReq.newBuilder()
                .setReqbase(ClientRequestManager.newRequestBuilder().setXsid(writeToken))
                .setPacket(PIMEMessage.Packet.newBuilder().setDstid(to).setSrccts(System.currentTimeMillis())
                        .setPackettype("2.1".equals(method) ? 1 : 0).setBodytype(bodyType).setBody(body)).build();
        return PIMEMessage.SendPacketRsp.parseFrom(client.sendRequest(method, null, request.toByteArray(), null, 5000).data);
    }

    /** Another account sends a text from a phone of its own, to an account or to a group it is in. */
    public static PIMEMessage.SendPacketRsp sendFrom(StandInServer server, String username, String password, String to, String text) throws Exception {
        return sendFrom(server, username, password, to, 0, PIMEMessage.BodyTXT.newBuilder().setText(text).build().toByteString());
    }

    /** The same with a body of this type (a card, a calendar event, a rich card ...). */
    public static PIMEMessage.SendPacketRsp sendFrom(StandInServer server, String username, String password, String to, int bodyType, ByteString body) throws Exception {
        String token = session(username, password);
        RpcClient2 phone = device(server, token, username + "'s phone");
        try {
            if (to.endsWith(ContactCalls.MUC_SUFFIX)) {
                // a group's write token and its messages (packet type 1) go over RPC (TokenHelper, "2.8" and "2.1")
                PTokenResponse.TokenRequest ask = PTokenResponse.TokenRequest.newBuilder().setUserToken(token)
                        .setOtherBareJid(to.split("@")[0]).build();
                String writeToken = PTokenResponse.TokenResponse.parseFrom(phone.sendRequest("2.8", null, ask.toByteArray(), null, 5000).data).getTokenString();
                return send(phone, "2.1", writeToken, to, bodyType, body);
            }
            String writeToken = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().msgWriteTokenUrl() + to + "&token=" + token))
                    .getJSONObject("data").getString("token");
            return send(phone, "0.1", writeToken, to, bodyType, body);
        } finally {
            phone.close();
        }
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
        // back to this machine's closed port (the pom's default), so that a late call reaches no other host
        System.setProperty("server.http", "http://127.0.0.1:1");
        System.setProperty("server.rpc", "tcp://127.0.0.1:1");
    }
}
