// Stand-in for com.google.android.gms.maps.MapView (Play services maps): only the members this app calls.
// A FrameLayout that owns one GoogleMap and draws its state: a plain background (by map type), tile
// overlays, circles, lines and markers (their icon, or a plain pin), at the map's camera. A tap is
// handed to the map's click listeners. There are no base map tiles here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's MapView, only onCreate and onDestroy do anything, and the lifecycle methods
 * between them are empty. The view draws only the overlays and markers added to its map, over a
 * flat color chosen by the map type.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector tapDetector;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new GoogleMap(this);
        setWillNotDraw(false);
        setClickable(true);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliverPending();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Hands the map to the callback on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        deliverPending();
    }

    private void deliverPending() {
        if (pending.isEmpty()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
                pending.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    GoogleMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top) {
            map.onLaidOut();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        return true;
    }

    private Bitmap iconOf(Marker marker) {
        return marker.getIcon() != null ? marker.getIcon().load(getContext()) : null;
    }

    boolean hitsMarker(Marker marker, float x, float y) {
        float[] point = map.toScreen(marker.getPosition());
        Bitmap icon = iconOf(marker);
        float width = icon != null ? icon.getWidth() : 48;
        float height = icon != null ? icon.getHeight() : 48;
        float left = point[0] - width * marker.getAnchorU();
        float top = point[1] - height * marker.getAnchorV();
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map.getMapType();
        int background = type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID
                ? Color.rgb(60, 80, 60) : type == GoogleMap.MAP_TYPE_TERRAIN ? Color.rgb(222, 230, 200)
                : type == GoogleMap.MAP_TYPE_NONE ? Color.TRANSPARENT : Color.rgb(236, 234, 228);
        canvas.drawColor(background);

        // No z-index is read here. Overlays stack by kind (tiles, then circles, then lines, then
        // markers) and then by the order they were added, not by z-index as in the library.
        for (TileOverlay overlay : new ArrayList<>(map.tileOverlays)) {
            drawTiles(canvas, overlay);
        }
        for (Circle circle : new ArrayList<>(map.circles)) {
            if (circle.getCenter() == null) {
                continue;
            }
            float[] c = map.toScreen(circle.getCenter());
            float radius = (float) (circle.getRadius() / map.metersPerPixel(circle.getCenter().latitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c[0], c[1], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c[0], c[1], radius, paint);
        }
        for (Polyline line : new ArrayList<>(map.polylines)) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float[] p = map.toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] p = map.toScreen(marker.getPosition());
            Bitmap icon = iconOf(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() * marker.getAnchorU(),
                        p[1] - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(219, 68, 55));
                // With no icon, this draws a plain red dot on a short stem instead of the
                // library's default marker image.
                canvas.drawCircle(p[0], p[1] - 24, 16, paint);
                canvas.drawLine(p[0], p[1] - 24, p[0], p[1], paint);
            }
        }
    }

    private void drawTiles(Canvas canvas, TileOverlay overlay) {
        int zoom = Math.round(map.getCameraPosition().zoom);
        int count = 1 << zoom;
        double tileSpan = GoogleMap.TILE_SIZE / count;
        LatLng topLeft = map.fromScreen(0, 0);
        LatLng bottomRight = map.fromScreen(getWidth(), getHeight());
        int x0 = (int) Math.floor(GoogleMap.worldX(topLeft.longitude) / tileSpan);
        int x1 = (int) Math.floor(GoogleMap.worldX(bottomRight.longitude) / tileSpan);
        int y0 = (int) Math.floor(GoogleMap.worldY(topLeft.latitude) / tileSpan);
        int y1 = (int) Math.floor(GoogleMap.worldY(bottomRight.latitude) / tileSpan);
        // When more than 64 tiles would be visible, nothing is drawn for the overlay at all, which
        // the library does not do.
        if ((long) (x1 - x0 + 1) * (y1 - y0 + 1) > 64) {
            return;
        }
        for (int x = Math.max(0, x0); x <= Math.min(count - 1, x1); x++) {
            for (int y = Math.max(0, y0); y <= Math.min(count - 1, y1); y++) {
                Bitmap tile = overlay.tileBitmap(x, y, zoom);
                if (tile == null) {
                    continue;
                }
                float[] a = map.toScreen(GoogleMap.fromWorld(x * tileSpan, y * tileSpan));
                float[] b = map.toScreen(GoogleMap.fromWorld((x + 1) * tileSpan, (y + 1) * tileSpan));
                canvas.drawBitmap(tile, null, new android.graphics.RectF(a[0], a[1], b[0], b[1]), null);
            }
        }
    }
}
