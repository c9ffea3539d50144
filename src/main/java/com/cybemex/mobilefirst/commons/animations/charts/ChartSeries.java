package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * One drawn series of a CustomArcView. Holds the current and target positions of its SeriesItem,
 * the paint and the bounds of the last draw; subclasses draw it as an arc or as a bar.
 */
public abstract class ChartSeries {

    protected static final String TAG = "ChartSeries";

    protected final SeriesItem mSeriesItem;
    protected final Paint mPaint;
    /**
     * Area the view handed to the last draw.
     */
    protected final RectF mBounds = new RectF();
    /**
     * mBounds moved in so that the stroke of the widest series of the view fits; the oval of the
     * arc's centre line.
     */
    protected final RectF mBoundsInset = new RectF();

    /**
     * Start angle of the chart in canvas degrees (0 = 3 o'clock, clockwise).
     */
    protected float mAngleStart;
    /**
     * Total degrees the chart spans; a position at the range maximum fills all of them.
     */
    protected float mAngleSweep;

    /**
     * Target of the running event, in the units of the range.
     */
    protected float mPositionEnd;
    /**
     * Position drawn now, in the units of the range.
     */
    protected float mPositionCurrentEnd;
    /**
     * Share of the range covered by mPositionCurrentEnd (0..1, more past the maximum).
     */
    protected float mPercentComplete;

    /**
     * Fixed sweep of a moving arc in degrees; 0 or less draws from the chart start.
     */
    protected float mFixedSweep = -1f;
    /**
     * Scale of the fixed sweep; a smooth finish takes it down to 0.
     */
    protected float mSweepScale = 1f;
    /**
     * Shader of the view's tick colors while tick coloring is on, else null.
     */
    protected Shader mTickShader;
    /**
     * Half the line width of the widest series of the view.
     */
    protected float mArcInset;

    private boolean mVisible;

    protected ChartSeries(SeriesItem seriesItem, int totalAngle, int rotateAngle) {
        mSeriesItem = seriesItem;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(seriesItem.getLineWidth());
        mPaint.setColor(seriesItem.getColor());
        mPaint.setStrokeCap(seriesItem.getRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        setupAngles(totalAngle, rotateAngle);
        resetState();
    }

    public SeriesItem getSeriesItem() {
        return mSeriesItem;
    }

    /**
     * Draws the series into bounds.
     *
     * @return true when the series has been drawn completely
     */
    public abstract boolean draw(Canvas canvas, RectF bounds);

    /**
     * Puts the series back to its initial value and visibility and drops any fixed sweep.
     */
    public void reset() {
        resetState();
    }

    private void resetState() {
        mPositionEnd = mSeriesItem.getInitialValue();
        mFixedSweep = -1f;
        mSweepScale = 1f;
        mVisible = mSeriesItem.getInitialVisibility();
        setPosition(mSeriesItem.getInitialValue());
    }

    /**
     * Spreads the chart over totalAngle degrees, centred on the bottom of the view and turned by
     * rotateAngle degrees. A 300 degree chart leaves a 60 degree gap at the bottom.
     */
    public void setupAngles(int totalAngle, int rotateAngle) {
        mAngleSweep = totalAngle;
        mAngleStart = 90 + (360 - totalAngle) / 2f + rotateAngle;
    }

    /**
     * Moves the series to position and tells its listeners.
     */
    public void setPosition(float position) {
        mPositionCurrentEnd = position;
        float range = mSeriesItem.getMaxValue() - mSeriesItem.getMinValue();
        mPercentComplete = range != 0 ? (position - mSeriesItem.getMinValue()) / range : 0f;
        for (SeriesItem.SeriesItemListener listener : mSeriesItem.getListeners()) {
            listener.onSeriesItemAnimationProgress(mPercentComplete, position);
        }
    }

    public float getPositionCurrentEnd() {
        return mPositionCurrentEnd;
    }

    public void setPositionEnd(float positionEnd) {
        mPositionEnd = positionEnd;
    }

    public float getPositionEnd() {
        return mPositionEnd;
    }

    public void setFixedSweep(float fixedSweep) {
        mFixedSweep = fixedSweep;
    }

    public void setSweepScale(float sweepScale) {
        mSweepScale = sweepScale;
    }

    public void setTickShader(Shader tickShader) {
        mTickShader = tickShader;
    }

    public void setArcInset(float arcInset) {
        mArcInset = arcInset;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * Sets color, width, cap and shader of mPaint for this draw. The arc modes (safe, unlimited,
     * clear spot) keep the cap and shader their series set after the previous draw.
     */
    protected void preparePaint() {
        mPaint.setColor(mSeriesItem.getColor());
        mPaint.setStrokeWidth(mSeriesItem.getLineWidth());
        if (mSeriesItem.isEnableSafeMode() || mSeriesItem.isEnableunlimitedMode()
                || mSeriesItem.isEnableClearSpot()) {
            return;
        }
        mPaint.setStrokeCap(mSeriesItem.getRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        if (mSeriesItem.isEnableTickColors() && mTickShader != null) {
            mPaint.setShader(mTickShader);
        } else if (mSeriesItem.getColors() != null && mSeriesItem.getColors().length > 1) {
            mPaint.setShader(buildColorsShader(mSeriesItem.getColors(), mSeriesItem.getColorPercents()));
        } else {
            mPaint.setShader(null);
            applyGradientToPaint();
        }
    }

    /**
     * Shader for the item's color stops; positions are in percent of the series length.
     */
    protected abstract Shader buildColorsShader(int[] colors, int[] percents);

    /**
     * Applies the two-color gradient of color and secondary color, when there is a secondary one.
     */
    protected void applyGradientToPaint() {
    }

    /**
     * Turns percent stops into shader positions scaled by scale (the share of the shader the series
     * covers), one per color and never decreasing; null (even spacing) when they do not pair up.
     */
    protected static float[] toPositions(int[] percents, int count, float scale) {
        if (percents == null || percents.length != count) {
            return null;
        }
        float[] positions = new float[count];
        float last = 0f;
        for (int i = 0; i < count; i++) {
            float p = Math.min(1f, Math.max(0f, percents[i] / 100f)) * scale;
            if (p < last) {
                p = last;
            }
            positions[i] = p;
            last = p;
        }
        return positions;
    }
}
