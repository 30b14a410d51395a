/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.common;

/** A point: latitude and longitude in degrees, altitude in metres. */
public class GeoCoordinate {

    private final double latitude;
    private final double longitude;
    private final double altitude;

    public GeoCoordinate(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public GeoCoordinate(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
