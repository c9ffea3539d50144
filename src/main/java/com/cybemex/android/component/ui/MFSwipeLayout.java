/*
 * Lets the top child slide left over the first child by changing its translationX, between 0
 * (closed) and minus the first child's width (open). Touches are shared between
 * onInterceptTouchEvent and onTouchEvent through the down position, the translation at that
 * moment, the dragging flag and a velocity tracker. A horizontal move past the touch slop starts a
 * drag, the surface follows the finger, and on release a fling direction or the distance covered
 * picks open or close. moveSurfaceTo then animates or jumps to the end position and reports
 * progress and the end state to the listeners.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A card that can be swiped sideways to reveal what lies under it. The first child is the bottom
 * (revealed) view and the last child is the surface that slides to the left, at most the width of
 * the bottom view.
 */
public class MFSwipeLayout extends FrameLayout {

    /**
     * Not stored; getOpenStatus works it out each time from the surface's current translation.
     */
    public enum Status {
        Middle,
        Open,
        Close
    }

    /**
     * Told about every stage of a swipe: start, position updates, release, and the end state.
     */
    public interface SwipeListener {
        void onStartOpen(MFSwipeLayout layout);

        void onOpen(MFSwipeLayout layout);

        void onStartClose(MFSwipeLayout layout);

        void onClose(MFSwipeLayout layout);

        void onUpdate(MFSwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(MFSwipeLayout layout, float xvel, float yvel);
    }

    private static final int ANIMATION_MS = 200;

    /**
     * Every dispatch loops over a copy, so a listener may add or remove listeners from inside a
     * callback.
     */
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    /**
     * Pixels per second; compared with the x velocity computed per 1000 ms in releaseDrag.
     */
    private final int minFlingVelocity;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Translation when the finger went down; drag moves are added to it, so dragging an already
     * open card starts from its open position.
     */
    private float downTranslation;
    private VelocityTracker velocityTracker;
    private float willOpenPercentAfterClose = 0.5f;

    public MFSwipeLayout(Context context) {
        this(context, null);
    }

