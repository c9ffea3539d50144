/*
 * Fills the lower half of an oval with one color, sized by the width and height given at
 * construction. The color starts from a parsed color string and can be replaced through setColor.
 * getConstantState builds copies from the stored color string, height and width.
 */
package com.cybemex.android.component.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The SemiCircleDrawable class will draw the half circle with the given color
 *
 */

public class SemiCircleDrawable extends Drawable {


    private RectF rectF;
    private Paint paint;
    private int color;
    private int height;
    private int width;
    private String colorCode;

    public SemiCircleDrawable(String colorCode, int height, int width) {
        this.colorCode = colorCode;
        this.height = height;
        this.width = width;
        paint = new Paint();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // construction fails on such input.
        color = Color.parseColor(colorCode);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        rectF = new RectF(0, 0, height, width);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.save();
        // The oval spans the full drawable size, for example 100 by 60 gives a half-oval 100 wide
        // and 30 tall.
        RectF rectF = new RectF(0, 0, width, height);
        paint.setColor(color);
        // Angles run clockwise from the right edge, so sweeping 0 to 180 with the center included
        // fills the lower half.
        canvas.drawArc(rectF, 0, 180, true, paint);
        canvas.restore();

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public ConstantState getConstantState() {
        return new ConstantState() {
            @Override
            public Drawable newDrawable() {
                return new SemiCircleDrawable(colorCode, height, width);
            }

            @Override
            public int getChangingConfigurations() {
                return 0;
            }
        };
    }
}
