/*
 * Declares the pre-route screen, which combines two guide lists with a map. The pre-route list and
 * the lote list each have their own show and notify methods, so positions refer to different lists
 * depending on the method. Markers and polygons are added and removed by passing lists of map
 * objects. Some visibility setters take an int and others a boolean.
 */
package com.zenverex.pyp.view;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapPolygon;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;

import java.util.ArrayList;
import java.util.List;

public interface PreRutaView extends BaseView {

    void setVisibilityPgPanelGuias(int visibility);

    void setTextLblTotalParadasLotizadas(String totalParadasLotizadas);

    void setTextLblTotalParadasRuteadas(String totalParadasRuteadas);

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void setVisibilityBoxListaGuias(int visibility);

    void showGuiasPreRuta(ArrayList<ParadaPreRutaItem> items);

    /**
     * The lote list is separate from the pre-route list, so its notify methods must be used for
     * changes to these items.
     */
    void showGuiasLote(ArrayList<ParadaPreRutaItem> items);

    void notifyGuiaPreRutaItemInsert(int position);

    void notifyAllIGuiasPreRutatemChanged();

    /**
     * A range call covers itemCount rows starting at positionStart, for example 3 rows from
     * position 5 covers positions 5 to 7.
     */
    void notifyGuiaPreRutaItemRangeInserted(int positionStart, int itemCount);

    void notifyGuiaPreRutaItemChanged(int position);

    /**
     * Reports a single row moving from one index to another within the pre-route list.
     */
    void notifyGuiaPreRutaItemMoved(int fromPosition, int toPosition);

    void notifyGuiaPreRutaItemRangeChanged(int positionStart, int itemCount);

    void setVisibilityBoxBtnsMap(int visibility);

    void initializeMap();

    void notifyAllIGuiasLotetemChanged();

    /**
     * Takes a coordinate and a zoom level, so centring and zooming happen in one call.
     */
    void centerMap(GeoCoordinate geoCoordinate, double zoom);

    void showMarkersOnMap(List<MapMarker> markers);

    void zoomToMap(GeoBoundingBox box);

    void notifyGuiaLoteItemRemoved(int position);

    void notifyGuiaLoteItemChanged(int position);

    void notifyGuiaLoteItemInsert(int position);

    void setVisibilityFabAddUbicacion(boolean visible);

    void setVisibilityFabCancelarBoxAddUbicacion(boolean visible);

    void setVisibilityBoxAddUbicacion(int visibility);

    /**
     * Returns an int, so callers compare it against whatever orientation values the implementation
     * reports.
     */
    int getOrientationScreen();

    /**
     * The icon is passed as an int, so the caller chooses which icon the floating button shows.
     */
    void setIconFabRutearSeleccionandoMarker(int icon);

    void setVisibilityFabRutearSeleccionandoMarker(boolean visible);

    void removeMarkersOnMap(List<MapMarker> markers);

    void showPolygonsOnMap(List<MapPolygon> mapPolygons);

    void removePolygonsOnMap(List<MapPolygon> mapPolygons);
}
