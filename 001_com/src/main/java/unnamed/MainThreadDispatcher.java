package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers every event passed to a on the main thread.
 */
public class MainThreadDispatcher extends abb {
    public static MainThreadDispatcher INSTANCE = new MainThreadDispatcher();
    private final Handler mainHandler;

    private MainThreadDispatcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadDispatcher getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(final Object event) {
        // On the main thread the event is delivered synchronously. From other threads it is
        // posted, so delivery happens after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.a(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches the superclass method from inside the
                    // Runnable. A plain a(event) would re-enter this override.
                    MainThreadDispatcher.super.a(event);
                }
            });
        }
    }
}
