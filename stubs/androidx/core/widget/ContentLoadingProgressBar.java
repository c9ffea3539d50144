// Stand-in for androidx.core.widget.ContentLoadingProgressBar (AndroidX Core): only the members this app calls.
package androidx.core.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that waits a moment before showing, so quick work shows no flash, and once
 * shown stays up for a minimum time.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    private static final long MIN_SHOW_TIME = 500;
    private static final long MIN_DELAY = 500;

    private long mStartTime = -1;
    private boolean mPostedHide;
    private boolean mPostedShow;
    private boolean mDismissed;

    private final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1;
            setVisibility(GONE);
        }
    };

    private final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = SystemClock.uptimeMillis();
                setVisibility(VISIBLE);
            }
        }
    };

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mDelayedHide);
        removeCallbacks(mDelayedShow);
    }

    /** Hides the bar, at once or when it has been shown for the minimum time. */
    public void hide() {
        post(new Runnable() {
            @Override
            public void run() {
                mDismissed = true;
                removeCallbacks(mDelayedShow);
                mPostedShow = false;
                long diff = SystemClock.uptimeMillis() - mStartTime;
                if (diff >= MIN_SHOW_TIME || mStartTime == -1) {
                    setVisibility(GONE);
                } else if (!mPostedHide) {
                    postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                    mPostedHide = true;
                }
            }
        });
    }

    /** Shows the bar after a short delay, unless hide() comes first. */
    public void show() {
        post(new Runnable() {
            @Override
            public void run() {
                mStartTime = -1;
                mDismissed = false;
                removeCallbacks(mDelayedHide);
                mPostedHide = false;
                if (!mPostedShow) {
                    postDelayed(mDelayedShow, MIN_DELAY);
                    mPostedShow = true;
                }
            }
        });
    }
}
