/*
 * Fragment for the apps tab: it shows role-specific sections, lists apps loaded in the background,
 * keeps the student list on the application object, and opens web pages and student-record screens
 * on taps. When the tab becomes visible, setUserVisibleHint sets up the main activity's toolbar,
 * posts message 5 to messageHandler while no apps are listed, and starts fetchTask when no
 * contacts are stored. Runnables and listeners are held as fields built with this fragment, and
 * the static access methods let outside code reach populateApps and storeStudents. onResume and
 * onPause pair the upload receiver, and onResume also refreshes the daily-news red dot.
 */
package com.dalsalix.xmpp;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.stu.AddStudentActivity;
import com.dalsalix.xmpp.stu.DZDACodeAct;
import com.dalsalix.xmpp.stu.DZDAStuSelAct;
import com.dalsalix.xmpp.stu.StuInfo;
import com.dalsalix.xmpp.utils.AccountStore;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.NetworkUtils;
import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.xmpp.utils.UrlParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.AppEntry;
import unnamed.MainTabController;
import unnamed.ToastUtils;

public class CAppListFragment extends BaseFragment implements View.OnClickListener {
	final String tag = getClass().getSimpleName();

	ProgressDialog progressDialog;
	LinearLayout appContainer;
	TextView uploadStatusView;
	TextView infoView;
	TextView refreshView;

	com.dalsalix.xmpp.views.StatusPanel statusPanel;

	LinearLayout jzLayout;
	LinearLayout bzrLayout;
	LinearLayout xjglyLayout;
	LinearLayout otherLayout;

	XmppApplication application;
	String statusText;
	com.dalsalix.xmpp.views.AppItemView[] itemViews;

	private MainTabController toolbar;
	private LinearLayout jiazhangLayout;
	private LinearLayout dailyInfoLayout;
	private ImageView dailyRedIcon;

	private boolean appsLoaded = false;

	/**
	 * Static forwarder that takes the fragment explicitly, so code holding only a reference can
	 * reach the private populateApps; the raw List is passed through unchecked.
	 */
	static void access$1600(CAppListFragment fragment, List list) {
		fragment.populateApps(list);
	}

	/**
	 * Static forwarder to the private storeStudents, following the same pattern as the one above.
	 */
	static void access$1700(CAppListFragment fragment, JSONArray array) {
		fragment.storeStudents(array);
	}

	/**
	 * appsLoaded keeps the same rows from being added twice. It is set only inside the loop, so an
	 * empty list leaves it false and a later call can still fill the container.
	 */
	private void populateApps(List<AppEntry> apps) {
		if (appsLoaded) {
			return;
		}

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Each row gets a minimum height of 44 dp, converted to pixels for the current screen
		// density.
		int itemHeight = ActivityUtils.dpToPx(getActivity(), 44.0F);
		for (AppEntry app : apps) {
			appsLoaded = true;
			View view = inflater.inflate(R.layout.app_listitem, null, false);

			view.setMinimumHeight(itemHeight);

			TextView nameView = (TextView) view.findViewById(R.id.app_name);
			ImageView iconView = (ImageView) view.findViewById(R.id.app_icon);

			nameView.setText(app.name);
			iconView.setImageBitmap(app.icon);

			view.setOnClickListener(new AppClick(this, app));

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			appContainer.addView(view, lp);
		}
	}

	/**
	 * Each array entry becomes a StuInfo, and an entry that fails to read or convert is skipped
	 * with a printed stack trace, so the stored list can be shorter than the array. The result
	 * replaces the application's contact list, which setUserVisibleHint checks for emptiness
	 * before fetching again.
	 */
	private void storeStudents(JSONArray jsonArray) {
		List<StuInfo> contacts = new ArrayList<StuInfo>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject d = jsonArray.getJSONObject(i);
				StuInfo contact = new StuInfo(d);
				contacts.add(contact);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		XmppApplication.instance.setContacts(contacts);
	}

	Runnable loadAppsTask = new LoadAppsTask(this);

	Runnable refreshTask = new RefreshTask(this);

	Runnable parentTask = new ParentTask(this);

	private View.OnClickListener toolbarClickListener = new ToolbarClick(this);

	Runnable backgroundTask = new BackgroundTask(this);

	/**
	 * Shows the loading text and submits loadAppsTask to the shared executor. It also submits
	 * parentTask, but only when the token stored for the current account equals "parent". A failed
	 * first submission is only logged, so the parent task can still be queued.
	 */
	final void startLoading() {
		String token = XmppApplication.instance.accountTokens
				.get(XmppApplication.currentAccount);
		infoView.setText("加载中...");
		infoView.setVisibility(View.VISIBLE);
		try {
			XmppApplication.executor.execute(loadAppsTask);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(token) && "parent".equals(token)) {
			XmppApplication.executor.execute(parentTask);
		}

	}

