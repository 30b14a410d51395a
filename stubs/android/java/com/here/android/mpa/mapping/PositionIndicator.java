/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

/** The device's position mark on the map: only whether it is shown. */
public class PositionIndicator {

    private boolean visible;

    public PositionIndicator setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
