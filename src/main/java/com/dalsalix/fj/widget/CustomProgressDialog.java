/*
 * Shows a dialog that the back key cannot cancel, with a custom loading layout in its window, and
 * starts the layout's frame animation once the image is about to draw. setMessage fills the text
 * view and stopProgressDialog dismisses the dialog.
 */
package com.dalsalix.fj.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class CustomProgressDialog {
	AlertDialog ad;
	Window window;
	AnimationDrawable animationDrawable;
	public CustomProgressDialog(Context context) {
		ad = new AlertDialog.Builder(context).create();
		ad.setCancelable(false);// 不可以用“返回键”取消
		ad.setCanceledOnTouchOutside(true);
		// The dialog is shown before its window content is set, so the custom layout replaces the
		// default one instead of being overwritten.
		ad.show();
		window = ad.getWindow();
		window.setContentView(R.layout.customprogressdialog);
		ImageView loadingImageView = (ImageView) window.findViewById(R.id.loadingImageView);
		// The image's background must be an AnimationDrawable, or this cast throws.
		animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
		// Field initializers run before the constructor body, so opdl is already built when it is
		// registered here.
		loadingImageView.getViewTreeObserver().addOnPreDrawListener(opdl);
	}
	public void setMessage(String message){
		TextView tvmsg = (TextView)window.findViewById(R.id.id_tv_loadingmsg);
		tvmsg.setText(message);
	}
	
	ViewTreeObserver.OnPreDrawListener opdl = new AnimationStartListener(this);
	
	public void stopProgressDialog(){
		ad.dismiss();
	}
	
}
