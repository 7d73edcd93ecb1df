/*
 * onCreate names a fresh file in the cache's video folder and starts the camera app writing into
 * it; onActivityResult checks the outcome and always closes the screen. The file's path survives
 * recreation through the saved state.
 */
package com.dalsalix.messenger.message.sendpanel.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalsalix.messenger.ui.BaseFragmentAct;

import java.io.File;

import unnamed.CacheUtils;
import unnamed.ConfigManager2;

/**
 * Records a short video for the open chat through the device's camera, then hands the file to the
 * chat's input panel (a VideoRecordEvent on the bus) and closes.
 */
public class RecordVideoActivity extends BaseFragmentAct {
    private static final int REQUEST_RECORD = 1;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated while the camera app was open: only the path is restored, so the camera is not
        // started a second time and the result still finds its file.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("video_path");
            videoFile = path == null ? null : new File(path);
            return;
        }
        videoFile = new File(CacheUtils.getCacheRootPath(this) + "/video/" + System.currentTimeMillis() + ".mp4");
        CacheUtils.makeParentDirs(videoFile.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        // The limit is in seconds, so recording stops at 10.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        // No app handles video capture: close with no event.
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null) {
            outState.putString("video_path", videoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a failure or a missing file ends with no event.
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK && videoFile != null && videoFile.exists()) {
            ConfigManager2.getProvider().post(new VideoRecordEvent(videoFile.getAbsolutePath()));
        }
        finish();
    }
}
