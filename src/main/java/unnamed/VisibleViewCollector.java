/*
 * Finds views whose on-screen bounds contain a given point. It walks the tree under a group and
 * keeps every group or leaf view that is laid out, contains the point, and is visible up its whole
 * chain of View parents. Results come back in a WeakLinkedList in the order the walker visits
 * them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

public class VisibleViewCollector {
    /**
     * The point x and y is in screen coordinates, because bounds are compared against
     * getLocationOnScreen.
     */
    public WeakLinkedList<View> collectVisible(ViewGroup group, final int x,
            final int y) {
        final WeakLinkedList<View> views = new WeakLinkedList<>();
        ViewTreeWalker.of(new ViewTreeWalker.ViewTreeListener() {
            @Override
            public void onViewGroup(ViewGroup viewGroup) {
                collectIfVisible(viewGroup);
            }

            @Override
            public void onView(View view) {
                collectIfVisible(view);
            }

            public final void collectIfVisible(View view) {
                // The checks run in this order, so the parent walk happens before the location
                // lookup.
                if (isVisible(view) && isWithinBounds(view) && isLaidOut(view)) {
                    views.add(view);
                }
            }

            // Edges count as inside. A 100-pixel-wide view at screen x 0 accepts x from 0 through
            // 100.
            public final boolean isWithinBounds(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int width = view.getWidth();
                int height = view.getHeight();
                return MathHelper.isPointInRect(location[0], location[1], width, height, x, y);
            }

            // Climbs parents while each is VISIBLE. It returns true on reaching a parent that is
            // not a View, and false at the first INVISIBLE or GONE view.
            public final boolean isVisible(View view) {
                View current = view;
                while (current.getVisibility() == View.VISIBLE) {
                    ViewParent parent = current.getParent();
                    if (!(parent instanceof View)) {
                        return true;
                    }
                    current = (View) parent;
                }
                return false;
            }

            public final boolean isLaidOut(View view) {
                return ViewCompat.isLaidOut(view);
            }
        }).walk(group);
        return views;
    }
}
