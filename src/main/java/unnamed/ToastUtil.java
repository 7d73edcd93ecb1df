/*
 * Reuses one static Toast for all messages, so a new message replaces the text of the current one;
 * empty or null text shows nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

  private static Toast toast = null;

  public static void show(Context context, final String text) {
    if (toast == null) {
      toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
    if (!TextUtils.isEmpty(text)) {
      toast.setText(text);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.show();
    }
  }
}
