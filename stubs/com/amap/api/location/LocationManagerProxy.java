/* Stand-in for the AMap location SDK (not served by any registry): see README, "stand-ins". */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The AMap SDK's locator, handed on to the platform LocationManager: its mixed positioning ("lbs")
 * is the device's last known fix when there is one, else the fixes of the first enabled provider
 * (GPS, then the network), each given to the listener as an AMapLocation on the main thread.
 */
public class LocationManagerProxy {
    private static LocationManagerProxy instance;
    private final LocationManager locationManager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();

    private LocationManagerProxy(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy(context);
        }
        return instance;
    }

    public synchronized void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        removeUpdates(listener);
        final String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String each : providers) {
            final Location last = locationManager.getLastKnownLocation(each);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(new AMapLocation(last));
                    }
                });
                return;
            }
        }
        LocationListener platform = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };
        for (String each : providers) {
            if (locationManager.isProviderEnabled(each)) {
                listeners.put(listener, platform);
                locationManager.requestLocationUpdates(each, minTime, minDistance, platform, Looper.getMainLooper());
                return;
            }
        }
    }

    public synchronized void removeUpdates(AMapLocationListener listener) {
        LocationListener platform = listeners.remove(listener);
        if (platform != null) {
            locationManager.removeUpdates(platform);
        }
    }
}
