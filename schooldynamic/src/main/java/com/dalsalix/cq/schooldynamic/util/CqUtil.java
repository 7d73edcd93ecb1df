package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.cq.schooldynamic.R;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The plug-in's shared state and helpers: the signed-in teacher (jid, xsid) and the school code
 * their classes belong to, the pictures chosen for the homework or notice being written (paths each
 * followed by a comma), and small device, time and file helpers.
 */
public class CqUtil {
	public static String jid = "";
	public static String xsid = "";
	public static String schoolCode = "";
	/** The pictures picked in the album screens. */
	public static String selectImgs = "";
	/** The pictures the homework or notice being written will carry. */
	public static String saveImgs = "";

	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/** The signed-in user, from the host. */
	public static void getId() {
		IMEPlatformServiceInterface platform = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();
		jid = platform.getCurrentJID();
		xsid = platform.getCurrentXsid();
	}

	/** Asks the server for the school of the signed-in user's classes and keeps its code in schoolCode. */
	public static void findSchoolCode(Context context, String token) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("xsid", xsid);
		params.put("myJid", jid);
		params.put("token", token);
		int userType = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
		params.put("identity", userType == 0 ? "0" : "1");
		IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getFindSchoolCode(), params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(String content) {
						try {
							JSONArray data = new JSONObject(content).optJSONArray("data");
							if (data != null && data.length() > 0) {
								schoolCode = data.getJSONObject(0).optString("schoolCode");
							}
						} catch (Exception e) {
							ImeLogUtilC.e("CqUtil", "findSchoolCode: " + e.getMessage());
						}
					}
				});
	}

	/** True when the list ",a,b" holds the whole entry (not just a piece of a longer one). */
	public static boolean containsEntry(String all, String entry) {
		return (all + ",").contains("," + entry + ",");
	}

	/** The list ",a,b" without the first whole entry that equals the given one. */
	public static String removeEntry(String all, String entry) {
		int i = (all + ",").indexOf("," + entry + ",");
		if (i < 0) {
			return all;
		}
		return all.substring(0, i) + all.substring(i + 1 + entry.length());
	}

	/** True when a network is connected. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * True when the time "yyyy-MM-dd HH:mm:ss" lies before the other one ("" is now); a time that
	 * doesn't parse counts as not before.
	 */
	public static boolean btime(String time, String other) {
		try {
			long t = TIME.parse(time).getTime();
			long o = other == null || other.length() == 0 ? new Date().getTime() : TIME.parse(other).getTime();
			return t < o;
		} catch (Exception e) {
			return false;
		}
	}

	/** True when the text holds an emoji or another character outside the basic plane. */
	public static boolean containsEmoji(String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
				return true;
			}
		}
		return false;
	}

	/** The hex digest of the text with the algorithm ("SHA-1", "MD5" ...). */
	public static String encrypt(String text, String algorithm) {
		try {
			byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getMobileDevice(Context context) {
		return Build.MODEL;
	}

	public static String getMobileDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** Where recordings are kept until they are sent. */
	public static File getAudioCacheDir() {
		File dir = new File(Environment.getExternalStorageDirectory(), "schooldynamic/audio");
		dir.mkdirs();
		return dir;
	}

	/**
	 * Saves the bitmap as a JPEG under the given name in the app's cache and returns the file; the
	 * bitmap is kept in BitmapCache until the sending is over.
	 */
	public static File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
		File dir = new File(context.getCacheDir(), "schooldynamic");
		dir.mkdirs();
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			BitmapCache.getInstance().put(bitmap);
		} finally {
			out.close();
		}
		return file;
	}

	/**
	 * Covers the screen with the loading view and its text; the caller removes the returned view
	 * from the window manager (the context's when none is given).
	 */
	public static View load(Context context, WindowManager window, String text) {
		if (window == null) {
			window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}
		View view = LayoutInflater.from(context).inflate(R.layout.cq_loading, null);
		((TextView) view.findViewById(R.id.tv_loading)).setText(text);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.format = PixelFormat.TRANSLUCENT;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.CENTER;
		window.addView(view, params);
		return view;
	}
}
