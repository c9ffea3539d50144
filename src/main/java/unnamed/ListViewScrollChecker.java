/*
 * Lets EdgeAutoScroller drive a ListView: it reports whether the list can still move up or down
 * and passes scroll requests on as vertical scrolls, while horizontal scrolling is always refused.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ListViewScrollChecker extends EdgeAutoScroller {

    private final ListView listView;

    public ListViewScrollChecker(ListView listView){
        super(listView);
        this.listView = listView;
    }

    /**
     * The dx value is dropped; only dy reaches ListViewScroller.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        ListViewScroller.scrollBy(listView, dy);
    }

    @Override
    public boolean canScrollVertical(int direction) {
        final ListView lv = listView;

        final int childCount = lv.getCount();
        if (childCount == 0) {
            return false;
        }

        final int firstVisiblePosition = lv.getFirstVisiblePosition();
        // One past the last visible position: first 15 with 5 views on screen gives 20, so with 20
        // items the bottom-edge check below decides.
        final int lastVisiblePosition = firstVisiblePosition + lv.getChildCount();

        if (direction > 0) {
            if (lastVisiblePosition < childCount) {
                return true;
            }

            final View lastVisibleChild = lv.getChildAt(lv.getChildCount() - 1);
            return lastVisibleChild.getBottom() > lv.getHeight();
        } else if (direction < 0) {
            if (firstVisiblePosition > 0) {
                return true;
            }

            final View firstVisibleChild = lv.getChildAt(0);
            return firstVisibleChild.getTop() < 0;
        }

        return false;
    }

    @Override
    public boolean canScrollHorizontal(int direction) {
        return false;
    }
}
