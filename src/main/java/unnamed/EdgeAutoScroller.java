package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * Helper class for implementing "auto-scrolling" user interfaces. Auto-scrolling
 * occurs when the user touches near the edge of a scrolling region within an interface.
 * <p>
 * The {@link EdgeAutoScroller} is a pure logic component that deals only with managing
 * the scroll state according to a simple state machine. The {@link #mScroller} functions
 * as the state machine, and delivers scroll pulses based on the motion of the pointer
 * when {@link #onTouch(View, MotionEvent)} is called.
 * <p>
 * The {@link EdgeAutoScroller} can be tuned by changing the {@link #mMinEdges},
 * {@link #mMaxEdges}, {@link #mRelativeVelocity}, {@link #mMaxVelocity}, and
 * {@link #mMinVelocity}.
 * <p>
 * Changing the {@link #mRelativeVelocity} means the {@link #mScroller} will scroll faster. The
 * rate at which the scroller will accelerate can be changed by setting the
 * {@link #setRampUpTime(int)}.
 */
public abstract class EdgeAutoScroller implements View.OnTouchListener {

    /**
     * These values select how computeEdgeFactor treats the pointer. EDGE_INSIDE reacts only inside
     * the edge band within the view. EDGE_INSIDE_EXTEND also keeps full speed after the pointer
     * leaves the view, but only while scrolling is active. EDGE_OUTSIDE reacts only beyond the
     * view, growing with distance.
     */
    public static final int EDGE_INSIDE = 0;
    public static final int EDGE_INSIDE_EXTEND = 1;
    public static final int EDGE_OUTSIDE = 2;

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Default start delay: a touch released within this time never scrolls.
     */
    private static final int sTapTimeout = ViewConfiguration.getTapTimeout();

    private final float[] mMinEdges;
    private final float[] mMaxEdges;
    private final float[] mMaxVelocity;
    private final float[] mMinVelocity;
    final ScrollAnimator mScroller;
    private final Interpolator mInterpolator;
    private Runnable mRunnable;
    /**
     * The target scrolling view.
     */
    final View mView;

    private boolean mEnabled;
    private boolean mAllowScroll;
    boolean mPendingCancel;
    private float[] mRelativeVelocity;

    private int edgeType;

    private boolean mDelayPosted;

    private  int mDelay;
    boolean mFirstRun;

    boolean mActive;

    public EdgeAutoScroller(View view) {
        mScroller = new ScrollAnimator();
        AccelerateInterpolator mInterpolator = new AccelerateInterpolator();

        mMinEdges = new float[]{0, 0};
        mMaxEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mRelativeVelocity = new float[]{0, 0};
        mMaxVelocity = new float[]{0, 0};
        mMinVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.mInterpolator = mInterpolator;
        mView = view;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        // Converts 1575 and 315 dp per second to pixels per second, rounded to nearest. At density
        // 2.0 they become 3150 and 630.
        int maxScrollVelocity = (int) ((metrics.density * 1575f) + 0.5f);
        int minScrollVelocity = (int) ((metrics.density * 315f) + 0.5f);

        setMinVelocity(minScrollVelocity, minScrollVelocity);
        setMaxVelocity(maxScrollVelocity, maxScrollVelocity);
        setEdgeType(EDGE_INSIDE_EXTEND);

        // Also clear max edges.
        setMaxEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        // The edge band on each side is 20% of the listener's size along that axis, e.g. 200 px
        // for a 1000 px height. The MAX_VALUE max edges leave the band uncapped.
        setMinEdges(0.2f, 0.2f);

        // One view length per second at full edge factor. After the setter's division by 1000, a
        // 1000 px view scrolls at most 1 px per ms.
        setRelativeVelocity(1f, 1f);

        setDelay(sTapTimeout);

        setRampUpTime(500);
        setRampDownTime(500);
    }

    /**
     * Enable or disable automatic scrolling on the registered view.
     *
     * @param enabled
     *         Whether to enable auto-scroll.
     *
     * @return The current {@code EdgeAutoScroller}.
     */
    public EdgeAutoScroller setEnabled(final boolean enabled) {
        // Only a change from enabled to disabled stops a running scroll.
        if (mEnabled && !enabled) {
            stopScroll();
        }

        mEnabled = enabled;
        return this;
    }

    public EdgeAutoScroller setMinVelocity(float horizontalMax, float verticalMax) {
        // Divided by 1000 to turn per-second values into per-millisecond ones, because
        // updateScroll multiplies by elapsed milliseconds. The max and relative velocity setters
        // do the same.
        mMinVelocity[HORIZONTAL] = horizontalMax / 1000;
        mMinVelocity[VERTICAL] = verticalMax / 1000;
        return this;
    }

    public EdgeAutoScroller setMaxVelocity(float horizontalMax, float verticalMax) {
        mMaxVelocity[HORIZONTAL] = horizontalMax / 1000;
        mMaxVelocity[VERTICAL] = verticalMax / 1000;
        return this;
    }

    public EdgeAutoScroller setRelativeVelocity(float horizontal, float vertical) {
        mRelativeVelocity[HORIZONTAL] = horizontal / 1000;
        mRelativeVelocity[VERTICAL] = vertical / 1000;
        return this;
    }

    public EdgeAutoScroller setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public EdgeAutoScroller setMinEdges(float horizontal, float vertical) {
        mMinEdges[HORIZONTAL] = horizontal;
        mMinEdges[VERTICAL] = vertical;
        return this;
    }

    public EdgeAutoScroller setMaxEdges(float horizontal, float vertical) {
        mMaxEdges[HORIZONTAL] = horizontal;
        mMaxEdges[VERTICAL] = vertical;
        return this;
    }

    /**
     * Sets the milliseconds to wait before scrolling starts after a touch reaches an edge.
     * This is set to the ViewConfiguration's tap timeout by default.
     *
     * @param delay
     *         The time interval to delay, in milliseconds.
     *
     * @return The current {@code EdgeAutoScroller}.
     */
    public EdgeAutoScroller setDelay(int delay) {
        mDelay = delay;
        return this;
    }

    public EdgeAutoScroller setRampUpTime(int rampUpTimeMillis) {
        mScroller.setRampUpTime(rampUpTimeMillis);
        return this;
    }

    public EdgeAutoScroller setRampDownTime(int rampDownTimeMillis) {
        mScroller.setRampDownTime(rampDownTimeMillis);
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mEnabled) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view is sent one ACTION_CANCEL once scrolling actually runs, so it drops its
                // own handling of this gesture.
                mPendingCancel = true;
                // Each new gesture gets the start delay once more.
                mDelayPosted = false;

            // ACTION_DOWN falls through to here, so the first touch already computes a distance
            // and can start scrolling.
            case MotionEvent.ACTION_MOVE:
                // Edge bands are measured against the listener view v, while speed scales with the
                // size of mView.
                float dx = computeAxisVelocity(HORIZONTAL, event.getX(), v.getWidth(), mView.getWidth());
                float dy = computeAxisVelocity(VERTICAL, event.getY(), v.getHeight(), mView.getHeight());

                mScroller.setDistance(dx, dy);

                // Starts only when idle and when the subclass can scroll in at least one of the
                // requested directions.
                if (!mActive && hasScrollDelta()) {
                    startScroll();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScroll();
        }

        return mAllowScroll && mActive;
    }

    boolean hasScrollDelta() {
        final ScrollAnimator scroller = mScroller;
        final int dy = scroller.getDirY();
        final int dx = scroller.getDirX();
        return (dy != 0 && canScrollVertical(dy)) ||
                (dx != 0 && canScrollHorizontal(dx));
    }

    private void startScroll() {
        if (mRunnable == null) {
            mRunnable = new ScrollRunnable();
        }

        mActive = true;
        mFirstRun = true;

        // The delay applies only to the first start in a gesture; a restart within the same
        // gesture runs at once.
        if (!mDelayPosted && mDelay > 0) {

            // Schedule the first call to the scroll Runnable after the delay.
            ViewCompat.postOnAnimationDelayed(mView, mRunnable, mDelay);
        } else {
            mRunnable.run();
        }

        mDelayPosted = true;
    }

    private void stopScroll() {
        // Before the first run the animator has not started, so clearing mActive makes the pending
        // runnable return. After the first run, the animator ramps down and the runnable keeps
        // scrolling until isFinished().
        if (mFirstRun) {
            mActive = false;
        } else {
            mScroller.stop();
        }
    }

    public abstract void scrollBy(int dx, int dy);

    public abstract boolean canScrollHorizontal(int direction);

    public abstract boolean canScrollVertical(int direction);

    /**
     * @param axis
     *         The axis, as defined by {@link EdgeAutoScroller#HORIZONTAL} or
     *         {@link EdgeAutoScroller#VERTICAL}.
     * @param value
     *         The pointer coordinate along the specified axis.
     * @param size
     *         The listener area size along the specified axis.
     * @param viewSize
     *         View size along the specified axis.
     */
    private float computeAxisVelocity(final int axis, final float value, final float size, final float viewSize) {
        final float maxEdge = mMaxEdges[axis];

        // distance lies in [-1, 1]. Its sign picks the direction, and 0 means the pointer is in no
        // active band.
        float distance = computeScrollDelta(mMinEdges[axis], size, maxEdge, value);

        if (distance == 0) {
            return 0;
        }

        final float relativeVelocity = mRelativeVelocity[axis];
        final float maxVelocity = mMaxVelocity[axis];
        final float minVelocity = mMinVelocity[axis];
        final float velocity = relativeVelocity * viewSize;

        if (distance > 0) {
            // Only the magnitude is clamped; the sign is restored afterwards, so both directions
            // share the same limits.
            return clamp(distance * velocity, minVelocity, maxVelocity);
        }

        return -clamp(-distance * velocity, minVelocity, maxVelocity);
    }

    private float computeScrollDelta(float rateOfChange, float size, float mMaxEdge, float value) {
        // e.g. 0.2 of 1000 px gives a 200 px band.
        final float leadingEdge = rateOfChange * size;
        final float edge = clamp(leadingEdge, 0, mMaxEdge);
        // Negative points toward the near (left or top) edge, positive toward the far one;
        // overlapping bands can cancel to 0. Example with size 1000, band 200 and pointer at 50:
        // the near factor is 1 - 50/200 = 0.75 and the far factor at 950 is 0. That gives -0.75,
        // which AccelerateInterpolator's default t squared turns into -0.5625.
        float direction = computeEdgeFactor(value, edge);
        float relativeDirection = computeEdgeFactor(size - value, edge) - direction;
        float distance;

        if (relativeDirection < 0) {
            distance = -mInterpolator.getInterpolation(-relativeDirection);
        } else if (relativeDirection > 0) {
            distance = mInterpolator.getInterpolation(relativeDirection);
        } else {
            return 0;
        }

        return clamp(distance, -1, 1);
    }

    private float computeEdgeFactor(final float distance, final float leadingEdge) {
        // A zero-width band returns 0 instead of dividing by zero.
        if (leadingEdge == 0) return 0;

        switch (edgeType) {
            case EDGE_INSIDE:
            case EDGE_INSIDE_EXTEND:
                if (distance < leadingEdge) {
                    // Inside the band the factor falls linearly from 1 at the view border to 0 at
                    // the band's inner end, e.g. 150 px into a 200 px band gives 0.25. A negative
                    // distance means the pointer has left the view; only EDGE_INSIDE_EXTEND keeps
                    // 1 there, and only while active.
                    if (distance >= 0)
                        return 1 - distance / leadingEdge;
                    else if (mActive && edgeType == EDGE_INSIDE_EXTEND)
                        return 1;
                }
                break;

            case EDGE_OUTSIDE:
                if (distance < 0) {
                    // Grows with the distance outside: 100 px out with a 200 px band gives 0.5.
                    // Values above 1 are capped later in computeScrollDelta.
                    return distance / -leadingEdge;
                }
                break;
        }

        return 0;
    }

    void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);

        mView.onTouchEvent(cancel);
        // Returns the obtained event to the MotionEvent pool after dispatch.
        cancel.recycle();
    }

    static float clamp(final float n, final float min, final float max) {
        // If min exceeds max, max wins because it is tested first.
        if (n > max) {
            return max;
        } else if (n < min) {
            return min;
        }

        return n;
    }

    static int clampInt(final int n, final int min, final int max) {
        if (n > max) {
            return max;
        } else if (n < min) {
            return min;
        }

        return n;
    }

    static class ScrollAnimator {

        /**
         * The amount of time, in milliseconds, in which to accelerate.
         */
        private int mRampUpTime;
        /**
         * The longest amount of time, in milliseconds, in which to decelerate.
         */
        private int mRampDownTime;

        private float mReleaseFactor;

        private float mDistX;
        private float mDistY;

        private int mDuration;

        /**
         * Time the animation started; Long.MIN_VALUE until {@link #start()} is called.
         */
        private long mStartTime_ = Long.MIN_VALUE;

        /**
         * Time the animation was stopped, or -1 while it is running.
         */
        private long mStopTime = -1;

        private long mLastUpdateTime = 0;

        private int mScrollX = 0;
        private int mScrollY = 0;

        public void setRampUpTime(int rampUpTime) {
            mRampUpTime = rampUpTime;
        }

        public void setRampDownTime(int rampDownTime) {
            mRampDownTime = rampDownTime;
        }

        public void start() {
            mStartTime_ = AnimationUtils.currentAnimationTimeMillis();
            mStopTime = -1;
            mLastUpdateTime = mStartTime_;
            // 0.5 is the peak of the ramp-up; a stop after a full ramp-up starts its ramp-down
            // from there.
            mReleaseFactor = 0.5f;
            mScrollY = mScrollX = 0;
        }

        public void stop() {
            final long now = AnimationUtils.currentAnimationTimeMillis();

            // The ramp-down lasts as long as the scroll has run, capped at the ramp-down time.
            // Stopping 120 ms after start with a 500 ms ramp-down gives 120 ms.
            mDuration = clampInt((int) (now - mStartTime_), 0, mRampDownTime);
            // Alpha at the moment of stopping, so the ramp-down begins from the current speed.
            mReleaseFactor = computeAlpha(now);

            mStopTime = now;
        }

        public boolean isFinished() {
            // mStopTime stays -1 while running, so a running animator is never finished.
            return mStopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > mStopTime + mDuration;
        }

        private float computeAlpha(long curTime) {
            if (curTime < mStartTime_) {
                return 0f;
            }

            if (mStopTime < 0 || curTime < mStopTime) {
                // During ramp-up alpha goes from 0 to 0.5, e.g. 250 ms into a 500 ms ramp gives
                // 0.25.
                return clamp((float) (curTime - mStartTime_) / mRampUpTime, 0f, 1f) * 0.5f;
            }

            // After a stop, alpha goes from 1 - mReleaseFactor up to 1. easeOut is symmetric about
            // 0.5, so the speed carries on without a jump. A stop at 0.25 restarts at 0.75, and
            // both give 0.75. A full ramp goes from 0.5 to 1, which is speed 1 down to 0.
            return (1 - mReleaseFactor) + mReleaseFactor * clamp((float) (curTime - mStopTime) / mDuration, 0f, 1f);
        }

        public void updateScroll() {
            // mLastUpdateTime is 0 until start() sets it.
            if (mLastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long curTime = AnimationUtils.currentAnimationTimeMillis();
            float releaseAlpha = computeAlpha(curTime);

            final float easedDelta = easeOut(releaseAlpha);
            final long timePassed = curTime - mLastUpdateTime;
            // Each call covers only the time since the previous call.
            mLastUpdateTime = curTime;

            // Example: 16 ms at full speed with mDistY of 0.5 px per ms gives 8 px. The int cast
            // truncates toward zero, dropping the fraction every frame.
            float delta = timePassed * easedDelta;
            mScrollX = (int) (mDistX * delta);
            mScrollY = (int) (mDistY * delta);
        }

        public void setDistance(float distX, float distY) {
            mDistX = distX;
            mDistY = distY;
        }

        public int getDirX() {
            // A zero distance gives 0/0 = NaN, which casts to int 0; otherwise the result is 1 or
            // -1.
            return (int) (mDistX / Math.abs(mDistX));
        }

        public int getDirY() {
            return (int) (mDistY / Math.abs(mDistY));
        }

        public int getDeltaX() {
            return mScrollX;
        }

        public int getDeltaY() {
            return mScrollY;
        }

        /**
         * Parabolic curve that rises from 0 to 1 at the midpoint and falls back to 0.
         */
        private float easeOut(float time) {
            // e.g. 0.25 and 0.75 both give 0.75, and 0.5 gives 1.
            return -4.0f * time * time + time * 4.0f;
        }
    }

    class ScrollRunnable implements Runnable {
        /**
         * Scrolls the target view once per animation frame until the scroller has finished
         * or the view can no longer scroll.
         */
        @Override
        public void run() {
            // Returns here when stopScroll cleared mActive before the first run, e.g. during the
            // start delay.
            if (!mActive) {
                return;
            }

            if (mFirstRun) {
                mFirstRun = false;

                // The animator starts on the first run, so the ramp-up begins after the delay, not
                // at the touch.
                mScroller.start();
            }

            final ScrollAnimator scroller = mScroller;

            if (scroller.isFinished() || !hasScrollDelta()) {
                // Clearing mActive lets the next touch start a new scroll.
                mActive = false;

                return;
            }

            if (mPendingCancel) {
                mPendingCancel = false;

                sendCancelEvent();
            }

            scroller.updateScroll();

            int dx = scroller.getDeltaX();
            int dy = scroller.getDeltaY();


            scrollBy(dx, dy);

            // Runs again on the next animation frame.
            ViewCompat.postOnAnimation(mView, this);
        }
    }
}