	/**
	 * Returns true when the daily news should be flagged as unread, using 08:00 as the daily
	 * rollover. Last read yesterday at 20:00 gives false at 07:30 and true at 08:10. Read today at
	 * 07:00 gives true at 09:00, and read today at 09:00 gives false. Read two or more days
	 * earlier in the same month, or in any other month or year, gives true. A stored time of 0
	 * also counts as due.
	 */
	public boolean isDailyDue() {
		AccountStore store = new AccountStore(
				getActivity().getApplicationContext());
		long dailyTime = store.getLastDailyTime();
		if (dailyTime != 0L) {
			// time of the last read
			Time dt2 = new Time();
			dt2.set(dailyTime);

			// now
			Time dt3 = new Time();
			dt3.setToNow();

			if (dt2.year == dt3.year) {
				if (dt2.month == dt3.month) {
					// Reached only when year and month match, so the day difference is a plain
					// subtraction.
					if (dt2.monthDay < dt3.monthDay) {
						if (dt3.monthDay - dt2.monthDay == 1) {
							if (dt3.hour >= 8) {
								return true;
							} else {
								return false;
							}
						} else {
							return true;
						}
					} else if (dt2.monthDay == dt3.monthDay) {
						if (dt2.hour < 8 && dt3.hour < 8) {
							// same day, both before eight, not due
							return false;
						} else if (dt2.hour >= 8) {
							// same day, read after eight, not due
							return false;
						} else {
							// same day, read before eight and now after eight, due
							return true;
						}
					} else {
						// A stored day later than today within the same month also counts as due.
						return true;
					}
				} else {
					return true;// earlier month , or later month, due
				}

			} else {
				// previous year, or later year, due now
				return true;
			}
		} else {
			return true;// not record, due now
		}
	}

