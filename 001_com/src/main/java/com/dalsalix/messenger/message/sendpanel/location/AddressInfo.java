package com.dalsalix.messenger.message.sendpanel.location;

/**
 * A place as the map helper finds it: its point, name, street address and the province, city and
 * district it lies in.
 */
public class AddressInfo implements Cloneable {
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String province;
    public String city;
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
