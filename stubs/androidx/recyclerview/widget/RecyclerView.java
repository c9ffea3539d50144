// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A scrolling list: the adapter makes and binds a view holder per item, the layout manager places
 * the item views, item decorations add offsets and drawing, and drags and flings scroll it.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Orientation values (HORIZONTAL, VERTICAL). */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    Adapter mAdapter;
    LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mInterceptingOnItemTouchListener;
    private final ArrayList<OnChildAttachStateChangeListener> mOnChildAttachStateListeners = new ArrayList<>();
    private OnFlingListener mOnFlingListener;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private final AdapterDataObserver mObserver = new RecyclerViewDataObserver();
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final OverScroller mScroller;
    private int mLastFlingX;
    private int mLastFlingY;
    private VelocityTracker mVelocityTracker;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private boolean mInLayout;
    private final Rect mTempRect = new Rect();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to the ViewGroup constructor here; the library's RecyclerView also
     * reads its own XML attributes, such as a layoutManager class name that it instantiates.
     */
    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        setClipToPadding(true);
        setFocusableInTouchMode(true);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        setAdapterInternal(adapter, false, true);
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        // removeAndRecycleExistingViews has no effect in this stub, because setAdapterInternal
        // always removes and recycles the current views; the library keeps them when a compatible
        // adapter is swapped in with false.
        setAdapterInternal(adapter, true, removeAndRecycleExistingViews);
    }

    /** A new adapter that is not said to be compatible (setAdapter) empties the pool: its holders are the old adapter's. */
    @SuppressWarnings("unchecked")
    private void setAdapterInternal(Adapter adapter, boolean compatibleWithPrevious, boolean recycle) {
        stopScroll();
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        mRecycler.clear();
        if (!compatibleWithPrevious) {
            mRecycler.mPool.clear();
        }
        Adapter old = mAdapter;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        if (mLayout != null) {
            mLayout.onAdapterChanged(old, adapter);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        stopScroll();
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
            mLayout.setRecyclerView(null);
        }
        mRecycler.clear();
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.setRecyclerView(this);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is only stored here and nothing in this stub reads it; in the library a fixed
        // size lets adapter item updates be applied without calling requestLayout.
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void setItemViewCacheSize(int size) {
        // Lowering the size here trims nothing: cached holders beyond the new limit stay in
        // mCached until they are reused or Recycler.clear runs, while the library moves the
        // surplus to the pool at once.
        mRecycler.mCacheSize = size;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mRecycler.mPool = pool != null ? pool : new RecycledViewPool();
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.mPool;
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    /**
     * No check stops a decoration from being added during a layout or scroll here; the library
     * throws IllegalStateException in that case.
     */
    public void addItemDecoration(ItemDecoration decor, int index) {
        setWillNotDraw(false);
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        // Removing the last decoration leaves setWillNotDraw(false) in force here; the library
        // resets it from the over-scroll mode once no decorations are left.
        mItemDecorations.remove(decor);
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void invalidateItemDecorations() {
        markItemDecorInsetsDirty();
        requestLayout();
    }

    private void markItemDecorInsetsDirty() {
        // Only attached children are marked here; the library also marks holders in the recycler's
        // view cache, so in this stub a cached holder that is reused without a rebind keeps its
        // old insets.
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp instanceof LayoutParams) {
                ((LayoutParams) lp).mInsetsDirty = true;
            }
        }
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mInterceptingOnItemTouchListener == listener) {
            mInterceptingOnItemTouchListener = null;
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mOnChildAttachStateListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mOnChildAttachStateListeners.remove(listener);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    // ---- children and holders ----

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        // A view with no parent also throws here; the library throws only when the parent is a
        // different view, and answers the holder of a view that has no parent.
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    @Deprecated
    public int getChildPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public long getChildItemId(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.isInvalid() && holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    @Deprecated
    public ViewHolder findViewHolderForPosition(int position) {
        return findViewHolderForLayoutPosition(position);
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            // Holders whose item was removed can match here; the library skips removed holders.
            if (holder != null && holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForItemId(long id) {
        if (mAdapter == null || !mAdapter.hasStableIds()) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && holder.mItemId == id) {
                return holder;
            }
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public View findContainingItemView(View view) {
        android.view.ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View itemView = findContainingItemView(view);
        return itemView == null ? null : getChildViewHolder(itemView);
    }

    private boolean mLayoutSuppressed;

    @Deprecated
    public void setLayoutFrozen(boolean frozen) {
        if (frozen != mLayoutSuppressed) {
            mLayoutSuppressed = frozen;
            if (frozen) {
                stopScroll();
            } else {
                requestLayout();
            }
        }
    }

    public boolean isComputingLayout() {
        return mInLayout;
    }

    public boolean isAnimating() {
        // Always false here; the library answers whether the item animator is running.
        return false;
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (!lp.mInsetsDirty) {
            return lp.mDecorInsets;
        }
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decor : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decor.getItemOffsets(mTempRect, child, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        lp.mInsetsDirty = false;
        return insets;
    }

    void dispatchChildAttached(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
        for (int i = mOnChildAttachStateListeners.size() - 1; i >= 0; i--) {
            mOnChildAttachStateListeners.get(i).onChildViewAttachedToWindow(child);
        }
    }

    void dispatchChildDetached(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        for (int i = mOnChildAttachStateListeners.size() - 1; i >= 0; i--) {
            mOnChildAttachStateListeners.get(i).onChildViewDetachedFromWindow(child);
        }
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        // mLayout.onMeasure runs here whatever isAutoMeasureEnabled says, and its default
        // (defaultOnMeasure below) lays the children out to size the list; in the library,
        // auto-measuring layout managers are measured by RecyclerView itself, and the default
        // LayoutManager.onMeasure sizes the list from its specs and padding only.
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
    }

    void defaultOnMeasure(int widthSpec, int heightSpec) {
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
            return;
        }
        int width = wMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthSpec);
        int height = hMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightSpec);
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        mLayout.mWidth = width;
        mLayout.mHeight = height;
        dispatchLayoutStep();
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect bounds = mTempRect;
            mLayout.getDecoratedBoundsWithMargins(child, bounds);
            minX = Math.min(minX, bounds.left);
            minY = Math.min(minY, bounds.top);
            maxX = Math.max(maxX, bounds.right);
            maxY = Math.max(maxY, bounds.bottom);
        }
        int contentW = getChildCount() == 0 ? 0 : maxX - minX;
        int contentH = getChildCount() == 0 ? 0 : maxY - minY;
        int wantW = contentW + getPaddingLeft() + getPaddingRight();
        int wantH = contentH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(chooseSize(widthSpec, wantW, getSuggestedMinimumWidth()),
                chooseSize(heightSpec, wantH, getSuggestedMinimumHeight()));
    }

    static int chooseSize(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null || mLayoutSuppressed) {
            return;
        }
        mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        mLayout.mWidth = getWidth();
        mLayout.mHeight = getHeight();
        dispatchLayoutStep();
    }

    private void dispatchLayoutStep() {
        if (mAdapter == null || mLayout == null) {
            if (mLayout != null) {
                mLayout.removeAndRecycleAllViews(mRecycler);
            }
            return;
        }
        mInLayout = true;
        try {
            mState.mItemCount = mAdapter.getItemCount();
            // Clearing the flag before onLayoutChildren makes didStructureChange() read false
            // during every layout here; the library keeps it set through the layout that follows a
            // data change and clears it afterwards.
            mState.mStructureChanged = false;
            mLayout.onLayoutChildren(mRecycler, mState);
            mRecycler.recycleUnusedScrap();
            mLayout.onLayoutCompleted(mState);
        } finally {
            mInLayout = false;
        }
    }

    // ---- drawing ----

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only the type is checked here; the library also asks the layout manager's
        // checkLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The layout manager is bypassed here; the library builds these through
        // mLayout.generateLayoutParams and throws IllegalStateException when there is no layout
        // manager.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // As with the AttributeSet overload, the conversion is done here without the layout
        // manager, which the library would call and require.
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ---- scrolling ----

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            // Leaving SETTLING aborts only the OverScroller here, so a running SmoothScroller
            // stays running until stopScroll; the library stops the smooth scroller as well. The
            // layout manager is not told of the new state either, unlike the library, which calls
            // its onScrollStateChanged first.
            mScroller.abortAnimation();
        }
        onScrollStateChanged(state);
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(this, state);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX() - dx, getScrollY() - dy);
        onScrolled(dx, dy);
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, dx, dy);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    /** Scrolls the content by the given pixels; answers what was used, as {x, y}. */
    int[] scrollStep(int dx, int dy) {
        // No nested scrolling or over-scroll glow happens in this stub, so unconsumed distance is
        // dropped; the library offers it to a nested-scrolling parent and shows the edge effect.
        int consumedX = 0;
        int consumedY = 0;
        if (mLayout != null && mAdapter != null) {
            if (dx != 0 && mLayout.canScrollHorizontally()) {
                consumedX = mLayout.scrollHorizontallyBy(dx, mRecycler, mState);
            }
            if (dy != 0 && mLayout.canScrollVertically()) {
                consumedY = mLayout.scrollVerticallyBy(dy, mRecycler, mState);
            }
            mRecycler.recycleUnusedScrap();
        }
        if (consumedX != 0 || consumedY != 0) {
            dispatchOnScrolled(consumedX, consumedY);
            invalidate();
        }
        return new int[] {consumedX, consumedY};
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null || mLayoutSuppressed) {
            return;
        }
        scrollStep(mLayout.canScrollHorizontally() ? x : 0, mLayout.canScrollVertically() ? y : 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the real widget: absolute scrolling is not supported; use scrollToPosition.
    }

    public void scrollToPosition(int position) {
        stopScroll();
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
            awakenScrollBars();
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, mState, position);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        if (mLayout == null) {
            return;
        }
        if (!mLayout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!mLayout.canScrollVertically()) {
            dy = 0;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        // A fixed 250 ms is used here with the OverScroller's default curve; the library computes
        // the duration from the distance, capped at 2000 ms, and animates with its own quintic
        // interpolator.
        startSmoothScroll(dx, dy, 250);
    }

    void startSmoothScroll(int dx, int dy, int duration) {
        mLastFlingX = 0;
        mLastFlingY = 0;
        setScrollState(SCROLL_STATE_SETTLING);
        mScroller.startScroll(0, 0, dx, dy, Math.max(duration, 1));
        postInvalidateOnAnimation();
    }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) {
            return false;
        }
        if (!mLayout.canScrollHorizontally() || Math.abs(velocityX) < mMinFlingVelocity) {
            velocityX = 0;
        }
        if (!mLayout.canScrollVertically() || Math.abs(velocityY) < mMinFlingVelocity) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        velocityX = Math.max(-mMaxFlingVelocity, Math.min(velocityX, mMaxFlingVelocity));
        velocityY = Math.max(-mMaxFlingVelocity, Math.min(velocityY, mMaxFlingVelocity));
        mLastFlingX = 0;
        mLastFlingY = 0;
        setScrollState(SCROLL_STATE_SETTLING);
        mScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
        return true;
    }

    public void stopScroll() {
        mScroller.abortAnimation();
        if (mLayout != null && mLayout.mSmoothScroller != null) {
            mLayout.mSmoothScroller.stop();
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void computeScroll() {
        if (mScrollState != SCROLL_STATE_SETTLING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            int dx = x - mLastFlingX;
            int dy = y - mLastFlingY;
            mLastFlingX = x;
            mLastFlingY = y;
            int[] used = scrollStep(dx, dy);
            boolean blocked = (dx != 0 && used[0] == 0) || (dy != 0 && used[1] == 0);
            if (!mScroller.isFinished() && !blocked) {
                postInvalidateOnAnimation();
                return;
            }
        }
        mScroller.abortAnimation();
        setScrollState(SCROLL_STATE_IDLE);
        if (mLayout != null && mLayout.mSmoothScroller != null) {
            mLayout.mSmoothScroller.onScrollFinished();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        int offset = computeVerticalScrollOffset();
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        return direction < 0 ? offset > 0 : offset < range - 1;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) {
            return false;
        }
        int offset = computeHorizontalScrollOffset();
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        return direction < 0 ? offset > 0 : offset < range - 1;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollOffset(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollExtent(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollRange(mState) : 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollOffset(mState) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollExtent(mState) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollRange(mState) : 0;
    }

    // ---- touch ----

    private boolean dispatchToOnItemTouchListeners(MotionEvent e) {
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        return findInterceptingOnItemTouchListener(e);
    }

    private boolean findInterceptingOnItemTouchListener(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        mInterceptingOnItemTouchListener = null;
        if (findInterceptingOnItemTouchListener(e)) {
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        // Only the first pointer's coordinates are read, and ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP fall to default, so a second finger is not followed here or in
        // onTouchEvent; the library tracks the active pointer id.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    float dx = e.getX() - mInitialTouchX;
                    float dy = e.getY() - mInitialTouchY;
                    boolean start = (mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop)
                            || (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop);
                    if (start) {
                        mLastTouchX = e.getX();
                        mLastTouchY = e.getY();
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e)) {
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = e.getX();
                float y = e.getY();
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    boolean start = (mLayout.canScrollHorizontally() && Math.abs(x - mInitialTouchX) > mTouchSlop)
                            || (mLayout.canScrollVertically() && Math.abs(y - mInitialTouchY) > mTouchSlop);
                    if (start) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int dx = (int) (mLastTouchX - x);
                    int dy = (int) (mLastTouchY - y);
                    scrollBy(dx, dy);
                }
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int vx = mLayout.canScrollHorizontally() ? (int) -mVelocityTracker.getXVelocity() : 0;
                int vy = mLayout.canScrollVertically() ? (int) -mVelocityTracker.getYVelocity() : 0;
                if (!((vx != 0 || vy != 0) && fling(vx, vy))) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mVelocityTracker.clear();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) {
            mLayout.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        if (mLayout != null) {
            mLayout.onDetachedFromWindow(this, mRecycler);
        }
    }

    // ---- data changes ----

    void onDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holder.addFlags(ViewHolder.FLAG_INVALID);
            }
        }
        mRecycler.markAllInvalid();
        mState.mStructureChanged = true;
        markItemDecorInsetsDirty();
        requestLayout();
    }

    void onItemRangeChanged(int positionStart, int itemCount) {
        int end = positionStart + itemCount;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && holder.mPosition >= positionStart && holder.mPosition < end) {
                holder.addFlags(ViewHolder.FLAG_UPDATE);
            }
        }
        mRecycler.markRangeUpdated(positionStart, end);
        requestLayout();
    }

    void offsetPositions(int fromPosition, int count, boolean removed) {
        List<ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holders.add(holder);
            }
        }
        holders.addAll(mRecycler.mCached);
        for (ViewHolder holder : holders) {
            if (removed) {
                if (holder.mPosition >= fromPosition + count) {
                    holder.offsetPosition(-count);
                } else if (holder.mPosition >= fromPosition) {
                    holder.addFlags(ViewHolder.FLAG_REMOVED | ViewHolder.FLAG_INVALID);
                }
            } else if (holder.mPosition >= fromPosition) {
                holder.offsetPosition(count);
            }
        }
        mState.mStructureChanged = true;
        markItemDecorInsetsDirty();
        requestLayout();
    }

    void onItemMoved(int from, int to) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder == null) {
                continue;
            }
            int pos = holder.mPosition;
            if (pos == from) {
                holder.offsetPosition(to - from);
            } else if (from < to && pos > from && pos <= to) {
                holder.offsetPosition(-1);
            } else if (from > to && pos >= to && pos < from) {
                holder.offsetPosition(1);
            }
        }
        mRecycler.mCached.clear();
        mState.mStructureChanged = true;
        requestLayout();
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            onDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // The payload is dropped here, and bindViewHolder always passes an empty payload list,
            // so partial binds never happen; the library delivers the payloads to
            // onBindViewHolder(holder, position, payloads).
            RecyclerView.this.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            offsetPositions(positionStart, itemCount, false);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            offsetPositions(positionStart, itemCount, true);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Each item of the range is moved one at a time here; the library supports single-item
            // moves only and throws IllegalArgumentException when itemCount is not 1.
            for (int i = 0; i < itemCount; i++) {
                onItemMoved(fromPosition + i, toPosition + i);
            }
        }
    }

    // =====================================================================================
    // Nested types
    // =====================================================================================

    /** Makes the view holders for the items and binds the item data to them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public Adapter() {
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (hasStableIds()) {
                holder.mItemId = getItemId(position);
            }
            holder.setFlags(ViewHolder.FLAG_BOUND, ViewHolder.FLAG_BOUND | ViewHolder.FLAG_UPDATE
                    | ViewHolder.FLAG_INVALID | ViewHolder.FLAG_REMOVED);
            onBindViewHolder(holder, position, Collections.emptyList());
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) {
                ((LayoutParams) lp).mInsetsDirty = true;
            }
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Hears changes of an adapter's data. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** Holds an item view and the place of its item in the adapter. */
    public abstract static class ViewHolder {
        static final int FLAG_BOUND = 1;
        static final int FLAG_UPDATE = 1 << 1;
        static final int FLAG_INVALID = 1 << 2;
        static final int FLAG_REMOVED = 1 << 3;
        static final int FLAG_NOT_RECYCLABLE = 1 << 4;

        public final View itemView;
        int mPosition = NO_POSITION;
        int mOldPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        int mFlags;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        void offsetPosition(int offset) {
            if (mOldPosition == NO_POSITION) {
                mOldPosition = mPosition;
            }
            mPosition += offset;
        }

        void addFlags(int flags) {
            mFlags |= flags;
        }

        void setFlags(int flags, int mask) {
            mFlags = (mFlags & ~mask) | (flags & mask);
        }

        boolean isInvalid() {
            return (mFlags & FLAG_INVALID) != 0;
        }

        boolean needsUpdate() {
            return (mFlags & FLAG_UPDATE) != 0;
        }

        boolean isBound() {
            return (mFlags & FLAG_BOUND) != 0;
        }

        boolean isRemoved() {
            return (mFlags & FLAG_REMOVED) != 0;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            if (mOwnerRecyclerView == null || isInvalid() || isRemoved()) {
                return NO_POSITION;
            }
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            // Always the same as the binding position here; in the library the two differ when
            // adapters are combined in a ConcatAdapter.
            return getBindingAdapterPosition();
        }

        public final int getOldPosition() {
            return mOldPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // A plain flag here, so one call with true undoes any number of calls with false; the
            // library counts the calls and becomes recyclable only when every false has been
            // matched by a true.
            if (recyclable) {
                mFlags &= ~FLAG_NOT_RECYCLABLE;
            } else {
                mFlags |= FLAG_NOT_RECYCLABLE;
            }
        }

        public final boolean isRecyclable() {
            // Transient view state is not checked here; the library also reports a holder whose
            // item view has transient state as not recyclable.
            return (mFlags & FLAG_NOT_RECYCLABLE) == 0;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position="
                    + mPosition + " id=" + mItemId + " oldPos=" + mOldPosition + "}";
        }
    }

    /** Layout parameters of an item view, with the offsets its decorations ask for. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getBindingAdapterPosition() : NO_POSITION;
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }

        public boolean isItemRemoved() {
            return mViewHolder != null && mViewHolder.isRemoved();
        }
    }

    /** What a layout pass knows: the item count and whether the data structure changed. */
    public static class State {
        int mItemCount;
        boolean mStructureChanged;
        int mTargetPosition = NO_POSITION;
        private SparseArray<Object> mData;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean isPreLayout() {
            // Always false here, because no pre-layout pass runs; the library runs one for
            // predictive item animations.
            return false;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean didStructureChange() {
            return mStructureChanged;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }

        public boolean hasTargetScrollPosition() {
            return mTargetPosition != NO_POSITION;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(int resourceId) {
            return mData == null ? null : (T) mData.get(resourceId);
        }

        public void put(int resourceId, Object data) {
            if (mData == null) {
                mData = new SparseArray<>();
            }
            mData.put(resourceId, data);
        }
    }

    /** Keeps unused view holders by view type so new items can reuse them. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMax = new SparseArray<>();

        public void clear() {
            mScrap.clear();
        }

        public void setMaxRecycledViews(int viewType, int max) {
            // Lowering the limit here drops no holders already pooled for that type; the library
            // removes the surplus at once.
            mMax.put(viewType, max);
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            if (list != null && !list.isEmpty()) {
                return list.remove(list.size() - 1);
            }
            return null;
        }

        public void putRecycledView(ViewHolder holder) {
            int type = holder.getItemViewType();
            ArrayList<ViewHolder> list = mScrap.get(type);
            if (list == null) {
                list = new ArrayList<>();
                mScrap.put(type, list);
            }
            if (list.size() >= mMax.get(type, 5)) {
                return;
            }
            holder.mPosition = NO_POSITION;
            holder.mOldPosition = NO_POSITION;
            holder.mItemId = NO_ID;
            holder.mFlags &= FLAG_MASK_KEEP;
            list.add(holder);
        }

        public int getRecycledViewCount(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            return list == null ? 0 : list.size();
        }

        private static final int FLAG_MASK_KEEP = ViewHolder.FLAG_NOT_RECYCLABLE;
    }

    /**
     * Gives the layout manager an item view per position: a view it detached this pass (reused
     * as is when still valid), a cached one, one from the pool (bound again), or a new one.
     */
    public final class Recycler {
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        final ArrayList<ViewHolder> mCached = new ArrayList<>();
        RecycledViewPool mPool = new RecycledViewPool();
        int mCacheSize = 2;

        public void clear() {
            mAttachedScrap.clear();
            for (ViewHolder holder : mCached) {
                mPool.putRecycledView(holder);
            }
            mCached.clear();
        }

        public View getViewForPosition(int position) {
            return getViewHolderForPosition(position).itemView;
        }

        @SuppressWarnings("unchecked")
        ViewHolder getViewHolderForPosition(int position) {
            if (position < 0 || position >= mState.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + "("
                        + position + "). Item count:" + mState.getItemCount());
            }
            int type = mAdapter.getItemViewType(position);
            // Holders are matched by position and type only; with stable ids the library also
            // finds scrapped and cached holders by item id.
            ViewHolder holder = takeFrom(mAttachedScrap, position, type);
            if (holder == null) {
                holder = takeFrom(mCached, position, type);
            }
            if (holder == null) {
                holder = mPool.getRecycledView(type);
            }
            if (holder == null) {
                holder = mAdapter.createViewHolder(RecyclerView.this, type);
                holder.mItemViewType = type;
            }
            holder.mOwnerRecyclerView = RecyclerView.this;
            if (!holder.isBound() || holder.needsUpdate() || holder.isInvalid() || holder.mPosition != position) {
                mAdapter.bindViewHolder(holder, position);
            }
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = (LayoutParams) generateDefaultLayoutParams();
                holder.itemView.setLayoutParams(rvLp);
            } else if (!checkLayoutParams(lp)) {
                rvLp = (LayoutParams) generateLayoutParams(lp);
                holder.itemView.setLayoutParams(rvLp);
            } else {
                rvLp = (LayoutParams) lp;
            }
            rvLp.mViewHolder = holder;
            return holder;
        }

        private ViewHolder takeFrom(List<ViewHolder> list, int position, int type) {
            for (int i = 0; i < list.size(); i++) {
                ViewHolder holder = list.get(i);
                if (holder.mPosition == position && holder.getItemViewType() == type && !holder.isRemoved()) {
                    list.remove(i);
                    return holder;
                }
            }
            return null;
        }

        void scrapView(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if (holder != null) {
                mAttachedScrap.add(holder);
            }
        }

        public void recycleView(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if (holder == null) {
                return;
            }
            if (view.getParent() != null) {
                throw new IllegalArgumentException("Scrapped or attached views may not be recycled.");
            }
            recycleViewHolder(holder);
        }

        void recycleViewHolder(ViewHolder holder) {
            if (mAdapter != null) {
                // onViewRecycled runs here for every holder, including one kept in the view cache
                // and one that is not recyclable; the library calls it only when a holder goes
                // into the RecycledViewPool.
                mAdapter.onViewRecycled(holder);
            }
            if (!holder.isRecyclable()) {
                return;
            }
            if (!holder.isInvalid() && !holder.isRemoved() && mCacheSize > 0) {
                if (mCached.size() >= mCacheSize) {
                    mPool.putRecycledView(mCached.remove(0));
                }
                mCached.add(holder);
            } else {
                mPool.putRecycledView(holder);
            }
        }

        void recycleUnusedScrap() {
            for (ViewHolder holder : mAttachedScrap) {
                View v = holder.itemView;
                if (v.getParent() == RecyclerView.this) {
                    continue;
                }
                if (mDetachedViews.remove(v)) {
                    removeDetachedView(v, false);
                    dispatchChildDetached(v);
                }
                recycleViewHolder(holder);
            }
            mAttachedScrap.clear();
        }

        void markAllInvalid() {
            for (ViewHolder holder : mCached) {
                holder.addFlags(ViewHolder.FLAG_INVALID);
            }
            for (ViewHolder holder : mAttachedScrap) {
                holder.addFlags(ViewHolder.FLAG_INVALID);
            }
        }

        void markRangeUpdated(int start, int end) {
            for (ViewHolder holder : mCached) {
                if (holder.mPosition >= start && holder.mPosition < end) {
                    holder.addFlags(ViewHolder.FLAG_UPDATE);
                }
            }
        }
    }

    /**
     * Places the item views of a RecyclerView. Subclasses implement onLayoutChildren using the
     * child helpers here (addView, measureChildWithMargins, layoutDecorated, ...).
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        SmoothScroller mSmoothScroller;
        int mWidth;
        int mHeight;
        int mWidthSpec;
        int mHeightSpec;
        /**
         * Starts true here and nothing in this stub reads it; the library's base LayoutManager
         * starts with auto-measure off, and RecyclerView's measuring depends on the value.
         */
        private boolean mAutoMeasure = true;

        void setRecyclerView(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            if (recyclerView == null) {
                mWidth = 0;
                mHeight = 0;
            } else {
                mWidth = recyclerView.getWidth();
                mHeight = recyclerView.getHeight();
            }
        }

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidthSpec = wSpec;
            mHeightSpec = hSpec;
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            mRecyclerView.defaultOnMeasure(widthSpec, heightSpec);
        }

        public void setMeasuredDimension(int widthSize, int heightSize) {
            mRecyclerView.setMeasuredDimension(widthSize, heightSize);
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            if (mSmoothScroller != null && smoothScroller != mSmoothScroller && mSmoothScroller.isRunning()) {
                mSmoothScroller.stop();
            }
            mSmoothScroller = smoothScroller;
            smoothScroller.start(mRecyclerView, this);
        }

        public boolean isSmoothScrolling() {
            return mSmoothScroller != null && mSmoothScroller.isRunning();
        }

        public void onAdapterChanged(Adapter oldAdapter, Adapter newAdapter) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }

        // ---- children ----

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            ViewHolder holder = getChildViewHolderInt(child);
            if (child.getParent() == mRecyclerView) {
                int current = mRecyclerView.indexOfChild(child);
                if (index == -1) {
                    index = mRecyclerView.getChildCount();
                }
                if (current != index && current != index - 1) {
                    mRecyclerView.detachViewFromParent(current);
                    mRecyclerView.attachViewToParent(child, Math.min(index, mRecyclerView.getChildCount()), child.getLayoutParams());
                }
                return;
            }
            boolean wasDetached = holder != null && mRecyclerView.mRecycler.mAttachedScrap.remove(holder);
            if (index == -1) {
                index = mRecyclerView.getChildCount();
            }
            if (wasDetached && child.getParent() == null && isTemporarilyDetached(child)) {
                mRecyclerView.attachViewToParent(child, index, child.getLayoutParams());
            } else {
                mRecyclerView.addViewInLayout(child, index, child.getLayoutParams(), true);
                mRecyclerView.dispatchChildAttached(child);
            }
            child.requestLayout();
        }

        private boolean isTemporarilyDetached(View child) {
            return mRecyclerView.mDetachedViews.contains(child);
        }

        public void removeView(View child) {
            mRecyclerView.removeViewInLayout(child);
            mRecyclerView.dispatchChildDetached(child);
        }

        public void removeViewAt(int index) {
            View child = getChildAt(index);
            if (child != null) {
                removeView(child);
            }
        }

        public void removeAllViews() {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeViewAt(i);
            }
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            removeView(child);
            recycler.recycleView(child);
        }

        public void removeAndRecycleViewAt(int index, Recycler recycler) {
            View view = getChildAt(index);
            removeViewAt(index);
            recycler.recycleView(view);
        }

        public void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
            mRecyclerView.flushDetachedViews(recycler);
        }

        /** Takes every child off for this pass; views not added back are recycled afterwards. */
        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder == null) {
                    continue;
                }
                if (holder.isInvalid() && !holder.isRemoved() && !mRecyclerView.mAdapter.hasStableIds()) {
                    removeViewAt(i);
                    recycler.recycleViewHolder(holder);
                } else {
                    mRecyclerView.detachForScrap(i, child);
                    recycler.scrapView(child);
                }
            }
        }

        public void detachAndScrapView(View child, Recycler recycler) {
            int index = mRecyclerView.indexOfChild(child);
            if (index >= 0) {
                mRecyclerView.detachForScrap(index, child);
                recycler.scrapView(child);
            }
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && holder.getLayoutPosition() == position && !holder.isRemoved()) {
                    return child;
                }
            }
            return null;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public int getItemViewType(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            return holder != null ? holder.getItemViewType() : INVALID_TYPE;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        // ---- measuring and placing children ----

        public void measureChild(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                    getPaddingLeft() + getPaddingRight() + widthUsed, lp.width, canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + heightUsed, lp.height, canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed,
                    lp.width, canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
                    lp.height, canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding,
                int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = 0;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    switch (parentMode) {
                        case MeasureSpec.AT_MOST:
                        case MeasureSpec.EXACTLY:
                            resultSize = size;
                            resultMode = parentMode;
                            break;
                        default:
                            resultSize = 0;
                            resultMode = MeasureSpec.UNSPECIFIED;
                            break;
                    }
                } else {
                    resultSize = 0;
                    resultMode = MeasureSpec.UNSPECIFIED;
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : parentMode;
                } else {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.EXACTLY || parentMode == MeasureSpec.AT_MOST
                            ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED;
                }
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            outBounds.set(view.getLeft() - insets.left - lp.leftMargin,
                    view.getTop() - insets.top - lp.topMargin,
                    view.getRight() + insets.right + lp.rightMargin,
                    view.getBottom() + insets.bottom + lp.bottomMargin);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public void offsetChildrenHorizontal(int dx) {
            if (mRecyclerView != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).offsetLeftAndRight(dx);
                }
            }
        }

        public void offsetChildrenVertical(int dy) {
            if (mRecyclerView != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).offsetTopAndBottom(dy);
                }
            }
        }

        // ---- size ----

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return MeasureSpec.getMode(mWidthSpec);
        }

        public int getHeightMode() {
            return MeasureSpec.getMode(mHeightSpec);
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getPaddingStart() {
            return mRecyclerView != null ? mRecyclerView.getPaddingStart() : 0;
        }

        public int getPaddingEnd() {
            return mRecyclerView != null ? mRecyclerView.getPaddingEnd() : 0;
        }

        public int getLayoutDirection() {
            return mRecyclerView != null ? mRecyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }

        public View getFocusedChild() {
            return mRecyclerView != null ? mRecyclerView.getFocusedChild() : null;
        }

        // ---- scroll metrics ----

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeHorizontalScrollExtent(State state) {
            return 0;
        }

        public int computeHorizontalScrollRange(State state) {
            return 0;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollExtent(State state) {
            return 0;
        }

        public int computeVerticalScrollRange(State state) {
            return 0;
        }
    }

    // Views taken off for one layout pass (kept out of the child list but not removed).
    final ArrayList<View> mDetachedViews = new ArrayList<>();

    void detachForScrap(int index, View child) {
        detachViewFromParent(index);
        mDetachedViews.add(child);
    }

    void flushDetachedViews(Recycler recycler) {
        for (View v : new ArrayList<>(mDetachedViews)) {
            if (v.getParent() == null) {
                removeDetachedView(v, false);
                dispatchChildDetached(v);
            }
        }
        mDetachedViews.clear();
    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        mDetachedViews.remove(child);
        super.attachViewToParent(child, index, params);
    }

    /** Adds offsets around items and draws under or over them. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Told when the list scrolls or its scroll state changes. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** May take over touch events before the list scrolls. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** An OnItemTouchListener that takes nothing. */
    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** May handle a fling instead of the list. */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Told when item views are attached to or detached from the list. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** Animates item changes; here it keeps the durations and ends changes at once. */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }

    /** Scrolls the list until a target position is shown. */
    public abstract static class SmoothScroller {
        private int mTargetPosition = NO_POSITION;
        private RecyclerView mRecyclerView;
        private LayoutManager mLayoutManager;
        private boolean mRunning;

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        public LayoutManager getLayoutManager() {
            return mLayoutManager;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View findViewByPosition(int position) {
            return mLayoutManager != null ? mLayoutManager.findViewByPosition(position) : null;
        }

        public int getChildPosition(View view) {
            return mRecyclerView.getChildLayoutPosition(view);
        }

        public final boolean isRunning() {
            return mRunning;
        }

        public PointF computeScrollVectorForPosition(int targetPosition) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof ScrollVectorProvider) {
                return ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition);
            }
            return null;
        }

        void start(RecyclerView recyclerView, LayoutManager layoutManager) {
            mRecyclerView = recyclerView;
            mLayoutManager = layoutManager;
            if (mTargetPosition == NO_POSITION) {
                throw new IllegalArgumentException("Invalid target position");
            }
            mRunning = true;
            recyclerView.mState.mTargetPosition = mTargetPosition;
            onStart();
            View target = findViewByPosition(mTargetPosition);
            // The library does not jump to the target: it keeps scrolling smoothly towards a
            // target that is not laid out, calling onSeekTargetStep each step, and calls
            // onTargetFound once the view appears.
            if (target == null) {
                // Bring the target into the laid-out range first, then finish the scroll smoothly.
                layoutManager.scrollToPosition(mTargetPosition);
                recyclerView.post(() -> {
                    if (mRunning) {
                        View t = findViewByPosition(mTargetPosition);
                        if (t != null) {
                            runTargetFound(t);
                        } else {
                            stop();
                        }
                    }
                });
                return;
            }
            runTargetFound(target);
        }

        private void runTargetFound(View target) {
            Action action = new Action(0, 0);
            onTargetFound(target, mRecyclerView.mState, action);
            scrollBy(action.getDx(), action.getDy(), action.getDuration());
        }

        /** Scrolls by the given distance over the given time, then stops. */
        void scrollBy(int dx, int dy, int duration) {
            if (dx == 0 && dy == 0) {
                stop();
                return;
            }
            mRecyclerView.startSmoothScroll(dx, dy, duration);
        }

        void onScrollFinished() {
            if (mRunning) {
                stop();
            }
        }

        protected final void stop() {
            if (!mRunning) {
                return;
            }
            mRunning = false;
            onStop();
            if (mRecyclerView != null) {
                mRecyclerView.mState.mTargetPosition = NO_POSITION;
            }
            if (mLayoutManager != null && mLayoutManager.mSmoothScroller == this) {
                mLayoutManager.mSmoothScroller = null;
            }
            mTargetPosition = NO_POSITION;
        }

        protected abstract void onStart();

        protected abstract void onStop();

        protected abstract void onTargetFound(View targetView, State state, Action action);

        /** How a smooth scroller wants to move next. */
        public static class Action {
            private int mDx;
            private int mDy;
            private int mDuration;

            public Action(int dx, int dy) {
                // An unset duration is 0 here, which startSmoothScroll turns into a 1 ms scroll;
                // the library marks it undefined and then computes a duration from the distance.
                this(dx, dy, 0);
            }

            public Action(int dx, int dy, int duration) {
                mDx = dx;
                mDy = dy;
                mDuration = duration;
            }

            /**
             * The interpolator is ignored here and the OverScroller's default curve is used; the
             * library animates with the given interpolator and rejects one given with a duration
             * below 1.
             */
            public void update(int dx, int dy, int duration, android.view.animation.Interpolator interpolator) {
                mDx = dx;
                mDy = dy;
                mDuration = duration;
            }

            int getDx() {
                return mDx;
            }

            int getDy() {
                return mDy;
            }

            int getDuration() {
                return mDuration;
            }
        }

        /** A layout manager that tells which way a position lies. */
        public interface ScrollVectorProvider {
            PointF computeScrollVectorForPosition(int targetPosition);
        }
    }
}
