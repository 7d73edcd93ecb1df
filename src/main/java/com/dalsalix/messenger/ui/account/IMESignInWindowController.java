/*
 * Runs the sign-in screen: password login with an optional captcha, third-party sign-in through
 * WeChat, QQ and Weibo, a saved-accounts drop-down, forgot-password and registration web pages,
 * and an update prompt. Background work runs on ApplicationC.threadPool and reports back through
 * the activity's Handler as numbered messages, so UI changes happen on the main thread. Messages
 * 10001 and 10002 open and close a shared loading dialog, and 30000 closes it as a 30-second
 * timeout. A successful login stores the account, clears the local user history and opens the main
 * window unless a forced update is pending.
 */
package com.dalsalix.messenger.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.DevUtilC;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountRecord;
import unnamed.ApiEndpoints;
import unnamed.ApkDownloader;
import unnamed.AppVersionUtil;
import unnamed.BindAccountTask;
import unnamed.CaptchaLoader;
import unnamed.CaptchaTask;
import unnamed.ClientRequestManager;
import unnamed.EnvironmentSelector;
import unnamed.HexUtil;
import unnamed.HistoryUser;
import unnamed.HttpClient2;
import unnamed.LoadingDialogHelper;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.QqShareHelper;
import unnamed.Statistics;
import unnamed.UpdateInfo;
import unnamed.UpdateState;
import unnamed.UserInfo;
import unnamed.UserSyncer;
import unnamed.WeChatHelper;
import unnamed.WeiboShareHelper;

/**
 * Acts as the single click listener for every button wired in initViews; onClick dispatches on the
 * view id.
 */
