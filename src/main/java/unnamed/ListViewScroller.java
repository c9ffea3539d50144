/*
 * Scrolls a ListView by pixels and tests whether it can scroll further. On KitKat and later it
 * uses the platform calls; on older releases it works both out from child view positions.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {
    /**
     * On older releases it re-anchors the first visible item. With that item's top at -20 and an
     * offset of 50, the item is placed at -70, which moves the content up by 50. It returns
     * silently when nothing is laid out.
     */
    public static void scrollBy(ListView listView, int offset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            listView.scrollListBy(offset);
        } else {
            int position = listView.getFirstVisiblePosition();
            if (position == ListView.INVALID_POSITION) {
                return;
            }
            View firstView = listView.getChildAt(0);
            if (firstView == null) {
                return;
            }
            listView.setSelectionFromTop(position, firstView.getTop() - offset);
        }
    }
    /**
     * A positive direction asks about scrolling down; any other value asks about scrolling up.
     */
    public static boolean canScroll(ListView listView, int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return listView.canScrollList(direction);
        }
        int childCount = listView.getChildCount();
        if (childCount == 0) {
            return false;
        }
        int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            // Check if the last item is completely visible.
            View lastView = listView.getChildAt(childCount - 1);
            // This is one past the last visible index. A first position of 5 with 4 children gives
            // 9, so a list of 10 items can still scroll down.
            int lastPos = firstPosition + childCount;
            int lastBottom = lastView.getBottom();
            return lastPos < listView.getCount() || lastBottom > listView.getHeight() - listView.getListPaddingBottom();
        }
        // Check if the first item is completely visible
        View firstView = listView.getChildAt(0);
        int firstTop = firstView.getTop();
        return firstPosition > 0 || firstTop < listView.getListPaddingTop();
    }
}
