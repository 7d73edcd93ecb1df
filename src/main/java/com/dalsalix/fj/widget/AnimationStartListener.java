/*
 * Starts the owning dialog's loading animation from a pre-draw callback, returning true so each
 * frame still draws.
 */
package com.dalsalix.fj.widget;

import android.view.ViewTreeObserver;

class AnimationStartListener implements ViewTreeObserver.OnPreDrawListener{
	private final CustomProgressDialog dialog;
	
	AnimationStartListener(CustomProgressDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public boolean onPreDraw() {
		dialog.animationDrawable.start();
		return true;
	}
}
