package com.zenverex.pyp;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Google map, which needs Google Play services to draw and never becomes ready
 * under Robolectric: shadows of the play-services-maps classes the app calls. The map keeps only
 * its camera target; moving the camera fires the app's move-started and camera-idle listeners the
 * way a finished pan or animation does. The geocoder names only the points a test gives it. Use
 * with {@code @Config(instrumentedPackages = MapsStandIn.PACKAGE, shadows = {...})} naming the
 * shadows below.
 */
public final class MapsStandIn {

    public static final String PACKAGE = "com.google.android.gms.maps";

    private static GoogleMap latest;

    private MapsStandIn() {
    }

    /** The map the last getMapAsync handed to the app. */
    public static ShadowGoogleMap map() {
        return Shadow.extract(latest);
    }

    /** Geocoder that knows the addresses put for a point (to 4 decimals) and none elsewhere. */
    @Implements(Geocoder.class)
    public static class ShadowPlaceGeocoder {
        private static final Map<String, Address> PLACES = new HashMap<>();

        public static void put(LatLng point, Address address) {
            PLACES.put(key(point.latitude, point.longitude), address);
        }

        private static String key(double latitude, double longitude) {
            return String.format(Locale.ROOT, "%.4f,%.4f", latitude, longitude);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = PLACES.get(key(latitude, longitude));
            return address == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(address));
        }

        @Resetter
        public static void reset() {
            PLACES.clear();
        }
    }

    /** getMapAsync hands the callback a stand-in map on the next main-loop turn. */
    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            GoogleMap map = Shadow.newInstance(GoogleMap.class,
                    new Class<?>[]{IGoogleMapDelegate.class}, new Object[]{null});
            latest = map;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** Camera updates carry the position they move to. */
    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        private static final Map<CameraUpdate, CameraPosition> POSITIONS = new WeakHashMap<>();

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            CameraPosition position = new CameraPosition(latLng, zoom, 0, 0);
            CameraUpdate update = ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(position)));
            POSITIONS.put(update, position);
            return update;
        }
    }

    @Implements(UiSettings.class)
    public static class ShadowUiSettings {
        @Implementation
        protected void __constructor__(IUiSettingsDelegate delegate) {
        }

        @Implementation
        protected void setMyLocationButtonEnabled(boolean enabled) {
        }

        @Implementation
        protected void setMapToolbarEnabled(boolean enabled) {
        }
    }

    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        private GoogleMap.OnCameraMoveStartedListener moveStartedListener;
        private GoogleMap.OnCameraIdleListener idleListener;

        @Implementation
        protected void __constructor__(IGoogleMapDelegate delegate) {
        }

        @Implementation
        protected UiSettings getUiSettings() {
            return Shadow.newInstance(UiSettings.class,
                    new Class<?>[]{IUiSettingsDelegate.class}, new Object[]{null});
        }

        @Implementation
        protected void setMapType(int type) {
        }

        @Implementation
        protected void setMyLocationEnabled(boolean enabled) {
        }

        @Implementation
        protected void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
            moveStartedListener = listener;
        }

        @Implementation
        protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
            idleListener = listener;
        }

        @Implementation
        protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        }

        @Implementation
        protected CameraPosition getCameraPosition() {
            return position;
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            moveTo(ShadowCameraUpdateFactory.POSITIONS.get(update),
                    GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }

        /** What the user's pan does: the camera ends centred on the point under the marker. */
        public void panTo(LatLng target) {
            moveTo(new CameraPosition(target, position.zoom, 0, 0),
                    GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        }

        private void moveTo(CameraPosition to, int reason) {
            if (moveStartedListener != null) {
                moveStartedListener.onCameraMoveStarted(reason);
            }
            position = to;
            if (idleListener != null) {
                new Handler(Looper.getMainLooper()).post(idleListener::onCameraIdle);
            }
        }
    }
}
