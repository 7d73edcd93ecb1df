package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Delivers every event posted on the main thread.
 */
public class MainThreadDispatcher extends Bus {
    public static MainThreadDispatcher INSTANCE = new MainThreadDispatcher();
    private final Handler mainHandler;

    private MainThreadDispatcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadDispatcher getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(final Object event) {
        // On the main thread the event is delivered synchronously. From other threads it is
        // posted, so delivery happens after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches the superclass method from inside the
                    // Runnable. A plain post(event) would re-enter this override.
                    MainThreadDispatcher.super.post(event);
                }
            });
        }
    }
}
