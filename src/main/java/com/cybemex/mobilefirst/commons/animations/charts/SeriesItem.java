package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one series of a CustomArcView: colors, line width, value range, caps and the
 * special drawing modes. Built with {@link Builder}; the view turns it into a ChartSeries.
 */
public class SeriesItem {

    /**
     * How the series is drawn: as an arc of the donut, or as a straight bar.
     */
    public enum ChartStyle {
        STYLE_DONUT,
        STYLE_LINE_HORIZONTAL,
        STYLE_LINE_VERTICAL
    }

    /**
     * Told about the position of the series while it moves.
     */
    public interface SeriesItemListener {
        /**
         * Called by a series when it reaches a position it reports on its own (for example the
         * latched end of an unlimited bar).
         */
        void onSeriesItemDisplayProgress(float percentComplete);

        /**
         * Called on every animation step with the share of the range covered (0..1, more past the
         * maximum) and the current position.
         */
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);
    }

    private int mColor;
    private final int mSecondaryColor;
    private float mLineWidth;
    private final float mMinValue;
    private final float mMaxValue;
    private final float mInitialValue;
    private final boolean mInitialVisibility;
    private final boolean mRoundCap;
    private final boolean mDrawAsPoint;
    private final boolean mShowPointWhenEmpty;
    private final boolean mSpinClockwise;
    private final boolean mEnableTickColors;
    private final int[] mColors;
    private final int[] mColorPercents;
    private final ChartStyle mChartStyle;
    private final Interpolator mInterpolator;
    private final Bitmap mBitmap;
    private final boolean mShowDot;
    private final int mDotColor;
    private final boolean mUnlimited;
    private final boolean mEnableSafeMode;
    private final boolean mEnableUnlimitedMode;
    private final boolean mRepeated;
    private boolean mEnableClearSpot;
    private CapDetail mCapDetail;
    private ArrayList<EdgeDetail> mEdgeDetail;
    private PointF mInset;
    private float mShadowSize;
    private int mShadowColor;
    private final List<SeriesItemListener> mListeners = new ArrayList<>();

    private SeriesItem(Builder builder) {
        mColor = builder.color;
        mSecondaryColor = builder.secondaryColor;
        mLineWidth = builder.lineWidth;
        mMinValue = builder.minValue;
        mMaxValue = builder.maxValue;
        mInitialValue = builder.initialValue;
        mInitialVisibility = builder.initialVisibility;
        mRoundCap = builder.capRounded;
        mDrawAsPoint = builder.drawAsPoint;
        mShowPointWhenEmpty = builder.showPointWhenEmpty;
        mSpinClockwise = builder.spinClockwise;
        mEnableTickColors = builder.enableTickColors;
        mColors = builder.colors;
        mColorPercents = builder.colorPercents;
        mChartStyle = builder.chartStyle;
        mInterpolator = builder.interpolator;
        mBitmap = builder.bitmap;
        mShowDot = builder.showDot;
        mDotColor = builder.dotColor;
        mUnlimited = builder.unlimited;
        mEnableSafeMode = builder.safeMode;
        mEnableUnlimitedMode = builder.unlimitedMode;
        mRepeated = builder.repeated;
        mCapDetail = builder.capDetail != null ? builder.capDetail
                : new CapDetail(CapDetail.CapType.CAP_BUTTED, CapDetail.CapType.CAP_BUTTED);
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Second color of a two-color gradient along the series; fully transparent when none was
     * given.
     */
    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public float getInitialValue() {
        return mInitialValue;
    }

    public boolean getInitialVisibility() {
        return mInitialVisibility;
    }

    public boolean getRoundCap() {
        return mRoundCap;
    }

    public boolean getDrawAsPoint() {
        return mDrawAsPoint;
    }

    public boolean getShowPointWhenEmpty() {
        return mShowPointWhenEmpty;
    }

    public boolean getSpinClockwise() {
        return mSpinClockwise;
    }

    public boolean isEnableTickColors() {
        return mEnableTickColors;
    }

    public int[] getColors() {
        return mColors;
    }

    public int[] getColorPercents() {
        return mColorPercents;
    }

    public ChartStyle getChartStyle() {
        return mChartStyle;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    /**
     * Image painted over the series (the blocked-data bar, the clear-spot arc).
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isShowDot() {
        return mShowDot;
    }

    public int getDotColor() {
        return mDotColor;
    }

    public boolean isUnlimited() {
        return mUnlimited;
    }

    public boolean isEnableSafeMode() {
        return mEnableSafeMode;
    }

    public boolean isEnableunlimitedMode() {
        return mEnableUnlimitedMode;
    }

    /**
     * A repeated series starts its animation over from the start each time it reaches the end.
     */
    public boolean isRepeated() {
        return mRepeated;
    }

    public boolean isEnableClearSpot() {
        return mEnableClearSpot;
    }

    void setEnableClearSpot(boolean enableClearSpot) {
        mEnableClearSpot = enableClearSpot;
    }

    public CapDetail getCapDetail() {
        return mCapDetail;
    }

    public void setmCapDetail(CapDetail capDetail) {
        mCapDetail = capDetail;
    }

    public ArrayList<EdgeDetail> getEdgeDetail() {
        return mEdgeDetail;
    }

    /**
     * Extra offset of the series from the view's edge; null for none.
     */
    public PointF getInset() {
        return mInset;
    }

    public float getShadowSize() {
        return mShadowSize;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        mListeners.add(listener);
    }

    public List<SeriesItemListener> getListeners() {
        return mListeners;
    }

    /**
     * Builds a SeriesItem; every setter returns the builder.
     */
    public static class Builder {
        private final int color;
        private int secondaryColor = Color.argb(0, 0, 0, 0);
        private float lineWidth = 30f;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private boolean initialVisibility = true;
        private boolean capRounded = true;
        private boolean drawAsPoint;
        private boolean showPointWhenEmpty = true;
        private boolean spinClockwise = true;
        private boolean enableTickColors;
        private int[] colors;
        private int[] colorPercents;
        private ChartStyle chartStyle = ChartStyle.STYLE_DONUT;
        private Interpolator interpolator;
        private Bitmap bitmap;
        private boolean showDot;
        private int dotColor = Color.WHITE;
        private boolean unlimited;
        private boolean safeMode;
        private boolean unlimitedMode;
        private boolean repeated;
        private CapDetail capDetail;

        public Builder(int color) {
            this.color = color;
        }

        /**
         * Series painted with a gradient from color to secondaryColor.
         */
        public Builder(int color, int secondaryColor) {
            this.color = color;
            this.secondaryColor = secondaryColor;
        }

        /**
         * @param minValue     value at the start of the arc or bar
         * @param maxValue     value at its end
         * @param initialValue position shown before any event
         */
        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setInitialVisibility(boolean initialVisibility) {
            this.initialVisibility = initialVisibility;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            this.capRounded = capRounded;
            return this;
        }

        public Builder setDrawAsPoint(boolean drawAsPoint) {
            this.drawAsPoint = drawAsPoint;
            return this;
        }

        public Builder setShowPointWhenEmpty(boolean showPointWhenEmpty) {
            this.showPointWhenEmpty = showPointWhenEmpty;
            return this;
        }

        public Builder setSpinClockwise(boolean spinClockwise) {
            this.spinClockwise = spinClockwise;
            return this;
        }

        /**
         * Lets the series take the view's tick colors while the view has tick coloring on.
         */
        public Builder setEnableTickColors(boolean enableTickColors) {
            this.enableTickColors = enableTickColors;
            return this;
        }

        /**
         * Gradient stops along the series, paired with {@link #setColorPercents(int[])}.
         */
        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        /**
         * Stop positions in percent of the series length, one per color.
         */
        public Builder setColorPercents(int[] colorPercents) {
            this.colorPercents = colorPercents;
            return this;
        }

        public Builder setChartStyle(ChartStyle chartStyle) {
            this.chartStyle = chartStyle;
            return this;
        }

        /**
         * Interpolator for events that bring none of their own.
         */
        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder blockedImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setShowDot(boolean showDot) {
            this.showDot = showDot;
            return this;
        }

        public Builder setDotColor(int dotColor) {
            this.dotColor = dotColor;
            return this;
        }

        /**
         * Marks a bar of an unlimited plan; the view draws it as an UnlimitedLineSeries.
         */
        public Builder isUnlimited(boolean unlimited) {
            this.unlimited = unlimited;
            return this;
        }

        public Builder setSafeMode(boolean safeMode) {
            this.safeMode = safeMode;
            return this;
        }

        public Builder setUnlimitedMode(boolean unlimitedMode) {
            this.unlimitedMode = unlimitedMode;
            return this;
        }

        public Builder setRepeated(boolean repeated) {
            this.repeated = repeated;
            return this;
        }

        public Builder setCapDetail(CapDetail capDetail) {
            this.capDetail = capDetail;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
