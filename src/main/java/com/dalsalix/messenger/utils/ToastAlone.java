/*
 * Routes every toast through ToastUtil2. The text comes either directly or from a string resource,
 * and the context comes either from the caller or from ApplicationC's stored application context.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;

import com.dalsalix.messenger.ApplicationC;

import unnamed.ToastUtil2;

/**
 * The screens' name for the app's one toast, unnamed.ToastUtil2 (every toast shows short).
 */
public class ToastAlone {

    /**
     * Needs no screen context, so code that holds none can call it.
     */
    public static void showToast(String text) {
        ToastUtil2.show(ApplicationC.appContext, text);
    }

    public static void showToast(Context context, String text) {
        ToastUtil2.show(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil2.show(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId, int duration) {
        ToastUtil2.show(context, context.getString(resId));
    }

    /**
     * Uses the stored application context like the one-argument showToast, but through
     * ToastUtil2's centred variant.
     */
    public static void showToastCenter(String text) {
        ToastUtil2.showCenter(ApplicationC.appContext, text);
    }
}
