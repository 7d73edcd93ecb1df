/* Stand-in for the AMap location SDK (not served by any registry): see README, "stand-ins". */
package com.amap.api.location;

import android.location.LocationListener;

/**
 * Hears the fixes that LocationManagerProxy.requestLocationData asked for.
 */
public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
