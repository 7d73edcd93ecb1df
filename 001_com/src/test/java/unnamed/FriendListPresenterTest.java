package unnamed;

import android.os.Looper;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendListPresenterTest {

    @Test
    public void searchFindsMatchingContactsThenGroupsOnTheMainThread() throws Exception {
        AppContext context = ClientRequestManager.clientContext;
        for (String[] c : new String[][] {{"alice@chat.example", "Alice"}, {"bob@chat.example", "Bob"}}) {
            UserInfo user = new UserInfo();
            user.user.setJid(c[0]).setNickname(c[1]);
            context.getContactManager().contacts.add(user);
        }
        GroupActionItem group = new GroupActionItem();
        group.jid = "g1#muc@chat.example";
        group.actionBuilder.setGroup(PIMEGroup.Group.newBuilder().setGroupJid(group.jid).setName("Alice's class"));
        context.getGroupCache().groupCache.put(group.jid, group);

        final List<FriendItem> shown = new ArrayList<FriendItem>();
        final boolean[] onMain = {false};
        FriendListPresenter presenter = new FriendListPresenter(new FriendListContract.FriendListView() {
            @Override
            public void showFriends(List<FriendItem> friendItems) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                shown.addAll(friendItems);
            }
        });
        presenter.loadFriends("alice", 0, FriendListPresenter.TYPE_GROUPS);
        long until = System.currentTimeMillis() + 10000;
        while (shown.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        presenter.release();
        // the shared context outlives this test: leave it as found
        context.getContactManager().contacts.subList(context.getContactManager().contacts.size() - 2, context.getContactManager().contacts.size()).clear();
        context.getGroupCache().groupCache.remove(group.jid);

        assertTrue(onMain[0]);
        assertEquals(2, shown.size());
        assertEquals("alice@chat.example", shown.get(0).jid);
        assertFalse(shown.get(0).isGroup);
        assertEquals(1, shown.get(0).relation);
        assertEquals(group.jid, shown.get(1).jid);
        assertTrue(shown.get(1).isGroup);
        assertEquals("Alice's class", shown.get(1).name);
    }
}
