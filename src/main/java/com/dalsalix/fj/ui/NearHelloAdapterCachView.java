/*
 * Holds one greeting-list item's child views, including the action view, for NearHelloAdapter to
 * reuse.
 */
package com.dalsalix.fj.ui;

import android.widget.ImageView;
import android.widget.TextView;

class NearHelloAdapterCachView {
	public TextView tvUser;
	public TextView tvRole;
	public TextView tvSchool;
	public TextView btnJs;
	public ImageView ivImg;
}
