/* Stand-in for the Baidu map SDK (not served by any registry): see README, "stand-ins". */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
