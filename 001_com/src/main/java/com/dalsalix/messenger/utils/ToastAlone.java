package com.dalsalix.messenger.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dalsalix.messenger.ApplicationC;

/**
 * One Toast for the whole app: a new message replaces the one on screen instead of queueing.
 */
public class ToastAlone {
    private static Toast toast;

    public static void showToast(String text) {
        showToast(ApplicationC.appContext, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getString(resId), duration);
    }

    public static void showToast(Context context, String text, int duration) {
        if (toast == null)
            toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setText(text);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showToastCenter(String text) {
        showToast(ApplicationC.appContext, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
