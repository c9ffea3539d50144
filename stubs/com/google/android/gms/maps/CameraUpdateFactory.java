// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services maps): only the members this
// app calls. Bounds are fitted with the Web Mercator projection the stand-in map draws with.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height) {
                return position;
            }
        });
    }

    /** Fits the bounds into the map view, less padding on every side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int width, int height) {
                // A view with zero width or height still gets a position here, because fit floors
                // the usable size at 1 pixel, while Play services throws IllegalStateException
                // when this update is applied before the map has been laid out.
                return fit(bounds, width, height, padding);
            }
        });
    }

    /** Fits the bounds into an area of the given size, less padding on every side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                return fit(bounds, width, height, padding);
            }
        });
    }

    static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double west = GoogleMap.worldX(bounds.southwest.longitude);
        double east = GoogleMap.worldX(bounds.northeast.longitude);
        double north = GoogleMap.worldY(bounds.northeast.latitude);
        double south = GoogleMap.worldY(bounds.southwest.latitude);
        // Bounds that cross the 180th meridian (southwest longitude east of northeast) give a
        // negative span that is floored to 1e-9, so only the height sets the zoom and the centre
        // lands at the midpoint on the far side of the globe; Play services fits such a box across
        // the meridian.
        double spanX = Math.max(east - west, 1e-9);
        double spanY = Math.max(south - north, 1e-9);
        int usableWidth = Math.max(1, width - 2 * padding);
        int usableHeight = Math.max(1, height - 2 * padding);
        double scale = Math.min(usableWidth / spanX, usableHeight / spanY);
        float zoom = (float) (Math.log(scale / GoogleMap.TILE_SIZE) / Math.log(2));
        zoom = Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, zoom));
        LatLng center = GoogleMap.fromWorld((west + east) / 2.0, (north + south) / 2.0);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
