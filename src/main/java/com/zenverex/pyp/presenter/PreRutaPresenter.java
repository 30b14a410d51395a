/*
 * Builds a pre-route by moving stops between two in-memory lists and mirroring every move into
 * ParadaPreRuta records through Sugar ORM transactions. guiaLoteItems holds unrouted stops
 * (tipoGuia 2) and paradaPreRutaItems holds routed stops (tipoGuia 3), and after each change
 * PreRutaView is told which rows changed. Loading starts in the constructor with a server request
 * for the selected districts; LoadGuiasTask stores the reply and fills both lists, and in
 * landscape it also builds map markers and zone polygons. Markers are found through
 * indexMarkersRelativeToGuias, where unrouted slots come first and routed ones follow, so a lookup
 * by list position matches only the lists as they were when the markers were last built. A
 * marker-selection mode lets the user number stops by tapping them, and
 * GuardarModoSeleccionMarkerTask turns those numbers into the new route order.
 */
package com.zenverex.pyp.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolygon;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapPolygon;
import com.orm.SugarTransactionHelper;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.entity.GuiaPreRuta;
import com.zenverex.pyp.model.entity.ParadaPreRuta;
import com.zenverex.pyp.model.interactor.HereRestInteractor;
import com.zenverex.pyp.model.interactor.PreRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.adapter.ParadasPreRutaAdapter;
import com.zenverex.pyp.ui.dialogs.DescargarPreRutaDialog;
import com.zenverex.pyp.ui.dialogs.GenerarPreRutaDialog;
import com.zenverex.pyp.ui.dialogs.GuiasPreRutaDialog;
import com.zenverex.pyp.ui.dialogs.MoverGuiaPreRutaDialog;
import com.zenverex.pyp.ui.interfaces.OnDragGuiaLoteListener;
import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MyLocation;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.PreRutaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives drag, move, swipe, click and popup-menu callbacks from the stop lists and turns each
 * into list edits, record updates and view notifications. Much of the work runs in
 * AsyncTaskCoroutine inner classes, and every one of them reads and writes the same presenter
 * fields.
 */
public class PreRutaPresenter implements OnDragGuiaLoteListener, ParadasPreRutaAdapter.OnActionGuiaPreRutaItemLister {

    /**
     * Every UI change goes through this view. Many calls cast getContextView() to
     * AppCompatActivity for runOnUiThread or the fragment manager, so the view's context must be
     * an AppCompatActivity or those calls throw ClassCastException.
     */
    private PreRutaView view;
    /**
     * Read only once, in init, for the "ciudades" entry.
     */
    private Bundle intentExtras;

    /**
     * Selected districts. They form the request body, give the idLote list used by getQueryLotes
     * in every lote-filtered query, and when there is more than one, processDataGuias inserts city
     * header items into the unrouted list.
     */
    private ArrayList<DistritoInfoPreRutaItem> distritosSeleccionados;
    /**
     * Unrouted stops in display order. This stays null until the first load replaces it. With
     * several districts it also holds the city header items built by processDataGuias, which get
     * no marker.
     */
    private ArrayList<ParadaPreRutaItem> guiaLoteItems;
    /**
     * Routed stops in route order. Each record's contador is normally its index plus one, and the
     * tasks that reorder this list rewrite contador to keep that true.
     */
    private ArrayList<ParadaPreRutaItem> paradaPreRutaItems = new ArrayList<>();

    /**
     * Markers currently built for the map. These are the ones the view shows, and the ones it
     * removes before each rebuild.
     */
    private List<MapMarker> markersGuias;
    /**
     * Maps a combined list position to an index in markersGuias, or to -1 where that position has
     * no marker. Unrouted positions come first and routed ones follow. For example, with unrouted
     * [header, s1, s2] and routed [p1], the slots are [-1, 0, 1, 2].
     */
    private ArrayList<Integer> indexMarkersRelativeToGuias;

    /**
     * Rises by one on every list tap that centres a marker, so the most recently tapped marker is
     * drawn above all earlier ones.
     */
    private int zIndexMarkers = 10;
    /**
     * In selection mode, this is the last number handed to a tapped marker. It is 0 when nothing
     * is selected, and the cancel and save tasks set it back to 0.
     */
    private int ordenRuteoSeleccionandoMarker = 0;
    /**
     * One {line, fill} pair per zone, indexed by zone order in coordsZonas. The fill strings use
     * the #AARRGGBB form with alpha 0x50, so fills are partly transparent while lines are opaque.
     */
    private String[][] colorPolygonsZonas = {
            {"#cf6c18", "#50cf6c18"},
            {"#cfc818", "#50cfc818"},
            {"#cf1820", "#50cf1820"},
            {"#7bcf18", "#507bcf18"},
            {"#18cf6c", "#5018cf6c"}
    };

    /**
     * Zone polygons that loadPolygonsZonas built last, kept so that onDestroy can remove them from
     * the map.
     */
    private List<MapPolygon> polygonsZonas;
    /**
     * Target of the add-location flow. The dialog listeners store the position and tipoGuia here,
     * and onClickFabAddUbicacion reads them later, so they must be set before that FAB is used.
     */
    private int positionGuiaAddUbicacion;
    private int tipoGuiaAddUbicacion;
    /**
     * Area that covers every marker from the last marker build. It stays null until a build finds
     * at least one marker, and a build with no markers leaves the previous box in place.
     */
    private GeoBoundingBox geoBoundingBox = null;
    /**
     * True while marker taps number stops instead of showing them. It is set in
     * ReloadAllMarkersGuiasParaRutearSeleccionandoTask.onPreExecute and cleared by the cancel and
     * save tasks.
     */
    private boolean isEnableModoRuteoSeleccionandoMarker = false;

    /**
     * Construction starts loading at once, because init sends the stops request before the
     * constructor returns.
     */
    public PreRutaPresenter(PreRutaView view, Bundle intentExtras) {
        this.view = view;
        this.intentExtras = intentExtras;
        init();
    }

    private void init() {
        // The extra must hold an ArrayList, or this cast throws ClassCastException. Nothing checks
        // for null, so a missing extra fails when the list is first used.
        distritosSeleccionados = (ArrayList<DistritoInfoPreRutaItem>) intentExtras.getSerializable("ciudades");
        selectGuiasLoteRequest();
        // isEnableMap is true only in landscape. In portrait no map is set up, and the load tasks
        // build no markers or polygons.
        if(isEnableMap()) {
            view.initializeMap();
        }
    }

    @Override
    public void onDragGuiaLoteEnded(ParadaPreRutaItem paradaPreRutaItem, String idLotePreRuta, int newPosition) {
        // The drag has already placed the item in the adapter. This task persists the change and
        // pulls in any unrouted stops that share its exact coordinates.
        new ProcessDragGuiaLoteEnded(paradaPreRutaItem, idLotePreRuta, newPosition).execute();
    }

