// Stand-in for com.google.android.gms.maps.model.Polyline (Play services maps): a line the map holds and draws.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Runnable onChange;
    private final Runnable onRemove;
    private List<LatLng> points;
    private float width;
    private int color;

    /**
     * This constructor is public here, while the library's polylines are only made by the map.
     */
    public Polyline(PolylineOptions options, Runnable onChange, Runnable onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        onRemove.run();
    }
}
