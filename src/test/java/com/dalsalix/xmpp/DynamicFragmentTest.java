package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.R;
import com.dalsalix.cq.schooldynamic.calendar.CalendarCard;
import com.dalsalix.cq.schooldynamic.calendar.CalendarViewAdapter;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.util.PullToRefreshListView;
import com.dalsalix.messenger.imagepicker.DeviceImages;
import com.ryg.dynamicload.DLProxyActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.SchoolFeedCalls;
import stubs.server.StandInServer;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school feed: the plug-in's main view hosted in DynamicFragment, its screens run by the
 * plug-in loader, on the stand-in server with the school of server-data.json (the teacher teaches
 * Class 1 and Class 2 of Grade 1; the parent's child is in Class 1).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {
    /**
     * Ids of Class 1 and Class 2 of Grade 1 in the data file; class121 is Grade 2's Class 1.
     */
    private static final String CLASS_1 = "class111";
    private static final String CLASS_2 = "class112";

    private StandInServer server;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The school, its classes and the accounts the tests sign in with (teacher, parent,
        // temporary) come from the data file.
        server.load(new File(StandInServer.DATA_FILE));
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
        // the plug-in keeps its database open in a static; the next test's phone has its own
        DataManager.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** Signs in and opens the feed in an activity. */
    private FragmentActivity open(String user, String password) throws Exception {
        // Sign-in must succeed before the fragment loads, since the fragment's requests use the
        // session.
        assertTrue(StandInServerSetup.signIn(user, password));
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commit();
        // Runs the commit at once, so the fragment's views exist when open returns.
        host.get().getSupportFragmentManager().executePendingTransactions();
        return host.get();
    }

    private PullToRefreshListView feed() {
        // The list is the first child of second_page; until the fragment builds it this can be
        // null, which some waits check first.
        return (PullToRefreshListView) ((ViewGroup) host.get().findViewById(R.id.second_page)).getChildAt(0);
    }

    /** The feed's rows (its header and footer left out). */
    private int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // With one header and one footer, an adapter of 22 items gives 20 rows; a list without an
        // adapter counts as 0.
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private String title() {
        return ((TextView) host.get().findViewById(R.id.tv_class)).getText().toString();
    }

    /** The views the screens put over the window (the feed's windows, dialogs, pickers). */
    private static List<View> windows(Activity activity) {
        // The window manager shadow lists the views added to it in order, pop-up windows included,
        // so the last one is the newest window.
        ShadowWindowManagerImpl manager = Shadow.extract(activity.getSystemService(Activity.WINDOW_SERVICE));
        return manager.getViews();
    }

    private static View lastWindow(Activity activity) {
        List<View> views = windows(activity);
        // Fails with an index error if no window has been added.
        return views.get(views.size() - 1);
    }

    /** The plug-in screen the activity started, run in the loader's proxy. */
    private static ActivityController<DLProxyActivity> started(final Activity from) throws Exception {
        // The plug-in may start its screen after a delay, so it is awaited; getNextStartedActivity
        // then consumes that intent.
        StandInServerSetup.waitFor("a plug-in screen to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(DLProxyActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** The teacher's homework to sign, sent at that time (ms), due a day later. */
    private void homework(long sent, String text, String... classes) {
        // The text goes into the JSON unescaped, so it must hold no quote or backslash.
        SchoolFeedCalls.Item item = server.schoolFeed.addItem("teacher@chatapp.example", SchoolFeedCalls.HOMEWORK,
                "{\"text\":\"" + text + "\"}", Arrays.asList(classes), sent);
        // isSign 1 makes the item one that parents sign.
        item.isSign = 1;
        // The due time is one day (86,400,000 ms) after sending, written in local time.
        item.submitTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sent + 24 * 3600 * 1000L));
    }

    @Test
    public void feedOfAPickedClassPagesAndOpensAnItemWithWhoSigned() throws Exception {
        // A minute in the past, with each item 1 ms later than the one before, so Reading 25 is
        // the newest of Class 1 and Maths the newest of all.
        long now = System.currentTimeMillis() - 60000;
        for (int i = 1; i <= 25; i++) {
            homework(now + i, "Reading " + i, CLASS_1);
        }
        homework(now + 26, "Maths", CLASS_2);
        // items.get(24) is Reading 25; the sign key is class id, a bar and the JID, so with the
        // data file's parent signed and parent2 not, one of each shows.
        server.schoolFeed.items.get(24).signs.put(CLASS_1 + "|parent@chatapp.example", "2026-12-01 08:00:00");
        server.state.addAccount("parent2", "parent123", "Another parent");
        server.schoolFeed.join(CLASS_1, "parent2");
        open("teacher", "teacher123");
        // Across both classes there are 26 items, and the first page shows 20 of them.
        StandInServerSetup.waitFor("the first page of both classes", () -> "全部".equals(title()) && rows(feed()) == 20);

        host.get().findViewById(R.id.tv_class).performClick();
        View picker = lastWindow(host.get());
        ViewGroup classList = (ViewGroup) picker.findViewById(R.id.ll_dynamic_class);
        // The class picker lists the teacher's two classes, Class 1 first.
        assertEquals(2, classList.getChildCount());
        assertEquals("Grade 1Class 1", ((TextView) classList.getChildAt(0)).getText().toString());
        classList.getChildAt(0).performClick();
        // Class 1's first page also holds 20 rows, newest first, so row 1 is Reading 25.
        StandInServerSetup.waitFor("Class 1's first page", () -> "Grade 1Class 1".equals(title()) && rows(feed()) == 20
                && ((TextView) feed().getAdapter().getView(1, null, feed()).findViewById(R.id.text_content)).getText().toString().equals("Reading 25"));

        ListAdapter adapter = feed().getAdapter();
        // The last adapter item is the footer; tapping it loads the next page, bringing Class 1 to
        // all 25 of its items.
        adapter.getView(adapter.getCount() - 1, null, feed()).performClick();
        StandInServerSetup.waitFor("Class 1's second page", () -> rows(feed()) == 25);

        // Position 0 is the header, so position 1 opens Reading 25.
        feed().performItemClick(null, 1, 0);
        ActivityController<DLProxyActivity> details = started(host.get());
        final Activity page = details.get();
        // Both grids fill only after the details load, and each holds one parent.
        StandInServerSetup.waitFor("who signed and who not", () -> ((android.widget.AbsListView) page.findViewById(R.id.noSignGridView)).getAdapter() != null
                && ((android.widget.AbsListView) page.findViewById(R.id.noSignGridView)).getAdapter().getCount() == 1
                && ((android.widget.AbsListView) page.findViewById(R.id.signGridView)).getAdapter().getCount() == 1);
        assertEquals("Reading 25", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("未签收(1)", ((TextView) page.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_wqs)).getText().toString());
        assertEquals("已签收(1)", ((TextView) page.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_yqs)).getText().toString());

        // the one who hasn't signed is reminded: a message from the teacher
        AbsListView unsigned = page.findViewById(R.id.noSignGridView);
        // The unsigned parent is selected and reminded; the server records parent2 as the
        // reminder's recipient and keeps one chat message from the teacher.
        unsigned.getAdapter().getView(0, null, unsigned).performClick();
        page.findViewById(R.id.mtv_send).performClick();
        StandInServerSetup.waitFor("the reminder", () -> server.schoolFeed.reminders.size() == 1);
        assertEquals("parent2@chatapp.example", server.schoolFeed.reminders.get(0)[1]);
        assertEquals(1, server.state.messages("teacher@chatapp.example", "parent2@chatapp.example", 0, Long.MAX_VALUE).size());
    }

    @Test
    public void aUserWhoseKindTheSignInDoesNotNameSeesTheirClassesFeed() throws Exception {
        homework(System.currentTimeMillis() - 60000, "Reading", CLASS_1);
        // an account with no kind: the app's channel stays "unknown"
        server.state.addAccount("parent2", "parent123", "Another parent");
        server.schoolFeed.join(CLASS_1, "parent2");
        open("parent2", "parent123");
        // The feed may not exist yet, so it is checked for null before its rows are counted.
        StandInServerSetup.waitFor("the homework of Class 1", () -> feed() != null && rows(feed()) == 1);
    }

    @Test
    public void aHomeworkOfThisDayAYearAgoShowsItsDateNotToday() throws Exception {
        Calendar sent = Calendar.getInstance();
        // The same month and day as today, one year back; the row has to show month, day and time,
        // MM-dd HH:mm.
        sent.add(Calendar.YEAR, -1);
        homework(sent.getTimeInMillis(), "Reading", CLASS_1);
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the homework", () -> rows(feed()) == 1);
        TextView time = feed().getAdapter().getView(1, null, feed()).findViewById(R.id.tv_send_time_now);
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(sent.getTime()), time.getText().toString());
    }

    @Test
    public void theSendersNoticeWithoutSigningShowsNoCountsInARecycledRow() throws Exception {
        homework(System.currentTimeMillis() - 60000, "Reading", CLASS_1);
        server.schoolFeed.addItem("teacher@chatapp.example", SchoolFeedCalls.NOTICE, "{\"text\":\"Trip\"}", Arrays.asList(CLASS_1),
                System.currentTimeMillis() - 30000);
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the homework and the notice", () -> rows(feed()) == 2);
        // Newest first: the notice, sent 30 s ago, is row 1 and the homework is row 2, whose sign
        // count reads 0.
        View row = feed().getAdapter().getView(2, null, feed());
        assertEquals("已签收:0", ((TextView) row.findViewById(R.id.tv_signed)).getText().toString());
        // The homework's view is passed back as the recycled view for the notice, which has no
        // signing, so its sign text has to be cleared.
        row = feed().getAdapter().getView(1, row, feed());
        assertEquals("Trip", ((TextView) row.findViewById(R.id.text_content)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_signed)).getText().toString());
    }

    @Test
    public void aTapOnTheFeedsHeaderLeavesItsItemsOpenable() throws Exception {
        homework(System.currentTimeMillis() - 60000, "Reading", CLASS_1);
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the homework", () -> rows(feed()) == 1);
        // A tap on the header (position 0) must not break the item tap that follows.
        feed().performItemClick(null, 0, 0);
        feed().performItemClick(null, 1, 0);
        StandInServerSetup.waitFor("the homework's details", () -> shadowOf(host.get()).peekNextStartedActivity() != null);
        // The loader names the plug-in screen in the intent's EXTRA_CLASS extra; peek leaves the
        // intent unconsumed.
        assertEquals("com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity",
                shadowOf(host.get()).peekNextStartedActivity().getStringExtra(DLPluginManager.EXTRA_CLASS));
    }

    /** The title bar's button on the right (publish, done ...) of a plug-in screen. */
    private static View rightButton(Activity screen) {
        // The button's id comes from the app's R, not the plug-in's R imported above.
        return screen.findViewById(com.dalsalix.xmpp.R.id.title_bar_right);
    }

    /** The screen's result goes back to the screen that started it. */
    private static void answer(ActivityController<DLProxyActivity> screen, Activity to) throws Exception {
        // The screen is awaited until it finishes, then its result is delivered to the starter
        // with the very intent that started it, as the system would return it.
        StandInServerSetup.waitFor("the screen to close", () -> screen.get().isFinishing());
        Intent started = screen.getIntent();
        shadowOf(to).receiveResult(started, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
    }

    /** Picks the teacher's classes on the class screen the writing screen opens, and comes back. */
    private void pickClasses(Activity writing, int count) throws Exception {
        // Opens the class screen and selects the first count classes after the header, then
        // confirms.
        writing.findViewById(R.id.select_class).performClick();
        ActivityController<DLProxyActivity> picker = started(writing);
        final ListView classes = picker.get().findViewById(R.id.listView);
        StandInServerSetup.waitFor("the teacher's classes", () -> rows(classes) == 2);
        for (int i = 0; i < count; i++) {
            classes.getAdapter().getView(classes.getHeaderViewsCount() + i, null, classes).performClick();
        }
        rightButton(picker.get()).performClick();
        answer(picker, writing);
    }

    private static File picture(String name) throws Exception {
        // Writes a black 640x480 JPEG under DCIM/Camera and registers it with DeviceImages in the
        // Camera bucket.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", file);
        DeviceImages.add(file, "Camera");
        return file;
    }

    /** Picks the device's first pictures in the album the writing screen opens, and comes back. */
    private static void pickPictures(Activity writing, int count) throws Exception {
        writing.findViewById(R.id.album).performClick();
        ActivityController<DLProxyActivity> album = started(writing);
        final GridView recent = album.get().findViewById(R.id.gridView);
        // The grid has one extra item at position 0, so two pictures give 3 items and pictures sit
        // at positions 1 to count.
        StandInServerSetup.waitFor("the pictures", () -> recent.getAdapter().getCount() == count + 1);
        for (int i = 1; i <= count; i++) {
            recent.getAdapter().getView(i, null, recent).findViewById(R.id.lin).performClick();
        }
        rightButton(album.get()).performClick();
        answer(album, writing);
    }

    /** The phone's microphone: a recording writes what it hears (AMR, two seconds of frames) to its file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * The header "#!AMR\n" followed by 100 '|' characters, made by replacing the NULs of a new
         * 100-char array.
         */
        static final byte[] HEARD = ("#!AMR\n" + new String(new char[100]).replace('\0', '|')).getBytes();

        @Implementation
        @Override
        protected void start() {
            // The shadow's start runs first, then the bytes go to the output file set on the
            // recorder, so the file exists before recording stops.
            super.start();
            try {
                Files.write(Paths.get(getOutputPath()), HEARD);
            } catch (Exception e) {
                // start cannot throw a checked exception, so a write failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens a writing screen from the feed's "more" window. */
    private ActivityController<DLProxyActivity> write(int entry) throws Exception {
        host.get().findViewById(R.id.iv_op_img).performClick();
        // The pop-up shows only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        View more = lastWindow(host.get());
        // The teacher's entries have to be visible before one is tapped.
        assertTrue("a teacher may publish homework", more.findViewById(R.id.ll_work_notice_all).isShown());
        more.findViewById(entry).performClick();
        return started(host.get());
    }

    @Test
    public void homeworkWithTextAndTwoPicturesGoesToTwoClassesAndShowsInTheirFeed() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        picture("a.jpg");
        picture("b.jpg");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));

        ActivityController<DLProxyActivity> writing = write(R.id.ll_work);
        final Activity homework = writing.get();
        // With no text the publish button stays disabled.
        assertFalse("nothing written: nothing to publish", rightButton(homework).isEnabled());
        ((EditText) homework.findViewById(R.id.content)).setText("Read chapter 3");
        assertTrue(rightButton(homework).isEnabled());

        pickPictures(homework, 2);
        ViewGroup tiles = homework.findViewById(R.id.imageBack);
        // Two picked pictures make three tiles, and tile 1 holds the first picture.
        assertEquals(3, tiles.getChildCount());
        ((ViewGroup) tiles.getChildAt(1)).getChildAt(0).performClick();
        ActivityController<DLProxyActivity> picked = started(homework);
        // Tapping that picture opens the preview on picture 1 of 2.
        assertEquals("1/2", ((TextView) picked.get().findViewById(R.id.tv_selected)).getText().toString());

        pickClasses(homework, 2);
        // The class text names the first class picked and then how many were picked.
        assertEquals("Grade 1Class 1等2班", ((TextView) homework.findViewById(R.id.select_class_text)).getText().toString());

        // its reference material, written on the screen the homework opens for it
        homework.findViewById(R.id.select_book).performClick();
        ActivityController<DLProxyActivity> book = started(homework);
        ((EditText) book.get().findViewById(R.id.content)).setText("Maths book, unit 3");
        rightButton(book.get()).performClick();
        answer(book, homework);
        // The screen shows only the text before the comma, while the whole text is sent as the
        // reference.
        assertEquals("Maths book", ((TextView) homework.findViewById(R.id.select_book_text)).getText().toString());

        rightButton(homework).performClick();
        StandInServerSetup.waitFor("the homework sent", () -> homework.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The only item the server holds is the one just sent.
        SchoolFeedCalls.Item sent = server.schoolFeed.items.get(0);
        assertEquals(Arrays.asList(CLASS_1, CLASS_2), sent.classes);
        assertEquals("Maths book, unit 3", sent.reference);
        JSONObject content = new JSONObject(sent.content);
        assertEquals("Read chapter 3", content.getString("text"));
        assertEquals(2, content.getJSONArray("image").length());
        String picture = content.getJSONArray("image").getJSONObject(0).getString("url");
        assertTrue("the picture is on the server: " + picture, picture.startsWith(server.getHttpBase()));
        StandInServerSetup.waitFor("the homework in the feed", () -> rows(feed()) == 1
                && ((TextView) feed().getAdapter().getView(1, null, feed()).findViewById(R.id.text_content)).getText().toString().equals("Read chapter 3"));

        // its second picture, tapped in the feed, opens the pictures there
        feed().getAdapter().getView(1, null, feed()).findViewById(R.id.g_img_2).performClick();
        ActivityController<DLProxyActivity> pictures = started(host.get());
        // The viewer holds both pictures and starts on the second, the one tapped.
        assertEquals(2, ((ViewPager) pictures.get().findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("2/2", ((TextView) pictures.get().findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeworkWhosePictureLeftThePhoneBeforeSendingFailsAndStays() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        File gone = picture("d.jpg");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));
        final Activity homework = write(R.id.ll_work).get();
        ((EditText) homework.findViewById(R.id.content)).setText("Read chapter 5");
        pickPictures(homework, 1);
        pickClasses(homework, 1);
        // The picture is deleted after it was picked and before sending, so the send fails with a
        // toast, the screen stays open and the server gets nothing.
        assertTrue(gone.delete());
        rightButton(homework).performClick();
        StandInServerSetup.waitFor("the failure", () -> "发布失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(homework.isFinishing());
        assertTrue(server.schoolFeed.items.isEmpty());
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aNoticeWithAPictureAndVoiceShowsInTheFeed() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        picture("c.jpg");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));
        ActivityController<DLProxyActivity> writing = write(R.id.ll_notice);
        final Activity notice = writing.get();
        ((EditText) notice.findViewById(R.id.content)).setText("Sports day on Friday");

        // two seconds recorded, then kept
        notice.findViewById(R.id.open_audio).performClick();
        // The recorder pop-up is the newest window of the notice screen.
        final View recorder = lastWindow(notice);
        recorder.findViewById(R.id.audio).performClick();
        // The timer is awaited until it reads two seconds before the second tap stops recording.
        StandInServerSetup.waitFor("two seconds recorded", () -> "00:02".equals(((TextView) recorder.findViewById(R.id.audioTime)).getText().toString()));
        recorder.findViewById(R.id.audio).performClick();
        recorder.findViewById(R.id.save_audio).performClick();
        // After saving, the notice shows the recording's length in seconds.
        assertEquals("2''", ((TextView) notice.findViewById(R.id.play_audio_time)).getText().toString());

        pickPictures(notice, 1);
        pickClasses(notice, 1);
        rightButton(notice).performClick();
        StandInServerSetup.waitFor("the notice sent", () -> notice.isFinishing());
        SchoolFeedCalls.Item sent = server.schoolFeed.items.get(0);
        assertEquals(SchoolFeedCalls.NOTICE, sent.type);
        assertEquals(Arrays.asList(CLASS_1), sent.classes);
        JSONObject content = new JSONObject(sent.content);
        assertEquals("Sports day on Friday", content.getString("text"));
        assertEquals(1, content.getJSONArray("image").length());
        String voice = content.getJSONObject("audio").getString("url");
        // The voice is uploaded under /media/, and the stored file named by the URL's last segment
        // holds exactly the bytes the microphone wrote.
        assertTrue("the voice is on the server: " + voice, voice.startsWith(server.getHttpBase() + "/media/"));
        assertTrue(Arrays.equals(Microphone.HEARD, server.state.file(voice.substring(voice.lastIndexOf('/') + 1)).data));
        StandInServerSetup.waitFor("the notice in the feed with its voice", () -> rows(feed()) == 1
                && feed().getAdapter().getView(1, null, feed()).findViewById(R.id.ll_audio).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRefusedHomeworkIsSentAgainAsEditedAndTheRecorderStillOpens() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        picture("d.jpg");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));
        final Activity homework = write(R.id.ll_work).get();
        ((EditText) homework.findViewById(R.id.content)).setText("Read chapter 4");
        // The recorder is opened and closed without recording before the first send.
        homework.findViewById(R.id.open_audio).performClick();
        lastWindow(homework).findViewById(R.id.close).performClick();
        pickPictures(homework, 1);
        pickClasses(homework, 1);
        // the class is no longer the teacher's when it is sent: the server refuses
        server.schoolFeed.classes.get(CLASS_1).teachers.remove("teacher@chatapp.example");
        rightButton(homework).performClick();
        StandInServerSetup.waitFor("the refusal", () -> "发布失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The teacher is put back so the resend is accepted.
        server.schoolFeed.classes.get(CLASS_1).teachers.add("teacher@chatapp.example");

        // After the refusal the recorder opens again, and the second child of the picture's tile
        // takes the picture out, so the resend carries text only.
        homework.findViewById(R.id.open_audio).performClick();
        lastWindow(homework).findViewById(R.id.close).performClick();
        ((ViewGroup) ((ViewGroup) homework.findViewById(R.id.imageBack)).getChildAt(1)).getChildAt(1).performClick();
        rightButton(homework).performClick();
        StandInServerSetup.waitFor("the homework sent", () -> homework.isFinishing());
        JSONObject content = new JSONObject(server.schoolFeed.items.get(0).content);
        assertEquals("Read chapter 4", content.getString("text"));
        // The content has no image key at all.
        assertFalse("the picture taken out is not sent", content.has("image"));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aRefusedNoticeKeepsItsVoiceForTheNextSend() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        picture("e.jpg");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));
        final Activity notice = write(R.id.ll_notice).get();
        notice.findViewById(R.id.open_audio).performClick();
        final View recorder = lastWindow(notice);
        recorder.findViewById(R.id.audio).performClick();
        StandInServerSetup.waitFor("two seconds recorded", () -> "00:02".equals(((TextView) recorder.findViewById(R.id.audioTime)).getText().toString()));
        recorder.findViewById(R.id.audio).performClick();
        recorder.findViewById(R.id.save_audio).performClick();
        pickPictures(notice, 1);
        pickClasses(notice, 1);
        server.schoolFeed.classes.get(CLASS_1).teachers.remove("teacher@chatapp.example");
        rightButton(notice).performClick();
        // A refused notice shows a different failure text from a refused homework.
        StandInServerSetup.waitFor("the refusal", () -> "发送失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        server.schoolFeed.classes.get(CLASS_1).teachers.add("teacher@chatapp.example");

        // Sent again without recording anew, the upload still holds the first recording's bytes.
        rightButton(notice).performClick();
        StandInServerSetup.waitFor("the notice sent", () -> notice.isFinishing());
        String voice = new JSONObject(server.schoolFeed.items.get(0).content).getJSONObject("audio").getString("url");
        assertTrue(Arrays.equals(Microphone.HEARD, server.state.file(voice.substring(voice.lastIndexOf('/') + 1)).data));
    }

    @Test
    public void homeworkGoesToTwoClassesWhenOnesNameAndIdBeginTheOthers() throws Exception {
        // Class 10's id, class1110, begins with class111 and its name begins with Class 1's, and
        // the teacher teaches it as well.
        server.schoolFeed.addClass("class1110", "Class 10", "Grade 1", "11").teachers.add("teacher@chatapp.example");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's classes", () -> "全部".equals(title()));
        final Activity homework = write(R.id.ll_work).get();
        ((EditText) homework.findViewById(R.id.content)).setText("Read chapter 4");
        homework.findViewById(R.id.select_class).performClick();
        ActivityController<DLProxyActivity> picker = started(homework);
        final ListView classes = picker.get().findViewById(R.id.listView);
        // Three rows: Class 1, Class 2 and Class 10, in that order.
        StandInServerSetup.waitFor("the teacher's classes", () -> rows(classes) == 3);
        // Class 10 first, then Class 1 (whose name and id begin Class 10's)
        classes.getAdapter().getView(classes.getHeaderViewsCount() + 2, null, classes).performClick();
        classes.getAdapter().getView(classes.getHeaderViewsCount(), null, classes).performClick();
        rightButton(picker.get()).performClick();
        answer(picker, homework);
        rightButton(homework).performClick();
        StandInServerSetup.waitFor("the homework sent", () -> homework.isFinishing());
        // The classes are sent in the order they were picked, and neither id swallows the other.
        assertEquals(Arrays.asList("class1110", CLASS_1), server.schoolFeed.items.get(0).classes);
    }

    @Test
    public void theHomeworkListOpensAnItemAfterATapOnItsHeader() throws Exception {
        homework(System.currentTimeMillis() - 60000, "Reading", CLASS_1);
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the homework in the feed", () -> rows(feed()) == 1);
        // ll_workd sits in the header row at position 0 and opens the homework list screen.
        feed().getAdapter().getView(0, null, feed()).findViewById(R.id.ll_workd).performClick();
        final Activity list = started(host.get()).get();
        final ListView homework = (ListView) ((ViewGroup) list.findViewById(R.id.ll_work_notice)).getChildAt(0);
        StandInServerSetup.waitFor("the homework listed", () -> rows(homework) == 1);
        // As on the feed, the header tap comes first, then position 1 opens the item, whose id is
        // passed as the "id" extra.
        homework.performItemClick(null, 0, 0);
        homework.performItemClick(null, 1, 0);
        StandInServerSetup.waitFor("the homework's page to start", () -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(server.schoolFeed.items.get(0).id, shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void myOwnNoticeShowsItsWholeTextTimesClassWhoSignedAndVoice() throws Exception {
        // Seven lines of text, an audio address and, below, start and end times and signing.
        SchoolFeedCalls.Item notice = server.schoolFeed.addItem("teacher@chatapp.example", SchoolFeedCalls.NOTICE,
                "{\"text\":\"1\\n2\\n3\\n4\\n5\\n6\\n7\",\"audio\":{\"url\":\"" + server.getHttpBase() + "/media/a.amr\",\"seconds\":\"2\"}}", Arrays.asList(CLASS_1), System.currentTimeMillis() - 60000);
        notice.startTime = "2026-12-01 08:00";
        notice.endTime = "2026-12-02 17:00";
        notice.isSign = 1;
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the feed", () -> "全部".equals(title()));
        // nothing of the feed opens one's own notices: a plug-in screen starts it by its name
        DLIntent mine = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_My_Work_Notice");
        // The screen takes its "key" extra from the intent.
        mine.putExtra("key", "2");
        DLPluginManager.getInstance(host.get()).startPluginActivity(host.get(), mine);
        final ListView notices = (ListView) ((ViewGroup) started(host.get()).get().findViewById(R.id.ll_work_notice)).getChildAt(0);
        StandInServerSetup.waitFor("the notice listed", () -> rows(notices) == 1);
        // Running the looper lays out the list's children so they can be checked with isShown.
        shadowOf(Looper.getMainLooper()).idle();
        // a row the list inflates anew, not yet laid out
        assertEquals(View.VISIBLE, notices.getAdapter().getView(1, null, notices).findViewById(R.id.rl_content_more).getVisibility());
        // Child 0 is the header, so child 1 is the laid-out notice row.
        View row = notices.getChildAt(1);
        assertTrue(row.findViewById(R.id.w_n_time).isShown());
        // Start and end are shown as month, day and time.
        assertEquals("开始:12-01 08:00   结束:12-02 17:00", ((TextView) row.findViewById(R.id.w_n_time)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_unsigned).isShown());
        // One parent is unsigned: the data file's parent, whose child is in Class 1.
        assertEquals("未签收:1", ((TextView) row.findViewById(R.id.tv_unsigned)).getText().toString());
        assertTrue(row.findViewById(R.id.class_show).isShown());
        assertEquals("Grade 1Class 1", ((TextView) row.findViewById(R.id.class_show)).getText().toString());
        assertTrue(row.findViewById(R.id.ll_audio).isShown());
    }

    @Test
    public void aTeacherWithoutClassesAddsOne() throws Exception {
        // A teacher who is staff but teaches no class gets the add-class screen straight after
        // opening, so addGrade2Class1 takes it from the host.
        server.state.addAccount("teacher2", "teacher123", "New teacher").role = "teacher";
        server.schoolFeed.staff.add("teacher2@chatapp.example");
        open("teacher2", "teacher123");
        ActivityController<DLProxyActivity> adding = addGrade2Class1(host.get());
        // After adding one class the title switches from the all-classes text to the one shown for
        // a single class.
        StandInServerSetup.waitFor("the class added", () -> "首页".equals(title()) && adding.get().isFinishing());
        assertTrue(server.schoolFeed.classes.get("class121").teachers.contains("teacher2@chatapp.example"));
    }

    @Test
    public void aTeacherAddsTwoClassesWhenOnesNameAndIdBeginTheOthers() throws Exception {
        // Class 10 has no teacher here; the new teacher adds it and Class 1.
        server.schoolFeed.addClass("class1110", "Class 10", "Grade 1", "11");
        server.state.addAccount("teacher2", "teacher123", "New teacher").role = "teacher";
        server.schoolFeed.staff.add("teacher2@chatapp.example");
        open("teacher2", "teacher123");
        ActivityController<DLProxyActivity> adding = started(host.get());
        final ListView classes = adding.get().findViewById(R.id.listViewRight);
        // Grade 1 is shown first, with Class 1, Class 2 and Class 10 at positions 0 to 2.
        StandInServerSetup.waitFor("Grade 1's classes", () -> classes.getAdapter() != null && classes.getAdapter().getCount() == 3);
        // Class 10 first, then Class 1 (whose name and id begin Class 10's)
        classes.getAdapter().getView(2, null, classes).performClick();
        classes.getAdapter().getView(0, null, classes).performClick();
        rightButton(adding.get()).performClick();
        StandInServerSetup.waitFor("the classes added", () -> adding.get().isFinishing());
        assertTrue(server.schoolFeed.classes.get("class1110").teachers.contains("teacher2@chatapp.example"));
        assertTrue(server.schoolFeed.classes.get(CLASS_1).teachers.contains("teacher2@chatapp.example"));
    }

    @Test
    public void aParentSignsTheHomeworkOfTheirChildsClass() throws Exception {
        homework(System.currentTimeMillis() - 60000, "Reading", CLASS_1);
        homework(System.currentTimeMillis() - 50000, "Maths", CLASS_2);
        open("parent", "parent123");
        // The parent sees Class 1's homework only, not Class 2's.
        StandInServerSetup.waitFor("the homework of Class 1", () -> rows(feed()) == 1);
        View row = feed().getAdapter().getView(1, null, feed());
        TextView sign = row.findViewById(R.id.tv_btn_read);
        assertEquals("签收", sign.getText().toString());
        sign.performClick();
        // The button text changes only after the server has recorded the sign, so fresh rows are
        // polled.
        StandInServerSetup.waitFor("signed", () -> ((TextView) feed().getAdapter().getView(1, null, feed())
                .findViewById(R.id.tv_btn_read)).getText().toString().equals("已签收"));
        // The sign is kept under the class id and the parent's JID.
        assertTrue(server.schoolFeed.items.get(0).signs.containsKey(CLASS_1 + "|parent@chatapp.example"));
    }

    @Test
    public void theListByDate() throws Exception {
        Calendar day = Calendar.getInstance();
        // Ten days back at nine o'clock, so the old items fall on one day that is always in this
        // month or the last.
        day.add(Calendar.DAY_OF_MONTH, -10);
        day.set(Calendar.HOUR_OF_DAY, 9);
        for (int i = 1; i <= 3; i++) {
            homework(day.getTimeInMillis() + i, "Old " + i, CLASS_1);
        }
        long now = System.currentTimeMillis() - 60000;
        for (int i = 1; i <= 25; i++) {
            homework(now + i, "New " + i, CLASS_1);
        }
        open("teacher", "teacher123");
        // 25 new items and 3 old: the first page shows 20 of the new.
        StandInServerSetup.waitFor("the first page", () -> rows(feed()) == 20);

        feed().getAdapter().getView(0, null, feed()).findViewById(R.id.img_calendar).performClick();
        View calendar = lastWindow(host.get());
        ViewPager months = calendar.findViewById(R.id.vp_calendar);
        Calendar today = Calendar.getInstance();
        // If that day lies in the previous month, the calendar steps back once.
        if (today.get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            calendar.findViewById(R.id.btnPreMonth).performClick();
        }
        // The adapter cycles three month cards, so the current item modulo 3 picks the card on
        // screen.
        final CalendarCard month = (CalendarCard) ((CalendarViewAdapter<?>) months.getAdapter()).getAllItems()[months.getCurrentItem() % 3];
        StandInServerSetup.waitFor("the month laid out", () -> month.getWidth() > 0);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell is the first's weekday counted from Sunday plus the day minus one; a month
        // starting on Wednesday (3) and day 15 give cell 17.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // The tap hits the centre of the cell in a 7 by 6 grid; cell 17 is column 3, row 2.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // 23 rows: the 20 new already shown plus the three old, with Old 3, the newest of those,
        // right after the 20.
        StandInServerSetup.waitFor("the homework up to that day", () -> rows(feed()) == 23);
        assertEquals("Old 3", ((TextView) feed().getAdapter().getView(21, null, feed()).findViewById(R.id.text_content)).getText().toString());
    }

    @Test
    public void aTeacherRemovesTwoOfThreeClassesOnTheClassAdminScreen() throws Exception {
        // The teacher now has three classes, two in Grade 1 and Grade 2's Class 1.
        server.schoolFeed.classes.get("class121").teachers.add("teacher@chatapp.example");
        homework(System.currentTimeMillis() - 60000, "Maths", CLASS_1);
        homework(System.currentTimeMillis() - 50000, "Reading", "class121");
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's three classes", () -> "全部".equals(title()) && rows(feed()) == 2);

        // untouched, the list removes nothing
        host.get().findViewById(R.id.tv_class).performClick();
        lastWindow(host.get()).findViewById(R.id.tv_class_admin).performClick();
        ActivityController<DLProxyActivity> admin = started(host.get());
        ListView classes = admin.get().findViewById(R.id.class_admin_list);
        // Three class rows plus one row for adding a class.
        assertEquals(4, classes.getAdapter().getCount());
        // Confirming without changes keeps all three classes in the picker.
        rightButton(admin.get()).performClick();
        StandInServerSetup.waitFor("the screen to close", () -> admin.get().isFinishing());
        host.get().findViewById(R.id.tv_class).performClick();
        assertEquals(3, ((ViewGroup) lastWindow(host.get()).findViewById(R.id.ll_dynamic_class)).getChildCount());

        lastWindow(host.get()).findViewById(R.id.tv_class_admin).performClick();
        ActivityController<DLProxyActivity> again = started(host.get());
        classes = again.get().findViewById(R.id.class_admin_list);
        assertEquals("Grade 1Class 1", ((TextView) classes.getAdapter().getView(0, null, classes).findViewById(R.id.rl_class_name)).getText().toString());
        // Tapping ll_my_class on Class 1 and Class 2 marks them for removal.
        classes.getAdapter().getView(0, null, classes).findViewById(R.id.ll_my_class).performClick();
        classes.getAdapter().getView(1, null, classes).findViewById(R.id.ll_my_class).performClick();
        rightButton(again.get()).performClick();
        // one class left: the title names no choice, and the feed is that class's
        StandInServerSetup.waitFor("Grade 2's class alone", () -> "首页".equals(title()) && rows(feed()) == 1
                && ((TextView) feed().getAdapter().getView(1, null, feed()).findViewById(R.id.text_content)).getText().toString().equals("Reading"));
        // With one class left, the class picker's arrow is hidden.
        assertFalse(host.get().findViewById(R.id.iv_down_img).isShown());
    }

    @Test
    public void aTeacherAddsAClassOnTheClassAdminScreenAndSeesItListed() throws Exception {
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the teacher's two classes", () -> "全部".equals(title()));
        host.get().findViewById(R.id.tv_class).performClick();
        lastWindow(host.get()).findViewById(R.id.tv_class_admin).performClick();
        ActivityController<DLProxyActivity> admin = started(host.get());
        ListView classes = admin.get().findViewById(R.id.class_admin_list);
        // With two classes, position 2 is the add row.
        classes.getAdapter().getView(2, null, classes).findViewById(R.id.rl_add_class).performClick();
        ActivityController<DLProxyActivity> adding = addGrade2Class1(admin.get());
        answer(adding, admin.get());
        // After the add, the list holds three classes and the add row, and the new class is third.
        assertEquals(4, classes.getAdapter().getCount());
        assertEquals("Grade 2Class 1", ((TextView) classes.getAdapter().getView(2, null, classes).findViewById(R.id.rl_class_name)).getText().toString());
    }

    /** Picks Grade 2's first class on the add page that the given window started, and sends it. */
    private ActivityController<DLProxyActivity> addGrade2Class1(Activity starter) throws Exception {
        ActivityController<DLProxyActivity> adding = started(starter);
        final ListView grades = adding.get().findViewById(R.id.listViewLeft);
        final ListView classes = adding.get().findViewById(R.id.listViewRight);
        // Two grades; Grade 2's first class is picked.
        StandInServerSetup.waitFor("the school's grades", () -> grades.getAdapter() != null && grades.getAdapter().getCount() == 2);
        grades.getAdapter().getView(1, null, grades).performClick();
        classes.getAdapter().getView(0, null, classes).performClick();
        rightButton(adding.get()).performClick();
        return adding;
    }

    @Test
    public void aTemporaryUserSendsANoticeToTwoGradesThatTheirClassesParentsSee() throws Exception {
        // parent2 is a parent in Grade 2's Class 1.
        server.state.addAccount("parent2", "parent123", "Another parent").role = "parent";
        server.schoolFeed.join("class121", "parent2");
        open("temporary", "temporary123");
        StandInServerSetup.waitFor("the feed", () -> "首页".equals(title()));
        host.get().findViewById(R.id.iv_op_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View more = lastWindow(host.get());
        assertTrue("a temporary user may send notices", more.findViewById(R.id.ll_work_notice).isShown());
        more.findViewById(R.id.ll_work_notice).performClick();
        ActivityController<DLProxyActivity> writing = started(host.get());
        final Activity notice = writing.get();
        ((EditText) notice.findViewById(R.id.content)).setText("School trip on Monday");
        rightButton(notice).performClick();
        // Sending with no one picked opens a prompt window and keeps the screen open.
        assertEquals("您要发布给谁？请选择", ((TextView) lastWindow(notice).findViewById(R.id.show_content)).getText().toString());
        assertFalse(notice.isFinishing());

        notice.findViewById(R.id.select_class).performClick();
        ActivityController<DLProxyActivity> picker = started(notice);
        final ListView grades = picker.get().findViewById(R.id.listView);
        // A temporary user's picker lists grades; its button is enabled only once they have
        // loaded.
        StandInServerSetup.waitFor("the school's grades", () -> grades.getAdapter().getCount() == 2 && rightButton(picker.get()).isEnabled());
        grades.getAdapter().getView(0, null, grades).performClick();
        grades.getAdapter().getView(1, null, grades).performClick();
        rightButton(picker.get()).performClick();
        answer(picker, notice);
        assertEquals("Grade 1等2年级", ((TextView) notice.findViewById(R.id.select_class_text)).getText().toString());
        rightButton(notice).performClick();
        StandInServerSetup.waitFor("the notice sent", () -> notice.isFinishing());
        // The two grades expand to their classes, class111, class112 and class121.
        assertEquals(Arrays.asList(CLASS_1, CLASS_2, "class121"), server.schoolFeed.items.get(0).classes);

        for (String parent : new String[] { "parent", "parent2" }) {
            // Each round closes the current host and drops the connection before the next account
            // opens the feed.
            host.pause().stop().destroy();
            StandInServerSetup.dropConnection();
            open(parent, "parent123");
            StandInServerSetup.waitFor(parent + "'s feed with the notice", () -> feed() != null && rows(feed()) == 1
                    && ((TextView) feed().getAdapter().getView(1, null, feed()).findViewById(R.id.text_content)).getText().toString().equals("School trip on Monday"));
        }
    }

    @Test
    public void theInviteAndPointsPagesComeFromTheServer() throws Exception {
        server.schoolFeed.points.put("teacher@chatapp.example", 5);
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the feed", () -> "全部".equals(title()));
        host.get().findViewById(R.id.tv_yqls).performClick();
        // The invite screen starts after a short delay, so the looper runs 100 ms first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String invite = shadowOf((WebView) started(host.get()).get().findViewById(R.id.webview)).getLastLoadedUrl();
        // The invite page's address carries the session's xsid, and the server serves the invite
        // text for it.
        assertTrue(invite, invite.startsWith(server.getHttpBase() + "/iteacher/goInviteTeacher.do?xsid="));
        assertTrue(HttpClient2.get(invite).contains("Class teacher invites the teachers of Primary school"));

        // nothing of the feed opens the points page: a plug-in screen starts it by its name
        DLPluginManager.getInstance(host.get()).startPluginActivity(host.get(),
                new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_IntegralActivity"));
        String points = shadowOf((WebView) started(host.get()).get().findViewById(R.id.jf_webview)).getLastLoadedUrl();
        assertEquals(server.getHttpBase() + "/initegral/goBuildPage.do", points);
        // The page shows the 5 points set on the server for the teacher.
        assertTrue(HttpClient2.get(points).contains("<p>Class teacher: 5</p>"));
    }

    @Test
    public void theInvitePageOpenedOfflineLoadsOnRefreshOnceOnline() throws Exception {
        open("teacher", "teacher123");
        StandInServerSetup.waitFor("the feed", () -> "全部".equals(title()));
        NetworkInfo[] networks = ((ConnectivityManager) host.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        for (NetworkInfo network : networks) {
            // Every network reads as disconnected while the invite screen opens.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        host.get().findViewById(R.id.tv_yqls).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity invite = started(host.get()).get();
        for (NetworkInfo network : networks) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        }
        // Once back online, the right button reloads the page, which now gets its address.
        rightButton(invite).performClick();
        String url = shadowOf((WebView) invite.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url != null && url.startsWith(server.getHttpBase() + "/iteacher/goInviteTeacher.do?xsid="));
    }

    @Test
    public void aBookAddedIsDeletedByItsId() {
        Context phone = RuntimeEnvironment.getApplication();
        DataManager.addBook(phone, "Maths", "teacher@chatapp.example");
        // The book's udid is read back by its name so it can be deleted by that id.
        Cursor book = DataManager.getInstance(phone).miniQuery("select udid from user_data_cache where udname = ?", new String[] { "Maths" });
        assertTrue(book.moveToFirst());
        DataManager.delBook(phone, book.getString(0));
        book.close();
        // After deleting by id the cache table is empty.
        assertEquals(0, DataManager.getInstance(phone).queryCount("select count(*) from user_data_cache", null));
    }
}
