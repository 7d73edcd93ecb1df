package unnamed;

import android.view.MotionEvent;

/**
 * A renderer that takes the screen's touches while it records (the voice message's hold-to-talk).
 */
public interface TouchInterceptor {
    boolean dispatchTouch(MotionEvent event);
}
