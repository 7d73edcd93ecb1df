package unnamed;

import android.net.Uri;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older screens' address book (AccountManager) on the stand-in server, called as those screens
 * call it: a group's shared file for its members, an e-archive picture stored and the teacher's
 * audit pages that pass it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    private StandInServer server;
    private ServerState.Account parent;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        parent = server.state.addAccount("parent", "secret", "A Parent");
        parent.students.add(new ServerState.Student("s1", "No. 1 School", "Class 3"));
        server.state.addAccount("teacher", "secret", "Teacher").role = "teacher";
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    @Test
    public void aGroupsSharedFileIsServedToItsMembersOnly() throws Exception {
        ServerState.Account teacher = server.state.findAccount("teacher");
        ContactCalls.Group group = server.contacts.addGroup("Class 3", teacher.jid, parent.jid);
        ContactCalls.Group other = server.contacts.addGroup("Teachers", teacher.jid);
        String[] upload = server.state.issueUpload(teacher.jid);
        byte[] file = "Timetable".getBytes("UTF-8");
        server.state.storeUpload(upload[1], upload[0], "text/plain", file);
        assertTrue(StandInServerSetup.signIn("parent", "secret"));

        String url = AccountManager.getInstance().getShareFileUrl() + "filekey=" + upload[0] + "&xsid=" + AccountManager.getInstance().getToken();
        assertArrayEquals(file, HttpClient2.downloadBytes(url + "&roomjid=" + Uri.encode(group.jid)));
        assertEquals(1, new JSONObject(HttpClient2.get(url + "&roomjid=" + Uri.encode(other.jid))).getInt("errorCode"));
    }

    @Test
    public void aTeacherPassesAStoredArchivePictureOnTheAuditPages() throws Exception {
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        UploadResponse stored = HttpClient2.upload(AccountManager.getInstance().getArchiveUrl() + "action=put&stuid=s1&xsid="
                + AccountManager.getInstance().getToken(), new byte[] {7, 7}, "image/jpeg", null, null);
        String key = new JSONObject(stored.getBody().string()).getJSONObject("data").getString("key");
        assertTrue(page(AccountManager.getInstance().getPendingAuditUrl(), null).contains("Only a teacher"));
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        assertArrayEquals(new byte[] {7, 7}, HttpClient2.downloadBytes(AccountManager.getInstance().getArchiveUrl()
                + "action=get&key=" + key + "&xsid=" + AccountManager.getInstance().getToken()));

        assertTrue(page(AccountManager.getInstance().getPendingAuditUrl(), null).contains("s1 (A Parent)"));
        assertFalse(page(AccountManager.getInstance().getYAuditUrl(), null).contains("s1"));
        page(AccountManager.getInstance().getPendingAuditUrl(), key);
        assertFalse(page(AccountManager.getInstance().getPendingAuditUrl(), null).contains("s1"));
        assertTrue(page(AccountManager.getInstance().getYAuditUrl(), null).contains("s1 (A Parent)"));
    }

    /** A page as PendingAuditFragment loads it (xsid, jid), passing a picture's key if given. */
    private static String page(String base, String pass) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("xsid", AccountManager.getInstance().getToken());
        params.put("jid", ClientRequestManager.clientContext.loginInfo.account.getJid());
        if (pass != null) {
            params.put("pass", pass);
        }
        return HttpClient2.get(HttpClient2.buildUrl(base, params));
    }
}
