/* Stand-in for the AMap location SDK (not served by any registry): see README, "stand-ins". */
package com.amap.api.location;

import android.location.Location;

/**
 * A fix of the AMap location SDK: the platform fix it was made from (latitude, longitude ...).
 */
public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }
}