public class IMESignInWindowController extends BaseAct implements
		View.OnClickListener {

	/**
	 * Set to this in onCreate before initViews runs, and used as the Context for toasts, account
	 * saving and starting the main window.
	 */
	private Context context;
	private EditText usernameEdit, passwordEdit;
	private ImageView historyUserImage, loadingImage;
	private LinearLayout captchaLayout;
	private EditText captchaEdit;
	private ImageView captchaImage;
	private PopupWindow historyPopup;
	private HistoryUserAdapter historyAdapter;
	private Dialog loadingDialog, updateDialog;
	private final int firstMode = 1;
	private final int secondMode = 2;
	private View captchaLine;
	/**
	 * Set once a forced-update dialog has been shown, so later checkUpdate events do not show it
	 * again.
	 */
	private Boolean updateChecked = false;

	/**
	 * Created with no Looper, so it is bound to the thread that builds the activity, the main
	 * thread, and every case below runs there even when a pool thread sends the message.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// msg.obj holds the captcha key from a failed login; refreshCaptcha shows the captcha
			// row and starts loading a new image.
			case 1:
				String captchaKey = (String) msg.obj;
				IMESignInWindowController.this.refreshCaptcha(captchaKey);
				break;
			case 2:
				IMESignInWindowController.this.hideCaptcha();
				break;
			// msg.obj may carry an AccountRecord; if its username matches the typed one, both
			// fields are cleared. When the adapter is then empty, the popup is closed and the
			// history button is hidden.
			case 3:
				if (msg.obj != null) {
					AccountRecord record = (AccountRecord) msg.obj;
					if (record.username.equals(usernameEdit.getText()
							.toString())) {
						usernameEdit.setText("");
						passwordEdit.setText("");
					}
				}
				if (historyAdapter != null && historyAdapter.getCount() == 0) {
					historyPopup.dismiss();
					findViewById(R.id.linear_button)
							.setVisibility(View.GONE);
				}
				break;
			// The image bytes are read from the CaptchaLoader in msg.obj; any failure, including a
			// null loader or a null byte array, falls into the catch, which hides the spinner and
			// asks the user to tap to retry.
			case 5:
				try {
					CaptchaLoader captchaLoader = (CaptchaLoader) msg.obj;
					byte[] captchaBytes = captchaLoader.captchaState.captchaImage;
					Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(
							captchaBytes, 0, captchaBytes.length);

					loadingImage.setVisibility(View.GONE);
					captchaImage.setImageBitmap(bitmap);
				} catch (Exception e) {
					e.printStackTrace();
					loadingImage.setVisibility(View.GONE);
					ToastAlone.showToast(getApplicationContext(),
							"获取图片验证码失败,请点击验证码区域刷新验证码");
				}
				break;
			case 6:
				loadingImage.setVisibility(View.GONE);
				ToastAlone.showToast(getApplicationContext(),
						"获取图片验证码失败,请点击验证码区域刷新验证码");
				break;
			// Cases 7, 10 and 13 open the registration page with third-party type 1, 3 and 2. Type
			// 2 passes a uid instead of an openId. Each case then closes the loading dialog.
			case 7: {
				String accessToken = msg.getData().getString("accessToken");
				String openId = msg.getData().getString("openId");
				openRegisterPage(accessToken, openId, null, 1);
				handler.sendEmptyMessage(10002);
			}
				break;
			// Cases 8, 11 and 14 carry a ready xsid and jid in the data bundle and go straight to
			// loginWithCredentials.
			case 8:
			case 11:
			case 14:
				String xsid = msg.getData().getString("xsid");
				String jid = msg.getData().getString("jid");
				loginWithCredentials(xsid, jid);
				break;
			// Cases 9, 12 and 15 show the error text from msg.obj, or the generic request_failed
			// string when it is null or empty.
			case 9:
			case 12:
			case 15:
				String errorMsg = (String) msg.obj;
				if (!TextUtils.isEmpty(errorMsg)) {
					ToastAlone.showToast(getApplicationContext(), errorMsg);
				} else {
					ToastAlone.showToast(getApplicationContext(),
							getString(R.string.request_failed));
				}
				handler.sendEmptyMessage(10002);
				break;
			case 10: {
				String accessToken = msg.getData().getString("accessToken");
				String openId = msg.getData().getString("openId");
				openRegisterPage(accessToken, openId, null, 3);
				handler.sendEmptyMessage(10002);
			}
				break;
			case 13: {
				String accessToken = msg.getData().getString("accessToken");
				String uid = msg.getData().getString("uid");
				openRegisterPage(accessToken, null, uid, 2);
				handler.sendEmptyMessage(10002);
			}
				break;
			// Only reached when 10001 was sent and no 10002 arrived within 30 seconds.
			case 30000:
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				break;
			// The dialog is built lazily once and reused. Each show schedules a 30000 message, so
			// a request that never answers cannot leave the dialog open.
			case 10001:
				if (loadingDialog == null) {
					loadingDialog = LoadingDialogHelper
							.createLoadingDialog(IMESignInWindowController.this,
									getString(R.string.loading));
				}
				loadingDialog.show();
				handler.sendEmptyMessageDelayed(30000, 30000);
				break;
			// The pending 30000 timeout is removed first, so it cannot fire during a later loading
			// period.
			case 10002:
				handler.removeMessages(30000);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Must run after setContentView, because every findViewById here depends on the act_sign_in
	 * layout.
	 */
	private void initViews() {
		usernameEdit = (EditText) findViewById(R.id.login_username_et);
		passwordEdit = (EditText) findViewById(R.id.login_pwd_et);

		historyUserImage = (ImageView) findViewById(R.id.login_historyuser_iv);
		captchaLayout = (LinearLayout) findViewById(R.id.Linear_captcha);
		captchaLine = findViewById(R.id.bg_login_line_4);

		captchaEdit = (EditText) findViewById(R.id.et_inputcaptcha);
		captchaImage = (ImageView) findViewById(R.id.iv_captcha);
		loadingImage = (ImageView) findViewById(R.id.iv_loading);

		findViewById(R.id.login_but).setOnClickListener(this);
		findViewById(R.id.login_register).setOnClickListener(this);
		findViewById(R.id.linear_button).setOnClickListener(this);
		findViewById(R.id.relayout_captcha).setOnClickListener(this);
		findViewById(R.id.login_forgot_pwd_but).setOnClickListener(this);

		findViewById(R.id.iv_weixin).setOnClickListener(this);
		findViewById(R.id.iv_QQ).setOnClickListener(this);
		findViewById(R.id.iv_weibo).setOnClickListener(this);

		// A forced update recorded earlier in the static UpdateState is shown at once, without
		// waiting for the bus event from the update check.
		if (UpdateState.hasUpdate && UpdateState.forceUpdate) {
			checkUpdate(new UpdateInfo(UpdateState.updateDetail,
					UpdateState.hasUpdate, UpdateState.forceUpdate,
					UpdateState.updateUrl));
		}
	}

	/**
	 * Builds the popup once, sized to the password field's width, then on every call reloads the
	 * saved accounts from RpcHistoryStore. It opens 5 px below the anchor only when at least one
	 * account exists.
	 */
	private void showHistoryPopup(View view) {
		if (historyPopup == null) {
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View convertView = inflater.inflate(
					R.layout.popwindow_historyuser, null);
			ListView userListView = (ListView) convertView
					.findViewById(R.id.lv_popup_list);
			userListView.setVerticalScrollBarEnabled(true);
			// passwordEdit.getWidth() returns 0 before layout, so this relies on the screen having
			// been laid out by the time the user taps.
			historyPopup = new PopupWindow(convertView,
					passwordEdit.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
			historyPopup.setFocusable(true);
			historyAdapter = new HistoryUserAdapter(this,handler);
			RpcHistoryStore rpcHistoryStore = RpcHistoryStore.getInstance(getApplicationContext());
			historyAdapter.setUsers(rpcHistoryStore.getHistory());
			userListView.setAdapter(historyAdapter);
			userListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							try {
								AccountRecord user = (AccountRecord) parent
										.getItemAtPosition(position);
								usernameEdit.setText(user.username);
								usernameEdit.setSelection(usernameEdit
										.getText().toString().length());
								passwordEdit.setText(user.password);
								historyPopup.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
			userListView.measure(0, 0);
			historyPopup.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg_dialog));
			historyPopup.setOutsideTouchable(true);
		}
		// Re-registered on each call; it restores the collapsed arrow icon however the popup is
		// dismissed, including an outside touch.
		historyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				historyUserImage
						.setImageResource(R.drawable.more_pressed);
			}
		});

		// The list is refreshed each time so accounts added or removed since the popup was built
		// are shown.
		if (historyAdapter != null) {
			RpcHistoryStore rpcHistoryStore = RpcHistoryStore.getInstance(getApplicationContext());
			historyAdapter.setUsers(rpcHistoryStore.getHistory());
			if (historyAdapter != null && historyAdapter.getCount() > 0) {
				historyPopup.showAsDropDown(view, 0, 5);
				historyUserImage
						.setImageResource(R.drawable.more2_pressed);
			}
		}
	}

	/**
	 * Clears the old captcha input and image and shows the spinner. Handler cases 5 and 6 later
	 * hide the spinner. The click on the captcha area passes a null key.
	 */
	private void refreshCaptcha(String captchaKey) {
		captchaLayout.setVisibility(View.VISIBLE);
		captchaLine.setVisibility(View.VISIBLE);
		captchaEdit.setText("");
		captchaImage.setImageBitmap(null);
		loadingImage.setVisibility(View.VISIBLE);
		ApplicationC.threadPool.execute(new CaptchaTask(handler, captchaKey));
	}

	/**
	 * The jid and xsid are saved to AccountPrefs before the network call, so they are stored even
	 * when fetchXsid returns an empty result.
	 */
	private void loginWithCredentials(final String xsid, final String jid) {
		AccountPrefs.getInstance().setLastLoginJid(jid);
		AccountPrefs.getInstance().setLastLoginXsid(xsid);
		// On success the login manager is notified, organizations are loaded with "-1", and then
		// onLoginSuccess runs on this pool thread. An empty result only closes the loading dialog.
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				String ret = ClientRequestManager.clientContext.loginManager.fetchXsid(jid, xsid);
				if (!TextUtils.isEmpty(ret)) {
					ClientRequestManager.clientContext.loginManager.onLoginSuccess();
					ClientRequestManager.clientContext.contacts.loadOrganizations("-1");

					UserInfo userInfo = ClientRequestManager.clientContext.loginInfo;
					onLoginSuccess(userInfo);
				} else {
					handler.sendEmptyMessage(10002);
				}
			}
		});
	}

	/**
	 * Builds the registration query for a third-party account. For example, type 1 produces
	 * "imeEntry=regist&imeOpenId=<openId>&imeAccessToken=<token>&imeThirdType=1&titlebarVisible=1".
	 */
	private void openRegisterPage(String accessToken, String openId,
			String uid, int type) {
		Intent intent = new Intent(IMESignInWindowController.this,
				WebViewActivity.class);
		StringBuffer buffer = new StringBuffer();
		buffer.append("imeEntry=regist");
		// Only type 2 identifies the account by uid; types 1 and 3 use the openId.
		if (type == 2) {
			buffer.append("&imeUid=" + uid);
		} else {
			buffer.append("&imeOpenId=" + openId);
		}
		buffer.append("&imeAccessToken=" + accessToken);
		buffer.append("&imeThirdType=" + type);
		
		// The first stored history user is sent as imeOldJid only when its name is not a mobile
		// number, an email address or a full jid, in which case a fixed domain suffix is added.
		UserHistoryStore userHistoryStore = new UserHistoryStore(getApplicationContext());
		if(userHistoryStore.getUsers().size() > 0){
			String jid = userHistoryStore.getUsers().get(0).username;
			if(!HexUtil.isMobileNumber(jid)
					&& !HexUtil.isEmailAddress(jid) && !HexUtil.isFullJid(jid)){
				buffer.append("&imeOldJid="
						+ userHistoryStore.getUsers().get(0).username + "@chat.example");
			}
		}
		buffer.append("&titlebarVisible=1");
		// The query is appended directly to the environment's register URL with no separator, so
		// that base URL must already end where parameters can follow.
		String url = EnvironmentSelector.getCurrent().getRegisterUrl()
				+ buffer.toString();
		intent.putExtra("link_url", url);
		startActivity(intent);
	}

	private void hideCaptcha() {
		captchaLayout.setVisibility(View.GONE);
		captchaLine.setVisibility(View.GONE);
	}

	/**
	 * Called both from the login callback and from a pool thread in loginWithCredentials. The
	 * loading dialog is closed through the handler, so the dismissal happens on the main thread.
	 */
	private void onLoginSuccess(UserInfo userInfo) {

		UserHistoryStore userHistoryStore = new UserHistoryStore(
				getApplicationContext());
		userHistoryStore.clear();
		handler.sendEmptyMessage(10002);
		// The main window opens and this screen finishes unless both hasUpdate and forceUpdate are
		// set. In that case the user stays here with the update dialog.
		if(!UpdateState.forceUpdate || !UpdateState.hasUpdate){
			Intent intent = new Intent(context,
					IMEMainWindowController.class);
			context.startActivity(intent);
			finish();
		}
		
	}

	/**
	 * Checks that the username and password are filled in, plus the captcha when the session
	 * requires one. It copies the input into the shared loginInfo and runs the login on the thread
	 * pool. Results come back through loginCallback.
	 */
	private void doLogin() {
		String username = usernameEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			ToastAlone.showToast(context, "请输入用户名和密码");
			return;
		}
		// captchaRequired is set by an earlier failed attempt that returned a captcha_key, so the
		// first attempt never asks for a captcha.
		if (LoginSession.getInstance().captchaRequired) {
			String captcha = captchaEdit.getText().toString().trim();
			if (TextUtils.isEmpty(captcha)) {
				ToastAlone.showToast(context, "请输入验证码");
				return;
			}
			LoginSession.getInstance().captchaText = captcha;
		}
		// loginInfo is a shared object; writing the username and password here is how
		// LoginManager.login receives them, since login() takes only the callback.
		final UserInfo userInfo = ClientRequestManager.clientContext.loginInfo;
		userInfo.account.setUsername(username);
		userInfo.password = password;
		AccountPrefs.getInstance().setBindDialog(false);
		final LoginManager.LoginCallback loginCallback = new LoginManager.LoginCallback() {
			@Override
			public void onResult(boolean success, String message, Object object) {
				// The account is added to the RPC history and saved, and the last jid and xsid are
				// stored, before navigating away.
				if (success) {
					RpcHistoryStore rpcHistoryStore = RpcHistoryStore.getInstance();
					AccountRecord accountRecord = new AccountRecord();
					accountRecord.username = userInfo.account.getUsername();
					accountRecord.password = userInfo.password;
					accountRecord.jid = userInfo.account.getJid();
					rpcHistoryStore.addUser(accountRecord);
					// 保存信息
					AccountPrefs accountPrefs = AccountPrefs.getInstance();
					accountPrefs.saveAccountAsync(context,
							userInfo.account.getUsername(), userInfo.password);
					accountPrefs.setLastLoginJid(userInfo.account.getJid());
					accountPrefs.setLastLoginXsid(userInfo.xsid);
					
					// ApplicationC.channel is reset to "unknown" on every login and replaced only
					// when the "pfr" JSON string has a non-empty "type". A malformed pfr keeps
					// "unknown".
					String pfr = ((JSONObject)object).optString("pfr");
					ApplicationC.channel = "unknown";
					if(!TextUtils.isEmpty(pfr)){
						try {
							JSONObject pfrObj = JSONObjectInstrumentation.init(pfr);
							String type = pfrObj.optString("type");
							if(!TextUtils.isEmpty(type)){
								ApplicationC.channel = type;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					onLoginSuccess(userInfo);
				} else {
					// The loading dialog is closed first, whichever failure branch follows.
					IMESignInWindowController.this.handler
							.sendEmptyMessage(10002);
					JSONObject reply = (JSONObject) object;
					// No captcha_key means a plain failure: the captcha row is hidden and the
					// server message is shown. A key means the server now wants a captcha, and
					// message 1 loads one.
					final String captchaKey = reply.optString("captcha_key");
					if (TextUtils.isEmpty(captchaKey) || captchaKey.length() <= 0) {
						Statistics.trackEvent("login", "failed", true);
						handler.sendEmptyMessage(2);
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (!TextUtils.isEmpty(message)) {
									ToastAlone.showToast(IMESignInWindowController.this,
											message);
								}
							}
						});
					} else {
						final String captchaMsg = reply.optString("message");
						if(!TextUtils.isEmpty(captchaMsg)){
							handler.post(new Runnable() {
								@Override
								public void run() {
									ToastAlone.showToast(getApplicationContext(),
											captchaMsg);
								}
							});
						}
						// Set before message 1 is sent, so the next doLogin demands the captcha
						// text that refreshCaptcha is about to show.
						LoginSession.getInstance().captchaRequired = true;
						Message msg = handler.obtainMessage();
						msg.obj = captchaKey;
						msg.what = 1;
						handler.sendMessage(msg);
					}
				}
			}
		};
		// Sent before the pool task starts, so the dialog and its 30-second timeout are in place
		// before any callback can send 10002.
		handler.sendEmptyMessage(10001);
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				ClientRequestManager.clientContext.loginManager.login(loginCallback);
			}
		});
	}

	/**
	 * Closes the popup if it is showing. Otherwise it hides the keyboard and opens the popup under
	 * the username field after a delay.
	 */
	private void toggleHistoryPopup() {
		if (historyPopup != null && historyPopup.isShowing()) {
			historyPopup.dismiss();
			historyUserImage.setImageResource(R.drawable.more_pressed);
		} else {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The delay is 350 ms only when hideSoftInputFromWindow reports that a keyboard was
			// actually closed; otherwise the popup is posted with no delay.
			int delay = 0;
			boolean isHidden = imm.hideSoftInputFromWindow(
					passwordEdit.getWindowToken(), 0);
			if (isHidden) {
				delay = 350;
			}
			imm.showSoftInput(usernameEdit, InputMethodManager.SHOW_FORCED);
			imm.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
			handler.postDelayed(new Runnable() {
				public void run() {
					showHistoryPopup(usernameEdit);
				}
			}, delay);
		}
	}

	/**
	 * Picks one of three recovery pages from the typed username, passes the device id in both the
	 * URL parameters and the bundle, and then closes this screen.
	 */
	private void openForgotPassword() {
		Map<String, String> params = new HashMap<String, String>();
		Intent intent = new Intent(IMESignInWindowController.this,
				WebViewActivity.class);
		Bundle bundle = new Bundle();
		params.put("deviceId", DevUtilC.getPhoneDeviceID(this));
		String mobileOrJid = usernameEdit.getText().toString().trim();
		// A mobile number goes to the mobile page with a mobile parameter. Any other non-empty
		// value shorter than 16 characters, such as "alice", is sent as jid to the input page. An
		// empty value or one of 16 or more characters gets the page for choosing a retrieval
		// method, with only deviceId.
		if (!TextUtils.isEmpty(mobileOrJid) && HexUtil.isMobileNumber(mobileOrJid)) {
			params.put("mobile", mobileOrJid);
			bundle.putString("mobile", mobileOrJid);
			bundle.putString("deviceId", DevUtilC.getPhoneDeviceID(this));

			bundle.putString(
					"link_url",
					HttpClient2.buildUrl(
							ApiEndpoints.getInstance()
									.mobileFindPwdPageUrl(), params));
		} else if (!TextUtils.isEmpty(mobileOrJid) && mobileOrJid.length() < 16) {
			params.put("jid", mobileOrJid);
			bundle.putString("deviceId", DevUtilC.getPhoneDeviceID(this));
			bundle.putString(
					"link_url",
					HttpClient2.buildUrl(
							ApiEndpoints.getInstance().findPwdInputPageUrl(), params));
		} else {
			bundle.putString("deviceId", DevUtilC.getPhoneDeviceID(this));
			bundle.putString(
					"link_url",
					HttpClient2.buildUrl(
							ApiEndpoints.getInstance().retrieveWayUrl(), params));
		}
		bundle.putBoolean("forceShowTitle", true);
		bundle.putBoolean("forceHideMenu", true);
		intent.putExtras(bundle);
		startActivity(intent);
		// The sign-in screen is closed once the web page is started.
		super.finish();
	}

	/**
	 * The dialog is built only once, with the first call's text, URL and force flag; later calls
	 * just show the cached dialog again.
	 */
	public void showUpdateDialog(String updateDetail, Boolean forceUpdate,
                                 final String updateUrl) {
		// isFinishing() stops a dialog from being attached to an activity that is closing.
		if (updateDialog == null && !isFinishing()) {
			updateDialog = new Dialog(this, R.style.loadingDialog);
			updateDialog.setContentView(R.layout.dialog_version);
			// A forced update can't be dismissed by back or by an outside touch, and its cancel
			// button and separator are hidden.
			updateDialog.setCancelable(!forceUpdate);
			updateDialog.setCanceledOnTouchOutside(!forceUpdate);
			final View separatorView = updateDialog
					.findViewById(R.id.viewSerpateCenter);
			final TextView tvDetail = (TextView) updateDialog
					.findViewById(R.id.tvDetail);
			TextView tvTitle = (TextView) updateDialog.findViewById(R.id.tvTitle);
			TextView tvCancel = (TextView) updateDialog
					.findViewById(R.id.tvCancel);
			TextView tvOk = (TextView) updateDialog.findViewById(R.id.tvOk);
			if (forceUpdate) {
				tvCancel.setVisibility(View.GONE);
				separatorView.setVisibility(View.GONE);
			}
			tvTitle.setText("更新提示");
			tvDetail.setText(""+updateDetail);
			tvCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (updateDialog != null) {
						updateDialog.dismiss();
					}
				}
			});
			tvOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (updateDialog != null) {
						ApkDownloader apkDownloader = new ApkDownloader(
								IMESignInWindowController.this, updateUrl,
								forceUpdate);
						apkDownloader.show();
						updateDialog.dismiss();
					}
				}
			});
		}
		// Also shows an existing dialog that was dismissed earlier.
		if (updateDialog != null) {
			updateDialog.show();
		}
	}

	/**
	 * Receives update results from the event bus and also from initViews. Here a dialog is shown
	 * only when hasUpdate and forceUpdate are both true, and at most once per activity instance
	 * because of updateChecked.
	 */
	@Subscribe
	public void checkUpdate(UpdateInfo updateInfo) {
		if (updateInfo.hasUpdate && updateInfo.forceUpdate && !updateChecked) {
			if (updateInfo.forceUpdate) {
				showUpdateDialog(updateInfo.updateDetail, updateInfo.forceUpdate,
						updateInfo.updateUrl);
				updateChecked = true;
			} else {
				String lastUpdateDate = PreferencesManager.getInstance()
						.getString("lastUpdateDate", "");
				Calendar calendar = Calendar.getInstance();
				String currentUpdateDate = calendar.get(Calendar.YEAR) + ""
						+ calendar.get(Calendar.MONTH)
						+ calendar.get(Calendar.DAY_OF_MONTH);
				if (!lastUpdateDate.equals(currentUpdateDate)) {
					PreferencesManager.getInstance().putString("lastUpdateDate",
							currentUpdateDate);
					showUpdateDialog(updateInfo.updateDetail, updateInfo.forceUpdate,
							updateInfo.updateUrl);
					updateChecked = true;
				}
			}
		}
	}

	/**
	 * Hands QQ and Weibo authorization results to their helpers, which then call the login
	 * callbacks set up in onClick.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 11101: QQ login result, 32973: Weibo login result
		if (requestCode == 11101) {
			QqShareHelper.getInstance().onActivityResult(requestCode,
					resultCode, data);
		} else if (requestCode == 32973) {
			WeiboShareHelper.getInstance().onActivityResult(requestCode,
					resultCode, data);
		}
	}

	/**
	 * Each third-party branch first shows the loading dialog. Its callback either starts a pool
	 * task that reports back through the handler or sends 10002 on failure.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linear_button:
			toggleHistoryPopup();
			break;
		// A null key asks CaptchaTask for a fresh captcha without a key from a login reply.
		case R.id.relayout_captcha:
			refreshCaptcha((String) null);
			break;
		case R.id.login_but:
			doLogin();
			break;
		// Plain registration passes titlebarVisible=0 and forceShowTitle false, unlike
		// openRegisterPage, which sets titlebarVisible=1.
		case R.id.login_register: {
			String url = EnvironmentSelector.getCurrent().getRegisterUrl()
					+ "titlebarVisible=0";
			Intent intent = new Intent(this, WebViewActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("link_url", url);
			bundle.putString("deviceId", DevUtilC.getPhoneDeviceID(this));
			bundle.putBoolean("forceShowTitle", false);
			intent.putExtras(bundle);
			startActivity(intent);
		}
			break;
		case R.id.login_forgot_pwd_but:
			openForgotPassword();
			break;
		// The loading dialog is shown only after confirming the WeChat app is available; otherwise
		// only a toast appears.
		case R.id.iv_weixin: {
			// 微信登陆
			if (WeChatHelper.getInstance(this).isWXAppAvailable()) {
				handler.sendEmptyMessage(10001);
				WeChatHelper.AuthCallback callback = new WeChatHelper.AuthCallback() {
					@Override
					public void onAuthResult(boolean success, String error, String openId,
							String accessToken) {
						if (success) {
							ApplicationC.threadPool
									.execute(new CaptchaTask.TokenLoginTask(
											handler, openId, accessToken));
						} else {
							handler.sendEmptyMessage(10002);
						}
					}
				};
				WeChatHelper.getInstance(this).requestAuthorization(callback);
			} else {
				ToastAlone.showToast(getString(R.string.vcard_no_weixin));
			}
		}
			break;
		// A successful Weibo login yields a uid rather than an openId, and UidLoginTask is started
		// with it.
		case R.id.iv_weibo: {
			// 微博登陆
			handler.sendEmptyMessage(10001);
			WeiboShareHelper.LoginCallback callback = new WeiboShareHelper.LoginCallback() {
				@Override
				public void onLoginResult(boolean success, String error,
						String uid, String accessToken) {
					if (success) {
						ApplicationC.threadPool.execute(new CaptchaTask.UidLoginTask(
								handler, uid, accessToken));
					} else {
						handler.sendEmptyMessage(10002);
					}
				}
			};
			WeiboShareHelper.getInstance().login(this, callback);
		}
			break;
		// A successful QQ login runs BindAccountTask with the openId and access token; its result
		// arrives as a handler message.
		case R.id.iv_QQ: {
			handler.sendEmptyMessage(10001);
			// QQ登陆
			QqShareHelper.LoginCallback callback = new QqShareHelper.LoginCallback() {
				@Override
				public void onLoginResult(boolean success, String error,
						String openId, String accessToken) {
					if (success) {
						ApplicationC.threadPool.execute(new BindAccountTask(
								handler, openId, accessToken));
					} else {
						handler.sendEmptyMessage(10002);
					}
				}
			};
			QqShareHelper.getInstance().login(this, callback);
		}
			break;

		}

	}

	/**
	 * Starts the update check on a pool thread, since it is a network call, after the views are
	 * ready.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before initViews, which can reach showUpdateDialog, and before the pool task
		// reads the version name.
		context = this;
		setContentView(R.layout.act_sign_in);
		initViews();
		// The server's answer comes back on the bus (checkUpdate).
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				new UserSyncer().checkAppUpdate(AppVersionUtil.getVersionName(context), getPackageName());
			}
		});
	}

	/**
	 * Prefills the fields each time the screen returns to the foreground and shows the history
	 * button only when saved accounts exist.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The local UserHistoryStore takes priority; the RPC history is read only when the local
		// store is empty.
		UserHistoryStore store = new UserHistoryStore(getApplicationContext());
		if (store.getUsers().size() > 0) {
			findViewById(R.id.linear_button)
					.setVisibility(View.VISIBLE);
			HistoryUser user = store.getLatestUser();
			if (user != null) {
				usernameEdit.setText(user.username);
				usernameEdit.setSelection(usernameEdit.getText()
						.toString().length());
				passwordEdit.setText(user.password);
			}
		}else{
			// Fallback to the RPC history's latest record; if it is empty too, the history button
			// is hidden.
			RpcHistoryStore rpcStore = RpcHistoryStore.getInstance(getApplicationContext());
			if(rpcStore.getHistory().size() > 0){
				findViewById(R.id.linear_button)
				.setVisibility(View.VISIBLE);
				AccountRecord rpcRecord = rpcStore.getLatestUser();
				if(rpcRecord != null){
					usernameEdit.setText(rpcRecord.username);
					usernameEdit.setSelection(usernameEdit.getText()
							.toString().length());
					if(!TextUtils.isEmpty(rpcRecord.password)){
						// A stored password that starts with this fixed marker prefix is not put
						// into the password field, so only the username is filled.
						if(!rpcRecord.password.startsWith("#$newPWD#$")){
							passwordEdit.setText(rpcRecord.password);
						}
					}
				}
			}else{
				findViewById(R.id.linear_button).setVisibility(View.GONE);
			}
		}
	}
}
