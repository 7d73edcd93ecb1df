/*
 * Lists the current user's classes from the phone's class cache, sorted by grade and then class
 * name, with a closing row for adding more. Rows and the adapter share the same maps in list:
 * tapping a row flips its "checked" value, and the delete button scans those maps to build the
 * delete criteria. The add row opens the add-class page with request 3002. Its result is parsed
 * into cache rows and inserted, then list is rebuilt from the database and the adapter is
 * notified.
 */
package com.dalsalix.cq.schooldynamic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理班级: the teacher's classes of the phone's cache; the ticked ones are removed from it and the
 * feed reloads its classes from the cache (BACK_MAIN action 1). The last row adds classes: the
 * added ones join the cache and the list (the add page has the feed reload them, action 5).
 */
public class CQ_Dynamic_Class_Admin extends DLBasePluginActivity {

	private LeftBackRightTextTitleBar titleBar;
	private ListView listView;
	/**
	 * One map per cached class, with keys uc_jid and name, plus "checked" once the row has been
	 * tapped. An absent "checked" counts as unticked.
	 */
	private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	/**
	 * The current user's JID, set by initData. Deletes and inserts bind it as u_jid.
	 */
	private String jid = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_dynamic_class_admin);
		listView = (ListView) that.findViewById(R.id.class_admin_list);
		// Fills list before the adapter is attached. The adapter reads list live, so later reloads
		// only need notifyDataSetChanged.
		initData();
		listView.setAdapter(new classAdminAdapter(that));
	}

	public void initTitle() {
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("管理班级");
		titleBar.setOnBackClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				that.finish();
			}
		});
		titleBar.setRightText("删除");
		titleBar.setOnRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 删除选中的班级，通知动态页从本地更新班级
				ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
				// Only ticked rows become delete criteria. With none ticked, objs is empty and
				// nothing is deleted, but the broadcast is still sent and the page still closes.
				for (HashMap<String, String> data : list) {
					if ("1".equals(data.get("checked"))) {
						HashMap<String, String> obj = new HashMap<String, String>();
						// The keys cjid and jid are the names deleteUserClass reads; they bind to
						// uc_jid and u_jid.
						obj.put("cjid", data.get("uc_jid"));
						obj.put("jid", jid);
						objs.add(obj);
					}
				}
				DataManager.deleteUserClass(that, objs);
				Intent in = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
				in.putExtra("action", 1);
				// The delete runs synchronously before this broadcast, so a receiver that reads
				// the cache sees the rows already gone.
				LocalBroadcastManager.getInstance(that).sendBroadcast(in);
				that.finish();
			}
		});
		titleBar.showBackButton();
	}

	/**
	 * 本地缓存的班级
	 */
	public void initData() {
		// The JID comes from the host platform service. Only this user's cached rows are read.
		jid = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentJID();
		Cursor cc = DataManager.getInstance(that).miniQuery(
				"select * from user_class_cache where u_jid=? order by uc_gname,uc_cname", new String[] { jid });
		while (cc.moveToNext()) {
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("uc_jid", cc.getString(cc.getColumnIndex("uc_jid")));
			// Grade and class are joined with no separator: grade "初一" and class "2班" give "初一2班".
			data.put("name", cc.getString(cc.getColumnIndex("uc_gname")) + cc.getString(cc.getColumnIndex("uc_cname")));
			list.add(data);
		}
		cc.close();
	}

	/**
	 * 添加班级的返回: "年级=班级,...;班级id,..."
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 3002 is the request code the add row passes when it opens the add page.
		if (resultCode == RESULT_OK && requestCode == 3002) {
			// The expected format is "grade=class,...;id,...". For example, "初一=1班,初一=2班;c1,c2"
			// gives sels ["初一=1班","初一=2班"] and ids ["c1","c2"]. The i-th pair goes with the i-th
			// id, so both parts must have the same count and order.
			String[] sels = data.getStringExtra("selects").split(";")[0].split(",");
			String[] ids = data.getStringExtra("selects").split(";")[1].split(",");
			ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < sels.length; i++) {
				HashMap<String, String> obj = new HashMap<String, String>();
				obj.put("u_jid", jid);
				obj.put("uc_gname", sels[i].split("=")[0]);
				obj.put("uc_cname", sels[i].split("=")[1]);
				obj.put("uc_jid", ids[i]);
				obj.put("xxcode", data.getStringExtra("xxcode"));
				// ucid, uc_gid and updatetime are never put, so the insert binds them as NULL.
				obj.put("intime", "0");
				objs.add(obj);
			}
			// inserUserClass skips any class this user already has (same u_jid and uc_jid), so
			// adding one again changes nothing.
			DataManager.inserUserClass(that, objs);
			// initData appends, so without this clear every row would appear twice. Rebuilding the
			// maps also drops any ticks.
			list.clear();
			initData();
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * 适配器: a row a class, then the row that adds classes
	 */
	public class classAdminAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public classAdminAdapter(Context c) {
			mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// The extra position is the add row at the end.
			return list.size() + 1;
		}

		public Object getItem(int i) {
			return null;
		}

		public long getItemId(int i) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup viewgroup) {
			// A recycled view may have served either kind of row, so both sections are shown or
			// hidden on every bind.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.cq_class_admin_item, null);
			}
			// With 3 classes, positions 0 to 2 are classes and position 3 is the add row.
			boolean add = position == list.size();
			convertView.findViewById(R.id.ll_my_class).setVisibility(add ? View.GONE : View.VISIBLE);
			convertView.findViewById(R.id.add_class_ll).setVisibility(add ? View.VISIBLE : View.GONE);
			if (add) {
				// 添加班级，同发布页的添加入口
				convertView.findViewById(R.id.rl_add_class).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_AddClassActivity");
						intent.putExtra("selects", "");
						// The add page gets no preselection and the number of classes already
						// listed.
						intent.putExtra("count", list.size());
						startPluginActivityForResult(intent, 3002);
					}
				});
				return convertView;
			}
			// Final so the click listener flips this same map, which the delete button later
			// scans.
			final HashMap<String, String> data = list.get(position);
			((TextView) convertView.findViewById(R.id.rl_class_name)).setText(data.get("name"));
			final ImageView checkBox = (ImageView) convertView.findViewById(R.id.class_check_box);
			checkBox.setBackgroundResource("1".equals(data.get("checked")) ? R.drawable.checkbox_select : R.drawable.checkbox);
			// The listener is set again on each bind, so a recycled view toggles the map of its
			// current row and not an earlier one.
			convertView.findViewById(R.id.ll_my_class).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A missing or "0" value becomes "1", and "1" becomes "0". The checkbox image
					// is redrawn right away from the new value.
					data.put("checked", "1".equals(data.get("checked")) ? "0" : "1");
					checkBox.setBackgroundResource("1".equals(data.get("checked")) ? R.drawable.checkbox_select : R.drawable.checkbox);
				}
			});
			return convertView;
		}
	}
}
