/*
 * Drives the home tab of the main window under Robolectric against a StandInServer with the
 * teacher signed in. setUp opens the window and finds its HomePageFragment. Helpers look up views
 * in that tab, count discover articles without header and footer rows, and wait until every home
 * feed has arrived. Several tests close the window and reopen it to see what the tab keeps from
 * earlier answers. They hold server.http's monitor where an answer must stay pending, or point the
 * feed calls at an unreachable address. dragUp plays a slow finger drag through real touch events
 * so the list's own scroll handling runs.
 */
package homepage.frag;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import homepage.HomeTestSupport;
import homepage.activity.ArticleDetailActivity;
import homepage.activity.TeacherStudioListAct;
import homepage.widget.LoadMoreListView;
import stubs.server.StandInServer;
import unnamed.DiscoverArticle;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of the main window, signed in on the stand-in server: its header shows the
 * carousel, the app buttons, the coming live courses and the teacher studios, and the discover
 * feed below pages in as the list reaches its end; taps open the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    private StandInServer server;
    private ActivityController<IMEMainWindowController> window;
    private HomePageFragment home;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startSignedIn();
        openWindow();
        assertNotNull("the main window has a home tab", home);
    }

    @After
    public void tearDown() throws Exception {
        if (window != null) {
            window.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /** Opens the main window and finds its home tab. */
    private void openWindow() {
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        // If several HomePageFragments were present, the last one found is kept.
        for (Fragment fragment : window.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) {
                home = (HomePageFragment) fragment;
            }
        }
    }

    private View find(int id) {
        // Searches only the tab's own view hierarchy, not the whole window.
        return home.getView().findViewById(id);
    }

    private ListView discover() {
        return (ListView) find(R.id.listview_discover);
    }

    private int articles() {
        ListView list = discover();
        // With no adapter yet the count is 0, so waits can poll before the feed is set. Otherwise
        // header and footer rows are subtracted; e.g. 1 header, 5 articles and 1 footer give 7 - 1
        // - 1 = 5.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private void feedLoaded() throws Exception {
        // Every condition must hold at once: 3 carousel dots, 3 app buttons, a studio adapter, at
        // least one live course and the first 5 articles. ll_indicator is tested for null first,
        // so the poll returns false rather than failing while it is missing.
        StandInServerSetup.waitFor("the home feeds", () -> find(R.id.ll_indicator) != null
                && ((LinearLayout) find(R.id.ll_indicator)).getChildCount() == 3
                && ((LinearLayout) find(R.id.layout_applist_content)).getChildCount() == 3
                && ((RecyclerView) find(R.id.recyclerview_teacher_studio)).getAdapter() != null
                && ((RecyclerView) find(R.id.recyclerview_live_advance)).getAdapter().getItemCount() > 0
                && articles() == 5);
    }

    @Test
    public void showsTheFeedsOfTheServer() throws Exception {
        feedLoaded();
        LinearLayout apps = (LinearLayout) find(R.id.layout_applist_content);
        assertEquals("Scores", ((TextView) apps.getChildAt(0).findViewById(R.id.tv_applist)).getText().toString());
        // the picture loader hands its pictures on in batches, 200 ms apart on the clock
        StandInServerSetup.waitFor("the app's icon", () -> {
            // Each poll moves the main looper's clock on by 200 ms, which lets the next batch of
            // pictures through.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) apps.getChildAt(0).findViewById(R.id.iv_applist)).getDrawable() != null;
        });
        // The two coming courses and the one running, and the "more" footer; the ended one is gone.
        assertEquals(4, ((RecyclerView) find(R.id.recyclerview_live_advance)).getAdapter().getItemCount());
        // The header's studio row holds 5 items.
        assertEquals(5, ((RecyclerView) find(R.id.recyclerview_teacher_studio)).getAdapter().getItemCount());
        assertEquals("School news 1", ((DiscoverArticle) discover().getItemAtPosition(discover().getHeaderViewsCount())).title);
    }

    @Test
    public void withoutTheServerTheFeedsLastLoadedShow() throws Exception {
        feedLoaded();
        window.pause().stop().destroy();
        // The feed calls now reach no server: the tab shows what it stored of the last answers.
        System.setProperty("server.http", "http://127.0.0.1:1");
        // The new window is built after the property points at port 1 of the loopback address,
        // where the feed calls fail; home is cleared and searched afresh.
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        home = null;
        for (Fragment fragment : window.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) {
                home = (HomePageFragment) fragment;
            }
        }
        feedLoaded();
        // One second of draining the main looper lets the failed calls come back and be handled;
        // the stored content must survive them unchanged: 5 articles, 3 dots, 4 live items.
        long until = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(5, articles());
        assertEquals(3, ((LinearLayout) find(R.id.ll_indicator)).getChildCount());
        assertEquals(4, ((RecyclerView) find(R.id.recyclerview_live_advance)).getAdapter().getItemCount());
    }

    @Test
    public void closedBeforeTheServerAnswersTheTabKeepsWhatItShowed() throws Exception {
        feedLoaded();
        window.pause().stop().destroy();
        final View ads;
        final ListView list;
        final RecyclerView lives;
        final LinearLayout apps;
        // A slow server: the tab opens on what it stored and is closed before the server, which
        // has taken its ads and live courses down and put one article in place of the others
        // meanwhile, answers.
        synchronized (server.http) {
            // Opened while the server cannot answer, the tab shows only what it stored of the last
            // answers.
            openWindow();
            ads = find(R.id.viewpager_layout);
            assertEquals(View.VISIBLE, ads.getVisibility());
            list = discover();
            lives = (RecyclerView) find(R.id.recyclerview_live_advance);
            assertEquals(4, lives.getAdapter().getItemCount());
            apps = (LinearLayout) find(R.id.layout_applist_content);
            assertEquals(3, apps.getChildCount());
            assertEquals(5, articles());
            window.pause().stop().destroy();
            // Cleared so tearDown does not destroy the closed window a second time.
            window = null;
            // The server's data changes before it answers: no ads, no live courses and a single
            // article 950. The views kept in the locals belong to the closed tab.
            server.home.load(new JSONObject().put("carousel", new JSONArray()).put("lives", new JSONArray())
                    .put("discover", new JSONArray().put(new JSONObject().put("id", 950).put("title", "Late news"))));
        }
        // Once the block ends, the pending answers arrive; a second of looper draining gives them
        // time. The closed tab must still show its old content: carousel visible, 5 articles, 4
        // live items, 3 apps.
        long until = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(5, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(4, lives.getAdapter().getItemCount());
        assertEquals(3, apps.getChildCount());
    }

    /** A finger drags the list up by most of its height, slowly, rests, and lets go. */
    private static void dragUp(ListView list) {
        long down = SystemClock.uptimeMillis();
        // E.g. a list 1000 px tall is pressed at y 900 and dragged to y 100 in ten steps of 80 px,
        // 50 ms apart.
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.9f, to = list.getHeight() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The finger rests at the end from 500 ms to 1000 ms and lifts at 1100 ms, so the release
        // carries almost no speed and the list does not fling.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, to, 0));
        // Runs what the touch handling posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void discoverFeedLoadsMoreAtItsEnd() throws Exception {
        feedLoaded();
        final LoadMoreListView list = (LoadMoreListView) discover();
        // the user drags the list up until its end shows and lets go there
        StandInServerSetup.waitFor("the next page", () -> {
            // Each poll drags again until the next page's 3 articles are added, 5 + 3 = 8.
            dragUp(list);
            return articles() == 8;
        });
        // count - 2 is the row just before the last one, which holds the eighth article.
        assertEquals("School news 8", ((DiscoverArticle) list.getItemAtPosition(list.getAdapter().getCount() - 2)).title);
    }

    @Test
    public void aScrollListenerOfTheFeedHearsWhenTheDragStartsAndEnds() throws Exception {
        feedLoaded();
        final List<Integer> states = new ArrayList<Integer>();
        // The test's listener replaces any scroll listener the list had.
        discover().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                states.add(scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        dragUp(discover());
        // The drag must begin with TOUCH_SCROLL and end with IDLE once the finger lifts.
        assertEquals(AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, (int) states.get(0));
        assertEquals(AbsListView.OnScrollListener.SCROLL_STATE_IDLE, (int) states.get(states.size() - 1));
    }

    @Test
    public void scrolledToTheEndBeforeTheFirstPageTheStoredArticlesAreNotRepeated() throws Exception {
        feedLoaded();
        window.pause().stop().destroy();
        // A slow server: it answers no call until the user has scrolled the stored articles to their end.
        final LoadMoreListView list;
        synchronized (server.http) {
            // Reopened while the server is held back, the tab shows the 5 stored articles.
            openWindow();
            list = (LoadMoreListView) discover();
            assertEquals(5, articles());
            // Drags at most 10 times, stopping once the last adapter row is visible, then drags
            // once more at the end, all before any page comes back.
            for (int i = 0; i < 10 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; i++) {
                dragUp(list);
            }
            dragUp(list);
        }
        // The first stored article after the headers, so the wait below can see the server's page
        // replace it.
        final Object stored = list.getItemAtPosition(list.getHeaderViewsCount());
        // Ends when the count changes or the first row is a new object; the page must replace the
        // stored articles rather than be appended, leaving 5 and not 10.
        StandInServerSetup.waitFor("the first page", () -> articles() != 5 || list.getItemAtPosition(list.getHeaderViewsCount()) != stored);
        assertEquals(5, articles());
    }

    @Test
    public void aTapOnTheListHeaderOpensNothing() throws Exception {
        // the header (carousel, apps, courses, studios) is a row of the list that holds no article
        discover().performItemClick(null, 0, 0);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tapsOpenTheArticleTheAppAndTheStudioList() throws Exception {
        feedLoaded();
        ListView list = discover();
        int first = list.getHeaderViewsCount();
        // Taps the first article row after the headers, whose id is 901; this start is read from
        // the application, the later ones from the window.
        list.performItemClick(null, first, 0);
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("articledetailurl"), article.getStringExtra("articledetailurl").endsWith("article/detail.do?itemId=901"));

        ((LinearLayout) find(R.id.layout_applist_content)).getChildAt(0).performClick();
        Intent app = shadowOf(window.get()).getNextStartedActivity();
        // The app button starts a custom action, which the package manager resolves to
        // WebViewActivity.
        assertEquals("android.intent.action.WEB", app.getAction());
        assertEquals(WebViewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(app, 0).activityInfo.name);
        assertTrue(app.getStringExtra("link_url"), app.getStringExtra("link_url").contains("imeEntry=scoreQuery"));

        // The running live course opens its page, named by the app list's live-detail address.
        RecyclerView lives = (RecyclerView) find(R.id.recyclerview_live_advance);
        // The live course rows must be laid out before one of them can be tapped.
        StandInServerSetup.waitFor("the live courses laid out", () -> lives.getChildCount() > 0);
        lives.getChildAt(0).findViewById(R.id.iv_live_advance).performClick();
        Intent live = shadowOf(window.get()).getNextStartedActivity();
        assertEquals("android.intent.action.WEB", live.getAction());
        // The running course's page: title, entry, share flag, course id L1 and titlebarVisible
        // filled into the live-detail address.
        assertEquals(server.getHttpBase() + "/home/page.do?title=Live%20course&imeEntry=liveLessonDetail&isShare=true&courseId=L1&titlebarVisible=1",
                live.getStringExtra("link_url"));

        // The carousel shows its first ad, which opens its page.
        android.support.v4.view.ViewPager ads = (android.support.v4.view.ViewPager) find(R.id.viewpager_ad);
        // instantiateItem returns the page the adapter builds for the current item, the first ad;
        // a click on it opens that ad's page.
        View shown = (View) ads.getAdapter().instantiateItem(ads, ads.getCurrentItem());
        shown.performClick();
        Intent ad = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(server.getHttpBase() + "/home/page.do?title=Open%20day", ad.getStringExtra("link_url"));

        // The studio section opens the studio list; the title bar's right button below opens the
        // QR scanner.
        find(R.id.layout_frag_teacher_studio).performClick();
        Intent studios = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(TeacherStudioListAct.class.getName(), studios.getComponent().getClassName());

        find(R.id.titlebar_right).performClick();
        Intent scan = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(QRCodeCaptureActivity.class.getName(), scan.getComponent().getClassName());
    }
}
