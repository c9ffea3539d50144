// Stand-in for android.support.wearable.view.GridViewPager (Wearable Support library): only the members
// this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-way pager: pages stand in rows, swiped sideways within a row and up or down between rows
 * (arriving at column 0 of the next row). The current page fills the view; the pages next to it
 * (left, right, above, below) are kept ready and everything further away is destroyed.
 */
public class GridViewPager extends ViewGroup {

    /** Hears page scrolls, page selections and drag states. */
    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset,
                int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    private static final int AXIS_NONE = 0;
    private static final int AXIS_HORIZONTAL = 1;
    private static final int AXIS_VERTICAL = 2;

    private static final int SETTLE_DURATION_MS = 300;

    /** One page the adapter made: its place and the key object the adapter returned. */
    private static final class ItemInfo {
        final int row;
        final int column;
        final Object object;

        ItemInfo(int row, int column, Object object) {
            this.row = row;
            this.column = column;
            this.object = object;
        }
    }

    private final List<ItemInfo> mItems = new ArrayList<>();
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private GridPagerAdapter mAdapter;
    private OnPageChangeListener mOnPageChangeListener;
    private int mCurRow;
    private int mCurColumn;
    private int mTargetRow;
    private int mTargetColumn;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mDragAxis = AXIS_NONE;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private boolean mPopulatePending;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };

    /** Page creation runs from the message queue, outside layout, drawing and fragment work. */
    private final Runnable mPopulateRunnable = new Runnable() {
        @Override
        public void run() {
            mPopulatePending = false;
            populate();
        }
    };

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledPagingTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mScroller = new Scroller(context);
        setWillNotDraw(false);
    }

    // ---- adapter and position ----

    public void setAdapter(GridPagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            destroyAllItems();
        }
        mScroller.abortAnimation();
        scrollTo(0, 0);
        setScrollState(SCROLL_STATE_IDLE);
        mCurRow = 0;
        mCurColumn = 0;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            requestPopulate();
        }
        requestLayout();
        invalidate();
    }

    public GridPagerAdapter getAdapter() {
        return mAdapter;
    }

    /** The current page: x is its column, y its row. */
    public Point getCurrentItem() {
        return new Point(mCurColumn, mCurRow);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private void dataSetChanged() {
        destroyAllItems();
        requestPopulate();
    }

    private void requestPopulate() {
        if (!mPopulatePending) {
            mPopulatePending = true;
            post(mPopulateRunnable);
        }
    }

    private void destroyAllItems() {
        if (mAdapter == null || mItems.isEmpty()) {
            mItems.clear();
            return;
        }
        mAdapter.startUpdate(this);
        for (ItemInfo ii : mItems) {
            mAdapter.destroyItem(this, ii.row, ii.column, ii.object);
        }
        mItems.clear();
        mAdapter.finishUpdate(this);
    }

    private int columnCount(int row) {
        if (mAdapter == null || row < 0 || row >= mAdapter.getRowCount()) {
            return 0;
        }
        return mAdapter.getColumnCount(row);
    }

    private boolean hasPage(int row, int column) {
        return column >= 0 && column < columnCount(row);
    }

    /** Makes the current page and its four neighbours, and destroys every other page. */
    private void populate() {
        if (mAdapter == null) {
            return;
        }
        int rows = mAdapter.getRowCount();
        mCurRow = Math.max(0, Math.min(mCurRow, rows - 1));
        mCurColumn = Math.max(0, Math.min(mCurColumn, columnCount(mCurRow) - 1));

        List<int[]> wanted = new ArrayList<>();
        if (hasPage(mCurRow, mCurColumn)) {
            wanted.add(new int[] {mCurRow, mCurColumn});
            if (hasPage(mCurRow, mCurColumn - 1)) {
                wanted.add(new int[] {mCurRow, mCurColumn - 1});
            }
            if (hasPage(mCurRow, mCurColumn + 1)) {
                wanted.add(new int[] {mCurRow, mCurColumn + 1});
            }
            if (hasPage(mCurRow - 1, 0)) {
                wanted.add(new int[] {mCurRow - 1, 0});
            }
            if (hasPage(mCurRow + 1, 0)) {
                wanted.add(new int[] {mCurRow + 1, 0});
            }
        }

        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            boolean keep = false;
            for (int[] w : wanted) {
                if (w[0] == ii.row && w[1] == ii.column) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                mItems.remove(i);
                mAdapter.destroyItem(this, ii.row, ii.column, ii.object);
            }
        }
        for (int[] w : wanted) {
            if (findItem(w[0], w[1]) == null) {
                Object object = mAdapter.instantiateItem(this, w[0], w[1]);
                mItems.add(new ItemInfo(w[0], w[1], object));
            }
        }
        mAdapter.finishUpdate(this);
        requestLayout();
        invalidate();
    }

    private ItemInfo findItem(int row, int column) {
        for (ItemInfo ii : mItems) {
            if (ii.row == row && ii.column == column) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        if (mAdapter == null) {
            return null;
        }
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int ws = MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(childH, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(ws, hs);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        positionChildren();
    }

    /** Current page at the origin, its row to the sides, the next rows above and below. */
    private void positionChildren() {
        int w = getWidth();
        int h = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ItemInfo ii = infoForChild(child);
            int dx = 0;
            int dy = 0;
            if (ii != null) {
                if (ii.row == mCurRow) {
                    dx = (ii.column - mCurColumn) * w;
                } else {
                    dy = (ii.row - mCurRow) * h;
                }
            }
            int left = getPaddingLeft() + dx;
            int top = getPaddingTop() + dy;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null && mItems.isEmpty()) {
            requestPopulate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPopulateRunnable);
        mPopulatePending = false;
        mScroller.abortAnimation();
        super.onDetachedFromWindow();
    }

    // ---- touch ----

    private boolean canScroll(int axis) {
        if (axis == AXIS_HORIZONTAL) {
            return hasPage(mCurRow, mCurColumn - 1) || hasPage(mCurRow, mCurColumn + 1);
        }
        return hasPage(mCurRow - 1, 0) || hasPage(mCurRow + 1, 0);
    }

    /** Picks the drag axis once the finger has moved past the slop; true when dragging starts. */
    private boolean startDragIfMoved(float x, float y) {
        float dx = Math.abs(x - mDownX);
        float dy = Math.abs(y - mDownY);
        if (dx > mTouchSlop && dx > dy && canScroll(AXIS_HORIZONTAL)) {
            mDragAxis = AXIS_HORIZONTAL;
        } else if (dy > mTouchSlop && dy > dx && canScroll(AXIS_VERTICAL)) {
            mDragAxis = AXIS_VERTICAL;
        } else {
            return false;
        }
        mLastX = x;
        mLastY = y;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    mScroller.abortAnimation();
                    completeScroll();
                }
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragAxis = AXIS_NONE;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (mDragAxis == AXIS_NONE) {
                    startDragIfMoved(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragAxis == AXIS_NONE) {
                    recycleVelocity();
                }
                break;
            default:
                break;
        }
        return mDragAxis != AXIS_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    mScroller.abortAnimation();
                    completeScroll();
                }
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragAxis = AXIS_NONE;
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (mDragAxis == AXIS_NONE && !startDragIfMoved(ev.getX(), ev.getY())) {
                    return true;
                }
                dragBy(mLastX - ev.getX(), mLastY - ev.getY());
                mLastX = ev.getX();
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev, false);
                if (mDragAxis != AXIS_NONE) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mDragAxis == AXIS_HORIZONTAL
                            ? mVelocityTracker.getXVelocity() : mVelocityTracker.getYVelocity();
                    settle(velocity);
                }
                mDragAxis = AXIS_NONE;
                recycleVelocity();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragAxis != AXIS_NONE) {
                    settle(0f);
                }
                mDragAxis = AXIS_NONE;
                recycleVelocity();
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Moves the pages with the finger, no further than the neighbouring page that exists. */
    private void dragBy(float dx, float dy) {
        if (mDragAxis == AXIS_HORIZONTAL) {
            int min = hasPage(mCurRow, mCurColumn - 1) ? -getWidth() : 0;
            int max = hasPage(mCurRow, mCurColumn + 1) ? getWidth() : 0;
            int x = (int) Math.max(min, Math.min(max, getScrollX() + dx));
            scrollTo(x, 0);
        } else if (mDragAxis == AXIS_VERTICAL) {
            int min = hasPage(mCurRow - 1, 0) ? -getHeight() : 0;
            int max = hasPage(mCurRow + 1, 0) ? getHeight() : 0;
            int y = (int) Math.max(min, Math.min(max, getScrollY() + dy));
            scrollTo(0, y);
        }
    }

    /** After a drag: go on to the next page on a fling or past half way, else back. */
    private void settle(float velocity) {
        int size = mDragAxis == AXIS_HORIZONTAL ? getWidth() : getHeight();
        int offset = mDragAxis == AXIS_HORIZONTAL ? getScrollX() : getScrollY();
        int step = 0;
        if (Math.abs(velocity) > mMinFlingVelocity && offset != 0 && (velocity < 0) == (offset > 0)) {
            step = offset > 0 ? 1 : -1;
        } else if (size > 0 && Math.abs(offset) > size / 2) {
            step = offset > 0 ? 1 : -1;
        }
        if (mDragAxis == AXIS_HORIZONTAL) {
            mTargetRow = mCurRow;
            mTargetColumn = mCurColumn + step;
            mScroller.startScroll(offset, 0, step * size - offset, 0, SETTLE_DURATION_MS);
        } else {
            mTargetRow = mCurRow + step;
            // A vertical settle always lands on column 0 of the new row in this stub, and populate
            // likewise keeps only column 0 of the rows above and below; the library class instead
            // asks the adapter's getCurrentColumnForRow for that column, which gives 0 unless the
            // adapter overrides it.
            mTargetColumn = step == 0 ? mCurColumn : 0;
            mScroller.startScroll(0, offset, 0, step * size - offset, SETTLE_DURATION_MS);
        }
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScrollState != SCROLL_STATE_SETTLING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        completeScroll();
    }

    /** Makes the page the settle ended on the current one, and reports it. */
    private void completeScroll() {
        boolean changed = mTargetRow != mCurRow || mTargetColumn != mCurColumn;
        mCurRow = mTargetRow;
        mCurColumn = mTargetColumn;
        scrollTo(0, 0);
        positionChildren();
        setScrollState(SCROLL_STATE_IDLE);
        if (changed) {
            requestPopulate();
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(mCurRow, mCurColumn);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnPageChangeListener == null) {
            return;
        }
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        int row = mCurRow + (t < 0 ? -1 : 0);
        int column = mCurColumn + (l < 0 ? -1 : 0);
        int rowPx = t < 0 ? t + h : t;
        int columnPx = l < 0 ? l + w : l;
        mOnPageChangeListener.onPageScrolled(row, column, rowPx / (float) h, columnPx / (float) w,
                rowPx, columnPx);
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
