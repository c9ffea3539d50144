// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/** Lays the items out in spans of equal width, each item going to the span that ends first. */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mSpanCount;
    private final int mOrientation;
    private int mScrollOffset;
    private int mContentSize;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    private int space() {
        return mOrientation == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        boolean vertical = mOrientation == VERTICAL;
        int cross = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        float spanSize = (float) Math.max(cross, 0) / mSpanCount;
        int[] ends = new int[mSpanCount];
        // Every adapter item is bound, attached and laid out on each pass, and none is recycled
        // when it leaves the screen. The library lays out only the items that fit the visible area
        // and recycles the rest as the list scrolls.
        for (int pos = 0; pos < count; pos++) {
            int span = 0;
            for (int s = 1; s < mSpanCount; s++) {
                if (ends[s] < ends[span]) {
                    span = s;
                }
            }
            View child = recycler.getViewForPosition(pos);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            android.graphics.Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int cellCross = Math.round(spanSize * (span + 1)) - Math.round(spanSize * span);
            int crossStart = Math.round(spanSize * span);
            if (vertical) {
                int wSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - lp.leftMargin - lp.rightMargin - insets.left - insets.right), View.MeasureSpec.EXACTLY);
                int hSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom, lp.height, true);
                child.measure(wSpec, hSpec);
                int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                int left = getPaddingLeft() + crossStart;
                int top = getPaddingTop() + ends[span] - mScrollOffset;
                layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin, top + h);
                ends[span] += h;
            } else {
                int hSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom), View.MeasureSpec.EXACTLY);
                int wSpec = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right, lp.width, true);
                child.measure(wSpec, hSpec);
                int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                int left = getPaddingLeft() + ends[span] - mScrollOffset;
                int top = getPaddingTop() + crossStart;
                layoutDecoratedWithMargins(child, left, top, left + w, top + getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
                ends[span] += w;
            }
        }
        int max = 0;
        for (int e : ends) {
            max = Math.max(max, e);
        }
        mContentSize = max;
        // The stub keeps its scroll position as a pixel offset across layouts and clamps it to the
        // new content size. The library anchors the position to an item instead.
        int clamped = Math.max(0, Math.min(mScrollOffset, Math.max(0, mContentSize - space())));
        if (clamped != mScrollOffset) {
            int delta = mScrollOffset - clamped;
            mScrollOffset = clamped;
            if (vertical) {
                offsetChildrenVertical(delta);
            } else {
                offsetChildrenHorizontal(delta);
            }
        }
    }

    private int consume(int delta) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, Math.max(0, mContentSize - space())));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        return consumed;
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

    /**
     * Only the vertical scroll metrics are given here. The horizontal ones fall back to the base
     * LayoutManager, which reports 0, whereas the library also computes them for horizontal grids.
     */
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(space(), mContentSize);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentSize;
    }
}
