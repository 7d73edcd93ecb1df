/*
 * Shows one location, received through intent extras, on a Baidu map. The point gets a flag
 * marker, the map centres on it at zoom 18, and the intent's place name and title fill two labels.
 * onCreate must keep its order: initTitleBar inflates the layout, bindViews looks up its views,
 * and loadIntentData writes those views and builds the map. The locate button requests the device
 * position and draws it with its own marker beside the flag. Pause, resume and destroy are passed
 * on to the MapView.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

/**
 * 位置显示界面
 */
public class LocationShowActivity extends BaseAct {
	private MapView mapView;
	private BaiduMap baiduMap;
	private double latitude;
	private double longitude;
	private String pointName;
	/**
	 * Own-position marker from the latest fix. It stays null until the first fix, and that is how
	 * onLocated tells the first fix from later ones.
	 */
	private Marker marker;
	private TextView descriptionView;
	private TextView titleView;
	private ImageButton meButton;
	private String titleName;

	// 初始化地图，将中心移动到传入的经纬度并显示标记
	private void initMap() {
		mapView = (MapView) findViewById(R.id.location_show_map);
		MapHelper.initMapView(mapView, true, true);
		baiduMap = mapView.getMap();
		// 允许缩放操作
		baiduMap.getUiSettings().setZoomGesturesEnabled(true);
		baiduMap.setMyLocationEnabled(true);
		LatLng point = new LatLng(latitude, longitude);
		MapStatusUpdate msu = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(point).zoom(18)
						.build());
		baiduMap.setMapStatus(msu);
		// The flag's Marker is not kept, so only baiduMap.clear can take it off the map.
		MapHelper.addMarker(latitude, longitude, R.drawable.location_flag,
				baiduMap, 0, false);
	}

	private void initTitleBar() {
		LeftBackRightImageTitleBar titleBar = new LeftBackRightImageTitleBar(
				this);
		// setContentView sits between the title bar's pre- and post-layout calls. bindViews must
		// run after this, because findViewById needs the inflated layout.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.location_show);
		titleBar.onPostActivityLayout();
		titleBar.showImageButton();
		titleBar.setTitle("位置");
		titleBar.showRightTwoButton();
	}

	protected void loadIntentData() {
		// Missing extras fall back to the same coordinates SendLocationActivity starts its
		// selection with.
		latitude = getIntent().getDoubleExtra("latitude",
				39.914888);
		longitude = getIntent().getDoubleExtra("longitude",
				116.403874);
		pointName = getIntent().getStringExtra("pointName");
		titleName = getIntent().getStringExtra("titleName");
		descriptionView.setText(pointName);
		titleView.setText(titleName);
		// initMap runs last because it reads the latitude and longitude set just above.
		initMap();
	}

	protected void bindViews() {
		mapView = (MapView) findViewById(R.id.location_show_map);
		descriptionView = (TextView) findViewById(R.id.location_show_description);
		titleView = (TextView) findViewById(R.id.location_show_title);
		meButton = (ImageButton) findViewById(R.id.location_show_me);
	}

	protected void bindListeners() {
		meButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				locateCurrent();
			}
		});
	}

	/**
	 * 定位当前地址并显示定位得到的图标
	 */
	public void locateCurrent() {
		MapHelper.requestLocation(this, 2000,
				new MapHelper.LocationCallback() {
					@Override
					public void onLocateStart() {
					}

					@Override
					public void onLocated(final AddressInfo ad) {
						// Later fixes remove only the previous own-position marker. The first fix
						// clears the whole map and puts the flag added in initMap back.
						if (marker != null) {
							marker.remove();
						} else {
							baiduMap.clear();
							MapHelper.addMarker(latitude, longitude, R.drawable.location_flag,
									baiduMap, 0, false);
						}
						// Kept so the next fix can remove exactly this marker instead of clearing
						// the map.
						marker = MapHelper.addMarker(ad.getLatitude(),
								ad.getLongitude(), R.drawable.point, baiduMap, 0, true);
						
					}

					@Override
					public void onLocateFailed() {
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar();
		bindViews();
		loadIntentData();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		marker = null;
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

}
