package com.cybemex.mobilefirst.commons.animations.events;

import android.view.animation.Interpolator;

/**
 * One move of a series of a CustomArcView: after a delay the series at the given index animates
 * to a new position, optionally with its own sweep, color, interpolator and repeat count.
 * Built with {@link Builder} and queued with CustomArcView.addEvent.
 */
public class DecoEvent {

    /**
     * Told when the event starts, each time it repeats and when it ends.
     */
    public interface ExecuteEventListener {
        void onEventStart(DecoEvent event);

        void onEventEnd(DecoEvent event);

        void onRepeat(DecoEvent event, int counter);
    }

    /**
     * Sweep value meaning "keep the sweep the series has".
     */
    public static final float NO_SWEEP = -1f;

    private final float mEndPosition;
    private int mRepeatCount;
    private final boolean mRestart;
    private final int mIndex;
    private final long mDelay;
    private final long mDuration;
    private final ExecuteEventListener mListener;
    private final Interpolator mInterpolator;
    private final boolean mColorSet;
    private final int mColor;
    private float mSweepAngle;
    private final boolean mSmoothFinish;

    private DecoEvent(Builder builder) {
        mEndPosition = builder.endPosition;
        mRepeatCount = builder.repeatCount;
        mRestart = builder.restart;
        mIndex = builder.index;
        mDelay = builder.delay;
        mDuration = builder.duration;
        mListener = builder.listener;
        mInterpolator = builder.interpolator;
        mColorSet = builder.colorSet;
        mColor = builder.color;
        mSweepAngle = builder.sweepAngle;
        mSmoothFinish = builder.smoothFinish;
    }

    public float getEndPosition() {
        return mEndPosition;
    }

    /**
     * Number of repeats after the first run; 0 runs once.
     */
    public int getRepeatCount() {
        return mRepeatCount;
    }

    /**
     * Changes the number of repeats while the event runs; a count equal to the current repeat
     * makes that repeat the last one.
     */
    public void updateRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    /**
     * True when every repeat starts again from the start position; false when repeats run back
     * and forth.
     */
    public boolean isRestart() {
        return mRestart;
    }

    public int getIndexPosition() {
        return mIndex;
    }

    public long getDelay() {
        return mDelay;
    }

    public long getDuration() {
        return mDuration;
    }

    public ExecuteEventListener getListener() {
        return mListener;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public boolean isColorSet() {
        return mColorSet;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Fixed sweep in degrees of the moving arc, or {@link #NO_SWEEP}.
     */
    public float getSweepAngle() {
        return mSweepAngle;
    }

    /**
     * Changes the fixed sweep while the event runs; the series takes it on its next step.
     */
    public void updateSweepAngle(float sweepAngle) {
        mSweepAngle = sweepAngle;
    }

    /**
     * With a smooth finish the moving arc shrinks to nothing over the last part of the event.
     */
    public boolean isSmoothFinish() {
        return mSmoothFinish;
    }

    /**
     * Builds a DecoEvent; every setter returns the builder.
     */
    public static class Builder {
        private final float endPosition;
        private final int repeatCount;
        private final boolean restart;
        private int index;
        private long delay;
        private long duration = 1000;
        private ExecuteEventListener listener;
        private Interpolator interpolator;
        private boolean colorSet;
        private int color;
        private float sweepAngle = NO_SWEEP;
        private boolean smoothFinish;

        /**
         * Moves the series to endPosition (in the units of its range) once.
         */
        public Builder(float endPosition) {
            this(endPosition, 0, true);
        }

        /**
         * Moves the series to endPosition, then repeats repeatCount more times.
         *
         * @param restart true to start every repeat again from the start position
         */
        public Builder(float endPosition, int repeatCount, boolean restart) {
            this.endPosition = endPosition;
            this.repeatCount = repeatCount;
            this.restart = restart;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Null keeps the series' own interpolator.
         */
        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        /**
         * Color the series fades to during the event and keeps afterwards.
         */
        public Builder setColor(int color) {
            this.colorSet = true;
            this.color = color;
            return this;
        }

        public Builder setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
            return this;
        }

        public Builder setIsSmoothFinish(boolean smoothFinish) {
            this.smoothFinish = smoothFinish;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
