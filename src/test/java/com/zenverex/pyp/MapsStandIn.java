package com.zenverex.pyp;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
 * way a finished pan or animation does. Markers and polylines the app adds are kept as data (the
 * map's markers() and polylines() while not removed), and a test can tap a marker. The geocoder names only the points a test gives it. Use
 * with {@code @Config(instrumentedPackages = MapsStandIn.PACKAGE, shadows = {...})} naming the
 * shadows below.
 */
public final class MapsStandIn {

    public static final String PACKAGE = "com.google.android.gms.maps";
    /** Instrument this package too for ShadowLocationServices. */
    public static final String LOCATION_PACKAGE = "com.google.android.gms.location";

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

    /**
     * The fused location client, which needs Google Play services: its last location is the one a
     * test puts with setLastLocation (none until then); other calls answer an empty task.
     */
    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        private static Location last;

        public static void setLastLocation(double latitude, double longitude) {
            last = new Location("fused");
            last.setLatitude(latitude);
            last.setLongitude(longitude);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client();
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client();
        }

        private static FusedLocationProviderClient client() {
            return (FusedLocationProviderClient) java.lang.reflect.Proxy.newProxyInstance(
                    FusedLocationProviderClient.class.getClassLoader(), new Class<?>[]{FusedLocationProviderClient.class},
                    (proxy, method, args) -> "getLastLocation".equals(method.getName()) ? Tasks.forResult(last)
                            : Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null);
        }

        @Resetter
        public static void reset() {
            last = null;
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

        /** Fitting bounds centres the camera on them; the zoom stays a city view. */
        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
            return newLatLngZoom(bounds.getCenter(), 10);
        }
    }

    /** A descriptor remembers the drawable it was made from (see ShadowMarker.getIcon). */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        private static final Map<BitmapDescriptor, Integer> RESOURCES = new WeakHashMap<>();

        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            BitmapDescriptor descriptor = ReflectionHelpers.callConstructor(BitmapDescriptor.class,
                    ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(resourceId)));
            RESOURCES.put(descriptor, resourceId);
            return descriptor;
        }
    }

    /** Its delegate (an obfuscated play-services type) is never made: the shadow keeps the data. */
    @Implements(Marker.class)
    public static class ShadowMarker {
        private static int next;
        private String id;
        private LatLng position;
        private int icon;
        private ShadowGoogleMap map;

        @Implementation
        protected void __constructor__(com.google.android.gms.internal.maps.zzah delegate) {
        }

        @Implementation
        protected LatLng getPosition() {
            return position;
        }

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected void remove() {
            map.markers.removeIf(marker -> this == Shadow.extract(marker));
        }

        /** The drawable resource of the marker's icon, 0 for the default pin. */
        public int getIcon() {
            return icon;
        }
    }

    @Implements(Polyline.class)
    public static class ShadowPolyline {
        private List<LatLng> points;
        private ShadowGoogleMap map;

        @Implementation
        protected void __constructor__(com.google.android.gms.internal.maps.zzap delegate) {
        }

        @Implementation
        protected List<LatLng> getPoints() {
            return points;
        }

        @Implementation
        protected void remove() {
            map.polylines.removeIf(polyline -> this == Shadow.extract(polyline));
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
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private final List<Marker> markers = new ArrayList<>();
        private final List<Polyline> polylines = new ArrayList<>();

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
        protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }

        @Implementation
        protected void setPadding(int left, int top, int right, int bottom) {
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = Shadow.newInstance(Marker.class, new Class<?>[]{com.google.android.gms.internal.maps.zzah.class}, new Object[]{null});
            ShadowMarker shadow = Shadow.extract(marker);
            shadow.id = "m" + (ShadowMarker.next++);
            shadow.position = options.getPosition();
            Integer icon = options.getIcon() == null ? null : ShadowBitmapDescriptorFactory.RESOURCES.get(options.getIcon());
            shadow.icon = icon == null ? 0 : icon;
            shadow.map = this;
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected Polyline addPolyline(PolylineOptions options) {
            Polyline polyline = Shadow.newInstance(Polyline.class, new Class<?>[]{com.google.android.gms.internal.maps.zzap.class}, new Object[]{null});
            ShadowPolyline shadow = Shadow.extract(polyline);
            shadow.points = new ArrayList<>(options.getPoints());
            shadow.map = this;
            polylines.add(polyline);
            return polyline;
        }

        /** The markers on the map, in the order they were added. */
        public List<Marker> markers() {
            return new ArrayList<>(markers);
        }

        /** The polylines on the map, in the order they were added. */
        public List<Polyline> polylines() {
            return new ArrayList<>(polylines);
        }

        /** What the user's tap on a marker does. */
        public void tap(Marker marker) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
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
