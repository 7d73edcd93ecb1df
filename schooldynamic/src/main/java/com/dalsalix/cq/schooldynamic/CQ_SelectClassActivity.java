/*
 * Shows the classes the current user belongs to as a checkable list and returns the chosen ones to
 * the caller as one "names;ids" string. onCreate parses any incoming selection, shows a loading
 * overlay and calls findClass, whose HTTP callback fills the adapter and posts to the handler to
 * reveal the list and remove the overlay. Row clicks toggle entries in the comma-prefixed
 * selectClass and selectClassId strings and refresh the confirm button. The footer opens the
 * add-class activity under request 3002, and onActivityResult replaces the selection and reloads
 * the list. Selections and loaded classes are capped at 10.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 负责选择班级的页面。
 */
@SuppressLint({ "NewApi", "WrongViewCast" })
public class CQ_SelectClassActivity extends DLBasePluginActivity {

	// Starts this page for a result under request code 3003, so the caller must match that code to
	// read the "selects" extra this page returns.
	public static void showActivity(Activity context, Intent intent) {
		intent.setClass(context,CQ_SelectClassActivity.class);
		context.startActivityForResult(intent,3003);
	}

	private LeftBackRightTextTitleBar titleBar;
	private ListView listView;
	private View header;
	private View footer;
	// Classes shown in the list, at most 10; findClass reassigns it and the footer click uses its
	// size for the limit check and the "count" extra.
	private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private selectClassAdapter adapter;
	private Intent intent;
	private PopupWindow sfPopWindow;
	
	// Selected class names, each with a leading comma, e.g. ",G1=C1,G2=C2"; selectClassId below
	// keeps the matching ids in the same order.
	private String selectClass = "";
	private String selectClassId = "";
	// Gains ",classJid" on every row bind, so it keeps growing as rows are redrawn.
	private String addClassId = "";
	private String jid = "";
	private String xsid = "";
	private String token ="";
	// The window manager and overlay view of the loading indicator; setting OPwindow to null after
	// removeView keeps a later removal attempt from running again.
	private WindowManager OPwindow = null;
	private  View Wview = null;
	
	
	
	// Created on the UI thread, so the HTTP callback can post here to touch views; message 0 shows
	// the list, redraws rows from the adapter's new data and removes the loading overlay.
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				LinearLayout layout = (LinearLayout)that.findViewById(R.id.lin); 
				listView.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
				if(OPwindow != null && Wview != null){
					OPwindow.removeView(Wview);
					OPwindow = null;
				}
				break;
			
