/*
 * Lets the user pick school classes from a two-pane list, grades on the left and the chosen
 * grade's classes on the right, and saves the picks that are new. onCreate shows a loading
 * overlay, reads the user's identity and then calls initData. initData posts a school-code lookup
 * whose success chains to getClassList, which groups classes by grade and calls initView to bind
 * the lists and remove the overlay. Each failure path sends message 0 to the handler to remove the
 * overlay instead. The selection lives in comma-joined strings shared by the adapter's click
 * handler, the confirm button and saveMyClass.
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
import android.support.v4.content.LocalBroadcastManager;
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
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.ryg.dynamicload.DLBasePluginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class CQ_AddClassActivity extends DLBasePluginActivity{
	
	private LeftBackRightTextTitleBar titleBar;
	private ListView listViewLeft, listViewRight;
	private List<HashMap<String, Object>> listLeft = new ArrayList<HashMap<String, Object>>();
	private List<HashMap<String, Object>> listRight = new ArrayList<HashMap<String, Object>>();
	private selectClassAdapter adapterLeft, adapterRight;
	/**
	 * Selection state as comma-joined strings, each entry led by a comma (",a,b"). sel holds
	 * "gradeName=className" pairs, and selectClass, selectClassId and gradename hold the matching
	 * parts in the same order. saveSelectClassId holds the ids passed in at start.
	 */
	private String selectClass = "",selectClassId = "",saveSelectClassId = "",gradename = "",gradeJid="",xxcode = "",sel = "";
	/**
	 * index is the highlighted grade row. type comes from the intent (2 hides the back button).
	 * count starts as the caller's class count and is later reduced by the number of preselected
	 * classes.
	 */
	private int index,type = 1,count;
	private String jid = "", xsid = "", token = "";
	private String schoolCode = "";
	private PopupWindow sfPopWindow;
	private String grades = "";
	/**
	 * Neither list is read or written elsewhere in this class.
	 */
	private List<HashMap<String, String>>  gradeNames = new ArrayList<HashMap<String, String>>();
	private List<HashMap<String, String>>  classNames = new ArrayList<HashMap<String, String>>();
	/**
	 * Click guard: set to 1 while a row click is being handled and back to 0 when it finishes.
	 */
	private int cliType = 0;
	private WindowManager OPwindow = null;// 加载窗口对象
	private  View Wview = null;

	/**
	 * Request code 3002 lets the calling activity match the result set by the confirm button.
	 */
	public static void showActivity(Activity context, Intent data){
		data.setClass(context, CQ_AddClassActivity.class);
    	context.startActivityForResult(data,3002);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initTitle sets a content view for the title bar, and the next call replaces it with the
		// selection layout.
		initTitle();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_add_class);
		OPwindow = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The overlay stays attached to the window until initView or the handler removes it.
		Wview = CqUtil.load(that, OPwindow, "数据加载中...");
		getId();
		initData();
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		// Clears the click guard so rows respond again after the activity returns to the
		// foreground.
		cliType = 0;
	}
	public void initTitle() {
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("从全校班级中选择");
		titleBar.setOnBackClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				that.finish();
			}
		});

		titleBar.setRightText("确定");
		titleBar.setOnRightClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Enabled only when something is selected, which matches changeSendButton.
				if (!selectClass.isEmpty() || !sel.isEmpty()) {
					// The leading comma is stripped so that split does not yield an empty first
					// element.
					sel = sel.replaceFirst(",", "");
					selectClassId = selectClassId.replaceFirst(",", "");
					// id[i] and se[i] must describe the same class, which holds because every add
					// and remove touches both strings together.
					String[] id = selectClassId.split(",");
					String[] se = sel.split(",");
					String[] cl= selectClass.split(",");
					String[] grn = gradename.split(",");
					String msel = "",mselectClass = "",mselectClassId = "",mgradename = "";
					int i = 0;
					try {
						// Builds lists of only the ids not in saveSelectClassId. For example, with
						// saved ",A", ids "A,B" and sel "G1=C1,G2=C2", only B is kept, giving
						// mselectClassId "B", mselectClass "C2" and mgradename "G2".
						for (i = 0; i < id.length; i++) {
							if (!CqUtil.containsEntry(saveSelectClassId, id[i])) {
								if (StringUtils.isBlank(mselectClassId)) {
									msel = se[i];
									mselectClass = se[i].split("=")[1];
									mselectClassId = id[i];
									mgradename = se[i].split("=")[0];
								}else {
									msel = msel + "," + se[i];
									mselectClass = mselectClass + "," + se[i].split("=")[1];
									mselectClassId = mselectClassId + "," + id[i];
									mgradename = mgradename + "," + se[i].split("=")[0];
								}
							}
						}
						gradename = gradename.replaceFirst(",", "");
						selectClass = selectClass.replaceFirst(",", "");
					} catch (Exception e) {
						ImeLogUtilC.e("addClass", "indexE----------------" + e.getMessage());
					}
					// The result carries the full selection, preselected entries included, in the
					// same "pairs;ids" form that initData parses.
					Intent intent = new Intent();
					intent.putExtra("selects", sel+";"+selectClassId);
					intent.putExtra("selectClass", selectClass);
					intent.putExtra("selectClassId", selectClassId);
					intent.putExtra("gradename", gradename);
					intent.putExtra("xxcode", schoolCode);
					that.setResult(RESULT_OK, intent);
					// Only the new classes are posted. The activity finishes in that request's
					// success callback, not here.
					saveMyClass(mselectClassId, mselectClass, mgradename);
				}
			}
		});
		titleBar.showBackButton();
	}

	/**
	 * Returns false only when the activity was launched with type 2, which is also the mode that
	 * hides the back button.
	 */
	public boolean onPluginBackPressed() {		
		return type != 2;
	}
	public void changeSendButton(){
		// The gray, disabled confirm state is shown when both selection strings are empty.
		if (selectClass.isEmpty() && sel.isEmpty()) {
			titleBar.setRightEnabled(false);
			ColorStateList color = getResources().getColorStateList(R.color.gray1);
			titleBar.setRightTextColor(color);
		}else{
			titleBar.setRightEnabled(true);
			ColorStateList color = getResources().getColorStateList(R.color.white);
			titleBar.setRightTextColor(color);
		}
	}
	
	public void initView() {
		listViewLeft = (ListView) findViewById(R.id.listViewLeft);
		listViewRight = (ListView) findViewById(R.id.listViewRight);
		adapterLeft = new selectClassAdapter(that, listLeft,0);
		// The right pane starts with the first grade's classes, so at least one grade must have
		// been loaded.
		adapterRight = new selectClassAdapter(that, (ArrayList<HashMap<String, Object>>)listLeft.get(0).get("data"),1);
		listViewLeft.setAdapter(adapterLeft);
		listViewRight.setAdapter(adapterRight);
		// OPwindow is nulled after removal so that the handler does not remove the overlay a
		// second time.
		if (OPwindow != null&& Wview != null) {
			OPwindow.removeView(Wview);
			OPwindow = null;
		}
	}
	
	public void getId(){
		IMEPlatformServiceInterface ime = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();
		jid = ime.getCurrentJID();
		xsid = ime.getCurrentXsid();
		// The token is the SHA-1 of the JID joined to a fixed suffix, and it is sent with each
		// request.
		token = Decript.SHA1(jid+"YOUR_TOKEN_SALT");
	}

	public void initData() {
		// Expected form: "grade=class,grade=class;id,id", with pairs and ids in the same order.
		String selects = getIntent().getStringExtra("selects");
		count  = getIntent().getIntExtra("count", 0);
		type = getIntent().getIntExtra("type", 1);
		if (type == 2) {
			titleBar.hideBackButton();
			titleBar.setTitle("选择班级");
		}else {
			titleBar.showBackButton();
			titleBar.setTitle("从全校班级中选择");
		}
		if (StringUtils.isNotEmpty(selects)) {
			// Example: "G1=C1;A" sets sel ",G1=C1", gradename ",G1", selectClass ",C1" and both id
			// strings to ",A", then lowers count by 1.
			String[] sels = selects.split(";")[0].split(",");
			String[] ids = selects.split(";")[1].split(",");
			for (int i = 0; i < sels.length; i++) {
				sel = sel+","+sels[i];
				gradename += ","+sels[i].split("=")[0];
				selectClass += ","+sels[i].split("=")[1];
				selectClassId += ","+ids[i];
				saveSelectClassId += ","+ids[i];
			}
			count = count - sels.length;
		}
		changeSendButton();
		ServerInterface intereface = IMEServerManager.getInstance()
				.getServerInterface();
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("xsid", xsid);
		map.put("myJid", jid);
		map.put("token", token);
		int userType = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
		// userType 0 sends identity "0" and types 1, 2 and 4 send "1". Any other type sends no
		// identity field.
		if (userType == 0) {
			map.put("identity", "0");
		}else if (userType == 1 || userType == 2 || userType == 4) {
			map.put("identity", "1");
		}
		AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				MessageBox.toast(that, "班级数据获取错误，请稍后重试");
				ImeLogUtilC.e("addClass", "error:----------"+error.getMessage());
				ImeLogUtilC.e("addClass", "content:----------"+content);
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				if (StringUtils.isBlank(content)) {
					MessageBox.toast(that, "班级数据获取错误，请稍后重试");
					ImeLogUtilC.e("addClass", "content:----------"+content);
					Message msg = new Message();
					msg.what = 0;
					handler.sendMessage(msg);
				}else {
					try {
						JSONObject jsonObject = new JSONObject(content);
						// errorCode 2000 means the teacher has no bound school, and the overlay is
						// removed without loading classes.
						if (String.valueOf(jsonObject.getInt("errorCode")).equals("2000")) {
							MessageBox.toast(that, "该老师还未绑定学校");
							ImeLogUtilC.e("addClass", "findSchoolCode:----------该老师还未绑定学校");
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);
						} else {
							ArrayList<HashMap<String, Object>> list = JsonUtils.getListObjs(jsonObject.getJSONArray("data").toString());
							if (list != null) {
								// The school code is taken from the first element of the returned
								// data array and is needed by getClassList.
								schoolCode = list.get(0).get("schoolCode").toString();
								getClassList();
							} else {
								MessageBox.toast(that, "未能取得学校班级数据");
								ImeLogUtilC.e("addClass", "findClass:----------未能取得学校班级数据");
								Message msg = new Message();
								msg.what = 0;
								handler.sendMessage(msg);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 0;
						handler.sendMessage(msg);
					}
				}
				
			}
		};
		IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentJID();
		intereface.postHttpToAddress(PackageNetFactory.getInstance().getFindSchoolCode(), map,handl);
	}

	public void getClassList() {
		ServerInterface intereface = IMEServerManager.getInstance()
				.getServerInterface();
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("xsid", xsid);
		map.put("myJid", jid);
		map.put("token", token);
		map.put("xxcode", schoolCode);
		AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				MessageBox.toast(that, "班级数据获取错误，请稍后重试");
				ImeLogUtilC.e("addClass", "error:----------"+error.getMessage());
				ImeLogUtilC.e("addClass", "content:----------"+content);
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			}
			
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				try {
					// Each returned item is a class with at least gradeName, className, classJid
					// and gradeId, which later code reads.
					ArrayList<HashMap<String, Object>> list = JsonUtils.getListObjs(new JSONObject(content).getJSONArray("data").toString());
					if (list == null) {
						MessageBox.toast(that, "网络异常，请稍后重试");
						ImeLogUtilC.e("addClass", "content:----------"+content);
						Message msg = new Message();
						msg.what = 0;
						handler.sendMessage(msg);
						return;
					} else {
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = list.get(i);
							// grades is built as "name," with a trailing comma, and the prepended
							// comma gives it the same comma-led form as the other fields.
							if (!CqUtil.containsEntry(","+grades, map.get("gradeName").toString())) {
								grades += map.get("gradeName").toString()+",";
								List<HashMap<String, Object>> li = new ArrayList<HashMap<String, Object>>();
								// Gathers every class of this grade in response order. For
								// example, [G1/C1, G2/C1, G1/C2] becomes left rows G1 → [C1, C2]
								// and G2 → [C1].
								for (int j = 0; j < list.size(); j++) {
									if (list.get(j).get("gradeName").toString().equals(map.get("gradeName").toString())) {
										li.add(list.get(j));
									}
								}
								HashMap<String, Object> mmap = new HashMap<String, Object>();
								mmap.put("name", map.get("gradeName").toString());
								mmap.put("data", li);
								listLeft.add(mmap);
							}
						}
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 0;
					handler.sendMessage(msg);
					return;
				}
				// Reached only after a successful parse, because both failure branches return
				// first.
				initView();
				
			}
		};
		IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentJID();
		intereface.postHttpToAddress(PackageNetFactory.getInstance().getFindSchoolClass(), map,handl);
	}
	
	/**
	 * Refills listRight with ten generated names, resets the grade highlight index and redraws the
	 * left pane.
	 */
	public void showClass(int index){
		this.index = index;
    	listRight.clear();
    	for (int i = 0; i < 10; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			//listview右边item的内容
			map.put("name", index+"班级"+i);
			listRight.add(map);
		}
		listViewRight.setAdapter(adapterRight);
		adapterLeft.notifyDataSetChanged();
    }
	
	/**
	 * One adapter serves both panes: type 0 renders grade rows from listLeft and type 1 renders
	 * class rows from a grade's "data" list.
	 */
	public class selectClassAdapter  extends BaseAdapter {
		private List<HashMap<String, Object>> mData;
		private LayoutInflater mInflater;
		private Activity me;
		private int type;
		public void setData(List<HashMap<String, Object>> mData) {
			this.mData = mData;
		}
		public selectClassAdapter(Context context,
				List<HashMap<String, Object>> mData,int type) {
			this.mData = mData;
			this.mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.type = type;
			this.me = (Activity) context;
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
		public View getView(final int position,  View convertView, final ViewGroup parent) {
			ViewCache viewCache;
			if (convertView == null) {
				viewCache = new ViewCache();
				convertView = mInflater.inflate(R.layout.cq_add_class_item, null);

				viewCache.name = (TextView) convertView
						.findViewById(R.id.name);
				viewCache.checkBox = (ImageView) convertView
						.findViewById(R.id.image);
				viewCache.line1 = (ImageView) convertView.findViewById(R.id.line1);
				viewCache.line2 = (ImageView) convertView.findViewById(R.id.line2);
				convertView.setTag(viewCache);
			}else {
				viewCache = (ViewCache) convertView.getTag();
			}
			final HashMap<String, Object> data = mData.get(position);
			// Grade rows hide the checkbox and dividers and use the list background. The selected
			// grade is restyled further below.
			if (type == 0) {
				viewCache.name.setText(data.get("name").toString());
				viewCache.checkBox.setVisibility(View.INVISIBLE);
				viewCache.line1.setVisibility(View.GONE);
				viewCache.line2.setVisibility(View.GONE);
				convertView.setBackgroundResource(R.color.listView_back);
			}else if (type == 1) {
				viewCache.line1.setVisibility(View.INVISIBLE);
				viewCache.name.setText(data.get("className").toString());
				// The checked state is derived from selectClassId on every render, so toggling a
				// row and redrawing stay consistent.
				if (CqUtil.containsEntry(selectClassId, data.get("classJid").toString())) {
					gradeJid += ","+data.get("gradeId");
					viewCache.checkBox.setBackgroundResource(R.drawable.checkbox_select);
				}else {
					viewCache.checkBox.setBackgroundResource(R.drawable.checkbox);
				}
				convertView.setBackgroundResource(R.color.white);
			}
			// The highlighted grade row gets a white background and the line2 divider.
			if (type == 0 && position == index) {
				convertView.setBackgroundResource(R.color.white);
				viewCache.line1.setVisibility(View.GONE);
				viewCache.line2.setVisibility(View.VISIBLE);
			}
			final View itemView = convertView;
			final int itemPosition = position;
			final ImageView checkBoxView = viewCache.checkBox;
			convertView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A second click arriving while cliType is 1 is ignored.
					if (cliType == 1 ) {
					}else {
						cliType = 1;
						if (type == 0) {
							itemView.setBackgroundResource(R.color.white);
							// Points the right adapter at the tapped grade's class list and
							// redraws both panes so the highlight moves.
							adapterRight.setData((List<HashMap<String, Object>>) data.get("data"));
							adapterLeft.notifyDataSetChanged();
							adapterRight.notifyDataSetChanged();
							index = itemPosition;
							cliType = 0;
						}else {
							//true代表取消此班级选择
							if (CqUtil.containsEntry(sel, data.get("gradeName").toString()+"="+data.get("className").toString())) {
								// Classes passed in at start cannot be deselected here, which
								// keeps the confirm step from sending them again.
								if (CqUtil.containsEntry(saveSelectClassId, data.get("classJid").toString())) {
									cliType = 0;
									return;
								}
								// Removes the same class from every parallel string so their
								// positions stay aligned.
								sel = CqUtil.removeEntry(sel, data.get("gradeName").toString()+"="+data.get("className").toString());
								selectClass = CqUtil.removeEntry(selectClass, data.get("className").toString());
								selectClassId = CqUtil.removeEntry(selectClassId, data.get("classJid").toString());
								gradename = CqUtil.removeEntry(gradename, data.get("gradeName").toString());
								gradeJid = CqUtil.removeEntry(gradeJid, String.valueOf(data.get("gradeId")));
								checkBoxView.setBackgroundResource(R.drawable.checkbox);
								cliType = 0;
							}else {
								if (StringUtils.isNotBlank(selectClassId)) {
									// The limit counts selected ids plus count, and count already
									// excludes the preselected ones. Example: a caller count of 9
									// with 2 preselected leaves count at 7, so one more pick gives
									// 10 and the next is refused.
									int length = selectClassId.replaceFirst(",", "").split(",").length+count;
									if (length >= 10) {
										showDialogs();
										cliType = 0;
										return;
									}
								}else if (count >= 10) {
									showDialogs();
									cliType = 0;
									return;
								}
								// Appends to every parallel string in the same order that the
								// confirm handler relies on.
								sel = sel+","+data.get("gradeName")+"="+data.get("className");
								selectClass = selectClass+","+data.get("className");
								selectClassId = selectClassId+","+data.get("classJid");
								gradename += ","+data.get("gradeName");
								gradeJid += ","+data.get("gradeId");
								checkBoxView.setBackgroundResource(R.drawable.checkbox_select);
								cliType = 0;
							}
							// Re-evaluates the confirm button after each add or remove.
							changeSendButton();
						}
						cliType = 0;
					}
				}
			});
			return convertView;
		}

	}

	/**
	 * Holds the row's child views so findViewById runs only when a row is first inflated.
	 */
	static class ViewCache {
		private TextView name;
		private ImageView checkBox,line1,line2;
	}

	/**
	 * The three arguments are comma-joined lists of equal length, one entry per new class.
	 */
	public void saveMyClass (String classJid,String className,String gradename) {
		String code = "";
		// Repeats the school code once per class id. For example, "B,C" gives "S,S". An empty
		// classJid still splits into one element, so it yields one code.
		for (int i = 0; i < classJid.split(",").length; i++) {
			code += ","+schoolCode;
		}
		code = code.replaceFirst(",", "");
		ServerInterface intereface = IMEServerManager.getInstance()
				.getServerInterface();
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("xsid", xsid);
		map.put("jid", jid);
		map.put("classJid", classJid);
		map.put("classname", className);
		map.put("gradename", gradename);
		map.put("xxcode", code);
		// Only success is handled: the app broadcasts action 5 to the main view, then closes the
		// activity. On failure the activity stays open.
		AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				ImeLogUtilC.i("111", "添加反馈----"+content);
				Intent in = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
				in.putExtra("action", 5);
				LocalBroadcastManager.getInstance(that).sendBroadcast(in);
				that.finish();
			}
		};
		IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentJID();
		intereface.postHttpToAddress(PackageNetFactory.getInstance().getAddClassSelf(), map,handl);
	}
	

	
	/**
	 * Shows a full-screen popup with a translucent backdrop and only the confirm button visible.
	 * Tapping it dismisses the popup.
	 */
	public void showDialogs() {
		LayoutInflater layoutInflater = (LayoutInflater) that.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		final View sexSelectView = layoutInflater.inflate(R.layout.send_dialog, null);// 这里自定义一个布局作为显示框  
		sfPopWindow= new PopupWindow(sexSelectView);  
		sfPopWindow= new PopupWindow(sexSelectView);  
		String text = "选择班级过多";
		sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
		sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sfPopWindow.dismiss();
				sfPopWindow = null;
			}
		});
		sfPopWindow.setContentView(sexSelectView);  
		sfPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);
		TextView txt = (TextView)sexSelectView.findViewById(R.id.show_content);
		txt.setText(text);  
		sfPopWindow.showAtLocation(listViewLeft,  
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
		cliType = 0;
	}
	
	/**
	 * Message 0 is sent by every load-failure path and removes the loading overlay once. The null
	 * check skips removal if initView already did it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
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

	
}
