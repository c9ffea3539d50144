// Stand-in for com.google.android.gms.maps.model.Circle (Play services maps): a circle the map holds and draws.
package com.google.android.gms.maps.model;

public final class Circle {
    private final Runnable onChange;
    private final Runnable onRemove;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;
    private float zIndex;

    public Circle(CircleOptions options, Runnable onChange, Runnable onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        center = options.getCenter();
        radius = options.getRadius();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        fillColor = options.getFillColor();
        zIndex = options.getZIndex();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        onChange.run();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        onChange.run();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        onChange.run();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        onChange.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    /**
     * The view draws circles in the order they were added, so unlike the library the z-index set
     * here never changes which circle is on top.
     */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public void remove() {
        onRemove.run();
    }
}
