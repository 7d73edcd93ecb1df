/*
 * Robolectric tests for RtPlayActivity. Each test opens the activity with a join_live_data JSON
 * extra naming a room id, then acts as the teacher through RtSimpleImpl.room for that id and
 * checks the screen. open builds the activity through setup() and idles the main looper before
 * returning. close destroys whatever controller the field still holds. Each test uses its own room
 * id, so members and state from one test's room do not show up in another's.
 */
package com.dalsalix.messenger.gensee.rt;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsalix.messenger.gensee.rt.chat.ChatMessageStore;
import com.dalsalix.xmpp.R;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.vote.VoteGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live class screen, as a page's webJoinLive opens it, on the Gensee stand-in's in-memory
 * room: it joins the room its join data names, follows what the teacher does there (start, a
 * document, a questionnaire), and its tabs show the chat, the questionnaires and the course.
 */
@RunWith(RobolectricTestRunner.class)
public class RtPlayActivityTest {
    private ActivityController<RtPlayActivity> controller;

    /**
     * Only the room id varies. "Kid" is the name checked in the member list and on chat messages,
     * topic_title is the title view's text, and topic_id 7 is the key the chat store is read with.
     * teacher_name and the single course_itmes entry appear on the course tab.
     */
    private static String joinData(String roomId) {
        return "{\"nickname\":\"Kid\",\"domain\":\"live.example\",\"room_id\":\"" + roomId + "\",\"secret\":\"s\","
                + "\"domain_type\":\"webcast\",\"k\":\"a%2Bb\",\"topic_title\":\"Fractions\",\"topic_id\":7,\"is_start\":0,"
                + "\"teacher_name\":\"Ms Tan\",\"teacher_brief\":\"Maths\",\"course_itmes\":{\"Part 1\":\"Halves\"}}";
    }

    /**
     * Idles after setup, so work the activity posted while joining has run before a test asserts
     * on the room or the views.
     */
    private RtPlayActivity open(String roomId) {
        controller = Robolectric.buildActivity(RtPlayActivity.class, new Intent().putExtra("join_live_data", joinData(roomId))).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs the queued main-looper tasks; each room change below is followed by this before the
     * assertions that depend on it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void joinsTheRoomAndFollowsTheClass() {
        RtPlayActivity screen = open("R1");
        RtSimpleImpl.Room room = RtSimpleImpl.room("R1");
        assertTrue(room.memberNames().contains("Kid"));
        assertEquals("Fractions", ((TextView) screen.findViewById(R.id.tv_video_title)).getText().toString());
        // Four tabs, matching pager pages 0 to 3; page 1 holds the votes and page 3 the course.
        assertEquals(4, ((RadioGroup) screen.findViewById(R.id.rt_radio_group)).getChildCount());
        // Before the class starts, the course state layout is shown and the speaker is closed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_state_course).getVisibility());
        assertTrue(!screen.rtSimple.getRtSdk().isSpeakerOpen());

        // A running state plus an open document must hide the course state layout, open the
        // speaker and show the document view.
        room.setState(State.S_RUNNING);
        room.openDoc(3, "slides");
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_state_course).getVisibility());
        assertTrue(screen.rtSimple.getRtSdk().isSpeakerOpen());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_gsdocviewgx).getVisibility());

        // Publishing a vote moves the pager to page 1 with no tap from the user.
        room.publishVote(new VoteGroup("v1", "Which is bigger?"));
        idle();
        assertEquals(1, screen.pager.getCurrentItem());
        ListView votes = (ListView) screen.findViewById(R.id.lv_vote);
        assertEquals(1, votes.getAdapter().getCount());
        // a tap on the open vote hands it in through the room
        votes.getAdapter().getView(0, null, votes).performClick();
        idle();
        // The row is built again after the tap, so the text checked is the adapter's new state
        // rather than the clicked view's.
        assertEquals("已提交", ((TextView) votes.getAdapter().getView(0, null, votes).findViewById(R.id.rt_vote_state)).getText().toString());

        // The course tab fills in when shown: one teacher name and one child row for the single
        // course item.
        screen.pager.setCurrentItem(3);
        idle();
        assertEquals("Ms Tan", ((TextView) screen.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.layout_course_item)).getChildCount());

        // Pausing the class closes the speaker again.
        room.setState(State.S_PAUSED);
        idle();
        assertTrue(!screen.rtSimple.getRtSdk().isSpeakerOpen());
    }

    @Test
    public void chatGoesThroughTheRoomAndStaysForTheTopic() {
        RtPlayActivity screen = open("R2");
        // ChatMessageStore is shared across tests and keyed by topic id 7, so the count is taken
        // first and the later checks are relative to it.
        int before = ChatMessageStore.getInstance().getMessages(7).size();
        // Sending with an empty field only shows a toast; nothing is added to the chat.
        screen.findViewById(R.id.rt_chat_send).performClick();
        assertEquals("请输入聊天信息", ShadowToast.getTextOfLatestToast());

        EditText edit = (EditText) screen.findViewById(R.id.edit);
        edit.setText("one half");
        screen.findViewById(R.id.rt_chat_send).performClick();
        idle();
        // A sent message clears the field, adds one row, hides the empty-chat placeholder and adds
        // one message from "Kid" at index before in the store.
        assertEquals("", edit.getText().toString());
        ListView chat = (ListView) screen.findViewById(R.id.chat_listview);
        assertEquals(1, chat.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_nochat).getVisibility());
        assertEquals(before + 1, ChatMessageStore.getInstance().getMessages(7).size());
        assertEquals("Kid", ChatMessageStore.getInstance().getMessages(7).get(before).getSenderName());

        screen.findViewById(R.id.rt_open_smiley).performClick();
        idle();
        // First page of the emoji pager. Item 0 inserts the "[smile]" token, and the last item
        // removes the whole token, so the field goes from "[smile]" back to "".
        GridView smileys = (GridView) ((ViewPager) screen.findViewById(R.id.rt_emoji_pager)).getChildAt(0);
        smileys.performItemClick(smileys.getChildAt(0), 0, 0);
        assertEquals("[smile]", edit.getText().toString());
        smileys.performItemClick(null, smileys.getAdapter().getCount() - 1, 0);
        assertEquals("", edit.getText().toString());
        // A second tap on the smiley toggle closes the panel and leaves layout_emoji with no
        // children.
        screen.findViewById(R.id.rt_open_smiley).performClick();
        idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.layout_emoji)).getChildCount());
    }

    @Test
    public void closingTheScreenLeavesTheRoom() {
        open("R3");
        assertTrue(RtSimpleImpl.room("R3").memberNames().contains("Kid"));
        // Destroying the activity must remove "Kid" from the room. The field is cleared afterwards
        // so close() does not destroy the controller a second time.
        controller.pause().stop().destroy();
        controller = null;
        assertTrue(!RtSimpleImpl.room("R3").memberNames().contains("Kid"));
    }

    @Test
    public void aRoomThatCannotBeReachedOffersToConnectAgain() {
        // An empty room id cannot be joined, so the no-network layout shows, and its retry button
        // answers with a toast.
        RtPlayActivity screen = open("");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_no_network).getVisibility());
        screen.findViewById(R.id.btn_try_connect).performClick();
        assertEquals("视频重连中...", ShadowToast.getTextOfLatestToast());
    }
}
