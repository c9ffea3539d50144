// Stand-in for com.google.android.maps.Projection (old Maps add-on): converts between positions and view pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);

    GeoPoint fromPixels(int x, int y);
}
