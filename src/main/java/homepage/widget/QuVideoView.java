package homepage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pili.pldroid.player.widget.PLVideoView;

/**
 * The video player's view: the Pili video view, telling a listener when its surface is ready and
 * released with the screen.
 */
public class QuVideoView extends PLVideoView {
    private SurfaceReadyListener surfaceReadyListener;

    public QuVideoView(Context context) {
        super(context);
    }

    public QuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSurfaceReadyListener(SurfaceReadyListener listener) {
        this.surfaceReadyListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceReadyListener != null) {
            surfaceReadyListener.onSurfaceStateChanged(false);
        }
    }

    /** Stops playback; with destroy the player's options are dropped too. */
    public void releasePlayer(boolean destroy) {
        stopPlayback();
        if (destroy) {
            setAVOptions(null);
        }
    }

    public interface SurfaceReadyListener {
        void onSurfaceStateChanged(boolean isRecreated);
    }
}
