/*
 * Gets one location fix from AMap and broadcasts it. initLocation starts updates only when the
 * stored user is a parent. The first non-null fix from either callback stops the updates and sends
 * the longitude and latitude as strings through ReceiverUtils.sendLocation. context is set only in
 * initLocation, so the callbacks rely on it having run.
 */
package com.dalsalix.fj.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.google.inject.Singleton;

@Singleton
public class ImeAMapLocationListener implements AMapLocationListener {
	private LocationManagerProxy mAMapLocManager = null;
	private Context context;

	private void updateView(Location location) {
		if (location != null) {
			// Stopping before the broadcast makes each initLocation yield one fix; a new fix needs
			// another initLocation call.
			stopLocation();
			ReceiverUtils.sendLocation(context, String.valueOf(location.getLongitude()),
					String.valueOf(location.getLatitude()));
		}
	}

	private void updateView(AMapLocation location) {
		if (location != null) {
			stopLocation();
			ReceiverUtils.sendLocation(context, String.valueOf(location.getLongitude()),
					String.valueOf(location.getLatitude()));
		}
	}

	public void initLocation(Context c) {
		if (SystemParams.getInstance().isParent(c)) {
			this.context = c;
			// Requests use the "lbs" provider every 3000 ms with a minimum distance of 0, so any
			// fix is reported.
			mAMapLocManager = LocationManagerProxy.getInstance(c);
			// 设置3秒
			mAMapLocManager.requestLocationData("lbs", 3000l, 0f, this);
		}
	}

	public void onLocationChanged(Location l) {
		updateView(l);
	}

	public void onLocationChanged(AMapLocation l) {
		updateView(l);
	}

	public void onProviderDisabled(String provider) {
		Log.d("near_gps", provider);
	}

	public void onProviderEnabled(String provider) {
		Log.d("near_gps", provider);
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
		Log.d("near_gps", provider);
	}

	public void stopLocation() {
		// 先判断管理器是否为空否则销毁
		if (mAMapLocManager != null) {
			mAMapLocManager.removeUpdates(this);
		}
		// Nulling the proxy lets stopLocation be called again with no effect.
		mAMapLocManager = null;
	}
}
