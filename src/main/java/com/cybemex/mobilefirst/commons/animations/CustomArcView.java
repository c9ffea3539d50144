package com.cybemex.mobilefirst.commons.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.cybemex.mobilefirst.commons.animations.charts.ArcSeries;
import com.cybemex.mobilefirst.commons.animations.charts.ChartSeries;
import com.cybemex.mobilefirst.commons.animations.charts.LineArcSeries;
import com.cybemex.mobilefirst.commons.animations.charts.LineSeries;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.charts.UnlimitedLineSeries;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Arc (donut) or bar chart of several series drawn on top of each other in the order they were
 * added. Series move through DecoEvents: each runs after its delay, animates its series to a new
 * position and tells its listener when it starts, repeats and ends. Optional ticks are drawn inside
 * the arc.
 */
public class CustomArcView extends View {

    /**
     * Where a vertical bar sits across the view.
     */
    public enum HorizGravity {GRAVITY_HORIZONTAL_LEFT, GRAVITY_HORIZONTAL_RIGHT, GRAVITY_HORIZONTAL_CENTER}

    /**
     * Where a horizontal bar sits across the view.
     */
    public enum VertGravity {GRAVITY_VERTICAL_TOP, GRAVITY_VERTICAL_BOTTOM, GRAVITY_VERTICAL_CENTER}

    /**
     * Share of an event, at its end, over which a smooth finish shrinks the arc away.
     */
    private static final float SMOOTH_FINISH_SHARE = 0.3f;
    private static final int TICK_STEP_DEGREES = 10;

    private final List<ChartSeries> mChartSeries = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, DecoEvent> mPendingEvents = new LinkedHashMap<>();
    private final Map<ChartSeries, EventRunner> mRunningEvents = new HashMap<>();
    private boolean mEventsHeld;
    private final RectF mArcBounds = new RectF();
    private final RectF mLineBounds = new RectF();
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mTotalAngle = 360;
    private int mRotateAngle = 0;
    private boolean mTicksEnabled;
    private boolean mTickColorsEnabled;
    private int[] mTickColors;
    private int[] mTickPositions;
    private MyDataModel mArcData;

    public CustomArcView(Context context) {
        super(context);
        init();
    }

