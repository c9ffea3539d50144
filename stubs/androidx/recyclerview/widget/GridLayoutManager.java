// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays the items out in rows (or columns) of spans; an item may take several spans. */
public class GridLayoutManager extends LinearLayoutManager {
    /** Tells how many spans an item takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public int getSpanIndex(int position, int spanCount) {
            int span = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = size;
                }
            }
            return span + getSpanSize(position) > spanCount ? 0 : span;
        }
    }

    /** Every item takes one span. */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }

    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(attrs != null ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1) : 1);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        if (spanCount != mSpanCount) {
            mSpanCount = spanCount;
            requestLayout();
        }
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup != null ? spanSizeLookup : new DefaultSpanSizeLookup();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The AndroidX class returns its own GridLayoutManager.LayoutParams, which carry the
        // item's span index and size; this stub returns plain RecyclerView.LayoutParams.
        return mOrientation == HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    int layoutAllItems(RecyclerView.Recycler recycler, int count) {
        boolean vertical = mOrientation == VERTICAL;
        int cross = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        float spanSize = (float) Math.max(cross, 0) / mSpanCount;
        int offset = 0;
        int pos = 0;
        while (pos < count) {
            int rowStart = pos;
            int used = 0;
            int rowSize = 0;
            View[] row = new View[mSpanCount];
            int[] rowSpan = new int[mSpanCount];
            int n = 0;
            while (pos < count && n < mSpanCount) {
                // The AndroidX class throws IllegalArgumentException when an item asks for more
                // spans than the span count; this stub clamps the request to the span count, so
                // such an item takes one whole row.
                int span = Math.min(mSpanSizeLookup.getSpanSize(pos), mSpanCount);
                if (used + span > mSpanCount) {
                    break;
                }
                View child = recycler.getViewForPosition(pos);
                addView(child);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                android.graphics.Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
                int cellCross = Math.round(spanSize * (used + span)) - Math.round(spanSize * used);
                if (vertical) {
                    // This stub always measures a child to exactly its cell's cross size; the
                    // AndroidX class builds that spec from the child's own layout width or height,
                    // so a wrap-content child can come out smaller than its cell there.
                    int wSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - lp.leftMargin - lp.rightMargin - insets.left - insets.right), View.MeasureSpec.EXACTLY);
                    int hSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom, lp.height, true);
                    child.measure(wSpec, hSpec);
                    rowSize = Math.max(rowSize, getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
                } else {
                    int hSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom), View.MeasureSpec.EXACTLY);
                    int wSpec = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right, lp.width, true);
                    child.measure(wSpec, hSpec);
                    rowSize = Math.max(rowSize, getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin);
                }
                row[n] = child;
                rowSpan[n] = used;
                n++;
                used += span;
                pos++;
            }
            if (n == 0) {
                // An item wider than a row: give it the whole row.
                used = 0;
                View child = recycler.getViewForPosition(pos);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                row[0] = child;
                n = 1;
                pos++;
                rowSize = vertical ? getDecoratedMeasuredHeight(child) : getDecoratedMeasuredWidth(child);
            }
            for (int i = 0; i < n; i++) {
                View child = row[i];
                int crossStart = Math.round(spanSize * rowSpan[i]);
                int w = getDecoratedMeasuredWidth(child);
                int h = getDecoratedMeasuredHeight(child);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (vertical) {
                    int left = getPaddingLeft() + crossStart;
                    int top = getPaddingTop() + offset;
                    layoutDecoratedWithMargins(child, left, top, left + w + lp.leftMargin + lp.rightMargin, top + h + lp.topMargin + lp.bottomMargin);
                } else {
                    int left = getPaddingLeft() + offset;
                    int top = getPaddingTop() + crossStart;
                    layoutDecoratedWithMargins(child, left, top, left + w + lp.leftMargin + lp.rightMargin, top + h + lp.topMargin + lp.bottomMargin);
                }
            }
            for (int p = rowStart; p < pos; p++) {
                mItemStart[p] = offset;
                mItemEnd[p] = offset + rowSize;
            }
            offset += rowSize;
        }
        return offset;
    }
}
