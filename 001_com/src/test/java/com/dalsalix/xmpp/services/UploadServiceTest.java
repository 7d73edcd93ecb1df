package com.dalsalix.xmpp.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.dalsalix.messenger.ui.stu.ManagerStuAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A child's e-archive pictures, uploaded by the service on the stand-in server: they are stored for
 * that child, and the notification names the child as the children screen loaded it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {
    private StandInServer server;
    private ActivityController<ManagerStuAct> children;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        ServerState.Account parent = server.state.addAccount("parent", "secret", "A Parent");
        ServerState.Student child = new ServerState.Student("s1", "No. 1 School", "Class 3");
        child.alias = "Xiaoming";
        parent.students.add(child);
        assertTrue(StandInServerSetup.signIn("parent", "secret"));
        children = Robolectric.buildActivity(ManagerStuAct.class).setup();
        StandInServerSetup.waitFor("the children",
                () -> ((ViewPager) children.get().findViewById(R.id.manage_stu_vp)).getAdapter() != null);
    }

    @After
    public void tearDown() throws Exception {
        children.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    @Test
    public void aChildsArchivePicturesAreStoredAndTheNotificationNamesTheChild() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        byte[] picture = {1, 2, 3, 4, 5};
        File file = new File(app.getCacheDir(), "archive.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        Intent upload = new Intent(app, UploadService.class)
                .putParcelableArrayListExtra("uploadUris", new ArrayList<Uri>(Arrays.asList(Uri.fromFile(file))))
                .putExtra("student_id", "s1");
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        StandInServerSetup.waitFor("the notification", () -> notifications.getNotification(0) != null);
        assertEquals(1, server.addressBook.archive.size());
        assertEquals("s1", server.addressBook.archive.get(0).studentId);
        assertArrayEquals(picture, server.addressBook.archive.get(0).picture);
        assertEquals("Xiaoming的电子档案上传成功", notifications.getNotification(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
