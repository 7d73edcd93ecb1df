// Stand-in for the Pili video player SDK (not served): a video view that keeps what the app asks
// of it (the path, the options, play/pause and the position) and draws a black frame; it decodes
// and plays nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private AVOptions options;
    private IMediaController controller;
    private String path;
    private boolean playing;
    private long position;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public AVOptions getAVOptions() {
        return options;
    }

    public void setMediaController(IMediaController controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        position = 0;
        if (options == null || options.getInteger("start-on-prepared", 1) != 0) {
            start();
        }
    }

    public String getVideoPath() {
        return path;
    }

    @Override
    public void start() {
        playing = path != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    @Override
    public long getDuration() {
        // Always 0 in this stub, whereas the Pili player reports the length of the loaded media.
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getBufferPercentage() {
        // Always 0 here, whereas the real player reports how much is buffered.
        return 0;
    }
}