			default:
				break;
			}
		};
	};
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initTitle();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_select_class);
		OPwindow = ((WindowManager)this.getSystemService(this.WINDOW_SERVICE));
		Wview=CqUtil.load(that,OPwindow, "数据加载中...");
		intent = this.getIntent();
		listView = (ListView) that.findViewById(R.id.listView);
		header = LayoutInflater.from(that).inflate(R.layout.cq_select_class_top, null);
		footer = LayoutInflater.from(that).inflate(R.layout.cq_select_class_footer, null);
		listView.addHeaderView(header);
		listView.addFooterView(footer);
		
		//获取传入的选中班级和班级id
		String selects = intent.getStringExtra("selects");
		// The extra must hold names and ids separated by ";" with at least as many ids as names,
		// e.g. "A,B;1,2" gives selectClass ",A,B" and selectClassId ",1,2".
		if(StringUtils.isNotEmpty(selects)){
			
			String [] sels = selects.split(";")[0].split(",");
			String [] ids = selects.split(";")[1].split(",");
			
			for(int i=0;i<sels.length;i++){
				selectClass +=  ","+sels[i];
				selectClassId +=  ","+ids[i];
			}
			
		}
		
		// The request is sent before initView creates the adapter, so the response callback relies
		// on initView having run by the time it arrives.
		findClass();
		initView();
		changeSendButton();
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		changeSendButton();
	}
	

	/**
	 * 初始化标题
	 */
	public void initTitle() {
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("发布给谁");
		/**
		 * 监听返回
		 */
		titleBar.setOnBackClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				that.finish();
			}
		});
		//监听点击确定
		titleBar.setRightText("确定");
		// The stored strings start with a comma, so replaceFirst drops only that leading one
		// before building "names;ids".
		titleBar.setOnRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectClass!=""){
					Intent intent = new Intent();
					intent.putExtra("selects", selectClass.replaceFirst(",", "")+";"+selectClassId.replaceFirst(",", ""));
					that.setResult(Activity.RESULT_OK, intent);
					that.finish();
				}
				
			}
		});
		titleBar.showBackButton();
	}
	
	/**
	 * 改变发送按钮的颜色和是否可点击
	 *   type 1 可点击 白色
	 *   type 0 不可点击 灰色
	 */
	public int changeSendButton() {
		int type = 0;
		if(StringUtils.isNotBlank(selectClassId)){
			type = 1;
		}
		if(type == 0){
			titleBar.setRightEnabled(false);
			ColorStateList color = this.getResources().getColorStateList(
					R.color.gray1);
			titleBar.setRightTextColor(color);
			return type;
		}else if(type == 1){
			titleBar.setRightEnabled(true);
			ColorStateList color = this.getResources().getColorStateList(
					R.color.white);
			titleBar.setRightTextColor(color);
		}
		return type;
	}

	

	/**
	 * 初始化ui
	 */
	public void initView(){
		adapter = new selectClassAdapter(that, list);
		listView.setAdapter(this.adapter);
		
		//添加班级的点击事件
		footer.findViewById(R.id.school).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the add-class page inside the plugin; the result comes back through
				// onActivityResult under request code 3002.
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_AddClassActivity");
				// Enforces the 10-class limit twice, on the loaded list and on the current
				// selection, showing the limit popup instead of opening the page.
				if(list.size() >= 10){
					showDialogs();
				}else{
					if(StringUtils.isNotEmpty(selectClass)){
						String [] sels = selectClass.replaceFirst(",", "").split(",");
						if(sels.length >= 10){
							showDialogs();
							return;
						}else{
							intent.putExtra("selects",selectClass.replaceFirst(",", "")+";"+selectClassId.replaceFirst(",", ""));
						}
					}else{
						intent.putExtra("selects","");
					}
					// Passes the current selection, or an empty string when nothing is selected,
					// together with the number of loaded classes.
					intent.putExtra("count",list.size());
					startPluginActivityForResult(intent, 3002);
				}
			}
		});
	}
	
	public void initData(){
		
	}
	
	/**
	 * 弹出最多可绑定班级数的提示框
	 */
	public void showDialogs() {
		
		LayoutInflater inflater = (LayoutInflater) that
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View sexSelectView = inflater.inflate(R.layout.send_dialog, null);
		sfPopWindow = new PopupWindow(sexSelectView);

		sfPopWindow = new PopupWindow(sexSelectView);

		String text = "最多可绑定10个班级";
		sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
		sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sfPopWindow.dismiss();
				sfPopWindow = null;
			}
		});
		
		sfPopWindow.setContentView(sexSelectView);
		sfPopWindow.setWidth(LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(LayoutParams.MATCH_PARENT);
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);

		TextView dialoText = (TextView) sexSelectView.findViewById(R.id.show_content);
		dialoText.setText(text);


		sfPopWindow.showAtLocation(listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 * 获取当前的用户的账号
	 */
	public void getId() {
		IMEPlatformServiceInterface ime = IMEPlatformManager.getInstance()
				.getIMEPlatformServiceInterface();
		jid = ime.getCurrentJID();
		xsid = ime.getCurrentXsid();
		token = Decript.SHA1(jid + "YOUR_TOKEN_SALT");
	}
	
	/**
	 * 通过用户查询班级的接口
	 */
	public void findClass(){
		// With no network only a toast is shown and the overlay removed, so the list stays hidden
		// and empty.
		if (CqUtil.isNetworkAvailable(that) == false) {
			// 提示网络异常
			MessageBox.toast(that, "网络异常");
			if(OPwindow != null && Wview != null){
				OPwindow.removeView(Wview);
				OPwindow = null;
			}
		} else {
			ServerInterface intereface = IMEServerManager.getInstance()
					.getServerInterface();
			HashMap<String, String> map = new HashMap<String, String>();
			// The request takes its ids from CqUtil's static fields, not from the jid and xsid
			// fields filled by getId.
			map.put("xsid", CqUtil.xsid);
			map.put("jid", CqUtil.jid);
			AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);
					try {
						JSONObject jsonObject = new JSONObject(content);
						List<HashMap<String, String>> mlist = new ArrayList<HashMap<String, String>> ();
	
						if (String.valueOf(jsonObject.getInt("code")).equals("0")) {
							String data = jsonObject.getJSONArray("data").toString();
							mlist = JsonUtils.mSelectClassJsonToList(data);
							List<HashMap<String, String>> li = new ArrayList<HashMap<String, String>> ();
							
							//最多显示10个班级
							if(mlist.size() > 10){
								for (int i=0;i<10;i++) {
									li.add(mlist.get(i));
								}
								adapter.setData(li);
								list = li;
							}else{
								adapter.setData(mlist);
								list = mlist;
							}
							
							
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);
							
						}else{
							ImeLogUtilC.e("selectClass","successCode:-----"+ content);
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);
						}
					} catch (Exception e) {
						ImeLogUtilC.e("selectClass","error:-----"+ e.getMessage());
						MessageBox.toast(that, "班级获取失败，请稍后重试");
						if(OPwindow != null && Wview != null){
							OPwindow.removeView(Wview);
							OPwindow = null;
						}
					}
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					
					ImeLogUtilC.e("selectClass","error2:-----"+ error.getMessage());
					ImeLogUtilC.e("selectClass","content:-----"+ content);
					
					MessageBox.toast(that, "班级获取失败，请稍后重试");
					if(OPwindow != null && Wview != null){
						OPwindow.removeView(Wview);
						OPwindow = null;
					}
				}
			};
			intereface.postHttpToAddress(PackageNetFactory.getInstance()
					.getFindClass(), map, handl);
		}
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a successful return from the add-class page counts; the returned selection fully
		// replaces the current one before the list is reloaded behind a new loading overlay.
		if(resultCode == Activity.RESULT_OK && requestCode == 3002) {
			OPwindow = ((WindowManager)this.getSystemService(this.WINDOW_SERVICE));
			Wview=CqUtil.load(that,OPwindow, "数据加载中...");
			intent = data;
			//获取跳转回来的选中班级和班级id
			String selects = intent.getStringExtra("selects");
			selectClass = "";
			selectClassId = "";
			if(StringUtils.isNotEmpty(selects)){
				
				String [] sels = selects.split(";")[0].split(",");
				String [] ids = selects.split(";")[1].split(",");
				
				for(int i=0;i<sels.length;i++){
					selectClass +=  ","+sels[i];
					selectClassId +=  ","+ids[i];
				}
				
			}
			
			
			findClass();
		}
	}

		/**
		 * 适配器
		 */
		public class selectClassAdapter extends BaseAdapter {

			private LayoutInflater mInflater;
			private Activity me;
			private List<HashMap<String, String>> mData;

			/**
			 * Only swaps the reference; the activity's handler calls notifyDataSetChanged
			 * afterwards.
			 */
			public void setData(List<HashMap<String, String>> mData) {
				this.mData = mData;
			}

			public selectClassAdapter(Context c, List<HashMap<String, String>> mData) {
				this.mData = mData;
				mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				me = (Activity) c;
			}
			

			@Override
			public int getCount() {
				return mData == null ? 0 : mData.size();
			}

			/**
			 * Returns placeholder values; rows are built straight from mData in getView.
			 */
			public Object getItem(int i) {
				return null;
			}

			public long getItemId(int i) {
				return 0;
			}

			/**
			 * Reuses recycled rows through the ViewCache tag; the row name is gradeName plus
			 * className, or className alone when the grade is blank.
			 */
			public View getView(int position, View convertView, ViewGroup viewgroup) {
				ViewCache cache = null;
				if (convertView == null) {
					cache = new ViewCache();
					convertView = mInflater.inflate(
							R.layout.cq_select_class_item, null);
					cache.name = (TextView) convertView
							.findViewById(R.id.name);
					cache.checkBox = (ImageView) convertView.findViewById(R.id.image); //选择框
					cache.line = (ImageView)convertView.findViewById(R.id.line);
					convertView.setTag(cache);
					
				} else {
					cache = (ViewCache) convertView.getTag();
				}
				final HashMap<String, String> data = mData.get(position);
				
				if(StringUtils.isBlank(data.get("gradeName"))){
					cache.name.setText(data.get("className"));
				}else{
					cache.name.setText(data.get("gradeName")+data.get("className"));
				}
				
				// The checkbox look comes from whether the class id is in selectClassId, so
				// recycled rows always show the current selection.
				if(CqUtil.containsEntry(selectClassId, data.get("classJid"))){
					cache.checkBox.setBackgroundResource(R.drawable.checkbox_select);
				}else{
					cache.checkBox.setBackgroundResource(R.drawable.checkbox);
				}
				addClassId += ","+data.get("classJid");
				
				//最后一行设置无下划线
				if(position == getCount()-1){
					cache.line.setVisibility(View.INVISIBLE);
				}else{
					cache.line.setVisibility(View.VISIBLE);
				}
				

				
				final ImageView img = cache.checkBox;
				// A new listener is set on each bind, so it always refers to the row's current
				// data and checkbox.
				convertView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String grade = data.get("gradeName");
						if(StringUtils.isBlank(data.get("gradeName"))){
							grade = "";
						}
						
						// Entries are keyed as "grade=className" with an empty grade when blank,
						// e.g. grade G1 and class C1 with id c1 add ",G1=C1" and ",c1"; a second
						// click removes both.
						if(CqUtil.containsEntry(selectClass, grade+"="+data.get("className"))){
							selectClass = CqUtil.removeEntry(selectClass, grade+"="+data.get("className"));
							selectClassId = CqUtil.removeEntry(selectClassId, data.get("classJid"));
							img.setBackgroundResource(R.drawable.checkbox);
						}else{
							selectClass += ","+grade+"="+data.get("className");
							selectClassId += ","+data.get("classJid");
							img.setBackgroundResource(R.drawable.checkbox_select);
						}
						
						// Re-evaluates the confirm button after each toggle, disabling it once the
						// last class is cleared.
						changeSendButton();

					}
				});
				
				
				return convertView;
			}

		}
		  

		/**
		 * 缓存View
		 */
		static class ViewCache {
			private TextView name;
			private ImageView checkBox;
			private ImageView line;
		}

}
