/*
 * Draws a coin bitmap with an optional solid circle behind it and a colored cap over its top that
 * shrinks as the percentage grows. The constructor takes colors, stroke, percentage and the bitmap
 * from styled attributes. onSizeChanged derives center and radius from the bitmap's dimensions,
 * not the view's, and updatePath turns the clamped percentage into a closed arc-and-chord path.
 * onDraw paints circle, bitmap, then path, so the fill covers the image.
 */
package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppResources10;

public class CircleColorFillerWithBackgroundImage extends View {

    private PointF center;
    private RectF bounds;
    private Path fillPath;
    private Bitmap backgroundImage;
    private int radius;
    //style
    private int fillColor;
    private int backgroundColor;
    private boolean withBackground;
    private int strokeColor;
    private float strokeWidth;
    private int percentage;
    private int backgroundImageResId;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint circlePaint;


    public CircleColorFillerWithBackgroundImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        center = new PointF();
        bounds = new RectF();
        fillPath = new Path();
        strokePaint = new Paint();
        fillPaint = new Paint();
        circlePaint = new Paint();

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResources10.Styleable.CircleColorFillerWithBackgroundImage, 0, 0);
        try {
            // A default of -1 is the color int 0xFFFFFFFF, opaque white, for both fill and
            // background.
            fillColor = a.getColor(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleFillColor, -1);
            backgroundColor = a.getColor(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleBackgroundColor, -1);
            withBackground = a.getBoolean(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleWithBackground, false);
            strokeColor = a.getColor(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleStrokeColor, 0xff000000);
            strokeWidth = a.getFloat(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleStrokeWidth, 1);
            percentage = a.getInteger(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circlePercentage, 0);
            backgroundImageResId = a.getResourceId(AppResources10.Styleable.CircleColorFillerWithBackgroundImage_circleBackgroundImage, AppResources10.DrawableIds.br_empty_grey_coin);
            percentage = clampPercentage(percentage);
        } finally {
            a.recycle();
        }


        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(backgroundColor);
        circlePaint.setStyle(Paint.Style.FILL);
        // onSizeChanged and onDraw both read this bitmap's size and pixels, so a bitmap must be
        // present before layout.
        backgroundImage = BitmapFactory.decodeResource(getResources(), backgroundImageResId);
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        // Only redraws; center, radius and path keep the values computed from the previous bitmap
        // until onSizeChanged runs again.
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View's method without calling super, so the view's own background stays as it
        // was; the color goes to the circle behind the image, which this also switches on.
        this.withBackground = true;
        this.backgroundColor = backgroundColor;
        circlePaint.setColor(backgroundColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setPercentage(int percentage) {
        this.percentage = clampPercentage(percentage);
        updatePath();
        invalidate();

    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * Example: a 100x120 bitmap with stroke width 1 gives center.x 50, radius 50 - 1 = 49 and
     * center.y 49 + 1 = 50, so bounds span 0 to 100 on both axes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //calc center of the circle
        center.x = backgroundImage.getWidth() / 2;
        radius = Math.min(backgroundImage.getWidth(), backgroundImage.getHeight()) / 2 - (int) strokeWidth;
        center.y = radius + (int) strokeWidth;
        //calc bounding square by which arc will be constructed
        bounds.set(
                /*left*/center.x - (strokeWidth + radius),
                /*top*/center.y - (strokeWidth + radius),
                /*right*/center.x + (strokeWidth + radius),
                /*bottom*/center.y + (strokeWidth + radius));
        updatePath();
    }

    /**
     * Finds where a horizontal chord, placed percentage of the diameter up from the bottom, meets
     * the circle, then arcs over the top between those points; close() draws the chord. Example
     * with radius 50 and percentage 25: percentagePixel is 25 by integer math, so the chord sits
     * 25 below center. halfChord is sqrt(2500 - 625) ≈ 43.3, and alpha is atan(-25 / -43.3) = 30.
     * The arc starts at 150 degrees and sweeps 240 to 30, covering the top three quarters.
     */
    private void updatePath() {
        float start;
        float end;
        if (percentage == 0) {
            //no need calculations
            start = 90;
            end = 360;
        } else {
            //reverse percentage, top to down
            float percentagePixel = 2 * radius * percentage / 100;
            //y of coordinate of the chord
            float y = center.y + radius - percentagePixel;
            //chord length to center line
            float h = y - center.y;
            //half of chord length
            float halfChord = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(h, 2));
            //x coordinate of chord start
            float x = center.x - halfChord;
            //angle
            float alpha = (float) Math.toDegrees(Math.atan((center.y - y) / (x - center.x)));
            // At 50 percent alpha is 0, so start and sweep are both 180 and the path is the upper
            // half.
            end = 180 + 2 * alpha; //180 to return angle for arc
            start = 180 - alpha;

        }

        fillPath.rewind();
        // The third argument is a sweep, clockwise from start with 0 at three o'clock. The arc
        // follows bounds, whose radius includes the stroke width, while the chord math uses radius
        // alone.
        fillPath.addArc(bounds, start, end);
        fillPath.close();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (withBackground) {
            canvas.drawCircle(center.x, center.y, radius, circlePaint);
        }
        canvas.drawBitmap(backgroundImage, 0, 0, strokePaint);
        // At 100 percent the path is skipped and the whole image stays uncovered.
        if (percentage != 100) {
            canvas.drawPath(fillPath, fillPaint);
        }
    }

    private int clampPercentage(int percentage) {
        if (percentage < 0) {
            return 0;
        } else if (percentage > 100) {
            return 100;
        } else return percentage;
    }
}
