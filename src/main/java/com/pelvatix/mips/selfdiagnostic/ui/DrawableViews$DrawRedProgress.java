/*
 * Draws a red bar over a grey track. Red spans x from 30 to percentage*width/100, and grey spans
 * from there to width-30. Both use fixed pixel insets between y 30 and 80, whatever the stored
 * height.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

public class DrawableViews$DrawRedProgress extends View {
    Paint paint = new Paint();
    double percentage;
    int width;
    int height;

    final DrawableViews owner;
    public DrawableViews$DrawRedProgress(DrawableViews owner, Context context) {
        super(context);
        this.owner=owner;
    }

    public DrawableViews$DrawRedProgress(DrawableViews owner, Context context, int width, int height, double percentage) {
        super(context);
        this.owner=owner;
        this.width=width;
        this.height=height;
        this.percentage=percentage;
        LogUtil.d("draw red constructor");
    }

    @Override
    public void onDraw(Canvas canvas) {
        LogUtil.d("draw red constructor");
        paint.setColor(getResources().getColor(R.color.verizon_red));
        paint.setStrokeWidth(3);
        // For example, width 400 at 50% puts red from 30 to 200 and grey from 200 to 370.
        canvas.drawRect(30, 30, (float) percentage * width / 100.0F, 80, paint);

        paint.setColor(getResources().getColor(R.color.grey_bar_color));
        paint.setStrokeWidth(3);
        canvas.drawRect((float) percentage * width / 100.0F, 30, width - 30, 80, paint);
    }
}
