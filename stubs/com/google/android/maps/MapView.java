// Stand-in for com.google.android.maps.MapView (old Maps add-on): only the members this app calls.
// A view that keeps a centre and zoom (Web Mercator), draws a plain background (there are no map
// tiles here) and its overlays, and passes taps to them.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    private GeoPoint center = new GeoPoint(0, 0);
    private int zoom = 2;
    private boolean satellite;
    private boolean builtInZoomControls;

    private final Projection projection = new Projection() {
        @Override
        public Point toPixels(GeoPoint in, Point out) {
            Point point = out != null ? out : new Point();
            double scale = 256.0 * Math.pow(2, zoom);
            point.x = (int) Math.round(getWidth() / 2.0 + (worldX(in) - worldX(center)) * scale);
            point.y = (int) Math.round(getHeight() / 2.0 + (worldY(in) - worldY(center)) * scale);
            return point;
        }

        @Override
        public GeoPoint fromPixels(int x, int y) {
            double scale = 256.0 * Math.pow(2, zoom);
            double wx = worldX(center) + (x - getWidth() / 2.0) / scale;
            double wy = worldY(center) + (y - getHeight() / 2.0) / scale;
            double longitude = wx * 360.0 - 180.0;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * wy)));
            return new GeoPoint((int) Math.round(latitude * 1E6), (int) Math.round(longitude * 1E6));
        }
    };

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * The API key is ignored here; the library uses it to load map tiles.
     */
    public MapView(Context context, String apiKey) {
        super(context);
        setWillNotDraw(false);
    }

    private static double worldX(GeoPoint point) {
        return (point.getLongitudeE6() / 1E6 + 180.0) / 360.0;
    }

    private static double worldY(GeoPoint point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, point.getLatitudeE6() / 1E6))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    void moveTo(GeoPoint point) {
        center = point;
        invalidate();
    }

    int zoomTo(int level) {
        zoom = Math.max(1, Math.min(21, level));
        invalidate();
        return zoom;
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public Projection getProjection() {
        return projection;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public void setSatellite(boolean on) {
        satellite = on;
        invalidate();
    }

    public boolean isSatellite() {
        return satellite;
    }

    public void setBuiltInZoomControls(boolean on) {
        // Only stored; no zoom buttons appear, unlike the library.
        builtInZoomControls = on;
    }

    /**
     * Does nothing here; the library shows its zoom buttons.
     */
    public void displayZoomControls(boolean takeFocus) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat colour in place of the map tiles the library draws.
        canvas.drawColor(satellite ? Color.rgb(60, 80, 60) : Color.rgb(236, 234, 228));
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift reaches the overlays; dragging does not pan the map as it does in the
        // library.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint point = projection.fromPixels((int) event.getX(), (int) event.getY());
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(point, this)) {
                    return true;
                }
            }
        }
        return true;
    }
}
