/*
 * Holds one nearby-list item's child views so NearByAdapter can bind rows without looking views up
 * again.
 */
package com.dalsalix.fj.ui;

import android.widget.ImageView;
import android.widget.TextView;

class NearByAdapterCachView {
	public TextView tvUser;
	public TextView tvRole;
	public TextView tvSchool;
	public TextView tvLocation;
	public ImageView ivImg;
}
