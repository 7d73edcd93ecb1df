/*
 * Shows the user's students as pages of a ViewPager and lets the current one be unbound. onCreate
 * builds the title bar with a "more" menu and starts loadRunnable on the shared executor. A
 * JSONArray that reaches uiHandler is turned by loadStuList into StuInfo entries, page-indicator
 * dots and a new StuPagerAdapter. It then chooses the opening page and runs SelectStuTask for it.
 * The menu's unbind entry records the current student's scode and opens a confirm dialog whose OK
 * button goes to DeleteConfirmListener. actionReceiver is registered in onResume for the
 * manageStuAct action and unregistered in onDestroy.
 */
package com.dalsalix.xmpp.stu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.DownToUpDialog;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.MainTabController;

public class ManageStuAct extends BaseActivity implements View.OnClickListener {
	public static String stuIdExtra = "";
	public static String stuNameExtra = "";
	public static String stuRoleExtra = "";
	public static String stuCodeExtra = "";
	DownToUpDialog slideDialog;
	Dialog loadingDialog;
	MainTabController mainTabController;
	ViewPager pager;
	final String tag = getClass().getSimpleName();
	private Dialog moreDialog;
	String pendingStuId = "";
	/**
	 * Read by finishIfChanged: when true, that call flags store.stuChanged and closes the
	 * activity.
	 */
	boolean shouldFinish = false;
	/**
	 * When non-empty, loadStuList opens the page whose student id equals this value.
	 */
	String targetStuId = "";
	HashMap<String, String> stuMap = new HashMap<String, String>();
	StuInfo[] stus;
	private StuPagerAdapter pagerAdapter;
	TextView curNumText;
	private TextView totalNumText;
	View[] dotViews;
	ImageView[] dotImages;
	private View numNaviView;
	private LinearLayout naviLayout;
	/**
	 * Checked 400 ms after each onResume; a true value reloads the list, and the flag is then
	 * cleared.
	 */
	boolean needRefresh;
	List<Button> actionButtons;
	private TextView infoText;
	private String cachedName = "";
	private int pendingIndex = 0;
	private String cachedStuId = "";
	String unbindCode = "";
	String cachedRole = "";
	String deleteCode = "";
	String cachedPhone = "";
	String cachedExtra = "";
	private BroadcastReceiver actionReceiver = new ManageStuReceiver(this);

	final void showMoreDialog() {
		// Built once and reused; it is pinned to the top-right corner and pushed down by 50dp
		// (titleH), and a tap outside closes it.
		if (moreDialog == null) {
			moreDialog = new Dialog(this, R.style.BackgroundTranslateDialog);
			moreDialog.setContentView(R.layout.manage_stu_more_dialog);
			moreDialog.findViewById(R.id.unbind).setOnClickListener(this);
			Window window = moreDialog.getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			int titleH = ActivityUtils.dpToPx(this, 50f);
			params.y = titleH;
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			moreDialog.onWindowAttributesChanged(params);
			moreDialog.setCancelable(true);
			moreDialog.setCanceledOnTouchOutside(true);
		}
		moreDialog.show();
	}

	Runnable loadRunnable = new LoadStuTask(this);

