// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps): only the members this app calls.
// Keeps the camera, map type, padding, flags and the markers/circles/lines/tile overlays added to it,
// and has its MapView draw them (Web Mercator projection, no base map tiles: there is no map data here).
// The app moves the camera with a(update) and b(update) (one animates in the library; here both
// jump) and sets two map flags with dZ and ea and the my-location layer with setMyLocationEnabled,
// which are kept. Taps on the view reach the marker and map click listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, camera updates take effect at once and each one fires the move, change and
 * idle listeners once, in that order. The view draws the map flat, ignoring the camera's tilt and
 * bearing, and shows only what the app added, over a plain background.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final double TILE_SIZE = 256.0;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    final int[] padding = new int[4];
    private boolean flagDZ;
    private boolean flagEA;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private boolean loaded;

    GoogleMap(MapView view) {
        this.view = view;
    }

    // Web Mercator world coordinates at zoom 0 (0..256).
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * TILE_SIZE;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE_SIZE;
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x / TILE_SIZE * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / TILE_SIZE;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    private double scale() {
        return Math.pow(2, camera.zoom);
    }

    /** Screen point of a position, in view pixels. */
    float[] toScreen(LatLng latLng) {
        double s = scale();
        float centerX = padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2f;
        float centerY = padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2f;
        double dx = (worldX(latLng.longitude) - worldX(camera.target.longitude)) * s;
        double dy = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * s;
        return new float[]{(float) (centerX + dx), (float) (centerY + dy)};
    }

    /** Position under a screen point. */
    LatLng fromScreen(float x, float y) {
        double s = scale();
        float centerX = padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2f;
        float centerY = padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2f;
        return fromWorld(worldX(camera.target.longitude) + (x - centerX) / s,
                worldY(camera.target.latitude) + (y - centerY) / s);
    }

    /** Meters per pixel at a latitude, at the current zoom. */
    double metersPerPixel(double latitude) {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / scale();
    }

    private void changed() {
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                changed();
            }
        }, new Runnable() {
            @Override
            public void run() {
                markers.remove(holder[0]);
                changed();
            }
        });
        markers.add(holder[0]);
        changed();
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] holder = new Circle[1];
        holder[0] = new Circle(options, new Runnable() {
            @Override
            public void run() {
                changed();
            }
        }, new Runnable() {
            @Override
            public void run() {
                circles.remove(holder[0]);
                changed();
            }
        });
        circles.add(holder[0]);
        changed();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, new Runnable() {
            @Override
            public void run() {
                changed();
            }
        }, new Runnable() {
            @Override
            public void run() {
                polylines.remove(holder[0]);
                changed();
            }
        });
        polylines.add(holder[0]);
        changed();
        return holder[0];
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        final TileOverlay[] holder = new TileOverlay[1];
        holder[0] = new TileOverlay(options, new Runnable() {
            @Override
            public void run() {
                changed();
            }
        }, new Runnable() {
            @Override
            public void run() {
                tileOverlays.remove(holder[0]);
                changed();
            }
        });
        tileOverlays.add(holder[0]);
        changed();
        return holder[0];
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        tileOverlays.clear();
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * This is fixed at 21 here. In the library the maximum depends on the map type and on the
     * place the camera shows.
     */
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    private void applyCamera(CameraUpdate update) {
        int width = view.getWidth() > 0 ? view.getWidth() : 512;
        int height = view.getHeight() > 0 ? view.getHeight() : 512;
        CameraPosition next = update.apply(camera, width, height);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        changed();
        // The library calls the move listener repeatedly while the camera travels and calls the
        // idle listener once it stops. Here each update makes one synchronous call to each
        // listener before the method returns.
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /** The app's camera call (animated in the library); the camera jumps here. */
    public void a(CameraUpdate update) {
        applyCamera(update);
    }

    /** The app's other camera call. */
    public void b(CameraUpdate update) {
        applyCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /**
     * This jumps like moveCamera does. The library's animateCamera moves the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void dZ(boolean enabled) {
        flagDZ = enabled;
    }

    public void ea(boolean enabled) {
        flagEA = enabled;
    }

    /**
     * The value is only stored. The library throws SecurityException when no location permission
     * is granted and draws a my-location dot, which this stub never draws.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    /** Called by the view after its first layout. */
    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                onMapLoadedCallback.onMapLoaded();
            }
        }
    }

    /** Called by the view on a tap: a marker under it first, else the map itself. */
    void onTap(float x, float y) {
        if (!uiSettings.isEnabled("er")) {
            return;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && marker.getPosition() != null && view.hitsMarker(marker, x, y)) {
                // The boolean the listener returns is ignored here. In the library, false lets the
                // default action run, which moves the camera to the marker and may open its info
                // window.
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
