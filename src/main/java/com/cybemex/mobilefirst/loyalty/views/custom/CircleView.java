/*
 * Draws a filled, anti-aliased dot, 3 dp in radius and gray by default, centered in the view;
 * setCircleColor recolors it and redraws. All three constructors read the display density and set
 * the same radius, rounding offset and color before initPaint configures the one Paint.
 */
package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private final float density;
    //rounding offset for the dp to px conversion
    @SuppressWarnings("FieldCanBeLocal")
    private final float offset;
    private final int radiusDp;
    private int circleColor;
    private Paint paint;

    public CircleView(Context context) {
        super(context);
        density = this.getResources().getDisplayMetrics().density;
        offset = 0.5f;
        radiusDp = 3;
        circleColor = Color.GRAY;
        paint = new Paint();
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = this.getResources().getDisplayMetrics().density;
        offset = 0.5f;
        radiusDp = 3;
        circleColor = Color.GRAY;
        paint = new Paint();
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = this.getResources().getDisplayMetrics().density;
        offset = 0.5f;
        radiusDp = 3;
        circleColor = Color.GRAY;
        paint = new Paint();
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 3 * 2.625
        // + 0.5 = 8.375 gives 8; at density 1.5, 4.5 + 0.5 gives 5.
        int radiusPx = (int) (radiusDp * density + offset);
        // The center uses integer division, so an odd width puts the dot half a pixel left of true
        // center.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radiusPx, paint);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        initPaint();
        invalidate();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
    }

}
