/*
 * Hosts the pre-route screen: two RecyclerViews list stops still without a route and stops already
 * routed, beside a HERE SDK map that shows markers and polygons. The activity is a passive view
 * for PreRutaPresenter. Most buttons, menu items, drags, swipes and marker gestures are forwarded
 * to the presenter. The presenter drives the screen back through the PreRutaView methods, which
 * rebuild adapters, send RecyclerView change notifications, refresh the two counter labels and add
 * or remove map objects. The map is usable only after the asynchronous engine callback in
 * initializeMap sets the map field, so every map method checks for null and ignores earlier calls.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapPolygon;
import com.here.android.mpa.mapping.UrlMapRasterTileSourceBase;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityPreRutaBinding;
import com.zenverex.pyp.presenter.PreRutaPresenter;
import com.zenverex.pyp.ui.adapter.ParadasPreRutaAdapter;
import com.zenverex.pyp.ui.interfaces.OnDragGuiaLoteListener;
import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SwipeAndDragHelper;
import com.zenverex.pyp.view.PreRutaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements PreRutaView so the presenter can drive the UI, the drag listener for items dropped
 * out of the unrouted list, and the adapter's item action callbacks; the activity holds no list
 * data of its own.
 */
public class PreRutaActivity extends BActivity implements
        PreRutaView,
        OnDragGuiaLoteListener,
        ParadasPreRutaAdapter.OnActionGuiaPreRutaItemLister {

    /**
     * View binding inflated in onCreate; every view access goes through it, so no view method may
     * run before onCreate.
     */
    private ActivityPreRutaBinding binding;

    /**
     * Adapter of the routed list, kept as a field because addAttachRecyclerView hands it to the
     * swipe-and-drag helper; replaced on each showGuiasPreRuta call.
     */
    private ParadasPreRutaAdapter adapterGuiasPreRuta;
    /**
     * Swipe-and-drag helper currently attached to the routed list; null until the first
     * showGuiasPreRuta, and detached before a new one is made so only one is attached at a time.
     */
    private ItemTouchHelper touchHelper;

    /**
     * Options menu saved in onCreateOptionsMenu so onOptionsItemSelected can change the rotation
     * item's icon later.
     */
    private Menu menu;

    //MAP FRAGMENT
    private Map map = null;
    /**
     * This fragment and the map field above stay null until initializeMap runs; map is set only in
     * the engine callback on success, and the map methods below rely on that null check.
     */
    private MapFragment mapFragment = null;

    /**
     * Tile overlay created and added only once the engine reports success.
     */
    private CustomMapRasterTileSource customMapRasterTileSource;

    /**
     * Presenter built in onCreate from the intent extras; user actions from the views are sent to
     * it.
     */
    private PreRutaPresenter presenter;

    /**
     * Views and listeners are set up before the presenter exists, which works because the listener
     * lambdas read the presenter field only when clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreRutaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

        // The preferences singleton is re-initialised with the UserProfile name only when the
        // activity is rebuilt from saved state; a first launch skips this step.
        if (savedInstanceState != null) {
            Preferences.getInstance().init(this, "UserProfile");
        }
        if (presenter == null) {
            presenter = new PreRutaPresenter(this, getIntent().getExtras());
        }
    }

    /**
     * The rotation-lock item is shown only in landscape and hidden in portrait; any other
     * orientation value leaves the menu's default visibility untouched.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pre_ruta, menu);
        this.menu = menu;
        if (getOrientationScreen() == Configuration.ORIENTATION_LANDSCAPE) {
            CommonUtils.setVisibilityOptionMenu(this.menu,
                    R.id.action_descargar_pre_ruta, true);
        } else if (getOrientationScreen() == Configuration.ORIENTATION_PORTRAIT) {
            CommonUtils.setVisibilityOptionMenu(this.menu,
                    R.id.action_descargar_pre_ruta, false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home closes the screen with the same slide-down exit animation as onBackPressed; two items
     * go to the presenter; anything unmatched falls to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        } else if (item.getItemId() == R.id.action_ordenar_guias_lotizadas) {
            presenter.onActionOrdenarGuiasLotizadas();
            return true;
        } else if (item.getItemId() == R.id.action_eliminar_pre_ruta) {
            presenter.onActionEliminarPreRuta();
            return true;
        } else if (item.getItemId() == R.id.action_descargar_pre_ruta) {
            // The item toggles a rotation lock: from unspecified it locks landscape and shows the
            // lock icon, from any other requested value it unlocks and shows the free-rotation
            // icon. It relies on the menu field saved in onCreateOptionsMenu.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                this.menu.findItem(R.id.action_descargar_pre_ruta).setIcon(R.drawable.ic_screen_rotation_lock_white);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                this.menu.findItem(R.id.action_descargar_pre_ruta).setIcon(R.drawable.ic_screen_rotation_white);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the finishing activity leaves with the slide-down
        // animation instead of the default one.
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void showGuiasLote(ArrayList<ParadaPreRutaItem> listGuias) {
        // A fresh adapter on each call, not stored in a field; the notify methods for this list
        // reach it through rvGuiasLote.getAdapter(), so they require this method to have run
        // first. The label shows the list size, e.g. 7 items give "Sin rutear: 7".
        ParadasPreRutaAdapter adapterGuiasLote = new ParadasPreRutaAdapter(
                PreRutaActivity.this, listGuias);
        binding.rvGuiasLote.setAdapter(adapterGuiasLote);
        binding.rvGuiasLote.setOnDragListener(adapterGuiasLote.getDragInstance());
        binding.lblTotalParadasLotizadas.setText("Sin rutear: " + listGuias.size());
    }

    @Override
    public void showGuiasPreRuta(ArrayList<ParadaPreRutaItem> listGuias) {
        adapterGuiasPreRuta = new ParadasPreRutaAdapter(PreRutaActivity.this,
                listGuias);
        binding.rvGuiasPreRuta.setAdapter(adapterGuiasPreRuta);
        binding.rvGuiasPreRuta.setOnDragListener(adapterGuiasPreRuta.getDragInstance());
        // The old helper is detached before a new one bound to the new adapter is attached;
        // skipping the detach would leave two helpers handling touches on the same list.
        clearAttachRecyclerView();
        addAttachRecyclerView();
        binding.lblTotalParadasRuteadas.setText("Ruteados: " + listGuias.size());
    }

    @Override
    public void notifyGuiaLoteItemInsert(int position) {
        // Insert and remove notifications also rewrite the counter from the adapter's item count,
        // since the count changes; change and move notifications leave the labels alone.
        binding.rvGuiasLote.getAdapter().notifyItemInserted(position);
        binding.lblTotalParadasLotizadas.setText("Sin rutear: " + binding.rvGuiasLote.getAdapter().getItemCount());
    }

    @Override
    public void notifyGuiaLoteItemChanged(int position) {
        binding.rvGuiasLote.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void notifyGuiaLoteItemRemoved(int position) {
        binding.rvGuiasLote.getAdapter().notifyItemRemoved(position);
        binding.lblTotalParadasLotizadas.setText("Sin rutear: " + binding.rvGuiasLote.getAdapter().getItemCount());
    }

    @Override
    public void notifyGuiaPreRutaItemInsert(int position) {
        // The adapter must already hold the new item when this is called, because the label reads
        // its count back from getItemCount.
        binding.rvGuiasPreRuta.getAdapter().notifyItemInserted(position);
        binding.lblTotalParadasRuteadas.setText("Ruteados: " + binding.rvGuiasPreRuta.getAdapter().getItemCount());
    }

    @Override
    public void notifyGuiaPreRutaItemRangeInserted(int positionStart, int itemCount) {
        // Follows RecyclerView's range contract: inserting 3 items at positionStart 5 means the
        // adapter already holds them at positions 5 to 7 and the counter rises by 3.
        binding.rvGuiasPreRuta.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        binding.lblTotalParadasRuteadas.setText("Ruteados: " + binding.rvGuiasPreRuta.getAdapter().getItemCount());
    }

    @Override
    public void notifyGuiaPreRutaItemChanged(int position) {
        binding.rvGuiasPreRuta.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void notifyGuiaPreRutaItemRangeChanged(int positionStart, int itemCount) {
        binding.rvGuiasPreRuta.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void notifyGuiaPreRutaItemMoved(int fromPosition, int toPosition) {
        binding.rvGuiasPreRuta.getAdapter().notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void notifyAllIGuiasLotetemChanged() {
        // Full refresh without item animations, used when the whole list changed; the counter is
        // recomputed afterwards.
        binding.rvGuiasLote.getAdapter().notifyDataSetChanged();
        binding.lblTotalParadasLotizadas.setText("Sin rutear: " + binding.rvGuiasLote.getAdapter().getItemCount());
    }

    @Override
    public void notifyAllIGuiasPreRutatemChanged() {
        binding.rvGuiasPreRuta.getAdapter().notifyDataSetChanged();
        binding.lblTotalParadasRuteadas.setText("Ruteados: " + binding.rvGuiasPreRuta.getAdapter().getItemCount());
    }

    /**
     * Stack 01 - Seteando el montaje del mapa
     *
     */
    @Override
    public void initializeMap() {
        // Search for the map fragment to finish setup by calling init().
        mapFragment = getMapFragment();
        // Initialisation is asynchronous; the listener runs later, and until it succeeds map stays
        // null, so showMarkersOnMap, centerMap and the other map methods do nothing.
        mapFragment.init(new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(
                    final OnEngineInitListener.Error error) {
                if (error == OnEngineInitListener.Error.NONE) {

                    // The map starts centred without animation at a fixed coordinate, at a zoom
                    // halfway between its limits; limits of 0 and 20, for example, would give zoom
                    // 10.
                    map = mapFragment.getMap();
                    // Set the map center to the Lima region (no animation)
                    map.setCenter(new GeoCoordinate(-12.046506, -77.077427, 0.0),
                            Map.Animation.NONE);
                    // Set the zoom level to the average between min and max
                    map.setZoomLevel((map.getMaxZoomLevel() + map
                            .getMinZoomLevel()) / 2);

                    // Shows the device position indicator on the map.
                    map.getPositionIndicator().setVisible(true);

                    // Add the custom RasterTileSource to the map
                    customMapRasterTileSource = new CustomMapRasterTileSource();
                    // The overlay is added once per successful init; its visible zoom range is set
                    // in its own constructor.
                    map.addRasterTileSource(customMapRasterTileSource);

                    // Only double taps and object selection are handled here; the other callbacks
                    // return false or do nothing, leaving the map's default behaviour.
                    mapFragment.getMapGesture().addOnGestureListener(new MapGesture.OnGestureListener() {
                        @Override
                        public boolean onTapEvent(PointF pointF) {
                            return false;
                        }

                        @Override
                        public boolean onDoubleTapEvent(PointF pointF) {
                            // Takes the first user-placed marker under the double tap. Markers
                            // must carry integer strings in title and description, since
                            // Integer.parseInt throws otherwise. The third argument is 2 here and
                            // 1 in onMapObjectsSelected, so the presenter can tell the two
                            // gestures apart; returning true consumes the gesture.
                            List<ViewObject> viewObjectList = map.getSelectedObjects(pointF);
                            for (ViewObject viewObject : viewObjectList) {
                                if (viewObject.getBaseType() == ViewObject.Type.USER_OBJECT) {
                                    MapObject mapObject = (MapObject) viewObject;
                                    if (mapObject.getType() == MapObject.Type.MARKER) {
                                        MapMarker tappedMarker = ((MapMarker) mapObject);
                                        presenter.onClickMarker(Integer.parseInt(tappedMarker.getTitle()),
                                                Integer.parseInt(tappedMarker.getDescription()), 2);
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        public void onPanStart() {

                        }

                        @Override
                        public void onPanEnd() {

                        }

                        @Override
                        public void onMultiFingerManipulationStart() {

                        }

                        @Override
                        public void onMultiFingerManipulationEnd() {

                        }

                        @Override
                        public void onPinchLocked() {

                        }

                        @Override
                        public boolean onPinchZoomEvent(float v, PointF pointF) {
                            return false;
                        }

                        @Override
                        public void onRotateLocked() {

                        }

                        @Override
                        public boolean onRotateEvent(float v) {
                            return false;
                        }

                        @Override
                        public boolean onTiltEvent(float v) {
                            return false;
                        }

                        @Override
                        public boolean onLongPressEvent(PointF pointF) {
                            return false;
                        }

                        @Override
                        public void onLongPressRelease() {

                        }

                        @Override
                        public boolean onTwoFingerTapEvent(PointF pointF) {
                            return false;
                        }

                        @Override
                        public boolean onMapObjectsSelected(List<ViewObject> list) {
                            // Same marker lookup as the double-tap path, passing 1; non-marker
                            // objects are skipped, and returning false when none is found lets the
                            // map handle the selection.
                            for (ViewObject viewObject : list) {
                                if (viewObject.getBaseType() == ViewObject.Type.USER_OBJECT) {
                                    MapObject mapObject = (MapObject) viewObject;
                                    if (mapObject.getType() == MapObject.Type.MARKER) {
                                        MapMarker tappedMarker = ((MapMarker) mapObject);
                                        presenter.onClickMarker(Integer.parseInt(tappedMarker.getTitle()),
                                                Integer.parseInt(tappedMarker.getDescription()), 1);
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    });
                } else {
                    // On failure the map stays null, so later map calls are ignored rather than
                    // failing.
                    Log.e("ACTIVITY", "Cannot initialize MapFragment (" + error + ")");
                }
            }
        });
    }

    /**
     * MAPADOSS Map GUI Methods
     *
     * MAPADOS - Metodo que muestra los Marcadores en el Mapa
     *
     * @param mapMarkers : Lista de marcadores que se mostraran en el mapa.
     */
    @Override
    public void showMarkersOnMap(List<MapMarker> mapMarkers) {
        // Calls made before the engine is ready are dropped, not queued; to appear, the markers
        // must be sent again once the map exists.
        if (map != null) {
            for (int i = 0; i < mapMarkers.size(); i++) {
                map.addMapObject(mapMarkers.get(i));
            }
        }
    }

    /**
     * Stack Map GUI Methods
     *
     * MAPADOS - Metodo que remueve los Marcadores en el Mapa
     *
     * @param mapMarkers : Lista de marcadores que se removeran del mapa.
     */
    @Override
    public void removeMarkersOnMap(List<MapMarker> mapMarkers) {
        // Removal works on the same MapMarker instances that were added, under the same null
        // guard.
        if (map != null) {
            for (int i = 0; i < mapMarkers.size(); i++) {
                map.removeMapObject(mapMarkers.get(i));
            }
        }
    }

    @Override
    public void showPolygonsOnMap(List<MapPolygon> mapPolygons) {
        // Polygons follow the marker rules: ignored until the map exists, removed by instance.
        if (map != null) {
            for (int i = 0; i < mapPolygons.size(); i++) {
                map.addMapObject(mapPolygons.get(i));
            }
        }
    }

    @Override
    public void removePolygonsOnMap(List<MapPolygon> mapPolygons) {
        if (map != null) {
            for (int i = 0; i < mapPolygons.size(); i++) {
                map.removeMapObject(mapPolygons.get(i));
            }
        }
    }

    /**
     * Stack Map GUI Methods
     *
     * MAPADOS - Metodo para centrar el mapa según la geo coordenada y el zoom
     * establecido
     *
     * @param geoCoordinate
     *            : geo coordenada al cual se centrarq el mapa.
     * @param zoom
     *            : zoom que se establece al centrar el mapa.
     */
    @Override
    public void centerMap(GeoCoordinate geoCoordinate, double zoom) {
        // Animates linearly to the given centre and zoom, with -1 keeping the current orientation
        // and tilt; a null coordinate is ignored.
        if (map != null && geoCoordinate != null) {
            this.map.setCenter(geoCoordinate, Map.Animation.LINEAR, zoom, -1, -1);
        }
    }

    @Override
    public void zoomToMap(GeoBoundingBox geoBoundingBox) {
        if (map != null && geoBoundingBox != null) {
            // Fits the box with a linear animation, -1 keeping the current orientation; a null box
            // is ignored.
            this.map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, -1);
        }
    }

    @Override
    public void setIconFabRutearSeleccionandoMarker(int resourceId) {
        binding.fabRutearSeleccionandoMarker.setImageResource(resourceId);
    }

    @Override
    public void setVisibilityBoxAddUbicacion(int visibility) {
        binding.boxAddUbicacion.setVisibility(visibility);
    }

    @Override
    public void setVisibilityBoxBtnsMap(int visibility) {
        binding.boxBtnsMap.setVisibility(visibility);
    }

    @Override
    public void setVisibilityBoxListaGuias(int visibility) {
        binding.containerPanelGuias.setVisibility(visibility);
    }

    @Override
    public void setVisibilityFabAddUbicacion(boolean visible) {
        // Uses the floating button's show and hide, which animate the change instead of setting
        // visibility directly.
        if (visible) {
            binding.fabAddUbicacion.show();
        } else {
            binding.fabAddUbicacion.hide();
        }
    }

    @Override
    public void setVisibilityFabCancelarBoxAddUbicacion(boolean visible) {
        if (visible) {
            binding.fabCancelarBoxAddUbicacion.show();
        } else {
            binding.fabCancelarBoxAddUbicacion.hide();
        }
    }

    @Override
    public void setVisibilityFabRutearSeleccionandoMarker(boolean visible) {
        if (visible) {
            binding.fabRutearSeleccionandoMarker.show();
        } else {
            binding.fabRutearSeleccionandoMarker.hide();
        }
    }

    @Override
    public void setTextLblTotalParadasLotizadas(String text) {
        binding.lblTotalParadasLotizadas.setText(text);
    }

    @Override
    public void setTextLblTotalParadasRuteadas(String text) {
        binding.lblTotalParadasRuteadas.setText(text);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visible) {

    }

    @Override
    public void setVisibilityPgPanelGuias(int visibility) {
        binding.containerPgPanelGuias.setVisibility(visibility);
    }

    @Override
    public int getOrientationScreen() {
        // Returns a Configuration constant such as ORIENTATION_PORTRAIT (1) or
        // ORIENTATION_LANDSCAPE (2), which setupViews and onCreateOptionsMenu compare against.
        return getResources().getConfiguration().orientation;
    }

    @Override
    public Context getContextView() {
        return this;
    }

    /**
     * Lets code holding only the view interface look up views in this activity's layout.
     */
    @Override
    public View baseFindViewById(int resId) {
        return findViewById(resId);
    }

    /**
     * Stack 17 OnDrag Methods
     *
     * Es ejecutado cuando se termina el arrastre de una guía perteneciente al Lote.
     *
     * @param paradaItem: Guía pre-ruta arrastrado.
     * @param sDropTarget: Nombre lote destino.
     */
    @Override
    public void onDragGuiaLoteEnded(ParadaPreRutaItem paradaItem,
                                    String sDropTarget, int screenLandscape) {
        // Forwards the drop unchanged, including the orientation flag supplied by the drag
        // listener.
        presenter.onDragGuiaLoteEnded(paradaItem, sDropTarget, screenLandscape);
    }

    /**
     * The adapter callbacks below pass position and index straight to the presenter; the activity
     * has no list state to adjust.
     */
    @Override
    public void onClickGuia(View v, int position, int idProp) {
        presenter.onClickGuia(v, position, idProp);
    }

    @Override
    public void onLongClickGuia(View v, int position, int idProp) {
        presenter.onLongClickGuia(v, position, idProp);
    }

    @Override
    public void onGuiaMoved(int fromPosition, int toPosition) {
        presenter.onGuiaMoved(fromPosition, toPosition);
    }

    @Override
    public void onGuiaSwiped(int direction, String data) {
        presenter.onGuiaSwiped(direction, data);
    }

    @Override
    public void onClickPopupMenuVerGuias(int position, int index) {
        presenter.onClickPopupMenuVerGuias(position, index);
    }

    @Override
    public void onClickPopupMenuActualizarUbicacion(int position, int index) {
        presenter.onClickPopupMenuActualizarUbicacion(position, index);
    }

    @Override
    public void onClickPopupMenuAgregarAlFinal(int position, int index) {
        presenter.onClickPopupMenuAgregarAlFinal(position, index);
    }

    @Override
    public void onClickPopupMenuMover(int position, int index) {
        presenter.onClickPopupMenuMover(position, index);
    }

    /**
     * These public methods are not part of the implemented interfaces; they are reached by direct
     * calls on this activity and forward straight to the presenter.
     */
    public void onClickBtnGenerarPreRuta(String codigoZona, String nombreCiudad) {
        presenter.onClickBtnGenerarPreRuta(codigoZona, nombreCiudad);
    }

    public void onClickDescargaPreRutaItem(String codigo) {
        presenter.onClickDescargaPreRutaItem(codigo);
    }

    public void executeMoverGuiaPreRuta(int position, int index) {
        presenter.executeMoverGuiaPreRuta(position, index);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setTitle();

        // Both lists use the exception-tolerant layout manager defined below; setHasFixedSize
        // declares that item changes do not alter the RecyclerView's own size.
        binding.rvGuiasPreRuta.setLayoutManager(new WrapContentLinearLayoutManager(PreRutaActivity.this));
        binding.rvGuiasPreRuta.setHasFixedSize(true);

        binding.rvGuiasLote.setLayoutManager(new WrapContentLinearLayoutManager(PreRutaActivity.this));
        binding.rvGuiasLote.setHasFixedSize(true);

        binding.btnOrdernarGuiasLotizadas.setOnClickListener(
                view -> presenter.onActionOrdenarGuiasLotizadas()
        );
        // The save button and the save FAB trigger the same presenter action; the button is hidden
        // in portrait below, leaving the FAB.
        binding.btnGuardarPreRuta.setOnClickListener(
                view -> presenter.onClickFABGenerarPreRuta()
        );
        binding.btnCalcularTiempoPreRuta.setOnClickListener(
                view -> presenter.onClickCalcularTiempoPreRuta()
        );
        binding.btnEliminarPreRuta.setOnClickListener(
                view -> presenter.onActionEliminarPreRuta()
        );
        binding.btnDescargarPreRuta.setOnClickListener(
                view -> presenter.onActionDescargarPreRuta()
        );
        binding.fabGuardarPreRuta.setOnClickListener(
                view -> presenter.onClickFABGenerarPreRuta()
        );
        // Sends the current map centre as the new location; taps made before the map is ready do
        // nothing.
        binding.fabAddUbicacion.setOnClickListener(
                view -> { if (map != null) presenter.onClickFabAddUbicacion(map.getCenter()); }
        );
        binding.fabCancelarBoxAddUbicacion.setOnClickListener(
                view -> presenter.onClickFabCancelarBoxAddUbicacion()
        );
        binding.fabRutearSeleccionandoMarker.setOnClickListener(
                view -> presenter.onClickFabRutearSeleccionandoMarker()
        );
        binding.btnCenterMarkers.setOnClickListener(
                view -> presenter.onClickBtnCenterMarkers()
        );
        binding.btnReloadMarkers.setOnClickListener(
                view -> presenter.onClickBtnReloadMarkers()
        );

        // 1 is Configuration.ORIENTATION_PORTRAIT.
        if (getOrientationScreen() == 1) {
            binding.btnGuardarPreRuta.setVisibility(View.GONE);
        }
    }

    public void clearAttachRecyclerView(){
        if (touchHelper != null) {
            // Passing null detaches the helper from its RecyclerView; with no helper yet, there is
            // nothing to detach.
            touchHelper.attachToRecyclerView(null);
        }
    }

    public void addAttachRecyclerView(){
        // Needs adapterGuiasPreRuta to be set, so it runs only after showGuiasPreRuta assigns it;
        // the adapter receives the same helper instance that is attached to the list.
        touchHelper = new ItemTouchHelper(
                new SwipeAndDragHelper(adapterGuiasPreRuta));
        // dar acceso al toucher helper al adapter
        adapterGuiasPreRuta.setTouchHelper(touchHelper);
        touchHelper.attachToRecyclerView(binding.rvGuiasPreRuta);
    }

    /**
     * Layout manager for both lists that catches IndexOutOfBoundsException during layout. It logs
     * the exception and skips that layout pass instead of crashing when adapter contents and the
     * notifications sent for them disagree.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("PreRutaActivity", "meet a IOOBE in RecyclerView");
            }
        }
    }

    /**
     * Implementation of method which should return the map fragment that is
     * embedded in the parent activity.
     *
     * @return The MapFragment.
     */
    private MapFragment getMapFragment() {
        // Looks up the platform fragment hosting the map by its layout id; the cast assumes that
        // id holds a MapFragment.
        return (MapFragment) getFragmentManager().findFragmentById(
                R.id.mapfragment);
    }

    private void setTitle() {
        //location details
        ArrayList<DistritoInfoPreRutaItem> infoDistritoList = (ArrayList<DistritoInfoPreRutaItem>) getIntent().getExtras().getSerializable("ciudades");
        // Builds the title from the serializable "ciudades" extra, which must be present. Zone
        // names are joined with " - " and no trailing separator: zones A, B and C give "A - B -
        // C", and an empty list leaves only the title followed by ": ".
        String dataLocationDetail = "";
        for (int i=0; i < infoDistritoList.size(); i++) {
            if (i == infoDistritoList.size() -1) {
                dataLocationDetail += infoDistritoList.get(i).getNombreZona();
            } else {
                dataLocationDetail += infoDistritoList.get(i).getNombreZona() + " - ";
            }
        }
        setScreenTitle(getString(R.string.act_pre_ruta_title) + ": " + dataLocationDetail);
    }

    /**
     * Raster overlay whose tiles are fetched from a URL template.
     */
    public class CustomMapRasterTileSource extends UrlMapRasterTileSourceBase {

        private static final String CUSTOM_MAP_URL_FORMAT = "https://tiles.example/maptiles/v1/s256/%d/%d/%d.png";

        public CustomMapRasterTileSource() {
            // This custom raster overlay should only be shown between zoom
            // levels 15 to 20
            this.showAtZoomRange(15, 20);
            // With caching off, tiles are requested again each time rather than served from the
            // tile cache.
            setCachingEnabled(false);
        }

        @Override
        public String getUrl(int d, int h, int zoomLevel) {
            // Logs every tile request at debug level.
            Log.d("ACTIVITY", "zoomLevel: " + zoomLevel);

            String customMapUrlPath = null;

            try {
                // Fills the template in zoom, column, row order from the (d, h, zoomLevel)
                // arguments; Locale.US keeps the digits ASCII whatever the device locale. If
                // formatting throws, the method returns null.
                customMapUrlPath = String.format(Locale.US, CUSTOM_MAP_URL_FORMAT, zoomLevel, d, h);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return customMapUrlPath;
        }
    }
}
