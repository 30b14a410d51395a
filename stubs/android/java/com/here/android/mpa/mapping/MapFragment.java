/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.mapping;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.here.android.mpa.common.OnEngineInitListener;

/**
 * The map's fragment (a platform Fragment, as in the SDK). Its view is an empty frame; init tells
 * the listener on the main thread that the engine is ready, after which getMap answers the map.
 */
public class MapFragment extends Fragment {

    private final Map map = new Map();
    private final MapGesture mapGesture = new MapGesture(map);
    private boolean initialized = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void init(final OnEngineInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
        });
    }

    /** The map, or null before the engine is ready. */
    public Map getMap() {
        return initialized ? map : null;
    }

    public MapGesture getMapGesture() {
        return initialized ? mapGesture : null;
    }
}
