/*
 * Exercises the teacher studio screens under Robolectric against a StandInServer with the teacher
 * signed in: the studio list, a studio's detail and subscription, its article list and the video
 * player of a model lesson. Screens are opened through open, which records their controllers so
 * tearDown can close them newest first before stopping the server. Asynchronous results are
 * awaited with StandInServerSetup.waitFor on a view condition. Several tests hold the monitor of
 * server.http so that a page load is still pending while they act. Row counts subtract footer
 * views so the load-more footer never counts as a studio or article.
 */
package homepage.activity;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import homepage.HomeTestSupport;
import homepage.widget.LoadMoreListView;
import homepage.widget.QuVideoView;
import stubs.server.StandInServer;
import unnamed.ArticleDetailContract;
import unnamed.ArticleItem;
import unnamed.ClientRequestManager;
import unnamed.CourseCategory;
import unnamed.OrderDetail;
import unnamed.RoomPresenter;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher studios, signed in on the stand-in server: the studio list pages in, a studio shows
 * its detail and takes a subscription, its article list pages in, and a model lesson opens the
 * video player.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherStudioTest {
    private StandInServer server;
    /**
     * Controllers in the order their screens opened; tearDown walks the list backwards, so a
     * screen opened on top of another closes first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Scrolls by the list's full height once per row, which reaches the end as long as no row is
     * taller than the list, then runs the main looper's pending work.
     */
    private static void scrollToEnd(LoadMoreListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            list.scrollListBy(list.getHeight());
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // scrollListBy moves the rows without a touch, so the list's scroll-state callback is
        // called directly with SCROLL_STATE_IDLE; the list then sees a scroll come to rest at its
        // end.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void studioListLoadsMoreAndOpensAStudio() throws Exception {
        TeacherStudioListAct list = open(TeacherStudioListAct.class, new Intent());
        final LoadMoreListView rows = (LoadMoreListView) list.findViewById(R.id.listview_teacher_studio);
        // The first page holds 5 studios; the footer row is left out of the count.
        StandInServerSetup.waitFor("the first page", () -> rows.getCount() - rows.getFooterViewsCount() == 5);
        // While this block holds server.http's monitor, the checks inside expect the next page
        // still to be loading; the server's answer comes only after the block ends.
        synchronized (server.http) {
            scrollToEnd(rows);
            // while the next page loads, the footer shows its progress bar
            View bar = rows.findViewById(R.id.load_more_progressBar);
            assertTrue(bar != null && bar.isShown());
        }
        // The next page adds 2 studios, 5 + 2 = 7; the seventh, at position 6, is the last studio.
        StandInServerSetup.waitFor("the next page", () -> rows.getCount() - rows.getFooterViewsCount() == 7);
        assertEquals("Music room", ((CourseCategory) rows.getItemAtPosition(6)).name);
        // Past the last studio an empty page comes back: the list stays and says so.
        scrollToEnd(rows);
        StandInServerSetup.waitFor("the empty page", () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The empty page must neither clear nor shrink the 7 rows.
        assertEquals(7, rows.getCount() - rows.getFooterViewsCount());

        // Position 1 is the second studio row, id 102, which the started intent carries as the
        // string extra "roomID".
        rows.performItemClick(null, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherStudioDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("roomID"));
    }

    @Test
    public void studioListClosedWhileAPageLoadsTakesNoPage() throws Exception {
        // Built directly rather than through open because this test destroys the screen itself,
        // and tearDown must not destroy it a second time.
        ActivityController<TeacherStudioListAct> screen = Robolectric.buildActivity(TeacherStudioListAct.class, new Intent()).setup();
        final LoadMoreListView rows = (LoadMoreListView) screen.get().findViewById(R.id.listview_teacher_studio);
        StandInServerSetup.waitFor("the first page", () -> rows.getCount() - rows.getFooterViewsCount() == 5);
        synchronized (server.http) {
            scrollToEnd(rows);
            // The screen closes while the next page is held back; leaving the block lets the
            // server answer into a destroyed screen.
            screen.pause().stop().destroy();
        }
        // For one second the main looper is drained every 20 ms so a late answer has every chance
        // to reach the list; the adapter must still hold only the first 5 rows.
        long until = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(5, rows.getAdapter().getCount() - rows.getFooterViewsCount());
    }

    @Test
    public void studioShowsItsDetailAndTakesASubscription() throws Exception {
        final TeacherStudioDetailAct studio = open(TeacherStudioDetailAct.class,
                new Intent().putExtra("roomID", "101"));
        // rl_subscribe turning visible marks that the studio detail has arrived.
        StandInServerSetup.waitFor("the studio", () -> studio.findViewById(R.id.rl_subscribe).getVisibility() == View.VISIBLE);
        assertEquals("Maths with Ms Wang", ((TextView) studio.findViewById(R.id.tv_teacher_studio_detail_name)).getText().toString());
        // The prompt shows the studio's total of 12 articles, while the detail list holds only 3
        // of them; header views are left out of that count.
        assertEquals("工作室文章(12)", ((TextView) studio.findViewById(R.id.tv_article_prompt)).getText().toString());
        ListView articles = (ListView) studio.findViewById(R.id.listview_detail_article);
        assertEquals(3, articles.getAdapter().getCount() - articles.getHeaderViewsCount());

        studio.findViewById(R.id.btn_subscribe_know).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's notice text carries the studio's name.
        assertEquals("Subscribe to Maths with Ms Wang to get its weekly notes.",
                ((TextView) dialog.findViewById(R.id.tv_subscribe_notice)).getText().toString());
        dialog.findViewById(R.id.btn_subscribe_dialog_confirm).performClick();
        StandInServerSetup.waitFor("the subscription", () -> studio.findViewById(R.id.rl_subscribe).getVisibility() == View.GONE);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        assertTrue(server.home.subscriptionsOf(jid).contains(101));
        // the studio's order is the one the subscription made
        final OrderDetail[] order = new OrderDetail[1];
        // A separate RoomPresenter asks for the item info of room 101; its callback hands the
        // order detail out through a one-slot array, since the anonymous class can only capture
        // final variables. onSubscribeSuccess stays empty because only the order is wanted.
        new RoomPresenter(studio, new ArticleDetailContract.ArticleDetailView() {
            @Override
            public void onOrderDetailLoaded(OrderDetail detail) {
                order[0] = detail;
            }

            @Override
            public void onSubscribeSuccess(String orderId) {
            }
        }).loadItemInfo("101", null, null);
        StandInServerSetup.waitFor("the order", () -> order[0] != null);
        // "order1" is the id of the order the subscription just made.
        assertEquals("order1", order[0].id);

        // Opened again, the studio knows the subscription and offers none.
        final TeacherStudioDetailAct again = open(TeacherStudioDetailAct.class, new Intent().putExtra("roomID", "101"));
        // A second detail screen on the same studio: the order-number text "4订阅" marks the
        // server's answer, and the subscribe area then stays hidden.
        StandInServerSetup.waitFor("the studio again", () -> "4订阅".equals(
                ((TextView) again.findViewById(R.id.tv_teacher_studio_detail_ordernum)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.rl_subscribe).getVisibility());
    }

    @Test
    public void aStudiosDescriptionKeepsItsParagraphsOnLinesOfTheirOwn() throws Exception {
        TeacherStudioDetailAct studio = open(TeacherStudioDetailAct.class, new Intent().putExtra("roomID", "101"));
        final TextView description = (TextView) studio.findViewById(R.id.tv_teacher_studio_detail_description);
        // Waits for any text at all, then expects the two parts of the description on separate
        // lines.
        StandInServerSetup.waitFor("the description", () -> description.getText().length() > 0);
        assertEquals("Maths with Ms Wang shares lesson plans,\nmodel lessons and weekly notes.", description.getText().toString());
    }

    @Test
    public void articleListOfAStudioLoadsMoreAndOpensAnArticle() throws Exception {
        final TeacherStudioDetailAct studio = open(TeacherStudioDetailAct.class, new Intent().putExtra("roomID", "101"));
        StandInServerSetup.waitFor("the studio", () -> studio.findViewById(R.id.rl_subscribe).getVisibility() == View.VISIBLE);
        // Tapped only after the detail arrived; the test with room 999 shows that a tap before
        // that starts nothing.
        studio.findViewById(R.id.layout_article).performClick();
        Intent next = shadowOf(studio).getNextStartedActivity();
        assertEquals(ArticleListAct.class.getName(), next.getComponent().getClassName());

        ArticleListAct list = open(ArticleListAct.class, next);
        final LoadMoreListView rows = (LoadMoreListView) list.findViewById(R.id.listview_article);
        // The first page of 10 articles, with the count text giving the studio's 12.
        StandInServerSetup.waitFor("the first page", () -> rows.getCount() - rows.getFooterViewsCount() == 10);
        assertEquals("已更新12篇", ((TextView) list.findViewById(R.id.article_list_count)).getText().toString());
        scrollToEnd(rows);
        // The second page brings the remaining 2: 10 + 2 = 12.
        StandInServerSetup.waitFor("the next page", () -> rows.getCount() - rows.getFooterViewsCount() == 12);

        rows.performItemClick(null, 0, 0);
        // The article screen is started through the application, so the intent is read from the
        // application's shadow rather than from the list screen's.
        Intent article = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article address ends with the item id of the first row.
        assertTrue(article.getStringExtra("articledetailurl").endsWith("/article/detail.do?itemId=" + ((ArticleItem) rows.getItemAtPosition(0)).id));
        ArticleDetailActivity page = open(ArticleDetailActivity.class, article);
        // The opened article screen loads exactly the address from the intent into its web view.
        assertEquals(article.getStringExtra("articledetailurl"),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.article_detail_web)).getLastLoadedUrl());
    }

    @Test
    public void articleRowOfAStudioWhoseDetailDidNotLoadOpensNothing() throws Exception {
        // the server knows no studio 999: the detail never comes, and the row has no product yet
        final TeacherStudioDetailAct studio = open(TeacherStudioDetailAct.class, new Intent().putExtra("roomID", "999"));
        // Tapped at once, before any detail could arrive for the unknown room.
        studio.findViewById(R.id.layout_article).performClick();
        assertEquals(null, shadowOf(studio).getNextStartedActivity());
    }

    @Test
    public void modelLessonOpensTheVideoPlayer() throws Exception {
        final TeacherStudioDetailAct studio = open(TeacherStudioDetailAct.class, new Intent().putExtra("roomID", "101"));
        final android.support.v7.widget.RecyclerView lessons =
                (android.support.v7.widget.RecyclerView) studio.findViewById(R.id.recyclerview_teacher_studio_model_course);
        // Waits for the one lesson in the adapter and for its row view to be laid out, since the
        // click needs a child view.
        StandInServerSetup.waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 1
                && lessons.getChildCount() == 1);
        lessons.getChildAt(0).performClick();
        Intent next = shadowOf(studio).getNextStartedActivity();
        assertEquals(PLVideoViewActivity.class.getName(), next.getComponent().getClassName());
        // The player's title extra is the lesson's name.
        assertEquals("Model lesson 1", next.getStringExtra("title_video"));

        PLVideoViewActivity player = open(PLVideoViewActivity.class, next);
        // The video path is the server's address for lesson 1 of studio 101.
        assertEquals(server.getHttpBase() + "/video/101-1.mp4",
                ((QuVideoView) player.findViewById(R.id.VideoView)).getVideoPath());

        // the phone is locked and woken on the player: its screen comes back at once, under the
        // lock screen (the lock goes only later, so a screen that waits for it still ends)
        final ShadowKeyguardManager lock = shadowOf((KeyguardManager) player.getSystemService(Context.KEYGUARD_SERVICE));
        // Restricted input mode is how the keyguard shadow reports a locked phone; the helper
        // thread lifts it only after 5 seconds.
        lock.setInRestrictedInputMode(true);
        final boolean[] unlocked = new boolean[1];
        new Thread(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            // unlocked is set just before the lock lifts, so reading it tells whether those 5
            // seconds have passed.
            unlocked[0] = true;
            lock.setInRestrictedInputMode(false);
        }).start();
        // The last controller is the player's; pause then resume plays the phone going to sleep
        // and waking on it.
        screens.get(screens.size() - 1).pause().resume();
        // resume must already have returned while the lock is still on, so the player's return
        // does not wait for the unlock.
        assertFalse(unlocked[0]);
    }
}
