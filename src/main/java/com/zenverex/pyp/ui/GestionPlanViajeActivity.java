/*
 * Shows the units of a trip plan as truck markers on a map, with a bottom sheet whose pager holds
 * one detail page per unit, and a filter panel that animates over the map. The presenter pushes
 * data in through the view methods (units, pager pages, spinner lists, date, route to hub), and
 * user actions such as marker taps, page swipes, filter buttons, date picks and plate search go
 * back to it. The markers list and the pager pages are looked up by the same index, so marker i
 * and page i are taken to be the same unit. The map arrives asynchronously, so googleMap is null
 * until onMapReady runs.
 */
package com.zenverex.pyp.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.DialogFragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityGestionPlanDeViajeBinding;
import com.zenverex.pyp.model.entity.UnidadPlanViaje;
import com.zenverex.pyp.presenter.GestionPlanViajePresenter;
import com.zenverex.pyp.ui.adapter.ViewPagerAdapter;
import com.zenverex.pyp.ui.dialogs.BuscarUnidadesPorPlacaMonitorPlanViajeDialog;
import com.zenverex.pyp.ui.dialogs.DatePickerDialog;
import com.zenverex.pyp.ui.fragment.DetallePlanViajeBottomSheet;
import com.zenverex.pyp.ui.interfaces.OnDateSetListener;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.PermissionUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.GestionPlanViajeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GestionPlanViajeActivity extends BActivity implements GestionPlanViajeView,
    OnMapReadyCallback, DetallePlanViajeBottomSheet.OnClickHeaderBottomSheetPlanViaje,
    OnDateSetListener {

  private ActivityGestionPlanDeViajeBinding binding;
  private GestionPlanViajePresenter presenter;

  /**
   * Truck markers in the order of the list passed to showUnidades; new ones are appended, so
   * cleanMap must empty it before new units are shown or indexes stop matching pager pages.
   */
  private ArrayList<Marker> markers = new ArrayList<>();
  /**
   * Last plate search dialog opened from the FAB; null until the FAB is first tapped, a case
   * setFecha tolerates.
   */
  private DialogFragment dialogBuscarByPlaca;

  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * True only from the end of the panel's show animation to the end of its hide animation; back
   * press checks it to close the panel first.
   */
  private boolean isModalFilterActive = false;
  /**
   * Heights in dp, converted to pixels as the map's bottom padding while the sheet is collapsed or
   * expanded.
   */
  private final int PEEK_HEIGHT_BOTTOM_SHEET = 80;
  private final int MAX_HEIGHT_BOTTOM_SHEET = 250;

  private GoogleMap googleMap;
  private SupportMapFragment mapFragment;
  /**
   * The route line and hub marker are created together in paintRutaOnMapToHub, so a non-null
   * polyline means markerHub is set as well.
   */
  private Polyline polylineRutaToHub;
  private Marker markerHub;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityGestionPlanDeViajeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setupViews();

    // When recreated from saved state, the preferences store is initialised again with the same
    // profile name before the presenter is created.
    if (savedInstanceState != null) {
      Preferences.getInstance().init(this, "UserProfile");
    }

    if (presenter == null) {
      presenter = new GestionPlanViajePresenter(this);
    }
  }

  @SuppressLint("MissingPermission") @Override protected void onResume() {
    super.onResume();
    // Without permissions a permission screen opens over this one; coming back runs onResume again
    // and re-checks.
    if (PermissionUtils.checkAppPermissions(this)) {
      // googleMap is null until onMapReady, which enables the location layer itself in that case.
      if (googleMap != null) googleMap.setMyLocationEnabled(true);
    } else {
      Intent intent = new Intent(this, RequestPermissionActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_gestion_plan_de_viaje, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
      return true;
    }
    if (item.getItemId() == R.id.action_filtrar) {
      // The bottom sheet is hidden before the filter panel appears.
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      animateIn(binding.boxFilter);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Back closes one layer per press: the filter panel, then expanded to collapsed, then collapsed
   * to hidden; only in other sheet states does the activity close.
   */
  @Override public void onBackPressed() {
    if (isModalFilterActive) {
      animateOut(binding.boxFilter);
    } else {
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      } else {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
      }
    }
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;

    // A tap on a truck marker selects its page and opens the sheet collapsed unless it is already
    // expanded; any marker not in the list, such as the hub marker, hides the sheet. Returning
    // false keeps the map's default marker handling (camera move and info window).
    googleMap.setOnMarkerClickListener(marker -> {
      if (getPositionMarker(marker) >= 0) {
        binding.viewPager.setCurrentItem(getPositionMarker(marker));

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
          binding.fabBuscarPlacas.hide();
          // Only when the sheet was hidden is the route requested here, for the page just
          // selected.
          presenter.generateRutaToHub(binding.viewPager.getCurrentItem());
        }

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
      } else {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
      return false;
    });

    // Each map tap steps the sheet down one state; when the sheet then reports hidden, the tap
    // toggles the search FAB instead.
    googleMap.setOnMapClickListener(latLng -> {
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
        if (binding.fabBuscarPlacas.isShown()) {
          binding.fabBuscarPlacas.hide();
        } else {
          binding.fabBuscarPlacas.show();
        }
      }
    });

    // The location layer is enabled only when fine location permission is granted.
    if (PermissionUtils.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      googleMap.setMyLocationEnabled(true);
    }

    googleMap.getUiSettings().setMapToolbarEnabled(false);
  }

  @Override public void onClickHeaderBottomSheetPlanViaje() {
    // Header taps toggle between collapsed and expanded; in hidden or moving states nothing
    // happens.
    if (BottomSheetBehavior.STATE_COLLAPSED == bottomSheetBehavior.getState()) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    } else if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.getState()) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  /**
   * The DateSet date selected by user
   *
   * @param date fecha seleccionada
   */
  @Override public void onDateSet(Date date) {
    Log.d("ACTIVITY", "ON DATE SET");
    presenter.onDateSet(date);
  }

  @SuppressWarnings("unchecked") @Override public View baseFindViewById(int viewID) {
    return findViewById(viewID);
  }

  /*
    Vista GestionPlanViaje.
   */

  @Override public void showUnidades(List<UnidadPlanViaje> unidadesPlanViaje) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    for (int i = 0; i < unidadesPlanViaje.size(); i++) {
      LatLng pos = new LatLng(
          Double.parseDouble(unidadesPlanViaje.get(i).getUnidadLatitude()),
          Double.parseDouble(unidadesPlanViaje.get(i).getUnidadLongitude())
      );

      int resId = R.drawable.ic_marker_truck_red;
      if (Integer.parseInt(unidadesPlanViaje.get(i).getParadasRestantes()) == 0)
        resId = R.drawable.ic_marker_truck_grey;

      markers.add(googleMap.addMarker(new MarkerOptions().position(pos)
          .icon(BitmapDescriptorFactory.fromResource(resId))));

      builder.include(pos);
    }

    LatLngBounds boundsMarkers = builder.build();

    int width = getResources().getDisplayMetrics().widthPixels;
    int height = getResources().getDisplayMetrics().heightPixels;
    // Padding is 30% of screen width around the bounds; on a 1080 px wide screen that is 324 px.
    int padding = (int) (width * 0.30);

    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsMarkers, width, height, padding);
    googleMap.animateCamera(cameraUpdate);
  }

  @Override public void setupViewPagerUnidades(List<UnidadPlanViaje> unidadPlanViajes) {
    // One page per unit in list order, so built from the same list as showUnidades, page i matches
    // marker i.
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
    for (int i = 0; i < unidadPlanViajes.size(); i++) {
      adapter.addFragment(DetallePlanViajeBottomSheet.newInstance(unidadPlanViajes.get(i)),
          DetallePlanViajeBottomSheet.TAG);
    }
    binding.viewPager.setAdapter(adapter);
  }

  @Override public void showAgencias(ArrayList<String> agencias) {
    // The origin spinner's selected position, not its text, is what apply filters sends to the
    // presenter, so positions index this list.
    ArrayAdapter<String> adapterAgencias =
        new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, agencias);
    adapterAgencias.setDropDownViewResource(android.R.layout.simple_list_item_1);
    binding.spinnerOrigen.setAdapter(adapterAgencias);
  }

  @Override public void showVias(ArrayList<String> vias) {
    ArrayAdapter<String> adapterAgencias =
        new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, vias);
    adapterAgencias.setDropDownViewResource(android.R.layout.simple_list_item_1);
    binding.spinnerVia.setAdapter(adapterAgencias);
  }

  @Override public Context getContextView() {
    return this;
  }

  /**
   * Any earlier route and hub marker are removed before drawing the new ones. The camera fits only
   * the route points; the hub point is not added to the bounds, and an empty route list would make
   * build fail.
   */
  @Override public void paintRutaOnMapToHub(List<LatLng> pointsRute, LatLng pointHub) {
    if (polylineRutaToHub != null) {
      polylineRutaToHub.remove();
      markerHub.remove();
    }
    polylineRutaToHub = googleMap.addPolyline(new PolylineOptions().addAll(pointsRute)
        .width(8f)
        .geodesic(true)
        .color(ContextCompat.getColor(this, R.color.gris_1)));
    markerHub = googleMap.addMarker(
        new MarkerOptions().position(pointHub).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_home_to_blue)));
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    for (int i = 0; i < pointsRute.size(); i++) {
      builder.include(pointsRute.get(i));
    }
    LatLngBounds lgbd = builder.build();
    int width = getResources().getDisplayMetrics().widthPixels;
    int height = getResources().getDisplayMetrics().heightPixels;
    int pad = (int) (width * 0.30);//padding del 30% del ancho de la pantalla
    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(lgbd, width, height, pad));
  }

  @Override public void cleanMap() {
    //Limpiar los marker que se encuentran en el map
    for (int i = 0; i < markers.size(); i++) {
      markers.get(i).remove();
    }
    markers.clear();
    removeMarkerHubAndPolylineRuta();
  }


  @Override public void setFecha(String fechaStr) {
    binding.lblFecha.setText(fechaStr);

    // With no search dialog opened yet the cast reference is null; the NullPointerException is
    // swallowed so only the label is updated.
    try {
      ((BuscarUnidadesPorPlacaMonitorPlanViajeDialog) dialogBuscarByPlaca).setFecha(fechaStr);
    } catch (NullPointerException e) {
    }
  }

  /*
    Metodos
   */

  public void buscarPorPlaca(String placa, Dialog dialog) {
    presenter.getUnidadesPlanViajeByPlaca(placa, dialog);
  }

  /**
   * Grows and fades the view to full size. The FAB is hidden at the start; at the end the panel is
   * marked active and the space behind it is animated from transparent to dark through
   * AnimationUtils.
   */
  private void animateIn(View view) {
    view.setVisibility(View.VISIBLE);

    ViewCompat.animate(view)
        .scaleX(1.0f)
        .scaleY(1.0f)
        .alpha(1.0f)
        .setInterpolator(new FastOutSlowInInterpolator())
        .withLayer()
        .setListener(new ViewPropertyAnimatorListener() {
          @Override public void onAnimationStart(View view) {
            binding.fabBuscarPlacas.hide();
          }

          @Override public void onAnimationEnd(View view) {
            isModalFilterActive = true;
            AnimationUtils.animationColorMultiple(ContextCompat.getColor(GestionPlanViajeActivity.this,
                android.R.color.transparent), ContextCompat.getColor(GestionPlanViajeActivity.this, R.color.darkPrimaryText),
                150, binding.boxSpace).start();
          }

          @Override public void onAnimationCancel(View view) {
          }
        })
        .start();
  }

  /**
   * Clears the dark background at once, then shrinks the view to 85% and fades it out; at the end
   * it is removed from layout, the flag cleared and the FAB shown again.
   */
  private void animateOut(View view) {
    ViewCompat.animate(view)
        .scaleX(0.85f)
        .scaleY(0.85f)
        .alpha(0.0f)
        .setInterpolator(new FastOutSlowInInterpolator())
        .withLayer()
        .setListener(new ViewPropertyAnimatorListener() {
          @Override public void onAnimationStart(View view) {
            binding.boxSpace.setBackgroundColor(ContextCompat.getColor(GestionPlanViajeActivity.this,
                android.R.color.transparent));
          }

          @Override public void onAnimationEnd(View view) {
            isModalFilterActive = false;
            view.setVisibility(View.GONE);
            binding.fabBuscarPlacas.show();
          }

          @Override public void onAnimationCancel(View view) {
          }
        })
        .start();
  }

  private void setupViews() {
    setupToolbar(binding.toolbar);
    setScreenTitle("Monitor Plan de Viaje");
    // Hiding through animateOut at start also leaves the panel at 0.85 scale and 0 alpha, the
    // values animateIn grows from.
    animateOut(binding.boxFilter);

    configGoogleMap();

    bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    // On each sheet state change the map's bottom padding follows the sheet height and the camera
    // recentres on the current page's marker: expanded zooms to 13, other states keep the current
    // zoom.
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View view, int newState) {
        float zoom = googleMap.getCameraPosition().zoom;
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
          googleMap.setPadding(0, 0, 0, 0);
          binding.fabBuscarPlacas.show();
        } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
          googleMap.setPadding(0, 0, 0, MetricsUtils.dpToPx(GestionPlanViajeActivity.this,
              PEEK_HEIGHT_BOTTOM_SHEET));
        } else if (BottomSheetBehavior.STATE_EXPANDED == newState) {
          googleMap.setPadding(0, 0, 0, MetricsUtils.dpToPx(GestionPlanViajeActivity.this,
              MAX_HEIGHT_BOTTOM_SHEET));
          zoom = 13;
        }

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.get(
            binding.viewPager.getCurrentItem()).getPosition(), zoom));
      }

      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }
    });

    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      // Zoom is raised to at least 10 and never lowered: a current zoom of 7 becomes 10, 14 stays
      // 14. The route to the hub is then requested for the new unit.
      @Override public void onPageSelected(int position) {
        float zoom = googleMap.getCameraPosition().zoom;
        zoom = (googleMap.getCameraPosition().zoom < 10) ? 10 : zoom;
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.get(position).getPosition(), zoom));
        presenter.generateRutaToHub(position);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    binding.spinnerOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    binding.boxFilter.setOnClickListener(view -> {
      //-- Consume los clics sobre el filtro
    });

    binding.bottomSheet.setOnClickListener(view -> {
      //-- Consume los clics sobre el bottom sheet
    });

    binding.btnFecha.setOnClickListener(view -> new DatePickerDialog().show(getSupportFragmentManager(), "datePicker"));

    binding.imgClose.setOnClickListener(view -> animateOut(binding.boxFilter));

    binding.fabBuscarPlacas.setOnClickListener(view -> {
      // A new dialog is created on each tap; the reference is kept so setFecha can pass later
      // dates to it.
      dialogBuscarByPlaca = new BuscarUnidadesPorPlacaMonitorPlanViajeDialog();
      dialogBuscarByPlaca.show(getSupportFragmentManager(),
          "BuscarDespachoAdmisionPaqueteDialog");
    });

    binding.btnAplicarFiltros.setOnClickListener(view -> {
      animateOut(binding.boxFilter);
      // Spinner positions, not their texts, are sent to the presenter.
      presenter.getUnidadesPlanViaje(binding.spinnerOrigen.getSelectedItemPosition(),
          binding.spinnerVia.getSelectedItemPosition());
    });

    binding.btnRestablecerFiltro.setOnClickListener(view -> {
      animateOut(binding.boxFilter);
      presenter.onCLickRestablecerFiltros();
    });
  }

  private void removeMarkerHubAndPolylineRuta() {
    if (polylineRutaToHub != null) {
      polylineRutaToHub.remove();
      markerHub.remove();
    }
  }

  private void configGoogleMap() {
    mapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googleMap);
    mapFragment.getMapAsync(this);
  }

  /**
   * Markers are matched by id; the result is the index in markers, or -1 for markers not in it
   * such as the hub marker.
   */
  private int getPositionMarker(Marker marker) {
    for (int i = 0; i < markers.size(); i++) {
      if (markers.get(i).getId().equals(marker.getId())) {
        return i;
      }
    }
    return -1;
  }
}
