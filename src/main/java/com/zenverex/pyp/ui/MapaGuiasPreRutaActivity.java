/*
 * Displays a HERE map with markers supplied by MapaGuiasPreRutaPresenter, which is built from the
 * intent extras with this activity as its view. The map fragment starts up asynchronously. Only
 * when the engine reports no error is the map stored, given a middle zoom level and a visible
 * position indicator, and the presenter told through onMapReady. Until then map is null, so marker
 * and zoom requests from the presenter are silently dropped. The presenter is released in
 * onDestroy.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapMarker;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityMapaGuiasPreRutaBinding;
import com.zenverex.pyp.presenter.MapaGuiasPreRutaPresenter;
import com.zenverex.pyp.view.MapaGuiasPreRutaView;

import java.util.List;

public class MapaGuiasPreRutaActivity extends BActivity implements MapaGuiasPreRutaView {

    private MapaGuiasPreRutaPresenter presenter;

    /**
     * Null until the engine init callback succeeds; every map operation in this class checks it
     * first.
     */
    private Map map = null;
    private MapFragment mapFragment = null;

    private ActivityMapaGuiasPreRutaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapaGuiasPreRutaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter is created before setupViews starts map initialization, so the init
        // callback normally finds it already set.
        if (presenter == null) {
            presenter = new MapaGuiasPreRutaPresenter(this, getIntent().getExtras());
        }

        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Context getContextView() {
        return this;
    }

    @Override
    public void showMarkersOnMap(List<MapMarker> mapMarkers) {
        for (int i = 0; i < mapMarkers.size(); i++) {
            // Checked for each marker: markers passed in while the map is not ready are discarded,
            // not queued.
            if (map != null) {
                map.addMapObject(mapMarkers.get(i));
            }
        }
    }

    @Override
    public void removeMarkersOnMap(List<MapMarker> mapMarkers) {
        if (map != null) {
            for (int i = 0; i < mapMarkers.size(); i++) {
                map.removeMapObject(mapMarkers.get(i));
            }
        }
    }

    @Override
    public void zoomToMap(GeoBoundingBox geoBoundingBox) {
        // A null bounding box is ignored rather than passed to the map.
        if (map != null && geoBoundingBox != null) {
            map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, -1.0F);
        }
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.act_mapa_pre_ruta_title);

        initializeMap();
    }

    public void initializeMap() {
        mapFragment = getMapFragment();
        mapFragment.init(error -> {
            if (error == OnEngineInitListener.Error.NONE) {
                map = mapFragment.getMap();
                // Uses the midpoint of the supported range; for example, limits 0 and 20 give
                // level 10.
                map.setZoomLevel((map.getMaxZoomLevel() + map.getMinZoomLevel()) / 2.0);
                map.getPositionIndicator().setVisible(true);

                if (presenter != null) {
                    presenter.onMapReady();
                }
            } else {
                // On failure map stays null, which leaves the screen with no markers and no zoom.
                Log.e("ACTIVITY", "Cannot initialize MapFragment (" + error + ")");
            }
        });
    }

    private MapFragment getMapFragment() {
        // Looked up with the platform getFragmentManager() rather than the support manager used
        // for androidx fragments.
        return ((MapFragment) getFragmentManager().findFragmentById(R.id.mapfragment));
    }
}
