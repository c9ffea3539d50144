/*
 * Draws a progress gauge as a stroked arc centered on the top of the view, with optional tick
 * marks and colored segments that fill the arc up to the current progress. Attributes are read
 * once in the constructor. Each setter stores its value and calls invalidate, which is overridden
 * here to rebuild the paints from the current fields before redrawing. onMeasure must run before
 * drawing because it fills the bounding rectangle that onDraw and drawTicks both use. Segments
 * come from a list of color and share pairs, built by ColorSchemeBuilder or added directly. onDraw
 * walks that list in order until it reaches the segment that holds the current progress.
 */
package com.cybemex.android.component.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cybemex.android.component.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils2;

public class MFArcProgressBar extends View {
    private static final String TAG = "MFArcProgressBar";

    private static final String INSTANCE_STATE = "saved_instance";
    private static final String INSTANCE_STROKE_WIDTH = "stroke_width";

    private static final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";

    private static final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";

    private static final String INSTANCE_PROGRESS = "progress";
    private static final String INSTANCE_MAX = "max";

    private static final String INSTANCE_ARC_ANGLE = "arc_angle";

    /**
     * Default max, so by default shares and progress are counted in hundredths of the arc.
     */
    public static final int MAX_PROGRESS = 100;

    /**
     * The duration of the animation in milliseconds.
     */
    public static final int ANIMATION_DURATION = 1000;

    public static final int DEFAULT_STORK_WIDTH_DP = 4;

    private final int DEFAULT_UNFINISHED_COLOR = Color.rgb(72, 106, 176);

    private final int DEFAULT_MAX = MAX_PROGRESS;
    /**
     * Default sweep in degrees; 288 leaves a 72 degree gap centered on the bottom.
     */
    private final float DEFAULT_ARC_ANGLE = 288;

    public static final int DEFAULT_TICK_WIDTH_DP = 1;
    /**
     * Pixel values, converted from the dp constants in the constructor so they scale with screen
     * density.
     */
    private final float default_stroke_width;
    private final float default_tick_width;

    /**
     * Shared paint for the background track; onDraw resets its color and cap on every draw, so the
     * values given in initPainters are only starting values.
     */
    private Paint paint;
    private Paint ticksPaint;

    /**
     * Set in onMeasure: the height of the arc's open ends above the bottom of the circle.
     */
    private float arcBottomHeight;

    private float strokeWidth;
    private float tickWidth;

    private float arcAngle;
    private int max;
    private int finished1StrokeColor;
    private int unfinishedStrokeColor;
    private int progress = 0;
    /**
     * Scratch value for onDraw: the progress units left to draw in the current segment.
     */
    int count;
    private boolean isTickEnabled = true;
    private boolean isMarkerEnabled = true;
    /**
     * initByAttributes overwrites this, and its fallback is the unfinished arc color, not white.
     */
    private int tickColor = Color.argb(255, 255, 255, 255);
    /**
     * Color and share pairs drawn in list order; a share is in progress units, so it is divided by
     * max, not by 100, when turned into degrees.
     */
    private List<Pair<Integer, Integer>> mList = new ArrayList<>();

    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

    /**
     * Bounds for the arc and the ticks, filled in onMeasure.
     */
    private RectF rectF = new RectF();

    public MFArcProgressBar(Context context) {
        this(context, null);
    }

