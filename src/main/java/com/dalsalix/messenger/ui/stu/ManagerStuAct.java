/*
 * Shows the logged-in account's students as swipeable pages and lets the user unbind the student
 * on screen. Background runnables on the shared thread pool call HTTP endpoints and post numbered
 * messages to the handler, which does all view work on the main thread. loadRunnable fetches the
 * list, and showStudents rebuilds students, pageViews and the adapter from it. The title-bar image
 * opens a menu whose unbind entry leads through onClick and a confirmation dialog to
 * unbindRunnable, and a successful unbind triggers a reload. A broadcast with a fixed action,
 * received while registered, also triggers a reload.
 */
package com.dalsalix.messenger.ui.stu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.personal.AddStuAct;
import com.dalsalix.messenger.ui.personal.ModStuNameAct;
import com.dalsalix.messenger.ui.personal.ModStuRoleAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AndroidUtils;
import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.DialogFactory;
import unnamed.HttpClient2;
import unnamed.MessageDialog;

public class ManagerStuAct extends BaseAct implements OnClickListener {
	/**
	 * Being static, this can be set without a reference to this activity. The next showStudents
	 * call moves to the last page once and then clears it.
	 */
	public static boolean jumpToLast;

	private Dialog loadingDialog;
	private ViewPager viewPager;
	private TextView curNumText;
	private TextView totalNumText;
	private View numNaviView;

	/**
	 * Copied from currentRegCode when the user confirms, and sent as the regcode parameter by
	 * unbindRunnable.
	 */
	private String unbindRegCode;
	/**
	 * Set false before an unbind request and true when the server reports success. If the reload
	 * that follows finds no students, finishIfUnbound closes the screen.
	 */
	private boolean unbound;

	private StudentInfo[] students;
	private StuPagerAdapter pagerAdapter;
	/**
	 * Parallel to students: pageViews[i] holds the view inflated for students[i], or null until
	 * the pager creates that page.
	 */
	private View[] pageViews;
	private Dialog menuDialog;
	/**
	 * Recorded when a student's name or role editor is opened, so the next showStudents call
	 * returns the pager to that student.
	 */
	private String selectedStuId;
	private String currentRegCode;
	private LeftBackRightImageTitleBar titleBar;

