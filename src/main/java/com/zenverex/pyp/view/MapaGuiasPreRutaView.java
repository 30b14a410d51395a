/*
 * Declares a map screen for pre-route guides. Markers are added and removed by passing lists, and
 * the view zooms to a bounding box.
 */
package com.zenverex.pyp.view;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.mapping.MapMarker;

import java.util.List;

public interface MapaGuiasPreRutaView extends BaseView {

    void showMarkersOnMap(List<MapMarker> markers);

    void removeMarkersOnMap(List<MapMarker> markers);

    void zoomToMap(GeoBoundingBox box);
}
