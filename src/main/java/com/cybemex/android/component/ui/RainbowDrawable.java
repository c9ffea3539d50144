/*
 * Fills its bounds with four vertical color bands that sit side by side from left to right, all
 * sharing the paint's alpha. The band widths are fixed fractions of the width, and together they
 * add up to the full width.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import unnamed.ResourceUtils2;

public class RainbowDrawable extends Drawable {
    Paint paint;
    Context context;

    public RainbowDrawable(Context context) {
        this.context = context;
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {

        int height = getBounds().height();
        int width = getBounds().width();
        // setColor overwrites the paint's alpha with the color's own alpha, so the alpha is saved
        // here and reapplied after each color change.
        int alpha = paint.getAlpha();

        // Each band ends where the next one starts; widths are fractions of the total width.
        paint.setColor(ResourceUtils2.getColor(context, R.color.robins_egg_blue));
        paint.setAlpha(alpha);
        // Example: with width 1000 the bands span 0–619.2, 619.2–809.2, 809.2–952.2 and
        // 952.2–1000.0, because the fractions sum to exactly 1.
        float blueEnd = (float) (width * 0.6192);
        canvas.drawRect(0, 0, blueEnd, height, paint);

        paint.setColor(ResourceUtils2.getColor(context, R.color.pale_tale));
        paint.setAlpha(alpha);
        float paleEnd = blueEnd + (float) (width * 0.19);
        canvas.drawRect(blueEnd, 0, paleEnd, height, paint);

        paint.setColor(ResourceUtils2.getColor(context, R.color.light_mustard));
        paint.setAlpha(alpha);
        float mustardEnd = paleEnd + (float) (width * 0.143);
        canvas.drawRect(paleEnd, 0, mustardEnd, height, paint);

        paint.setColor(ResourceUtils2.getColor(context, R.color.light_salmon));
        paint.setAlpha(alpha);
        canvas.drawRect(mustardEnd, 0, mustardEnd + (float) (width * 0.0478), height, paint);
    }

    @Override
    public void setAlpha(int i) {
        // The stored alpha takes effect on the next draw, where it is reapplied after every
        // setColor.
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the shared alpha can be below fully opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
