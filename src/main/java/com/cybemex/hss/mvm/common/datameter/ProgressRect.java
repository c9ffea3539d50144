package com.cybemex.hss.mvm.common.datameter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * ProgressBar drawn as a flat rounded bar, coloured by usage level like
 * CircleProgressViewGeneric, with a small circle marked on the bar.
 */
public class ProgressRect extends ProgressBar {
    Paint lowUsagePaint, mediumUsagePaint, highUsagePaint, backgroundPaint, overridePaint, circlePaint;
    /** Centre of the small circle, in dp from the bar's left end. */
    float smallCircleLocation = 15.0f;
    /** Radius of the small circle, in dp. */
    float smallCircleSize = 2.0f;

    /**
     * @param context access to app resources
     * @param attrs contains attribute values from xml
     */
    public ProgressRect(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    /**
     * @param context access to app resources
     * @param attrs contains attribute values from xml
     * @param style default style attribute
     */
    public ProgressRect(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    private void init() {
        lowUsagePaint = fillPaint(getResources().getColor(android.R.color.holo_green_light));
        mediumUsagePaint = fillPaint(getResources().getColor(android.R.color.holo_orange_light));
        highUsagePaint = fillPaint(getResources().getColor(android.R.color.holo_red_light));
        backgroundPaint = fillPaint(Color.LTGRAY);
        circlePaint = fillPaint(Color.WHITE);
        setMax(100);
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * function for overriding the progressbar color
     * @param color int value for color; 0 clears the override
     */
    public void setOverrideColor(int color) {
        overridePaint = color != 0 ? fillPaint(color) : null;
        invalidate();
    }

    /**
     * @param location centre of the small circle, in dp from the bar's left end
     */
    public void setSmallCircleLocation(float location) {
        smallCircleLocation = location;
        invalidate();
    }

    /**
     * @param size radius of the small circle, in dp
     */
    public void setSmallCircleSize(float size) {
        smallCircleSize = size;
        invalidate();
    }

    /**
     * Draws the background bar, the progress bar and the small circle.
     * @param canvas target canvas
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;

        float radius = height / 2f;
        RectF bar = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(bar, radius, radius, backgroundPaint);

        int progress = Math.min(getProgress(), getMax());
        if (progress > 0) {
            RectF filled = new RectF(bar.left, bar.top, bar.left + width * (float) progress / getMax(), bar.bottom);
            Paint paint;
            if (overridePaint != null) {
                paint = overridePaint;
            } else if (progress <= 75) {
                paint = lowUsagePaint;
            } else if (progress < 90) {
                paint = mediumUsagePaint;
            } else {
                paint = highUsagePaint;
            }
            canvas.drawRoundRect(filled, radius, radius, paint);
        }

        float density = getResources().getDisplayMetrics().density;
        float cx = Math.min(bar.left + smallCircleLocation * density, bar.right);
        canvas.drawCircle(cx, bar.centerY(), smallCircleSize * density, circlePaint);
    }
}
