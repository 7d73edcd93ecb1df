/*
 * Binds a list of school posts to list rows, and reads every layout and drawable from the plugin
 * package's resources. Each DynamicItemEntity selects one of two row layouts. Type 0 rows show a
 * homework or notice post with its sender, times, audio, sign-in state and picture grid. Any other
 * type shows an image-text post with a picture grid (type 1) or link cards (type 2). Publisher
 * names and heads come from the platform service, either as a returned string or later through a
 * callback. Most clicks post Messages to the owner's Handler; link cards open a web view activity,
 * and the sign button sends its own HTTP request and reports the reply as a Message.
 */
package com.dalsalix.cq.schooldynamic;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.api.platform.IMEUserDataCallback;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.DateUtil;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CQ_Dynamic_Item extends BaseAdapter{

	/**
	 * Looks up the services once and keeps them for every getView call. The plugin package is
	 * found by its own package name, and its resources supply every layout and drawable used
	 * below. Either service reference may come back null, so each use checks it first.
	 */
	public CQ_Dynamic_Item(Context context, ArrayList<DynamicItemEntity> data, Handler handler) {
		this.context = context;
		this.entityData = data;
		this.handler = handler;
		inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MyPackage = DLPluginManager.getInstance(context).getPackage("com.dalsalix.cq.schooldynamic");
		si = IMEServerManager.getInstance().getServerInterface();
		intereface = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();
		
	}

	private Context context = null;
	private LayoutInflater inflate;

	
	private ArrayList<DynamicItemEntity> entityData = null;
	/**
	 * Gives access to the plugin's resources, which hold the row layouts, link card layout and
	 * icons. Both holder constructors read from it, which is why the holders are inner classes.
	 */
	private DLPluginPackage MyPackage;
	/**
	 * Shared by every adapter instance. It formats send times as calendar days, and two days are
	 * compared by the text this pattern produces.
	 */
	static private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	/**
	 * Default send-time label for posts older than yesterday, showing month, day, hour and minute.
	 */
	static private SimpleDateFormat dateFormat1 = new SimpleDateFormat(
			"MM-dd HH:mm");
	/**
	 * Hour and minute only, appended after the today and yesterday prefixes.
	 */
	static private SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm");

	/**
	 * Used only by getWebData to post the sign request.
	 */
	private ServerInterface si;
	/**
	 * Supplies publisher details by jid and opens a user's detail page; every use is guarded by a
	 * null check.
	 */
	private IMEPlatformServiceInterface intereface;
	/**
	 * Owner's handler. Message codes sent to it: 0 for the operation icon on the user's own post,
	 * 1 for a picture tap, 3 for an audio tap, 4 for a successful sign, and 9 for a record the
	 * server no longer has.
	 */
	private Handler handler;
	
	@Override
	public int getCount() {
		// A null list counts as an empty list, so the view shows no rows instead of failing.
		return entityData != null ? entityData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return entityData != null ? entityData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so nothing can tell rows apart by id.
		return 0;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only type 0 homework and notice rows can be selected as list items; image-text rows are
		// disabled, and their own child views handle their clicks. With no list, the base class
		// decides.
		if (entityData != null ) {
			int type = entityData.get(position).type;
			switch (type) {
			case 0:
				return true;
			default:
				return false;
			}
		}
		return super.isEnabled(position);
	}

	@Override
	public int getItemViewType(int position) {

		// Maps the entity type onto the two layouts: 0 for homework and notice posts and -1 for
		// every other type. getView switches on these two values.
		if (entityData != null && entityData.get(position).type != 0) {
			return -1;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {

		// Declares two row layouts, matching the two values getItemViewType returns.
		return 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Builds or refreshes one row. A new row is inflated only when no convertView is given,
		// and the holder found in its tag is then bound afresh on every call, so each branch sets
		// or hides everything it shows.
		final int type = getItemViewType(position);
		// Creates the view and its holder once; later calls find the holder in the view's tag and
		// skip the findViewById lookups.
		if (convertView == null) {
			switch (type) {
			case -1:
				//图文信息
				XmlResourceParser parserImageText = MyPackage.resources.getLayout(R.layout.cq_dynamic_common_item);
				// The layout comes from a parser over the plugin's resources, and it is inflated
				// without a parent.
				convertView = inflate.inflate(parserImageText, null);
				HolderDynamicView imageTextView = new HolderDynamicView(convertView);
				convertView.setTag(imageTextView);
				break;
			case 0:
				XmlResourceParser parserHomeworkNotice = MyPackage.resources.getLayout(R.layout.cq_dynamic_homework_item);
				convertView = inflate.inflate(parserHomeworkNotice, null);
				HolderView homeworkView = new HolderView(convertView);
				convertView.setTag(homeworkView);
				break;
			default:
				break;
			}
			
		}
		
		switch (type) {
		case -1: {
			// Image-text branch: publisher, send time, folded text, then pictures or links
			// according to the entity type.
			final HolderDynamicView holderImageTextView = (HolderDynamicView) convertView.getTag();
			final DynamicCommonData dynamicCommonData = entityData.get(position).dynamicCommonData;
			//获取发布者信息
			try {
				// Publisher data can arrive two ways, and both are handled. A non-empty string
				// returned by the call is parsed at once, and the callback parses whatever comes
				// through it later. Both expect a JSON object whose "data" object has "name" and
				// "head".
				if (intereface != null) {
					String demoStr = intereface.getUserInfoByJid(dynamicCommonData.jid,new IMEUserDataCallback(){
						@Override
						public void callbackUserInfo(String userInfoStr) {
							try {
								JSONObject jsonObject = new JSONObject(userInfoStr);
								if(jsonObject.optJSONObject("data")!=null){
									HashMap<String, Object> maps = JsonUtils.getMapsObject(jsonObject.getJSONObject("data").toString());
									holderImageTextView.mtvPublisherName.setText("" + maps.get("name"));
									
									Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_head);
									Picasso.with(context).load(""+ maps.get("head"))
											.placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).into(holderImageTextView.mivPublisherIcon);
								}else{
									ImeLogUtilC.e("CQ_Dynamic_Item", "获取用户信息出错");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							}});
					// An empty return means no immediate answer, so the row keeps its current name
					// and head until the callback runs.
					if(!TextUtils.isEmpty(demoStr)){
						try {
							JSONObject jsonObject = new JSONObject(demoStr);
							if(jsonObject.optJSONObject("data")!=null){
								HashMap<String, Object> maps = JsonUtils.getMapsObject(jsonObject.getJSONObject("data").toString());
								holderImageTextView.mtvPublisherName.setText("" + maps.get("name"));
								
								String pic_head = ""+maps.get("head");
								Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_head);
								Picasso.with(context).load(pic_head)
										.placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).into(holderImageTextView.mivPublisherIcon);
							}else{
								ImeLogUtilC.e("CQ_Dynamic_Item", "获取用户信息出错");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				ImeLogUtilC.e("CQ_Dynamic_Item", "获取发布者信息出错",e);
			}
			Date sendImageTextTypeTime = new Date(dynamicCommonData.sendtime);
			// Age of the post in milliseconds. The label is picked in order: month-day time by
			// default, today's time, then "刚刚" under 60 seconds, then "N分钟前" for 1 to 59 minutes,
			// and the yesterday check last. Example: 150 000 ms gives 150 s and then 2 minutes, so
			// the label is "2分钟前". A send time in the future gives a negative age, which is under
			// 60 seconds and shows "刚刚".
			long imageTextDiffer = new Date().getTime() - dynamicCommonData.sendtime;

			String showImageTextTimeStr = dateFormat1.format(sendImageTextTypeTime);
			// The calendar dates are compared as "yyyy-MM-dd" text, so months and years count too.
			if (dateFormat.format(sendImageTextTypeTime).equals(dateFormat.format(new Date()))) {
				showImageTextTimeStr = "今天" + dateFormat2.format(sendImageTextTypeTime);
			}
			// 1分钟以内
			if (imageTextDiffer / 1000 < 60)
				showImageTextTimeStr = "刚刚";
			// 1小时以内
			if (0 < imageTextDiffer / 1000 / 60 && imageTextDiffer / 1000 / 60 < 60)
				showImageTextTimeStr = (imageTextDiffer / 1000 / 60) + "分钟前";
			// A send time on the previous calendar day labels the post as yesterday. Running
			// last, this overrides even the minute label.
			if (dateFormat.format(sendImageTextTypeTime).equals(dateFormat.format(new Date(new Date().getTime() - 24L * 60 * 60 * 1000))))
				showImageTextTimeStr = "昨天" + dateFormat2.format(sendImageTextTypeTime);
			
			// Later, the name and head may be set by the publisher callback, but the time label is
			// settled here.
			holderImageTextView.mtvSendTime.setText(showImageTextTimeStr);
			// The name and the head open the same detail page for the publisher's jid.
			holderImageTextView.mtvPublisherName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (intereface != null) {
						intereface.jumptoDetailPage(dynamicCommonData.jid);
					}
				}
			});
			holderImageTextView.mivPublisherIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (intereface != null) {
						intereface.jumptoDetailPage(dynamicCommonData.jid);
					}
				}
			});
			// Decides whether the text is folded to five lines with a "全文" toggle. Three estimates
			// are used, and the text is folded if any of them exceeds 5.
			if (!TextUtils.isEmpty(dynamicCommonData.content)) {
				holderImageTextView.mtvContent.setVisibility(View.VISIBLE);
				holderImageTextView.mtvContent.setText(dynamicCommonData.content);
				// getLineCount is 0 while the TextView has not been laid out, so this value can be
				// 0 on a freshly inflated row.
				final int lcount = holderImageTextView.mtvContent.getLineCount();
				// The number of newline-separated pieces, or 0 when the text has no newline. split
				// drops trailing empty pieces, so "a\nb\n" counts 2.
				int n = 0;
				if(!TextUtils.isEmpty(dynamicCommonData.content)){
					if(dynamicCommonData.content.contains("\n")){
						n = dynamicCommonData.content.split("\n").length;
					}
				}
				TextPaint  mTextPaint=holderImageTextView.mtvContent.getPaint();
		        // Estimates the line count as the text's width in pixels over the width of a
		        // 24-character sample line. If each character measures the same as a sample
		        // character, 150 characters give 150 / 24 = 6 lines, which folds the text.
		        int mTextViewWidth = (int) mTextPaint.measureText(dynamicCommonData.content);
		        String oneStr = "一二三四五六七八九十一二三四五六七八九十一二三四";
		        int oneline = (int) mTextPaint.measureText(oneStr);
		        int line = 1;
		        // If the sample measures 0 pixels, the integer division throws; the exception is
		        // caught and line stays 1.
		        try {
		        	line = mTextViewWidth / oneline ;
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Short text: the toggle is hidden, and the max-lines limit is lifted because a
				// reused row may still hold the limit of 5.
				if (lcount <= 5 && n <= 5 && line <= 5) {
					holderImageTextView.mrlContentMore.setVisibility(View.GONE);
					holderImageTextView.mtvContent.setMaxLines(Integer.MAX_VALUE);
				}else {
					holderImageTextView.mrlContentMore.setVisibility(View.VISIBLE);
					holderImageTextView.mtvContentMore.setVisibility(View.VISIBLE);
					// The toggle's tag holds its expanded state and starts at false, so each
					// rebind starts collapsed.
					holderImageTextView.mrlContentMore.setTag(false);
					holderImageTextView.mtvContentMore.setText("全文");
					holderImageTextView.mtvContent.setMaxLines(5);
					// Flips between five lines labelled "全文" and the full text labelled "收回",
					// keeping the state in the clicked view's tag.
					holderImageTextView.mrlContentMore.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if ((Boolean) v.getTag()) {
								v.setTag(false);
								holderImageTextView.mtvContentMore.setText("全文");
								holderImageTextView.mtvContent.setMaxLines(5);
							} else {
								v.setTag(true);
								holderImageTextView.mtvContentMore.setText("收回");
								// When the line count was 0 at bind time, 1000 lines is used as a
								// cap large enough to show the whole text.
								if(lcount<=0){
									holderImageTextView.mtvContent.setMaxLines(1000);
								}else{
									holderImageTextView.mtvContent.setMaxLines(lcount);
								}
							}
						}
					});
				}
			} else {
				holderImageTextView.mtvContent.setVisibility(View.GONE);
				holderImageTextView.mrlContentMore.setVisibility(View.GONE);
			}
			// Hides every picture row and cell before binding, so nothing stays from the post this
			// row showed before. Cells use INVISIBLE and keep their space, so pictures stay in
			// fixed grid columns.
			holderImageTextView.ll1.setVisibility(View.GONE);
			holderImageTextView.ll2.setVisibility(View.GONE);
			holderImageTextView.ll3.setVisibility(View.GONE);
			holderImageTextView.iv1.setVisibility(View.INVISIBLE);
			holderImageTextView.iv2.setVisibility(View.INVISIBLE);
			holderImageTextView.iv3.setVisibility(View.INVISIBLE);
			holderImageTextView.iv4.setVisibility(View.INVISIBLE);
			holderImageTextView.iv5.setVisibility(View.INVISIBLE);
			holderImageTextView.iv6.setVisibility(View.INVISIBLE);
			holderImageTextView.iv7.setVisibility(View.INVISIBLE);
			holderImageTextView.iv8.setVisibility(View.INVISIBLE);
			holderImageTextView.iv9.setVisibility(View.INVISIBLE);
			// Uses the entity type, not the view type: 1 shows pictures and 2 shows link cards.
			// For other types the picture grid stays hidden and the link area is left as it is.
			switch (entityData.get(position).type) {
			case 1:
				// A reused image-text row may still show link cards from a type 2 post.
				holderImageTextView.mllLink.setVisibility(View.GONE);
				//图片显示
				if (dynamicCommonData.dynamicPics != null) {
					ArrayList<HashMap<String, Object>> imges = dynamicCommonData.dynamicPics;
					String imgurl;
					HashMap<String, Integer> img;
					for (int i = 0; i < imges.size(); i++) {
						// The list gives a relative "smallPic" path, and the dynamic picture base
						// URL is put in front of it.
						imgurl = PackageNetFactory.getInstance().getUrlBaseDynamicPic() + (String) imges.get(i).get("smallPic");
						// The tag passed on by imgclick: "key" is the row position and "index" the
						// picture's place in the list.
						img = new HashMap<String, Integer>();
						img.put("key", position);
						img.put("index", i);
						Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_subview);
						// Cells 1 to 9 take pictures 0 to 8 in order; further pictures have no
						// cell and are skipped. Each picture is resized to 200 x 200 and
						// center-cropped.
						switch (i) {
						case 0:
							holderImageTextView.iv1.setVisibility(View.VISIBLE);
							holderImageTextView.iv1.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv1);
							holderImageTextView.iv1.setOnClickListener(imgclick);
							break;
						case 1:
							holderImageTextView.iv2.setVisibility(View.VISIBLE);
							holderImageTextView.iv2.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv2);
							holderImageTextView.iv2.setOnClickListener(imgclick);
							break;
						case 2:
							holderImageTextView.iv3.setVisibility(View.VISIBLE);
							holderImageTextView.iv3.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv3);
							holderImageTextView.iv3.setOnClickListener(imgclick);
							break;
						case 3:
							holderImageTextView.iv4.setVisibility(View.VISIBLE);
							holderImageTextView.iv4.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv4);
							holderImageTextView.iv4.setOnClickListener(imgclick);
							break;
						case 4:
							holderImageTextView.iv5.setVisibility(View.VISIBLE);
							holderImageTextView.iv5.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv5);
							holderImageTextView.iv5.setOnClickListener(imgclick);
							break;
						case 5:
							holderImageTextView.iv6.setVisibility(View.VISIBLE);
							holderImageTextView.iv6.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv6);
							holderImageTextView.iv6.setOnClickListener(imgclick);
							break;
						case 6:
							holderImageTextView.iv7.setVisibility(View.VISIBLE);
							holderImageTextView.iv7.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv7);
							holderImageTextView.iv7.setOnClickListener(imgclick);
							break;
						case 7:
							holderImageTextView.iv8.setVisibility(View.VISIBLE);
							holderImageTextView.iv8.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv8);
							holderImageTextView.iv8.setOnClickListener(imgclick);
							break;
						case 8:
							holderImageTextView.iv9.setVisibility(View.VISIBLE);
							holderImageTextView.iv9.setTag(img);
							Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(holderImageTextView.iv9);
							holderImageTextView.iv9.setOnClickListener(imgclick);
							break;
						default:
							break;
						}
					}
					// Rows of three: 1 to 3 pictures show row one, 4 to 6 show two rows, and 7 or
					// more show all three. Example: 5 pictures make cells 1 to 5 visible and rows
					// one and two. An empty list shows no row.
					if (imges.size() > 0) {
						holderImageTextView.ll1.setVisibility(View.VISIBLE);
						holderImageTextView.ll2.setVisibility(View.GONE);
						holderImageTextView.ll3.setVisibility(View.GONE);
					}
					if (imges.size() > 3) {
						holderImageTextView.ll1.setVisibility(View.VISIBLE);
						holderImageTextView.ll2.setVisibility(View.VISIBLE);
						holderImageTextView.ll3.setVisibility(View.GONE);
					}
					if (imges.size() > 6) {
						holderImageTextView.ll1.setVisibility(View.VISIBLE);
						holderImageTextView.ll2.setVisibility(View.VISIBLE);
						holderImageTextView.ll3.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 2:
				//链接显示
				//先清除原有的，再动态添加
				if(dynamicCommonData.dynamicLinks!=null){
					// Clearing the container first stops a reused row from gaining a second set of
					// cards.
					holderImageTextView.mllLink.setVisibility(View.VISIBLE);
					holderImageTextView.mllLink.removeAllViews();
					ArrayList<HashMap<String, Object>> links = dynamicCommonData.dynamicLinks;
					for (int i = 0; i < links.size(); i++) {
						String picUrl = PackageNetFactory.getInstance().getUrlBaseDynamicPic() + (String) links.get(i).get("smallPic");
						XmlResourceParser parserLinkItemParser = MyPackage.resources.getLayout(R.layout.cq_dynamic_link_item);
						final LinearLayout linkItemLayout = (LinearLayout) inflate.inflate(parserLinkItemParser, null);
						ImageView ivLinkIcon = (ImageView) linkItemLayout.findViewById(R.id.iv_link_item);
						TextView tvLinkContent = (TextView) linkItemLayout.findViewById(R.id.tv_link_item);
						View view_line = linkItemLayout.findViewById(R.id.view_line);
						// Every card but the last shows a divider line below it.
						if(i!=links.size()-1){
							view_line.setVisibility(View.VISIBLE);
						}else{
							view_line.setVisibility(View.GONE);
						}
						if(!TextUtils.isEmpty(picUrl)){
							Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_subview);
							Picasso.with(context).load(picUrl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon)
									.resize(200, 200).centerCrop().into(ivLinkIcon);
						}
						// An empty or missing title shows "暂无标题".
						if(!TextUtils.isEmpty((String) links.get(i).get("title"))){
							tvLinkContent.setText((String) links.get(i).get("title"));
						}else{
							tvLinkContent.setText("暂无标题");
						}
						// The URL and id are copied into finals, so each card's click opens its
						// own link even though the loop reuses its variables.
						final String linkUrl =  (String) links.get(i).get("url");
						final String linkId = String.valueOf(links.get(i).get("linkId"));
						linkItemLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								DLIntent intentw=new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_Dynamic_WebViewActivity");
								// A missing URL is passed on as an empty string, so the web
								// activity always receives a "link" extra.
								if(linkUrl==null){
									intentw.putExtra("link", "");
								}else{
									intentw.putExtra("link", linkUrl);
								}
								// linkId came through String.valueOf, so a missing id arrives as
								// the text "null"; both that and an empty id become "".
								if("null".equals(linkId)||TextUtils.isEmpty(linkId)){
									intentw.putExtra("linkId", "");
								}else{
									intentw.putExtra("linkId", linkId);
								}
								DLPluginManager.getInstance(context).startPluginActivity(context, intentw);
							}
						});
						// Each card fills the container's width and takes its own height.
						LinearLayout.LayoutParams addViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						holderImageTextView.mllLink.addView(linkItemLayout,addViewParams);
					}
				}else{
					// With no link list the whole link area is hidden.
					holderImageTextView.mllLink.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
			break;
		}
		case 0: {
			// Homework and notice branch. It binds the sender, times, type details, text, class
			// label, audio, sign state and picture grid in that order.
			final HolderView view=(HolderView) convertView.getTag();
			try {
				if (intereface != null) {
					final String senderJid = entityData.get(position).dynamic.sender;
					// The sender's jid is stored on the name view, so the later callback can check
					// that the row still shows this sender.
					view.tname.setTag(senderJid);
					String demoStr = intereface.getUserInfoByJid(senderJid,new IMEUserDataCallback(){
						@Override
						public void callbackUserInfo(String userInfoStr) {
							// A reply for a row that has since been bound to another post is dropped.
							if (view.tname.getTag() != senderJid) return;
							try {
								JSONObject jsonObject = new JSONObject(userInfoStr);
								if(jsonObject.optJSONObject("data")!=null){
									HashMap<String, Object> maps = JsonUtils.getMapsObject(jsonObject.getJSONObject("data").toString());
									view.tname.setText(maps.get("name")+"老师");
									
									Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_head);
									Picasso.with(context).load(""+ maps.get("head"))
											.placeholder(PlaceholderPhotoIcon)
											.error(PlaceholderPhotoIcon).into(view.himg);
								}else{
									ImeLogUtilC.e("CQ_Dynamic_Item", "获取用户信息出错");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							}});
					// Same two-path handling as the image-text branch, except that "老师" is
					// appended to the name.
					if(!TextUtils.isEmpty(demoStr)){
						try {
							JSONObject jsonObject = new JSONObject(demoStr);
							if(jsonObject.optJSONObject("data")!=null){
								HashMap<String, Object> maps = JsonUtils.getMapsObject(jsonObject.getJSONObject("data").toString());
								view.tname.setText(maps.get("name")+"老师");
								
								String pic_head = ""+maps.get("head");
								Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_head);
								Picasso.with(context).load(pic_head)
										.placeholder(PlaceholderPhotoIcon)
										.error(PlaceholderPhotoIcon).into(view.himg);
							}else{
								ImeLogUtilC.e("CQ_Dynamic_Item", "获取用户信息出错");
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				ImeLogUtilC.e("CQ_Dynamic_Item", "获取发布者信息出错", e);
			}
			
			
			 // The time label follows the order shown in the image-text branch, using the post's
			 // own send time.
			 Date sendTime= new Date( entityData.get(position).dynamic.sendtime);
	         long jgtime=new Date().getTime()-entityData.get(position).dynamic.sendtime;
	         
	         // This is the same labelling sequence and calendar-date comparison as in the
	         // image-text branch above.
	         String showJGtime=dateFormat1.format(sendTime);
	         if(dateFormat.format(sendTime).equals(dateFormat.format(new Date()))){
	        	 showJGtime="今天"+dateFormat2.format(sendTime);
	         }
	         //1分钟以内
	         if(jgtime/1000<60)
	             showJGtime="刚刚";
	         //1小时以内
	         if(0<jgtime/1000/60&&jgtime/1000/60<60)
	        	 showJGtime=(jgtime/1000/60)+"分钟前";
	         
	         if(dateFormat.format(sendTime).equals(dateFormat.format(new Date(new Date().getTime()-24L*60*60*1000))))
	             showJGtime="昨天"+dateFormat2.format(sendTime);
	            	              		 
	         view.tvsendtime.setText(showJGtime);
	         // Each optional text stays empty when the field is null or holds the text "null".
	         // Later checks test the length of these copies.
	         String startStr="";
			 String endStr="";
			 String upStr="";
			 String tvreference="";
			 if(entityData.get(position).dynamic.starttime!=null&&!"null".equals(entityData.get(position).dynamic.starttime)){
				 startStr=entityData.get(position).dynamic.starttime;
			 }
			 if(entityData.get(position).dynamic.endtime!=null&&!"null".equals(entityData.get(position).dynamic.endtime)){
				 endStr=entityData.get(position).dynamic.endtime;
			 }
			 if(entityData.get(position).dynamic.wtime!=null&&!"null".equals(entityData.get(position).dynamic.wtime)){
				 upStr=entityData.get(position).dynamic.wtime;
			 }
			 if(entityData.get(position).dynamic.reference!=null&&!"null".equals(entityData.get(position).dynamic.reference)){
				 tvreference=entityData.get(position).dynamic.reference;
			 }
			 // Type 1 is homework, and every other type is shown as a notice.
			 if(entityData.get(position).dynamic.type==1){ //作业
				 view.typename.setText("作业");
				 if(entityData.get(position).dynamic.subjec!=null&&!"null".equals(entityData.get(position).dynamic.subjec)){
					 String subject=entityData.get(position).dynamic.subjec;
					 view.tvSubject.setVisibility(View.VISIBLE);
					 // Shows the text after the first "/", or the whole value if there is none.
					 // Example: "3/数学" shows "数学".
					 view.tvSubject.setText(subject.substring(subject.indexOf("/")+1));
				 }else{
					 view.tvSubject.setVisibility(View.GONE);
				 }
				 // The check uses the cleaned copy, and the text shown is the raw field; both are
				 // the same once the copy is non-empty.
				 if(tvreference.length()>0){
					 view.llreference.setVisibility(View.VISIBLE);
					 view.tvreference.setText(entityData.get(position).dynamic.reference);
                 }else{
                	view.llreference.setVisibility(View.GONE); 
                 }
                 //上交时间
                 if(upStr.length()>0){
                	 view.llwtime.setVisibility(View.VISIBLE);
              	     // Keeps the text between the first "-" and the last ":" (or the end when there
              	     // is no ":"), so a "yyyy-MM-dd HH:mm:ss" value becomes "MM-dd HH:mm".
              	     view.tvtime.setText("上交时间:"+upStr.substring((upStr.indexOf("-")+1),upStr.lastIndexOf(":")<0?upStr.length():upStr.lastIndexOf(":"))+"前");
                 }else{
              	     view.llwtime.setVisibility(View.GONE); 
                 }
			 }else{ //通知
				 // Notices have no subject or reference, so both are hidden in case a reused row
				 // showed a homework post.
				 view.typename.setText("通知");
				 view.tvSubject.setVisibility(View.GONE);
				 view.llreference.setVisibility(View.GONE);
				 // Start and end use the same cut as the homework deadline. A value without ":"
				 // throws inside substring; it is caught here, and the time row is hidden.
				 try {
					 // Picks the label by which times exist: both times, start only, end only, or
					 // none, which hides the time row.
					 if(startStr.length()>0&&endStr.length()>0){
					   view.tvtime.setText("开始:"+startStr.substring((startStr.indexOf("-")+1),startStr.lastIndexOf(":"))+"   结束:"+endStr.substring((endStr.indexOf("-")+1),endStr.lastIndexOf(":")));
					   view.llwtime.setVisibility(View.VISIBLE);
					 }else if(startStr.length()>0&&endStr.length()==0){
					   view.tvtime.setText("开始:"+startStr.substring((startStr.indexOf("-")+1),startStr.lastIndexOf(":")));
					   view.llwtime.setVisibility(View.VISIBLE);
					 }else if(startStr.length()==0&&endStr.length()>0){
					   view.tvtime.setText("结束:"+endStr.substring((endStr.indexOf("-")+1),endStr.lastIndexOf(":"))); 
					   view.llwtime.setVisibility(View.VISIBLE);
					 }else{
				       view.llwtime.setVisibility(View.GONE);
					 }
				} catch (Exception e) {
					 e.printStackTrace();
					 view.llwtime.setVisibility(View.GONE);
				}
				 
			 }
			 // The post is looked up by position at click time, so the jump uses whatever post the
			 // list holds at that position then.
			 view.tname.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(intereface!=null){
							intereface.jumptoDetailPage(entityData.get(position).dynamic.sender);
						}
					}
				});
			view.himg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(intereface!=null){
						intereface.jumptoDetailPage(entityData.get(position).dynamic.sender);
					}
				}
			});
			//内容
			if(entityData.get(position).dynamic.content != null && entityData.get(position).dynamic.content.length()>0 ){
				// Uses the same three-estimate folding rule and toggle as the image-text branch.
				String text=entityData
						.get(position).dynamic.content;
				view.content.setVisibility(View.VISIBLE);
				view.content.setText(text);
				final int lcount=view.content.getLineCount();
				
				int n = 0;
				if(!TextUtils.isEmpty(text)){
					if(text.contains("\n")){
						n = text.split("\n").length;
					}
				}
				TextPaint  mTextPaint=view.content.getPaint();
		        int mTextViewWidth = (int) mTextPaint.measureText(text);
		        String oneStr = "一二三四五六七八九十一二三四五六七八九十一二三四";
		        int oneline = (int) mTextPaint.measureText(oneStr);
		        int line = 1;
		        try {
		        	line = mTextViewWidth / oneline ;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (lcount <= 5 && n <= 5 && line <= 5) {
					view.rlContentMore.setVisibility(View.GONE);
					view.content.setMaxLines(Integer.MAX_VALUE);
				} else {
					view.rlContentMore.setVisibility(View.VISIBLE);
					view.rlContentMore.setTag(false);
					view.textContentMore.setText("全文");
					view.content.setMaxLines(5);
					view.rlContentMore.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if ((Boolean) v.getTag()) {
								v.setTag(false);
								view.textContentMore.setText("全文");
								view.content.setMaxLines(5);
							} else {
								v.setTag(true);
								view.textContentMore.setText("收回");
								if(lcount<=0){
									view.content.setMaxLines(1000);
								}else{
									view.content.setMaxLines(lcount);
								}
							}
						}
					});
				}
			}else{
				view.content.setVisibility(View.GONE);
				view.rlContentMore.setVisibility(View.GONE);
			}
			 //收件人
            if(CQ_Global.getJid().equals(entityData.get(position).dynamic.sender)){
            	// The current user sent this post, so the operation icon and the class label are
            	// shown.
            	view.llsendto.setVisibility(View.VISIBLE);
            	view.tvop.setVisibility(View.VISIBLE);
            	String str="班级";
            	ArrayList<HashMap<String, Object>> cl=entityData.get(position).dynamic.classList;
            	if(cl!=null){
	            	try {
	            		// Labels the classes: several give the first name with the count, such as
	            		// "一班等3个班" for three classes; one gives its name; an empty or missing list
	            		// keeps "班级". Any exception while reading the list is caught, and the
	            		// label built so far is kept.
	            		if(cl.size()>1)
	            		    str=""+cl.get(0).get("className")+"等"+cl.size()+"个班";
	            		else if(cl.size()==1)
	            			str=(String) cl.get(0).get("className");
					} catch (Exception e) {
						e.printStackTrace();
					}
            	}
            	view.tvClass.setText(str);
            	
            	view.tvop.setTag(position);
            	// The operation icon sends code 0 with the position, but only while the post's
            	// status is 1; at other statuses a tap does nothing.
            	view.tvop.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(entityData.get(position).dynamic.status==1){
							Message message = new Message();
							message.what = 0;
							message.obj = position;
							handler.sendMessage(message);
						}
					}
				});
            }else{
            	view.tvop.setVisibility(View.GONE);
            	view.llsendto.setVisibility(View.GONE);
            	view.llsigned.setVisibility(View.GONE);
            }
            //添加语音
            view.llaudio.setVisibility(View.GONE);
            // The audio block starts hidden and is shown only when the post has audio. The audio
            // map is stored on the bubble so the click handler reads it from there.
            if(entityData.get(position).dynamic.audio!=null){
            	HashMap<String, Object> audio=entityData.get(position).dynamic.audio;
            	view.llaudio.setVisibility(View.VISIBLE);
                view.llaudioborder.setTag(entityData.get(position).dynamic.audio);
                
                // A "seconds" value shorter than 4 characters is formatted by
                // DateUtil.secondToTime; longer text shows "5'". Example: 45 goes to
                // secondToTime(45). A missing value becomes the text "null", four characters long,
                // and shows "5'".
                if(String.valueOf(audio.get("seconds"))!=null&&String.valueOf(audio.get("seconds")).length()>0){
                	if(String.valueOf(audio.get("seconds")).length()<4){
                		view.tvaudiotime.setText(DateUtil.secondToTime(Long.valueOf(""+audio.get("seconds"))));
                	}else{
                		view.tvaudiotime.setText("5'");
                	}
                }
                
                // The icon's current drawable is expected to be an AnimationDrawable at level 1.
                // Level 1 starts the animation, and a stopped animation is returned to level 0.
                if(entityData.get(position).dynamic.onaudio){   //正在播放
                	view.ivaudio.setImageLevel(1);
                	((AnimationDrawable)view.ivaudio.getDrawable().getCurrent()).start();
                }else{
                	// A row not playing only stops an animation it actually has, so a static icon
                	// is left untouched.
                	Drawable d=view.ivaudio.getDrawable().getCurrent();
                	if(d!=null&&d instanceof AnimationDrawable)
                	{
                		((AnimationDrawable)d).stop();
                		view.ivaudio.setImageLevel(0);
                	}
                }
                
                // audioread 1 hides the unread dot; any other value shows it.
                if(entityData.get(position).dynamic.audioread==1){//语音读取过
                	view.imprompt.setVisibility(View.GONE);
                }else{
                	view.imprompt.setVisibility(View.VISIBLE);
                }
                
                // Playback is left to the owner: the tap sends code 3 with the position key, post
                // id, class id and audio URL.
                view.llaudioborder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Without a network connection only a toast is shown and no message is
						// sent.
						if (CqUtil.isNetworkAvailable(context)) {
							HashMap<String, Object> audio=(HashMap<String, Object>)v.getTag();
							final String url=""+audio.get("url");
							HashMap<String, String> back = new HashMap<String, String>();
							back.put("key", ""+position);
							back.put("id", entityData.get(position).dynamic.id);
							back.put("classid", entityData.get(position).dynamic.classid);
							back.put("url", url);
							Message message = new Message();
							message.what = 3;
							message.obj = back;
							handler.sendMessage(message);
						}else{
							IMEToastManager.getInstance()
							.getIMEToastInterface()
							.showToastAlone(
									context,
									"无网络连接",Toast.LENGTH_SHORT);
						}
					}
				});
            }
           //签收状态
            if(entityData.get(position).dynamic.issign == 0){
            	 // issign 0 means this post takes no signing, so the button is hidden and the
            	 // counts a reused row may hold are cleared.
            	 view.tvRead.setVisibility(View.GONE);
            	 view.llsigned.setVisibility(View.GONE);
            	 view.tvSigned.setText("");
            	 view.tvUnSigned.setText("");
			 }else{
				  // On the sender's own post the sign button and the signed row are hidden, and
				  // the signed and unsigned counts are written to their text views.
				  if(CQ_Global.getJid().equals(entityData.get(position).dynamic.sender)){ 
					  view.tvRead.setVisibility(View.GONE);
					  view.llsigned.setVisibility(View.GONE);
					  view.tvSigned.setText("已签收:"+entityData.get(position).dynamic.signed);
					  view.tvUnSigned.setText("未签收:"+entityData.get(position).dynamic.nosigned);
					  
				  }else{
					  // Type 3 posts always show the sign button to other users. Other types hide
					  // it for user types 1 and 2 and show it to everyone else.
					  if(entityData.get(position).dynamic.type==3){
						  view.tvRead.setVisibility(View.VISIBLE); 
					  }else{
						  if(CQ_Global.getUserType() == 1 ||CQ_Global.getUserType() == 2 ){
							  view.tvRead.setVisibility(View.GONE);
						  }else{
							  view.tvRead.setVisibility(View.VISIBLE); 
						  }
					  }
					  	
					 // Status 1 shows a grey "已签收" button. Any other value shows a coloured "签收"
					 // button with a click handler.
					 if(entityData.get(position).dynamic.signstatus == 1){
						  //已经签收
						  view.tvRead.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_bg_yqs));
						  view.tvRead.setTextColor(Color.parseColor("#999999"));
						  view.tvRead.setText("已签收");
					 }else{
						  //没有签收
						  view.tvRead.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_bg_qs));
						  view.tvRead.setTextColor(Color.parseColor("#5bc0c9"));
						  view.tvRead.setText("签收");
						  // The click handler reads the post's position from this tag.
						  view.tvRead.setTag(position);				  
						  view.tvRead.setOnClickListener(new View.OnClickListener() {					
							@Override
							public void onClick(View v) {	
								// A reused row can keep its listener after the post is already
								// signed; checking the button text makes a tap on "已签收" do
								// nothing.
								if(((TextView) v).getText().equals("签收")){
									ImeLogUtilC.e("CQ_Dynamic_Item", "签收开始执行");
									// Request fields: session id and user jid from CQ_Global, then
									// the school code, post id, type, send time and class jid from
									// the tapped post.
									Map<String, String> dataMap = new HashMap<String, String>();
									dataMap.put("xsid", CQ_Global.getXsid());
									dataMap.put("jid", CQ_Global.getJid());
									dataMap.put("xxcode",entityData.get((Integer)v.getTag()).dynamic.xxcode);
									dataMap.put("dataId",""+entityData.get((Integer)v.getTag()).dynamic.id);
									dataMap.put("type",""+entityData.get((Integer)v.getTag()).dynamic.type);
									dataMap.put("time",""+entityData.get((Integer)v.getTag()).dynamic.sendtime);
									dataMap.put("classJid",entityData.get((Integer)v.getTag()).dynamic.classid);
									ImeLogUtilC.e("签收", "签收点击的数据："
												+"xsid="+CQ_Global.getXsid()+"           "
												+"jid="+CQ_Global.getJid()+"          " 
												+"xxcode="+entityData.get((Integer)v.getTag()).dynamic.xxcode+"          " 
												+"dataId="+entityData.get(((Integer)v.getTag()).intValue()).dynamic.id+"          " 
												+"type="+entityData.get(((Integer)v.getTag()).intValue()).dynamic.type+"          " 
												+"time="+entityData.get(((Integer)v.getTag()).intValue()).dynamic.sendtime+"          " 
												+"classJid="+entityData.get((Integer)v.getTag()).dynamic.classid+"          " 
											);
									//签收
									AsyncHttpResponseHandler ahandler = new AsyncHttpResponseHandler() {
											// Parses the reply's "code". 0 sends code 4 with the
											// id, signstatus "1" and position so the owner can
											// mark the post signed. 1201 shows a toast and sends
											// code 9. Any other code, or a parse failure, is only
											// logged.
											@Override
											public void onSuccess(String resultStr) {
												try {
													JSONObject jsonObject = new JSONObject(resultStr);
													if(jsonObject!=null){
														int code = jsonObject.getInt("code");
														if(code==0){
															HashMap<String, String> sign = new HashMap<String, String>();
															sign.put("id", entityData.get(position).dynamic.id);
															sign.put("signstatus", "1");
															sign.put("key", ""+position);
															Message message = new Message();
															message.what = 4;
															message.obj = sign;
															CQ_Dynamic_Item.this.handler.sendMessage(message);
														}else if(code==1201){
															ImeLogUtilC.e("CQ_Dynamic_Item", "签收错误:" + resultStr);
															IMEToastManager.getInstance()
															.getIMEToastInterface()
															.showToastAlone(
																	CQ_Dynamic_Item.this.context,
																	"该条记录不存在",Toast.LENGTH_LONG);
															
															// Code 9 carries the position and id of the post the
															// server reported missing, leaving the next step to
															// the owner.
															HashMap<String, String> back = new HashMap<String, String>();
															back.put("key", ""+position);
															back.put("id", entityData.get(position).dynamic.id);
															Message message = new Message();
															message.what = 9;
															message.obj = back;
															CQ_Dynamic_Item.this.handler.sendMessage(message);
														}else{
															ImeLogUtilC.e("CQ_Dynamic_Item", "签收错误:" + resultStr);
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
													ImeLogUtilC.e("CQ_Dynamic_Item", "签收错误:" + resultStr+"=======error:="+e.getMessage());
												}
											}
											@Override
											public void onFailure(Throwable error, String content) {
												// A failed request is only logged; the button stays
												// "签收", so the user can tap it again.
												super.onFailure(error, content);
												try {
													ImeLogUtilC.e("CQ_Dynamic_Item","签收错误:" + content+"=======error:="+error.getMessage());
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										};
									// The request goes through getWebData, so with no server
									// interface only a toast is shown and this handler is never
									// called.
									getWebData(PackageNetFactory.getInstance().getSendSignhn(), dataMap,ahandler);
									}
							}
						});
					 }					  
				  } 
			  
			 }
            // Hides the grid before binding pictures, as in the image-text branch.
            view.ll1.setVisibility(View.GONE);
			view.ll2.setVisibility(View.GONE);
			view.ll3.setVisibility(View.GONE);
			view.iv1.setVisibility(View.INVISIBLE);
			view.iv2.setVisibility(View.INVISIBLE);
			view.iv3.setVisibility(View.INVISIBLE);
			view.iv4.setVisibility(View.INVISIBLE);
			view.iv5.setVisibility(View.INVISIBLE);
			view.iv6.setVisibility(View.INVISIBLE);
			view.iv7.setVisibility(View.INVISIBLE);
			view.iv8.setVisibility(View.INVISIBLE);
			view.iv9.setVisibility(View.INVISIBLE);
			//图片显示
		  if(entityData.get(position).dynamic.images!=null){
			 ArrayList<HashMap<String, Object>> imges=entityData.get(position).dynamic.images;
			 String imgurl;
			 HashMap<String, Integer> img ; 
			 for(int i=0;i<imges.size();i++){
				// Homework and notice pictures use "murl" as their full address, with no base URL
				// added.
				imgurl = (String) imges.get(i).get("murl");
				img = new HashMap<String, Integer>();
				img.put("key", position);
				img.put("index", i);
				Drawable PlaceholderPhotoIcon = MyPackage.resources.getDrawable(R.drawable.ic_subview);
				switch(i){
					 case 0:
						 view.iv1.setVisibility(View.VISIBLE);
						 view.iv1.setTag(img);
						 // Status 2 treats "murl" as a local file path and loads it from disk; any
						 // other status loads it as a URL.
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv1);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv1);
						 }
						 view.iv1.setOnClickListener(imgclick);
					 break;
					 case 1:
						 view.iv2.setVisibility(View.VISIBLE);
						 view.iv2.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv2);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv2);
						 }
						 view.iv2.setOnClickListener(imgclick);
					 break;
					 case 2:
						 view.iv3.setVisibility(View.VISIBLE);
						 view.iv3.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv3);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv3);
						 }
						 view.iv3.setOnClickListener(imgclick);
					 break;
					 case 3:
						 view.iv4.setVisibility(View.VISIBLE);
						 view.iv4.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv4);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv4);
						 }
						 view.iv4.setOnClickListener(imgclick);
					 break;
					 case 4:
						 view.iv5.setVisibility(View.VISIBLE);
						 view.iv5.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv5);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv5);
						 }
						 view.iv5.setOnClickListener(imgclick);
					 break;
					 case 5:
						 view.iv6.setVisibility(View.VISIBLE);
						 view.iv6.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv6);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv6);
						 }
						 view.iv6.setOnClickListener(imgclick);
					 break;
					 case 6:
						 view.iv7.setVisibility(View.VISIBLE);
						 view.iv7.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv7);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv7);
						 }
						 view.iv7.setOnClickListener(imgclick);
					 break;
					 case 7:
						 view.iv8.setVisibility(View.VISIBLE);
						 view.iv8.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv8);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv8);
						 }
						 view.iv8.setOnClickListener(imgclick);
					 break;
					 case 8:
						 view.iv9.setVisibility(View.VISIBLE);
						 view.iv9.setTag(img);
						 if (entityData.get(position).dynamic.status == 2) {
							 Picasso.with(context).load(new File(imgurl)).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv9);
						 }else {
							 Picasso.with(context).load(imgurl).placeholder(PlaceholderPhotoIcon).error(PlaceholderPhotoIcon).resize(200, 200).centerCrop().into(view.iv9);
						 }
						 view.iv9.setOnClickListener(imgclick);
					 break;
					 default:break;
				}
			 }
			 // Row visibility follows the same 1-3, 4-6, 7-9 rule as the image-text grid.
			 if (imges.size() > 0) {
				view.ll1.setVisibility(View.VISIBLE);
				view.ll2.setVisibility(View.GONE);
				view.ll3.setVisibility(View.GONE);
			 }
			 if (imges.size() > 3) {
				view.ll1.setVisibility(View.VISIBLE);
				view.ll2.setVisibility(View.VISIBLE);
				view.ll3.setVisibility(View.GONE);
			 }
			 if (imges.size() > 6) {
				view.ll1.setVisibility(View.VISIBLE);
				view.ll2.setVisibility(View.VISIBLE);
				view.ll3.setVisibility(View.VISIBLE);
			 }
		  }
		break;
		}
		default:
			break;
		}
		// The row returned is the one that was passed in or the one inflated above, now holding
		// this position's data.
		return convertView;
	}

	/**
	 * Shared by every picture cell in both layouts. It sends code 1 with the cell's tag, the map
	 * of row position and picture index set during binding.
	 */
	View.OnClickListener imgclick=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Message message = new Message();
			message.what = 1;
			message.obj = v.getTag();
			handler.sendMessage(message);
		}
	};
	
	/**
	 * Only swaps the list reference; the list view shows the new data only after
	 * notifyDataSetChanged is called.
	 */
	public void setEntityData(ArrayList<DynamicItemEntity> entityData) {
		this.entityData = entityData;
	}
	
	/**
	 * Posts the form map to the URL through the server interface. With no interface, a toast is
	 * shown instead and the response handler is never called.
	 */
	private void getWebData(String url, Map<String, String> map,AsyncHttpResponseHandler handler) {
		if (si != null) {
			si.postHttpToAddress(url, map, handler);
		} else {
			IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(context, "web接口调用为空", Toast.LENGTH_SHORT);
		}
	}
	 /**
	  * Holds the views of the image-text row so getView can bind them without looking them up
	  * again.
	  */
	 class HolderDynamicView{
		ImageView mivPublisherIcon;
		TextView mtvPublisherName;
		TextView mtvContent;
		TextView mtvContentMore;
		RelativeLayout mrlContentMore;
		TextView mtvSendTime;
		ImageView mivTop;
		LinearLayout ll1, ll2,ll3;
		ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8,iv9;
		LinearLayout mllLink;
		

		/**
		 * Looks up every child once. It then sets the default head image and the operation arrow
		 * from plugin resources, so a new row shows them before any data arrives.
		 */
		public HolderDynamicView(View view) {
			mivPublisherIcon = (ImageView) view.findViewById(R.id.head_img);
			mtvPublisherName = (TextView) view.findViewById(R.id.tv_publisher_name);
			mtvContent = (TextView) view.findViewById(R.id.text_content);
			mtvContentMore = (TextView) view.findViewById(R.id.text_content_more);
			mrlContentMore = (RelativeLayout) view.findViewById(R.id.rl_content_more);
			mtvSendTime = (TextView) view.findViewById(R.id.tv_send_time_now);
			mivTop = (ImageView) view.findViewById(R.id.img_operation);
			ll1 = (LinearLayout) view.findViewById(R.id.ll_img_1);
			ll2 = (LinearLayout) view.findViewById(R.id.ll_img_2);
			ll3 = (LinearLayout) view.findViewById(R.id.ll_img_3);
			iv1 = (ImageView) view.findViewById(R.id.g_img_1);
			iv2 = (ImageView) view.findViewById(R.id.g_img_2);
			iv3 = (ImageView) view.findViewById(R.id.g_img_3);
			iv4 = (ImageView) view.findViewById(R.id.g_img_4);
			iv5 = (ImageView) view.findViewById(R.id.g_img_5);
			iv6 = (ImageView) view.findViewById(R.id.g_img_6);
			iv7 = (ImageView) view.findViewById(R.id.g_img_7);
			iv8 = (ImageView) view.findViewById(R.id.g_img_8);
			iv9 = (ImageView) view.findViewById(R.id.g_img_9);
			mllLink = (LinearLayout) view.findViewById(R.id.layout_link);
			
			mivPublisherIcon.setImageBitmap(BitmapFactory.decodeResource(
					MyPackage.resources, R.drawable.ic_head));
			mivTop.setImageBitmap(BitmapFactory.decodeResource(
					MyPackage.resources, R.drawable.ic_bg_down));
		}
		
		
	}
	
	/**
	 * Holds the views of the homework and notice row, including the audio bubble, sign controls
	 * and the nine-cell grid.
	 */
	class HolderView {
	ImageView himg; // 老师头像
	TextView tname;
	TextView typename; // 通知、作业类型
	TextView tvSubject; // 作业科目
	TextView content;
	ImageView tvop;
	TextView tvClass;
	TextView tvRead;
	RelativeLayout llaudio; // 语音
	ImageView ivaudio;
	TextView tvaudiotime; // 语音时间
	ImageView imprompt; // 语音未读提示
	TextView tvsendtime;
	LinearLayout llsendto;
	ImageView ivsendto;
	TextView tvSigned; // 签收
	TextView tvUnSigned; // 未签收
	LinearLayout llsigned;
	LinearLayout llwtime;
	ImageView ivuptime;
	LinearLayout llaudioborder;
	RelativeLayout rlContentMore; // 与content相随
	TextView textContentMore;
	TextView tvtime;
	TextView tvreference; // 作业参考
	LinearLayout llreference;
	ImageView ivreference;

	LinearLayout ll1, ll2, ll3;
	ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9;

	/**
	 * Looks up every child and sets each default image and background from plugin resources. A new
	 * row starts with the unsigned button background and the plain voice icon.
	 */
	public HolderView(View convertView) {

		himg = (ImageView) convertView.findViewById(R.id.head_img);
		tname = (TextView) convertView.findViewById(R.id.tv_teacher_name);
		typename = (TextView) convertView.findViewById(R.id.tv_dynamic_type);
		tvSubject = (TextView) convertView.findViewById(R.id.tv_work_type);
		content = (TextView) convertView.findViewById(R.id.text_content);
		tvop = (ImageView) convertView.findViewById(R.id.img_operation);
		tvClass = (TextView) convertView.findViewById(R.id.class_show);
		tvRead = (TextView) convertView.findViewById(R.id.tv_btn_read);
		llaudio = (RelativeLayout) convertView.findViewById(R.id.ll_audio);
		ivaudio = (ImageView) convertView.findViewById(R.id.iv_audio_show);
		tvaudiotime = (TextView) convertView.findViewById(R.id.tv_audio_time);
		imprompt = (ImageView) convertView.findViewById(R.id.prompt_img);
		tvsendtime = (TextView) convertView.findViewById(R.id.tv_send_time_now);
		llsendto = (LinearLayout) convertView.findViewById(R.id.ll_sendto);
		ivsendto = (ImageView) convertView.findViewById(R.id.iv_sendto);
		tvSigned = (TextView) convertView.findViewById(R.id.tv_signed);
		tvUnSigned = (TextView) convertView.findViewById(R.id.tv_unsigned);
		llsigned = (LinearLayout) convertView.findViewById(R.id.ll_signed);
		llwtime = (LinearLayout) convertView.findViewById(R.id.ll_w_time);
		ivuptime = (ImageView) convertView.findViewById(R.id.iv_up_time);
		llaudioborder = (LinearLayout) convertView.findViewById(R.id.ll_audio_border);
		rlContentMore = (RelativeLayout) convertView
				.findViewById(R.id.rl_content_more);
		textContentMore = (TextView) convertView
				.findViewById(R.id.text_content_more);
		tvtime = (TextView) convertView.findViewById(R.id.w_n_time);
		tvreference = (TextView) convertView.findViewById(R.id.reference_show);
		llreference = (LinearLayout) convertView.findViewById(R.id.ll_reference);
		ivreference = (ImageView) convertView.findViewById(R.id.iv_reference);
		// 图片
		ll1 = (LinearLayout) convertView.findViewById(R.id.ll_img_1);
		ll2 = (LinearLayout) convertView.findViewById(R.id.ll_img_2);
		ll3 = (LinearLayout) convertView.findViewById(R.id.ll_img_3);
		iv1 = (ImageView) convertView.findViewById(R.id.g_img_1);
		iv2 = (ImageView) convertView.findViewById(R.id.g_img_2);
		iv3 = (ImageView) convertView.findViewById(R.id.g_img_3);
		iv4 = (ImageView) convertView.findViewById(R.id.g_img_4);
		iv5 = (ImageView) convertView.findViewById(R.id.g_img_5);
		iv6 = (ImageView) convertView.findViewById(R.id.g_img_6);
		iv7 = (ImageView) convertView.findViewById(R.id.g_img_7);
		iv8 = (ImageView) convertView.findViewById(R.id.g_img_8);
		iv9 = (ImageView) convertView.findViewById(R.id.g_img_9);

		tvop.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_bg_down));
		himg.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_head));
		ivuptime.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_up_time));
		ivreference.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_zl));
		ivsendto.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_send_class));

		tvRead.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_bg_qs));
		llaudioborder.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.bg_voice));
		// The voice icon's drawable is the one the playing state later sets to level 1 and
		// animates.
		ivaudio.setImageDrawable(MyPackage.resources.getDrawable(R.drawable.voice_from_icon));
		imprompt.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_wdts));
	}
 }
	/**
	 * One list row. type 0 rows read dynamic; rows of any other type read dynamicCommonData.
	 */
	static class DynamicItemEntity {
		int type;
		Dynamic dynamic;
		DynamicCommonData dynamicCommonData;
	}

	/**
	 * Data for a homework or notice post. The optional text fields may hold the text "null", which
	 * getView treats like a missing value.
	 */
	static class Dynamic {
		String id;
		String xxcode;
		ArrayList<HashMap<String, Object>> classList;
		String sender;
		String ruser;
		String content;
		ArrayList<HashMap<String, Object>> images;
		HashMap<String, Object> audio;
		int audiop;
		/**
		 * Milliseconds since the epoch. It is passed straight to Date and also sent as the sign
		 * request's time field.
		 */
		long sendtime;
		/**
		 * Like endtime and wtime, this is cut by getView between the first "-" and the last ":".
		 */
		String starttime;
		String endtime;
		int type; // 1：作业
		String subjec;
		String reference;
		String wtime;
		/**
		 * 1 means the current user has signed.
		 */
		int signstatus;
		/**
		 * At 2 the pictures are loaded from local files, and only at 1 does the operation icon
		 * send its message.
		 */
		int status;
		String classid;
		/**
		 * 0 means the post takes no signing.
		 */
		int issign;
		int signed;
		int nosigned;
		/**
		 * True while this post's audio is playing, which makes the voice icon animate.
		 */
		boolean onaudio;
		int audioread;
	}
	
	/**
	 * Data for an image-text post: publisher jid, text, send time in milliseconds, and picture or
	 * link lists whose maps hold "smallPic", "title", "url" and "linkId".
	 */
	static class DynamicCommonData {
		String id;
		String jid;
		String content;
		ArrayList<HashMap<String, Object>> dynamicPics;
		long sendtime;
		ArrayList<HashMap<String, Object>> dynamicLinks;
	}
}
