/*
 * Reports the start and end of scrolling to an optional OnEndScrollListener. The first
 * onScrollChanged while idle fires onScrollStarted and posts an EndScrollChecker. Every scroll
 * change stamps the current time, and the checker reposts itself every 5 ms until 100 ms pass
 * without a change. It then resets the stamp and fires onScrollEnded.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VZWScrollView extends ScrollView {

    /**
     * -1 means no scroll is in progress; any other value is the wall-clock time of the latest
     * scroll change.
     */
    private long lastScrollTime = -1;

    private boolean flinging;

    public VZWScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VZWScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        flinging = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (lastScrollTime == -1) {
            if (endScrollListener != null) {
                endScrollListener.onScrollStarted();
            }
            // Only one checker is posted per scroll, because lastScrollTime stays non-negative
            // until the scroll ends.
            postDelayed(new EndScrollChecker(), 100);
        }
        lastScrollTime = System.currentTimeMillis();
    }

    public OnEndScrollListener getOnEndScrollListener() {
        return endScrollListener;
    }

    public void setOnEndScrollListener(OnEndScrollListener mOnEndScrollListener) {
        this.endScrollListener = mOnEndScrollListener;
    }

    private OnEndScrollListener endScrollListener;

    public interface OnEndScrollListener {

        public void onScrollEnded();

        public void onScrollStarted();

    }

    class EndScrollChecker implements Runnable {

        private EndScrollChecker() {}

        @Override
        public void run() {
            // Example: a last change at t=1000 checked at t=1101 gives 101 > 100 and ends the
            // scroll, while at t=1100 the difference is exactly 100, so it checks again 5 ms
            // later.
            if (System.currentTimeMillis() - lastScrollTime > 100) {
                lastScrollTime = -1;
                if (endScrollListener != null) {
                    endScrollListener.onScrollEnded();
                }
            } else {
                VZWScrollView.this.postDelayed(this, 5);
            }
        }
    }


}
