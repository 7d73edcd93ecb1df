/*
 * Static helpers for an Android UI: converting dp to pixels, measuring the screen and navigation
 * bar, showing and hiding views and the soft keyboard, grabbing a video thumbnail, and checking
 * whether the app's process is in the foreground. The methods keep no state and read everything
 * from the Context, Activity or View passed in. getRealScreenHeight combines hasNavigationBar and
 * getNavigationBarHeight.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalsalix.xmpp.R;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AndroidUtils {

    /**
     * Reads the platform's "navigation_bar_height" dimension. getIdentifier returns 0 when a build
     * has no such resource, and then the app's own navigation_bar_size dimension is used; it is
     * also used when the platform value is zero or less.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();

        int resourceNavId = 0;
        if (isXLargeScreen(context)) {
            resourceNavId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
        } else {
            resourceNavId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
        }

        int result = 0;

        if (resourceNavId > 0) {
            result = resources.getDimensionPixelSize(resourceNavId);
        }

        if (result <= 0) {
            result = (int) (resources.getDimension(R.dimen.navigation_bar_size));
        }

        return result;
    }

    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.0, so the result is 5 rather than a truncated 4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns null when the source can't be set (IllegalArgumentException) or no frame is found.
     * Other runtime exceptions propagate, but the retriever is still released in finally.
     */
    public static Bitmap getVideoFrame(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(url);
            // getFrameAtTime takes microseconds, so 1 ms becomes 1000 µs, a frame at the very
            // start of the video.
            bitmap = mediaMetadataRetriever
                    .getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(1));
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ex) { // release() declares IOException on newer platforms
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view has focus or the focused view has no window token.
        if (activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(Activity activity, View targetView,
            int showMode) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(targetView, showMode);
    }

    /**
     * Any exception, including one from a null targetView, is printed and swallowed, so callers
     * never see a failure.
     */
    public static void hideKeyboard(Context context, EditText targetView) {
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showView(View v) {
        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * Only a VISIBLE view becomes GONE; a view that is already INVISIBLE stays INVISIBLE.
     */
    public static void hideView(View v) {
        if (v != null && v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    public static boolean isXLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Keeps just the screen-size bits. The size constants rise from small to xlarge, so this
        // returns true for large screens as well as xlarge ones.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Adds the navigation bar height to the display's reported height only when hasNavigationBar
     * says a bar exists.
     */
    @SuppressWarnings("deprecation")
    public static int getRealScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (hasNavigationBar(activity)) {
            return display.getHeight() + getNavigationBarHeight(activity);
        } else {
            return display.getHeight();
        }
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void makeInvisible(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Prefers the platform's config_showNavigationBar resource and lets the qemu.hw.mainkeys
     * system property override it. Without that resource, it assumes a bar whenever the device has
     * no permanent menu key.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavBar = true;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            // Stays empty when the API level is below 16 or the reflective read fails, so in those
            // cases the resource value decides.
            String deviceSystemProperties = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method method = systemPropertiesClass.getDeclaredMethod("get", String.class);
                    method.setAccessible(true);
                    deviceSystemProperties = (String) method.invoke(null, "qemu.hw.mainkeys");
                } catch (Throwable e) {
                    // can't do much to fix this
                }
            }
            boolean showNavBar = rs.getBoolean(id);
            // qemu.hw.mainkeys overrides the resource: "1" means hardware keys, "0" means a navigation bar
            if ("1".equals(deviceSystemProperties)) {
                hasNavBar = false;
            } else if ("0".equals(deviceSystemProperties)) {
                hasNavBar = true;
            } else {
                hasNavBar = showNavBar;
            }
        } else {
            hasNavBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return hasNavBar;
    }

    /**
     * Only the process whose name equals the package name counts, so work running in separately
     * named processes is ignored. A null process list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        final String packageName = context.getApplicationContext()
                .getPackageName();
        List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            Iterator<RunningAppProcessInfo> i = processes.iterator();
            while (i.hasNext()) {
                RunningAppProcessInfo appProcess = i.next();
                boolean isForeground = appProcess.processName
                        .equals(packageName)
                        && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                if (isForeground) {
                    return true;
                }
            }
        }
        return false;
    }
}
