/*
 * Static fields hold all state, so every screen using this helper shares one geocoder, one
 * location listener and two answer counters. A position request ends in located, which stores the
 * fix in ApplicationC and runs the same point lookup as reverseGeocode; a failed lookup becomes a
 * bare address, so the caller still gets onLocated. Point lookups and name searches run the
 * Geocoder off the main thread and post the answer back, where it is dropped if its counter has
 * moved since the call. A screen that leaves can call stopLocation and the two release methods;
 * later calls still work, because the geocoder is rebuilt on demand.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.dalsalix.messenger.ApplicationC;

import java.util.ArrayList;
import java.util.List;

/**
 * The location screens' map work: the map view's set-up, moves and markers, the device's position
 * (LocationManager), and places by point or by name (the platform Geocoder). Results come back on
 * the main thread; a release drops the answers still on their way.
 */
public class MapHelper {

    /**
     * Called in order: onLocateStart at once, then at most one of onLocated or onLocateFailed; a
     * fix whose address is not found still ends in onLocated.
     */
    public interface LocationCallback {
        void onLocateStart();

        void onLocated(AddressInfo address);

        void onLocateFailed();
    }

    /**
     * address is the first place found, but with the asked point's coordinates; pois holds every
     * place found, that first one included.
     */
    public interface GeocodeCallback {
        void onGeocoded(AddressInfo address, List<PoiInfo> pois);

        void onNotFound();
    }

    /**
     * addresses holds only the asked page; the PoiResult wraps a copy of the same entries.
     */
    public interface PoiSearchCallback {
        void onPoiFound(List<AddressInfo> addresses, PoiResult result);

        void onNotFound();
    }

    /**
     * Most places a point lookup returns, and the page size of a name search.
     */
    private static final int MAX_RESULTS = 10;
    /**
     * Static and bound to the main looper, so every lookup and search answer lands on the main
     * thread, whatever thread produced it.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Geocoder geoCoder;
    private static LocationManager locationManager;
    /**
     * The one listener in force; stopLocation removes it, so a new request never leaves an older
     * listener running.
     */
    private static LocationListener locationListener;
    /**
     * Each counter is read when a search or lookup starts and compared when its answer lands; the
     * release methods bump them, which drops answers still on their way.
     */
    private static int poiSearchGeneration;
    private static int geoCoderGeneration;

    public static void initMapView(MapView mapView, boolean showZoomControls, boolean showScaleControl) {
        mapView.showZoomControls(showZoomControls);
        mapView.showScaleControl(showScaleControl);
    }

