package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.ContactCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * After sign-in the app registers its connection and syncs on its own: the roster (HTTP) and the
 * groups (RPC) land in the user's database and in the caches the screens read; cards are
 * fetched into the contact cache; a group renamed through RenameGroupTask syncs back renamed.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    @Test
    public void contactsAndAGroupSyncIntoTheDatabaseAndTheCaches() throws Exception {
        final ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        final ServerState.Account bob = server.state.addAccount("bob", "secret", "Bob");
        server.contacts.addFriends(alice.jid, bob.jid);
        final ContactCalls.Group group = server.contacts.addGroup("Class 1", alice.jid, bob.jid);

        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        final AppContext context = ClientRequestManager.clientContext;
        StandInServerSetup.waitFor("the roster", () -> context.getContactManager().findContactByJid(bob.jid) != null);
        StandInServerSetup.waitFor("the group", () -> context.getImManager().findGroup(group.jid) != null);

        // The database holds what the caches show.
        UserInfo stored = DatabaseManager.groupDao.queryUser(bob.jid);
        assertEquals("Bob", stored.contact.getNickname());
        assertEquals("B", stored.sortLetter);
        assertEquals("Class 1", DatabaseManager.groupMemberDao.getGroup(group.jid).actionBuilder.getGroup().getName());
        assertEquals("Class 1", ChatCache.getInstance().getDisplayName(group.jid, true));

        // A contact's card is fetched on first sight, then kept in the cache and in IMEVCard.
        ChatCache.getInstance().getChat(bob.jid);
        StandInServerSetup.waitFor("bob's card", () -> ChatCache.getInstance().getChat(bob.jid) != null);
        assertEquals("Bob", ChatCache.getInstance().getChat(bob.jid).nickname);
        List<String> cards = new ArrayList<String>();
        for (ContactInfo card : DatabaseManager.groupNoticeDao.queryContacts(10)) {
            cards.add(card.jid);
        }
        assertTrue(cards.toString(), cards.contains(bob.jid));

        // The group's members come with its detail: the owner and a member.
        context.groupManager.requestGroupDetail(group.jid);
        StandInServerSetup.waitFor("the members", () -> DatabaseManager.groupMemberDao.getMembers(group.jid).size() == 2);
        ArrayList<GroupMember> owners = DatabaseManager.groupMemberDao.getMembersByRole(group.jid, GroupDatabase.ROLE_OWNER);
        assertEquals(1, owners.size());
        assertEquals(alice.jid, owners.get(0).jid);
        assertEquals(bob.jid, DatabaseManager.groupMemberDao.getMember(group.jid, bob.jid).jid);
    }

    @Test
    public void aRenamedGroupComesBackUnderItsNewName() throws Exception {
        final ServerState.Account alice = server.state.addAccount("alice", "secret", "Alice");
        final ContactCalls.Group group = server.contacts.addGroup("Class 1", alice.jid);
        assertTrue(StandInServerSetup.signIn("alice", "secret"));
        StandInServerSetup.waitFor("the group", () -> ClientRequestManager.clientContext.getImManager().findGroup(group.jid) != null);

        final List<Integer> results = new CopyOnWriteArrayList<Integer>();
        new RenameGroupTask(group.jid, "Class 2", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.add(msg.what);
            }
        }).run();
        StandInServerSetup.waitFor("the answer", () -> results.size() == 1);
        assertEquals(Integer.valueOf(0), results.get(0));
        assertEquals("Class 2", group.name);
        StandInServerSetup.waitFor("the new name", () -> "Class 2".equals(
                DatabaseManager.groupMemberDao.getGroup(group.jid).actionBuilder.getGroup().getName()));
    }
}
