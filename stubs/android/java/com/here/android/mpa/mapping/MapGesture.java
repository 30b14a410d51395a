/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's touch gestures. No touch reaches a map that is not drawn; the listeners are kept, and
 * a test may hand them a selection with {@link #selectObjects(List)} or a double tap with
 * {@link #doubleTapObjects(PointF, List)}.
 */
public class MapGesture {

    private final List<OnGestureListener> listeners = new ArrayList<>();
    private final Map map;

    MapGesture(Map map) {
        this.map = map;
    }

    public interface OnGestureListener {
        boolean onTapEvent(PointF point);

        boolean onDoubleTapEvent(PointF point);

        void onPanStart();

        void onPanEnd();

        void onMultiFingerManipulationStart();

        void onMultiFingerManipulationEnd();

        void onPinchLocked();

        boolean onPinchZoomEvent(float scaleFactor, PointF point);

        void onRotateLocked();

        boolean onRotateEvent(float rotateAngle);

        boolean onTiltEvent(float angle);

        boolean onLongPressEvent(PointF point);

        void onLongPressRelease();

        boolean onTwoFingerTapEvent(PointF point);

        boolean onMapObjectsSelected(List<ViewObject> objects);
    }

    public void addOnGestureListener(OnGestureListener listener) {
        listeners.add(listener);
    }

    /** As a tap on these objects would: each listener is told until one handles it. */
    public boolean selectObjects(List<ViewObject> objects) {
        for (OnGestureListener listener : listeners) {
            if (listener.onMapObjectsSelected(objects)) {
                return true;
            }
        }
        return false;
    }

    /**
     * As a double tap at this point on these objects would: those the map holds answer its
     * getSelectedObjects there, and each listener is told until one handles it.
     */
    public boolean doubleTapObjects(PointF point, List<ViewObject> objects) {
        map.selectAt(point, objects);
        for (OnGestureListener listener : listeners) {
            if (listener.onDoubleTapEvent(point)) {
                return true;
            }
        }
        return false;
    }
}