    @Override
    public void onClickGuia(View view, final int tipoGuia, final int position) {
        if(isEnableMap() && !isEnableModoRuteoSeleccionandoMarker()) {
            if(tipoGuia == 2) {
                // The stored coordinates are strings, and Double.parseDouble throws
                // NumberFormatException on text that is not numeric, such as an empty value.
                double gpsLatitude = Double.parseDouble(guiaLoteItems.get(position).getGpsLatitude());
                double gpsLongitude = Double.parseDouble(guiaLoteItems.get(position).getGpsLongitude());

                // Coordinates that fail isValidCoords are replaced by a fixed fallback pair, so
                // the map still has a point to centre on.
                if(!CommonUtils.isValidCoords(gpsLatitude, gpsLongitude)) {
                    gpsLongitude = -77.221158;
                    gpsLatitude = -12.088114;
                }

                // Because of the replacement above, the alert that offers to add a location
                // appears only when isValidCoords rejects the fallback pair too.
                if(CommonUtils.isValidCoords(gpsLatitude, gpsLongitude)) {
                    this.view.centerMap(new GeoCoordinate(gpsLatitude, gpsLongitude, 0), 20.0);

                    // A -1 slot means this position has no marker, for example a city header.
                    if (indexMarkersRelativeToGuias.get(position) >= 0) {
                        // Pre-incrementing gives each tap a z-index higher than any used before,
                        // so the tapped marker comes to the front.
                        markersGuias.get(indexMarkersRelativeToGuias.get(position)).setZIndex(++zIndexMarkers);
                    }
                } else {
                    BaseModalsView.showAlertDialog(
                            this.view.getContextView(),
                            R.string.title_dialog_no_gps,
                            R.string.act_pre_ruta_msg_gps_no_disponible,
                            R.string.text_añadir,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // These stored values tell onClickFabAddUbicacion which row
                                    // receives the coordinate the user picks on the map.
                                    positionGuiaAddUbicacion = position;
                                    tipoGuiaAddUbicacion = tipoGuia;
                                    setVisibilityUIAddUbicacion(true);
                                    // The stop's address is geocoded so the map zooms near it
                                    // before the user places the point.
                                    searchDireccionRequest(guiaLoteItems.get(position).getDireccion());
                                }
                            },
                            R.string.text_cancelar,
                            null
                    );
                }
            } else if(tipoGuia == 3) {
                // Routed rows take the same path as unrouted ones. The only change is how the
                // marker slot is found.
                double gpsLatitude = Double.parseDouble(paradaPreRutaItems.get(position).getGpsLatitude());
                double gpsLongitude = Double.parseDouble(paradaPreRutaItems.get(position).getGpsLongitude());

                if(!CommonUtils.isValidCoords(gpsLatitude, gpsLongitude)) {
                    gpsLongitude = -77.221158;
                    gpsLatitude = -12.088114;
                }

                if(CommonUtils.isValidCoords(gpsLatitude, gpsLongitude)) {
                    this.view.centerMap(new GeoCoordinate(gpsLatitude, gpsLongitude, 0), 20.0);

                    // Routed positions come after every unrouted slot, so this works out to
                    // position + guiaLoteItems.size() in both branches. For example, with 4
                    // unrouted rows, routed position 2 maps to slot 6.
                    int positionMarker = guiaLoteItems.size() > 0
                            ? position + 1 + (guiaLoteItems.size() - 1)
                            : position;

                    if (indexMarkersRelativeToGuias.get(positionMarker) >= 0) {
                        markersGuias.get(indexMarkersRelativeToGuias.get(positionMarker)).setZIndex(++zIndexMarkers);
                    }
                } else {
                    BaseModalsView.showAlertDialog(
                            this.view.getContextView(),
                            R.string.title_dialog_no_gps,
                            R.string.act_pre_ruta_msg_gps_no_disponible,
                            R.string.text_añadir,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    positionGuiaAddUbicacion = position;
                                    tipoGuiaAddUbicacion = tipoGuia;
                                    setVisibilityUIAddUbicacion(true);
                                    searchDireccionRequest(paradaPreRutaItems.get(position).getDireccion());
                                }
                            },
                            R.string.text_cancelar,
                            null
                    );
                }
            }
        }
    }

    @Override
    public void onLongClickGuia(View view, int tipoGuia, int position) { }

    @Override
    public void onGuiaMoved(int oldPosition, int newPosition) {
        new ProcessMoveGuiaPreRutaTask(oldPosition,newPosition).execute();
    }

    @Override
    public void onGuiaSwiped(int oldPosition, String idLotePreRuta) {
        new ProcessSwipedGuiaPreRutaTask(oldPosition, idLotePreRuta).execute();
    }

    @Override
    public void onClickPopupMenuVerGuias(int tipoGuia, int position) {
        String idParada = "";
        if(tipoGuia == 2) {
            idParada = guiaLoteItems.get(position).getIdParada();
        } else if(tipoGuia == 3) {
            idParada = paradaPreRutaItems.get(position).getIdParada();
        }
        GuiasPreRutaDialog.newInstance(idParada).show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "GenerarPreRutaDialog");
    }

    @Override
    public void onClickPopupMenuActualizarUbicacion(final int tipoGuia, final int position) {
        if(isEnableMap()) {
            double gpsLatitude = 0;
            double gpsLongitude = 0;
            String direccion = "";

            if(tipoGuia == 2) {
                gpsLatitude = Double.parseDouble(guiaLoteItems.get(position).getGpsLatitude());
                gpsLongitude = Double.parseDouble(guiaLoteItems.get(position).getGpsLongitude());
                direccion = guiaLoteItems.get(position).getDireccion();
            } else if(tipoGuia == 3) {
                gpsLatitude = Double.parseDouble(paradaPreRutaItems.get(position).getGpsLatitude());
                gpsLongitude = Double.parseDouble(paradaPreRutaItems.get(position).getGpsLongitude());
                direccion = paradaPreRutaItems.get(position).getDireccion();
            }

            // The listener below is an anonymous class, which can capture only final or
            // effectively final locals. The originals are reassigned in the branches above, so
            // final copies are taken.
            final double gpsLatitude2 = gpsLatitude;
            final double gpsLongitude2 = gpsLongitude;
            final String direccion2 = direccion;

            new AlertDialog.Builder(this.view.getContextView())
                    .setTitle(R.string.act_pre_ruta_title_actualizar_ubicacion_guia)
                    .setPositiveButton(R.string.text_actualizar, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            positionGuiaAddUbicacion = position;
                            tipoGuiaAddUbicacion = tipoGuia;
                            setVisibilityUIAddUbicacion(true);

                            // A valid stored point centres the map at zoom 18 for a fine
                            // correction. Otherwise the address is geocoded to give a starting
                            // area.
                            if(CommonUtils.isValidCoords(gpsLatitude2, gpsLongitude2)) {
                                view.centerMap(new GeoCoordinate(gpsLatitude2, gpsLongitude2, 0), 18.0);
                            } else {
                                searchDireccionRequest(direccion2);
                            }
                        }
                    })
                    .setNegativeButton(R.string.text_cancelar, null)
                    .create()
                    .show();
        }
    }

    @Override
    public void onClickPopupMenuAgregarAlFinal(int tipoGuia, int position) {
        // tipoGuia is ignored here. position always indexes guiaLoteItems, so this menu only makes
        // sense on unrouted rows.
        new AgregarGuiaLoteAlFinalTask(position).execute();
    }

    @Override
    public void onClickPopupMenuMover(int tipoGuia, int position) {
        // The current position is passed 1-based. MoverGuiaPreRutaTask subtracts one from both
        // positions, so values that come back through executeMoverGuiaPreRuta are expected to be
        // 1-based as well.
        MoverGuiaPreRutaDialog.newInstance(paradaPreRutaItems.size(), position + 1)
                .show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "MoverGuiaPreRutaDialog");
    }

    /**
     * Collects one representative stop per distinct city and per distinct zone of the route and
     * hands both lists to the generate dialog. An empty route only vibrates the device and shows a
     * message.
     */
    public void onClickFABGenerarPreRuta() {
        if(paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
            ArrayList<ParadaPreRutaItem> ciudadesGeneradas = new ArrayList<>();
            ArrayList<ParadaPreRutaItem> zonasGeneradas = new ArrayList<>();

            // Keeps the first stop of each idCiudad, in order of first appearance. For example,
            // cities A, B, A, C give the stops for A, B and C taken from positions 0, 1 and 3.
            for (int i = 0; i < paradaPreRutaItems.size(); i++) {
                if(i != 0) {
                    boolean isExiste = false;
                    for (int j = 0; j < ciudadesGeneradas.size(); j++) {
                        if(ciudadesGeneradas.get(j).getIdCiudad().equals(paradaPreRutaItems.get(i).getIdCiudad())) {
                            isExiste = true;
                            break;
                        }
                    }
                    if(!isExiste) {
                        ciudadesGeneradas.add(paradaPreRutaItems.get(i));
                    }
                } else {
                    ciudadesGeneradas.add(paradaPreRutaItems.get(i));
                }
            }

            // The same first-occurrence pass, keyed on idZona instead of idCiudad.
            for (int i = 0; i < paradaPreRutaItems.size(); i++) {
                if(i != 0) {
                    boolean isExiste = false;
                    for (int j = 0; j < zonasGeneradas.size(); j++) {
                        if(zonasGeneradas.get(j).getIdZona().equals(paradaPreRutaItems.get(i).getIdZona())) {
                            isExiste = true;
                            break;
                        }
                    }
                    if(!isExiste) {
                        zonasGeneradas.add(paradaPreRutaItems.get(i));
                    }
                } else {
                    zonasGeneradas.add(paradaPreRutaItems.get(i));
                }
            }
            GenerarPreRutaDialog.newInstance(ciudadesGeneradas, zonasGeneradas).show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "GenerarPreRutaDialog");
        } else {
            CommonUtils.vibrateDevice(view.getContextView(), 100);
            BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene una pre ruta activa.", Toast.LENGTH_LONG);
        }
    }

    public void onClickCalcularTiempoPreRuta() {
        if(paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
            // The work runs in CalcularTiempoPreRutaTask, which reads stored routed records and
            // not this list. The size check here only blocks an empty route.
            new CalcularTiempoPreRutaTask().execute();
        } else {
            CommonUtils.vibrateDevice(view.getContextView(), 100);
            BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene una pre ruta activa.", Toast.LENGTH_LONG);
        }
    }

    /**
     * Saves the map point the user picked as the coordinates of the row stored by the dialog flow.
     * The value goes to the record and to the in-memory item, and the row is then refreshed.
     */
    public void onClickFabAddUbicacion(GeoCoordinate geoCoordinate) {
        try {
            if (tipoGuiaAddUbicacion == 2) {
                ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(guiaLoteItems.get(positionGuiaAddUbicacion).getIdParada());
                // Concatenating with "" stores Double.toString text, for example "-12.05". Later
                // code compares coordinates as strings, so this text is what equal-coordinate
                // matching compares.
                ruta.setGpsLatitude(geoCoordinate.getLatitude()+ "");
                ruta.setGpsLongitude(geoCoordinate.getLongitude() + "");
                ruta.save();

                guiaLoteItems.get(positionGuiaAddUbicacion).setGpsLatitude(geoCoordinate.getLatitude() + "");
                guiaLoteItems.get(positionGuiaAddUbicacion).setGpsLongitude(geoCoordinate.getLongitude() + "");
                // Clearing the flag lets the row stop showing a missing-GPS state without
                // reloading it.
                guiaLoteItems.get(positionGuiaAddUbicacion).setGpsNoDisponible(false);

                view.notifyGuiaLoteItemChanged(positionGuiaAddUbicacion);
            } else if (tipoGuiaAddUbicacion == 3) {
                ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(positionGuiaAddUbicacion).getIdParada());
                ruta.setGpsLatitude(geoCoordinate.getLatitude()+ "");
                ruta.setGpsLongitude(geoCoordinate.getLongitude() + "");
                ruta.save();

                paradaPreRutaItems.get(positionGuiaAddUbicacion).setGpsLatitude(geoCoordinate.getLatitude() + "");
                paradaPreRutaItems.get(positionGuiaAddUbicacion).setGpsLongitude(geoCoordinate.getLongitude() + "");
                paradaPreRutaItems.get(positionGuiaAddUbicacion).setGpsNoDisponible(false);

                view.notifyGuiaPreRutaItemChanged(positionGuiaAddUbicacion);
            }
        } catch (IndexOutOfBoundsException e) {
            BaseModalsView.showToast(view.getContextView(), "Ocurrió un error al momento de grabar la coordenada.", Toast.LENGTH_LONG);
        }
        // Runs on both success and failure. Closing the add-location UI also rebuilds all markers,
        // so the new point appears.
        setVisibilityUIAddUbicacion(false);
    }

    public void onClickFabCancelarBoxAddUbicacion() {
        // One FAB serves two modes. In selection mode it discards the numbering, and otherwise it
        // closes the add-location box.
        if(isEnableModoRuteoSeleccionandoMarker()) {
            new CancelarModoSeleccionMarkerTask().execute();
        } else {
            setVisibilityUIAddUbicacion(false);
        }
    }

    /**
     * Toggles selection mode. A first press enters it, and a press while it is active saves the
     * numbering as the new route.
     */
    public void onClickFabRutearSeleccionandoMarker() {
        if(isEnableModoRuteoSeleccionandoMarker()) {
            new GuardarModoSeleccionMarkerTask().execute();
        } else {
            // With no routed stops there is nothing to continue, so numbering starts fresh (mode
            // 0) without asking.
            if(paradaPreRutaItems != null && paradaPreRutaItems.size() == 0) {
                new ReloadAllMarkersGuiasParaRutearSeleccionandoTask(0).execute();
            } else if(paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
                new AlertDialog.Builder(this.view.getContextView())
                        .setTitle("Escoge el modo de selección")
                        .setSingleChoiceItems(new String[] {"Empezar pre ruta", "Continuar pre ruta"}, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                new ReloadAllMarkersGuiasParaRutearSeleccionandoTask(which).execute();
                            }
                        })
                        .create()
                        .show();
            } else {
                // Reached only when paradaPreRutaItems is null, because both sizes are covered
                // above.
                CommonUtils.vibrateDevice(view.getContextView(), 100);
                BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene paradas.", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * In selection mode this adds or removes a stop's selection number. The number is drawn on the
     * marker and stored in contadorMarkerSeleccionado. Outside selection mode the call does
     * nothing. position indexes guiaLoteItems for tipoGuia 2 and paradaPreRutaItems for tipoGuia
     * 3.
     */
    public void onClickMarker(int tipoGuia, int position, int accionRuteoMarker) {
        if(isEnableModoRuteoSeleccionandoMarker() && tipoGuia == 2) {
            // Stops without valid coordinates got a -1 slot in selection mode and have no marker
            // to update.
            if(indexMarkersRelativeToGuias.get(position) >= 0) {
                ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(guiaLoteItems.get(position).getIdParada());

                if(accionRuteoMarker == AccionRuteoMarker.AGREGAR) {
                    // A stop is numbered only while its stored number is 0, so a second tap on a
                    // numbered stop leaves it unchanged.
                    if (ruta.getContadorMarkerSeleccionado() == 0) {
                        Image imageRounded = new Image();
                        // The counter is pre-incremented, so the first pick shows 1, the next 2,
                        // and so on. The same value is then stored on the record.
                        imageRounded.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, (++ordenRuteoSeleccionandoMarker) + "", R.color.black));

                        markersGuias.get(indexMarkersRelativeToGuias.get(position)).setIcon(imageRounded);
                        ruta.setContadorMarkerSeleccionado(ordenRuteoSeleccionandoMarker);
                        ruta.save();

                        // Stops at exactly the same coordinates take the same action, so picking
                        // one shared point numbers every stop there in sequence.
                        seleccionarMarkersConIgualCoordenada(tipoGuia, position, accionRuteoMarker);
                    }
                } else {
                    // Removal applies only to stops that hold a number. Clearing resets the record
                    // to 0 and gives back one number from the counter.
                    if (ruta.getContadorMarkerSeleccionado() != 0) {
                        Image imageRounded = new Image();
                        // The unrouted icon is restored without a label, matching how unselected
                        // unrouted markers are drawn in selection mode.
                        imageRounded.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_lote, "", R.color.black));

                        markersGuias.get(indexMarkersRelativeToGuias.get(position)).setIcon(imageRounded);
                        ordenRuteoSeleccionandoMarker--;
                        ruta.setContadorMarkerSeleccionado(0);
                        ruta.save();

                        seleccionarMarkersConIgualCoordenada(tipoGuia, position, accionRuteoMarker);
                    }
                }
            }
        } else if(isEnableModoRuteoSeleccionandoMarker() && tipoGuia == 3) {

            // Routed slots follow the unrouted ones. This is the same offset as in onClickGuia,
            // e.g. position 1 with 3 unrouted rows gives slot 4.
            int positionTemp = guiaLoteItems.size() > 0
                    ? position + 1 + (guiaLoteItems.size() - 1)
                    : position;

            if(indexMarkersRelativeToGuias.get(positionTemp) >= 0) {
                ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(position).getIdParada());

                if(accionRuteoMarker == AccionRuteoMarker.AGREGAR) {
                    if (ruta.getContadorMarkerSeleccionado() == 0) {
                        Image imageRounded = new Image();
                        imageRounded.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, (++ordenRuteoSeleccionandoMarker) + "", R.color.black));

                        markersGuias.get(indexMarkersRelativeToGuias.get(positionTemp)).setIcon(imageRounded);
                        ruta.setContadorMarkerSeleccionado(ordenRuteoSeleccionandoMarker);
                        ruta.save();

                        seleccionarMarkersConIgualCoordenada(tipoGuia, position, accionRuteoMarker);
                    }
                } else {
                    if (ruta.getContadorMarkerSeleccionado() != 0) {
                        Image imageRounded = new Image();
                        // A deselected routed stop keeps the routed icon and gets an empty label.
                        imageRounded.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, "", R.color.black));

                        markersGuias.get(indexMarkersRelativeToGuias.get(positionTemp)).setIcon(imageRounded);
                        ordenRuteoSeleccionandoMarker--;
                        ruta.setContadorMarkerSeleccionado(0);
                        ruta.save();

                        seleccionarMarkersConIgualCoordenada(tipoGuia, position, accionRuteoMarker);
                    }
                }
            }
        }
    }

    /**
     * Applies the same add or remove action to every other stop in the same list whose coordinate
     * strings equal those of the stop at oldPosition. Each match gets the next number, or 0,
     * whatever number it held before. For example, if the tapped stop became 4 and two others
     * share its point, they become 5 and 6.
     */
    private void seleccionarMarkersConIgualCoordenada(int tipoGuia, int oldPosition, int accionRuteoMarker) {
        ArrayList<ParadaPreRutaItem> paradaPreRutaItemsTemp = new ArrayList<>();
        if(tipoGuia == 2) {
            // This is the field list itself, not a copy. With any tipoGuia other than 2 or 3 the
            // list stays empty and the method does nothing.
            paradaPreRutaItemsTemp = guiaLoteItems;
        } else if(tipoGuia == 3) {
            paradaPreRutaItemsTemp = paradaPreRutaItems;
        }
        for (int i = 0; i < paradaPreRutaItemsTemp.size(); i++) {
            // Stops without valid coordinates are skipped, and so is the tapped stop, matched by
            // idParada. Coordinates must match as exact strings, so "-12.05" and "-12.050" do not
            // count as equal.
            if (CommonUtils.isValidCoords(paradaPreRutaItemsTemp.get(i).getGpsLatitude(), paradaPreRutaItemsTemp.get(i).getGpsLongitude())
            && !paradaPreRutaItemsTemp.get(i).getIdParada().equals(paradaPreRutaItemsTemp.get(oldPosition).getIdParada())
            && paradaPreRutaItemsTemp.get(i).getGpsLatitude().equals(paradaPreRutaItemsTemp.get(oldPosition).getGpsLatitude())
                    && paradaPreRutaItemsTemp.get(i).getGpsLongitude().equals(paradaPreRutaItemsTemp.get(oldPosition).getGpsLongitude())) {
                ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItemsTemp.get(i).getIdParada());

                Image imageRounded = new Image();
                String labelText = "";
                int resDrawableMarker = R.drawable.ic_marker_guia_pre_ruta;
                int position = -1, valorContadorRuteoSeleccionandoMarker = 0;

                if (tipoGuia == 2) {
                    if (accionRuteoMarker == AccionRuteoMarker.AGREGAR) {
                        // Each match takes a fresh number in list order, after the number the
                        // tapped stop received.
                        labelText = (++ordenRuteoSeleccionandoMarker) + "";
                        position = i;
                        valorContadorRuteoSeleccionandoMarker = ordenRuteoSeleccionandoMarker;
                    } else {
                        position = i;
                        --ordenRuteoSeleccionandoMarker;
                        valorContadorRuteoSeleccionandoMarker = 0;
                        // Only unrouted stops go back to the unrouted icon on removal. Routed
                        // stops keep the routed icon with an empty label.
                        resDrawableMarker = R.drawable.ic_marker_guia_lote;
                    }
                } else if (tipoGuia == 3) {
                    if (accionRuteoMarker == AccionRuteoMarker.AGREGAR) {
                        ++ordenRuteoSeleccionandoMarker;
                        labelText = ordenRuteoSeleccionandoMarker + "";
                        position = i;
                        valorContadorRuteoSeleccionandoMarker = ordenRuteoSeleccionandoMarker;
                    } else {
                        position = i;
                        --ordenRuteoSeleccionandoMarker;
                        valorContadorRuteoSeleccionandoMarker = 0;
                    }

                    // Converts the routed index to its marker slot by skipping all unrouted slots.
                    position = guiaLoteItems.size() > 0
                            ? i + 1 + (guiaLoteItems.size() - 1)
                            : i;
                }
                imageRounded.setBitmap(buildImageMarker(view.getContextView(), resDrawableMarker, labelText, R.color.black));

                // Matches all have valid coordinates, and in selection mode every such stop got a
                // marker. So while the lists are unchanged since that build, this slot is never
                // -1.
                markersGuias.get(indexMarkersRelativeToGuias.get(position)).setIcon(imageRounded);
                ruta.setContadorMarkerSeleccionado(valorContadorRuteoSeleccionandoMarker);
                ruta.save();
            }
        }
    }

    /**
     * Ignored in selection mode. After confirmation, DeleteGuiasPreRutaTask moves every routed
     * stop back to the unrouted list.
     */
    public void onActionEliminarPreRuta() {
        if(!isEnableModoRuteoSeleccionandoMarker()) {
            if(paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
                BaseModalsView.showAlertDialog(
                        view.getContextView(),
                        R.string.act_pre_ruta_title_eliminar_pre_ruta,
                        R.string.act_pre_ruta_msg_eliminar_pre_ruta,
                        R.string.text_eliminar,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DeleteGuiasPreRutaTask().execute();
                            }
                        },
                        R.string.text_cancelar,
                        null
                );
            } else {
                CommonUtils.vibrateDevice(view.getContextView(), 100);
                BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene una pre ruta activa.", Toast.LENGTH_LONG);
            }
        }
    }

    public void onActionDescargarPreRuta() {
        if(!isEnableModoRuteoSeleccionandoMarker()) {
            // The dialog lists downloadable pre-routes. Picking one leads to
            // onClickDescargaPreRutaItem.
            DescargarPreRutaDialog.newInstance().show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "DescargarPreRutaDialog");
        }
    }

    /**
     * Re-sorts the unrouted list from stored records, by coordinate or by address. This is ignored
     * in selection mode.
     */
    public void onActionOrdenarGuiasLotizadas() {
        if(!isEnableModoRuteoSeleccionandoMarker()) {
            if(guiaLoteItems != null && guiaLoteItems.size() > 0) {
                new AlertDialog.Builder(view.getContextView())
                        .setTitle("Ordenar paradas sin rutear por")
                        .setSingleChoiceItems(new String[] {"GPS", "Dirección"}, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Choice 0 maps to GPS, which orders by gpsLatitude, and any other
                                // choice maps to DIRECCION, which orders by address.
                                new OrdenarGuiasLotizadasTask(which == 0 ? TipoOrdenGuiaLotizada.GPS : TipoOrdenGuiaLotizada.DIRECCION).execute();
                            }
                        })
                        .create()
                        .show();
            } else {
                CommonUtils.vibrateDevice(view.getContextView(), 100);
                BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene paradas.", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * true switches the map into pick-a-location mode: markers are removed and only the add and
     * cancel FABs stay. false restores the normal buttons and rebuilds every marker.
     */
    public void setVisibilityUIAddUbicacion(boolean isVisible) {
        if(isVisible) {
            // Removing all markers leaves the map free of markers while the user chooses a point.
            view.removeMarkersOnMap(markersGuias);
            view.setVisibilityBoxBtnsMap(View.GONE);
            view.setVisibilityBoxAddUbicacion(View.VISIBLE);
            view.setVisibilityFabAddUbicacion(true);
            view.setVisibilityFabCancelarBoxAddUbicacion(true);
            view.setVisibilityFabRutearSeleccionandoMarker(false);
        } else {
            view.setVisibilityBoxBtnsMap(View.VISIBLE);
            view.setVisibilityBoxAddUbicacion(View.GONE);
            view.setVisibilityFabAddUbicacion(false);
            view.setVisibilityFabCancelarBoxAddUbicacion(false);
            view.setVisibilityFabRutearSeleccionandoMarker(true);

            // The rebuild also shows a location saved by onClickFabAddUbicacion.
            new ReloadAllMarkersGuiasTask().execute();
        }
    }

    public void onClickBtnGenerarPreRuta(String idRuta, String idTurno) {
        // Sends the whole current route to the server. Only on success are the routed records
        // deleted locally.
        generarPreRutaRequest(idRuta, idTurno);
    }

    public void onClickDescargaPreRutaItem(String idLotePreRuta) {
        // Downloads an existing pre-route by id and appends its stops to the routed list.
        selectDetalleGuiasPreRuta(idLotePreRuta);
    }

    public void onClickBtnCenterMarkers() {
        // Zooms to the box from the last marker build. That box may be null if no build has found
        // a marker yet.
        view.zoomToMap(geoBoundingBox);
    }

    public void onClickBtnReloadMarkers() {
        // && binds tighter than ||, so this reads as (unrouted list non-empty) or (routed list
        // non-empty).
        if(guiaLoteItems != null && guiaLoteItems.size() > 0 || paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
            new ReloadAllMarkersGuiasTask().execute();
        } else {
            CommonUtils.vibrateDevice(view.getContextView(), 100);
            BaseModalsView.showToast(view.getContextView(), "Actualmente no tiene paradas.", Toast.LENGTH_LONG);
        }
    }

    public void executeMoverGuiaPreRuta(int oldPosition, int newPosition) {
        // Expects 1-based positions, which MoverGuiaPreRutaTask converts to indexes.
        new MoverGuiaPreRutaTask(oldPosition, newPosition).execute();
    }

    /**
     * Removes this presenter's markers and polygons from the map. Each is skipped if it was never
     * built, for example in portrait.
     */
    public void onDestroy() {
        if(markersGuias != null) {
            view.removeMarkersOnMap(markersGuias);
        }
        if(polygonsZonas != null) {
            view.removePolygonsOnMap(polygonsZonas);
        }
    }

    /**
     * Sort keys for OrdenarGuiasLotizadasTask. Each value selects the column used in the ORDER BY.
     */
    private interface TipoOrdenGuiaLotizada {
        int DIRECCION = 1;
        int GPS = 2;
    }

    /**
     * Whether a marker tap adds the next selection number or clears it.
     */
    public interface AccionRuteoMarker {
        int AGREGAR = 1;
        int QUITAR = 2;
    }

    /**
     * Persists a drag of an unrouted stop into the route at newPosition. Unrouted stops with the
     * same coordinate strings are moved in right after it, and every routed record from
     * newPosition on is renumbered. The recorded positions let onPostExecute send exact remove and
     * insert notifications.
     */
    private class ProcessDragGuiaLoteEnded extends AsyncTaskCoroutine<String, String> {

        private String idLotePreRuta;
        private int newPosition;
        /**
         * Insert cursor for companion stops. It starts at newPosition and is pre-incremented, so
         * companions land right after the dragged stop.
         */
        private int newPositionGuiasConIgualCoordenada;
        private ParadaPreRutaItem paradaPreRutaItem;
        /**
         * Indexes recorded at the moment of each removal or insertion, so replaying them in order
         * matches how the lists changed step by step.
         */
        private ArrayList<Integer> positionsGuiaLoteRemoved;
        private ArrayList<Integer> positionsGuiaPreRutaAdded;

        public ProcessDragGuiaLoteEnded(ParadaPreRutaItem paradaPreRutaItem, String idLotePreRuta, int newPosition) {
            this.paradaPreRutaItem = paradaPreRutaItem;
            this.idLotePreRuta = idLotePreRuta;
            this.newPosition = newPosition;
            this.newPositionGuiasConIgualCoordenada = newPosition;

            positionsGuiaLoteRemoved = new ArrayList<>();
            positionsGuiaPreRutaAdded = new ArrayList<>();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    // The dragged stop's record is looked up by idLotePreRuta and marked routed
                    // before companions are searched for by its stored coordinates.
                    ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(idLotePreRuta);
                    ruta.setTipoGuia(3);
                    ruta.save();

                    //  ENCONTRAR TODAS LAS PARADAS CON IGUAL COORDENADA SI HUBIERA
                    //  PARA AGREGARLAS A LA PRE RUTA JUNTO A LA PARADA ARRASTRADA
                    int i = 0;
                    // Any unrouted item whose coordinate strings equal the dragged record's is
                    // moved into the route. If the dragged item is still in guiaLoteItems, it
                    // matches too.
                    while (i < guiaLoteItems.size()) {
                        if (guiaLoteItems.get(i).getGpsLatitude().equals(ruta.getGpsLatitude())
                                && guiaLoteItems.get(i).getGpsLongitude().equals(ruta.getGpsLongitude())) {
                            agregarGuiaLoteAlFinalListaPreRuta(i);
                            // After a removal, the next item slides into index i. Stepping back
                            // one only rechecks an item that has already failed to match, so every
                            // match is still found, and index 0 simply stays put.
                            if (i > 0) {
                                i--;
                            }
                            continue;
                        }
                        i++;
                    }

                    //  ORDENAR NUEVAMENTE LAS PARADAS POR VISITAR
                    for (int j = newPosition; j < paradaPreRutaItems.size(); j++) {
                        // This starts at newPosition and runs to the end, so it also covers the
                        // inserted companions. That is how their tipoGuia 3 reaches storage,
                        // because agregarGuiaLoteAlFinalListaPreRuta changes only the in-memory
                        // item.
                        ParadaPreRuta ruta2 = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(j).getIdParada());
                        ruta2.setTipoGuia(3);
                        ruta2.setContador(j + 1);
                        ruta2.save();
                    }
                }
            });

            return null;
        }

        /**
         * Moves one unrouted item into the route at the next companion slot and records both
         * indexes for notification.
         */
        private void agregarGuiaLoteAlFinalListaPreRuta(int position) {
            ParadaPreRutaItem paradaPreRutaItem;
            // For example, with newPosition 3, the first companion goes to 4 and the second to 5.
            newPositionGuiasConIgualCoordenada++;

            paradaPreRutaItem = guiaLoteItems.get(position);
            paradaPreRutaItem.setTipoGuia(3);
            // add(index) throws IndexOutOfBoundsException when the index exceeds size, so this
            // requires paradaPreRutaItems to already hold at least newPosition + 1 items.
            paradaPreRutaItems.add(newPositionGuiasConIgualCoordenada, paradaPreRutaItem);

            positionsGuiaPreRutaAdded.add(newPositionGuiasConIgualCoordenada);
            guiaLoteItems.remove(position);
            // The removal index is recorded after the remove, which matches the shifting that
            // happens between successive removals.
            positionsGuiaLoteRemoved.add(position);
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);

            // Both counters are refreshed at once. Row notifications are delayed below.
            view.setTextLblTotalParadasLotizadas("Sin rutear: " + guiaLoteItems.size());
            view.setTextLblTotalParadasRuteadas("Ruteados: " + paradaPreRutaItems.size());

            // new Handler() binds to the looper of the thread that runs onPostExecute. The row
            // updates run 250 ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(positionsGuiaLoteRemoved.size() > 0) {
                        for (int i = 0; i < positionsGuiaLoteRemoved.size(); i++) {
                            // Removals are notified in the order they happened, each index
                            // relative to the list as it was after the earlier removals.
                            view.notifyGuiaLoteItemRemoved(positionsGuiaLoteRemoved.get(i));
                        }
                        // Companions were inserted at consecutive indexes, so one range
                        // notification covers them all, starting at the first.
                        view.notifyGuiaPreRutaItemRangeInserted(positionsGuiaPreRutaAdded.get(0), positionsGuiaPreRutaAdded.size());

                        // This checks for rows after the inserted block. For example, newPosition
                        // 2 with 2 companions in a route of 8 gives 5, which is below 8, so the
                        // rows after the block are refreshed.
                        int numeroPositionsHaciaAdelante = newPosition + 1 + positionsGuiaPreRutaAdded.size();
                        if(numeroPositionsHaciaAdelante < paradaPreRutaItems.size()) {
                            view.notifyGuiaPreRutaItemRangeChanged(positionsGuiaPreRutaAdded.get(positionsGuiaPreRutaAdded.size() - 1), paradaPreRutaItems.size() - 1);
                        }
                    } else {
                        // With no companions, rows after the drop point are refreshed unless the
                        // stop landed last.
                        if(newPosition < paradaPreRutaItems.size() - 1) {
                            view.notifyGuiaPreRutaItemRangeChanged(newPosition, paradaPreRutaItems.size() - 1);
                        }
                    }
                }
            }, 250);
        }
    }

    /**
     * Stores the new contador values after paradaPreRutaItems has already been reordered in
     * memory. The adapter or MoverGuiaPreRutaTask does that reordering before starting this task.
     */
    private class ProcessMoveGuiaPreRutaTask extends AsyncTaskCoroutine<String, String> {

        private int newPosition, oldPosition;

        public ProcessMoveGuiaPreRutaTask(int oldPosition, int newPosition) {
            this.oldPosition = oldPosition;
            this.newPosition = newPosition;
        }

        @Override
        public String doInBackground(String... params) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    // Every item from one end slot to the other is rewritten with index + 1. A
                    // move onto the same slot writes nothing.
                    if (oldPosition != newPosition) {
                        Log.d("ParadasPreRutaAdapter", "SE MOVIO DE LA POSICION: " + oldPosition + " A LA " + newPosition);

                        //  ACTUALIZAR LAS POSICIONES ENTRE LA GUIA ANTERIOR Y LA NUEVA
                        for (int i = Math.min(oldPosition, newPosition); i <= Math.max(oldPosition, newPosition); i++) {
                            // For example, a move from 5 to 2 rewrites indexes 2..5 with contador
                            // 3..6, and records outside that range keep their numbers.
                            ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(i).getIdParada());
                            ruta.setContador(i + 1);
                            ruta.save();
                        }
                    }
                }
            });
            return null;
        }
    }

    /**
     * Persists a swipe that takes a stop out of the route. The record goes back to tipoGuia 2,
     * routed rows after it are renumbered, and the stop is reinserted into the unrouted list only
     * if its city belongs to a downloaded district.
     */
    private class ProcessSwipedGuiaPreRutaTask extends AsyncTaskCoroutine<String, String> {

        /**
         * positionInsertedGuiaLotes stays -1 when the stop is not reinserted, and onPostExecute
         * then skips the insert notification.
         */
        private int position, positionInsertedGuiaLotes = -1;
        private ParadaPreRutaItem guiaLoteItem;
        private String idLotePreRuta;

        public ProcessSwipedGuiaPreRutaTask(int position, String idLotepreRuta) {
            this.position = position;
            this.idLotePreRuta = idLotepreRuta;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_eliminando_guia);
        }

        @Override
        public String doInBackground(String... params) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {

                    //  ELIMINAR DE LA PRE RUTA Y AGREGAR LOTES
                    ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(idLotePreRuta);
                    // The record becomes unrouted before the new item is built from it, so the
                    // item carries tipoGuia 2.
                    ruta.setTipoGuia(2);
                    ruta.save();

                    // The last argument marks the item as lacking GPS whenever its stored
                    // coordinates fail isValidCoords.
                    guiaLoteItem = new ParadaPreRutaItem(
                            ruta.getIdParada(), ruta.getIdLote(), ruta.getIdZona(), ruta.getGuias(),
                            ruta.getZona(), ruta.getDireccion(), ruta.getIdCiudad(),
                            ruta.getCodigoPostalCiudad(), ruta.getGpsLatitude(), ruta.getGpsLongitude(),
                            ruta.getTipoGuia(), !CommonUtils.isValidCoords(ruta.getGpsLatitude(), ruta.getGpsLongitude())
                    );

                    //  VOLVER A NUMERAR LAS PARADAS DE LA PRE RUTA
                    for (int i = position; i < paradaPreRutaItems.size(); i++) {
                        // Rows from position on get contador i + 1, which matches their indexes
                        // once the swiped stop is out of the list. For example, removing index 2
                        // from a route of 5 rewrites the remaining two with contador 3 and 4.
                        ParadaPreRuta ruta1 = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(i).getIdParada());
                        ruta1.setContador(i + 1);
                        ruta1.save();
                    }
                }
            });

            //  INSERTAR EN LA LISTA SI PERTENECE A LOS DISTRITOS QUE SE DESCARGARON LAS GUIAS
            boolean isDescargaPreRuta = false;
            // A stop is reinserted only if its idCiudad equals some selected district's
            // idDistrito. The loop does not stop at the first hit, but the result is the same.
            for (int i = 0; i < distritosSeleccionados.size(); i++) {
                if(distritosSeleccionados.get(i).getIdDistrito().equals(guiaLoteItem.getIdCiudad())) {
                    isDescargaPreRuta = true;
                }
            }
            if(isDescargaPreRuta) {
                // guiaLoteItems is null when no load has filled it yet, so an empty list is
                // created for the reinsertion.
                if(guiaLoteItems == null) {
                    guiaLoteItems = new ArrayList<>();
                }
                //  SI EL USUARIO ELIGIO SOLO DESCARGAR UN DISTRITO, SE PROCEDE A AÑADIRLA AL FINAL
                if (distritosSeleccionados.size() == 1 || guiaLoteItems.isEmpty()) {
                    // With a single district, or with no unrouted items, the returned stop goes to the end.
                    guiaLoteItems.add(guiaLoteItem);
                    positionInsertedGuiaLotes = guiaLoteItems.size() - 1;
                } else {
                    //  SI EL USUARIO ELIGIO DESCARGAR VARIOS DISTRITOS, SE INSERTA DESPUES DE LA
                    //  ULTIMA PARADA DE SU MISMA CIUDAD
                    for (int i = 0; i < guiaLoteItems.size(); i++) {
                        // With several districts, the stop goes right after the last item of its
                        // own city. If no such run ends before the final item, the stop is
                        // appended. An empty list is handled by the branch above.
                        if (i == guiaLoteItems.size() - 1) {
                            guiaLoteItems.add(guiaLoteItem);
                            positionInsertedGuiaLotes = guiaLoteItems.size() - 1;
                            break;
                        } else if (guiaLoteItems.get(i).getIdCiudad().equals(guiaLoteItem.getIdCiudad()) && !guiaLoteItems.get(i + 1).getIdCiudad().equals(guiaLoteItem.getIdCiudad())) {
                            guiaLoteItems.add((i + 1), guiaLoteItem);
                            positionInsertedGuiaLotes = (i + 1);
                            break;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            // The unrouted list is notified only when the stop was actually reinserted.
            if(positionInsertedGuiaLotes != -1) {
                view.notifyGuiaLoteItemInsert(positionInsertedGuiaLotes);
            }

            view.setTextLblTotalParadasLotizadas("Sin rutear: " + guiaLoteItems.size());
            view.setTextLblTotalParadasRuteadas("Ruteados: " + paradaPreRutaItems.size());
            BaseModalsView.hideProgressDialog();

            // Routed rows from the swipe point on show their new numbers, so they are refreshed
            // after the same 250 ms delay as the drag task uses.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = position; i < paradaPreRutaItems.size(); i++) {
                        view.notifyGuiaPreRutaItemChanged(i);
                    }
                }
            }, 250);
        }
    }

    /**
     * Appends an unrouted stop to the end of the route, together with every other unrouted stop at
     * the same coordinate strings. Each move is stored in its own Sugar transaction, with contador
     * set to the new route length.
     */
    private class AgregarGuiaLoteAlFinalTask extends AsyncTaskCoroutine<String, String> {

        private int position;
        private ArrayList<Integer> positionsGuiaLoteRemoved;
        private ArrayList<Integer> positionsGuiaPreRutaAdded;

        public AgregarGuiaLoteAlFinalTask(int position) {
            this.position = position;
            positionsGuiaLoteRemoved = new ArrayList<>();
            positionsGuiaPreRutaAdded = new ArrayList<>();
        }

        @Override
        public String doInBackground(String ... params) {

            //  CAPTURAR LA COORDENADA DE LA GUIA
            String gpsLatitude = guiaLoteItems.get(position).getGpsLatitude();
            String gpsLongitude = guiaLoteItems.get(position).getGpsLongitude();

            // The coordinates were read first because this call removes the item from
            // guiaLoteItems.
            agregarGuiaLoteAlFinalListaPreRuta(position);

            //  AGREGAR TAMBIEN LAS PARADAS CON IGUAL COORDENADA SI HUBIERA
            int i = 0;
            // Same scan as in the drag task. The step back after a removal only rechecks an item
            // that already failed to match.
            while (i < guiaLoteItems.size()) {
                if (guiaLoteItems.get(i).getGpsLatitude().equals(gpsLatitude)
                        && guiaLoteItems.get(i).getGpsLongitude().equals(gpsLongitude)) {
                    agregarGuiaLoteAlFinalListaPreRuta(i);
                    if (i > 0) {
                        i--;
                    }
                    continue;
                }
                i++;
            }
            return null;
        }

        /**
         * The parameter position shadows the task's field of the same name, and being effectively
         * final it can be captured by the transaction callback.
         */
        private void agregarGuiaLoteAlFinalListaPreRuta(int position) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    ParadaPreRutaItem paradaPreRutaItem = guiaLoteItems.get(position);
                    paradaPreRutaItem.setTipoGuia(3);
                    paradaPreRutaItems.add(paradaPreRutaItem);

                    // Each appended item's index is its new last position, so the recorded indexes
                    // are consecutive.
                    positionsGuiaPreRutaAdded.add(paradaPreRutaItems.size() - 1);
                    guiaLoteItems.remove(position);
                    positionsGuiaLoteRemoved.add(position);

                    ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItem.getIdParada());
                    ruta.setTipoGuia(3);
                    // contador is the new length, which is 1-based. For example, a route of 4 gets
                    // contador 5 and then 6 for two appended stops.
                    ruta.setContador(paradaPreRutaItems.size());
                    ruta.save();
                }
            });
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            // Recorded removal indexes are replayed in order, as in the drag task.
            for (int i = 0; i < positionsGuiaLoteRemoved.size(); i++) {
                view.notifyGuiaLoteItemRemoved(positionsGuiaLoteRemoved.get(i));
            }
            // The first call in doInBackground always adds one entry, so get(0) exists here.
            view.notifyGuiaPreRutaItemRangeInserted(
                    positionsGuiaPreRutaAdded.get(0),
                    positionsGuiaPreRutaAdded.size()
            );
        }
    }

    /**
     * Moves a routed stop between two 1-based positions chosen in MoverGuiaPreRutaDialog. The list
     * is reordered in memory, contador is persisted through onGuiaMoved, and the view is notified.
     */
    private class MoverGuiaPreRutaTask extends AsyncTaskCoroutine<String, String> {
        private int newPosition, oldPosition;

        public MoverGuiaPreRutaTask(int oldPosition, int newPosition) {
            // Converts to list indexes. For example, moving stop 2 to 5 uses indexes 1 and 4.
            this.oldPosition = oldPosition - 1;
            this.newPosition = newPosition - 1;
        }

        @Override
        public String doInBackground(String... params) {
            ParadaPreRutaItem paradaPreRutaItemTemp = paradaPreRutaItems.get(oldPosition);
            // The copy constructor builds a separate item, and the original is removed before the
            // copy is inserted.
            paradaPreRutaItemTemp = new ParadaPreRutaItem(paradaPreRutaItemTemp);
            paradaPreRutaItems.remove(oldPosition);
            paradaPreRutaItems.add(newPosition, paradaPreRutaItemTemp);

            // This starts a ProcessMoveGuiaPreRutaTask, which stores contador for the items now
            // between these two indexes.
            onGuiaMoved(oldPosition, newPosition);
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);

            // The affected span is refreshed first and then the move is notified. For example,
            // indexes 1 and 4 refresh from 1 with a count of 4.
            view.notifyGuiaPreRutaItemRangeChanged(Math.min(oldPosition, newPosition), Math.abs(oldPosition - newPosition) + 1);
            view.notifyGuiaPreRutaItemMoved(oldPosition, newPosition);
        }
    }

    /**
     * Dissolves the whole route. Every stored routed record of the user, taken in contador order,
     * becomes unrouted and is appended to the end of guiaLoteItems, and then the routed list is
     * emptied.
     */
    private class DeleteGuiasPreRutaTask extends AsyncTaskCoroutine<JSONArray, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_eliminando_pre_ruta);
        }

        @Override
        public String doInBackground(JSONArray... jsonArray) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    String query = NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                            "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

                    String[] args = {Preferences.getInstance().getString("idUsuario", ""), "3"};
                    // This query has no lote filter, so it returns every routed record of the
                    // user, ordered by contador.
                    List<ParadaPreRuta> paradasPreRuta = ParadaPreRuta.find(ParadaPreRuta.class, query, args, "", NamingHelper.toSQLNameDefault("contador"), "");

                    if(guiaLoteItems == null) {
                        guiaLoteItems = new ArrayList<>();
                    }

                    // contador is left as it was. Only tipoGuia changes before each record is
                    // saved.
                    for (int i = 0; i < paradasPreRuta.size(); i++) {
                        paradasPreRuta.get(i).setTipoGuia(2);

                        guiaLoteItems.add(new ParadaPreRutaItem(
                                paradasPreRuta.get(i).getIdParada(), paradasPreRuta.get(i).getIdLote(), paradasPreRuta.get(i).getIdZona(), paradasPreRuta.get(i).getGuias(),
                                paradasPreRuta.get(i).getZona(), paradasPreRuta.get(i).getDireccion(), paradasPreRuta.get(i).getIdCiudad(),
                                paradasPreRuta.get(i).getCodigoPostalCiudad(), paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude(),
                                paradasPreRuta.get(i).getTipoGuia(), !CommonUtils.isValidCoords(paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude())
                        ));
                        paradasPreRuta.get(i).save();
                    }
                }
            });
            // The list is cleared after the transaction, so the routed list empties only once
            // every record has been converted.
            paradaPreRutaItems.clear();
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            BaseModalsView.hideProgressDialog();
            // Both lists changed in bulk, so both are fully refreshed.
            view.notifyAllIGuiasLotetemChanged();
            view.notifyAllIGuiasPreRutatemChanged();
        }
    }

    /**
     * Runs after the server accepts a generated route. Every routed record of the user is deleted,
     * the routed list is cleared, and a success dialog is shown. The progress dialog shown by
     * generarPreRutaRequest is hidden here.
     */
    private class DeleteGuiasGeneradasPreRutaTask extends AsyncTaskCoroutine<JSONArray, String> {

        @Override
        public String doInBackground(JSONArray... jsonArray) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    String query = NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                            "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

                    String[] args = {Preferences.getInstance().getString("idUsuario", ""), "3"};
                    // Only tipoGuia 3 records are deleted. Unrouted stops stay stored.
                    ParadaPreRuta.deleteAll(ParadaPreRuta.class, query, args);
                }
            });
            paradaPreRutaItems.clear();
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            BaseModalsView.hideProgressDialog();
            view.notifyAllIGuiasPreRutatemChanged();

            BaseModalsView.showAlertDialog(
                    view.getContextView(),
                    "Generar pre ruta",
                    "Se generó exitosamente su pre ruta.",
                    "ACEPTAR",
                    null
            );
        }
    }

    /**
     * Rebuilds guiaLoteItems from stored unrouted records of the selected lotes, sorted by the
     * chosen column.
     */
    private class OrdenarGuiasLotizadasTask extends AsyncTaskCoroutine<JSONArray, String> {

        private int tipoOrden;

        public OrdenarGuiasLotizadasTask(int tipoOrden) {
            this.tipoOrden = tipoOrden;
        }

        @Override
        public String doInBackground(JSONArray... jsonArray) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    String orderBy = "";
                    // Any other value leaves orderBy empty, and find is then called with an empty
                    // ORDER BY argument.
                    switch (tipoOrden) {
                        case TipoOrdenGuiaLotizada.DIRECCION:
                            orderBy = NamingHelper.toSQLNameDefault("direccion");
                            break;
                        case TipoOrdenGuiaLotizada.GPS:
                            orderBy = NamingHelper.toSQLNameDefault("gpsLatitude");
                            break;
                    }

                    // getQueryLotes returns the selected idLote values joined by commas, and they
                    // are placed directly in the IN list.
                    String query = NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                            "and " + NamingHelper.toSQLNameDefault("idLote") + " in (" + getQueryLotes() + ") " +
                            "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

                    String[] args = {Preferences.getInstance().getString("idUsuario", ""), "2"};
                    List<ParadaPreRuta> paradasPreRuta = ParadaPreRuta.find(ParadaPreRuta.class, query, args, "", orderBy, "");

                    // The new list holds only stored records, so the city header items built by
                    // processDataGuias are not recreated.
                    guiaLoteItems = new ArrayList<>();
                    for (int i = 0; i < paradasPreRuta.size(); i++) {
                        guiaLoteItems.add(new ParadaPreRutaItem(
                                paradasPreRuta.get(i).getIdParada(), paradasPreRuta.get(i).getIdLote(), paradasPreRuta.get(i).getIdZona(), paradasPreRuta.get(i).getGuias(),
                                paradasPreRuta.get(i).getZona(), paradasPreRuta.get(i).getDireccion(), paradasPreRuta.get(i).getIdCiudad(),
                                paradasPreRuta.get(i).getCodigoPostalCiudad(), paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude(),
                                paradasPreRuta.get(i).getTipoGuia(), !CommonUtils.isValidCoords(paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude())
                        ));
                    }
                }
            });
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // Replaces the adapter data with the new list instance.
            view.showGuiasLote(guiaLoteItems);
            BaseModalsView.hideProgressDialog();
        }
    }

    /**
     * Stores a downloaded pre-route and appends its stops to the routed list. Existing records are
     * updated and new ones created. Every stop gets tipoGuia 3 and a contador after the stops
     * already in the list, and its guia rows are replaced.
     */
    private class LoadDetalleGuiasPreRutaTask extends AsyncTaskCoroutine<JSONArray, String> {

        @Override
        public String doInBackground(JSONArray... jsonArray) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    try {
                        JSONArray data = jsonArray[0];
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject dataItem = data.getJSONObject(i);

                            //  BUSCAR LA PARADA DESCARGADA SI YA SE ENCUENTRA EN LA BASE DE DATOS AL MOMENTO
                            //  DE ACTUALIZAR
                            ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(dataItem.getString("lrou_det_id"));

                            //  ELIMINAR LAS GUIAS DE LA PARADA ANTES DE VOLVER A CARGARLAS
                            PreRutaInteractor.deleteGuiasByParada(dataItem.getString("lrou_det_id"));

                            // The stop's guia rows were deleted just above, so each download
                            // rewrites them from scratch.
                            JSONArray guiasPreRuta = dataItem.getJSONArray("guias");
                            StringBuilder nroGuias = new StringBuilder();
                            for (int j = 0; j < guiasPreRuta.length(); j++) {
                                JSONObject guiaPreRuta = guiasPreRuta.getJSONObject(j);
                                GuiaPreRuta guia = new GuiaPreRuta(
                                        Preferences.getInstance().getString("idUsuario", ""),
                                        dataItem.getString("lrou_det_id"),
                                        guiaPreRuta.getString("guia"),
                                        guiaPreRuta.getString("secuencia"),
                                        guiaPreRuta.getString("piezas")
                                );
                                guia.save();

                                // Guia numbers are joined with " • " and no trailing separator.
                                // For example, three guias A, B and C give "A • B • C".
                                if(j == guiasPreRuta.length() - 1) {
                                    nroGuias.append(guiaPreRuta.getString("guia"));
                                } else {
                                    nroGuias.append(guiaPreRuta.getString("guia") + " • ");
                                }
                            }

                            if(paradaPreRutaItems == null) {
                                paradaPreRutaItems = new ArrayList<>();
                            }

                            // contador continues after the stops already in the list. For example,
                            // with 2 routed stops, three downloaded stops get 3, 4 and 5.
                            if(ruta == null) {
                                ruta = new ParadaPreRuta(
                                        Preferences.getInstance().getString("idUsuario", ""),
                                        dataItem.getString("lrou_det_id"),
                                        dataItem.getString("id_lote"),
                                        dataItem.getString("zon_id"),
                                        nroGuias.toString(),
                                        dataItem.getString("zona"),
                                        dataItem.getString("direccion").toUpperCase(),
                                        dataItem.getString("ciu_id"),
                                        dataItem.getString("ciu_postal"),
                                        dataItem.getString("px"),
                                        dataItem.getString("py"),
                                        paradaPreRutaItems.size() + 1,
                                        3
                                );
                                ruta.save();
                            } else {
                                // Unlike processDataGuias, an update here overwrites the stored
                                // coordinates with the downloaded px and py.
                                ruta.setIdZona(dataItem.getString("zon_id"));
                                ruta.setGuias(nroGuias.toString());
                                ruta.setZona(dataItem.getString("zona"));
                                ruta.setDireccion(dataItem.getString("direccion").toUpperCase());
                                ruta.setIdCiudad(dataItem.getString("ciu_id"));
                                ruta.setCodigoPostalCiudad(dataItem.getString("ciu_postal"));
                                ruta.setGpsLatitude(dataItem.getString("px"));
                                ruta.setGpsLongitude(dataItem.getString("py"));
                                ruta.setContador(paradaPreRutaItems.size() + 1);
                                ruta.setTipoGuia(3);
                                ruta.save();
                            }

                            // The item is built from the saved record, so it shows the stored
                            // values.
                            paradaPreRutaItems.add(new ParadaPreRutaItem(
                                    ruta.getIdParada(), ruta.getIdLote(), ruta.getIdZona(), ruta.getGuias(),
                                    ruta.getZona(), ruta.getDireccion(), ruta.getIdCiudad(),
                                    ruta.getCodigoPostalCiudad(), ruta.getGpsLatitude(), ruta.getGpsLongitude(),
                                    ruta.getTipoGuia(), !CommonUtils.isValidCoords(ruta.getGpsLatitude(), ruta.getGpsLongitude())
                            ));
                        }

                        // A downloaded stop may also be in the unrouted list, so that duplicate is
                        // removed there.
                        if(guiaLoteItems != null) {
                            removeGuiasLoteEnPreRuta();
                        }
                    } catch (JSONException e) {
                        // A JSONException stops processing at the failing item. The toast must run
                        // on the UI thread, so it is posted through runOnUiThread.
                        e.printStackTrace();
                        ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibilitySwipeRefreshLayout(false);
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                            }
                        });
                    }
                }
            });

            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // showGuiasPreRuta receives the routed list, which now includes the appended stops.
            view.showGuiasPreRuta(paradaPreRutaItems);
            if(guiaLoteItems != null) {
                view.notifyAllIGuiasLotetemChanged();
            }
            BaseModalsView.hideProgressDialog();
        }
    }

    /**
     * Handles the stops reply. Stored unrouted stops of unselected lotes are pruned, the
     * downloaded stops are merged into storage, and both lists are built. Markers and polygons are
     * built after both lists exist, because the marker slots cover both.
     */
    private class LoadGuiasTask extends AsyncTaskCoroutine<JSONObject, String> {

        private JSONArray dataCoordsZonas;

        @Override
        public String doInBackground(JSONObject... response) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    try {
                        //  ELIMINAR LAS PARADAS SIN RUTEAR DE LOTES QUE NO FUERON SELECCIONADOS
                        String msqlQueryGuias =
                                NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                                        "and " + NamingHelper.toSQLNameDefault("idLote") + " not in (" + getQueryLotes() + ") " +
                                        "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

                        // Unrouted records from lotes outside the current selection are deleted.
                        // Routed records are kept whatever their lote.
                        ParadaPreRuta.deleteAll(ParadaPreRuta.class, msqlQueryGuias, Preferences.getInstance().getString("idUsuario", ""), "2");
                        JSONArray data = response[0].getJSONArray("guias");
                        dataCoordsZonas = response[0].getJSONArray("coordsZonas");

                        // The unrouted list is built first and the routed list is then read from
                        // storage, so a downloaded stop already routed (tipoGuia 3) shows only in
                        // the routed list.
                        processDataGuias(data);
                        loadGuiasPreRutaDB();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibilitySwipeRefreshLayout(false);
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                            }
                        });
                    }
                }
            });

            // Markers are built only in landscape. They read both lists and the zone coordinates
            // captured above.
            if(isEnableMap()) {
                loadAllMarkersGuias();
                loadPolygonsZonas(dataCoordsZonas);
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // Both lists and, in landscape, the markers are shown. The progress dialog opened by
            // selectGuiasLoteRequest is then closed.
            view.showGuiasLote(guiaLoteItems);
            view.showGuiasPreRuta(paradaPreRutaItems);

            if(isEnableMap()) {
                view.showMarkersOnMap(markersGuias);
                view.zoomToMap(geoBoundingBox);
            }
            BaseModalsView.hideProgressDialog();
        }
    }

    /**
     * Rebuilds guiaLoteItems from the downloaded stops. Each stop's record is created or updated
     * and its guia rows are replaced. Only stops whose record is still tipoGuia 2 are listed, so
     * stops already routed stay out of this list.
     */
    private void processDataGuias(JSONArray data) throws JSONException {
        guiaLoteItems = new ArrayList<>();
        // With more than one selected district, a header item is added whenever the city changes,
        // which assumes the reply is grouped by city.
        boolean isDescargaTerritorioCompleto = distritosSeleccionados.size() > 1;

        for (int i = 0; i < data.length(); i++) {
            JSONObject dataItem = data.getJSONObject(i);

            // For example, cities A, A, B give: header A, a1, a2, header B, b1. The header check
            // compares against the last item added, which may be a stop of the same city.
            if(isDescargaTerritorioCompleto) {
                if(i == 0) {
                    guiaLoteItems.add(new ParadaPreRutaItem(dataItem.getString("ciu_id"), dataItem.getString("ciu_postal"), 0));
                } else if(!guiaLoteItems.get(guiaLoteItems.size() - 1).getIdCiudad().equals(dataItem.getString("ciu_id"))) {
                    guiaLoteItems.add(new ParadaPreRutaItem(dataItem.getString("ciu_id"), dataItem.getString("ciu_postal"), 0));
                }
            }

            //  BUSCAR LA PARADA DESCARGADA SI YA SE ENCUENTRA EN LA BASE DE DATOS AL MOMENTO
            //  DE ACTUALIZAR
            ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(dataItem.getString("lrou_det_id"));

            //  ELIMINAR LAS GUIAS DE LA PARADA ANTES DE VOLVER A CARGARLAS
            PreRutaInteractor.deleteGuiasByParada(dataItem.getString("lrou_det_id"));

            JSONArray guiasPreRuta = dataItem.getJSONArray("guias");
            StringBuilder nroGuias = new StringBuilder();
            for (int j = 0; j < guiasPreRuta.length(); j++) {
                JSONObject guiaPreRuta = guiasPreRuta.getJSONObject(j);
                GuiaPreRuta guia = new GuiaPreRuta(
                        Preferences.getInstance().getString("idUsuario", ""),
                        dataItem.getString("lrou_det_id"),
                        guiaPreRuta.getString("guia"),
                        guiaPreRuta.getString("secuencia"),
                        guiaPreRuta.getString("piezas")
                );
                guia.save();

                // Same " • " joining as in LoadDetalleGuiasPreRutaTask.
                if(j == guiasPreRuta.length() - 1) {
                    nroGuias.append(guiaPreRuta.getString("guia"));
                } else {
                    nroGuias.append(guiaPreRuta.getString("guia") + " • ");
                }
            }
            // A new record starts unrouted (tipoGuia 2), with contador equal to its 1-based
            // position in the reply.
            if(ruta == null) {
                Log.d("ACTIVITY", "CREANDO NUEVA GUIA LOTE");
                ruta = new ParadaPreRuta(
                        Preferences.getInstance().getString("idUsuario", ""),
                        dataItem.getString("lrou_det_id"),
                        dataItem.getString("id_lote"),
                        dataItem.getString("zon_id"),
                        nroGuias.toString(),
                        dataItem.getString("zona"),
                        dataItem.getString("direccion").toUpperCase(),
                        dataItem.getString("ciu_id"),
                        dataItem.getString("ciu_postal"),
                        dataItem.getString("px"),
                        dataItem.getString("py"),
                        i + 1,
                        2
                );
                ruta.save();
            } else {
                Log.d("ACTIVITY", "ACTUALIZANDO GUIA LOTE");
                // An update keeps the stored tipoGuia, contador and coordinates. So a stop routed
                // earlier stays routed, and a location set on the map survives a reload.
                ruta.setIdParada(dataItem.getString("lrou_det_id"));
                ruta.setIdLote(dataItem.getString("id_lote"));
                ruta.setGuias(nroGuias.toString());
                ruta.setIdZona(dataItem.getString("zon_id"));
                ruta.setZona(dataItem.getString("zona"));
                ruta.setDireccion(dataItem.getString("direccion").toUpperCase());
                ruta.setIdCiudad(dataItem.getString("ciu_id"));
                ruta.setCodigoPostalCiudad(dataItem.getString("ciu_postal"));
                ruta.save();
            }

            // The stored tipoGuia decides the list. Routed records are left for
            // loadGuiasPreRutaDB.
            if(ruta.getTipoGuia() == 2) {
                guiaLoteItems.add(new ParadaPreRutaItem(
                        ruta.getIdParada(), ruta.getIdLote(), ruta.getIdZona(), ruta.getGuias(),
                        ruta.getZona(), ruta.getDireccion(), ruta.getIdCiudad(),
                        ruta.getCodigoPostalCiudad(), ruta.getGpsLatitude(), ruta.getGpsLongitude(),
                        ruta.getTipoGuia(), !CommonUtils.isValidCoords(ruta.getGpsLatitude(), ruta.getGpsLongitude())
                ));
            }
        }
    }

    /**
     * Rebuilds paradaPreRutaItems from every stored routed record of the user, ordered by
     * contador. There is no lote filter, and each item is given tipoGuia 3.
     */
    private void loadGuiasPreRutaDB() {
        String query = NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

        String[] args = {Preferences.getInstance().getString("idUsuario", ""), "3"};
        List<ParadaPreRuta> paradasPreRuta = ParadaPreRuta.find(ParadaPreRuta.class, query, args, "", NamingHelper.toSQLNameDefault("contador"), "");
        paradaPreRutaItems = new ArrayList<>();
        for (int i = 0; i < paradasPreRuta.size(); i++) {
            paradaPreRutaItems.add(new ParadaPreRutaItem(
                    paradasPreRuta.get(i).getIdParada(), paradasPreRuta.get(i).getIdLote(), paradasPreRuta.get(i).getIdZona(), paradasPreRuta.get(i).getGuias(),
                    paradasPreRuta.get(i).getZona(), paradasPreRuta.get(i).getDireccion(), paradasPreRuta.get(i).getIdCiudad(),
                    paradasPreRuta.get(i).getCodigoPostalCiudad(), paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude(),
                    3, !CommonUtils.isValidCoords(paradasPreRuta.get(i).getGpsLatitude(), paradasPreRuta.get(i).getGpsLongitude())
            ));

            //  ACTUALIZAMOS LAS GUIAS DE PRE RUTA
            paradasPreRuta.get(i).save();
        }
    }

    /**
     * For each routed stop, this removes the first unrouted item with the same idParada. The break
     * stops after one removal per routed stop.
     */
    private void removeGuiasLoteEnPreRuta() {
        for (int i = 0; i < paradaPreRutaItems.size(); i++) {
            for (int j = 0; j < guiaLoteItems.size(); j++) {
                if (paradaPreRutaItems.get(i).getIdParada().equals(guiaLoteItems.get(j).getIdParada())) {
                    guiaLoteItems.remove(j);
                    break;
                }
            }
        }
    }

    /**
     * Builds the normal-mode markers. Unrouted tipoGuia 2 items get a lote icon, routed tipoGuia 3
     * items get a route icon, and each label is the item's 1-based list position. The bounding box
     * is then recomputed over all markers.
     */
    private void loadAllMarkersGuias() {
        markersGuias = new ArrayList<>();
        indexMarkersRelativeToGuias = new ArrayList<>();

        if(guiaLoteItems != null) {
            MapMarker mapMarker;
            Image imageMarker;
            for (int i = 0; i < guiaLoteItems.size(); i++) {
                // Items of other tipos, such as city headers, get no marker but still get a -1
                // slot.
                if(guiaLoteItems.get(i).getTipoGuia() == 2) {
                    imageMarker = new Image();
                    // The label shows position i + 1, so unrouted stops read 1..n in list order.
                    // Header items also count toward this number.
                    imageMarker.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_lote, String.valueOf(i + 1), R.color.black));

                    GeoCoordinate geoCoordinate;
                    if(CommonUtils.isValidCoords(guiaLoteItems.get(i).getGpsLatitude(), guiaLoteItems.get(i).getGpsLongitude())) {
                        geoCoordinate = new GeoCoordinate(
                                Double.parseDouble(guiaLoteItems.get(i).getGpsLatitude()),
                                Double.parseDouble(guiaLoteItems.get(i).getGpsLongitude())
                        );
                    } else {
                        // Stops without valid coordinates still get a marker, placed at the fixed
                        // fallback pair, unlike the selection-mode loader, which skips them.
                        geoCoordinate = new GeoCoordinate(-12.088114, -77.221158);
                    }
                    mapMarker = new MapMarker(geoCoordinate, imageMarker);
                    mapMarker.setDraggable(true);
                    // Title and description record the list and the index each marker was built
                    // from.
                    mapMarker.setTitle("2");
                    mapMarker.setDescription(i + "");

                    // Items of any other tipo take a -1 slot, so slots stay aligned with list
                    // positions.
                    indexMarkersRelativeToGuias.add(markersGuias.size());
                    markersGuias.add(mapMarker);
                } else {
                    indexMarkersRelativeToGuias.add(-1);
                }
            }
        }

        if(paradaPreRutaItems != null) {
            MapMarker mapMarker;
            Image imageMarker;
            for (int i = 0; i < paradaPreRutaItems.size(); i++) {
                // Unlike the first loop, items whose tipo is not 3 add no slot here, so later
                // routed slots would shift if any such item were present.
                if(paradaPreRutaItems.get(i).getTipoGuia() == 3) {
                    imageMarker = new Image();
                    imageMarker.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, String.valueOf(i + 1), R.color.black));

                    GeoCoordinate geoCoordinate;
                    if(CommonUtils.isValidCoords(paradaPreRutaItems.get(i).getGpsLatitude(), paradaPreRutaItems.get(i).getGpsLongitude())) {
                        geoCoordinate = new GeoCoordinate(
                                Double.parseDouble(paradaPreRutaItems.get(i).getGpsLatitude()),
                                Double.parseDouble(paradaPreRutaItems.get(i).getGpsLongitude())
                        );
                    } else {
                        geoCoordinate = new GeoCoordinate(-12.088114, -77.221158);
                    }
                    mapMarker = new MapMarker(geoCoordinate, imageMarker);
                    mapMarker.setDraggable(true);
                    mapMarker.setTitle("3");
                    mapMarker.setDescription(i + "");

                    indexMarkersRelativeToGuias.add(markersGuias.size());
                    markersGuias.add(mapMarker);
                }
            }
        }

        GeoBoundingBox geoBoundingBoxTemp;
        // The box starts as the first marker's point and is merged with each further point. With
        // no markers the previous box is kept.
        for (int i = 0; i < markersGuias.size(); i++) {
            if(i == 0) {
                geoBoundingBox = new GeoBoundingBox(markersGuias.get(i).getCoordinate(), markersGuias.get(i).getCoordinate());
            } else {
                geoBoundingBoxTemp = new GeoBoundingBox(markersGuias.get(i).getCoordinate(), markersGuias.get(i).getCoordinate());
                geoBoundingBox = geoBoundingBox.merge(geoBoundingBoxTemp);
            }
        }
    }

    /**
     * Builds one polygon per zone coordinate array, coloured by its index, and shows the polygons.
     * Any JSONException ends the loop, keeping the polygons built so far.
     */
    private void loadPolygonsZonas(JSONArray data) {
        MapPolygon mapPolygonTemp;
        polygonsZonas = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONArray dataItem = data.getJSONArray(i);

                //  SE CREA LOS PUNTOS PARA EL POLÍGONO
                List<GeoCoordinate> geoCoordinates = new ArrayList<>();
                for (int j = 0; j < dataItem.length(); j++) {
                    // Points are read only for the first colorPolygonsZonas.length zones. Later
                    // zones end with no points and are skipped below, so at most five polygons
                    // appear.
                    if(i < colorPolygonsZonas.length) {
                        JSONObject coordZonaItem = dataItem.getJSONObject(j);
                        // px is used as latitude and py as longitude, the order GeoCoordinate
                        // expects.
                        geoCoordinates.add(new GeoCoordinate(Double.parseDouble(coordZonaItem.getString("px")), Double.parseDouble(coordZonaItem.getString("py"))));
                    }
                }

                //  EL POLÍGONO PUEDE LANZAR IllegalArgumentException SI LOS PUNTOS NO SON VÁLIDOS
                try {
                    if(geoCoordinates.size() > 0) {
                        GeoPolygon geoPolygon = new GeoPolygon(geoCoordinates);
                        mapPolygonTemp = new MapPolygon(geoPolygon);
                        // For example, zone 0 gets an opaque "#cf6c18" outline and the same colour
                        // at alpha 0x50 as its fill.
                        mapPolygonTemp.setLineColor(Color.parseColor(colorPolygonsZonas[i][0]));
                        mapPolygonTemp.setFillColor(Color.parseColor(colorPolygonsZonas[i][1]));
                        polygonsZonas.add(mapPolygonTemp);
                    }
                } catch (IllegalArgumentException e){
                    e.printStackTrace();

                    ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BaseModalsView.showToast(view.getContextView(), "Ocurrió un error al cargar el polígono de la zona.", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The polygons built so far are shown even if parsing stopped early.
        view.showPolygonsOnMap(polygonsZonas);
    }

    /**
     * Builds selection-mode markers and resets the stored selection numbers. Only stops with valid
     * coordinates get markers, and the others get -1 slots. Mode 0 clears every routed stop's
     * number, and mode 1 numbers routed stops in route order so that new taps continue after them.
     */
    private void loadAllMarkersGuiasParaRutearSeleccionando(final int positionTipoSeleccion) {
        markersGuias = new ArrayList<>();
        indexMarkersRelativeToGuias = new ArrayList<>();

        SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
            @Override
            public void manipulateInTransaction() {

                //  MARKERS GUIAS PARA GENERAR LA PRE RUTA.
                for (int i = 0; i < guiaLoteItems.size(); i++) {
                    // Every unrouted stop with a marker starts unselected, both in storage and
                    // with an empty label.
                    if (CommonUtils.isValidCoords(guiaLoteItems.get(i).getGpsLatitude(), guiaLoteItems.get(i).getGpsLongitude())) {
                        ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(guiaLoteItems.get(i).getIdParada());
                        ruta.setContadorMarkerSeleccionado(0);
                        ruta.save();

                        Image imageMarker = new Image();
                        imageMarker.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_lote, "", R.color.black));

                        //  CREANDO MARKER
                        GeoCoordinate geoCoordinate = new GeoCoordinate(
                                Double.parseDouble(guiaLoteItems.get(i).getGpsLatitude()),
                                Double.parseDouble(guiaLoteItems.get(i).getGpsLongitude())
                        );
                        MapMarker mapMarker = new MapMarker(geoCoordinate, imageMarker);
                        mapMarker.setDraggable(true);
                        mapMarker.setTitle("2");
                        mapMarker.setDescription(i + "");

                        indexMarkersRelativeToGuias.add(markersGuias.size());
                        markersGuias.add(mapMarker);
                    } else {
                        // Stops without valid coordinates have no marker here, and their stored
                        // selection number is left untouched.
                        indexMarkersRelativeToGuias.add(-1);
                    }
                }

                //  MARKERS PARADAS GENERADAS
                for (int i = 0; i < paradaPreRutaItems.size(); i++) {
                    if (CommonUtils.isValidCoords(paradaPreRutaItems.get(i).getGpsLatitude(), paradaPreRutaItems.get(i).getGpsLongitude())) {
                        Image imageMarker = new Image();
                        // Mode 0 is a fresh start, where routed stops are unnumbered and must be
                        // tapped again.
                        if(positionTipoSeleccion == 0) {
                            //  SI ES NUEVA GENERACION SE DEBE COLOCAR POR DEFAULT LOS CONTADORES
                            ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(i).getIdParada());
                            ruta.setContadorMarkerSeleccionado(0);
                            ruta.save();

                            imageMarker.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, "", R.color.black));
                        } else {
                            //  CONTINUAR GENERANDO PRE RUTA
                            ++ordenRuteoSeleccionandoMarker;
                            // Mode 1 continues from the current counter, which the cancel and save
                            // tasks reset to 0. For example, 3 routed stops become 1, 2 and 3, and
                            // the next tap gets 4.
                            ParadaPreRuta ruta = PreRutaInteractor.selectAllGuiasByIdPreRuta(paradaPreRutaItems.get(i).getIdParada());
                            ruta.setContadorMarkerSeleccionado(ordenRuteoSeleccionandoMarker);
                            ruta.save();

                            imageMarker.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, "" + ordenRuteoSeleccionandoMarker, R.color.black));
                        }

                        //  CREANDO MARKER
                        GeoCoordinate geoCoordinate = new GeoCoordinate(
                                Double.parseDouble(paradaPreRutaItems.get(i).getGpsLatitude()),
                                Double.parseDouble(paradaPreRutaItems.get(i).getGpsLongitude())
                        );
                        MapMarker mapMarker = new MapMarker(geoCoordinate, imageMarker);
                        mapMarker.setDraggable(true);
                        mapMarker.setTitle("3");
                        mapMarker.setDescription(i + "");

                        indexMarkersRelativeToGuias.add(markersGuias.size());
                        markersGuias.add(mapMarker);
                    } else {
                        indexMarkersRelativeToGuias.add(-1);
                    }
                }
            }
        });


        // Same bounding-box pass as in loadAllMarkersGuias, over the selection-mode markers.
        GeoBoundingBox geoBoundingBoxTemp;
        for (int i = 0; i < markersGuias.size(); i++) {
            if(i == 0) {
                geoBoundingBox = new GeoBoundingBox(markersGuias.get(i).getCoordinate(), markersGuias.get(i).getCoordinate());
            } else {
                geoBoundingBoxTemp = new GeoBoundingBox(markersGuias.get(i).getCoordinate(), markersGuias.get(i).getCoordinate());
                geoBoundingBox = geoBoundingBox.merge(geoBoundingBoxTemp);
            }
        }
    }

    /**
     * Requests the stops of the selected districts. It does nothing unless
     * CommonUtils.validateConnectivity passes. A successful reply with stops goes to
     * LoadGuiasTask, which closes the progress dialog. Any other outcome closes it here with a
     * message.
     */
    private void selectGuiasLoteRequest() {
        if(CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posting to the UI thread lets the progress dialog open even though this
                    // method is called from the constructor.
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                }
            });

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            JSONObject data = response.getJSONObject("data");
                            // An empty guias array ends the load with a message, so LoadGuiasTask
                            // never sees an empty reply.
                            if(data.getJSONArray("guias").length() > 0) {
                                new LoadGuiasTask().execute(response.getJSONObject("data"));
                            } else {
                                BaseModalsView.hideProgressDialog();
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Actualmente no hay datos.", Toast.LENGTH_LONG);
                            }
                        } else {
                            BaseModalsView.hideProgressDialog();
                            // code_error "-1" shows the server message alone. Other codes add the
                            // code in parentheses.
                            if(response.getString("code_error").equals("-1")) {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(),  response.getString("msg_error"), Toast.LENGTH_LONG);
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(),  "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ") ", Toast.LENGTH_LONG);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // The body holds one {id_ciudad, id_zona, id_lote} object per selected district, sent
            // as a JSON string with the user id.
            JSONArray arrayJson = new JSONArray();
            try {
                for (int i = 0; i < distritosSeleccionados.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id_ciudad", distritosSeleccionados.get(i).getIdDistrito());
                    jsonObject.put("id_zona", distritosSeleccionados.get(i).getIdZona());
                    jsonObject.put("id_lote", distritosSeleccionados.get(i).getIdLote());
                    arrayJson.put(jsonObject);
                }
            } catch (org.json.JSONException e) {
            }
            PreRutaInteractor.selectGuiasLotePreRuta(
                    new String[]{
                            arrayJson.toString(),
                            Preferences.getInstance().getString("idUsuario", "")
                    }, requestCallback
            );
        }
    }

    /**
     * Sends the routed stops in route order, each with its id and coordinates, along with the
     * route and shift ids. It runs only with connectivity and a non-empty route.
     */
    private void generarPreRutaRequest(String idRuta, String idTurno) {
        if(CommonUtils.validateConnectivity(view.getContextView())) {
            if(paradaPreRutaItems != null && paradaPreRutaItems.size() > 0) {
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_generando_pre_ruta);
                    }
                });

                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                // Local routed records are deleted only after the server reports
                                // success.
                                new DeleteGuiasGeneradasPreRutaTask().execute();
                            } else {
                                BaseModalsView.hideProgressDialog();
                                if(response.getString("code_error").equals("-1")) {
                                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                                    BaseModalsView.showToast(view.getContextView(),  response.getString("msg_error"), Toast.LENGTH_LONG);
                                } else {
                                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                                    BaseModalsView.showToast(view.getContextView(),  "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ") ", Toast.LENGTH_LONG);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            BaseModalsView.hideProgressDialog();
                            CommonUtils.vibrateDevice(view.getContextView(), 100);
                            BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };

                JSONArray arrayJson = new JSONArray();
                try {
                    for (int i = 0; i < paradaPreRutaItems.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("vp_lrou_det_id", paradaPreRutaItems.get(i).getIdParada());
                        jsonObject.put("vp_latitude", paradaPreRutaItems.get(i).getGpsLatitude());
                        jsonObject.put("vp_longitude", paradaPreRutaItems.get(i).getGpsLongitude());
                        arrayJson.put(jsonObject);
                    }
                } catch (org.json.JSONException e) {
                }

                PreRutaInteractor.generarPreRuta(
                        new String[]{
                                arrayJson.toString(),
                                idRuta,
                                idTurno,
                                Preferences.getInstance().getString("idUsuario", "")
                        }, requestCallback
                );
            }
        }
    }

    /**
     * Geocodes an address with the HERE REST geocoder and zooms the map to the area of the first
     * result. This helps the user place a stop's location.
     */
    private void searchDireccionRequest(String direccion) {
        if(CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_buscando_ubicacion);
                }
            });

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        BaseModalsView.hideProgressDialog();
                        JSONObject responseHere = response.getJSONObject("Response");
                        JSONArray views = responseHere.getJSONArray("View");
                        if(views.length() >= 1) {
                            // This reads View[0].Result[0].Location.MapView. An empty Result array
                            // makes getJSONObject(0) throw JSONException, which ends in the catch
                            // below.
                            JSONObject viewsItems = views.getJSONObject(0).getJSONArray("Result").getJSONObject(0).getJSONObject("Location").getJSONObject("MapView");
                            JSONObject topLeft = viewsItems.getJSONObject("TopLeft");
                            JSONObject bottomRight = viewsItems.getJSONObject("BottomRight");
                            GeoBoundingBox geoBoundingBox = new GeoBoundingBox(
                                    new GeoCoordinate(topLeft.getDouble("Latitude"), topLeft.getDouble("Longitude")),
                                    new GeoCoordinate(bottomRight.getDouble("Latitude"), bottomRight.getDouble("Longitude"))
                            );
                            // The local box is used only for zooming. It does not replace the
                            // geoBoundingBox field.
                            view.zoomToMap(geoBoundingBox);

                            BaseModalsView.showToast(view.getContextView(), "La ubicación de la dirección fue encontrada exitosamente.", Toast.LENGTH_LONG);

                        } else {
                            BaseModalsView.showToast(view.getContextView(), "Lo sentimos, no se encontró la ubicación de la dirección.", Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            HereRestInteractor.geocoder(new String[]{direccion}, requestCallback);
        }
    }

    /**
     * Downloads the stops of one pre-route. A non-empty reply goes to LoadDetalleGuiasPreRutaTask,
     * and any other outcome closes the progress dialog with a message.
     */
    private void selectDetalleGuiasPreRuta(String idLotePreRuta) {
        if(CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_descargando_pre_ruta);
                }
            });

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            JSONArray data = response.getJSONArray("data");
                            if(data.length() > 0) {
                                new LoadDetalleGuiasPreRutaTask().execute(response.getJSONArray("data"));
                            } else {
                                BaseModalsView.hideProgressDialog();
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Actualmente no hay datos.", Toast.LENGTH_LONG);
                            }
                        } else {
                            BaseModalsView.hideProgressDialog();
                            if(response.getString("code_error").equals("-1")) {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(),  response.getString("msg_error"), Toast.LENGTH_LONG);
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(),  "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ") ", Toast.LENGTH_LONG);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            PreRutaInteractor.selectDetalleGuiasPreRuta(
                    new String[]{
                            idLotePreRuta,
                            Preferences.getInstance().getString("idUsuario", "")
                    }, requestCallback
            );
        }
    }

    /**
     * Estimates route time from stored routed records with non-zero coordinates, taken in contador
     * order. Each leg costs the rounded-up travel estimate plus 5 minutes, and the total is shown
     * as hours and minutes.
     */
    private class CalcularTiempoPreRutaTask extends AsyncTaskCoroutine<String, String> {

        private String msg;

        @Override
        public String doInBackground(String... strings) {
            // Records whose latitude or longitude is 0 are left out, so they add no legs.
            String query = NamingHelper.toSQLNameDefault("idUsuario") + " = ? " +
                    "and " + NamingHelper.toSQLNameDefault("gpsLatitude") + " != 0 " +
                    "and " + NamingHelper.toSQLNameDefault("gpsLongitude") + " != 0 " +
                    "and " + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

            String[] args = {Preferences.getInstance().getString("idUsuario", ""), "3"};
            List<ParadaPreRuta> paradasPreRuta = ParadaPreRuta.find(ParadaPreRuta.class, query, args, "", NamingHelper.toSQLNameDefault("contador"), "");

            double totalMinutosPreRuta = 0;
            // With fewer than two usable stops there is no leg to time.
            if(paradasPreRuta.size() > 1) {
                for (int i = 0; i < paradasPreRuta.size(); i++) {
                    if (i != paradasPreRuta.size() - 1) {
                        double lat1 = Double.parseDouble(paradasPreRuta.get(i).getGpsLatitude());
                        double lng1 = Double.parseDouble(paradasPreRuta.get(i).getGpsLongitude());
                        double lat2 = Double.parseDouble(paradasPreRuta.get(i + 1).getGpsLatitude());
                        double lng2 = Double.parseDouble(paradasPreRuta.get(i + 1).getGpsLongitude());
                        // For example, legs estimated at 7.2 and 3.0 give ceil(7.2) + 5 +
                        // ceil(3.0) + 5 = 21 minutes.
                        totalMinutosPreRuta += Math.ceil(MyLocation.calculateTimeBetweenTwoLocations(lat1, lng1, lat2, lng2, 25)) + 5;
                    }
                }
                // Integer split of the total. For example, 135 minutes gives 2 hours and 15
                // minutes, and 120 gives 2 hours with the minutes part left out.
                int horas = (int) (totalMinutosPreRuta / 60);
                int minutos = (int) (totalMinutosPreRuta % 60);

                if(horas != 0) {
                    if(minutos != 0) {
                        msg = "El tiempo aproximado de la ruta es " + horas + " hora(s) con " + minutos + " minuto(s).";
                    } else {
                        msg = "El tiempo aproximado de la ruta es " + horas + " hora(s).";
                    }
                } else {
                    if(minutos != 0) {
                        msg = "El tiempo aproximado de la ruta es " + minutos + " minuto(s).";
                    } else {
                        msg = "Tiempo no disponible.";
                    }
                }
            } else {
                msg = "Tiempo no disponible.";
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            new AlertDialog.Builder(view.getContextView())
                    .setTitle(R.string.act_pre_ruta_title_tiempo_aprox_ruta)
                    .setMessage(msg)
                    .setIcon(R.drawable.ic_bus_clock_blue)
                    .setPositiveButton(R.string.text_aceptar, null)
                    .create()
                    .show();
        }
    }

    /**
     * Leaves selection mode without saving. The list box comes back, normal markers are rebuilt,
     * and the flag and counter are reset. Selection numbers already stored on records are left as
     * they are.
     */
    private class CancelarModoSeleccionMarkerTask extends AsyncTaskCoroutine<String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            view.setVisibilityBoxListaGuias(View.VISIBLE);
            view.removeMarkersOnMap(markersGuias);

            view.setIconFabRutearSeleccionandoMarker(R.drawable.ic_gesture_tap_white);
            // The FAB is disabled while markers are rebuilt and enabled again in onPostExecute.
            view.baseFindViewById(R.id.fabRutearSeleccionandoMarker).setEnabled(false);
        }

        @Override
        public String doInBackground(String... params) {
            if(isEnableMap()) {
                loadAllMarkersGuias();
            }
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            if(isEnableMap()) {
                view.showMarkersOnMap(markersGuias);
                view.zoomToMap(geoBoundingBox);
            }
            view.setVisibilityBoxBtnsMap(View.VISIBLE);
            view.setVisibilityFabCancelarBoxAddUbicacion(false);

            view.baseFindViewById(R.id.fabRutearSeleccionandoMarker).setEnabled(true);
            // The flag is cleared only after the normal markers are shown, so marker taps before
            // that still count as selection taps.
            isEnableModoRuteoSeleccionandoMarker = false;
            ordenRuteoSeleccionandoMarker = 0;
        }
    }

    /**
     * Rebuilds and shows the normal-mode markers. The reload button is disabled meanwhile.
     */
    private class ReloadAllMarkersGuiasTask extends AsyncTaskCoroutine<String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            view.baseFindViewById(R.id.btnReloadMarkers).setEnabled(false);
            view.removeMarkersOnMap(markersGuias);
        }

        @Override
        public String doInBackground(String... params) {
            loadAllMarkersGuias();
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            view.showMarkersOnMap(markersGuias);
            view.zoomToMap(geoBoundingBox);
            view.baseFindViewById(R.id.btnReloadMarkers).setEnabled(true);
        }
    }

    /**
     * Enters selection mode and builds selection-mode markers in the chosen mode.
     */
    private class ReloadAllMarkersGuiasParaRutearSeleccionandoTask extends AsyncTaskCoroutine<String, String> {

        private int positionTipoSeleccion;

        public ReloadAllMarkersGuiasParaRutearSeleccionandoTask(int positionTipoSeleccion) {
            this.positionTipoSeleccion = positionTipoSeleccion;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
            // The flag is set before any marker exists, so list taps and menu actions are ignored
            // from this point.
            isEnableModoRuteoSeleccionandoMarker = true;
            view.setVisibilityBoxListaGuias(View.GONE);
            view.removeMarkersOnMap(markersGuias);
        }

        @Override
        public String doInBackground(String... params) {
            loadAllMarkersGuiasParaRutearSeleccionando(positionTipoSeleccion);
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            view.showMarkersOnMap(markersGuias);
            view.zoomToMap(geoBoundingBox);

            view.setVisibilityBoxBtnsMap(View.GONE);
            view.setVisibilityFabCancelarBoxAddUbicacion(true);
            view.setIconFabRutearSeleccionandoMarker(R.drawable.ic_content_save_white);
            BaseModalsView.hideProgressDialog();
        }
    }

    /**
     * Saves selection mode as the new route. Stops with a selection number become routed, in
     * number order, with contador set to that number. Routed stops left unselected become
     * unrouted. Both lists are rebuilt from storage and markers are redrawn.
     */
    private class GuardarModoSeleccionMarkerTask extends AsyncTaskCoroutine<String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_ruteando_guias);
            view.setVisibilityBoxListaGuias(View.VISIBLE);
            view.removeMarkersOnMap(markersGuias);
        }

        @Override
        public String doInBackground(String... params) {
            SugarTransactionHelper.doInTransaction(new SugarTransactionHelper.Callback() {
                @Override
                public void manipulateInTransaction() {
                    // Both lists are replaced, so city header items are not recreated.
                    paradaPreRutaItems = new ArrayList<>();
                    guiaLoteItems = new ArrayList<>();

                    //  RUTEO GUIAS LIBRES
                    String queryGuias = NamingHelper.toSQLNameDefault("idUsuario") + " = ? and " +
                            NamingHelper.toSQLNameDefault("idLote") + " in (" + getQueryLotes() + ") and " +
                            NamingHelper.toSQLNameDefault("contadorMarkerSeleccionado") + " = ? and " +
                            NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";
                    // Unrouted, unselected stops of the selected lotes, ordered by address. They
                    // end up after the routed stops that were left unselected.
                    String[] argsGuias = new String[]{Preferences.getInstance().getString("idUsuario", ""), "0", "2"};
                    List<ParadaPreRuta> listGuias = ParadaPreRuta.find(ParadaPreRuta.class, queryGuias, argsGuias, "", NamingHelper.toSQLNameDefault("direccion"), "");

                    //  RUTEO PARADAS LIBRES
                    String queryParadas = NamingHelper.toSQLNameDefault("idUsuario") + " = ? and " +
                            NamingHelper.toSQLNameDefault("idLote") + " in (" + getQueryLotes() + ") and " +
                            NamingHelper.toSQLNameDefault("contadorMarkerSeleccionado") + " = ? and " +
                            NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";
                    String[] argsParadas = new String[]{Preferences.getInstance().getString("idUsuario", ""), "0", "3"};
                    // Routed but unselected stops, ordered by their old contador. They are put
                    // first in the new unrouted list.
                    List<ParadaPreRuta> listParadas = ParadaPreRuta.find(ParadaPreRuta.class, queryParadas, argsParadas, "", NamingHelper.toSQLNameDefault("contador"), "");

                    //  RUTEO PARADAS LOTE Y OCUPADAS
                    String queryParadasSeleccionadas = NamingHelper.toSQLNameDefault("idUsuario") + " = ? and " +
                            NamingHelper.toSQLNameDefault("idLote") + " in (" + getQueryLotes() + ") and " +
                            NamingHelper.toSQLNameDefault("contadorMarkerSeleccionado") + " != ?";
                    String[] argsParadasSeleccionadas = new String[]{Preferences.getInstance().getString("idUsuario", ""), "0"};
                    // Selected stops of any tipo, ordered by selection number. This order becomes
                    // the new route.
                    List<ParadaPreRuta> listParadasSeleccionadas = ParadaPreRuta.find(ParadaPreRuta.class, queryParadasSeleccionadas, argsParadasSeleccionadas, "", NamingHelper.toSQLNameDefault("contadorMarkerSeleccionado"), "");

                    //  AGREGAMOS A LA LISTA LAS PARADAS OCUPADAS SELECCIONADAS
                    for (int i = 0; i < listParadasSeleccionadas.size(); i++) {
                        // contador takes the selection number. For example, markers tapped 1, 2, 3
                        // become contador 1, 2, 3.
                        listParadasSeleccionadas.get(i).setContador(listParadasSeleccionadas.get(i).getContadorMarkerSeleccionado());
                        listParadasSeleccionadas.get(i).setTipoGuia(3);
                        listParadasSeleccionadas.get(i).save();

                        paradaPreRutaItems.add(new ParadaPreRutaItem(
                                listParadasSeleccionadas.get(i).getIdParada(), listParadasSeleccionadas.get(i).getIdLote(), listParadasSeleccionadas.get(i).getIdZona(), listParadasSeleccionadas.get(i).getGuias(),
                                listParadasSeleccionadas.get(i).getZona(), listParadasSeleccionadas.get(i).getDireccion(), listParadasSeleccionadas.get(i).getIdCiudad(),
                                listParadasSeleccionadas.get(i).getCodigoPostalCiudad(), listParadasSeleccionadas.get(i).getGpsLatitude(), listParadasSeleccionadas.get(i).getGpsLongitude(),
                                listParadasSeleccionadas.get(i).getTipoGuia(), !CommonUtils.isValidCoords(listParadasSeleccionadas.get(i).getGpsLatitude(), listParadasSeleccionadas.get(i).getGpsLongitude())
                        ));
                    }

                    //  AGREGAMOS A LA LISTA LOS LOTES LIBRES
                    for (int i = 0; i < listParadas.size(); i++) {
                        // These stops left the route, so they are stored as unrouted.
                        listParadas.get(i).setTipoGuia(2);
                        listParadas.get(i).save();
                        guiaLoteItems.add(new ParadaPreRutaItem(
                                listParadas.get(i).getIdParada(), listParadas.get(i).getIdLote(), listParadas.get(i).getIdZona(), listParadas.get(i).getGuias(),
                                listParadas.get(i).getZona(), listParadas.get(i).getDireccion(), listParadas.get(i).getIdCiudad(),
                                listParadas.get(i).getCodigoPostalCiudad(), listParadas.get(i).getGpsLatitude(), listParadas.get(i).getGpsLongitude(),
                                listParadas.get(i).getTipoGuia(), !CommonUtils.isValidCoords(listParadas.get(i).getGpsLatitude(), listParadas.get(i).getGpsLongitude())
                        ));
                    }

                    // These records are already unrouted, so they are listed without saving.
                    for (int i = 0; i < listGuias.size(); i++) {
                        guiaLoteItems.add(new ParadaPreRutaItem(
                                listGuias.get(i).getIdParada(), listGuias.get(i).getIdLote(), listGuias.get(i).getIdZona(), listGuias.get(i).getGuias(),
                                listGuias.get(i).getZona(), listGuias.get(i).getDireccion(), listGuias.get(i).getIdCiudad(),
                                listGuias.get(i).getCodigoPostalCiudad(), listGuias.get(i).getGpsLatitude(), listGuias.get(i).getGpsLongitude(),
                                listGuias.get(i).getTipoGuia(), !CommonUtils.isValidCoords(listGuias.get(i).getGpsLatitude(), listGuias.get(i).getGpsLongitude())
                        ));
                    }
                }
            });
            // Markers are rebuilt from the new lists in landscape only.
            if(isEnableMap()) {
                loadAllMarkersGuias();
            }
            return null;
        }

        @Override
        public void onPostExecute(String videoURL) {
            super.onPostExecute(videoURL);
            view.showGuiasLote(guiaLoteItems);
            view.showGuiasPreRuta(paradaPreRutaItems);
            if(isEnableMap()) {
                view.showMarkersOnMap(markersGuias);
                view.zoomToMap(geoBoundingBox);
            }
            view.setVisibilityBoxBtnsMap(View.VISIBLE);
            view.setVisibilityFabCancelarBoxAddUbicacion(false);
            view.setIconFabRutearSeleccionandoMarker(R.drawable.ic_gesture_tap_white);

            // Selection mode ends and the counter restarts at 0 for the next session.
            isEnableModoRuteoSeleccionandoMarker = false;
            ordenRuteoSeleccionandoMarker = 0;
            BaseModalsView.hideProgressDialog();
        }
    }

    /**
     * Draws text centred horizontally on a copy of a drawable and returns it for a marker icon.
     * Any failure returns null, for example when BitmapFactory.decodeResource cannot decode the
     * resource and returns null.
     */
    private Bitmap buildImageMarker(Context context, int imageResId, String text, int colorTextResId) {
        try {
            Resources resources = context.getResources();
            // Text size is 20 dp converted to pixels. For example, density 2.0 gives 40 px.
            float scale = resources.getDisplayMetrics().density;

            Bitmap bitmap = BitmapFactory.decodeResource(resources, imageResId);

            android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();

            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }

            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);

            // new antialisied Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(context, colorTextResId));

            // text size in pixels
            paint.setTextSize((int) (20 * scale));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);

            // draw text to the Canvas center
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // bounds holds the measured text width, so x centres the text. With empty text the
            // width is 0 and nothing visible is drawn.
            int x = (bitmap.getWidth() / 2) - (bounds.width() / 2);
            // y is the text baseline, so the text sits just above the vertical centre.
            int y = (bitmap.getHeight() / 2);

            canvas.drawText(text, x, y, paint);
            return bitmap;
        } catch (Exception e) {
            // Callers pass this straight to Image.setBitmap, so a null result reaches the marker
            // icon.
            return null;
        }
    }

    private boolean isEnableMap() {
        // The map features are tied to landscape. In portrait, marker and map work is skipped.
        return view.getOrientationScreen() == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isEnableModoRuteoSeleccionandoMarker() {
        return isEnableModoRuteoSeleccionandoMarker;
    }

    /**
     * Joins the selected districts' idLote values with commas and no spaces, for SQL IN lists. For
     * example, lotes 11 and 12 give "11,12".
     */
    private String getQueryLotes() {
        String queryResult = "";

        for (int i = 0; i < distritosSeleccionados.size(); i++) {
            if(i == (distritosSeleccionados.size() - 1)) {
                queryResult += distritosSeleccionados.get(i).getIdLote();
            } else {
                queryResult += distritosSeleccionados.get(i).getIdLote() + ",";
            }
        }
        return queryResult;
    }

}
