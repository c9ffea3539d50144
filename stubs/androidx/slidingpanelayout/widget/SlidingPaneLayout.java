// Stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout (AndroidX SlidingPaneLayout):
// only the members this app calls.
package androidx.slidingpanelayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two panes: the first (left) pane stays put; the second pane covers it and slides right to show
 * it (open) or back to cover it (closed). A horizontal drag on the second pane slides it.
 */
public class SlidingPaneLayout extends ViewGroup {

    private final int mTouchSlop;
    private float mSlideOffset;
    private float mInitialX;
    private float mInitialY;
    private float mInitialOffset;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SlidingPaneLayout(Context context) {
        this(context, null);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int slideRange() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec;
            if (i == 0 && lp.width >= 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.width, innerWidth), MeasureSpec.EXACTLY);
            } else if (i == 0 && lp.width == LayoutParams.WRAP_CONTENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST);
            } else {
                childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = left + (i == 0 ? 0 : Math.round(slideRange() * mSlideOffset));
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private void setSlideOffset(float offset) {
        mSlideOffset = Math.max(0f, Math.min(1f, offset));
        requestLayout();
    }

    private void smoothSlideTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSlideOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    public boolean openPane() {
        smoothSlideTo(1f);
        return true;
    }

    public boolean closePane() {
        smoothSlideTo(0f);
        return true;
    }

    /**
     * Here the pane counts as open only once the offset reaches 1. The library's isOpen also
     * returns true whenever the layout cannot slide, where both panes show side by side.
     */
    public boolean isOpen() {
        return mSlideOffset >= 1f;
    }

    /**
     * Any layout with two or more children slides here. The library slides only when the measured
     * pane widths do not fit side by side in the layout.
     */
    public boolean isSlideable() {
        return getChildCount() > 1;
    }

    /** Whether v or one of its children under (x, y) can scroll horizontally by dx. */
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlideable()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mInitialOffset = mSlideOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mInitialX;
                float dy = ev.getY() - mInitialY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlideable()) {
            return super.onTouchEvent(ev);
        }
        int range = slideRange();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialOffset = mSlideOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (range > 0) {
                    setSlideOffset(mInitialOffset + (ev.getX() - mInitialX) / range);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                smoothSlideTo(mSlideOffset > 0.5f ? 1f : 0f);
                return true;
            default:
                return true;
        }
    }
}