	Handler messageHandler = new MessageHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		application = (XmppApplication) getActivity().getApplication();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_capplist, container,
				false);

		// A new view has an empty app container, so the guard is reset to let populateApps fill it
		// again.
		appsLoaded = false;
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the receiver is registered only while the
		// fragment is resumed.
		getActivity().unregisterReceiver(uploadReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recomputed on each resume, so returning from the daily page, which stores a new read
		// time, hides the dot.
		if (isDailyDue()) {
			dailyRedIcon.setVisibility(View.VISIBLE);
		} else {
			dailyRedIcon.setVisibility(View.GONE);
		}

		infoView.setVisibility(View.GONE);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("upload_dzda_broadcast");
		// Broadcasts are delivered only from senders holding the named permission, and the Handler
		// created here on the main thread makes onReceive run there.
		getActivity().registerReceiver(uploadReceiver, intentFilter,
				"com.dalsalix.xmpp.permission.UPLOAD_STU_DZDA_BROADCAST", new Handler());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// All role sections and upload entries start hidden; nothing in this method reveals them.
		view.findViewById(R.id.dzda_ll).setOnClickListener(this);
		view.findViewById(R.id.dzda_ll).setVisibility(View.GONE);
		view.findViewById(R.id.bzr_dzda_upload_ll).setOnClickListener(this);
		view.findViewById(R.id.bzr_dzda_upload_ll).setVisibility(View.GONE);
		view.findViewById(R.id.xjgly_dzda_upload_ll).setOnClickListener(this);
		view.findViewById(R.id.xjgly_dzda_upload_ll).setVisibility(View.GONE);
		view.findViewById(R.id.add_student_ll).setOnClickListener(this);

		uploadStatusView = (TextView) view.findViewById(R.id.upload_status_tv);

		jzLayout = (LinearLayout) view.findViewById(R.id.jz_ll);
		jzLayout.setVisibility(View.GONE);
		xjglyLayout = (LinearLayout) view.findViewById(R.id.xjgly_ll);
		xjglyLayout.setVisibility(View.GONE);
		bzrLayout = (LinearLayout) view.findViewById(R.id.bzr_ll);
		bzrLayout.setVisibility(View.GONE);
		otherLayout = (LinearLayout) view.findViewById(R.id.other_ll);
		otherLayout.setVisibility(View.GONE);

		infoView = (TextView) view.findViewById(R.id.info_tv);
		infoView.setVisibility(View.GONE);
		refreshView = (TextView) view.findViewById(R.id.refresh_tv);
		refreshView.setVisibility(View.GONE);
		refreshView.setOnClickListener(refreshClickListener);

		jiazhangLayout = (LinearLayout) view.findViewById(R.id.jiazhang_ll);
		dailyInfoLayout = (LinearLayout) view
				.findViewById(R.id.daily_information_ll);
		dailyRedIcon = (ImageView) view.findViewById(R.id.iv_dailyredicon);
		dailyInfoLayout.setOnClickListener(this);
		jiazhangLayout.setVisibility(View.GONE);
		// The dialog is created once per view with its message set, but it is not shown here.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("正在加载，请稍候...");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The toolbar setup needs an attached activity, because getTabManager is reached through a
		// cast to MainActivity.
		if (isVisibleToUser) {
			// 如果进入该页面

			if (getActivity() != null) {
				toolbar = ((MainActivity) getActivity()).getTabManager();

				toolbar.clearTabs();
				toolbar.show();
				toolbar.setTitle("应用");
				// For the parent role, this listener is replaced below by ParentToolbarListener,
				// together with the more-to-student icon.
				toolbar.setRightClickListener(new ToolbarListener(this));

				if (getActivity().getApplication() != null) {

					String role = ((XmppApplication) getActivity()
							.getApplication()).getAccountToken();
					if (role.equals("parent")) {
						toolbar.setRightIcon(getResources().getDrawable(
								R.drawable.more_to_stu));
						toolbar.showRightButton();
						toolbar.setRightClickListener(new ParentToolbarListener(
								this));
					}
					toolbar.setRightButtonDefault();

					

					if (!appsLoaded) {
						// Posts code 5 to messageHandler only while no app rows have been added,
						// so repeated tab switches do not refill the list.
						Message message = new Message();
						message.what = 5;
						messageHandler.sendMessage(message);
					}
				}

			}

			// Runs whether or not an activity is attached. While the contact list is empty, each
			// showing of the tab starts fetchTask on a new thread.
			if (XmppApplication.instance.getContacts().size() == 0) {
				new Thread(fetchTask).start();
			}

		}
	}

	Runnable fetchTask = new FetchTask(this);

	private BroadcastReceiver uploadReceiver = new UploadReceiver(this);

	private View.OnClickListener refreshClickListener = new RefreshClick(this);

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.dzda_ll:
			intent = new Intent(getActivity(), DZDAStuSelAct.class);
			startActivity(intent);
			break;
		case R.id.add_student_ll:
			intent = new Intent(getActivity(), AddStudentActivity.class);
			startActivity(intent);
			break;
		case R.id.xjgly_dzda_upload_ll:
			intent = new Intent(getActivity(), DZDACodeAct.class);
			startActivity(intent);
			break;
		case R.id.bzr_dzda_upload_ll:
			intent = new Intent(getActivity(), DZDACodeAct.class);
			startActivity(intent);
			break;
		case R.id.xuejinumsearch_ll:
			// Without a connection a toast is shown and no page opens; the same check guards the
			// help link below.
			if (!NetworkUtils.isConnected(getActivity()
					.getApplicationContext())) {
				ToastUtils.show(
						getActivity().getApplicationContext(), "网络已断开，请连接网络",
						1);
				return;
			}
			intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", "学籍号查询");
			intent.putExtra("link_url", StringUtils2
					.normalizeUrl("http://portal.example/business/myscode.do"));
			startActivity(intent);
			break;
		case R.id.xuejicheckhelp_ll:
			if (!NetworkUtils.isConnected(getActivity()
					.getApplicationContext())) {
				ToastUtils.show(
						getActivity().getApplicationContext(), "网络已断开，请连接网络",
						1);
				return;
			}
			intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", "学籍信息核查帮助");
			intent.putExtra("link_url", StringUtils2
					.normalizeUrl("http://portal.example/help/index.html"));
			startActivity(intent);
			break;
		case R.id.daily_information_ll:
			AccountManager accountManager = AccountManager.get();
			Map<String, String> dailyParams = new HashMap<String, String>();

			// Query parameters for the daily page: session key, current account, app version code,
			// a SHA-1 digest of the account plus a fixed literal plus the session key, and a flag
			// that hides the page toolbar.
			dailyParams.put("jid", XmppApplication.sessionKey);
			dailyParams.put("xsid", XmppApplication.currentAccount);
			int versionCode = UrlParams
					.getVersionCode(getActivity().getApplicationContext());
			dailyParams.put("Version", String.valueOf(versionCode));
			String key = XmppApplication.currentAccount + "TOKEN_SALT"
					+ XmppApplication.sessionKey;
			String token = StringUtils2.digest(key, "SHA-1");
			dailyParams.put("token", token);
			dailyParams.put("toolbarVisible", "0");
			String dailyUrl = accountManager.getDailyUrl();
			String url = UrlParams.buildUrl(dailyUrl, dailyParams);

			intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", "每日教育资讯");
			intent.putExtra("link_url", url);
			startActivity(intent);

			AccountStore store = new AccountStore(getActivity()
					.getApplicationContext());
			// Stored after launching, so isDailyDue returns false until the next 08:00 rollover
			// and the red dot is hidden on resume.
			store.setLastDailyTime(System.currentTimeMillis());
			break;
		}
	}

}