    public static void moveMapTo(double latitude, double longitude, BaiduMap map) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
    }

    public static Marker addMarker(double latitude, double longitude, int iconRes, BaiduMap map,
                                   int zIndex, boolean draggable) {
        // addOverlay returns the base overlay type; an overlay built from MarkerOptions is a
        // Marker, hence the cast.
        return (Marker) map.addOverlay(new MarkerOptions().position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(iconRes)).zIndex(zIndex).draggable(draggable));
    }

    /** The geocoder the helper asks, made on first use. */
    public static synchronized Geocoder getGeoCoder(Context context) {
        // Synchronized with releaseGeoCoder: after a release sets the field to null, the next call
        // builds a fresh instance. The application context keeps it from holding on to a screen.
        if (geoCoder == null) {
            geoCoder = new Geocoder(context.getApplicationContext());
        }
        return geoCoder;
    }

    /**
     * The device's position with its address: the last known fix when there is one, else the next
     * fix (asked at the given interval in ms) of the first enabled provider.
     */
    public static void requestLocation(final Context context, int interval, final LocationCallback callback) {
        // onLocateStart comes before any outcome, even one decided at once.
        callback.onLocateStart();
        // Drops a listener left by an earlier request before this one may add its own.
        stopLocation();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried before network; the first cached fix is used, with no check of its age.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    located(context, last, callback);
                    return;
                }
            }
            // No cached fix: listen on the first enabled provider only; if neither is enabled the
            // loop ends and the request fails below.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // The listener is removed on its first fix, so the request answers
                            // once.
                            stopLocation();
                            located(context, location, callback);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                        }
                    };
                    // A minimum distance of 0 lets any fix count; updates arrive on the main
                    // looper.
                    locationManager.requestLocationUpdates(provider, interval, 0, locationListener, Looper.getMainLooper());
                    return;
                }
            }
        } catch (SecurityException e) {
            // no location permission: as no fix
        }
        // Reached when there is no cached fix and no enabled provider, or when location permission
        // is missing.
        callback.onLocateFailed();
    }

    private static void located(Context context, final Location location, final LocationCallback callback) {
        // The fix is kept app-wide before its address is known.
        ApplicationC.latitude = location.getLatitude();
        ApplicationC.longitude = location.getLongitude();
        reverseGeocode(context, location.getLatitude(), location.getLongitude(), new GeocodeCallback() {
            @Override
            public void onGeocoded(AddressInfo address, List<PoiInfo> pois) {
                callback.onLocated(address);
            }

            @Override
            public void onNotFound() {
                // The lookup failed: report the raw fix with an empty name, other fields left at
                // AddressInfo's defaults.
                AddressInfo address = new AddressInfo();
                address.latitude = location.getLatitude();
                address.longitude = location.getLongitude();
                address.name = "";
                callback.onLocated(address);
            }
        });
    }

    public static void stopLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    /** The place at a point and the places around it (nearest first). */
    public static void reverseGeocode(double latitude, double longitude, GeocodeCallback callback) {
        // The public form uses the app's context, so callers need none.
        reverseGeocode(ApplicationC.appContext, latitude, longitude, callback);
    }

    private static void reverseGeocode(Context context, final double latitude, final double longitude,
                                       final GeocodeCallback callback) {
        // Taken now, so a release during the lookup cannot null the instance the worker uses.
        final Geocoder geocoder = getGeoCoder(context);
        // Read on the calling thread; an answer posted after releaseGeoCoder carries the old value
        // and is dropped.
        final int generation = geoCoderGeneration;
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    // A blocking call, hence on the thread pool; any exception counts as nothing
                    // found.
                    found = geocoder.getFromLocation(latitude, longitude, MAX_RESULTS);
                } catch (Exception e) {
                    // no geocoder service: nothing found
                }
                final List<Address> addresses = found;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != geoCoderGeneration) {
                            return;
                        }
                        if (addresses == null || addresses.isEmpty()) {
                            callback.onNotFound();
                            return;
                        }
                        // Every result, the first included, becomes a list entry; AddressInfo can
                        // go into a PoiInfo list because it is a PoiInfo.
                        List<PoiInfo> pois = new ArrayList<PoiInfo>();
                        for (Address address : addresses) {
                            pois.add(toAddressInfo(address));
                        }
                        // The first result names the place, but its coordinates are replaced by
                        // the asked point, so the answer reports that exact point.
                        AddressInfo here = toAddressInfo(addresses.get(0));
                        here.latitude = latitude;
                        here.longitude = longitude;
                        callback.onGeocoded(here, pois);
                    }
                });
            }
        });
    }

    /** The places named so in the city; page counts from 0, MAX_RESULTS a page. */
    public static void searchPoiInCity(String city, String keyword, int page, final PoiSearchCallback callback) {
        final int generation = poiSearchGeneration;
        Geocoder geocoder = getGeoCoder(ApplicationC.appContext);
        // City and keyword are joined as given; a null city adds nothing.
        final String query = (city == null ? "" : city) + keyword;
        // Asks for every result up to the end of this page, then skips the earlier pages: page 2
        // asks for 30 and skips 20, leaving results 21 to 30.
        final int count = MAX_RESULTS * (page + 1);
        final int skip = MAX_RESULTS * page;
        // Android 13 and later offer a non-blocking overload with a listener; poisFound posts to
        // the main thread either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, count, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    poisFound(generation, addresses, skip, callback);
                }

                @Override
                public void onError(String message) {
                    // An error is passed on as no results, which ends in onNotFound.
                    poisFound(generation, null, skip, callback);
                }
            });
            return;
        }
        // Older versions: the blocking overload on the thread pool.
        final Geocoder blocking = geocoder;
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    found = blocking.getFromLocationName(query, count);
                } catch (Exception e) {
                    // no geocoder service: nothing found
                }
                poisFound(generation, found, skip, callback);
            }
        });
    }

    private static void poisFound(final int generation, final List<Address> addresses, final int skip,
                                  final PoiSearchCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // A releasePoiSearch since the call drops this answer.
                if (generation != poiSearchGeneration) {
                    return;
                }
                // Too few results to reach this page count as not found: 15 results for page 2
                // (skip 20) give onNotFound.
                if (addresses == null || addresses.size() <= skip) {
                    callback.onNotFound();
                    return;
                }
                List<AddressInfo> infos = new ArrayList<AddressInfo>();
                for (Address address : addresses.subList(skip, addresses.size())) {
                    infos.add(toAddressInfo(address));
                }
                callback.onPoiFound(infos, new PoiResult(new ArrayList<PoiInfo>(infos)));
            }
        });
    }

    private static AddressInfo toAddressInfo(Address address) {
        AddressInfo info = new AddressInfo();
        info.latitude = address.getLatitude();
        info.longitude = address.getLongitude();
        info.location = new LatLng(info.latitude, info.longitude);
        info.province = address.getAdminArea();
        info.city = address.getLocality();
        info.district = address.getSubLocality();
        StringBuilder lines = new StringBuilder();
        // Address lines are joined with no separator; with no lines the max index is -1, the loop
        // is skipped and the address is empty.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.append(address.getAddressLine(i));
        }
        info.address = lines.toString();
        // A missing feature name falls back to the joined address.
        info.name = address.getFeatureName() != null ? address.getFeatureName() : info.address;
        return info;
    }

    /** Answers of place searches still on their way are dropped. */
    public static void releasePoiSearch() {
        poiSearchGeneration++;
    }

    /** Answers of point lookups still on their way are dropped, and the geocoder let go. */
    public static synchronized void releaseGeoCoder() {
        geoCoderGeneration++;
        // The next getGeoCoder call builds a new instance; a lookup in flight keeps the one it
        // took.
        geoCoder = null;
    }
}
