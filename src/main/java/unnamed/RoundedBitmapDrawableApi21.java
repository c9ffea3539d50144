/*
 * Rounded bitmap drawable for API 21 and later that reports its rounded shape as the view outline
 * and places the bitmap with the platform Gravity.apply.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * Rounded bitmap drawable that reports a rounded outline, using APIs introduced in API 21.
 */
class RoundedBitmapDrawableApi21 extends RoundedBitmapDrawable {

    protected RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }


    @Override
    public void getOutline(Outline outline) {

        // Refreshes destRect first, so the outline follows the current bounds and gravity rather
        // than an old rectangle.
        updateDestRect();

        outline.setRoundRect(destRect, getCornerRadius());
    }

    @Override
    void computeDestRect(int gravity, int width, int height, Rect containerBounds, Rect destRect) {
        // Passes 0 as the layout-direction argument of Gravity.apply.
        Gravity.apply(gravity, width, height, containerBounds, destRect, 0);
    }
}
