package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of the map overlay views (circles, tiles, tooltips): a view group that holds its children
 * where they were placed, leaving their layout to whoever sized them.
 */
public class BaseView extends ViewGroup {

    public BaseView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(),
                    child.getTop() + child.getMeasuredHeight());
        }
    }
}