    public MFArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MFArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        default_stroke_width = Utils.convertDIPToPixels(context, DEFAULT_STORK_WIDTH_DP);
        default_tick_width = Utils.convertDIPToPixels(context, DEFAULT_TICK_WIDTH_DP);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MFArcProgressBar,
                defStyleAttr, 0);


        // Attributes are read before initPainters so the first paints use the configured stroke
        // width, tick width and tick color; the TypedArray must be recycled once it has been read.
        initByAttributes(attributes);

        attributes.recycle();

        initPainters();
    }

    protected void initByAttributes(TypedArray attributes) {
        unfinishedStrokeColor = attributes.getColor(R.styleable.MFArcProgressBar_arc_unfinished_color, DEFAULT_UNFINISHED_COLOR);
        arcAngle = attributes.getFloat(R.styleable.MFArcProgressBar_arc_angle, DEFAULT_ARC_ANGLE);
        // setMax must run before setProgress, because setProgress wraps the value against the
        // current max; setMax ignores a max of zero or less.
        setMax(attributes.getInt(R.styleable.MFArcProgressBar_arc_max, DEFAULT_MAX));
        setProgress(attributes.getInt(R.styleable.MFArcProgressBar_arc_progress, 0));
        strokeWidth = attributes.getDimension(R.styleable.MFArcProgressBar_arc_stroke_width, default_stroke_width);
        isTickEnabled = attributes.getBoolean(R.styleable.MFArcProgressBar_arc_enable_tick, true);
        tickWidth = attributes.getDimension(R.styleable.MFArcProgressBar_arc_tick_width, default_tick_width);
        tickColor = attributes.getColor(R.styleable.MFArcProgressBar_arc_tick_color, DEFAULT_UNFINISHED_COLOR);
        isMarkerEnabled = attributes.getBoolean(R.styleable.MFArcProgressBar_arc_enable_marker, true);
    }

    /**
     * Builds new paints from the current field values; it is called from the constructor, from
     * invalidate and after state restore.
     */
    protected void initPainters() {
        paint = getPaintInstance(DEFAULT_UNFINISHED_COLOR, Paint.Cap.BUTT);

        ticksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ticksPaint.setStrokeWidth(tickWidth);
        ticksPaint.setStyle(Paint.Style.STROKE);
        ticksPaint.setColor(tickColor);
    }


    /**
     * Returns a new anti-aliased stroke paint at the current strokeWidth; onDraw calls it for
     * every segment and cap on each frame.
     */
    private Paint getPaintInstance(int color, Paint.Cap capStyle) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(capStyle);

        return paint;
    }

    /**
     * Rebuilding the paints before the redraw makes a changed strokeWidth or tickColor take
     * effect.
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
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values above max wrap by remainder: with max 100, 130 becomes 30 and 200 becomes 0, while
     * exactly 100 stays 100. Values at or below max, negatives included, are kept as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    /**
     * Animates from start to end over ANIMATION_DURATION ms on an accelerate-decelerate curve.
     * Each frame calls setProgress, which redraws, and then passes the same value to the listener.
     * The listener gets start and end callbacks but nothing on cancel or repeat, and it must not
     * be null because each of those callbacks calls it. Every call creates its own animator, so an
     * earlier one that is still running keeps setting progress.
     */
    public void startProgressAnimation(int start, int end, final OnProgressUpdateListener updateListener) {
        ValueAnimator listenerUpdate = ValueAnimator.ofInt(start, end);

        listenerUpdate.setInterpolator(DEFAULT_INTERPOLATER);
        listenerUpdate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                updateListener.onProgressStart();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                updateListener.onProgressEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        listenerUpdate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer value = (Integer) animator.getAnimatedValue();
                setProgress(value);
                updateListener.onProgressUpdate(value);
            }
        });
        listenerUpdate.setDuration(ANIMATION_DURATION);
        listenerUpdate.start();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getFinished1StrokeColor() {
        return finished1StrokeColor;
    }

    public void setFinished1StrokeColor(int finished1StrokeColor) {
        this.finished1StrokeColor = finished1StrokeColor;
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

    public void setTickEnabled(boolean isTickEnabled) {
        this.isTickEnabled = isTickEnabled;
        invalidate();
    }

    public void setTickColor(int tickColor) {
        this.tickColor = tickColor;
        invalidate();
    }

    /**
     * Draws one short inward tick at the top center, then outward ticks every 10 degrees from
     * below the left side, over the top, to below the right side. Their angles are fixed and do
     * not follow arcAngle. The radius is 0.4 of the rectangle width, which puts the ticks inside
     * the arc's half-width radius.
     */
    private void drawTicks(Canvas canvas) {
        //x1, y1, x2, y2, paint
        float startX;
        float startY;
        float stopX;
        float stopY;
        double piVal;
        double cosVal;
        double sinVal;
        // Raw pixels, not dp, so the tick length does not scale with density.
        float tickLength = 20;
        float radius = rectF.width() * .4f;

        startX = rectF.centerX();
        stopX = rectF.centerX();

        piVal = Math.PI;
        sinVal = Math.sin(piVal * .5f);

        // sin of 90 degrees is 1, so this tick runs from 20 pixels inside the radius out to the
        // radius, straight above the center.
        startY = (float) (rectF.centerY() - ((sinVal * radius)) + tickLength);
        stopY = (float) (rectF.centerY() - (sinVal * radius));
        canvas.drawLine(startX, startY, stopX, stopY, ticksPaint);

        // index is an angle in degrees measured from the left side, so x = cx - cos(index)·r and y
        // = cy - sin(index)·r. Index 90 is the top, 180 is the right, and 235 falls below the
        // right at about (cx + 0.57r, cy + 0.82r). Each tick runs outward from radius to radius
        // plus tickLength.
        for (float index = 90; index <= 235; index = index + 10) {
            startX = (float) (rectF.centerX() + ((Math.cos(((180 - index) / 180) * piVal) * radius)));
            startY = (float) (rectF.centerY() - ((Math.sin((index / 180) * piVal) * radius)));

            stopX = (float) (rectF.centerX() + (Math.cos(((180 - index) / 180) * piVal) * (radius + tickLength)));
            stopY = (float) (rectF.centerY() - (Math.sin((index / 180) * piVal) * (radius + tickLength)));
            canvas.drawLine(startX, startY, stopX, stopY, ticksPaint);
        }

        // Same mapping for the left half: -50 falls below the left at about (cx - 0.64r, cy +
        // 0.77r), so the two loops together span 285 degrees and both include index 90.
        for (float index = -50; index <= 90; index = index + 10) {
            startX = (float) (rectF.centerX() + ((Math.cos(((180 - index) / 180) * piVal) * radius)));
            startY = (float) (rectF.centerY() - ((Math.sin((index / 180) * piVal) * radius)));

            stopX = (float) (rectF.centerX() + (Math.cos(((180 - index) / 180) * piVal) * (radius + tickLength)));
            stopY = (float) (rectF.centerY() - (Math.sin((index / 180) * piVal) * (radius + tickLength)));
            canvas.drawLine(startX, startY, stopX, stopY, ticksPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Insets every side by half the stroke width, because the stroke is centered on the arc
        // path and would otherwise be clipped by the view bounds.
        rectF.set(strokeWidth / 2f, strokeWidth / 2f, widthSize - strokeWidth / 2f, MeasureSpec.getSize(heightMeasureSpec) - strokeWidth / 2f);
        // Half the width times one minus the cosine of half the gap. With the default 288 degrees
        // the gap is 72, cos 36° is about 0.809, so the result is about 0.095 of the width.
        arcBottomHeight = widthSize / 2f * (float) (1 - Math.cos((360 - getArcAngle()) / 2f / 180 * Math.PI));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Canvas angles start at 3 o'clock and run clockwise, so 270 is the top. Centering the
        // default arc there gives a start of 270 - 144 = 126 degrees at lower left and an end at
        // 54 at lower right.
        float stroke1Start = 270f - (arcAngle / 2);
        // A tiny sweep of 0.2 progress units, 0.576 degrees with max 100 and 288 degrees, used
        // only to draw round-cap dots at the ends of the filled part.
        float stroke1Sweep = .2f / getMax() * arcAngle;
        paint.setColor(unfinishedStrokeColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Background track: the full arcAngle in the unfinished color, with round ends.
        canvas.drawArc(rectF, stroke1Start, arcAngle, false, paint);

        if (isTickEnabled) {
            drawTicks(canvas);
        }

        // With zero progress only the track and the ticks are shown.
        if (progress == 0)
            return;

        // temp1 is the running total of shares through the current segment; stroke2Sweep is the
        // previous segment's sweep, added to the start angle to place the next segment.
        int temp1 = 0;
        float stroke2Sweep = 0;

        Pair<Integer, Integer> p1;
        for (int i = 0; i < mList.size(); i++) {
            p1 = mList.get(i);

            // A zero share is skipped without moving the start angle or changing the running
            // total.
            if (p1.second == 0) {
                continue;
            }

            // The first entry also draws the round start cap in its own color. If this entry has a
            // zero share, no start cap is drawn and the later entries go through the else branch
            // with temp1 still 0.
            if (i == 0) {
                temp1 = p1.second;

                Paint startPaint = getPaintInstance(p1.first, Paint.Cap.ROUND);
                canvas.drawArc(rectF, stroke1Start, stroke1Sweep, false, startPaint);
                count = progress;
            } else {
                // The progress units left past the earlier segments; the start angle moves past
                // the previous segment's sweep.
                count = progress - temp1;
                temp1 += p1.second;
                stroke1Start += stroke2Sweep;
            }

            // Keeps a partial sweep at least one unit wide.
            if (count == 0) {
                count = 1;
            }

            Paint arcPaint = getPaintInstance(p1.first, Paint.Cap.BUTT);

            // A segment fully covered by progress draws its whole share; otherwise only the
            // remaining count is drawn. Example with max 100, 288 degrees, scheme (red 30, green
            // 70) and progress 50: red is full, 86.4 degrees from 126. Green gets count 20, which
            // is 57.6 degrees from 212.4, ending at 270, the top.
            if (temp1 <= progress && temp1 != 0) {
                stroke2Sweep = (float) p1.second / (float) getMax() * arcAngle;
            } else {
                stroke2Sweep = (float) count / (float) getMax() * arcAngle;
            }

            canvas.drawArc(rectF, stroke1Start, stroke2Sweep, false, arcPaint);

            // This segment holds the end of progress, so the loop draws the round end cap past it,
            // adds the marker if enabled, and stops. If the shares add up to less than progress,
            // no segment reaches this branch and the fill stops at the last share with no end cap.
            if (temp1 >= progress) {
                arcPaint.setStrokeCap(Paint.Cap.ROUND);
                stroke1Start += stroke2Sweep;
                canvas.drawArc(rectF, stroke1Start, stroke1Sweep, false, arcPaint);
                if (isMarkerEnabled) {
                    Paint innerPaint = new Paint();
                    innerPaint.setColor(ResourceUtils2.getColor(getContext(), R.color.mf_white));
                    innerPaint.setAntiAlias(true);
                    innerPaint.setStrokeWidth(strokeWidth / 2);
                    innerPaint.setStyle(Paint.Style.STROKE);
                    innerPaint.setStrokeCap(Paint.Cap.ROUND);
                    // Half the stroke width and a third of the cap sweep, so the marker shows as a
                    // small white dot inside the colored end cap.
                    canvas.drawArc(rectF, stroke1Start, stroke1Sweep / 3, false, innerPaint);
                }

                break;
            }

        }
    }

    /**
     * Wraps the superclass state under INSTANCE_STATE, alongside stroke width, progress, max, both
     * stroke colors and arc angle; tick, marker and color-scheme settings are not stored.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putFloat(INSTANCE_STROKE_WIDTH, getStrokeWidth());
        bundle.putInt(INSTANCE_PROGRESS, getProgress());
        bundle.putInt(INSTANCE_MAX, getMax());
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinished1StrokeColor());
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
        bundle.putFloat(INSTANCE_ARC_ANGLE, getArcAngle());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            strokeWidth = bundle.getFloat(INSTANCE_STROKE_WIDTH);
            // Max is restored before progress so that setProgress wraps against the saved max;
            // initPainters then applies the restored stroke width. A state that is not a Bundle
            // goes straight to the superclass.
            setMax(bundle.getInt(INSTANCE_MAX));
            setProgress(bundle.getInt(INSTANCE_PROGRESS));
            finished1StrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
            unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
            arcAngle = bundle.getFloat(INSTANCE_ARC_ANGLE);
            initPainters();
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * To add color scheme use {@link com.cybemex.android.component.ui.MFArcProgressBar.ColorSchemeBuilder}
     */
    @Deprecated
    public void addColorScheme(int color, int percentageProgress) {
        // Appends to whichever list is current, including one passed to setColorScheme; unlike the
        // builder, it never pads the last share.
        Pair<Integer, Integer> p = new Pair<>(color, percentageProgress);
        mList.add(p);
    }

    public void setColorScheme(List<Pair<Integer, Integer>> colorList) {
        // Keeps a reference to the given list, so later changes to that list show up on the next
        // draw.
        mList = colorList;
    }

    /**
     * Collects color and share pairs and sums the shares, so that build can stretch the last
     * segment when needed.
     */
    public static class ColorSchemeBuilder {
        private List<Pair<Integer, Integer>> mList = new ArrayList<>();
        private int mProgress;

        public MFArcProgressBar.ColorSchemeBuilder addColorScheme(int color, int percentageProgress) {
            Pair<Integer, Integer> p = new Pair<>(color, percentageProgress);
            mProgress += percentageProgress;
            mList.add(p);
            return this;
        }

        public List<Pair<Integer, Integer>> build() {
            if (mList.size() == 0 || mProgress == 0) {
                return mList;
            }

            // If the shares total less than 100, the last pair's share becomes 100 rather than the
            // remainder, so the last color covers any progress past the earlier segments: (a 30, b
            // 40) becomes (a 30, b 100). An empty list, a zero total, or a total of 100 or more
            // comes back unchanged.
            if (mProgress < 100) {
                int index = mList.size() - 1;
                Pair<Integer, Integer> pair = mList.get(index);

                Pair<Integer, Integer> newPair = new Pair<>(pair.first, 100);

                mList.remove(index);
                mList.add(newPair);
            }
            return mList;
        }

    }
}
