/*
 * Lets the user pick up to nine photos from the device's image store, shown as a grid of the
 * newest images and as a list of folders. onCreate reads every image through getImages in
 * loadAlbum, which groups them by folder; initImage then fills the grid and init fills the folder
 * list, so that order must hold. The selection lives in the shared comma-separated string
 * CqUtil.selectImgs. The grid cells and showNewPicture rewrite it, and the title-bar counter reads
 * it. A folder row opens a per-folder picker with request code 3000, and its OK result is
 * forwarded as this screen's own result; the camera tile instead returns the captured file path
 * directly.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.api.platform.IMEPictureActCallBack;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi") public class CQ_SelectAlbumActivity extends DLBasePluginActivity {
	private LeftBackRightTextTitleBar titleBar;
	private ListView listView;
	private GridView gridView;
	private CQ_SelectAlbumActivity me=this;
	/**
	 * Every image found by getImages, newest first; each map holds imageID, imageName, imageInfo
	 * (size in kb), data (file path) and folderName.
	 */
	private List<HashMap<String, String>> Alllist=new ArrayList<HashMap<String,String>>();
	private selectImageAdapter imageAdapter;
	private PopupWindow sfPopWindow;
	private selectAlbumAdapter adapter;
	/**
	 * One list of images per folder, kept in the same order as the names in folderNames, so index
	 * i of both refers to the same folder.
	 */
	private List<List<HashMap<String, String>>> albuLlist=new ArrayList<List<HashMap<String,String>>>();
	/**
	 * Folder names, each followed by ';', for example "Camera;Download;"; loadAlbum builds it and
	 * init splits it.
	 */
	private String folderNames="";
	/**
	 * The ';'-joined paths of the images shown, passed to ViewImgActivity so it can page through
	 * them; it is emptied in onRestart before initImage appends again.
	 */
	private String showImg="";
	/**
	 * 0 while the thumbnail added by showNewPicture may still open the viewer; it is set to 1
	 * after the first tap and back to 0 in onRestart.
	 */
	private int showImgType = 0;
	View.OnClickListener clicklistenner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.photo:
				IMEPictureActCallBack callBack = new IMEPictureActCallBack() {
					public void callBackFromPhotosActivity(ArrayList<Uri> photos, boolean editPhoto){}

					public void callBackFromCameraActivity(Uri uri){}

					public void callBackError(Exception e){}
				};
				IMEPlatformServiceInterface ime = IMEPlatformManager.getInstance()
						.getIMEPlatformServiceInterface();
				ime.startCamera(that, callBack);
				break;
			default:
				break;
			}
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.cq_select_album);
		// loadAlbum must run before initImage and init, because both read Alllist and albuLlist,
		// which it fills.
		loadAlbum();
		initImage();
		init();
	}
	@Override public void onRestart(){
		// showImg is emptied first because initImage appends to it; without this, each restart
		// would repeat the grid paths in the list sent to the viewer.
		showImgType = 0;
		showImg = "";
		// The grid and the list are rebuilt so that checkmarks, the counter and the done button
		// match the current CqUtil.selectImgs.
		initImage();
		init();
		changeSendButton();
		super.onRestart();
	}
	public void initView(){
		titleBar = new LeftBackRightTextTitleBar(that);
		// 重载父类的布局文件
		titleBar.onRreActivityLayout();
		setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("选择图片");
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back reports result code 1 with no data.
				that.setResult(1, null);
				that.finish();
			}
		});
		titleBar.setRightText("0/9 完成");
		titleBar.setOnRightClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Done reports RESULT_OK with an intent that has no extras; the chosen paths stay
				// only in CqUtil.selectImgs.
				Intent intent = new Intent();
				that.setResult(Activity.RESULT_OK,intent);
				that.finish();
			}
		});
		titleBar.showBackButton();
		changeSendButton();
	}
	public void changeSendButton(){
		// The done button is enabled and white only while some path is selected; otherwise it is
		// disabled and gray.
		if(StringUtils.isNotBlank(CqUtil.selectImgs)){
			titleBar.setRightEnabled(true);
			ColorStateList color = this.getResources()
					.getColorStateList(R.color.white);
			titleBar.setRightTextColor(color);
		}else{
			titleBar.setRightEnabled(false);
			ColorStateList color = this.getResources()
					.getColorStateList(R.color.gray1);
			titleBar.setRightTextColor(color);
		}
	}
	public void init(){
		listView=(ListView) findViewById(R.id.listView);
		if(StringUtils.isNotBlank(CqUtil.selectImgs)){
			// split drops the trailing empty piece, so "a.jpg,b.jpg," counts as 2.
			titleBar.setRightText(CqUtil.selectImgs.split(",").length+"/9 完成");
		}else{
			titleBar.setRightText("0/9 完成");
		}
		List<HashMap<String, String>> list=new ArrayList<HashMap<String,String>>();
		// Guarded by the size check, because splitting an empty folderNames still gives one empty
		// name with no album behind it.
		if(albuLlist.size()!=0){
			String[] names=folderNames.split(";");
			for (int i = 0; i < names.length; i++) {
				HashMap<String, String> map=new HashMap<String, String>();
				map.put("name", names[i]);
				// The folder's first image, the most recently modified given getImages' sort
				// order, becomes the row icon, and the whole folder list goes along as JSON for
				// the per-folder picker.
				map.put("icon", albuLlist.get(i).get(0).get("data"));
				map.put("count", albuLlist.get(i).size()+"");
				map.put("urls", JsonUtils.toJSON(albuLlist.get(i)));
				list.add(map);
			}
		}
		adapter=new selectAlbumAdapter(that, list);
		listView.setAdapter(adapter);
	}
	public void loadAlbum(){
		Alllist=getImages();
		for (int i = 0; i < Alllist.size(); i++) {
			String folderName=Alllist.get(i).get("folderName");
			// Both sides are wrapped in ';' so that a name only matches a whole entry: "Cam" is
			// not found inside ";Camera;".
			if(!(";"+folderNames).contains(";"+folderName+";")){
				folderNames=folderNames+folderName+";";
				List<HashMap<String, String>> li=new ArrayList<HashMap<String,String>>();
				albuLlist.add(li);
			}
			// The image joins the list whose index matches its folder's position in folderNames;
			// folders A, B, A give "A;B;" and lists [[1st, 3rd], [2nd]]. Neither folderNames nor
			// albuLlist is cleared, so calling this again would add every image a second time.
			String[] names=folderNames.split(";");
			for (int j = 0; j < names.length; j++) {
				if(folderName.equals(names[j])){
					albuLlist.get(j).add(Alllist.get(i));
				}
			}
		}
	}
	public void initImage(){
		List<HashMap<String,String>> imgList=new ArrayList<HashMap<String,String>>();
		gridView=(GridView) that.findViewById(R.id.gridView);
		HashMap<String,String> map=new HashMap<String,String>();
		// Cell 0 is always the camera tile with type "0", and real images follow with type "1", so
		// grid position p shows image p-1.
		map.put("img", "");
		map.put("type", "0");
		imgList.add(map);   
		if(Alllist!=null){
			// At most the 7 newest images are shown: 3 images give 4 cells, and 20 give 8.
			int count=7;
			if(Alllist.size()>=7){
				count=7;
			}else{
				count=Alllist.size();
			}
			for (int k = 0; k < count; k++) {
				HashMap<String,String> map1=new HashMap<String,String>();
				showImg = showImg + Alllist.get(k).get("data").toString()+";";
				map1.put("img", Alllist.get(k).get("data").toString());
				map1.put("type", "1");
			    imgList.add(map1);
			}
		}
		imageAdapter=new selectImageAdapter(that, imgList);
		gridView.setAdapter(imageAdapter);
	}
	@SuppressLint("NewApi")
	public void showNewPicture(LinearLayout lin,Object obj,final String url){
		// Nothing is added when obj is null; obj is only tested, never used otherwise.
		if(obj!=null){ 
			// The new path joins showImg so that the viewer opened from this tile can page to it.
			showImg = showImg + url +";";
			RelativeLayout rel=new RelativeLayout(that);
			LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(150,150);
			relParams.setMargins(10, 10, 10, 10);
			 ImageView image=new ImageView(that);
			 that.getWindowManager();
			 // The file is decoded at 50x50 center-cropped pixels and shown in a 150x150 view.
			 Picasso.with(that).load(new File(url)).resize(50,50).centerCrop().into(image);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150,150);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			rel.addView(image,params);
			image.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					// Only the first tap opens the viewer, with request code 1, whose result
					// onActivityResult does not act on; later taps do nothing until onRestart
					// resets showImgType.
					if(showImgType == 0){
						String[] sel = showImg.split(";");
						DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.ViewImgActivity");
						intent.putExtra("urls", sel);
						startPluginActivityForResult(intent, 1);
						showImgType = 1;
					}
				}
			});
			final ImageView close=new ImageView(that);
			close.setBackgroundResource(R.drawable.checkbox);
			RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(60,60);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rel.addView(close,closeParams);
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The corner badge toggles this path in CqUtil.selectImgs, either removing it
					// or appending it with a trailing comma, swaps the checkbox image to match,
					// and then refreshes the counter.
					if(CqUtil.selectImgs.contains(url)){
						CqUtil.selectImgs=CqUtil.selectImgs.replaceAll(url+",", "");
						close.setImageResource(R.drawable.checkbox);
					}else{
						CqUtil.selectImgs=CqUtil.selectImgs+url+",";
						close.setImageResource(R.drawable.checkbox_select);
					}
					titleBar.setRightText(CqUtil.selectImgs.split(",").length+"/9 完成");
				}
			});
			lin.addView(rel, relParams);
		}
	}
	public List<HashMap<String,String>> getImages(){
		// Queries external-storage images of type JPEG, PNG or BMP, newest modification first.
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver resolver = that.getContentResolver();
		String[] projection = new String[] { "_id", "_display_name", "_data",
				MediaStore.Images.Media.SIZE };
		// 指定查询条件
		String selection = MediaStore.Images.Media.MIME_TYPE + "=?"
				+ "or " + MediaStore.Images.Media.MIME_TYPE + "=?"
				+ "or " + MediaStore.Images.Media.MIME_TYPE + "=? ";

		// 指定查询参数值
		String[] selectionArgs = new String[] { "image/jpeg", "image/png","image/bmp" };

		// 指定排序规则，按修改时间进行降序排列
		String sortOrder = "date_modified desc";
		Cursor cursor = resolver.query(uri, projection, selection,
				selectionArgs, sortOrder);
		List<HashMap<String,String>> imageList=new ArrayList<HashMap<String,String>>();
		// 输出对应的数据
		if (cursor != null) {
			while (cursor.moveToNext()) {
				HashMap<String,String> imageMap=new HashMap<String, String>();
				imageMap.put("imageID", cursor.getString(cursor.getColumnIndex(projection[0])));
				imageMap.put("imageName", cursor.getString(cursor.getColumnIndex(projection[1])));
				// Size is in whole kilobytes by integer division, so 2560 bytes gives "2kb".
				imageMap.put("imageInfo", cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
								/ 1024+ "kb");
				imageMap.put("data", cursor.getString(cursor.getColumnIndex(projection[2])));
				String[] names=cursor.getString(cursor.getColumnIndex(projection[2])).split("/");
				// The folder is the second-to-last path segment: "/sdcard/DCIM/Camera/x.jpg" gives
				// "Camera".
				imageMap.put("folderName", names[names.length-2]);
				// Paths whose first three characters are "///" are left out of the result.
				if(!imageMap.get("data").substring(0,3).equals("///")){
					imageList.add(imageMap);
				}
			}
			cursor.close();
		}
		return imageList;
	}
	/**
	 * Shows a full-screen popup saying at most 9 images may be chosen, with only the yes button
	 * left, which dismisses it; it is anchored on listView, so init must have run first.
	 */
	public void showDialogs(){  
		LayoutInflater inflater = (LayoutInflater) that
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View sexSelectView = inflater.inflate(R.layout.send_dialog,
				null);
		sfPopWindow = new PopupWindow(sexSelectView);
		sfPopWindow = new PopupWindow(sexSelectView);
		String text="最多选择9张图片";
		sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
		sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(
				new View.OnClickListener() {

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
		((TextView) sexSelectView.findViewById(R.id.show_content))
				.setText(text);
		sfPopWindow.showAtLocation(listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the per-folder picker (request 3000) is handled: its OK result is passed on
		// unchanged as this screen's result and the screen closes, while other codes such as the
		// viewer's 1 are left alone.
		if(resultCode == Activity.RESULT_OK && requestCode == 3000){
			that.setResult(Activity.RESULT_OK,data);
			that.finish();
		}
	}
	/**
	 * Shows one row per folder from the maps built in init, using the keys name, icon, count and
	 * urls.
	 */
	public class selectAlbumAdapter extends BaseAdapter{
		private List<HashMap<String, String>> mData;		
		private LayoutInflater mInflater;
		private Activity me;		
		public void setData(List<HashMap<String, String>> mData) {
			this.mData = mData;
		}
		public selectAlbumAdapter(Context context,List<HashMap<String, String>> mData) {
			this.mData = mData;
			this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			me = (Activity) context;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewCache cache;
			// Rows are recycled: a new row inflates the layout and keeps its views in a ViewCache
			// tag, and a reused row takes them back from that tag.
			if(convertView==null){
				cache=new ViewCache();;
				convertView=mInflater.inflate(R.layout.cq_select_album_item,null);
				cache.icon=(ImageView) convertView.findViewById(R.id.icon);
				cache.name=(TextView) convertView.findViewById(R.id.content);
				cache.count=(TextView) convertView.findViewById(R.id.count);
				cache.line=(ImageView) convertView.findViewById(R.id.line);
				convertView.setTag(cache);
			}else{
				cache=(ViewCache)convertView.getTag();
			}
			final HashMap<String, String> data=mData.get(position);
			Picasso.with(that).load(new File(data.get("icon"))).resize(200,200).centerCrop().into(cache.icon);
			cache.name.setText(data.get("name"));
			cache.count.setText("("+data.get("count")+")");
			// The divider under a row is hidden only for the last row.
			if(position==getCount()-1){
				cache.line.setVisibility(View.GONE);
			}else{
				cache.line.setVisibility(View.VISIBLE);
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectImageActivity");
					intent.putExtra("urls", data.get("urls"));
					intent.putExtra("title", data.get("name"));
					intent.putExtra("selects", CqUtil.selectImgs);
					// Opens the folder's own picker with its images, its name as title and the
					// current selection; request code 3000 routes the answer to onActivityResult.
					startPluginActivityForResult(intent, 3000);
				}
			});
			return convertView;
		}
	}
	static class ViewCache{
		private ImageView icon;
		private TextView name;
		private TextView count;
		private ImageView line;
	}
	/**
	 * Fills the grid from initImage's list: cell 0 is the camera tile, and the rest are image
	 * thumbnails with a checkbox.
	 */
	public class selectImageAdapter extends BaseAdapter {
		private List<HashMap<String,String>> mData;		
		private LayoutInflater mInflater;
		private Activity me;		
		public void setData(List<HashMap<String,String>> mData) {
			this.mData = mData;
		}
		public selectImageAdapter(Context context,List<HashMap<String,String>> mData) {
			this.mData = mData;
			this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			me = (Activity) context;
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
		@SuppressLint("NewApi")
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewCaches cache;
			if(convertView==null){
				cache=new ViewCaches();
				convertView=mInflater.inflate(R.layout.cq_select_album_image_item,null);
				cache.image=(ImageView) convertView.findViewById(R.id.image);
				cache.checkBox = (ImageView) convertView.findViewById(R.id.checkBox);
				cache.lin = (LinearLayout) convertView.findViewById(R.id.lin);
				convertView.setTag(cache);
			}else{
				cache=(ViewCaches)convertView.getTag();
			}
			final HashMap<String, String> data = mData.get(position);
			if(data.get("type").equals("0")){
				cache.image.setImageResource(R.drawable.add_album);
				cache.checkBox.setVisibility(View.GONE);
			}else{
				if(data.get("img") !=null){
					// Thumbnails are decoded at 0.2*360 = 72 pixels square.
					Picasso.with(me).load(new File(data.get("img"))).resize((int)(0.2*360),(int)(0.2*360)).centerCrop().into(cache.image);
				}
			}
			// Wrapping both sides in commas makes this an exact-entry test: with selection
			// "a.jpg,b.jpg,", ",a.jpg,b.jpg," contains ",a.jpg," but not ",a.jp,".
			if((","+CqUtil.selectImgs).contains(","+data.get("img")+",")){
				cache.checkBox.setImageResource(R.drawable.checkbox_select);
			}else{
				cache.checkBox.setImageResource(R.drawable.checkbox);
			}
			final ImageView check = cache.checkBox;
			cache.lin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cell 0 is the camera tile and cannot be selected.
					if(position != 0){
						String url = data.get("img");
						//判断URL是否已存在
						if((","+CqUtil.selectImgs).contains(","+url+",")){
							if(StringUtils.isNotBlank(url)){
								// The string gets a leading comma so that the first entry also
								// matches ",url,", which is replaced by ",", and the added comma
								// is stripped: removing b from "a,b," goes ",a,b," to ",a," to
								// "a,".
								CqUtil.selectImgs=(","+CqUtil.selectImgs).replace(","+url+",", ",").substring(1);
							}
							check.setImageResource(R.drawable.checkbox);
						}else{
							// Counted before adding, so eight entries split into 8 and pass, while
							// nine block a tenth; an empty selection still splits into one empty
							// piece and stays under the limit.
							if(CqUtil.selectImgs.split(",").length >= 9){
								MessageBox.toast(me, "最多选择9张图片");
								return;
							}
							CqUtil.selectImgs=CqUtil.selectImgs+url+",";
							check.setImageResource(R.drawable.checkbox_select);
						}
						// An empty string would split into one piece and show 1, so it is tested
						// first.
						if(CqUtil.selectImgs.equals("")){
							titleBar.setRightText("0/9 完成");
						}else{
							titleBar.setRightText(CqUtil.selectImgs.split(",").length+"/9 完成");
						}
						changeSendButton();
					}
				}
			});
			cache.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the camera tile opens the camera, and the captured file's path comes
					// back at once as the "selects" extra with RESULT_OK, ending this screen.
					if(position == 0){
						IMEPictureActCallBack callBack = new IMEPictureActCallBack()
						{
							// 拍照回调
							public void callBackFromPhotosActivity(ArrayList<Uri> photos, boolean editPhoto){}
							
							@Override
							public void callBackFromCameraActivity(Uri uri)
							{
								Intent intent = new Intent();
								intent.putExtra("selects",uri.getPath());
								that.setResult(Activity.RESULT_OK,intent);
								that.finish();
							}

							@Override
							public void callBackError(Exception e)
							{
							}
						};
						IMEPlatformServiceInterface ime = IMEPlatformManager.getInstance()
								.getIMEPlatformServiceInterface();
						ime.startCamera(that, callBack);
					}else{
						// Other cells open the viewer on every path in showImg, starting at
						// position-1 because cell 0 is the camera tile; tapping cell 3 passes
						// nowSel "2".
						String[] sel = showImg.split(";");
						DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.ViewImgActivity");
						intent.putExtra("urls", sel);
						intent.putExtra("nowSel", (position-1)+"");
						startPluginActivity(intent);
					}
				}
			});
			return convertView;
		}
	}
	static class ViewCaches {
		private ImageView image;
		private ImageView checkBox;
		private LinearLayout lin;
	}
}
