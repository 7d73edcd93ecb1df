/* Stand-in for the Baidu map SDK (not served by any registry): see README, "stand-ins". */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place: its name, address, city and point. */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}
