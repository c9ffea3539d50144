/*
 * Chooses the rounded bitmap drawable subclass by platform level. API 21 (Lollipop) and later get
 * the outline-aware version. Older releases get a nested subclass that places the bitmap through
 * GravityCompatUtils.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

/**
 * Creates {@link RoundedBitmapDrawable} objects.
 */
public final class RoundedBitmapDrawableFactory {

    /**
     * Returns a new drawable to render {@code bitmap} with rounded corners.
     */
    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP /* Build.VERSION_CODES.LOLLIPOP */) {
            return new RoundedBitmapDrawableApi21(res, bitmap);
        }
        return new PreLollipopRoundedDrawable(res, bitmap);
    }

    /**
     * Fallback for releases before API 21; it does not override getOutline.
     */
    static class PreLollipopRoundedDrawable extends RoundedBitmapDrawable {

        PreLollipopRoundedDrawable(Resources res, Bitmap bitmap) {
            super(res, bitmap);
        }

        @Override
        void computeDestRect(int gravity, int width, int height, Rect containerBounds, Rect destRect) {

            // Takes the same arguments as the API 21 class but routes them through
            // GravityCompatUtils instead of the platform Gravity class.
            GravityCompatUtils.apply(gravity, width, height, containerBounds, destRect, 0);
        }

    }

}
