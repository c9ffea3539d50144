// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (AndroidX SwipeRefreshLayout):
// only the members this app calls.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Holds one scrolling child. Pulling down while the child is at its top (far enough) starts a
 * refresh: a spinner shows at the top and the listener is told; setRefreshing(false) hides it.
 */
public class SwipeRefreshLayout extends ViewGroup {

    /** Told when the user pulls to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mInitialDownY;
    private boolean mBeingDragged;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = Math.round(64 * getResources().getDisplayMetrics().density);
        mSpinner = new ProgressBar(context);
        mSpinner.setIndeterminate(true);
        mSpinner.setVisibility(GONE);
        addView(mSpinner);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows or hides the spinner; the listener is not told. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mSpinner.setVisibility(refreshing ? VISIBLE : GONE);
        mSpinner.bringToFront();
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View target = getTarget();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        int spinnerSize = Math.round(40 * getResources().getDisplayMetrics().density);
        mSpinner.measure(MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(),
                    getPaddingTop() + target.getMeasuredHeight());
        }
        int spinnerWidth = mSpinner.getMeasuredWidth();
        int left = (getMeasuredWidth() - spinnerWidth) / 2;
        int top = getPaddingTop() + spinnerWidth / 2;
        mSpinner.layout(left, top, left + spinnerWidth, top + mSpinner.getMeasuredHeight());
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike the library, this check leaves out whether the child can still scroll up, so a
        // touch that reaches this method is taken as a pull even when the child is not at its top.
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                return true;
            // Nothing moves during the pull in this stub. The library drags its spinner down with
            // the finger and animates it back on a release short of the trigger distance.
            case MotionEvent.ACTION_UP:
                if (mBeingDragged && ev.getY() - mInitialDownY > mTriggerDistance) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                mBeingDragged = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                return false;
            default:
                return true;
        }
    }
}
