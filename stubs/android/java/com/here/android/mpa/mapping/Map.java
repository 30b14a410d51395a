/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map as data: the objects added to it (in order), its centre, zoom level and the last box it
 * was fitted to, and its tile sources. Safe to call from any thread.
 */
public class Map {

    public enum Animation {
        NONE,
        LINEAR,
        BOW
    }

    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 20;

    private final List<MapObject> mapObjects = new ArrayList<>();
    private final List<UrlMapRasterTileSourceBase> rasterTileSources = new ArrayList<>();
    private final PositionIndicator positionIndicator = new PositionIndicator();
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = (MIN_ZOOM + MAX_ZOOM) / 2;
    private GeoBoundingBox boundingBox;
    private PointF selectedPoint;
    private final List<ViewObject> selectedObjects = new ArrayList<>();

    public synchronized boolean addMapObject(MapObject object) {
        if (object == null || mapObjects.contains(object)) {
            return false;
        }
        return mapObjects.add(object);
    }

    public synchronized boolean removeMapObject(MapObject object) {
        return mapObjects.remove(object);
    }

    /** What the map now shows, in the order it was added. */
    public synchronized List<MapObject> getMapObjects() {
        return Collections.unmodifiableList(new ArrayList<>(mapObjects));
    }

    public synchronized void setCenter(GeoCoordinate point, Animation animation) {
        this.center = point;
    }

    public synchronized void setCenter(GeoCoordinate point, Animation animation, double level, float orientation, float tilt) {
        this.center = point;
        if (level >= 0) {
            setZoomLevel(level);
        }
    }

    public synchronized GeoCoordinate getCenter() {
        return center;
    }

    public synchronized void setZoomLevel(double level) {
        this.zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
    }

    public double getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public double getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /** Fits the view to the box: it becomes the map's bounds and its centre the map's centre. */
    public synchronized void zoomTo(GeoBoundingBox box, Animation animation, float orientation) {
        this.boundingBox = box;
        this.center = box.getCenter();
    }

    public synchronized GeoBoundingBox getBoundingBox() {
        return boundingBox;
    }

    public PositionIndicator getPositionIndicator() {
        return positionIndicator;
    }

    public synchronized boolean addRasterTileSource(UrlMapRasterTileSourceBase source) {
        return rasterTileSources.add(source);
    }

    /** What a double tap was handed at this point (MapGesture.doubleTapObjects), else nothing. */
    public synchronized List<ViewObject> getSelectedObjects(PointF point) {
        return point.equals(selectedPoint) ? new ArrayList<>(selectedObjects) : new ArrayList<>();
    }

    /** Those of the objects the map holds now answer getSelectedObjects at this point. */
    synchronized void selectAt(PointF point, List<ViewObject> objects) {
        selectedPoint = point;
        selectedObjects.clear();
        for (ViewObject object : objects) {
            if (mapObjects.contains(object)) {
                selectedObjects.add(object);
            }
        }
    }
}
