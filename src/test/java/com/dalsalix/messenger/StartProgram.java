/*
 * Runs the app from LauncherAct under Robolectric with native graphics and follows the chain of
 * activities each screen starts, up to ten. startServer runs once, before any activity is built,
 * and publishes the server's addresses as the system properties server.http and server.rpc. start
 * then builds each next activity from the intent the previous one's shadow recorded. For each
 * unfinished screen, save prints its view tree through print, finds a pager with find, and writes
 * the images through png.
 */
package com.dalsalix.messenger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalix.messenger.ui.LauncherAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.utils.PreferencesManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StandInServer;
import unnamed.RpcClient3;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the launcher under Robolectric, follows the screens it opens,
 * and for each one saves a PNG (one per page where the screen holds a pager) and prints its view tree.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * Output folder; the start.out property overrides the default of target/start.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));

    /** Starts the stand-in server beside the app, which reaches it through its environment settings. */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = new StandInServer().load(new File(StandInServer.DATA_FILE)).start(0, 0);
        // The properties are set in a static @BeforeClass method, so they exist before start()
        // builds the launcher.
        System.setProperty("server.http", server.getHttpBase());
        System.setProperty("server.rpc", server.getRpcAddress());
        System.out.println("stand-in server: " + server.getHttpBase() + " and " + server.getRpcAddress());
    }

    @Test
    public void start() throws Exception {
        out.mkdirs();
        // With no start.user the launcher runs as on a first install; with it, a saved account and
        // a seen guide are set up first.
        String user = System.getProperty("start.user");
        if (user != null) {
            // a later run of a phone that signed in before: the guide seen, the account saved
            PreferencesManager.getInstance().putBoolean("hasGuide", true);
            // The save is asynchronous, so the loop below polls every 100 ms until AccountPrefs
            // reports the same user, with no upper bound on the wait.
            AccountPrefs.getInstance().saveAccountAsync(RuntimeEnvironment.getApplication(), user, System.getProperty("start.password"));
            while (!user.equals(AccountPrefs.getInstance().getIndFirstPart())) Thread.sleep(100);
        }
        Activity current = Robolectric.buildActivity(LauncherAct.class).setup().get();
        // n caps the chain at ten screens and prefixes each file name, so the files sort in visit
        // order (1-LauncherAct, 2-…).
        for (int n = 1; n <= 10; n++) {
            // A screen that finished itself is not saved, but the intent it started is still
            // followed.
            if (!current.isFinishing()) save(current, n);
            // No recorded start means the current screen opened nothing further, which ends the
            // chain.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) break;
            // The class comes from the intent's component; asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            // the main window after a saved account's sign-in: the tabs once they have loaded
            for (int wait = 0; user != null && RpcClient3.connectionState.value != 5 && wait < 100; wait++) Thread.sleep(100);
            // About two seconds of sleeps, each followed by running the main looper's queued work,
            // so results posted back to the screen are drawn before the next save.
            for (int wait = 0; wait < 20; wait++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /**
     * Example: a screen holding a four-page pager gives n-Name-page1.png through n-Name-page4.png.
     * No pager, or one without an adapter, gives a single n-Name.png. An adapter with zero pages
     * gives no image at all.
     */
    private void save(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = n + "-" + activity.getClass().getSimpleName();
        System.out.println("== screen " + name);
        print(root, "");
        ViewPager pager = find(root, ViewPager.class);
        int pages = pager == null || pager.getAdapter() == null ? 1 : pager.getAdapter().getCount();
        for (int page = 0; page < pages; page++) {
            // The jump is not animated, so the chosen page is in place when png draws.
            if (pager != null) pager.setCurrentItem(page, false);
            png(root, new File(out, name + (pages > 1 ? "-page" + (page + 1) : "") + ".png"));
        }
    }

    /**
     * Measures and lays out with an exact 480 × 800 size, so every image has the same size
     * whatever layout pass the screen had before. The quality value 100 has no effect on PNG,
     * which is lossless.
     */
    private void png(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file.getPath());
    }

    /**
     * Depth-first search in pre-order, returning the first match, so an outer pager is found
     * before any pager nested inside it.
     */
    private <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Prints one line per view, indented two spaces per level, with its class, id, text and a mark
     * when it is not VISIBLE.
     */
    private void print(View view, String indent) {
        String id = "";
        // Only positive ids are shown. When the resource name lookup throws, such as for an id
        // that is not a resource, the raw number is printed instead.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #" + view.getId();
            }
        }
        // Covers every TextView subclass too, so buttons and edit fields show their text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
