/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

/**
 * Tiles from a URL pattern the app builds in getUrl. Nothing is fetched here; the map only keeps
 * the source and the zoom range it was given.
 */
public abstract class UrlMapRasterTileSourceBase {

    private int minZoom;
    private int maxZoom;
    private boolean cachingEnabled = true;

    public abstract String getUrl(int x, int y, int zoomLevel);

    public UrlMapRasterTileSourceBase showAtZoomRange(int minZoom, int maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        return this;
    }

    public UrlMapRasterTileSourceBase setCachingEnabled(boolean enabled) {
        this.cachingEnabled = enabled;
        return this;
    }
}
