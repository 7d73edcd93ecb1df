/*
 * Fills the screen with a single VideoView and plays the given address with the standard playback
 * controls.
 */
package com.dalsalix.messenger.message.sendpanel.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dalsalix.messenger.ui.BaseFragmentAct;

/**
 * Plays a video message: the "url" extra (a web address or a local file path).
 */
public class VideoPlayActivity extends BaseFragmentAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("url");
        // Without a url the screen closes at once.
        if (url == null) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        // A leading slash marks a local path, which needs a file URI; anything else is parsed as
        // it is.
        videoView.setVideoURI(url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url));
        videoView.start();
    }
}
