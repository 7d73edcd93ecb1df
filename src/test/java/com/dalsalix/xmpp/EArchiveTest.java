package com.dalsalix.xmpp;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.imagepicker.DeviceImages;
import com.dalsalix.messenger.ui.EditPictureActivity;
import com.dalsalix.messenger.ui.stu.ManagerStuAct;
import com.dalsalix.xmpp.imagepicker.CImagePickActivity;
import com.dalsalix.xmpp.imagepicker.CImagePreviewActivity;
import com.dalsalix.xmpp.services.UploadService;
import com.dalsalix.xmpp.stu.DZDACodeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.HttpClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A child's e-archive: the code screen finds the child (DZDACodeAct), the archive screen shows the
 * child's archived picture (DZDAActivity), a picture picked in the older picker (CImagePickActivity,
 * action CPICK) joins it and both go to the archive store (UploadService), whose notification names
 * the child as the children screen loaded it.
 */
@RunWith(RobolectricTestRunner.class)
public class EArchiveTest {
    private StandInServer server;
    /**
     * Every controller opened through open is kept here so tearDown can pause, stop and destroy
     * each one after the test, in the order they were opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private ServerState.Account mum;
    private File picture;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The account owns the child whose alias later names the upload notification; the student
        // id s1 is what the code screen must find.
        mum = server.state.addAccount("mum", "secret", "Mum");
        ServerState.Student child = new ServerState.Student("s1", "School", "Class 1");
        child.alias = "Xiaoming";
        mum.students.add(child);
        // Sign-in must succeed first, since the seeding upload builds its URL from the account's
        // token.
        assertTrue(StandInServerSetup.signIn("mum", "secret"));
        // a phone with its storage in: the archive keeps its pictures beside the device's
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers DeviceImages as the MediaStore provider and empties its static image list, so
        // images from an earlier test don't change the folder counts.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        // Writes a real 8 by 8 PNG so the uploaded bytes can later be compared with the file's
        // bytes; mkdirs creates the DCIM folder under the shadow storage first.
        picture = new File(Environment.getExternalStorageDirectory(), "DCIM/form.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One image in the Camera bucket; the picker tests count on exactly one folder unless a
        // test adds another.
        DeviceImages.add(picture, "Camera");
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed before the server is stopped.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /**
     * Runs the activity through its full setup lifecycle and records the controller for tearDown,
     * returning the live activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Types both code fields and presses the title bar's right button, which makes the code screen
     * compare the two entries and act on them.
     */
    private void code(DZDACodeAct act, String first, String second) {
        ((EditText) act.findViewById(R.id.input_1_et)).setText(first);
        ((EditText) act.findViewById(R.id.input_2_et)).setText(second);
        act.findViewById(R.id.title_bar_right).performClick();
    }

