/*
 * Drives ImagePickActivity against DeviceImages, a content provider registered in setUp that holds
 * three one-byte JPEG files split over two folders. Each test builds the picker from an
 * ACTION_PICK intent and waits for the folder list to fill. It then taps a folder and runs the
 * main looper so the grid fills, and checks the selection limit, cancellation or cell reuse. Every
 * test must set the shared controller field, since tearDown winds it down after each one.
 */
package com.dalsalix.messenger.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pick pictures: the picker lists the device's picture folders, a folder's pictures in a grid, and
 * returns the ticked ones (at most the number asked for) to the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickActivityTest {
    /**
     * The three pictures written in setUp: files[0] and files[1] go to the Camera folder, files[2]
     * to Screenshots.
     */
    private final File[] files = new File[3];
    private ActivityController<ImagePickActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Routes the picker's MediaStore queries to DeviceImages; its image list is static, so it
        // is emptied before each test adds the three entries again.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        for (int i = 0; i < files.length; i++) {
            // Each file holds one byte equal to its index, so the three differ; results are
            // compared as file URIs, e.g. Uri.fromFile(files[1]).
            files[i] = new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".jpg");
            FileUtils.writeByteArrayToFile(files[i], new byte[]{(byte) i});
        }
        DeviceImages.add(files[0], "Camera");
        DeviceImages.add(files[1], "Camera");
        DeviceImages.add(files[2], "Screenshots");
    }

    @After
    public void tearDown() {
        // Runs the picker through pause, stop and destroy; every test assigns controller before
        // this runs.
        controller.pause().stop().destroy();
    }

    @Test
    public void ticksUpToTheLimitAndReturnsThem() throws Exception {
        // choose_photo_num caps the ticks at one, so the second tick below is the one over the
        // limit.
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*").putExtra("choose_photo_num", 1);
        controller = Robolectric.buildActivity(ImagePickActivity.class, intent).setup();
        final ImagePickActivity picker = controller.get();
        // The folder list is the first child of the content view.
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 2);
        // Rows read as the folder name plus its picture count in brackets, with Screenshots listed
        // before Camera.
        assertEquals("Screenshots (1)", folders.getAdapter().getItem(0).toString());
        assertEquals("Camera (2)", folders.getAdapter().getItem(1).toString());

        // Position 1 is Camera with its two pictures; idling the main looper runs the work the tap
        // posts.
        folders.performItemClick(null, 1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        StandInServerSetup.waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        Button pick = (Button) picker.findViewById(R.id.pick);
        // With nothing ticked the pick button stays disabled; the first tick enables it.
        assertFalse(pick.isEnabled());

        // Cell 0 holds files[1], the last picture added to Camera, as the returned URI below
        // shows.
        ImageGridItem newest = (ImageGridItem) grid.getAdapter().getView(0, null, grid);
        ((CompoundButton) newest.findViewById(R.id.select)).setChecked(true);
        assertTrue(pick.isEnabled());
        ImageGridItem older = (ImageGridItem) grid.getAdapter().getView(1, null, grid);
        CompoundButton olderBox = (CompoundButton) older.findViewById(R.id.select);
        olderBox.setChecked(true);
        // over the limit: told so, and the tick undone
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        // The prompt is image_pick_count_prompt formatted with the limit of 1.
        assertEquals(picker.getString(R.string.image_pick_count_prompt, 1), ((TextView) told.findViewById(R.id.tv_message)).getText().toString());
        assertFalse(olderBox.isChecked());

        pick.performClick();
        // Pick returns RESULT_OK with the ticked pictures as a Uri list under EXTRA_STREAM:
        // exactly one entry, files[1], after which the picker finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Uri> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, picked.size());
        assertEquals(Uri.fromFile(files[1]), picked.get(0));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aFolderWithoutANameCancelsThePicker() throws Exception {
        // files[2] is added a second time under an empty folder name, giving three folders; the
        // unnamed folder's row reads " (1)" and comes first.
        DeviceImages.add(files[2], "");
        controller = Robolectric.buildActivity(ImagePickActivity.class, new Intent(Intent.ACTION_PICK).setType("image/*")).setup();
        final ImagePickActivity picker = controller.get();
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 3);
        assertEquals(" (1)", folders.getAdapter().getItem(0).toString());
        // Tapping the unnamed folder ends the picker with RESULT_CANCELED instead of opening a
        // grid.
        folders.performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aDeletedPictureLeavesItsCellEmpty() throws Exception {
        controller = Robolectric.buildActivity(ImagePickActivity.class, new Intent(Intent.ACTION_PICK).setType("image/*")).setup();
        final ImagePickActivity picker = controller.get();
        final ListView folders = (ListView) ((ViewGroup) picker.findViewById(R.id.content)).getChildAt(0);
        StandInServerSetup.waitFor("the folders", () -> folders.getAdapter().getCount() == 2);
        folders.performItemClick(null, 1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        StandInServerSetup.waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // the older picture is deleted while the grid shows; the newest one's cell is reused for it
        assertTrue(files[0].delete());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.VISIBLE, cell.getVisibility());
        // Cell 1 hides itself for the missing file, and binding the same view to cell 0 again
        // makes it visible, so a reused view must not keep the hidden state.
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(1, cell, grid).getVisibility());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, cell, grid).getVisibility());
    }
}
