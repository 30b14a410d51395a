/*
 * Lets the user pick a place by panning a map under a fixed center marker, and returns the
 * reverse-geocoded result as the activity result. onCreate reads optional preload coordinates and
 * asks the map fragment for the map, which arrives later in onMapReady; that method wires the
 * camera listeners. Each time the camera settles, findAddressForLocationCenterMap geocodes the map
 * center on a background thread and posts the result back to the UI thread. A request counter
 * drops results from older lookups, so addressData, which the select button returns, always
 * belongs to the latest camera position.
 */
package com.zenverex.pyp.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityPlacePickerBinding;
import com.zenverex.pyp.model.maps.AddressPlacePicker;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.InfoDevice;
import com.zenverex.pyp.util.PermissionUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PlacePickerActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Extra key under which the chosen AddressPlacePicker is put into the result intent.
     */
    public static final String RESULT_ADDRESS = "EXTRA_ADDRESS";
    /**
     * Keys looked up in the "args" bundle nested inside the launching intent's extras.
     */
    public interface ARG {
        String PRELOAD_LATITUDE = "preloadLatitude";
        String PRELOAD_LONGITUDE = "preloadLongitude";
    }

    /**
     * Both stay 0.0 when nothing is preloaded; onMapReady uses the pair only if
     * CommonUtils.isValidCoords accepts it, and otherwise centers on the device location.
     */
    private double preloadLatitude = 0.0D;
    private double preloadLongitude = 0.0D;

    private ActivityPlacePickerBinding binding;
    private GoogleMap googleMap;
    private final int PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION = 1509;
    /**
     * Cleared at the start of every lookup and set only when the newest lookup finishes, so
     * pressing select while a lookup runs shows the toast instead of returning an outdated
     * address.
     */
    private AddressPlacePicker addressData;
    /**
     * Written by getAddressForLocation on a background thread and read right after it inside the
     * same geocodeLock block, so each task picks up the address it produced itself.
     */
    private AddressPlacePicker geocodedAddress;
    private final Object geocodeLock = new Object();
    /**
     * Incremented on the UI thread for each lookup; a finished lookup compares its own number
     * against it. Example: the camera settles twice and starts requests 1 and 2; if request 1
     * finishes after request 2, it sees 1 != 2 and is discarded.
     */
    private int geocodeRequest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlacePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extras or "args" bundle throws NullPointerException here; it is caught and
        // both coordinates keep their 0.0 defaults.
        try {
            Bundle args = getIntent().getExtras().getBundle("args");
            preloadLatitude = args.getDouble(ARG.PRELOAD_LATITUDE, 0.0D);
            preloadLongitude = args.getDouble(ARG.PRELOAD_LONGITUDE, 0.0D);
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        setupViews();
        // getMapAsync delivers the map later through onMapReady; googleMap is null until then,
        // which is why the location callbacks check it.
        setupGoogleMap();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION) {
            // Only the first result is inspected because only one permission is requested under
            // this code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                if (googleMap != null){
                    googleMap.setMyLocationEnabled(true);
                }
                // Safe to call before the map is ready, since focusCurrentLocationOnMap checks
                // googleMap again when the location arrives.
                focusCurrentLocationOnMap(15);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The built-in location button is off because myLocationFab provides the same action.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);

        // The my-location layer may only be enabled once the permission is held; Google Maps
        // throws SecurityException otherwise.
        if (PermissionUtils.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(true);
        }

        // Lifts the marker by 75 px when a move starts; the zero check keeps the lift from
        // restarting while the marker is already raised.
        map.setOnCameraMoveStartedListener(reason -> {
            if ( binding.markerImageView.getTranslationY() == 0){
                binding.markerImageView.animate().translationY(-75f).setInterpolator(new OvershootInterpolator()).setDuration(250).start();
            }
        });

        // Fires once per settled camera, including after the initial animateCamera below, so every
        // resting position triggers exactly one lookup.
        map.setOnCameraIdleListener(() -> {
            if (binding.markerImageView.getTranslationY() != 0){
                binding.markerImageView.animate().translationY(0f).setInterpolator(new OvershootInterpolator()).setDuration(250).start();
            }

            showLoadingPlaceDetails();
            findAddressForLocationCenterMap();
        });

        // A tap toggles both FABs together, keyed on whether selectPlaceFab is currently shown.
        map.setOnMapClickListener(latLng -> {
            if (binding.selectPlaceFab.isShown()) {
                binding.selectPlaceFab.hide();
                binding.myLocationFab.hide();
            }
            else {
                binding.selectPlaceFab.show();
                binding.myLocationFab.show();
            }
        });

        // Shows the loading state before the first camera move, so the spinner stays up until the
        // first lookup completes.
        showLoadingPlaceDetails();

        // Preloaded coordinates take precedence over the device's current location.
        if (CommonUtils.isValidCoords(preloadLatitude, preloadLongitude)){
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom( new LatLng(preloadLatitude, preloadLongitude), 15 );
            map.animateCamera(cameraUpdate);
        }
        else {
            focusCurrentLocationOnMap(15);
        }
    }

    private void setupViews(){
        setupToolbar(binding.toolbar);
        setScreenTitle("");
        binding.backFab.setOnClickListener( view ->{
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
        });
        binding.myLocationFab.setOnClickListener(view -> {
            // With GPS off the button does nothing: no permission request and no camera move.
            if (InfoDevice.isGPSEnabled(this)){
                if (PermissionUtils.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    focusCurrentLocationOnMap(15);
                }
                else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION);
                }
            }
        });

        binding.selectPlaceFab.setOnClickListener(view -> {

            // addressData is null while a lookup is running and before the first one completes.
            if (addressData != null){
                Intent data = new Intent();
                data.putExtra(RESULT_ADDRESS, addressData);
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            }
            else {
                showToast("Debes seleccionar una ubicación correctamente.");
            }

        });
    }


    private void setupGoogleMap(){
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The cast assumes R.id.map holds a SupportMapFragment; a missing fragment would throw
        // NullPointerException here.
        mapFragment.getMapAsync(this);
    }

    /**
     * Blank fields plus a visible progress bar form the loading state; setPlaceDetails also falls
     * back to it.
     */
    private void showLoadingPlaceDetails(){
        binding.placeNameTextView.setText("");
        binding.placeAddressTextView.setText("");
        binding.placeCoordinatesTextView.setText("");
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void setPlaceDetails(Double latitude, Double longitude, String shortAddress, String fullAddress){
        // Either coordinate equal to -1.0 counts as unknown and keeps the loading state. An empty
        // short address shows a placeholder, and coordinates are printed in decimal degrees
        // through Location.convert.
        if (latitude != -1.0D && longitude != -1.0D){
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.placeNameTextView.setText(shortAddress.isEmpty()? "Ubicación no disponible": shortAddress);
            binding.placeAddressTextView.setText(fullAddress);
            binding.placeCoordinatesTextView.setText(Location.convert(latitude, Location.FORMAT_DEGREES) + ", " + Location.convert(longitude, Location.FORMAT_DEGREES));
        }
        else {
            showLoadingPlaceDetails();
        }
    }


    private void findAddressForLocationCenterMap(){
        // The camera target is captured on the UI thread, so the background task works on a fixed
        // snapshot even if the map keeps moving.
        LatLng location = googleMap.getCameraPosition().target;
        addressData = null;
        final int request = ++geocodeRequest;

        // AsyncTask.execute queues the runnable on AsyncTask's shared serial executor, keeping the
        // blocking Geocoder call off the main thread.
        AsyncTask.execute(() -> {
            Pair<String, String> address;
            AddressPlacePicker result;
            // Holding the lock across the call and the read stops another task from replacing
            // geocodedAddress in between.
            synchronized (geocodeLock) {
                address = getAddressForLocation(location.latitude, location.longitude);
                result = geocodedAddress;
            }
            // Views, geocodeRequest and addressData are only touched on the UI thread, which makes
            // the request comparison race-free.
            runOnUiThread( () -> {
                // Only the newest request may update the details and the selected address.
                if (request != geocodeRequest) {
                    return;
                }
                addressData = result;
                // The pair holds (full, short), so second is passed as the short address and first
                // as the full one.
                setPlaceDetails(location.latitude, location.longitude, address.second, address.first);
            });
        });
    }

    /**
     * Returns (fullAddress, shortAddress) and also sets geocodedAddress. On IOException it returns two
     * empty strings, and geocodedAddress holds only the coordinates.
     */
    private Pair< String, String > getAddressForLocation(Double latitude, Double longitude){
        // These stay empty when the geocoder finds nothing; the builder then gets empty strings
        // and the method returns ("", "").
        String fullAddress = "";
        String shortAddress = "";
        String streetNumber = "";

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Blocking network lookup limited to one result; it must not run on the main thread.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses != null && addresses.size() != 0) {
                fullAddress = addresses.get(0).getAddressLine(0);

                // These lines only write each address component to standard output; none of the
                // printed values feed the result.
                System.out.println("getAdminArea: " +addresses.get(0).getAdminArea());
                System.out.println("getSubAdminArea: " +addresses.get(0).getSubAdminArea());
                System.out.println("getFeatureName: " +addresses.get(0).getFeatureName());
                System.out.println("getLocality: " +addresses.get(0).getLocality());
                System.out.println("getSubLocality: " +addresses.get(0).getSubLocality());
                System.out.println("getThoroughfare: " +addresses.get(0).getThoroughfare());
                System.out.println("getSubThoroughfare: " +addresses.get(0).getSubThoroughfare());

                // The street name is preferred. Without one, the first comma-separated segment of
                // the address line is used, so "A, B, C" gives "A".
                if (TextUtils.isEmpty(addresses.get(0).getThoroughfare())){
                    shortAddress = generateShortAddress(fullAddress).trim();
                }else{
                    shortAddress = addresses.get(0).getThoroughfare();
                }

                // getSubThoroughfare can return null, so streetNumber may be null in the built
                // object.
                streetNumber = addresses.get(0).getSubThoroughfare();
            }

            geocodedAddress =  new AddressPlacePicker.Builder()
                    .setFullAddress(fullAddress)
                    .setShortAddress(shortAddress)
                    .setStreetNumber(streetNumber)
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .build();

            return new Pair<>(fullAddress, shortAddress);
        } catch (IOException ioException) {
            ioException.printStackTrace();

            // On failure the object carries only the coordinates, with no address fields set.
            geocodedAddress =  new AddressPlacePicker.Builder()
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .build();

            return new Pair<>("", "");
        }
    }

    private String generateFinalAddress(String fullAddress){
        // Drops the first segment and keeps the next two: "A, B, C, D" gives " B, C", "A, B" gives
        // " B", and a single segment is returned whole.
        String[] parts = fullAddress.split(",");
        return parts.length >= 3? parts[1] + "," + parts[2] : parts.length == 2? parts[1] : parts[0] ;
    }
    private String generateShortAddress(String fullAddress){
        // An empty input splits into one empty element, so the result is "".
        String[] parts = fullAddress.split(",");
        return parts.length > 0 ? parts[0] :"";
    }

    private void focusCurrentLocationOnMap(int zoom){
        FusedLocationProviderClient fuseClient = LocationServices.getFusedLocationProviderClient(this);
        // getLastLocation can complete with a null result when no fix is cached; in that case, or
        // before the map is ready, the camera does not move.
        fuseClient.getLastLocation().addOnCompleteListener(location -> {
            if (location.isSuccessful() && location.getResult() != null && googleMap != null ){
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom( new LatLng(location.getResult().getLatitude(), location.getResult().getLongitude()), zoom );
                googleMap.animateCamera(cameraUpdate);
            }
        });
    }


}
