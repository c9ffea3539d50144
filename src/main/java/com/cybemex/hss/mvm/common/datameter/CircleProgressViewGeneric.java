package com.cybemex.hss.mvm.common.datameter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.R;

/**
 * ProgressBar drawn as a circular arc, coloured by usage level, with an optional
 * blurred shadow and a dot marking the current progress.
 */
public class CircleProgressViewGeneric extends ProgressBar {
    Paint shadowPaint, lowUsagePaint, mediumUsagePaint, highUsagePaint, backgroundPaint, overridePaint, dotPaint;
    int progressBarWidth, rotationOffset, maxCircumference, shadowWidth;

    /**
     * @param context access to app resources
     * @param attrs contains attribute values from xml
     */
    public CircleProgressViewGeneric(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * @param context access to app resources
     * @param attrs contains attribute values from xml
     * @param style default style attribute
     */
    public CircleProgressViewGeneric(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(context, attrs);
    }

    /**
     * Reads the styled attributes and sets up the paints.
     * @param context access to app resources
     * @param attrs contains attribute values from xml
     */
    private void init(Context context, AttributeSet attrs) {
        shadowPaint = new Paint();
        lowUsagePaint = new Paint();
        mediumUsagePaint = new Paint();
        highUsagePaint = new Paint();
        backgroundPaint = new Paint();
        dotPaint = new Paint();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressViewGeneric);
        //a. usage level colors
        lowUsagePaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_lowUsageColor,
                context.getResources().getColor(android.R.color.holo_green_light)));
        mediumUsagePaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_mediumUsageColor,
                context.getResources().getColor(android.R.color.holo_orange_light)));
        highUsagePaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_highUsageColor,
                context.getResources().getColor(android.R.color.holo_red_light)));

        //b. background color
        backgroundPaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_progressBackgroundColor,
                context.getResources().getColor(android.R.color.darker_gray)));

        //c. shadow color
        shadowPaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_shadowColor,
                context.getResources().getColor(android.R.color.darker_gray)));

        //d. dot color
        dotPaint.setColor(a.getColor(R.styleable.CircleProgressViewGeneric_dotColor,
                context.getResources().getColor(android.R.color.black)));

        //e. bar width
        progressBarWidth = a.getDimensionPixelSize(
                R.styleable.CircleProgressViewGeneric_progressBarWidth, 20
        );

        //f. start angle of the arc, in degrees
        rotationOffset = a.getInt(R.styleable.CircleProgressViewGeneric_progressRotationOffset, 135);

        //g. sweep of the full arc, in degrees
        maxCircumference = a.getInt(R.styleable.CircleProgressViewGeneric_progressBarMaxCircumference, 270);

        //shadow width
        shadowWidth = a.getDimensionPixelOffset(R.styleable.CircleProgressViewGeneric_progressShadowWidth, 8);
        // Only a positive width gets a blur, and onDraw skips the shadow otherwise.
        if (shadowWidth > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.OUTER));
        }

        a.recycle();

        lowUsagePaint.setStrokeWidth(progressBarWidth);
        mediumUsagePaint.setStrokeWidth(progressBarWidth);
        highUsagePaint.setStrokeWidth(progressBarWidth);
        backgroundPaint.setStrokeWidth(progressBarWidth);
        shadowPaint.setStrokeWidth(progressBarWidth);

        shadowPaint.setAntiAlias(true);
        lowUsagePaint.setAntiAlias(true);
        mediumUsagePaint.setAntiAlias(true);
        highUsagePaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        dotPaint.setAntiAlias(true);

        // dotPaint is left as FILL so the dot is a solid circle.
        shadowPaint.setStyle(Paint.Style.STROKE);
        lowUsagePaint.setStyle(Paint.Style.STROKE);
        mediumUsagePaint.setStyle(Paint.Style.STROKE);
        highUsagePaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        shadowPaint.setStrokeCap(Paint.Cap.ROUND);
        lowUsagePaint.setStrokeCap(Paint.Cap.ROUND);
        mediumUsagePaint.setStrokeCap(Paint.Cap.ROUND);
        highUsagePaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * function for overriding the progressbar color
     * @param color int value for color
     */
    public void setOverrideColor(int color) {
        // A colour of 0 clears the override, so a fully transparent override can't be set. When an
        // override is set, it wins over all usage colours.
        if (color != 0) {
            overridePaint = new Paint();
            overridePaint.setColor(color);
            overridePaint.setStrokeWidth(progressBarWidth);
            overridePaint.setAntiAlias(true);
            overridePaint.setStyle(Paint.Style.STROKE);
            overridePaint.setStrokeCap(Paint.Cap.ROUND);
        }
        else {
            overridePaint = null;
        }
    }

    /**
     * function for overriding the progressbar background color
     * @param color int value for color
     */
    public void setOverrideBackgroundColor(int color) {
        // This replaces the paint built from XML, using the bar width as it is now.
        if (color != 0) {
            backgroundPaint = new Paint();
            backgroundPaint.setColor(color);
            backgroundPaint.setStrokeWidth(progressBarWidth);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        else {
            backgroundPaint = null;
        }
    }

    /**
     * function for overriding the progressbar dot color
     * @param color int value for color
     */
    public void setOverrideDotColor(int color) {
        if (color != 0) {
            // The paint keeps the default FILL style, so the dot is drawn solid.
            dotPaint = new Paint();
            dotPaint.setColor(color);
            dotPaint.setAntiAlias(true);
        }
        else {
            dotPaint = null;
        }
    }

    /**
     * @param widthMeasureSpec the width
     * @param heightMeasureSpec the height
     */
    @Override
    synchronized protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set the height to the same as the width so we get a proper circle.
        int side = getMeasuredHeight() > getMeasuredWidth() ? getMeasuredWidth() : getMeasuredHeight();
        setMeasuredDimension(side, side);
    }

    /**
     * Draws the shadow, the background arc, the progress arc and the dot.
     * @param canvas target canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Null check.
        if (canvas == null) return;

        int width = getWidth();
        int height = getHeight();

        // Padding plus half the shadow on each side.
        int offsetLeft = shadowWidth / 2 + getPaddingLeft();
        int offsetRight = shadowWidth / 2 + getPaddingRight();
        int offsetTop = shadowWidth / 2 + getPaddingTop();
        int offsetBottom = shadowWidth / 2 + getPaddingBottom();

        // Bitmap.createBitmap throws on a zero width or height, so sizes must be checked before
        // the shadow is drawn.
        if (width == 0 || height == 0) return;

        // Bounds of the arc's center line.
        RectF rect = new RectF();
        // The stroke is centred on the path, so the rect is inset by half the bar width. For a 200
        // px view with no padding, a shadow of 8 and a bar of 20, this gives 14..186.
        rect.set(progressBarWidth / 2 + offsetLeft, progressBarWidth / 2 + offsetTop,
                 width - offsetRight - progressBarWidth / 2, height - offsetBottom - progressBarWidth / 2);
        if (shadowWidth > 0)
        {
           RectF recatShadow = new RectF();
           recatShadow.set((shadowPaint.getStrokeWidth() / 2) + offsetLeft + 1, (shadowPaint.getStrokeWidth() / 2) + offsetTop + 1,
                           width - offsetRight - (shadowPaint.getStrokeWidth() / 2) - 1,
                           height - offsetBottom - (shadowPaint.getStrokeWidth() / 2) - 1);
           // Arc length divided by radius gives an angle. A shadow width of 8 with a shadow rect
           // 200 wide gives 8 / 100 = 0.08.
           double shadowCornerWidth = shadowWidth / (recatShadow.width() / 2); //RADIAN
           float shadowBackOffet = (float) Math.toDegrees(shadowCornerWidth);

           // The int casts truncate, so 135 - 4.58 becomes 130 and 270 + 9.17 becomes 279.
           Path shadowPath = createArcPath(rect, (int)(rotationOffset - shadowBackOffet), (int)(maxCircumference + (shadowBackOffet * 2)));

           // A Bitmap-backed Canvas is software-rendered, so the blur mask filter takes effect
           // even when the view's own canvas is hardware-accelerated.
           Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
           Canvas shadowCanvas = new Canvas(b);
           shadowCanvas.drawColor(getResources().getColor(android.R.color.transparent));
           shadowCanvas.drawPath(shadowPath, shadowPaint);
           canvas.drawBitmap(b, 0, 0, null);        }
        Path myPath = createArcPath(rect, rotationOffset, maxCircumference);

        // Background arc.
        if (backgroundPaint != null) {
            canvas.drawPath(myPath, backgroundPaint);
        }

        // Progress arc and dot.
        if (getProgress() > 0) {
            myPath = createArcPath(rect, rotationOffset, (int)((float) maxCircumference * getProgress() / getMax()));
            if (this.overridePaint != null) {
                canvas.drawPath(myPath, this.overridePaint);
            }
            else if (getProgress() <= 75) {
                canvas.drawPath(myPath, lowUsagePaint);
            }
            else if (getProgress() < 90) {
                canvas.drawPath(myPath, mediumUsagePaint);
            }
            else {
                canvas.drawPath(myPath, highUsagePaint);
            }

            float r = rect.width() / 2;
            double dotAngleVal = rotationOffset + (maxCircumference * getProgress() / getMax()) - 90;
            double dest = Math.toRadians(dotAngleVal);
            double o = -r * Math.sin(dest);
            double a = r * Math.cos(dest);
            // This is the same centre that createArcPath uses, so the dot lands on the arc.
            float xStop = rect.centerX() + (float) o;
            float yStop = rect.centerY() + (float) a;
            // The dot's radius is a quarter of the bar width with integer division, so a width of
            // 20 gives 5.
            if (dotPaint != null) {
                canvas.drawCircle(xStop, yStop, progressBarWidth / 4, dotPaint);
            }
        }
    }

    /**
     * Builds an arc as a polyline with points every 0.2 degrees.
     * @param rect bounds of the arc
     * @param startAngle start of the arc, in degrees
     * @param maxCircumference sweep of the arc, in degrees
     * @return the arc path
     */
    private Path createArcPath(RectF rect, int startAngle, int maxCircumference) {
        double radius = rect.width() / 2;

        Path myPath = new Path();

        // Points are placed every 0.2 degrees while the angle is below start plus sweep, so the
        // last point can fall up to 0.2 degrees short, and a zero or negative sweep gives an empty
        // path.
        for (float angle = startAngle; angle < startAngle + maxCircumference; angle = (float) (angle + .2)) {
            // This equals radius times cos(angle) plus the centre, the canvas convention: 0
            // degrees at three o'clock, growing clockwise. The defaults 135 and 270 run from
            // bottom-left to bottom-right, leaving the gap at the bottom.
            double x = -radius * Math.sin(Math.toRadians(angle - 90)) + rect.centerX();
            // The radius is taken from the width, so the arc fills the rect only while the
            // rect is square.
            double y = radius * Math.cos(Math.toRadians(angle - 90)) + rect.centerY();

            // This is true only on the first pass, because the loop starts at the exact integer
            // start angle.
            if (angle == startAngle)
                myPath.moveTo((float) x, (float) y);
            else
                myPath.lineTo((float) x, (float) y);
        }

        return myPath;
    }
}
