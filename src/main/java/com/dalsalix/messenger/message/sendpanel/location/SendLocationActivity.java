/*
 * Lets the user pick a location and posts it as a LocationInfo through ConfigManager2's provider
 * before finishing. The chosen point lives in the selected* fields. These are overwritten by a
 * device fix, a search pick, a POI row tap, or the map coming to rest, which makes searchNearby
 * reverse-geocode the map centre and take its first POI. Nearby POIs fill poiListView through one
 * shared list and a PoiAdapter, and the Handler shows a loading spinner in place of the list.
 * onCreate inflates the layout and binds the views before init, which sets appContext before
 * locateCurrent uses it.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.ConfigManager2;

/**
 * 地图选点界面
 * 
 */
public class SendLocationActivity extends BaseAct {
	private AddressInfo currentCityInfo;
	private BaiduMap baiduMap;
	/**
	 * One instance shared with poiAdapter and the row click handler. searchNearby clears and
	 * refills it rather than replacing it, so adapter positions match indexes here.
	 */
	private List<PoiInfo> poiList;
	private List<AddressInfo> searchResults;
	private PoiAdapter poiAdapter;
	private Context appContext;
	private ListView poiListView;
	private ImageView loadingView;
	private MapView mapView;
	private Marker centerMarker = null;
	/**
	 * True means a finished map move calls searchNearby. Code that moves the map itself sets it
	 * false first, so the next finished move only resets it to true and leaves the list and the
	 * selection alone.
	 */
	private boolean updateOnMapChange = true;
	/** 选中的纬度 */
	private double selectedLatitude = 39.914888;
	/** 选中的经度 */
	private double selectedLongitude = 116.403874;
	/**
	 * Empty until the first selection; the four selected* fields are what the send button posts.
	 */
	private String selectedAddress = "";
	private String selectedName = "";

	private ImageButton locateButton;
	private SearchLocationView searchView;
	public LeftBackRightImageTitleBar titleBar;

	BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
		@Override
		public void onMapStatusChangeStart(MapStatus arg0) {
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus mapStatus) {
			if (updateOnMapChange) {
				LatLng l = new LatLng(mapStatus.target.latitude,
						mapStatus.target.longitude);
				// true: the first POI around the new centre becomes the selection.
				searchNearby(l, true);
				if (loadingView != null
						&& loadingView.getVisibility() == View.GONE) {
					// The spinner is shown only if it is not already showing, so a second timeout
					// is not scheduled.
					handler.sendEmptyMessageDelayed(1, 0);
				}
			} else {
				updateOnMapChange = true;
			}
		}

