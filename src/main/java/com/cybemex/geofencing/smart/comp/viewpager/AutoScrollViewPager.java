/*
 * Turns the pager's pages on a timer driven by a main-looper Handler. startAutoScroll schedules
 * scrollStep after one interval, and each step advances one page and reposts itself until
 * stopAutoScroll or detachment removes it. The autoScrolling flag and the pending callback
 * together decide whether steps continue.
 */
package com.cybemex.geofencing.smart.comp.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns its pages by itself every interval while auto scroll is on. After the
 * last page it goes back to the first; with border animation that jump is animated, otherwise it
 * is immediate.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between two page turns.
     */
    public static final int DEFAULT_INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private boolean borderAnimation = true;
    private boolean autoScrolling;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Guard for a step that runs after auto scroll was switched off.
            if (!autoScrolling) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Clearing any pending step first means repeated start calls leave one step queued, not
        // several running at once.
        handler.removeCallbacks(scrollStep);
        handler.postDelayed(scrollStep, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollStep);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or a single page there is nothing to turn. The step is still reposted,
        // so pages added later start turning.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // With 3 pages and the current item 2, next is 3, which is not below the count, so the
        // pager goes back to page 0.
        if (next >= adapter.getCount()) {
            setCurrentItem(0, borderAnimation);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so the handler no longer turns or holds a detached view. The
        // autoScrolling flag stays as it was.
        handler.removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }
}
