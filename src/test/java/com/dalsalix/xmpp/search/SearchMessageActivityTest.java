/*
 * Searches a chat for a word, opens the chat at the message found, and checks that % is searched
 * as its own character. setUp signs a teacher in and has the parent send 17 texts, only one of
 * which mentions a ruler. It waits until the device's MessageDatabase holds all of them before
 * opening SearchMessageActivity on the parent's chat. find() types into the search box and
 * advances the main looper. The test then follows the result row into ShowSearchedMessageActivity.
 */
package com.dalsalix.xmpp.search;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.widget.PullRefreshListView;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.MessageDatabase;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chat's messages searched for a word, and the chat shown at the message found, on the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMessageActivityTest {
    private StandInServer server;
    private ServerState.Account parent;
    private ActivityController<SearchMessageActivity> search;
    /**
     * The number of messages sent, and the count expected both in the device's store and in the
     * shown chat.
     */
    private static final int MESSAGES = 17;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account teacher = server.state.addAccount("searchteacher", "secret", "Ms Search");
        parent = server.state.addAccount("searchparent", "secret", "Mr Search");
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
        // more than a screen of messages on each side of the one to be found
        for (int i = 0; i < MESSAGES; i++) {
            // MESSAGES / 2 is 8, so i == 8 sends the one text with "ruler" in it, with eight
            // messages before it and eight after. The other sixteen differ only by their index.
            StandInServerSetup.sendFrom(server, parent.username, "secret", teacher.jid, i == MESSAGES / 2 ? "Please bring a ruler" : "The trip is on Friday " + i);
        }
        // The search screen opens only once all 17 messages are stored on the device, so the
        // search never runs over part of the chat.
        StandInServerSetup.waitFor("the chat kept on the device", () -> stored() == MESSAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMessageActivity.class).putExtra("bareJID", parent.jid);
        search = Robolectric.buildActivity(SearchMessageActivity.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        search.pause().stop().destroy();
        StandInServerSetup.stop(server);
        ClientRequestManager.clientContext.resetRoster();
    }

    private int stored() {
        // A one-element array lets the anonymous callback set the count. It stays 0 if the
        // callback hasn't run by the time loadPackets returns, and waitFor then asks again.
        final int[] count = {0};
        MessageDatabase.loadPackets(parent.jid, 0, Long.MAX_VALUE - 1, new MessageDatabase.PacketListCallback() {
            @Override
            public void onPackets(boolean all, List<ChatMessage> messages, List<Long> serverIds) {
                count[0] = messages.size();
            }
        });
        return count[0];
    }

    /** Types the word; the search runs once typing has paused. */
    private ListView find(String word) {
        ((EditText) search.get().findViewById(R.id.search_text)).setText(word);
        // Advancing the main looper's clock by two seconds runs tasks posted with a delay of up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (ListView) search.get().findViewById(android.R.id.list);
    }

    @Test
    public void aWordFoundOpensTheChatAtItsMessageAndAWildcardIsSearchedAsItsCharacter() throws Exception {
        final ListView results = find("ruler");
        StandInServerSetup.waitFor("the message found", () -> results.getAdapter().getCount() == 1);
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("Please bring a ruler", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertEquals("Mr Search", ((TextView) row.findViewById(R.id.name)).getText().toString());
        results.performItemClick(row, 0, 0);

        // The click starts ShowSearchedMessageActivity with the chat's bareJID and the found
        // message's id.
        Intent show = shadowOf(search.get()).getNextStartedActivity();
        assertEquals(ShowSearchedMessageActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(parent.jid, show.getStringExtra("bareJID"));
        ActivityController<ShowSearchedMessageActivity> chat = Robolectric.buildActivity(ShowSearchedMessageActivity.class, show).setup();
        final PullRefreshListView messages = (PullRefreshListView) chat.get().findViewById(R.id.message_listview);
        StandInServerSetup.waitFor("the chat", () -> messages.getAdapter() != null && messages.getAdapter().getCount() == MESSAGES);
        // laid out as on a screen; the window is not in touch mode, as when the row is chosen by a key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With fewer child views than messages, the list cannot show every row, so the visibility
        // check below depends on where it scrolled.
        assertTrue("more rows than the screen shows", messages.getChildCount() < MESSAGES);
        int found = 0;
        // Walks the adapter positions until the message's id equals the id extra, which gives the
        // position of the found message.
        while (((ChatMessage) messages.getItemAtPosition(found)).id != show.getLongExtra("id", -1)) {
            found++;
        }
        assertTrue("the message found is shown", messages.getFirstVisiblePosition() <= found && found <= messages.getLastVisiblePosition());
        assertEquals("Mr Search", ((TextView) chat.get().findViewById(R.id.title_bar_title)).getText().toString());
        chat.pause().stop().destroy();

        // as a wildcard, % would find the message above
        find("bring%ruler");
        // The empty view's text changes to this string once the search has answered with no rows.
        StandInServerSetup.waitFor("the search's answer", () -> "没有找到相关的聊天记录".equals(((TextView) search.get().findViewById(android.R.id.empty)).getText().toString()));
        // results is the list from the first search, checked again for zero rows.
        assertEquals(0, results.getAdapter().getCount());
    }
}
