// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps): an image for a marker.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The image, or null when it cannot be loaded (the map then draws a plain pin). */
    public Bitmap load(Context context) {
        if (bitmap != null) {
            return bitmap;
        }
        if (resourceId != 0) {
            try {
                return BitmapFactory.decodeResource(context.getResources(), resourceId);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
