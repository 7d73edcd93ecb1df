/*
 * Shows a confirm layout as a focusable, full-screen PopupWindow with a title, an editable message
 * field and buttons found by id in that layout. The constructor inflates custom_confirm and looks
 * up the title, message and button container, so the setters work before show is called. show
 * centers the window on screen, and dismiss closes it only if it is showing.
 */
package com.dalsalix.fj.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * 自定义窗口，模拟窗口 <br/>
 * <p/>
 */
@SuppressLint("ResourceAsColor")
public class CustomConfirmDialog {
	Context context;
	PopupWindow window;
	private LayoutInflater inflater;
	private View view;

	AlertDialog ad;
	TextView titleView;
	public EditText messageView;
	LinearLayout buttonLayout;

	public CustomConfirmDialog(Context context) {
		this.context = context;
		window = new PopupWindow(context);
		window.setFocusable(true);
		inflater = LayoutInflater.from(context);
		// Inflated without a parent, so the root's own layout params are dropped; the window's
		// MATCH_PARENT width and height set the size instead.
		view = inflater.inflate(R.layout.custom_confirm, null);
		window.setContentView(view);
		window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

		titleView = (TextView) view.findViewById(R.id.title);
		messageView = (EditText) view.findViewById(R.id.message);
		buttonLayout = (LinearLayout) view.findViewById(R.id.buttonLayout);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	}

	// 关闭
	public void dismiss() {
		if (window.isShowing()) {
			window.dismiss();
		}
	}

	// 设置按钮事件
	public void setNegativeButton(int id, String text, View.OnClickListener listener) {
		// id must name a Button inside the inflated layout, or the cast or the next line fails; it
		// can set up any such button, not just a negative one.
		Button button = (Button) view.findViewById(id);

		button.setText(text);
		button.setOnClickListener(listener);
	}

	// 设置标题栏
	public void setTitle(int resId) {
		titleView.setText(resId);
	}

	public void setTitle(String text) {
		titleView.setText(text);
	}

	public void show(View ad) {	
		// Alpha 0 makes the window's own background drawable transparent, so only the layout's
		// drawing shows; this needs the window to have a background drawable.
		window.getBackground().setAlpha(0);
		// The anchor view only supplies a window token; with CENTER and zero offsets the popup is
		// centered on the screen.
		window.showAtLocation(ad, Gravity.CENTER, 0, 0);
	}
}
