/*
 * Walks a view hierarchy depth first in child order, reporting each ViewGroup to onViewGroup
 * before its children and each non-group View to onView. Groups are never passed to onView.
 * Recursion goes as deep as the hierarchy does.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTreeWalker {

    public final ViewTreeListener listener;

    public ViewTreeWalker(ViewTreeListener listener) {
        this.listener = listener;
    }

    public static ViewTreeWalker of(ViewTreeListener listener) {
        return new ViewTreeWalker(listener);
    }

    public void walk(ViewGroup group) {
        listener.onViewGroup(group);

        for (int i = 0, l = group.getChildCount(); i < l; i++) {
            final View view = group.getChildAt(i);

            if (view instanceof ViewGroup) {
                walk((ViewGroup) view);
            } else listener.onView(view);
        }
    }

    public interface ViewTreeListener {
        void onViewGroup(ViewGroup group);

        void onView(View view);
    }
}