	/**
	 * Background runnables send only message codes, and this handler touches the views. Codes 1 to
	 * 3 answer loadRunnable (list, empty list, failure). Codes 5 to 7 answer unbindRunnable
	 * (server refusal, success, network or parse failure).
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				showStudents((JSONArray) msg.obj);
				break;

			case 2:
				viewPager.setVisibility(View.GONE);
				ToastAlone.showToast(ManagerStuAct.this, getString(R.string.child_no_stu));
				finishIfUnbound();
				break;

			case 3:
				DialogFactory.showMessageDialog(ManagerStuAct.this, "", getString(R.string.network_error));
				break;

			case 5:
				// The confirm button showed the loading dialog, so each unbind outcome dismisses
				// it first.
				loadingDialog.dismiss();
				DialogFactory.showMessageDialog(ManagerStuAct.this, "", getString(R.string.unbind_child_failure));
				break;

			case 6:
				loadingDialog.dismiss();
				unbound = true;
				ToastAlone.showToast(ManagerStuAct.this, getString(R.string.unbind_child_success));
				// A successful unbind reloads the list, and the counter goes back to 1 while that
				// load is pending.
				ApplicationC.threadPool.execute(loadRunnable);
				curNumText.setText("1");
				break;

			case 7:
				loadingDialog.dismiss();
				DialogFactory.showMessageDialog(ManagerStuAct.this, "", getString(R.string.network_error));
				break;
			}
		};
	};

	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.dalsalix.xmpp.ManagerStuAct.ACTION".equals(intent.getAction())) {
				ApplicationC.threadPool.execute(loadRunnable);
			}
		}
	};

	class StuPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return students.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Skips positions beyond the current pageViews array, which showStudents may have
			// replaced with a shorter one.
			if (position < pageViews.length) {
				container.removeView(pageViews[position]);
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = LayoutInflater.from(ManagerStuAct.this).inflate(R.layout.item_stu_view, container, false);
			TextView school = (TextView) view.findViewById(R.id.stu_school);
			TextView stuClass = (TextView) view.findViewById(R.id.stu_class);
			TextView name = (TextView) view.findViewById(R.id.stu_name);
			TextView role = (TextView) view.findViewById(R.id.stu_role);
			// Final so the click listeners below capture the student this page shows.
			final StudentInfo student = students[position];
			school.setText(student.school);
			stuClass.setText(student.className);
			name.setText(student.name);
			role.setText(student.role);

			view.findViewById(R.id.stu_name_all).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ManagerStuAct.this, ModStuNameAct.class);
					intent.putExtra("stuId", student.stuId);
					intent.putExtra("stuName", student.name);
					intent.putExtra("stuRole", student.role);
					// Recorded so that when this screen reloads, the pager returns to this same
					// student.
					selectedStuId = student.stuId;
					startActivity(intent);
				}
			});

			view.findViewById(R.id.stu_role_all).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ManagerStuAct.this, ModStuRoleAct.class);
					intent.putExtra("stuId", student.stuId);
					intent.putExtra("stuName", student.name);
					intent.putExtra("stuRole", student.role);
					selectedStuId = student.stuId;
					startActivity(intent);
				}
			});

			view.findViewById(R.id.stu_bind).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ManagerStuAct.this, AddStuAct.class));
				}
			});

			container.addView(view);
			pageViews[position] = view;
			return view;
		}
	}

	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		// Keeps the title and the one-based counter in step with the visible page; for example,
		// index 2 shows "3".
		public void onPageSelected(int position) {
			titleBar.setTitle(students[position].name);
			curNumText.setText(String.valueOf(position + 1));
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	private void finishIfUnbound() {
		if (unbound) {
			finish();
		}
	}

	/**
	 * Entries that fail to parse are skipped and not stored. For example, 4 entries where one
	 * throws leave index at 3. The arrays are then trimmed to 3, and the total counter shows 3.
	 */
	private void showStudents(JSONArray result) {
		if (result != null) {
			int len = result.length();
			students = new StudentInfo[len];
			pageViews = new View[len];

			int index = 0;
			for (int i = 0; i < result.length(); i++) {
				JSONObject json;
				try {
					json = result.getJSONObject(i);
					// the slot is used only when the entry can be parsed
					StudentInfo info = new StudentInfo(json);
					students[index++] = info;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (index < len) {
				students = Arrays.copyOf(students, index);
				pageViews = new View[index];
				len = index;
			}
			// Reached when every entry failed to parse, and handled like a server-side empty list.
			if (len == 0) {
				handler.sendEmptyMessage(2);
				return;
			}

			// The page counter is only shown with two or more pages.
			if (len == 1) {
				numNaviView.setVisibility(View.GONE);
			} else {
				numNaviView.setVisibility(View.VISIBLE);
			}

			titleBar.setTitle(students[0].name);
			totalNumText.setText(String.valueOf(students.length));

			pagerAdapter = new StuPagerAdapter();
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOnPageChangeListener(pageChangeListener);

			// jumpToLast is applied first and selectedStuId afterwards, so when both are set the
			// remembered student's page wins.
			if (jumpToLast) {
				viewPager.setCurrentItem(students.length - 1);
				jumpToLast = false;
			}
			
			// Matching is by stuId because positions can shift after a reload; with no match, the
			// current page stays.
			if (!TextUtils.isEmpty(selectedStuId)) {
				for (int i = 0; i < students.length; i++) {
					if (students[i].stuId.equals(selectedStuId)) {
						viewPager.setCurrentItem(i);
						break;
					}
				}
			}
		}
	}

	/**
	 * Takes the regCode of the visible student into currentRegCode, then picks the warning text by
	 * whether only one student remains.
	 */
	private void showUnbindDialog() {
		if (viewPager.getAdapter() != null && pagerAdapter != null) {
			int curItem = viewPager.getCurrentItem();
			if (curItem >= 0 && curItem < students.length) {
				currentRegCode = students[curItem].regCode;
			}
		}

		String message;
		if (students.length == 1) {
			message = "帐号将被删除，请联系班主任重新注册！";
		} else {
			message = "此孩子信息将被删除，操作不可恢复！";
		}

		MessageDialog.Builder builder = new MessageDialog.Builder(this);
		builder.setMessage(message);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The code is copied at confirm time. unbound is cleared so that a true value from
				// an earlier unbind cannot finish the activity on an unrelated empty load.
				unbindRegCode = currentRegCode;
				unbound = false;
				loadingDialog.show();
				ApplicationC.threadPool.execute(unbindRunnable);
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		Dialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onClick(View view) {
		// The menu is closed on every click before the click is handled.
		if (menuDialog != null) {
			menuDialog.dismiss();
		}
		switch (view.getId()) {
		case R.id.unbind:
			// Unbinding is offered only after a list has been shown and the current index is
			// inside students, so showUnbindDialog has a student to read.
			if (viewPager.getAdapter() != null && pagerAdapter != null) {
				int curItem = viewPager.getCurrentItem();
				if (curItem >= 0 && curItem < students.length) {
					showUnbindDialog();
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		// The title bar needs one call before setContentView and one after it, in that order.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_manage_stu);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();
		titleBar.setRightImage(R.drawable.ic_title_more_normal);
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The menu is built on the first tap and reused afterwards. It is anchored
				// top-right, 50dp below the top, and closes on touches outside it.
				if (menuDialog == null) {
					menuDialog = new Dialog(ManagerStuAct.this, R.style.BackgroundTranslateDialog);
					menuDialog.setContentView(R.layout.dialog_unbind);
					menuDialog.findViewById(R.id.unbind).setOnClickListener(ManagerStuAct.this);
					LayoutParams params = menuDialog.getWindow().getAttributes();
					params.height = LayoutParams.WRAP_CONTENT;
					params.width = LayoutParams.WRAP_CONTENT;
					params.y = AndroidUtils.dpToPx(ManagerStuAct.this, 50.0F);
					params.gravity = Gravity.TOP | Gravity.RIGHT;
					menuDialog.onWindowAttributesChanged(params);
					menuDialog.setCancelable(true);
					menuDialog.setCanceledOnTouchOutside(true);
				}
				menuDialog.show();
			}
		});

		viewPager = (ViewPager) findViewById(R.id.manage_stu_vp);
		curNumText = (TextView) findViewById(R.id.manage_stu_cur_num);
		totalNumText = (TextView) findViewById(R.id.manage_stu_total_num);
		numNaviView = findViewById(R.id.manage_stu_num_navi);
		loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.loading));

		// The first load starts once the views are bound; its result arrives through handler codes
		// 1 to 3.
		ApplicationC.threadPool.execute(loadRunnable);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration done in onResume.
		unregisterReceiver(refreshReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dalsalix.xmpp.ManagerStuAct.ACTION");
		registerReceiver(refreshReceiver, filter);
	}

	Runnable unbindRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				Map<String, String> params = new HashMap<String, String>();
				// The session id from the login context identifies the account to the server.
				params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
				params.put("regcode", unbindRegCode);
				String result = HttpClient2.request(ApiEndpoints.getInstance().rewindUrl(), params);
				// An empty body or the client's error marker counts as a network failure (7), as
				// does any exception. A parsed response with a nonzero errorCode means the server
				// refused (5).
				if (TextUtils.isEmpty(result) || HttpClient2.ERROR_RESPONSE.equals(result)) {
					handler.sendEmptyMessage(7);
				} else {
					JSONObject rootJson = JSONObjectInstrumentation.init(result);
					// getInt throws if errorCode is absent, and the catch below reports that as
					// code 7.
					if (rootJson.getInt("errorCode") == 0) {
						handler.sendEmptyMessage(6);
					} else {
						handler.sendEmptyMessage(5);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(7);
			}
		};
	};

	Runnable loadRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				Map<String, String> params = new HashMap<String, String>();
				params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
				String result = HttpClient2.request(ApiEndpoints.getInstance().getSuInfoUrl(), params);
				if (TextUtils.isEmpty(result) || HttpClient2.ERROR_RESPONSE.equals(result)) {
					handler.sendEmptyMessage(3);
				} else {
					JSONObject rootJson = JSONObjectInstrumentation.init(result);
					// optInt yields 0 when errorCode is missing, so such a response is read as
					// success. It must then carry data.students; otherwise the thrown exception
					// sends code 3.
					if (rootJson.optInt("errorCode") == 0) {
						JSONObject data = rootJson.getJSONObject("data");
						JSONArray arr = data.getJSONArray("students");
						if (arr.length() > 0) {
							// The raw array travels in msg.obj, so showStudents parses it on the
							// main thread.
							Message msg = new Message();
							msg.obj = arr;
							msg.what = 1;
							handler.sendMessage(msg);
						} else {
							handler.sendEmptyMessage(2);
						}
					} else {
						handler.sendEmptyMessage(3);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(3);
			}
		};
	};
}
