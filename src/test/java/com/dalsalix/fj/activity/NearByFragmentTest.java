/*
 * Robolectric tests of the nearby-parents page against a local test server. Accounts are created
 * directly in the server state. A parent is signed in with a set GPS fix, and a NearByFragment is
 * hosted in the main window and driven with synthetic touches and clicks. The helpers share the
 * server, the current main-window controller and the fragment, so signInAt must run before pull,
 * rows or menu. Every opened controller goes into opened, so tearDown can destroy it before
 * stopping the server.
 */
package com.dalsalix.fj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.fj.http.Form;
import com.dalsalix.fj.widget.PullToRefreshListView;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby parents on the stand-in server: two parents, each with a child at the school, take turns
 * on the phone at places of their own (about 1.3 km apart). The nearby page is shown by the main
 * window as its pager shows a page (no tab holds it).
 */
@RunWith(RobolectricTestRunner.class)
public class NearByFragmentTest {
    /**
     * Both places share a longitude. The latitude gap of 0.0113 degrees is about 0.0113 × 111.2 ≈
     * 1.26 km, which matches the 1.3 km the rows are expected to show.
     */
    private static final double[] MUM_PLACE = {39.9087, 116.3975};
    private static final double[] DAD_PLACE = {39.9200, 116.3975};

    private StandInServer server;
    private ServerState.Account mum;
    private ServerState.Account dad;
    /**
     * Controllers for tearDown to destroy. signInAt removes any main window it destroys itself, so
     * no controller is destroyed twice.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
    private ActivityController<IMEMainWindowController> main;
    private NearByFragment nearby;

    @Before
    public void setUp() throws Exception {
        // Each test starts with a fresh server and two parent accounts on it.
        server = StandInServerSetup.start();
        mum = parent("nearmum", "Mum", "Lily");
        dad = parent("neardad", "Dad", "Tom");
    }

    /**
     * Creates a parent with password "secret" and one child at the same school and class for both
     * parents. The child's role is set to the parent's name.
     */
    private ServerState.Account parent(String username, String name, String child) {
        ServerState.Account account = server.state.addAccount(username, "secret", name);
        account.role = "parent";
        ServerState.Student student = new ServerState.Student(username + "-child", "Sunny School", "Class 1");
        student.alias = child;
        student.role = name;
        account.students.add(student);
        return account;
    }

