/*
 * Draws a half-circle speed gauge as a custom View. It has a grey track arc and a gradient
 * progress arc whose sweep is progress/max of the arc angle. When ticks are enabled it also draws
 * 13 radial tick marks, labelled on a doubling scale from 0 up to 10 Gbps, and a short outer arc
 * segment. Every setter that calls invalidate() goes through the overridden invalidate(), which
 * rebuilds the paints from the current fields before the redraw. onMeasure stores the measure
 * specs and the tick rectangle that onDraw and drawTicks read, and the drawn progress angle lives
 * in a static field shared by all instances.
 */
package com.cybemex.mobilefirst.speedtest.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppResources10;
import unnamed.LogHelper;
import unnamed.ResourceUtils2;
import unnamed.SpeedTestUtils;

public class MFArcProgressBar extends View {

    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

    private final float DEFAULT_ARC_ANGLE = 180;
    private final float maxPercent = 100;
    private final float defaultPadding = 30;
    private final float arcScale = 3.7f;
    private final float defaultTickLength = 25;
    private float tickLength = 20;
    private final float defaultTextOffset = 15;
    private float defaultLabelOffset = 14;
    /**
     * Label value of the tick being drawn. drawTicks advances it on each pass of its loop and
     * resets it to 0 at the end, so every draw restarts the sequence at 0.
     */
    private int tickValue = 0;
	/**
	 * Measure specs from the last onMeasure call. onDraw reads their sizes to build its arc
	 * rectangles, because it has no other record of the size it was given.
	 */
	private int lastWidthSpec;
    private int lastHeightSpec;
	private final float arcRadiusRatio = 0.41f;
    private final float defaultOffsetX = 0.0f;
    private final float defaultStartAngle = 90f;
    private final float defaultSweepMax = 180f;
    private final float defaultSweepHalf = 180.0f;
    private final float defaultSweep = 180f;
    private final float defaultGap = 10;
    private final float defaultSmallText = 25.0f;
    private final float defaultMarkerWidth = 3f;
    private final float defaultOffsetY = 0.0f;
    private final float fullArcAngle = 180f;
    private final int DEFAULT_UNFINISHED_COLOR = Color.parseColor("#DBDADA");
    private final float minorTickWidth = 2.0f;
    private int textOffsetAdjust = 0;
    /**
     * Static, so every instance writes to and reads the same value; it holds the sweep computed by
     * whichever gauge drew last.
     */
    private static float finishedAngle;
    private final float fullCircleAngle = 360.0f;
    private final float startAngleOffset = 270.0f;
    private final float outerArcStrokeWidth = 3.0f;
    private float textBaseOffset = 12.0f;
    private float innerRadiusOffset = 35f;
    private float textBaseOffsetY = 12.0f;
    /**
     * Display density bucketed by the constructor to either 2 or 4. initPainters picks text sizes
     * and tick lengths from this bucket.
     */
    private int density = 1;

    private final static String TAG = "MFArcProgressBar";
    /**
     * Text for the gigabit ticks, keyed by the same values drawTicks produces: 1000, 2000, 5000
     * and 10000.
     */
    private HashMap<Integer, String> speedLabels = new HashMap<>();

    private Paint paint;
    private Paint outerArcPaint;
    private Paint textPaint;
    private Paint ticksPaint;
    /**
     * Set in onMeasure, inset by strokeWidth/30 from the measured size; its centre and width place
     * the ticks and their labels.
     */
    private RectF rectF = new RectF();
    /**
     * Total sweep of the gauge in degrees, 180 unless the arc_angle attribute or setArcAngle gives
     * another value.
     */
    private float arcAngle;
    private float arcBottomHeight;
    private float tickTextOffset;
    private int max;
    private int progress = 0;
    private boolean isTickEnabled = true;
    private boolean isMarkerEnabled = true;
    private int finished1StrokeColor;
    private int gradientColor;
    private int mediumColor;
    private int unfinishedStrokeColor;
	private float strokeWidth;
    private float strokeWidthPx;
    private float tickWidth;
    private int tickColor = Color.rgb(0, 0, 0);

	private String mbps500Label;
    private String topSpeedLabel;
    private List<Pair<Integer, Integer>> mList = new ArrayList<>();

    public MFArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

