package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.widget.Toast;

import com.dalsalix.api.utils.toast.IMEToastManager;

/** A short message to the user, through the host's toast. */
public class MessageBox {
	public static void toast(Context context, String text) {
		IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(context, text, Toast.LENGTH_SHORT);
	}
}
