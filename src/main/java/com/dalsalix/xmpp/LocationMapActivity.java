/*
 * Shows an AMap map in one of two modes, chosen from the Intent extras. Without a "position_info"
 * extra it locates the device once, marks the fix, and returns it as a LocationInfo result when
 * the title bar's right text is tapped. With the extra it only marks that stored position. The
 * MapView gets each lifecycle call forwarded to it, and the location proxy is released after the
 * first fix or on destroy.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dalsalix.xmpp.controllers.message.plugin.location.LocationInfo;

import unnamed.TitleBar;

public class LocationMapActivity extends BaseActivity implements
		View.OnClickListener, AMapLocationListener {
	private TitleBar titleBar;
	private MapView mapView;
	private AMap aMap;
	private ProgressDialog progressDialog;
	
	private LocationManagerProxy locationManager = null;
	private LocationInfo locationInfo;
	
	private void initMap(){
		// Fetches the map and installs the info window adapter only on the first call, so later
		// calls keep the same AMap.
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.setInfoWindowAdapter(new LocationInfoWindowAdapter(this));
		}
	}

	/**
	 * Nulls the proxy after releasing it, so a second call does nothing. This lets both
	 * onLocationChanged and onDestroy call it.
	 */
	private void stopLocating(){
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
	
		locationManager = null;
	}
	
	@Override
	public void onClick(View v) {
		// Taps that come before the first fix are ignored, so a returned result carries a
		// position.
		if (locationInfo == null) {
			return;
		}
		Intent data = new Intent();
		data.putExtra("position_info", locationInfo);
		setResult(Activity.RESULT_OK, data);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new TitleBar(this);
		titleBar.beforeContent();
		setContentView(R.layout.activity_location_map);
		titleBar.afterContent();

		locationManager = LocationManagerProxy.getInstance(this);
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);

		initMap();

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			// No extras, or extras without "position_info", mean picking mode. Otherwise the
			// stored position is shown read-only at zoom 15 with a back button.
			if (null == bundle
					|| !bundle.containsKey("position_info")) {
				titleBar.setTitleText(R.string.location_title_text_my_position);
				titleBar.showRightText(R.string.location_right_text);
				titleBar.setRightClickListener(this);
				// Arguments follow the provider, minimum time in ms, minimum distance in metres,
				// listener order. onLocationChanged stops locating after its first call, so only
				// one fix is used.
				locationManager.requestLocationUpdates(
						"lbs", 5000, 10, this);
				// The dialog is built only once and cannot be dismissed by touching outside it. It
				// stays up until a fix arrives or the Activity is destroyed.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(this);
					progressDialog.setCanceledOnTouchOutside(false);
				}
				
				progressDialog.setMessage(getString(
						R.string.location_locating_text));
				progressDialog.show();
			} else {
				LocationInfo positionInfo = (LocationInfo)bundle.getSerializable("position_info");
				titleBar.setTitleText(R.string.location_title_text_position);
				titleBar.showBack();
				aMap.animateCamera(
						CameraUpdateFactory.newLatLngZoom(
								new LatLng(positionInfo.getLatitude(), positionInfo.getLongitude()), 15));
				aMap.addMarker(
						new MarkerOptions().position(
								new LatLng(positionInfo.getLatitude(), positionInfo.getLongitude())).title(positionInfo.getTitle()))
								.showInfoWindow();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Covers the case where no fix arrived while the locating dialog was still showing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
		mapView.onDestroy();
		stopLocating();
	}

	@Override
	public void onLocationChanged(Location location) {
	
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// A fresh LocationInfo is made for each fix. Its title stays unset unless the fix's extras
		// carry a "desc" entry.
		locationInfo = new LocationInfo();
		locationInfo.setLatitude(aLocation.getLatitude());
		locationInfo.setLongitude(aLocation.getLongitude());

		Bundle b = aLocation.getExtras();
		if (b != null && b.containsKey("desc")) {
			locationInfo.setTitle(b.getString("desc"));
		}
		
		// Clears earlier markers so only the latest fix is shown, centred at zoom 15 with its info
		// window open.
		aMap.clear();
		aMap.animateCamera(
				CameraUpdateFactory.newLatLngZoom(
						new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()), 15));
		
		aMap.addMarker(
				new MarkerOptions().position(
						new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()))
						.title(locationInfo.getTitle())).showInfoWindow();
		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Releasing the proxy here keeps the map on this first fix; a second onLocationChanged
		// only arrives if locating is started again.
		stopLocating();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