    /**
     * Reads the message view of the most recent dialog; if no dialog has been shown,
     * getLatestDialog gives null and this throws, so call it only after an action that shows one.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void theCodeFindsTheChildWhoseArchiveShowsAndTakesAPickedPicture() throws Exception {
        // the archive already holds one picture of the child's
        String put = HttpClient2.upload(unnamed.AccountManager.getInstance().getArchiveUrl() + "action=put&stuid=s1&xsid="
                + unnamed.AccountManager.getInstance().getToken(), picture, "image/png", null, null).getBody().string();
        // The reply holds a key only when the put worked; passing the body as the assertion
        // message shows it on failure.
        assertTrue(put, put.contains("\"key\""));

        // the parent's children screen loads the child, whom the upload's notification names
        ManagerStuAct children = open(ManagerStuAct.class, new Intent());
        // The pager gets its adapter once the children list has loaded; the later notification
        // takes the child's alias from that load.
        StandInServerSetup.waitFor("the children", () -> ((ViewPager) children.findViewById(R.id.manage_stu_vp)).getAdapter() != null);

        final DZDACodeAct codeScreen = open(DZDACodeAct.class, new Intent());
        // Three tries in order: mismatched entries give the mismatch dialog at once, the unknown
        // id s9 gets the server's refusal, and the matching s1 opens the archive.
        code(codeScreen, "s1", "s2");
        assertEquals("两次输入不一致，请重新输入", message());
        code(codeScreen, "s9", "s9");
        // Polled because this refusal only appears after the server replies, unlike the mismatch
        // message just asserted directly.
        StandInServerSetup.waitFor("the refusal", () -> "没有找到这个上传号对应的学生".equals(message()));
        code(codeScreen, "s1", "s1");
        final Intent[] opened = new Intent[1];
        // The assignment inside the lambda keeps the intent, because getNextStartedActivity takes
        // it off the shadow's queue and a second call would not see it.
        StandInServerSetup.waitFor("the archive", () -> (opened[0] = shadowOf(codeScreen).getNextStartedActivity()) != null);
        assertEquals("s1", opened[0].getStringExtra("student_id"));

        final DZDAActivity archive = open(DZDAActivity.class, opened[0]);
        final ImageView first = (ImageView) archive.findViewById(R.id.dzda1_iv);
        // The first image view gets a tag once the archived picture has loaded; the count then
        // reads 1 for the one seeded picture.
        StandInServerSetup.waitFor("the archived picture", () -> first.getTag() != null);
        assertEquals("1", ((TextView) archive.findViewById(R.id.select_num_tv)).getText().toString());

        // Tapping the second slot shows the photo menu dialog; its album item starts the picker
        // for a result.
        archive.findViewById(R.id.dzda2_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_menu_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(archive).getNextStartedActivityForResult();
        assertEquals("android.intent.action.CPICK", pick.intent.getAction());
        // The CPICK action must resolve through the manifest to CImagePickActivity, the older
        // picker.
        assertEquals(CImagePickActivity.class.getName(), archive.getPackageManager().resolveActivity(pick.intent, 0).activityInfo.name);

        // Opened from a copy of the requested intent, so the picker's result has to be routed back
        // by hand with receiveResult.
        final CImagePickActivity picker = open(CImagePickActivity.class, new Intent(pick.intent));
        // The folder list is found as the first child of the content view, not by id.
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        // Idling the main looper runs the work posted by the folder click before the grid is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        StandInServerSetup.waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        ((CompoundButton) grid.getAdapter().getView(0, null, grid).findViewById(R.id.select)).setChecked(true);
        picker.findViewById(R.id.title_bar_right).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent to the archive as the system would; the second
        // slot's tag becomes the file's Uri and the count goes from 1 to 2.
        shadowOf(archive).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Uri.fromFile(picture), archive.findViewById(R.id.dzda2_iv).getTag());
        assertEquals("2", ((TextView) archive.findViewById(R.id.select_num_tv)).getText().toString());

        archive.findViewById(R.id.title_bar_right).performClick();
        StandInServerSetup.waitFor("the upload asked", () -> archive.isFinishing());
        // Robolectric records the started service without running it, so the test builds
        // UploadService from that intent and starts it itself.
        Intent upload = shadowOf(archive).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // Three entries: the seeded picture plus the two the service sends; entry 2 is the picked
        // picture, with the same bytes as the file.
        StandInServerSetup.waitFor("both pictures in the archive", () -> server.addressBook.archive.size() == 3);
        assertEquals("s1", server.addressBook.archive.get(2).studentId);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.addressBook.archive.get(2).picture);
        // The code screen's static flag reads true once the upload is done.
        assertTrue(DZDACodeAct.dzdaCodeDone);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) archive.getSystemService(Context.NOTIFICATION_SERVICE));
        StandInServerSetup.waitFor("the notification", () -> notifications.getNotification(0) != null);
        // The notification text is the child's alias followed by the success message.
        assertEquals("Xiaoming的电子档案上传成功", notifications.getNotification(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theOlderPickersPreviewEditsThePictureAndSendsTheEditedOne() throws Exception {
        // Opened directly with the CPICK action and an imageNum of 1, with no archive screen
        // behind it.
        final CImagePickActivity picker = open(CImagePickActivity.class, new Intent("android.intent.action.CPICK").putExtra("imageNum", 1));
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        StandInServerSetup.waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        ((CompoundButton) grid.getAdapter().getView(0, null, grid).findViewById(R.id.select)).setChecked(true);
        picker.findViewById(R.id.preview).performClick();
        // The preview button starts CImagePreviewActivity for a result; its intent opens the
        // preview screen here.
        Activity preview = open(CImagePreviewActivity.class, shadowOf(picker).getNextStartedActivityForResult().intent);

        preview.findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(EditPictureActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit request carries the selected file's Uri under picture_uri.
        assertEquals(Uri.fromFile(picture), edit.intent.getParcelableExtra("picture_uri"));
        Uri edited = Uri.fromFile(new File(picture.getParentFile(), "edited.png"));
        // An edited Uri sent back under picture_uri makes the preview finish OK with that Uri as
        // its data, so the edited picture, not the picked one, is returned; the edited file need
        // not exist.
        shadowOf(preview).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("picture_uri", edited));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(edited, shadowOf(preview).getResultIntent().getData());
    }

    @Test
    public void theOlderPickerWaitsForAFolderAndLeavesOneWithoutAName() throws Exception {
        // The same file under an empty bucket name gives a second folder, so the list holds two.
        DeviceImages.add(picture, "");
        CImagePickActivity picker = open(CImagePickActivity.class, new Intent("android.intent.action.CPICK").putExtra("imageNum", 1));
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 2);
        // the title bar's button before any folder is open
        picker.findViewById(R.id.title_bar_right).performClick();
        // With no folder open the button does nothing and the picker stays open.
        assertFalse(picker.isFinishing());
        folders.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the first folder makes the picker finish with RESULT_CANCELED instead of
        // showing a grid.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
