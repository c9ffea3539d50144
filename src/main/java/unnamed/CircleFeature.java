/*
 * Describes one circle on a Google map and keeps its settings in sync with the drawn circle. Each
 * setter stores its value and, once addToMap has created the circle, pushes it to that circle at
 * once. addToMap draws from options built from the fields on first use. removeFromMap and
 * getFeature act on the circle that addToMap returned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class CircleFeature extends MapFeature {
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;

    private CircleOptions circleOptions;
    private Circle circle;

    public CircleFeature(Context context) {
        super(context);
    }

    public void setCenter(LatLng center) {
        this.center = center;
        if (circle != null) {
            circle.setCenter(this.center);
        }
    }

    public void setRadius(double radius) {
        this.radius = radius;
        if (circle != null) {
            circle.setRadius(this.radius);
        }
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        if (circle != null) {
            circle.setFillColor(this.fillColor);
        }
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (circle != null) {
            circle.setStrokeColor(this.strokeColor);
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (circle != null) {
            circle.setStrokeWidth(this.strokeWidth);
        }
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        if (circle != null) {
            circle.setZIndex(this.zIndex);
        }
    }

    /**
     * Built once and then reused, so setter calls after the first build change the fields and any
     * live circle but not these options.
     */
    public CircleOptions getCircleOptions() {
        if (circleOptions == null) {
            this.circleOptions = buildCircleOptions();
        }
        return circleOptions;
    }

    private CircleOptions buildCircleOptions() {
        CircleOptions options = new CircleOptions();

        options.center(center);

        options.radius(radius);
        options.fillColor(fillColor);
        options.strokeColor(strokeColor);
        options.strokeWidth(strokeWidth);
        options.zIndex(zIndex);

        return options;
    }

    /**
     * Null until addToMap has run.
     */
    @Override
    public Object getFeature() {
        return this.circle;
    }

    /**
     * Re-adding after a removal reuses the cached options, not the latest field values.
     */
    public void addToMap(GoogleMap map) {
        this.circle = map.addCircle(getCircleOptions());
    }

    /**
     * Must follow addToMap, since circle is null until then.
     */
    @Override
    public void removeFromMap(GoogleMap map) {
        this.circle.remove();
    }
}
