/*
 * Stand-in for the app's servers: one small server that answers the app's HTTP calls and its RPC
 * packet protocol on loopback ports, from state kept in memory. Content that users don't create in
 * the app comes from the data file it ships (server-data.json beside this file).
 *
 * Run: StandInServer [httpPort rpcPort [dataFile]] (0 picks a free port).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StandInServer {

    public static final String DATA_FILE = "stubs/stubs/server/server-data.json";

    public final ServerState state = new ServerState();
    public final HttpSide http = new HttpSide();
    public final RpcSide rpc = new RpcSide();

    public final ContactCalls contacts = new ContactCalls(state);
    public final ReportCalls reports = new ReportCalls();
    public final HomeCalls home = new HomeCalls(state);
    public final FriendCalls friends = new FriendCalls(state, contacts, rpc);
    public final OrgCalls orgs = new OrgCalls(state);
    public final GroupCalls groups = new GroupCalls(state, rpc, contacts);
    public final PaymentCalls payments = new PaymentCalls(state);
    public final AddressBookCalls addressBook = new AddressBookCalls(state, contacts);
    public final SchoolFeedCalls schoolFeed = new SchoolFeedCalls(state, rpc);
    public final ChatSideCalls chatSide = new ChatSideCalls(state, rpc, contacts);
    public final WeChatCalls wechat = new WeChatCalls();
    public final NearbyCalls nearby = new NearbyCalls(state, contacts);

    public StandInServer() {
        SignInCalls signIn = new SignInCalls(state, rpc);
        signIn.register(http);
        new AccountPages(state).register(http);
        reports.register(http);
        home.register(http);
        new AppListCalls(state).register(http);
        contacts.register(http, rpc, signIn, orgs);
        friends.register(http);
        new SessionCalls(state, rpc).register();
        new MessageCalls(state, rpc, contacts).register();
        groups.register(http);
        orgs.register(http);
        new SearchCalls(state, orgs).register(http);
        new ColleagueCalls(state, orgs).register(http);
        new OlderPages(state).register(http);
        new ProfileCalls(state, http, this::getHttpBase).register();
        new MediaCalls(state, http, this::getHttpBase).register();
        payments.register(http);
        addressBook.register(http);
        schoolFeed.register(http);
        wechat.register(http);
        nearby.register(http);
        chatSide.register(http);
    }

    /** Starts both sides; a port of 0 takes a free one. */
    public StandInServer start(int httpPort, int rpcPort) throws IOException {
        http.start(httpPort);
        rpc.start(rpcPort);
        return this;
    }

    public void stop() throws IOException {
        http.stop();
        rpc.stop();
    }

    /** The base the app's HTTP hosts are set to (the setting server.http). */
    public String getHttpBase() {
        return "http://127.0.0.1:" + http.getPort();
    }

    /** The address the app's RPC connections are set to (the setting server.rpc). */
    public String getRpcAddress() {
        return "tcp://127.0.0.1:" + rpc.getPort();
    }

    /** Loads the shipped content: the accounts the school gave out, its pupils' invitation codes, its app list, its classes. */
    public StandInServer load(File data) throws Exception {
        try (InputStream in = new FileInputStream(data)) {
            JSONObject root = new JSONObject(new String(HttpSide.readAll(in), "UTF-8"));
            JSONArray accounts = root.getJSONArray("accounts");
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                ServerState.Account account = state.addAccount(a.getString("username"), a.getString("password"), a.getString("name"));
                account.mobile = a.optString("mobile", null);
                account.email = a.optString("email", null);
                account.role = a.optString("role", null);
            }
            JSONArray students = root.optJSONArray("students");
            for (int i = 0; students != null && i < students.length(); i++) {
                JSONObject s = students.getJSONObject(i);
                state.invitations.put(s.getString("code"), new ServerState.Student(s.getString("id"), s.getString("school"), s.getString("class")));
            }
            home.load(root.optJSONObject("home"));
            orgs.load(root.optJSONArray("orgs"));
            schoolFeed.load(root.optJSONObject("school"));
            JSONArray apps = root.optJSONArray("apps");
            for (int i = 0; apps != null && i < apps.length(); i++) {
                JSONObject a = apps.getJSONObject(i);
                ServerState.App app = state.addApp(a.getInt("position"), a.getString("name"), a.getString("entry"));
                app.note = a.optString("note");
                app.icon = a.optString("icon");
                app.noticeManage = a.optString("noticeManage", "0");
            }
        }
        return this;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().load(new File(args.length > 2 ? args[2] : DATA_FILE));
        server.start(args.length > 1 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in server: http " + server.getHttpBase() + " rpc " + server.getRpcAddress());
    }
}
