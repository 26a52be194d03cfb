// Stand-in for the AMap SDK's AMap: the map controller behind a MapView. It draws nothing; it keeps the camera,
// markers, polylines, polygons, the location layer and listeners in memory. Camera moves take effect at once and
// OnCameraChangeListener.onCameraChange/onCameraChangeFinish (and the callback's onFinish) are posted to the main
// looper; enabling the location layer activates the LocationSource. Test hooks: performMarkerClick (a tap on a
// marker), getMapScreenMarkers, getPolylines, getPolygons, getMyLocation.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera moves go through resolve, which fits bounds with the padding helper and Projection's
 * world pixels. Overlays sit in lists that are pruned of removed items when read. The location
 * source is switched on and off by two flags working together.
 */
public class AMap {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final View host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled, sourceActive;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener locationListener = location -> myLocation = location;

    public AMap(View host) {
        this.host = host;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /**
     * durationMs is ignored and the camera jumps at once, unlike the SDK, which animates over that
     * time before calling onFinish.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        final CameraPosition moved = resolve(update);
        camera = moved;
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
            if (callback != null) callback.onFinish();
        });
    }

    private CameraPosition resolve(CameraUpdate u) {
        if (u.bounds == null) {
            return new CameraPosition(u.target != null ? u.target : camera.target, Float.isNaN(u.zoom) ? camera.zoom : u.zoom);
        }
        double[] sw = Projection.toWorld(u.bounds.southwest, 0), ne = Projection.toWorld(u.bounds.northeast, 0);
        double[] x = padding(width(), u.left, u.right), y = padding(height(), u.top, u.bottom);
        double fit = Math.min((width() - x[0] - x[1]) / Math.abs(ne[0] - sw[0]), (height() - y[0] - y[1]) / Math.abs(sw[1] - ne[1]));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
        double scale = Math.pow(2, zoom);
        double cx = (sw[0] + ne[0]) / 2 * scale - (x[0] - x[1]) / 2;
        double cy = (sw[1] + ne[1]) / 2 * scale - (y[0] - y[1]) / 2;
        return new CameraPosition(Projection.fromWorld(cx, cy, zoom), zoom);
    }

    // Paddings that leave less than half the view are scaled down so that half the view stays for the bounds.
    private static double[] padding(int size, int before, int after) {
        double room = size / 2.0;
        if (size - before - after >= room || before + after <= 0) return new double[]{before, after};
        double k = (size - room) / (before + after);
        return new double[]{before * k, after * k};
    }

    private int width() {
        return host.getWidth() > 0 ? host.getWidth() : host.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return host.getHeight() > 0 ? host.getHeight() : host.getResources().getDisplayMetrics().heightPixels;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    /**
     * Returns every visible marker whatever the camera shows, unlike the SDK, which gives only
     * markers within the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        markers.removeIf(Marker::isRemoved);
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) if (m.isVisible()) shown.add(m);
        return shown;
    }

    public List<Polyline> getPolylines() {
        polylines.removeIf(Polyline::isRemoved);
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public boolean performMarkerClick(Marker marker) {
        if (marker.isRemoved() || !marker.isVisible() || !marker.isClickable()) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
        updateLocationSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationSource();
    }

    private void updateLocationSource() {
        if (myLocationEnabled && !sourceActive && locationSource != null) {
            sourceActive = true;
            locationSource.activate(locationListener);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            myLocation = null;
            locationSource.deactivate();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
