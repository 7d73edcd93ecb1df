package com.dalsalix.messenger.message.sendpanel.location;

/**
 * The place picked in SendLocationActivity, posted on the app's bus when "send" is tapped; the chat's
 * input panel sends it as a location message.
 */
public class LocationInfo {
    public final double latitude;
    public final double longitude;
    public final String address;
    public final String description;

    public LocationInfo(double latitude, double longitude, String address, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.description = description;
    }
}
