/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.common;

import java.util.ArrayList;
import java.util.List;

/** A closed area; like the SDK's, it needs at least three points. */
public class GeoPolygon {

    private final List<GeoCoordinate> points;

    public GeoPolygon(List<GeoCoordinate> points) {
        if (points == null || points.size() < 3) {
            throw new IllegalArgumentException("Un polígono necesita al menos tres puntos");
        }
        this.points = new ArrayList<>(points);
    }
}
