package com.dalsalix.messenger.ui;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigManager2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActBusTest {
    public static class NoticeScreen extends BaseAct {
        final List<String> notices = new ArrayList<String>();

        @Subscribe
        public void onNotice(String notice) {
            notices.add(notice);
        }
    }

    public static class NoticeTab extends BaseFrag {
        final List<String> notices = new ArrayList<String>();

        @Subscribe
        public void onNotice(String notice) {
            notices.add(notice);
        }
    }

    private static void postFromWorker(final String event) throws InterruptedException {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ConfigManager2.getProvider().post(event);
            }
        });
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventPostedFromAWorkerReachesTheOpenScreenOnTheMainThread() throws Exception {
        ActivityController<NoticeScreen> screen = Robolectric.buildActivity(NoticeScreen.class).setup();
        postFromWorker("first");
        assertEquals(1, screen.get().notices.size());

        // Away and back: the screen still hears each event once.
        screen.pause().stop().restart().start().resume();
        postFromWorker("second");
        assertEquals(2, screen.get().notices.size());

        screen.pause().stop().destroy();
        postFromWorker("third");
        assertEquals(2, screen.get().notices.size());
    }

    @Test
    public void aTabFragmentStillHearsEventsAfterItsScreenComesBack() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoticeTab tab = new NoticeTab();
        screen.get().getSupportFragmentManager().beginTransaction().add(tab, "tab").commit();
        screen.get().getSupportFragmentManager().executePendingTransactions();

        screen.pause().stop().restart().start().resume();
        postFromWorker("first");
        assertEquals(1, tab.notices.size());
        screen.pause().stop().destroy();
    }
}