	private int DEFAULT_MAX;
	private float largeTickOffset;
	private float innerMargin = 85;
	private float largeTickLength;

    public MFArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast drops the fraction, so 1.5 becomes 1, 2.625 becomes 2 and 3.0 becomes 3.
        density = (int) getResources().getDisplayMetrics().density;

        // Bucketing: anything below 2 becomes 2, and anything above 2 becomes 4. For example, 3
        // maps to 4 and 1 maps to 2, leaving density as 2 or 4 only.
        density = (density < 2) ? 2 : density;

        density = (density > 2) ? 4 : density;

        // This switch on densityDpi only logs the density class; it changes no state.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                LogHelper.logLongMessage("DisplayMetrics.DENSITY_LOW");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                LogHelper.logLongMessage("DisplayMetrics.DENSITY_MEDIUM");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                LogHelper.logLongMessage("DisplayMetrics.DENSITY_HIGH");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                LogHelper.logLongMessage("DisplayMetrics.DENSITY_XHIGH");
                break;
        }

        default_stroke_width = SpeedTestUtils.convertDIPToPixels(context, 4);
        default_tick_width = SpeedTestUtils.convertDIPToPixels(context, 1);
        // Paints are built once here with the field defaults; applyAttributes then triggers
        // invalidate(), which builds them again with the styled values.
        initPainters();

        // Reads the MFArcProgressBar styleable with the given default style. The TypedArray must
        // be recycled after use, which the next lines do once all values are read.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, AppResources10.Styleable.MFArcProgressBar, defStyleAttr, 0);
        applyAttributes(context, attributes);
        attributes.recycle();
        speedLabels.put(1000, "1 Gbps");
        speedLabels.put(2000, "2 Gbps");
        speedLabels.put(5000, "5 Gbps");
        speedLabels.put(10000, "10 Gbps");
    }
    private final float default_stroke_width;
    private final float default_tick_width;

	private final float shadowRatio = 0.2f;


	/**
	 * Copies the XML attributes into fields, falling back to the dimension defaults computed in
	 * the constructor. strokeWidth and strokeWidthPx are read from the same attribute, so both
	 * start equal.
	 */
	protected void applyAttributes(Context context, TypedArray attributes) {
        unfinishedStrokeColor = attributes.getColor(AppResources10.Styleable.MFArcProgressBar_arc_unfinished_color, DEFAULT_UNFINISHED_COLOR);
        arcAngle = attributes.getFloat(AppResources10.Styleable.MFArcProgressBar_arc_angle, 180);
        strokeWidth = attributes.getDimension(AppResources10.Styleable.MFArcProgressBar_arc_stroke_width, default_stroke_width);
        isTickEnabled = attributes.getBoolean(AppResources10.Styleable.MFArcProgressBar_arc_enable_tick, true);
        tickWidth = attributes.getDimension(AppResources10.Styleable.MFArcProgressBar_arc_tick_width, default_tick_width);
        strokeWidthPx = attributes.getDimension(AppResources10.Styleable.MFArcProgressBar_arc_stroke_width, default_stroke_width);
        tickColor = attributes.getColor(AppResources10.Styleable.MFArcProgressBar_arc_tick_color, DEFAULT_UNFINISHED_COLOR);
        isMarkerEnabled = attributes.getBoolean(AppResources10.Styleable.MFArcProgressBar_arc_enable_marker, true);
        mbps500Label = context.getResources().getString(AppResources10.Font2.mbps500);
        topSpeedLabel = "10 Gbps";
        // The default max when no arc_max attribute is given; with it, a progress of 250000 fills
        // a quarter of the arc.
        DEFAULT_MAX = 1000000;

        innerMargin = 60;

        // These calls are kept last so that their invalidate() rebuilds the paints after every
        // attribute above has been read. Max is set before progress so progress is clamped to it.
        setMax(attributes.getInt(AppResources10.Styleable.MFArcProgressBar_arc_max, DEFAULT_MAX));
        setProgress(attributes.getInt(AppResources10.Styleable.MFArcProgressBar_arc_progress, 0));
    }

    /**
     * Rebuilds the progress, tick and label paints from the current strokeWidth, tickWidth and
     * tickColor. invalidate() runs this on every call, so any field change followed by
     * invalidate() is reflected in the paints.
     */
    protected void initPainters() {

        paint = getPaintInstance(Color.BLUE, Paint.Cap.BUTT);

        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        ticksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ticksPaint.setStrokeWidth(tickWidth);
        ticksPaint.setStyle(Paint.Style.FILL);
        ticksPaint.setColor(tickColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(tickWidth);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.rgb(0, 0, 0));


        try {
            // A missing or unreadable font asset is swallowed by the catch, leaving both paints on
            // the default typeface.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/NHaasGroteskDSStd-55Rg.otf");
            ticksPaint.setTypeface(tf);
            textPaint.setTypeface(tf);

        } catch (Throwable t) {
        }
        // Only the 2 and 4 buckets set largeTickOffset and largeTickLength; bucket 4 also uses
        // larger text, longer ticks and a smaller inner radius offset.
        switch (density) {
            case 2:
                ticksPaint.setTextSize(25f);
                textPaint.setTextSize(25f);
                textOffsetAdjust = 0;
                tickLength = 17f;
                tickTextOffset = 30;
                largeTickOffset = 40;
                largeTickLength = 100;

                break;

            case 4:
                textOffsetAdjust = -4;
                ticksPaint.setTextSize(35.0f);
                textPaint.setTextSize(35.0f);

                tickLength = 25f;
                innerRadiusOffset = 22f;
                tickTextOffset = 50;
                largeTickOffset = 50;
                largeTickLength = 130;

                break;

            default:
                ticksPaint.setTextSize(25f);
                textPaint.setTextSize(25f);

                tickLength = 17f;

                tickTextOffset = 30;
                break;

        }
    }


    /**
     * Builds a stroke paint with the given colour and cap, using strokeWidth as it stands at the
     * time of the call.
     */
    private Paint getPaintInstance(int color, Paint.Cap cap) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        return paint;
    }


    /**
     * Rebuilding the paints here means any invalidate() call also resets the paint settings onDraw
     * changes, such as colour, cap and shader, before the next frame.
     */
    @Override
    public void invalidate() {
        initPainters();
        super.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values above max are clamped to max and logged. Values at or below max, negatives included,
     * are stored as given, and the view always redraws.
     */
    public void setProgress(int progress) {
        if (progress <= this.getMax()) {
            this.progress = progress;
        }

        if (progress > this.getMax()) {
            this.progress = getMax();
            LogHelper.logLongMessage("***** Maximum Reached-"+ progress);
        }
        this.invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Zero or negative values are ignored and the old max is kept. An accepted max does not
     * re-clamp the current progress.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getFinished1StrokeColor() {
        return finished1StrokeColor;
    }

    public int getGradientColor() {
        return gradientColor;
    }

    public int getMediumColor() {
        return mediumColor;
    }

    /**
     * The arguments map out of order: color1 goes to the finished colour, color2 to the medium
     * colour and color3 to the gradient colour.
     */
    public void setGradientColors(int color1, int color2, int color3) {
        finished1StrokeColor = color1;
        gradientColor = color3;
        mediumColor = color2;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    public float getArcAngle() {
        return arcAngle;
    }

    public void setArcAngle(float arcAngle) {
		this.arcAngle = arcAngle;
        invalidate();
    }

    /**
     * Only stores the flag; the change shows on the next draw, whatever triggers it.
     */
    public void setTickEnabled(boolean t){
        this.isTickEnabled = t;
    }

    public void setTickColor(int mTickColor) {
        this.tickColor = mTickColor;
    }

    private void setFinishedAngle(float angle){
        finishedAngle = angle;
    }

    /**
     * Returns the sweep stored by the last onDraw of any instance, or by setFinishedSweepAngle.
     */
    public static float getFinishedAngle(){
        return finishedAngle;
    }

    /**
     * Returns the direction from point 1 to point 2 in degrees, from -180 to 180, via atan2. For
     * example, (0,0) to (1,1) gives 45.
     */
    private double computeAngle(float x1,float y1,float x2,float y2){
        return ((Math.atan2((y2 - y1), (x2 - x1)) * 180) / Math.PI);
    }

    int count = 0;

    /**
     * Draws 13 ticks, at 15 degree steps from 0 to 180, around the centre of rectF. A tick angle
     * of 0 lies at the left end, 90 at the top and 180 at the right end, because x uses
     * cos(180-angle) and y subtracts sin(angle). Each tick is a radial line from innerOffset out
     * to innerOffset plus tickLength, and each is followed by its label.
     */
    private void drawTicks(Canvas canvas){

        float fontSize = getResources().getDimensionPixelSize(AppResources10.Dimen.font_size_11);

        float tickLength = this.tickLength;

        // Inner radius of the ticks, 41% of the rectangle width; a width of 1000 px gives 410, so
        // a density-2 tick of length 17 runs from 410 to 427.
        float innerOffset = rectF.width() * arcRadiusRatio;
        float outeroffset;

        float tickAngle = 0.0f;

        float negativeMb200LabelOffset = -16f;

        for (tickAngle = 0.0f;
             tickAngle <= 180.0f;
             tickAngle += 15.0f)
        {

            // ticks towards the end of the arc move inward step by step
            if (tickAngle <= 120.0f) {
                outeroffset = innerOffset + tickLength;

                canvas.drawLine((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), ticksPaint);
            }

            if (tickAngle > 120.0f && tickAngle <= 135.0f) {
                // The shrink is cumulative because innerOffset is never reset in the loop. Ticks
                // at 135, 150, 165 and 180 degrees start 24, 28, 29 and 31 px further in than the
                // first nine.
                innerOffset -= 24.0f;
                outeroffset = innerOffset + tickLength;

                canvas.drawLine((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), ticksPaint);
            } else if (tickAngle > 135.0f && tickAngle <= 150.0f) {

                innerOffset -= 4.0f;
                outeroffset = innerOffset + tickLength;

                canvas.drawLine((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), ticksPaint);
            } else if (tickAngle > 150.0f && tickAngle <= 165.0f) {

                innerOffset -= 1.0f;
                outeroffset = innerOffset + tickLength;

                canvas.drawLine((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), ticksPaint);
            } else if (tickAngle > 165.0f && tickAngle <= 180.0f) {

                innerOffset -= 2.0f;
                outeroffset = innerOffset + tickLength;

                canvas.drawLine((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), ticksPaint);
            }

            // Recomputed for every angle, since the label placement below needs the outer radius
            // even when no branch above set it.
            outeroffset = innerOffset + tickLength;

            computeAngle((float) (rectF.centerX() + (innerOffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (innerOffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), (float) (rectF.centerX() + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))));

            fontSize = textPaint.getTextSize();

            float tickOffset = getResources().getDimensionPixelSize(AppResources10.Dimen.font_size_11);

            // Labels are drawn at the font_size_11 dimension in pixels, replacing the
            // density-based size set in initPainters.
            textPaint.setTextSize(tickOffset);


            // Each value range gets its own pixel nudge so its text sits beside its tick: 0 at the
            // left end, for example, moves 45 px further out along the radius and 10 px down.
            if (tickValue == 0) {
                canvas.drawText(String.valueOf(tickValue), (float) (rectF.centerX() + ((outeroffset + 45.0f) * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))) + 10.0f, textPaint);
            } else if (tickValue <= 5) {
                canvas.drawText(String.valueOf(tickValue), (float) (rectF.centerX() + ((outeroffset + 50.0f) * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), textPaint);
            } else if (tickValue == 10) {
                canvas.drawText(String.valueOf(tickValue), (float) (rectF.centerX() - 45f + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - 20.0f - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), textPaint);
            } else if (tickValue <= 100) {
                canvas.drawText(String.valueOf(tickValue), (float) (rectF.centerX() - 30 + (outeroffset * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - 30.0f - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))), textPaint);
            } else if (tickValue <= 500) {
                canvas.drawText(String.valueOf(tickValue), (float) (rectF.centerX() + ((outeroffset + 12) * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))) + negativeMb200LabelOffset, textPaint);
            } else if (tickValue <= 5000) {
                // Covers 1000, 2000 and 5000, whose text comes from speedLabels instead of the
                // number itself.
                canvas.drawText(String.valueOf(speedLabels.get(tickValue)), (float) (rectF.centerX() + ((outeroffset + 14.0f) * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))) + 5.0f, textPaint);
            } else if (tickValue == 10000) {
                canvas.drawText(String.valueOf(speedLabels.get(tickValue)), (float) (rectF.centerX() + ((outeroffset + 5.0f) * Math.cos(((180.0f - tickAngle) / 180.0f) * 3.141592653589793))), (float) (rectF.centerY() - (outeroffset * Math.sin((tickAngle / 180.0f) * 3.141592653589793))) + 12.0f, textPaint);
            }

            // next label value: double it, and bump values starting with 4 up to the next round step
            if (tickValue == 0) {
                // Trace of the sequence: 0, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000,
                // 10000. That gives one value for each of the 13 tick angles.
                tickValue = 2;
            } else if (tickValue == 500
                    || tickValue == 1000
                    || tickValue == 2000
                    || tickValue == 5000
                    || tickValue == 10000) {
                // For 500 and above, doubling gives 1000, 2000, 4000, 10000 and 20000; only 4000
                // starts with 4, and it is bumped to 5000.
                tickValue = tickValue * 2;
                int nextFirstDigit = Integer.parseInt(Integer.toString(tickValue).substring(0, 1));
                if (nextFirstDigit == 4)
                    tickValue += 1000;

            } else {

                tickValue = tickValue * 2;

                int nextFirstDigit = Integer.parseInt(Integer.toString(tickValue).substring(0, 1));


                // The digit count picks the step added to a value starting with 4: 4 becomes 5, 40
                // becomes 50 and 400 becomes 500.
                int nextTickSize = String.valueOf(tickValue).length();

                if (nextFirstDigit == 4) {
                    if (nextTickSize == 1) {
                        tickValue += 1;
                    } else if (nextTickSize == 2) {
                        tickValue += 10;
                    } else if (nextTickSize > 2) {
                        tickValue += 100;
                    } else {
                        tickValue = 0;
                    }
                }
            }

        }
        tickValue = 0;
        textPaint.setTextSize(fontSize);
    }

    /**
     * The measured width is the spec size plus 100 px, while rectF and arcBottomHeight use the
     * spec size alone.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) + 100, MeasureSpec.getSize(heightMeasureSpec));
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Insets the tick rectangle by strokeWidth/30 on every side; a 12 px stroke gives a 0.4 px
        // inset.
        rectF.set(strokeWidth / 30, strokeWidth / 30,
                measuredWidth - strokeWidth / 30, MeasureSpec.getSize(heightMeasureSpec) - strokeWidth / 30);
        float radius = measuredWidth / 2f;
        float angle = (360 - arcAngle) / 2f;
        // Depth of the arc below its centre. With arcAngle 180 the half-gap angle is 90, cos is 0,
        // and the depth equals the radius: 300 px for a 600 px width.
        arcBottomHeight = radius * (float) (1 - Math.cos(angle / 180 * Math.PI));
    }

    public static float getFinishedSweepAngle(){
        return  finishedAngle;
    }

    public static void setFinishedSweepAngle(float val){
        finishedAngle = val;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int measuredWidth = MeasureSpec.getSize(lastWidthSpec);
        RectF innerRectf = new RectF();
        // Rectangle for the track and progress arcs, inset by (strokeWidth + 5) × 3.7 on every
        // side; a 12 px stroke gives an inset of 62.9 px.
        innerRectf.set((strokeWidth + 5f) * arcScale, (strokeWidth + 5f) * arcScale, measuredWidth - (strokeWidth + 5f) * arcScale, MeasureSpec.getSize(lastHeightSpec) - (strokeWidth + 5f) * arcScale);

        if(isTickEnabled) {

            drawTicks(canvas);

            outerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outerArcPaint.setColor(Color.parseColor("#d2d9d8"));
            outerArcPaint.setStrokeWidth(3f);
            outerArcPaint.setAntiAlias(true);
            outerArcPaint.setStyle(Paint.Style.STROKE);
            outerArcPaint.setStrokeCap(Paint.Cap.SQUARE);

            RectF innerRectf2 = new RectF();
            // The scale uses the unrounded display density, not the bucketed field: a density of
            // 3.0 gives 2.9, so the rectangle is inset by (strokeWidth + 5) × 2.9.
            float mScale = 3.2f - (getResources().getDisplayMetrics().density / 10f);
            int gHeight = canvas.getHeight();
            innerRectf2.set((strokeWidth + 5f) * mScale, (strokeWidth + 5f) * mScale, measuredWidth - (strokeWidth + 5f) * mScale, MeasureSpec.getSize(lastHeightSpec) - (strokeWidth + 5f) * mScale);

            // Canvas angles run clockwise from 3 o'clock, so this draws the 44 degrees from 316 up
            // to the right end of the rectangle.
            canvas.drawArc(innerRectf2, 316, 44, false, outerArcPaint);
        }

        // With the default arcAngle of 180 this is 180, the 9 o'clock position, so the sweep runs
        // clockwise over the top to the right, the same way the tick values rise.
        float startAngleY = startAngleOffset - (arcAngle / 2);

        getMax();
        float arcAngle = this.arcAngle;
        // Sweep in degrees proportional to progress: 250000 of a max of 1000000 with arcAngle 180
        // gives 45 degrees. It is written to the shared static field.
        finishedAngle = ((float)progress / (float)getMax()) * this.arcAngle;
        final float progressAngle = finishedAngle;

        // At zero progress only the track is drawn, with a stroke 5 px wider than strokeWidth.
        if (progress == 0) {
            paint.setColor(unfinishedStrokeColor);
            paint.setStrokeWidth(strokeWidth+5f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);

            LogHelper.logLongMessage(rectF.centerX() + " " + rectF.centerY());

            canvas.drawArc(innerRectf, startAngleY, this.arcAngle, false, paint);

        } else if (progress <= getMax()) {
            paint.setColor(unfinishedStrokeColor);
            paint.setStrokeCap(Paint.Cap.SQUARE);

            canvas.drawArc(innerRectf, startAngleY, this.arcAngle, false, paint);

            // A SweepGradient runs its two colours around the full circle from 3 o'clock, centred
            // on the arc rectangle, so the part of the ramp shown depends on where the progress
            // arc lies.
            paint.setShader(new SweepGradient(innerRectf.centerX(), innerRectf.centerY(), getContext().getResources().getColor(AppResources10.Color2.arc_progress), getContext().getResources().getColor(AppResources10.Color2.arc_progresslight)));
            canvas.drawArc(innerRectf, startAngleY, progressAngle, false, paint);
            setFinishedSweepAngle(progressAngle);
        } else if (progress >= getMax()) {
            finishedAngle = this.arcAngle;
            LogHelper.logLongMessage(" Reached Maximum do nothing ");

            paint.setColor(unfinishedStrokeColor);
            paint.setStrokeCap(Paint.Cap.SQUARE);

            canvas.drawArc(innerRectf, startAngleY, this.arcAngle, false, paint);

            paint.setShader(new SweepGradient(innerRectf.centerX(), innerRectf.centerY(), getContext().getResources().getColor(AppResources10.Color2.arc_progress), getContext().getResources().getColor(AppResources10.Color2.arc_progresslight)));
            canvas.drawArc(innerRectf, startAngleY, finishedAngle, false, paint);
            setFinishedSweepAngle(finishedAngle);
        }else{
            LogHelper.logLongMessage("*****In final else block--Doing nothing");
        }

        Paint innerPaint = getPaintInstance(Color.BLUE, Paint.Cap.BUTT);
        innerPaint.setStrokeWidth(strokeWidth /2.0f);
        innerPaint.setColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_styleguide_white));
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Packs the current values into a Bundle under string keys, with the superclass state nested
     * under "saved_instance".
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putFloat("stroke_width", getStrokeWidth());
        bundle.putInt("progress", getProgress());
        LogHelper.logLongMessage("onSaveInstanceState INSTANCE_PROGRESS"+ getProgress());
        bundle.putInt("max", getMax());
        bundle.putInt("finished_stroke_color", getFinished1StrokeColor());
        bundle.putInt("unfinished_stroke_color", getUnfinishedStrokeColor());
        bundle.putFloat("arc_angle", getArcAngle());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            strokeWidth = bundle.getFloat("stroke_width");
            // Max is restored before progress, so setProgress clamps against the restored max; a
            // saved max of 0 is ignored by setMax.
            this.setMax(bundle.getInt("max"));
            this.setProgress(bundle.getInt("progress"));
            LogHelper.logLongMessage("onRestoreInstanceState INSTANCE_PROGRESS"+ getProgress());
            finished1StrokeColor = bundle.getInt("finished_stroke_color");
            unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");
            // Rebuilds the paints after the colour fields are written directly, since those
            // assignments do not go through invalidate().
            initPainters();
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setColorScheme(List<Pair<Integer,Integer>> list){
        this.mList = list;
    }
}
