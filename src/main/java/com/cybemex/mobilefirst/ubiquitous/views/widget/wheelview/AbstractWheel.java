/*
 * Keeps a wheel's adapter, current item, visible count and listeners, and rebuilds its child views
 * whenever one of them changes. The setters call invalidateItems, which centres a range on
 * currentItem, gives views outside it back to the recycler and fetches the missing ones at both
 * ends. On a cyclic wheel, indexes stay unwrapped in the range and in firstItemIdx, and are
 * wrapped only when a view is fetched.
 */
package com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.ItemsRange;
import unnamed.OnWheelChangedListener;
import unnamed.OnWheelClickedListener;
import unnamed.OnWheelScrollListener;
import unnamed.WheelRecycler;

/**
 * Base of the wheel pickers: holds the item adapter, the current item and the listeners, and lays
 * the visible item views out in a LinearLayout, reusing the ones that leave the visible range. The
 * orientation and the scrolling gesture belong to the subclass.
 */
public abstract class AbstractWheel extends LinearLayout {

    private static final int DEFAULT_VISIBLE_ITEMS = 4;

    protected int currentItem = 0;
    protected int visibleItems = DEFAULT_VISIBLE_ITEMS;
    protected boolean cyclic;
    protected boolean isScrollingPerformed;
    /**
     * Unwrapped adapter index of the child view at layout position 0; invalidateItems keeps it in
     * step as views are dropped or prepended.
     */
    protected int firstItemIdx;

    protected ItemAdapter viewAdapter;
    protected final WheelRecycler recycler = new WheelRecycler(this);

    /**
     * Listeners run in the order they were added, and one added twice runs twice. Changing a list
     * from inside its own callback can make the iteration throw ConcurrentModificationException.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

    public AbstractWheel(Context context) {
        super(context);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ItemAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidateItems();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateItems();
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the item (wrapped around on a cyclic wheel, ignored outside the items otherwise).
     * With animated true the scroll listeners are told of the move before and after it.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (!cyclic) {
                return;
            }
            // With 5 items on a cyclic wheel, -7 becomes -2 and then 3, and 12 becomes 12 % 5 = 2.
            while (index < 0) {
                index += itemCount;
            }
            index %= itemCount;
        }
        // The comparison is made after wrapping, so asking for 7 on a cyclic 5-item wheel that is
        // at item 2 notifies nobody.
        if (index == currentItem) {
            return;
        }
        if (animated) {
            notifyScrollingListenersAboutStart();
        }
        // Change listeners run before the rebuild, so they see the new currentItem but the old
        // child views.
        int old = currentItem;
        currentItem = index;
        notifyChangingListeners(old, currentItem);
        invalidateItems();
        if (animated) {
            notifyScrollingListenersAboutEnd();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onWheelChanged(this, oldValue, newValue);
        }
    }

    protected void notifyScrollingListenersAboutStart() {
        isScrollingPerformed = true;
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        isScrollingPerformed = false;
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : clickingListeners) {
            listener.onWheelClicked(this, item);
        }
    }

    /** The indexes shown around the current item. */
    protected ItemsRange getItemsRange() {
        // With currentItem 5 and visibleItems 4, the range starts at 5 - 4 / 2 = 3; near 0 on a
        // cyclic wheel it starts below zero, e.g. at -2.
        int first = currentItem - visibleItems / 2;
        return new ItemsRange(first, visibleItems);
    }

    /** Drops the views out of range into the recycler and adds the missing ones. */
    protected void invalidateItems() {
        if (viewAdapter == null) {
            removeAllViews();
            recycler.clearAll();
            return;
        }
        ItemsRange range = getItemsRange();
        if (getChildCount() > 0) {
            // Children still in range stay, and the returned value becomes the index of the first
            // child left.
            firstItemIdx = recycler.removeOutOfRangeViews(this, firstItemIdx, range);
        } else {
            firstItemIdx = range.getFirst();
        }
        // Add the items before the first shown one, then after the last.
        while (firstItemIdx > range.getFirst()) {
            // Each prepended view goes to position 0 and lowers firstItemIdx by one; the loop
            // stops at the first index that yields no view.
            if (!addItemView(firstItemIdx - 1, true)) {
                break;
            }
            firstItemIdx--;
        }
        // The start is computed once, right after the last child, and appending runs to the
        // range's last index.
        for (int i = firstItemIdx + getChildCount(); i <= range.getLast(); i++) {
            // While nothing is shown, a missing view moves firstItemIdx forward so that it still
            // names the first child actually added.
            if (!addItemView(i, false) && getChildCount() == 0) {
                firstItemIdx++;
            }
        }
    }

    private boolean addItemView(int index, boolean first) {
        View view = getItemView(index);
        if (view == null) {
            return false;
        }
        if (first) {
            addView(view, 0);
        } else {
            addView(view);
        }
        return true;
    }

    private View getItemView(int index) {
        int count = viewAdapter.getItemsCount();
        // No items gives no view, so addItemView returns false.
        if (count == 0) {
            return null;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                // Outside the items on a non-cyclic wheel, the adapter's drop-down view is used
                // instead of an item view, and it is passed a view polled from the recycler.
                return viewAdapter.getDropDownView(recycler.pollRecycledView(), this);
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        // In range, or once wrapped, the adapter builds the item view for the index from a view
        // polled from the recycler.
        return viewAdapter.getView(index, recycler.pollCurrentView(), this);
    }
}
