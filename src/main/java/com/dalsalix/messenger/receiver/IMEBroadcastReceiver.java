/*
 * Restores the messaging session when connectivity changes, at boot, or on a custom daemon action.
 * When the network is lost, it publishes connection state 4 through ConfigManager2's provider and
 * stores it in RpcClient3. When a network returns, it syncs at once if this instance saw the loss;
 * otherwise it waits 30 s and syncs only if the state is 3. Boot and the daemon action wait 60 s,
 * then log in with the saved account unless the state is 5, in which case the connection manager
 * is asked to reconnect. Network-side work runs on ApplicationC.threadPool.
 */
package com.dalsalix.messenger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.account.AccountPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.LoginManager;
import unnamed.RpcClient3;
import unnamed.UserInfo;
import unnamed.ValueHolder;

public class IMEBroadcastReceiver extends BroadcastReceiver {

	private NetworkInfo networkInfo;
	/**
	 * Becomes false only after this instance sees the network go away; the next available network
	 * then syncs immediately and sets it back to true.
	 */
	private boolean pendingReconnect = true;
	private Context savedContext;

	@Override
	public void onReceive(final Context context, Intent intent) {
		if (intent != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

			handleConnectivityChange(context);

		} else if (intent != null && (intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent.getAction().equals("android.intent.action.imedaemonc"))) {
			savedContext = context;
			// 延迟60秒后判断是否已登录，未登录则用上次的账号登录
			new Handler().postDelayed(new Runnable() {

				public void run() {
					// The 60 000 ms delay elapses on the Handler's looper, and the login check
					// itself is moved onto the shared pool.
					ApplicationC.threadPool.execute(new Runnable() {

						public void run() {
							// 再次判断是否登录或者正在登录
							if (RpcClient3.connectionState.value != 5) {
								// 获取上次登录的账号信息
								String username = AccountPrefs.getInstance().getIndFirstPart();
								// Login is attempted only when both the saved user name and
								// password are non-empty.
								String password = AccountPrefs.getInstance().fetchAccountInfo(context);
								if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
									login(username, password);
								}
							} else {
								// 如果app已经在运行就重新连接
								try {
									// Reconnect failures are only printed; nothing is retried
									// here.
									ClientRequestManager.clientContext.connectionManager.reconnect();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
				}
			}, 60000);
		}
	}

	/**
	 * Sync starts only when a client context exists and its account jid is non-empty.
	 */
	private void syncData() {
		// 如果账号不为空，开始进行数据同步
		if (ClientRequestManager.clientContext != null) {
			if (!TextUtils.isEmpty(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
				ClientRequestManager.clientContext.syncManager.startSync();
			}
		}
	}

	private void handleConnectivityChange(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is handled like an unavailable one and goes to the loss branch.
		networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isAvailable()) {
			if (!pendingReconnect) {
				// 当网络断开，然后再次连接，需要和服务端建立连接，然后再进行数据同步工作
				pendingReconnect = true;
				ApplicationC.threadPool.execute(new Runnable() {

					public void run() {
						syncData();
					}
				});
			} else {
				// 等待30秒后检查连接状态
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ApplicationC.threadPool.execute(new Runnable() {
							@Override
							public void run() {
								// 再次判断连接状态，如果已经成功，则进行数据同步
								if (RpcClient3.connectionState.value == 3) {
									syncData();
								}
							}
						});
					}
				}, 1000 * 30);
			}
		} else {
			if (pendingReconnect) {
				pendingReconnect = false;
			}
			// A new holder is published instead of changing the old one, so subscribers get a
			// distinct event and RpcClient3 points to it afterwards.
			ValueHolder connectionState = new ValueHolder();
			connectionState.value = 4;
			ConfigManager2.getProvider().post(connectionState);
			RpcClient3.connectionState = connectionState;
		}
	}

	/**
	 * @param username 用户名
	 * @param password 密码
	 * @description 直接登录
	 */
	public static void login(String username, String password) {
		// Writes the credentials into the shared loginInfo before the login manager reads them on
		// the pool; requires clientContext to be non-null.
		UserInfo ui = ClientRequestManager.clientContext.loginInfo;
		ui.profile.setUsername(username);
		ui.password = password;
		final LoginManager.LoginCallback listener = new LoginManager.LoginCallback() {
			@Override
			public void onResult(boolean isSuccess, String msg, Object obj) {
				if (isSuccess) {
					JSONObject jsonObject = (JSONObject) obj;
					// On success the channel is first reset to "unknown". For example, a pfr text
					// of {"type":"x"} then sets it to "x"; a failed login leaves the channel
					// unchanged.
					String pfr = jsonObject.optString("pfr");
					ApplicationC.channel = "unknown";
					if (!TextUtils.isEmpty(pfr)) {
						try {
							// pfr is parsed as JSON; malformed text is printed and the channel
							// stays "unknown".
							String channel = JSONObjectInstrumentation.init(pfr).optString("type");
							if (!TextUtils.isEmpty(channel)) {
								ApplicationC.channel = channel;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		};
		// 异步执行
		ApplicationC.threadPool.execute(new Runnable() {

			@Override
			public void run() {
				ClientRequestManager.clientContext.loginManager.login(listener);
			}
		});
	}
}
