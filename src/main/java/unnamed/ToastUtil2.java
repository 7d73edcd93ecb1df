package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One Toast is reused so a new message replaces the one showing instead of queueing behind it.
 */
public class ToastUtil2 {
	private static Toast toast = null;
	// Where the shared toast shows when no gravity is asked for, as it was made.
	private static int defaultGravity, defaultYOffset;

	public static void show(Context context, String str) {
		showWithGravity(context, str, 0);
	}

	public static void showCenter(Context context, String str) {
		showWithGravity(context, str, Gravity.CENTER);
	}

	private static void showWithGravity(Context context, String str, int gravity) {
		// The first caller's context creates the shared toast. Later calls only change its text.
		if (toast == null) {
			toast = new Toast(context);
			toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
			defaultGravity = toast.getGravity();
			defaultYOffset = toast.getYOffset();
		}
		// Empty text shows nothing, though the first call still creates the toast.
		if (!TextUtils.isEmpty(str)) {
			toast.setText(str);
			toast.setDuration(Toast.LENGTH_SHORT);
			// A nonzero gravity repositions the toast and its text; 0 puts the toast back in its place.
			toast.setGravity(gravity != 0 ? gravity : defaultGravity, 0, gravity != 0 ? 0 : defaultYOffset);
			if (gravity != 0) {
				// The toast's view layout depends on the platform, so the child lookup is guarded.
				try {
					if (toast.getView() instanceof LinearLayout) {
						LinearLayout layoutView = (LinearLayout) toast.getView();
						TextView msgTextView = (TextView) layoutView.getChildAt(0);
						msgTextView.setGravity(gravity);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			toast.show();
		}
	}

}
