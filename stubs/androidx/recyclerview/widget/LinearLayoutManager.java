// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out one after another, vertically or horizontally, and scrolls along that axis.
 * All items are laid out; scrolling moves them.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;
    private boolean mRecycleChildrenOnDetach;
    private int mInitialPrefetchItemCount = 2;
    int mScrollOffset;
    int mContentSize;
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private int mPendingOffset = INVALID_OFFSET;
    private boolean mLaidOut;
    /** Start and end of each item along the axis, in content coordinates. */
    int[] mItemStart = new int[0];
    int[] mItemEnd = new int[0];

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
            setOrientation(orientation);
            setReverseLayout(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "reverseLayout", false));
            setStackFromEnd(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "stackFromEnd", false));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mScrollOffset = 0;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd != mStackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    /**
     * The flag is only stored: the scroll metrics below always report exact pixel values, whereas
     * the AndroidX class estimates them from the visible children and, with the smooth scrollbar
     * off, from item positions.
     */
    public void setSmoothScrollbarEnabled(boolean enabled) {
        mSmoothScrollbarEnabled = enabled;
    }

    public boolean isSmoothScrollbarEnabled() {
        return mSmoothScrollbarEnabled;
    }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
        mRecycleChildrenOnDetach = recycleChildrenOnDetach;
    }

    /**
     * The count is only stored; this stub does no prefetching, whereas the AndroidX class uses it
     * when prefetching the items of a nested list.
     */
    public void setInitialPrefetchItemCount(int itemCount) {
        mInitialPrefetchItemCount = itemCount;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (mRecycleChildrenOnDetach) {
            removeAndRecycleAllViews(recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    int getSpace() {
        return mOrientation == VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, mContentSize - getSpace());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mContentSize = 0;
            mScrollOffset = 0;
            mItemStart = new int[0];
            mItemEnd = new int[0];
            return;
        }
        mItemStart = new int[count];
        mItemEnd = new int[count];
        mContentSize = layoutAllItems(recycler, count);
        if (mReverseLayout) {
            for (int i = 0; i < count; i++) {
                int s = mItemStart[i];
                mItemStart[i] = mContentSize - mItemEnd[i];
                mItemEnd[i] = mContentSize - s;
            }
        }
        boolean fromEnd = mReverseLayout ^ mStackFromEnd;
        if (mPendingPosition != RecyclerView.NO_POSITION && mPendingPosition < count) {
            int start = mItemStart[mPendingPosition];
            int end = mItemEnd[mPendingPosition];
            if (mPendingOffset != INVALID_OFFSET) {
                mScrollOffset = mReverseLayout ? end - getSpace() + mPendingOffset : start - mPendingOffset;
            } else if (start < mScrollOffset) {
                mScrollOffset = start;
            } else if (end > mScrollOffset + getSpace()) {
                mScrollOffset = end - getSpace();
            }
        } else if (!mLaidOut && fromEnd) {
            mScrollOffset = maxScroll();
        }
        mPendingPosition = RecyclerView.NO_POSITION;
        mPendingOffset = INVALID_OFFSET;
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        int shift = -mScrollOffset;
        if (mStackFromEnd && mContentSize < getSpace() && getSpace() > 0) {
            shift += getSpace() - mContentSize;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = getPosition(child);
            int delta = (mItemStart[pos] - placedStart(child)) + shift;
            if (mOrientation == VERTICAL) {
                child.offsetTopAndBottom(delta);
            } else {
                child.offsetLeftAndRight(delta);
            }
        }
        mLaidOut = getSpace() > 0 || mLaidOut;
    }

    /** Where a child was first placed along the axis, in content coordinates. */
    private int placedStart(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return mOrientation == VERTICAL
                ? getDecoratedTop(child) - lp.topMargin - getPaddingTop()
                : getDecoratedLeft(child) - lp.leftMargin - getPaddingLeft();
    }

    /** Adds, measures and places every item from the content start; answers the content size. */
    int layoutAllItems(RecyclerView.Recycler recycler, int count) {
        int offset = 0;
        for (int pos = 0; pos < count; pos++) {
            View child = recycler.getViewForPosition(pos);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int size;
            if (mOrientation == VERTICAL) {
                int left = getPaddingLeft();
                int top = getPaddingTop() + offset;
                layoutDecoratedWithMargins(child, left, top, left + w, top + h);
                size = h;
            } else {
                int left = getPaddingLeft() + offset;
                int top = getPaddingTop();
                layoutDecoratedWithMargins(child, left, top, left + w, top + h);
                size = w;
            }
            mItemStart[pos] = offset;
            mItemEnd[pos] = offset + size;
            offset += size;
        }
        return offset;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation != VERTICAL) {
            return 0;
        }
        int consumed = consume(dy);
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation != HORIZONTAL) {
            return 0;
        }
        int consumed = consume(dx);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    private int consume(int delta) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll()));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        mPendingOffset = INVALID_OFFSET;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingPosition = position;
        mPendingOffset = offset;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int firstChildPos = getPosition(getChildAt(0));
        int direction = (targetPosition < firstChildPos) != mReverseLayout ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    // ---- visible items ----

    private int findVisible(boolean first, boolean completely) {
        int start = mOrientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
        int end = mOrientation == VERTICAL ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        int best = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cs = mOrientation == VERTICAL ? getDecoratedTop(child) : getDecoratedLeft(child);
            int ce = mOrientation == VERTICAL ? getDecoratedBottom(child) : getDecoratedRight(child);
            boolean visible = completely ? (cs >= start && ce <= end) : (cs < end && ce > start);
            if (!visible) {
                continue;
            }
            int pos = getPosition(child);
            if (best == RecyclerView.NO_POSITION || (first ? pos < best : pos > best)) {
                best = pos;
            }
        }
        return best;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    // ---- scroll metrics ----

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(getSpace(), mContentSize);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentSize;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return Math.min(getSpace(), mContentSize);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return mContentSize;
    }
}
