/*
 * Sends app-wide broadcasts under two actions. HELLO_CODE carries a greeting's sender, target,
 * type and content. LOCATION_CODE carries either a slide position, marked by slideStart true, or a
 * longitude and latitude pair; receivers tell the two apart by which extras are present.
 */
package com.dalsalix.fj.utils;

import android.content.Context;
import android.content.Intent;

public class ReceiverUtils {
	// 广播key
	public static final String HELLO_CODE = "hello_code",
			LOCATION_CODE = "location_code";

	// 通知广播方法
	public static void sendHello(Context context, String uid, String targetUid,
			int type, String content) {
		Intent intent = new Intent(HELLO_CODE);
		// my
		intent.putExtra("uid", uid);
		// other
		intent.putExtra("targetUid", targetUid);
		// type,内容
		intent.putExtra("type", type);
		intent.putExtra("content", content);
		// Sending through the application context makes the call independent of the caller's
		// context lifetime.
		context.getApplicationContext().sendBroadcast(intent);
	}

	// 通知广播方法
	public static void sendLocation(Context context, int slide) {
		Intent intent = new Intent(LOCATION_CODE);
		intent.putExtra("slideStart", true);
		intent.putExtra("slide", slide);
		context.getApplicationContext().sendBroadcast(intent);
	}

	// 定位监听广播方法
	public static void sendLocation(Context context, String longitude,
			String latitude) {
		Intent intent = new Intent(LOCATION_CODE);
		// Coordinates go as strings, as ImeAMapLocationListener formats them.
		intent.putExtra("longitude", longitude);
		intent.putExtra("latitude", latitude);
		context.getApplicationContext().sendBroadcast(intent);
	}
}
