/*
 * Shimmer layout whose background layer is a caller-supplied bitmap, drawn unscaled at the
 * top-left corner with the mask ignored; setBackgroundImage swaps the bitmap and requests a
 * redraw.
 */
package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class BackgroundShimmerLayout extends ShimmerFrameLayout {

    private Bitmap backgroundImage;

    public BackgroundShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackgroundShimmerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawBackgroundLayer(Canvas canvas, Bitmap mask) {
        // backgroundImage must be set before any draw reaches this layer, since only
        // setBackgroundImage assigns it.
        canvas.drawBitmap(backgroundImage, 0, 0, null);
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        invalidate();
    }

    @Override
    public void resetAll() {
        super.resetAll();
    }

}
