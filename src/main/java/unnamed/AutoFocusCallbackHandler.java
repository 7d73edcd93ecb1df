package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Forwards the result of a camera auto-focus run to a Handler.
 */

final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

	private static final String TAG = AutoFocusCallbackHandler.class.getSimpleName();

	private Handler handler;
	private int message;

	/**
	 * Must be called before every focus run, because a delivered result clears the handler.
	 * message becomes the what code.
	 */
	void setTarget(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

  /**
   * After auto-focus done, the callback trigger and return result to Handler.
   *
   * @param success whether auto-focus success or not.
   * @param camera The camera device.
   */
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			// The Boolean result travels as msg.obj and is sent after 10 ms.
			Message msg = handler.obtainMessage(message, success);
			// The result is delivered only once per setTarget call.
			handler.sendMessageDelayed(msg, 10L);
			handler = null;
		}
	}
}
