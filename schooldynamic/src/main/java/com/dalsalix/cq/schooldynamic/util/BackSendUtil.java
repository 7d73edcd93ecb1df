/*
 * Runs one send on a background thread. It takes the static map and noticeHandler as they stand at
 * start, then uploads each image's url and murl and the audio url one after another, waiting on
 * each. It swaps the server addresses into the content and posts it with the user's ids and school
 * code. Results reach the handler as SENT, FAILED or NO_SCHOOL; stop interrupts the thread and
 * clears map.
 */
package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.os.Handler;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.messenger.utils.serverLoader.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * Sends a homework or notice in the background: uploads its pictures and recording (the local
 * files its content names), puts their addresses in its content and posts it to its classes. The
 * screen that wrote it hears on noticeHandler: 1000 sent, 2 failed, 3 the teacher's school is not
 * known.
 */
public class BackSendUtil {
	public static final int SENT = 1000;
	public static final int FAILED = 2;
	public static final int NO_SCHOOL = 3;

	/** What the screen sends (messageContent, messageClassJid, messageType ...). */
	public static HashMap<String, String> map;
	public static Handler noticeHandler;
	public static Thread backSend;

	public static void start(Context context) {
		// The thread works on these copies, so a later stop() nulling map or a new screen
		// resetting noticeHandler does not change this run.
		final HashMap<String, String> sending = map;
		final Handler handler = noticeHandler;
		backSend = new Thread(new Runnable() {
			@Override
			public void run() {
				// schoolCode is filled in by CqUtil.findSchoolCode when the server answers; until
				// then it is blank and nothing is uploaded.
				if (StringUtils.isBlank(CqUtil.schoolCode)) {
					handler.sendEmptyMessage(NO_SCHOOL);
					return;
				}
				try {
					JSONObject content = new JSONObject(sending.get("messageContent"));
					JSONArray images = content.optJSONArray("image");
					// Content without an "image" array skips this loop. Each image must carry both
					// url and murl, or getString throws and the send fails.
					for (int i = 0; images != null && i < images.length(); i++) {
						JSONObject image = images.getJSONObject(i);
						image.put("url", upload(image.getString("url")));
						image.put("murl", upload(image.getString("murl")));
					}
					JSONObject audio = content.optJSONObject("audio");
					if (audio != null) {
						audio.put("url", upload(audio.getString("url")));
					}
					// After stop() has interrupted the thread the uploads are kept but nothing is
					// posted.
					if (Thread.currentThread().isInterrupted()) {
						return;
					}
					// A copy, so the screen's map is left as it was; the fields below override any
					// the screen set.
					HashMap<String, String> params = new HashMap<String, String>(sending);
					params.put("messageContent", content.toString());
					params.put("xsid", CqUtil.xsid);
					params.put("jid", CqUtil.jid);
					params.put("xxcode", CqUtil.schoolCode);
					params.put("token", Decript.SHA1(CqUtil.jid + "YOUR_TOKEN_SALT"));
					post(params, handler);
				} catch (Exception e) {
					ImeLogUtilC.e("BackSendUtil", "send: " + e.getMessage());
					// An interrupted send stays silent, since stop() means the screen has already
					// given it up.
					if (!(e instanceof InterruptedException) && !Thread.currentThread().isInterrupted()) {
						handler.sendEmptyMessage(FAILED);
					}
				}
			}
		});
		backSend.start();
	}

	/** Drops a sending that failed or was given up. */
	public static void stop() {
		if (backSend != null) {
			backSend.interrupt();
			backSend = null;
		}
		map = null;
	}

	/** Uploads a local file and gives its address on the server; a failed upload throws. */
	private static String upload(String path) throws Exception {
		// The callbacks run outside this method, so the address is passed back through this
		// one-slot array and the latch.
		final String[] answer = new String[1];
		final CountDownLatch done = new CountDownLatch(1);
		ServerInterface server = IMEServerManager.getInstance().getServerInterface();
		server.uploadFile(new File(path), new UploadProgressListener() {
			@Override
			public void onProgressLoading(int percent) {
			}

			@Override
			public void successLoaded(String response) {
				try {
					// A response without "url" leaves the slot null, which becomes the exception
					// below.
					answer[0] = new JSONObject(response).getString("url");
				} catch (Exception e) {
					ImeLogUtilC.e("BackSendUtil", "upload answer: " + response);
				}
				done.countDown();
			}

			@Override
			public void failureLoad(Throwable error) {
				ImeLogUtilC.e("BackSendUtil", "upload: " + error);
				done.countDown();
			}
		});
		// Blocks the send thread until a callback counts down; an interrupt from stop() ends the
		// wait with InterruptedException.
		done.await();
		if (answer[0] == null) {
			throw new IllegalStateException("upload failed: " + path);
		}
		return answer[0];
	}

	private static void post(HashMap<String, String> params, final Handler handler) {
		IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getSendNotice(), params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(String content) {
						try {
							// Only code 0 is SENT; any other code, or an answer that isn't JSON
							// with a code, is FAILED.
							handler.sendEmptyMessage(new JSONObject(content).getInt("code") == 0 ? SENT : FAILED);
						} catch (Exception e) {
							handler.sendEmptyMessage(FAILED);
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						handler.sendEmptyMessage(FAILED);
					}
				});
	}
}
