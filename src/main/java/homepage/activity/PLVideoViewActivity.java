/*
 * Plays one video full screen in a QuVideoView with a MediaController. init reads the path and
 * title from the intent, sets the player options, attaches the controller and then sets the path.
 * onPause pauses, onResume may restart playback, and onDestroy releases the player. The window is
 * made full screen and kept awake, and a DNS cache is started for one fixed host.
 */
package homepage.activity;

import android.app.KeyguardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.xmpp.R;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLNetworkManager;

import homepage.widget.MediaController;
import homepage.widget.QuVideoView;

import java.net.UnknownHostException;


public class PLVideoViewActivity extends BaseActivity implements QuVideoView.SurfaceReadyListener {

    KeyguardManager keyguardManager;

    private boolean playOnResume = false;
    private QuVideoView videoView;

    private MediaController mediaController;
    private String videoPath;
    private String videoTitle;

    private static final String[] dnsHosts = {
            "live.hkstv.hk.lxdns.com"
    };

    private void configurePlayer() {
        // init calls this before setVideoPath so that the options apply to the stream it opens.
        AVOptions options = new AVOptions();

        // Both timeouts are in milliseconds: 10 * 1000 is 10 seconds.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        // Reads up to 128 * 1024 = 131072 bytes to probe the stream format.
        options.setInteger("probesize", 128 * 1024);
        // 0 treats the source as an on-demand file rather than a live stream.
        options.setInteger("live-streaming", 0);
        options.setInteger("mediacodec", 2);
        // whether playback starts automatically once prepared
        options.setInteger("start-on-prepared", 0);

        videoView.setAVOptions(options);
    }

    @Override
    protected void findViews() {
        videoView = (QuVideoView) findViewById(R.id.VideoView);
    }

    @Override
    protected void init() {
        videoPath = getIntent().getStringExtra("path_video");
        videoTitle = getIntent().getStringExtra("title_video");
        // onResume uses this to check whether the lock screen is showing.
        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        configurePlayer();
        mediaController = new MediaController(this, videoTitle);
        // The controller's back button closes the screen.
        mediaController.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mediaController.setOnShareThirdPartListener(new MediaController.OnShareListener() {
            @Override
            public void onShare(int type) {
                switch (type) {
                    default:
                        break;

                }
            }
        });
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(videoPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.releasePlayer(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops while the screen is in the background.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume as well as in setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Not started while the lock screen shows; the main thread does not wait for it to go.
        if (playOnResume && !keyguardManager.inKeyguardRestrictedInputMode()) {
            videoView.start();
        }
    }

    @Override
    protected void setContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// must before setContentView
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// must before setContentView
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pl_video_view);
        try {
            // Started after the content view is set. A host that cannot be resolved is only
            // logged, and the screen still opens.
            PLNetworkManager.getInstance().startDnsCacheService(PLVideoViewActivity.this, dnsHosts);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListeners() {
        // The surface callback this registers currently does nothing.
        videoView.setOnSurfaceReadyListener(this);
    }


    @Override
    public void onSurfaceStateChanged(boolean isRecreated) {
    }

}
