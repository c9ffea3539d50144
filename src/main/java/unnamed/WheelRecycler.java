/*
 * Pools item views that removeOutOfRangeViews takes out of a wheel's layout. A view is pooled in
 * items when its position maps to an adapter item, and otherwise in recycledViews. The poll
 * methods hand views back oldest first.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    private AbstractWheel wheel;
    private static final String LOG_TAG = "rul";

    private List<View> items;
    private List<View> recycledViews;

    public WheelRecycler(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    /**
     * The child at layout position index belongs to item itemIndex, starting at firstItem.
     * Example: firstItem 3 with children for items 3 to 7 and a range of 5 to 7 removes items 3
     * and 4, both at index 0, so the method returns 5.
     */
    public int removeOutOfRangeViews(LinearLayout layout, int firstItem, ItemsRange range) {
        int index = 0;
        int itemIndex = firstItem;

        int newFirstItem = firstItem;
        while (index < layout.getChildCount()) {
            if (!range.contains(itemIndex)) {
                recycleView(layout.getChildAt(index), itemIndex);
                // After a removal the next child shifts into the same index, so index stays put
                // while itemIndex still advances.
                layout.removeViewAt(index);
                if (index == 0) { // first item
                    newFirstItem++;
                }
            } else {
                index++;
            }
            itemIndex++;
        }

        return newFirstItem;
    }

    public View pollCurrentView() {
        return pollFirst(items);
    }

    public View pollRecycledView() {
        return pollFirst(recycledViews);
    }

    /**
     * Empties the pools but keeps the list objects; a pool not yet created is skipped.
     */
    public void clearAll() {
        if (items != null) {
            items.clear();
        }
        if (recycledViews != null) {
            recycledViews.clear();
        }
    }

    /**
     * Creates the list on first use, so callers must store the returned list back into their
     * field.
     */
    private List<View> addView(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<View>();
        }

        list.add(view);
        return list;
    }

    private void recycleView(View view, int index) {
        int count = wheel.getViewAdapter().getItemsCount();

        // Out-of-bounds positions count as empty only on a non-cyclic wheel; on a cyclic wheel
        // they wrap, so with 10 items, -3 becomes 7.
        if ((index < 0 || index >= count) && !wheel.isCyclic()) {
            // empty view, add it to recycled list
            recycledViews = addView(view, recycledViews);
        } else {
            // add it to items list
            while (index < 0) {
                index += count;
            }
            index %= count;
            items = addView(view, items);
        }
    }

    /**
     * Removes and returns the head, or null when the list is missing or empty.
     */
    private View pollFirst(List<View> list) {
        if (list != null && list.size() > 0) {
            View view = list.get(0);
            list.remove(0);
            return view;
        } else {
            return null;
        }
    }
}