		@Override
		public void onMapStatusChange(MapStatus arg0) {
		}
	};

	/**
	 * 显示或隐藏定位时的加载动画
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// what 1 swaps the POI list for the animated spinner and schedules what 0 after 30000
			// ms. This hides the spinner even if no geocode result comes back.
			case 1:
				Animation animation = AnimationUtils.loadAnimation(appContext,
						R.anim.dialog_loading_animation);
				poiListView.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				loadingView.startAnimation(animation);
				if (loadingView != null
						&& loadingView.getVisibility() == View.VISIBLE) {
					handler.sendEmptyMessageDelayed(0, 30000);
				}
				break;

			// what 0 only hides the spinner; showing the list again is left to showPoiList.
			case 0:
				if (loadingView != null) {
					loadingView.clearAnimation();
					loadingView.setVisibility(View.GONE);
				}
				break;
			}
			return false;
		}
	});

	/**
	 * 显示POI列表
	 */
	private void showPoiList(final List<PoiInfo> poiList, int position) {
		// Results end loading early; the what 0 already scheduled then hides a spinner that is
		// already hidden.
		loadingView.clearAnimation();
		loadingView.setVisibility(View.GONE);
		poiListView.setVisibility(View.VISIBLE);
		// The first call binds an adapter over this list; later calls pass the same instance
		// again, together with the row to mark.
		if (poiAdapter == null) {
			poiAdapter = new PoiAdapter(appContext, poiList);
			poiListView.setAdapter(poiAdapter);
		} else {
			poiAdapter.updateData(poiList, position);
		}
	}

	private void setupListeners() {
		searchView
				.setOnSearchLocationViewCallBack(new SearchLocationView.OnLocationPickListener() {
					@Override
					public void onLocationPicked(int pos,
							List<AddressInfo> results) {
						// Read at once, because SearchLocationView clears results right after this
						// callback returns.
						final AddressInfo info = results.get(pos);
						selectedLatitude = info.latitude;
						selectedLongitude = info.longitude;
						// Province, city and district are joined with no separator, with missing
						// parts as empty strings; for example, province "A", city null and
						// district "C" give "AC".
						selectedAddress = String.format("%s%s%s",
								info.getProvince() == null ? "" : info.getProvince(),
								info.getCity() == null ? "" : info.getCity(),
								info.getDistrict() == null ? "" : info.getDistrict());
						selectedName = info.getName();
						// Stops the map move below from starting a map-driven search, which would
						// replace the picked point with the first POI.
						updateOnMapChange = false;
						MapHelper.moveMapTo(info.getLatitude(),
								info.getLongitude(), baiduMap);
						searchNearby(
								new LatLng(info.getLatitude(), info.getLongitude()), false);

						if (loadingView != null
								&& loadingView.getVisibility() == View.GONE) {
							handler.sendEmptyMessageDelayed(1, 0);
						}
						updateTitleBar();
					}
				});
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same button searches while the search panel is open and sends the selection
				// otherwise.
				if (AndroidUtils.isVisible(searchView)) {
					searchView.search();
				} else {
					ConfigManager2.getProvider().post(
							new LocationInfo(selectedLatitude, selectedLongitude,
									selectedAddress, selectedName));
					finish();
				}
			}
		});
		titleBar.setOnRightTwoClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchView.switchMode(1);
				titleBar.hideRightTwoButton();
				titleBar.setRightText("搜索");
			}
		});
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes an open search panel first and restores the send title bar;
				// onBackPressed does the same.
				if (AndroidUtils.isVisible(searchView)) {
					searchView.switchMode(0);
					updateTitleBar();
				} else {
					finish();
				}
			}
		});
		locateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locateCurrent();
			}
		});
		poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The move below must not trigger a nearby search, which would reload the list and
				// select its first entry.
				updateOnMapChange = false;
				if (poiAdapter != null) {
					poiAdapter.setSelectedIndex(position);
				}
				// position indexes the field poiList, the same list the adapter shows.
				final PoiInfo info = poiList.get(position);
				selectedLatitude = info.location.latitude;
				selectedLongitude = info.location.longitude;
				selectedAddress = info.address;
				selectedName = info.name;
				MapHelper.moveMapTo(poiList
						.get(position).location.latitude,
						poiList.get(position).location.longitude, baiduMap);
			}
		});
	}

	private void initTitleBar() {
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.mapview_location_poi);
		titleBar.onPostActivityLayout();
		titleBar.setRightText(this.getString(R.string.image_send));
		titleBar.showImageButton();
		titleBar.setTitle("位置");
		titleBar.setRightTwoImage(R.drawable.ic_search_white);
		titleBar.showRightTwoButton();
	}

	private void updateTitleBar() {
		titleBar.showRightTwoButton();
		titleBar.setRightText(this.getString(R.string.image_send));
	}

	protected void init() {
		appContext = this.getApplicationContext();
		locateCurrent();
		setupListeners();
	}

	/**
	 * 寻找指定经纬度附近的POI
	 */
	public void searchNearby(final LatLng latlng, final boolean directShow) {
		MapHelper.reverseGeocode(latlng.latitude,
				latlng.longitude, new MapHelper.GeocodeCallback() {
					@Override
					public void onNotFound() {
						Toast.makeText(appContext, getString(R.string.no_found), Toast
								.LENGTH_SHORT).show();
					}

					@Override
					public void onGeocoded(final AddressInfo ad,
							final List<PoiInfo> poiList) {
						currentCityInfo = ( AddressInfo) ad.clone();
						if (poiList != null && directShow) {
							selectedLatitude = poiList
									.get(0).location.latitude;
							selectedLongitude = poiList
									.get(0).location.longitude;
							selectedAddress = poiList.get(0).address;
							selectedName = poiList.get(0).name;
						} else if (poiList != null) {
							// The current selection is kept: entries with the same name are
							// dropped and the selection is inserted at index 0, so it appears
							// once, at the top. For example, selection "Park" with results [Shop,
							// Park, Cafe] gives [Park, Shop, Cafe].
							Iterator<PoiInfo> iterator = poiList.iterator();
							while(iterator.hasNext()) {
								final PoiInfo info = iterator.next();
								if(selectedName.equals(info.name)) {
									iterator.remove();
									continue;
								}
							}
							PoiInfo info = new PoiInfo();
							final LatLng l = new LatLng(selectedLatitude,
									selectedLongitude);
							info.name = selectedName;
							info.address = selectedAddress;
							info.location = l;
							poiList.add(0, info);
						}
						// The field list is filled by copying rather than replaced, so the adapter
						// keeps the same instance.
						if (SendLocationActivity.this.poiList == null) {
							SendLocationActivity.this.poiList = new ArrayList<PoiInfo>();
						}
						SendLocationActivity.this.poiList.clear();
						if (poiList != null) {
							SendLocationActivity.this.poiList.addAll(poiList);
						} else {
							Toast.makeText(appContext,
									getString(R.string.no_found),
									Toast.LENGTH_SHORT).show();
						}
						// Row 0 is marked: the first POI in the map-driven case, the kept
						// selection otherwise.
						showPoiList(SendLocationActivity.this.poiList, 0);
					}
				});
	}

	protected void bindViews() {
		searchView = (SearchLocationView) findViewById(R.id.search_location_view);
		locateButton = (ImageButton) findViewById(R.id.ibMLLocate);
		poiListView = (ListView) findViewById(R.id.lvPoiList);
		loadingView = (ImageView) findViewById(R.id.ivMLPLoading);

		mapView = (MapView) findViewById(R.id.mMapView);
		MapHelper.initMapView(mapView, true, true);
		baiduMap = mapView.getMap();
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
		// 添加地图状态改变监听对象
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		// 允许缩放操作
		baiduMap.getUiSettings().setZoomGesturesEnabled(true);
		baiduMap.setMyLocationEnabled(true);
	}

	/**
	 * 定位当前地址
	 */
	public void locateCurrent() {
		MapHelper.requestLocation(
				appContext, 2000, new MapHelper.LocationCallback() {
					@Override
					public void onLocateStart() {
					}

					@Override
					public void onLocated(final AddressInfo ad) {
						selectedLatitude = ad.latitude;
						selectedLongitude = ad.longitude;
						// Same address format as the search pick: province, city and district
						// joined, with nulls as empty strings.
						selectedAddress = String.format("%s%s%s",
								ad.getProvince() == null ? "" : ad.getProvince(),
								ad.getCity() == null ? "" : ad.getCity(),
								ad.getDistrict() == null ? "" : ad.getDistrict());

						selectedName = ad.getName();
						currentCityInfo = ad;
						// Later keyword searches run in the city of this fix.
						searchView.setCurrentCity(currentCityInfo.city);
						// The first fix clears the whole map; later fixes remove only the previous
						// own-position marker.
						if (centerMarker != null) {
							centerMarker.remove();
						} else {
							baiduMap.clear();
						}
						centerMarker = MapHelper.addMarker(ad.getLatitude(),
								ad.getLongitude(), R.drawable.point, baiduMap, 0, true);
						
						if (poiAdapter != null) {
							// The list keeps its entries; only the mark moves back to row 0.
							poiAdapter.setSelectedIndex(0);
						}
					}

					@Override
					public void onLocateFailed() {
					}
				});
	}

	@Override
	public void onBackPressed() {
		if (AndroidUtils.isVisible(searchView)) {
			searchView.switchMode(0);
			updateTitleBar();
		} else {
			SendLocationActivity.this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar();
		bindViews();
		init();
	}

	@Override
	protected void onDestroy() {
		// References are dropped and MapHelper's location, POI search and geocoder are released
		// before super.onDestroy.
		currentCityInfo = null;
		poiListView = null;
		loadingView = null;
		locateButton.setImageBitmap(null);
		locateButton.setImageResource(0);
		locateButton = null;
		if (poiList != null) {
			poiList.clear();
			poiList = null;
		}
		poiAdapter = null;
		if (searchResults != null) {
			searchResults.clear();
			searchResults = null;
		}
		if (baiduMap != null) {
			baiduMap.setMyLocationEnabled(false);
			baiduMap = null;
		}
		if (mapView != null) {
			mapView.destroyDrawingCache();
			mapView.onDestroy();
			mapView = null;
		}
		centerMarker = null;
		MapHelper.stopLocation();
		MapHelper.releasePoiSearch();
		MapHelper.releaseGeoCoder();
		super.onDestroy();
		System.gc();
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
