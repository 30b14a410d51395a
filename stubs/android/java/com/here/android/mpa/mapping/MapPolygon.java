/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoPolygon;

/** A filled area on the map, with its line and fill colours. */
public class MapPolygon extends MapObject {

    private final GeoPolygon polygon;
    private int lineColor;
    private int fillColor;

    public MapPolygon(GeoPolygon polygon) {
        this.polygon = polygon;
    }

    @Override
    public Type getType() {
        return Type.POLYGON;
    }

    public MapPolygon setLineColor(int color) {
        this.lineColor = color;
        return this;
    }

    public MapPolygon setFillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