    public MFSwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MFSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !swipeListeners.contains(listener)) {
            swipeListeners.add(listener);
        }
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * When set, a tap on the surface of an open card closes it.
     */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    /**
     * Exact float comparisons: with a bottom view 300 px wide, -300 is Open, 0 is Close and -150
     * is Middle. With no bottom view the drag distance is 0, so the status is Close.
     */
    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) {
            return Status.Close;
        }
        float translation = surface.getTranslationX();
        if (translation == 0f) {
            return Status.Close;
        }
        if (translation == -getDragDistance()) {
            return Status.Open;
        }
        return Status.Middle;
    }

    public void open() {
        open(true, true);
    }

    /**
     * With smooth set and the view attached, the move animates for 200 ms; notify makes onOpen or
     * onClose fire when it ends.
     */
    public void open(boolean smooth, boolean notify) {
        moveSurfaceTo(-getDragDistance(), smooth, notify);
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    public void close(boolean smooth, boolean notify) {
        moveSurfaceTo(0f, smooth, notify);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well because onTouchEvent never sees the down when a child
                // consumes it; returning false lets the child still receive the tap.
                startTracking(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Steals the gesture only for a mostly horizontal move: with a slop of 8, dx 20
                // and dy 5 start a drag, but dx 20 and dy 30 leave it to the child.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    beginDrag();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the surface of an open card closes it instead of reaching the card.
                if (clickToClose && getOpenStatus() == Status.Open && isOnSurface(ev)
                        && Math.abs(ev.getX() - downX) <= touchSlop) {
                    close();
                    return true;
                }
                stopTracking();
                return false;
            case MotionEvent.ACTION_CANCEL:
                stopTracking();
                return false;
            default:
                return false;
        }
    }

    /**
     * Reached after interception or when no child took the down; returning true on down makes the
     * later events of the gesture arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    beginDrag();
                }
                if (dragging) {
                    // Clamped to [-drag distance, 0]: a card open at -300 moved right by 120 goes
                    // to -180, and moving further left never passes -300.
                    float target = downTranslation + (event.getX() - downX);
                    target = Math.max(-getDragDistance(), Math.min(0f, target));
                    getSurfaceView().setTranslationX(target);
                    dispatchUpdate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackVelocity(event);
                if (dragging) {
                    // A release without a drag on an open card closes it when clickToClose is set.
                    releaseDrag();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && clickToClose
                        && getOpenStatus() == Status.Open) {
                    close();
                }
                stopTracking();
                return true;
            default:
                return true;
        }
    }

    /**
     * Callers have already checked that a surface exists; any earlier tracker is recycled before a
     * new one is obtained.
     */
    private void startTracking(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downTranslation = getSurfaceView().getTranslationX();
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    private void stopTracking() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void beginDrag() {
        dragging = true;
        if (getParent() != null) {
            // Stops parents, such as scrolling lists, from taking over the gesture once it is a
            // horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Dragging from a closed card starts opening it, anything else starts closing it.
        boolean opening = getOpenStatus() == Status.Close;
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (opening) {
                listener.onStartOpen(this);
            } else {
                listener.onStartClose(this);
            }
        }
    }

    private void releaseDrag() {
        float xvel = 0f;
        float yvel = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xvel = velocityTracker.getXVelocity();
            yvel = velocityTracker.getYVelocity();
        }
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onHandRelease(this, xvel, yvel);
        }
        // A fling decides by its direction; a slow release by whether the set share of the distance
        // (half unless setWillOpenPercentAfterClose says otherwise) is passed.
        boolean open;
        // A negative x velocity means a leftward fling, which opens. For a slow release with a
        // drag distance of 300 and the default 0.5, a translation of -160 opens and -140 closes.
        if (Math.abs(xvel) >= minFlingVelocity) {
            open = xvel < 0;
        } else {
            open = getSurfaceView().getTranslationX() < -getDragDistance() * willOpenPercentAfterClose;
        }
        if (open) {
            open(true, true);
        } else {
            close(true, true);
        }
    }

    /**
     * The running animation is cancelled first, so the newest target wins. A cancelled animation's
     * end action does not run, so only the last move reports an end state; when detached, the
     * surface jumps straight to the target.
     */
    private void moveSurfaceTo(final float translation, boolean smooth, final boolean notify) {
        final View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.animate().cancel();
        if (smooth && isAttachedToWindow()) {
            surface.animate().translationX(translation).setDuration(ANIMATION_MS)
                    .setUpdateListener(animation -> dispatchUpdate())
                    .withEndAction(() -> {
                        if (notify) {
                            dispatchEndState();
                        }
                    })
                    .start();
        } else {
            surface.setTranslationX(translation);
            dispatchUpdate();
            if (notify) {
                dispatchEndState();
            }
        }
    }

    private void dispatchUpdate() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // The visible left edge: layout left plus translation, so 0 and -120 report -120.
        int left = (int) (surface.getLeft() + surface.getTranslationX());
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onUpdate(this, left, surface.getTop());
        }
        invalidate();
    }

    /**
     * A surface stopped in the Middle state produces no callback.
     */
    private void dispatchEndState() {
        Status status = getOpenStatus();
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (status == Status.Open) {
                listener.onOpen(this);
            } else if (status == Status.Close) {
                listener.onClose(this);
            }
        }
    }

    /**
     * Horizontal bounds follow the slid position, while the vertical bounds are the surface's
     * layout bounds.
     */
    private boolean isOnSurface(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) {
            return false;
        }
        float left = surface.getLeft() + surface.getTranslationX();
        return ev.getX() >= left && ev.getX() <= left + surface.getWidth()
                && ev.getY() >= surface.getTop() && ev.getY() <= surface.getBottom();
    }

    /**
     * The last child is drawn on top in a FrameLayout, which makes it the part that slides.
     */
    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /**
     * The share of the drag distance (0 to 1) a slow release must pass to open the layout.
     */
    public void setWillOpenPercentAfterClose(float willOpenPercentAfterClose) {
        // The value is used as given, with no clamping to the 0 to 1 range.
        this.willOpenPercentAfterClose = willOpenPercentAfterClose;
    }

    /**
     * How far the surface slides: the width of the bottom view (none without one).
     */
    public float getDragDistance() {
        // Before layout the width is 0, so opening then leaves the translation at 0.
        View bottom = getBottomView();
        return bottom == null ? 0f : bottom.getWidth();
    }
}
