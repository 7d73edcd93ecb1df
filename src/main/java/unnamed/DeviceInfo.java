/*
 * Gathers device facts once for the report body: a telephony device id, the model name, the OS
 * release and the default display size in pixels.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

public class DeviceInfo {
	public String deviceId;
	public String model;
	public String osVersion;
	public String screen;

	public static String readDeviceId(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return manager.getDeviceId();
	}

	public void collect(Context context) {
		deviceId = readDeviceId(context);

		// deviceId and model are capped at 30 characters. A device without a phone id has none.
		if (deviceId != null && deviceId.length() > 30) {
			deviceId = deviceId.substring(0, 30);
		}

		model = Build.MODEL;

		if (model.length() > 30) {
			model = model.substring(0, 30);
		}

		// Release string of the OS, which HttpReporter sends as tosv in the query and as osv in
		// the body.
		osVersion = Build.VERSION.RELEASE;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Formatted as width x height, so a 1080 by 1920 display gives "1080x1920".
		screen = (display.getWidth() + "x" + display.getHeight());
	}
}
