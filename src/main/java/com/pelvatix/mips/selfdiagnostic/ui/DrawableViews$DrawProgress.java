/*
 * A horizontal bar view. The left part, width*percentage/100 pixels long, is filled with a colour
 * that defaults to green, and the rest up to width is filled grey. Percentage uses a 0–100 scale.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

//for drawing the progress in the progressVIew in adapter

public class DrawableViews$DrawProgress extends View {
    Paint paint = new Paint();
    /**
     * The two-argument constructor keeps this value but leaves width and height at 0, so nothing
     * visible is drawn.
     */
    double percentage = 0.1;
    int color = getResources().getColor(R.color.green_bar_color);
    int width;
    int height;
    final DrawableViews owner;
    public DrawableViews$DrawProgress(DrawableViews owner, Context context) {
        super(context);
        this.owner=owner;
    }
    public DrawableViews$DrawProgress(DrawableViews owner, Context context, int width, int height, float percentage) {
        super(context);
        this.owner=owner;
        LogUtil.d("pct: "+String.valueOf(percentage));
        this.width = width;
        this.height = height;
        this.percentage = percentage;

    }

    public DrawableViews$DrawProgress(DrawableViews owner, Context context, int width, int height, float percentage, int color) {
        super(context);
        this.owner=owner;
        LogUtil.d("pct: "+String.valueOf(percentage));
        this.width = width;
        this.height = height;
        this.percentage = percentage;
        this.color = color;

    }


    @Override
    public void onDraw(Canvas canvas) {
        // A zero percentage is drawn as 1 so that a sliver stays visible; with width 474 that
        // sliver is 4.74 pixels.
        if(percentage==0.0)
        	percentage=1.0;
        paint.setColor(color);
        paint.setStrokeWidth(3);
        // The split point is shared with the grey rectangle. For example, width 474 at 40% splits
        // at 189.6 pixels.
        canvas.drawRect(0, 0, (float) (width * percentage / 100), height, paint);

        paint.setColor(getResources().getColor(R.color.grey_bar_color));
        paint.setStrokeWidth(3);
        canvas.drawRect((float) (width * percentage / 100), 0, width, height, paint);

    }

}
