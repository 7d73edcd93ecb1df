package com.dalsalix.messenger.message.sendpanel.location;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * A place as the map helper finds it: a map place (name, street address, city, point) with its
 * point in degrees and the province and district it lies in.
 */
public class AddressInfo extends PoiInfo implements Cloneable {
    public double latitude;
    public double longitude;
    public String province;
    public String district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