	private void loadStuList(JSONArray list) {
		naviLayout.removeAllViews();
		// The arrays are sized to the full JSON length; an entry that throws while parsing leaves
		// a null slot in stus.
		stus = new StuInfo[list.length()];
		dotViews = new View[list.length()];
		dotImages = new ImageView[list.length()];
		int gap = ActivityUtils.dpToPx(this, 15f);
		for (int i = 0, index = 0; i < list.length(); i++) {
			try {
				JSONObject json = list.getJSONObject(i);
				ImageView dotImg = new ImageView(this);
				int size = ActivityUtils.dpToPx(this, 10f);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						size, size);
				dotImg.setImageResource(R.drawable.gc_sel_unselect);
				// The first dot starts as selected. With three students, dots 0 and 1 get a 15dp
				// right margin and the last one gets none.
				if (index == 0) {
					dotImg.setImageResource(R.drawable.gc_sel_select);
				}
				if (index != list.length() - 1) {
					params.rightMargin = gap;
				}
				dotImages[index] = dotImg;
				naviLayout.addView(dotImg, params);
				// the counter moves on even if the student entry cannot be parsed
				stus[index++] = new StuInfo(json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The dot row is hidden in both branches; only the numeric counter is shown, and only when
		// there is more than one student.
		if (list.length() == 1) {
			naviLayout.setVisibility(View.GONE);

			numNaviView.setVisibility(View.GONE);
		} else {
			naviLayout.setVisibility(View.GONE);

			numNaviView.setVisibility(View.VISIBLE);
		}
		totalNumText.setText(String.valueOf(stus.length));
		pager.setVisibility(View.VISIBLE);

		// The title starts as the first student's name, whichever page opens.
		mainTabController.setTitle(stus[0].name);
		actionButtons.clear();
		pagerAdapter = new StuPagerAdapter(this,
				(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(pageChangeListener);
		// One-shot flag in the app store: it jumps to the last page and is then reset, so only the
		// next load after setting it does this.
		if (((XmppApplication) getApplication()).store.showLastStu) {
			pager.setCurrentItem(stus.length - 1);
			((XmppApplication) getApplication()).store.showLastStu = false;
		}

		// Runs after the showLastStu jump, so a matching targetStuId wins. For example, with four
		// students and a target at index 1, page 1 opens even if showLastStu chose page 3.
		if (!TextUtils.isEmpty(targetStuId)) {
			for (int i = 0; i < stus.length; i++) {
				if (stus[i].stuId.equals(targetStuId)) {
					pager.setCurrentItem(i);
					break;
				}
			}
		}

		// Whatever page ended up current is reported on the executor through SelectStuTask, with
		// that student's id, class id and campus id.
		int sel = pager.getCurrentItem();
		XmppApplication.executor.execute(new SelectStuTask(this, sel, stus[sel].stuId, stus[sel].classId,
				stus[sel].campusId));

		loadingDialog.dismiss();
	}

	Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message m) {
			// slideDialog shares this handler; only JSONArray payloads rebuild the list, and any
			// other message is ignored.
			if (m.obj instanceof JSONArray) {
				loadStuList((JSONArray) m.obj);
			}
		}
	};

	private void initViews() {
		infoText = (TextView) findViewById(R.id.manage_stu_info);
		pager = (ViewPager) findViewById(R.id.manage_stu_vp);
		naviLayout = (LinearLayout) findViewById(R.id.manage_stu_navi);
		numNaviView = findViewById(R.id.manage_stu_num_navi);
		curNumText = (TextView) findViewById(R.id.manage_stu_cur_num);
		totalNumText = (TextView) findViewById(R.id.manage_stu_total_num);
		slideDialog = new DownToUpDialog(this,
				R.style.DownToUpSlideDialog, uiHandler);
	}

	ViewPager.OnPageChangeListener pageChangeListener = new StuPageChangeListener(this);

	Runnable delayedRunnable = new DelayedTask(this);

	View.OnClickListener itemClickListener = new StuItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingDialog = DialogUtils.createLoading(ManageStuAct.this, "加载中，请稍等...");
		mainTabController = new MainTabController(this);
		// requestTitle runs before setContentView and setupTitle after it, the same order the
		// other activities in this package use.
		mainTabController.requestTitle();
		setContentView(R.layout.act_manage_stu);
		mainTabController.setupTitle();
		mainTabController.showLeftButton();
		mainTabController.showRightButton();
		mainTabController.setRightIcon(R.drawable.ic_title_more_normal);
		mainTabController.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMoreDialog();
			}
		});
		mainTabController.apply();
		initViews();
		actionButtons = new ArrayList<Button>();

		// The list appears once a JSONArray message reaches uiHandler, which then runs
		// loadStuList.
		XmppApplication.executor.execute(loadRunnable);
	}

	final void finishIfChanged() {
		if (shouldFinish) {
			((XmppApplication) getApplication()).store.stuChanged = true;
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// Any click closes the "more" menu first, whichever item was tapped.
		if (moreDialog != null) {
			moreDialog.dismiss();
		}
		switch (v.getId()) {
		case R.id.unbind:
			// Nothing can be unbound until loadStuList has installed an adapter.
			if (pager.getAdapter() == null) {
				break;
			}
			if (pagerAdapter != null) {
				int item = pager.getCurrentItem();
				// Bounds check against stus before reading the current student's scode.
				if (item >= 0 && item < stus.length) {
					unbindCode = stus[item].scode;
					LogUtils.log("tag=====scode==480"+unbindCode);
					showDeleteConfirm();
				}
			}
			break;

		default:
			break;
		}
	}

	final void openAddStu() {
		Intent addStuIntent = new Intent(this,
				AddStuOneAct.class);
		startActivity(addStuIntent);
	}

	private void showDeleteConfirm() {
		if (pager.getAdapter() != null) {
			if (pagerAdapter != null) {
				int item = pager.getCurrentItem();
				if (item >= 0 && item < stus.length) {
					// Repeats the current-page lookup from onClick, so deleteCode and unbindCode
					// hold the same scode.
					deleteCode = stus[item].scode;
				}
			}
		}
		String confirmText = "此孩子信息将被删除，操作不可恢复！";
		// With exactly one student, the warning says the whole account will be deleted, not just
		// this child's data.
		confirmText = stus.length == 1 ? "帐号将被删除，请联系班主任重新注册！" : confirmText;
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
		builder.setMessage(confirmText);
		builder.setPositiveButton("确定", new DeleteConfirmListener(this));
		builder.setNegativeButton("取消", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		builder.create().show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(actionReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		// The receiver listens only for this action string.
		filter.addAction("com.dalsalix.xmpp.manageStuAct.ACTION");
		registerReceiver(actionReceiver, filter);
		// Waits 400 ms before checking needRefresh; the flag is cleared whether or not a reload
		// was started.
		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (needRefresh) {
					XmppApplication.executor.execute(loadRunnable);
				}
				needRefresh = false;
			}
		}, 400);
	}
}
