/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.common;

/** A box given by its top-left (north-west) and bottom-right (south-east) corners. */
public class GeoBoundingBox {

    private final GeoCoordinate topLeft;
    private final GeoCoordinate bottomRight;

    public GeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /** The smallest box holding this one and the other. */
    public GeoBoundingBox merge(GeoBoundingBox other) {
        return new GeoBoundingBox(
                new GeoCoordinate(Math.max(topLeft.getLatitude(), other.topLeft.getLatitude()),
                        Math.min(topLeft.getLongitude(), other.topLeft.getLongitude())),
                new GeoCoordinate(Math.min(bottomRight.getLatitude(), other.bottomRight.getLatitude()),
                        Math.max(bottomRight.getLongitude(), other.bottomRight.getLongitude())));
    }

    public GeoCoordinate getTopLeft() {
        return topLeft;
    }

    public GeoCoordinate getCenter() {
        return new GeoCoordinate((topLeft.getLatitude() + bottomRight.getLatitude()) / 2,
                (topLeft.getLongitude() + bottomRight.getLongitude()) / 2);
    }
}
