/*
 * Builds a full-screen popup, anchored at the bottom, from an inflated layout, with an optional
 * title and one button per item. addItems must run before either setItemOnClickListener overload.
 * The overload for all items reads btns directly, and the indexed one catches only bad indexes.
 * The cancel button and any tap on the root view both dismiss it.
 */
package com.dalsalix.fj.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.fj.utils.StringUtils;
import com.dalsalix.xmpp.R;

public class PopupWinDialog {

	private Button[] btns;
	private Activity mContext;
	private View view;
	private PopupWindow pop;
	private LayoutInflater inflater;
	private LinearLayout content;
	private Button cancel;
	private float scale;
	private TextView titleView;
	
	public PopupWinDialog(Activity mContext,String title) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		view = inflater.inflate(R.layout.setting_openup_items, null);
		pop = new PopupWindow(mContext);
		
		pop.setAnimationStyle(R.style.AnimationActivityDialog);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.MATCH_PARENT);
		pop.setContentView(view);
		
		content = (LinearLayout) view.findViewById(R.id.setting_openup_opencontent);
		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Density turns layout constants into pixels, so 15*scale at density 2.0 gives a 30-pixel
		// margin.
		scale = dm.density;
		cancel = (Button) view.findViewById(R.id.setting_openup_opencancel);
		if(StringUtils.isNotBlank(title)){
			setTitle(title);
		}else{
			// With no title, the items get 15*scale of top padding instead.
			content.setPadding(content.getPaddingLeft(), (int)(15*scale), content.getPaddingRight(), content.getPaddingBottom());
		}
		
		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		cancel.setOnClickListener(listener);
		view.setOnClickListener(listener);
	}
	
	private Button addItem(String string) {
		Button v = new Button(mContext);
		// getTextSize returns pixels, but setTextSize(float) takes sp, so dividing by density
		// matches the cancel button (30 px at density 2.0 becomes 15).
		v.setTextSize(cancel.getTextSize()/scale);
		v.setTextColor(Color.parseColor("#0099ff"));
		v.setBackgroundResource(R.drawable.dlg_btn2_bg);
		v.setText(string);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins((int)(15*scale), 0, (int)(15*scale), 5);
		// This fixed height of 45*scale overrides the WRAP_CONTENT passed above.
		lp.height = (int)(45*scale);
		v.setLayoutParams(lp);
		
		return v;
	}
	public void addItems(String[] strings){
		if (strings != null) {
			// Each call replaces btns with the new batch, while earlier buttons stay in content,
			// so indexes refer only to the latest batch.
			btns = new Button[strings.length];
			int len=strings.length;
			for (int i = 0; i < len; i++) {
				Button v =addItem(strings[i]);
				btns[i] =v;
				content.addView(v);
			}
		}
	}
	public void dismiss() {
		if(pop.isShowing()){
			pop.dismiss();
		}
	}
	
	public void setItemOnClickListener(final int index,final OnClickListener listener){
		// An out-of-range index throws ArrayIndexOutOfBoundsException, a subclass caught below, so
		// it shows a toast and closes the popup instead of crashing.
		try {
			btns[index].setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passing the captured index lets one listener tell items apart.
					listener.onClick(index, v);
					
				}
			});
		} catch (IndexOutOfBoundsException e) {
			Toast.makeText(mContext, "弹窗异常关闭！", Toast.LENGTH_LONG).show();
			dismiss();
		}
	}
	
	public void setItemOnClickListener(final OnClickListener listener){
		for(int i=0;i<btns.length;i++){
			setItemOnClickListener(i, listener);
		}
	}
	
	public void setTitle(String title) {
		// The title view is created once and inserted at position 0, above all items, so later
		// calls only change its text.
		if(titleView==null){
			titleView = new TextView(mContext);
			titleView.setSingleLine(true);
			titleView.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			titleView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			titleView.setPadding(10, 10, 10, 10);
			titleView.setLayoutParams(lp);
			titleView.setTextSize(cancel.getTextSize()/scale);
			content.addView(titleView, 0);
		}
		titleView.setText(title);
	}
	
	public void show(View parent) {
		// Alpha 0 hides the popup's own background, so only the inflated layout shows.
		pop.getBackground().setAlpha(0);
		pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	public interface OnClickListener {
		public void onClick(int index,View view);
	}
}