    @After
    public void tearDown() throws Exception {
        // Screens are destroyed first, while the server still runs.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity to resumed, and the controller is recorded so tearDown closes
        // it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The parent signs in on the phone, which stands at the place; the main window shows the nearby page. */
    private void signInAt(ServerState.Account parent, double[] place) throws Exception {
        // Only one main window is alive at a time: the previous parent's is destroyed and dropped
        // from opened before the next sign-in.
        if (main != null) {
            opened.remove(main);
            main.pause().stop().destroy();
        }
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn(parent.username, "secret"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(place[0]);
        here.setLongitude(place[1]);
        Context context = RuntimeEnvironment.getApplication();
        // The last known GPS fix is set before the main window and page are created, so it is
        // already present when the page starts.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        main = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        opened.add(main);
        nearby = new NearByFragment();
        // The page is added to the window's content directly and marked visible by hand.
        // executePendingTransactions creates its view at once, so list() can read it.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commit();
        main.get().getSupportFragmentManager().executePendingTransactions();
        nearby.setUserVisibleHint(true);
    }

    private PullToRefreshListView list() {
        return (PullToRefreshListView) nearby.getView().findViewById(R.id.lv_nears);
    }

    /** Pulls the list down from its top, and waits for the search from the phone's place. */
    private void pull() throws Exception {
        final PullToRefreshListView list = list();
        // Waits for the first cursor, so the pull starts from a loaded list. That cursor is kept
        // to recognise the reload by identity.
        StandInServerSetup.waitFor("the list's first load", () -> nearby.mAdapter.getCursor() != null);
        final Object before = nearby.mAdapter.getCursor();
        long now = SystemClock.uptimeMillis();
        // Touch down at y 20, move to y 400 and release there: a 380-pixel drag downward from the
        // top of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 400, 0));
        // Position 0 of the list's adapter is the refresh header. Its text is checked right after
        // the release.
        final TextView header = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("正在刷新…", header.getText().toString());
        // Both conditions must hold: the cursor object has been replaced, and the header's text
        // differs from the one asserted above.
        StandInServerSetup.waitFor("the nearby search", () -> nearby.mAdapter.getCursor() != before
                && "下拉刷新".equals(((TextView) list.getAdapter().getView(0, null, list)).getText().toString()));
    }

    /** The list's rows: each one's name and distance. */
    private List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        // Skips header rows, so a list holding only the refresh header yields an empty list. For
        // example, one header and one user yield the single entry "Mum 1.3公里".
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView distance = (TextView) row.findViewById(R.id.tvLocation);
            // Rows without a tvLocation view, like those of the hello list, give the name alone.
            rows.add(((TextView) row.findViewById(R.id.tvUser)).getText() + (distance == null ? "" : " " + distance.getText()));
        }
        return rows;
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null when
     * none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title bar's menu (the right button), then its item. */
    private void menu(String item) {
        main.get().getTitleBar().getTitleContainer().findViewById(R.id.title_bar_right).performClick();
        ShadowWindowManagerImpl windows = Shadow.extract(main.get().getSystemService(Activity.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // The popup menu is the window added last, so the item is looked for only there.
        View button = find(views.get(views.size() - 1), item);
        assertNotNull(item, button);
        button.performClick();
    }

    private Intent started(Activity from) throws Exception {
        // Waits until the activity has asked to start a screen. getNextStartedActivity then
        // consumes that intent, so the next call sees a later one.
        StandInServerSetup.waitFor("a screen to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edit)).setText(text);
        chat.findViewById(R.id.send).performClick();
    }

    @Test
    public void thePageResumesAfterItsWindowPauses() throws Exception {
        signInAt(mum, MUM_PLACE);
        // the page listens to card changes again on its second resume
        main.pause().resume();
        assertTrue(nearby.isResumed());
    }

    @Test
    public void aCallTheServerRefusesReachesItsHandlerAsAFailureWithItsCode() throws Exception {
        final List<HashMap<String, Object>> answers = new ArrayList<HashMap<String, Object>>();
        Form form = new Form(RuntimeEnvironment.getApplication()) {
            @Override
            public void handle(HashMap<String, Object> response) {
                answers.add(response);
            }
        };
        form.setUrl(server.getHttpBase() + "/imes/m/NoSuchCall.htm");
        form.run();
        // Reading answers.get(0) right after run relies on handle having been called during run,
        // on this thread.
        assertEquals(Boolean.FALSE, answers.get(0).get("success"));
        assertEquals(-100, answers.get(0).get("errorCode"));
    }

    @Test
    public void parentsSeeEachOtherWithTheDistanceGreetAndHide() throws Exception {
        // mum's phone reports her place; nobody else is near yet
        signInAt(mum, MUM_PLACE);
        pull();
        // Alone in the area, mum's search returns no rows.
        assertEquals(new ArrayList<String>(), rows(list()));

        // dad sees mum, 1.3 km away, and says hello from her page; an empty hello is not sent
        signInAt(dad, DAD_PLACE);
        pull();
        assertEquals(Arrays.asList("Mum 1.3公里"), rows(list()));
        // Clicks position 1, because position 0 is the refresh header.
        list().performItemClick(list().getAdapter().getView(1, null, list()), 1, 0);
        NearDetailActivity detail = open(NearDetailActivity.class, started(main.get()));
        assertEquals("Mum", ((TextView) detail.findViewById(R.id.tvUser)).getText().toString());
        assertEquals("1.3公里", ((TextView) detail.findViewById(R.id.tvLocation)).getText().toString());
        detail.findViewById(R.id.btn_hello).performClick();
        Intent toChat = started(detail);
        assertEquals(mum.jid, toChat.getStringExtra("toJid"));
        IMEConversationDetailController chat = open(IMEConversationDetailController.class, toChat);
        // Two spaces only: the blank text is refused with a toast. The count of exactly one stored
        // message below shows it never reached the server.
        type(chat, "  ");
        assertEquals("不能发送空白的消息", ShadowToast.getTextOfLatestToast());
        type(chat, "Hello from the park");
        // Counts messages from dad to mum over the whole time range, 0 to Long.MAX_VALUE.
        StandInServerSetup.waitFor("the hello on the server", () -> server.state.messages(dad.jid, mum.jid, 0, Long.MAX_VALUE).size() == 1);
        // add on her page asks her as a friend with the greeting its dialog fills in
        detail.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.request_input_ok).performClick();
        StandInServerSetup.waitFor("the friend request", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request carries the dialog's default greeting, built from dad's name and sent
        // unchanged.
        assertEquals("你好，我是Dad.保存我为你的联系人吧", server.friends.findRequest(dad.jid, mum.jid).senderMessage);

        // mum sees dad at the same distance, and his hello with its message in her hello list
        signInAt(mum, MUM_PLACE);
        pull();
        assertEquals(Arrays.asList("Dad 1.3公里"), rows(list()));
        menu("附近家长的消息");
        final NearHelloActivity hellos = open(NearHelloActivity.class, started(main.get()));
        final ListView helloList = (ListView) hellos.findViewById(R.id.lv_nears);
        StandInServerSetup.waitFor("dad's hello", () -> helloList.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("Dad"), rows(helloList));
        // Clicks position 0, since the hello list has no refresh header.
        helloList.performItemClick(helloList.getAdapter().getView(0, null, helloList), 0, 0);
        Intent hisChat = started(hellos);
        assertEquals(dad.jid, hisChat.getStringExtra("toJid"));
        final IMEConversationDetailController withDad = open(IMEConversationDetailController.class, hisChat);
        final ListView messages = (ListView) withDad.findViewById(R.id.message_listview);
        // Scans every chat row for dad's text, which arrives asynchronously.
        StandInServerSetup.waitFor("his message in the chat", () -> {
            for (int i = 0; i < messages.getAdapter().getCount(); i++) {
                if (find(messages.getAdapter().getView(i, null, messages), "Hello from the park") != null) {
                    return true;
                }
            }
            return false;
        });

        // she clears her hellos: gone from her list, and from the server's
        hellos.findViewById(R.id.title_bar_right).performClick();
        ShadowWindowManagerImpl windows = Shadow.extract(hellos.getSystemService(Activity.WINDOW_SERVICE));
        // The popup is again the last window. Its item and then the confirm dialog clear all
        // greetings.
        find(windows.getViews().get(windows.getViews().size() - 1), "清除全部").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_butt).performClick();
        StandInServerSetup.waitFor("the hellos cleared", () -> helloList.getAdapter().getCount() == 0);
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast());
        Map<String, String> asked = new HashMap<String, String>();
        asked.put("recuid", mum.jid);
        // Asks the server directly for the greetings received by mum. An empty data array shows
        // the clearing reached the server, not only the list.
        assertEquals(0, new JSONObject(HttpClient2.httpPost(server.getHttpBase() + "/imes/m/Greet/find.htm", asked))
                .getJSONArray("data").length());

        // mum clears her place and leaves: dad no longer finds her
        menu("清除位置信息并退出");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_butt).performClick();
        // Once the server no longer shows mum, dad signs in again and his pull finds nobody.
        StandInServerSetup.waitFor("mum hidden", () -> !server.nearby.shows(mum.jid));
        signInAt(dad, DAD_PLACE);
        pull();
        assertEquals(new ArrayList<String>(), rows(list()));
    }
}
