/*
 * Converts density-independent pixels to screen pixels by handing off to AndroidUtils.
 */
package unnamed;

import android.content.Context;

/** HomePageFragment's name for AndroidUtils.dpToPx. */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return AndroidUtils.dpToPx(context, dp);
    }
}
