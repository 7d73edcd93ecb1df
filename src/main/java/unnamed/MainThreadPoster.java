/*
 * Defers a Runnable by 16 ms through one shared Handler, tagging the message with what code 1000
 * so the handler knows to run its payload.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class MainThreadPoster {
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * first loads this class.
     */
    private final static Handler handler = new DelayedRunnableHandler();

    private static class DelayedRunnableHandler extends Handler {
        @Override
        public final void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1000:
                    if (msg.obj != null) {
                        ((Runnable) msg.obj).run();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the callback on the handler's looper after a 16 ms delay.
     */
    public static void post(Runnable callback) {
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = callback;
        handler.sendMessageDelayed(msg, 16L);
    }
}
