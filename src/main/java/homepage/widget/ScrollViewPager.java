package homepage.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The carousel's pager: it tells a TouchListener of every touch it gets (down pauses the
 * carousel, up resumes it) before handling the touch as usual.
 */
public class ScrollViewPager extends ViewPager {
    private TouchListener touchListener;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.dispatchTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchListener {
        void dispatchTouch(MotionEvent ev);
    }
}