    public CustomArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setColor(Color.parseColor("#EBEBEB"));
    }

    /**
     * Adds a series drawn over the ones added before.
     *
     * @return index of the series, for events and getChartSeries
     */
    public int addSeries(SeriesItem item) {
        ChartSeries series;
        if (item.getChartStyle() == SeriesItem.ChartStyle.STYLE_DONUT) {
            series = new LineArcSeries(item, mTotalAngle, mRotateAngle);
        } else if (item.isUnlimited()) {
            series = new UnlimitedLineSeries(item, mTotalAngle, mRotateAngle);
        } else {
            series = new LineSeries(item, mTotalAngle, mRotateAngle);
        }
        if (series instanceof ArcSeries) {
            ((ArcSeries) series).setArcData(mArcData);
        }
        mChartSeries.add(series);
        invalidate();
        return mChartSeries.size() - 1;
    }

    /**
     * Usage data handed to the arc series added from now on (their bucket colors).
     */
    public void setArcData(MyDataModel arcData) {
        mArcData = arcData;
    }

    /**
     * @return the series at index, or null when there is none
     */
    public ChartSeries getChartSeries(int index) {
        if (index < 0 || index >= mChartSeries.size()) {
            return null;
        }
        return mChartSeries.get(index);
    }

    public List<ChartSeries> getChartSeries() {
        return mChartSeries;
    }

    /**
     * Queues an event; it runs once its delay has passed. Events with the same delay run in the
     * order they were added, and an event replaces one still running on the same series.
     */
    public void addEvent(final DecoEvent event) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mPendingEvents.remove(this);
                executeEvent(event);
            }
        };
        mPendingEvents.put(runnable, event);
        if (!mEventsHeld) {
            mHandler.postDelayed(runnable, Math.max(0L, event.getDelay()));
        }
    }

    private void executeEvent(DecoEvent event) {
        ChartSeries series = getChartSeries(event.getIndexPosition());
        if (series == null) {
            return;
        }
        EventRunner running = mRunningEvents.remove(series);
        if (running != null) {
            running.cancel();
        }
        EventRunner runner = new EventRunner(series, event);
        mRunningEvents.put(series, runner);
        runner.start();
    }

    /**
     * Spreads the arc over totalAngle degrees, centred on the bottom of the view and turned by
     * rotateAngle; 360 draws a full ring.
     */
    public void configureAngles(int totalAngle, int rotateAngle) {
        mTotalAngle = totalAngle;
        mRotateAngle = rotateAngle;
        for (ChartSeries series : mChartSeries) {
            series.setupAngles(totalAngle, rotateAngle);
        }
        invalidate();
    }

    /**
     * @return dp converted to pixels of this screen
     */
    public float getPixelValue(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Removes every series, with the events queued or running for them.
     */
    public void deleteAll() {
        cancelEvents();
        mChartSeries.clear();
        invalidate();
    }

    /**
     * Stops all queued and running events and clears the chart, so series added next start again
     * from index 0.
     */
    public void executeReset() {
        deleteAll();
    }

    private void cancelEvents() {
        for (Runnable runnable : mPendingEvents.keySet()) {
            mHandler.removeCallbacks(runnable);
        }
        mPendingEvents.clear();
        for (EventRunner runner : new ArrayList<>(mRunningEvents.values())) {
            runner.cancel();
        }
        mRunningEvents.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes up what onDetachedFromWindow held back; queued events wait their full delay again.
        if (mEventsHeld) {
            mEventsHeld = false;
            for (Map.Entry<Runnable, DecoEvent> pending : mPendingEvents.entrySet()) {
                mHandler.postDelayed(pending.getKey(), Math.max(0L, pending.getValue().getDelay()));
            }
            for (EventRunner runner : mRunningEvents.values()) {
                runner.mAnimator.resume();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Queued events are held and running ones paused while detached, so nothing keeps the
        // detached view alive.
        mEventsHeld = true;
        for (Runnable runnable : mPendingEvents.keySet()) {
            mHandler.removeCallbacks(runnable);
        }
        for (EventRunner runner : mRunningEvents.values()) {
            runner.mAnimator.pause();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Shows tick marks inside the arc.
     */
    public void enableTicks(boolean enable) {
        mTicksEnabled = enable;
        invalidate();
    }

    /**
     * Paints the ticks, and the series that take tick colors, with the tick color gradient.
     */
    public void enableTickColors(boolean enable) {
        mTickColorsEnabled = enable;
        invalidate();
    }

    public void setTickColors(int[] tickColors) {
        mTickColors = tickColors;
    }

    /**
     * Gradient stop of each tick color, in percent of the arc.
     */
    public void setTickPositions(int[] tickPositions) {
        mTickPositions = tickPositions;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || mChartSeries.isEmpty()) {
            return;
        }
        float size = Math.min(width, height);
        mArcBounds.set(left + (width - size) / 2, top + (height - size) / 2,
                left + (width + size) / 2, top + (height + size) / 2);
        mLineBounds.set(left, top, left + width, top + height);

        float maxLineWidth = 0f;
        for (ChartSeries series : mChartSeries) {
            if (series instanceof ArcSeries) {
                maxLineWidth = Math.max(maxLineWidth, series.getSeriesItem().getLineWidth());
            }
        }
        Shader tickShader = buildTickShader();
        if (mTicksEnabled) {
            drawTicks(canvas, maxLineWidth, tickShader);
        }
        for (ChartSeries series : new ArrayList<>(mChartSeries)) {
            series.setTickShader(tickShader);
            series.setArcInset(maxLineWidth / 2);
            series.draw(canvas, series instanceof ArcSeries ? mArcBounds : mLineBounds);
        }
    }

    private Shader buildTickShader() {
        if (!mTickColorsEnabled || mTickColors == null || mTickColors.length < 2) {
            return null;
        }
        float[] positions = null;
        if (mTickPositions != null && mTickPositions.length == mTickColors.length) {
            positions = new float[mTickColors.length];
            float last = 0f;
            for (int i = 0; i < positions.length; i++) {
                float p = Math.min(1f, Math.max(0f, mTickPositions[i] / 100f)) * mTotalAngle / 360f;
                positions[i] = Math.max(p, last);
                last = positions[i];
            }
        }
        SweepGradient gradient = new SweepGradient(mArcBounds.centerX(), mArcBounds.centerY(), mTickColors, positions);
        Matrix matrix = new Matrix();
        matrix.preRotate(90 + (360 - mTotalAngle) / 2f + mRotateAngle, mArcBounds.centerX(), mArcBounds.centerY());
        gradient.setLocalMatrix(matrix);
        return gradient;
    }

    /**
     * Radial ticks every ten degrees along the arc, just inside its line.
     */
    private void drawTicks(Canvas canvas, float lineWidth, Shader tickShader) {
        float outer = mArcBounds.width() / 2 - lineWidth * 1.5f;
        float inner = outer - Math.max(lineWidth / 2, getPixelValue(4));
        if (inner <= 0) {
            return;
        }
        mTickPaint.setStrokeWidth(Math.max(1f, lineWidth / 10f));
        mTickPaint.setShader(tickShader);
        float start = 90 + (360 - mTotalAngle) / 2f + mRotateAngle;
        for (int angle = 0; angle <= mTotalAngle; angle += TICK_STEP_DEGREES) {
            if (angle == 360) {
                break;
            }
            double rad = Math.toRadians(start + angle);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            canvas.drawLine(mArcBounds.centerX() + cos * inner, mArcBounds.centerY() + sin * inner,
                    mArcBounds.centerX() + cos * outer, mArcBounds.centerY() + sin * outer, mTickPaint);
        }
    }

    /**
     * Runs one event on its series: start callback, animation (with repeats), end callback.
     */
    private class EventRunner {
        private final ChartSeries mSeries;
        private final DecoEvent mEvent;
        private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
        private ValueAnimator mAnimator;
        private float mFrom;
        private float mTo;
        private int mStartColor;
        private int mRepeat;
        private boolean mCancelled;

        EventRunner(ChartSeries series, DecoEvent event) {
            mSeries = series;
            mEvent = event;
        }

        void start() {
            mSeries.setVisible(true);
            mFrom = mSeries.getPositionCurrentEnd();
            mTo = mEvent.getEndPosition();
            mStartColor = mSeries.getSeriesItem().getColor();
            mSeries.setPositionEnd(mTo);
            mSeries.setSweepScale(1f);
            if (mEvent.getSweepAngle() > 0f) {
                mSeries.setFixedSweep(mEvent.getSweepAngle());
            } else if (mEvent.isSmoothFinish() && mSeries instanceof ArcSeries) {
                // Without a sweep of its own the arc travels with the sweep it has now.
                mSeries.setFixedSweep(((ArcSeries) mSeries).getArcAngleSweep());
            }
            if (mEvent.getListener() != null) {
                mEvent.getListener().onEventStart(mEvent);
            }
            if (mCancelled) {
                return;
            }
            if (mEvent.getDuration() <= 0 && mEvent.getRepeatCount() <= 0 && !mSeries.getSeriesItem().isRepeated()) {
                step(1f);
                finish();
                return;
            }
            Interpolator interpolator = mEvent.getInterpolator() != null ? mEvent.getInterpolator()
                    : mSeries.getSeriesItem().getInterpolator();
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(Math.max(1L, mEvent.getDuration()));
            mAnimator.setInterpolator(interpolator != null ? interpolator : new AccelerateDecelerateInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!mCancelled) {
                        step((Float) animation.getAnimatedValue());
                    }
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!mCancelled) {
                        onRunEnd();
                    }
                }
            });
            mAnimator.start();
        }

        private void step(float fraction) {
            mSeries.setPosition(mFrom + (mTo - mFrom) * fraction);
            if (mEvent.isColorSet()) {
                mSeries.getSeriesItem().setColor((Integer) mArgbEvaluator.evaluate(fraction, mStartColor, mEvent.getColor()));
            }
            if (mEvent.getSweepAngle() > 0f) {
                mSeries.setFixedSweep(mEvent.getSweepAngle());
            }
            if (mEvent.isSmoothFinish()) {
                float remaining = 1f - fraction;
                mSeries.setSweepScale(remaining >= SMOOTH_FINISH_SHARE ? 1f : Math.max(0f, remaining / SMOOTH_FINISH_SHARE));
            }
            invalidate();
        }

        /**
         * After each run: a repeated series starts over for ever; otherwise the event repeats
         * until its repeat count is used up, then ends.
         */
        private void onRunEnd() {
            step(1f);
            if (mSeries.getSeriesItem().isRepeated() && mEvent.getRepeatCount() <= 0) {
                mAnimator.start();
                return;
            }
            if (mRepeat < mEvent.getRepeatCount()) {
                mRepeat++;
                if (mEvent.getListener() != null) {
                    mEvent.getListener().onRepeat(mEvent, mRepeat);
                }
                if (mCancelled) {
                    return;
                }
                if (!mEvent.isRestart()) {
                    float from = mFrom;
                    mFrom = mTo;
                    mTo = from;
                }
                mAnimator.start();
                return;
            }
            finish();
        }

        private void finish() {
            if (mRunningEvents.get(mSeries) == this) {
                mRunningEvents.remove(mSeries);
            }
            if (mEvent.getListener() != null) {
                mEvent.getListener().onEventEnd(mEvent);
            }
            invalidate();
        }

        void cancel() {
            mCancelled = true;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }
}
