/*
 * Lets the user pick which grades a post goes to, either grade by grade or the whole school, and
 * returns that choice to the calling activity. The selection lives in two comma-joined strings,
 * selectClass and selectClassId. The title bar, the adapter and the tap handlers all read and
 * rewrite these strings, and changeSendButton is re-run after each change to sync the confirm
 * button. findGrade posts a signed request for the grade list. Its callback fills the adapter and
 * signals the Handler, which shows the list, removes the loading view and, when nothing was
 * preselected, selects the whole school. Confirming returns both strings as one "names;ids" extra,
 * the same form the screen accepts on start.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.ryg.dynamicload.DLBasePluginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "NewApi", "WrongViewCast" })
public class CQ_SelectGradeActivity extends DLBasePluginActivity {

	private ListView listView;
	private LeftBackRightTextTitleBar titleBar;
	private selectGradesAdapter adapter;
	// Grade rows, each a map with "grade_name" and "grade" keys; after a successful fetch this
	// field and the adapter both point at the fetched list.
	private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private boolean schoolall = false;
	// Selected names, each preceded by a comma, e.g. ",A,B"; entry k here belongs to entry k of
	// selectClassId, so both strings must always be changed together.
	private String selectClass = "";
	// Selected grade ids in the same leading-comma form, e.g. ",12,15"; an empty string means
	// nothing is selected.
	private String selectClassId = "";
	private String jid = "";
	private String xsid = "";
	private String token = "";
	private Intent intent;
	private ImageView iv_schoolall;
	// Holds the loading view Wview; it is set to null once Wview is removed, so later cleanup
	// paths skip a second removal.
	private WindowManager OPwindow = null;
	private View Wview = null;

	// Starts this screen for a result with request code 3006; a "selects" extra on the intent
	// preselects grades.
	public static void showActivity(Activity context, Intent intent) {
		intent.setClass(context, CQ_SelectGradeActivity.class);
		context.startActivityForResult(intent, 3006);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_select_grade);
		OPwindow = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Wview = CqUtil.load(that, OPwindow,"数据加载中...");
		intent = getIntent();
		listView = (ListView) that.findViewById(R.id.listView);
		iv_schoolall = (ImageView) that.findViewById(R.id.image_schoolall);

		// Parses "names;ids", e.g. "A,B;12,15", into selectClass ",A,B" and selectClassId
		// ",12,15"; the leading comma puts real entries at positions above 0 for indexOfEntry.
		String selects = intent.getStringExtra("selects");
		if (StringUtils.isNotEmpty(selects)) {
			String[] sels = selects.split(";")[0].split(",");
			String[] ids = selects.split(";")[1].split(",");

			for (int i = 0; i < sels.length; i++) {
				selectClass = selectClass + "," + sels[i];
				selectClassId = selectClassId + "," + ids[i];
			}
		}

		// initView creates the adapter that findGrade's response callback fills, and
		// changeSendButton relies on the titleBar built earlier by initTitle.
		findGrade();
		initView();
		changeSendButton();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Re-syncs the confirm button with the current selection when the screen comes back into
		// view.
		changeSendButton();
	}

	public void initTitle() {

		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();

		titleBar.setTitle("发布给谁");
		titleBar.setOnBackClickListener(new OnClickListener() {
			public void onClick(View v) {
				that.finish();
			}
		});
		titleBar.setRightText("确定");
		// Strips the leading comma from each string, so ",A,B" and ",12,15" are returned as
		// "A,B;12,15".
		titleBar.setOnRightClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (selectClass != "") {
					Intent intent = new Intent();
					intent.putExtra("selects", selectClass.replaceFirst(",", "")
							+ ";" + selectClassId.replaceFirst(",", ""));
					that.setResult(Activity.RESULT_OK, intent);
					that.finish();
				}
			}
		});
		titleBar.showBackButton();
	}

	/**
	 * 根据是否已选班级启用或禁用右侧确定按钮
	 * @return 1 表示已选班级，0 表示未选
	 */
	public int changeSendButton() {
		// After the last selected row is tapped off, removeEntry leaves selectClassId as "", which
		// yields 0 and a disabled gray button; any entry gives 1 and white text.
		int type = 0;
		if (StringUtils.isNotBlank(selectClassId)) {
			type = 1;
		}
		if (type == 0) {
			titleBar.setRightEnabled(false);
			ColorStateList color = getResources().getColorStateList(
					R.color.gray1);
			titleBar.setRightTextColor(color);
		} else if (type == 1) {
			titleBar.setRightEnabled(true);
			ColorStateList color = getResources().getColorStateList(
					R.color.white);
			titleBar.setRightTextColor(color);
		}
		return type;
	}

	public void initView() {
		adapter = new selectGradesAdapter(that, list);
		listView.setAdapter(adapter);

		iv_schoolall.setBackgroundResource(R.drawable.checkbox);
		schoolall = false;
		// Toggles whole-school mode through the adapter, which also rewrites both selection
		// strings, then refreshes the confirm button.
		iv_schoolall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (adapter.isSchoolAll) {
					iv_schoolall.setBackgroundResource(R.drawable.checkbox);
					adapter.setIsSchoolAll(false);
				} else {
					iv_schoolall.setBackgroundResource(R.drawable.checkbox_select);
					adapter.setIsSchoolAll(true);
				}
				changeSendButton();
			}
		});

	}

	public void initData() {
	}

	private PopupWindow sfPopWindow;

	// Shows a full-screen, focusable popup over a translucent dark background with only its yes
	// button visible; tapping yes dismisses it and drops the reference.
	public void showDialogs() {
		LayoutInflater inflater = (LayoutInflater) that
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		View sexSelectView = inflater.inflate(R.layout.send_dialog, null);
		sfPopWindow = new PopupWindow(sexSelectView);
		sfPopWindow = new PopupWindow(sexSelectView);
		String text = "最多可绑定10个班级";
		sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
		sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						sfPopWindow.dismiss();
						sfPopWindow = null;
					}
				});
		sfPopWindow.setContentView(sexSelectView);
		sfPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);
		((TextView) sexSelectView.findViewById(R.id.show_content))
				.setText(text);
		sfPopWindow.showAtLocation(listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	// Reads the current jid and xsid from the platform service and sets token to the SHA-1 of the
	// jid followed by a fixed suffix.
	public void getId() {
		IMEPlatformServiceInterface ime = IMEPlatformManager.getInstance()
				.getIMEPlatformServiceInterface();
		jid = ime.getCurrentJID();
		xsid = ime.getCurrentXsid();
		token = Decript.SHA1(jid + "JID_SALT_PLACEHOLDER");
	}

	public void findGrade() {// 获取班级信息

		// Without a network no request is sent; the loading view is removed and OPwindow cleared
		// so it is not removed again.
		if (!CqUtil.isNetworkAvailable(that)) {
			MessageBox.toast(that, "网络异常");
			if (OPwindow != null && Wview != null) {
				OPwindow.removeView(Wview);
				OPwindow = null;
			}
		} else {
			ServerInterface intereface = IMEServerManager.getInstance()
					.getServerInterface();

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("xsid", CqUtil.xsid);
			map.put("jid", CqUtil.jid);
			map.put("schoolCode", CqUtil.schoolCode);

			// The keys are "xsid"+xsid and "schoolCode"+schoolCode; after sorting, the schoolCode
			// key always comes first because 's' sorts before 'x'. For schoolCode "S1" and xsid
			// "X9", the hashed text is "S1schoolCodeS1xsidX9" followed by a fixed suffix.
			HashMap<String, Object> signM = new HashMap<String, Object>();
			signM.put("xsid" + CqUtil.xsid, "");
			signM.put("schoolCode" + CqUtil.schoolCode, "");

			Object[] key = signM.keySet().toArray();
			Arrays.sort(key);
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < key.length; i++) {
				// 按排序后的顺序拼接所有键
				sb.append(key[i]);
			}
			map.put("token",
					Decript.SHA1(CqUtil.schoolCode + sb.toString() + "TOKEN_SALT_PLACEHOLDER"));

			// On errorCode 0, builds one map per element of "data", using optString so a missing
			// field becomes an empty string. Any other code, or a parse exception, ends in a
			// failure toast.
			AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);

					try {
						JSONObject jsonObj = new JSONObject(content);
						int errorCode = jsonObj.getInt("errorCode");
						if (errorCode == 0) {
							JSONArray jsonArr = jsonObj.getJSONArray("data");
							List<HashMap<String, String>> li = new ArrayList<HashMap<String, String>>();
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject jsonArrObj = jsonArr
										.getJSONObject(i);
								HashMap<String, String> hmap = new HashMap<String, String>();
								hmap.put("grade_name",
										jsonArrObj.optString("grade_name"));
								hmap.put("grade", jsonArrObj.optString("grade"));
								li.add(hmap);
							}
							// The redraw is not done here; it happens in the Handler after message
							// 0.
							adapter.setData(li);
							list = li;
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);

						} else {
							ImeLogUtilC.e("selectClass", "successCode:-----"
									+ content);
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						}

					} catch (Exception e) {
						ImeLogUtilC.e("selectClass", "error:-----"
								+ e.getMessage());
						MessageBox.toast(that, "班级获取失败，请稍后重试");
						if (OPwindow != null && Wview != null) {
							OPwindow.removeView(Wview);
							OPwindow = null;
						}
					}
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					ImeLogUtilC.e("selectClass", "error2:-----"
							+ error.getMessage() + "   content==" + content);
					MessageBox.toast(that, "班级获取失败，请稍后重试");
					if (OPwindow != null && Wview != null) {
						OPwindow.removeView(Wview);
						OPwindow = null;
					}
				}
			};

			intereface.postHttpToAddress(PackageNetFactory.getInstance()
					.getGradelist(), map, handl);
		}

	}

	// Created on the main thread along with the activity, so handleMessage runs there and may
	// touch views. Message 0 follows a successful fetch, and 1 follows a nonzero errorCode.
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:// 获取班级信息
				listView.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
				if (OPwindow != null && Wview != null) {
					OPwindow.removeView(Wview);
					OPwindow = null;
				}
				// With nothing preselected, the whole school becomes the default, which fills both
				// strings with every fetched grade.
				if (TextUtils.isEmpty(selectClass) && TextUtils.isEmpty(selectClassId)) {
					iv_schoolall.setBackgroundResource(R.drawable.checkbox_select);
					adapter.setIsSchoolAll(true);
					changeSendButton();
				}
				break;

			case 1:// 获取班级信息失败
				MessageBox.toast(that, "班级获取失败，请稍后重试");
				if (OPwindow != null && Wview != null) {
					OPwindow.removeView(Wview);
					OPwindow = null;
				}
				break;

			default:
				break;
			}

		}
	};

	// Draws one row per grade with a check mark and toggles that grade in the outer selection
	// strings on tap. In whole-school mode, every row is drawn unchecked even though the strings
	// list every grade.
	public class selectGradesAdapter extends BaseAdapter {
		private List<HashMap<String, String>> mData;
		private LayoutInflater mInflater;
		private boolean isSchoolAll = false;
		private Activity me;

		public selectGradesAdapter(Context context,
				List<HashMap<String, String>> mData) {
			this.mData = mData;
			this.mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			me = (Activity) context;
		}

		public void setData(List<HashMap<String, String>> mData) {
			this.mData = mData;
		}

		/**
		 * Whole-school mode rebuilds both strings from every row in mData: rows (A,12) and (B,15)
		 * give ",A,B" and ",12,15". Leaving the mode clears both strings.
		 */
		public void setIsSchoolAll(boolean isSchoolAll) {
			this.isSchoolAll = isSchoolAll;
			if (isSchoolAll) { // 全校
				selectClass = "";
				selectClassId = "";
				for (int i = 0; i < mData.size(); i++) {
					HashMap<String, String> hmap = mData.get(i);
					selectClass += "," + hmap.get("grade_name");
					selectClassId += "," + hmap.get("grade");
				}
			} else {
				selectClass = "";
				selectClassId = "";
			}
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the ViewCache stored in a recycled row's tag, so findViewById runs only for
			// newly inflated rows.
			ViewCache cache;
			if (convertView == null) {
				cache = new ViewCache();
				convertView = mInflater.inflate(
						R.layout.cq_select_class_item, null);
				cache.name = (TextView) convertView.findViewById(R.id.name);
				cache.checkBox = (ImageView) convertView
						.findViewById(R.id.image);
				cache.line = (ImageView) convertView.findViewById(R.id.line);
				convertView.setTag(cache);
			} else {
				cache = (ViewCache) convertView.getTag();
			} // set data
			final HashMap<String, String> data = mData.get(position);

		
			// A row with a grade name shows that name plus the head-teacher suffix; otherwise it
			// shows the raw grade id.
			if (!StringUtils.isBlank(data.get("grade_name"))) {
				cache.name.setText(data.get("grade_name") + "班主任");
			} else {
				cache.name.setText(data.get("grade"));
			}

			if (isSchoolAll) {
				cache.checkBox.setBackgroundResource(R.drawable.checkbox);
			} else if (indexOfEntry(selectClassId, data.get("grade")) > 0) {
				cache.checkBox
						.setBackgroundResource(R.drawable.checkbox_select);
			} else {
				cache.checkBox.setBackgroundResource(R.drawable.checkbox);
			}
			// Only the last row hides its divider line.
			if (position == getCount() - 1) {
				cache.line.setVisibility(View.INVISIBLE);
			} else {
				cache.line.setVisibility(View.VISIBLE);
			}

			final ImageView img = cache.checkBox;
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Tapping a row in whole-school mode first leaves that mode, which clears
						// both strings, so the tap then selects just this row.
						if (isSchoolAll) {
							iv_schoolall
									.setBackgroundResource(R.drawable.checkbox);
							setIsSchoolAll(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					String gradename = data.get("grade_name");
					// A blank name is stored as an empty entry so names and ids keep the same
					// positions.
					if (StringUtils.isBlank(data.get("grade_name"))) {
						gradename = "";
					}
					// Removal takes out the name and id entries at the position of this row's id.
					int idx = indexOfEntry(selectClassId, data.get("grade"));
					// idx is above 0 only when the id is present, since position 0 is the empty
					// piece before the leading comma. For ",12,15" and id 15, idx is 2, and
					// removing index 2 from both strings leaves ",12".
					if (idx > 0) {
						selectClass = removeEntry(selectClass, idx);
						selectClassId = removeEntry(selectClassId, idx);
						img.setBackgroundResource(R.drawable.checkbox);
					} else {
						selectClass += "," + gradename;
						selectClassId += "," + data.get("grade");
						img.setBackgroundResource(R.drawable.checkbox_select);
					}
					changeSendButton();
				}
			});

			return convertView;
		}

	}

	// Splitting with limit -1 keeps empty pieces, so ",12,15" gives ["", "12", "15"]; the result
	// is 2 for "15" and -1 for an absent id, and a repeated id yields its last position.
	private int indexOfEntry(String joined, String entry) {
		return Arrays.asList(joined.split(",", -1)).lastIndexOf(entry);
	}

	// Removes the piece at index and rejoins; the empty first piece survives, so the leading comma
	// stays. For example, ",A,B" with index 1 gives ",B", and an index past the end returns the
	// string unchanged.
	private String removeEntry(String joined, int index) {
		List<String> parts = new ArrayList<String>(Arrays.asList(joined.split(",", -1)));
		if (index < parts.size()) {
			parts.remove(index);
		}
		return TextUtils.join(",", parts);
	}

	// Holds one row's views and is stored as that row's tag.
	static class ViewCache {
		private TextView name;
		private ImageView line;
		private ImageView checkBox;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 3002, shows the loading view again, replaces the selection with the
		// returned extra and refetches the grades. An empty extra leaves both strings empty, so
		// the refetch then selects the whole school.
		if (resultCode == Activity.RESULT_OK && requestCode == 3002) {
			OPwindow = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Wview = CqUtil.load(that, OPwindow,"数据加载中...");
			intent = data;
			String selects = intent.getStringExtra("selects");
			selectClass = "";
			selectClassId = "";
			if (StringUtils.isNotEmpty(selects)) {
				String[] sels = selects.split(";")[0].split(",");
				String[] ids = selects.split(";")[1].split(",");

				for (int i = 0; i < sels.length; i++) {
					selectClass = selectClass + "," + sels[i];
					selectClassId = selectClassId + "," + ids[i];
				}
			}
			findGrade();
		}

	}
}
