package com.dalsalix.messenger.ui.picture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalsalix.messenger.imagepicker.DeviceImages;
import com.dalsalix.messenger.imagepicker.ImagePickActivity;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.StandInServer;
import unnamed.PictureUploadCallback;
import unnamed.PictureUploader2;
import unnamed.PictureUploaderManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Upload a picture and take a photo: the uploader (as a web page asks for it) opens the photo
 * screen, which asks the picker (album) or the camera; what they hand back goes to the cloud store
 * with a token of the token server, and the callback gets the address that serves it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCameraFragmentAcTest {
    private StandInServer server;
    private final String[] uploaded = new String[2];

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        server = StandInServerSetup.start();
        server.state.addAccount("uploader", "secret", "Uploader");
        assertTrue(StandInServerSetup.signIn("uploader", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        StandInServerSetup.stop(server);
    }

    private ActivityController<PhotoCameraFragmentAc> open(int startflag) {
        PictureUploader2 uploader = (PictureUploader2) PictureUploaderManager.getInstance().getUploader();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PictureUploadCallback callback = new PictureUploadCallback() {
            @Override
            public void callbackUploadPictureUrl(boolean success, String urls) {
                uploaded[0] = String.valueOf(success);
                uploaded[1] = urls;
            }
        };
        if (startflag == 0) {
            uploader.uploadPicture(page, 1, callback);
        } else {
            uploader.uploadPicture(page, callback);
        }
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoCameraFragmentAc.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoCameraFragmentAc.class, started).setup();
    }

    private void assertServed(byte[] expected) throws Exception {
        StandInServerSetup.waitFor("the upload", () -> uploaded[1] != null);
        assertEquals("true", uploaded[0]);
        assertTrue(uploaded[1], uploaded[1].startsWith(server.getHttpBase()));
        assertArrayEquals(expected, IOUtils.toByteArray(new URL(uploaded[1])));
    }

    @Test
    public void picturePickedInTheAlbumIsUploaded() throws Exception {
        ActivityController<PhotoCameraFragmentAc> controller = open(0);
        PhotoCameraFragmentAc screen = controller.get();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickActivity.class.getName(),
                screen.getPackageManager().resolveActivity(pick, 0).activityInfo.name);

        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        byte[] bytes = "picture bytes".getBytes("UTF-8");
        FileUtils.writeByteArrayToFile(picture, bytes);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(Arrays.asList(Uri.fromFile(picture))));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, data);
        assertServed(bytes);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        ActivityController<PhotoCameraFragmentAc> controller = open(1);
        PhotoCameraFragmentAc screen = controller.get();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] bytes = "photo bytes".getBytes("UTF-8");
        FileUtils.writeByteArrayToFile(new File(output.getPath()), bytes);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertServed(bytes);
        controller.pause().stop().destroy();
    }
}
