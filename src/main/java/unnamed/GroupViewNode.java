/*
 * Copies a ViewGroup's class name, id and resource name, child count, accessibility data and state
 * flags into the BaseViewNode fields, all at construction time.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wrapper for {@link ViewGroup} that records its properties and states.
 */
public class GroupViewNode extends BaseViewNode {

    public GroupViewNode(final ViewGroup viewGroup) {
        super(viewGroup);
        setClassName(viewGroup.getClass().getSimpleName());

        // ID
        final int id = viewGroup.getId();
        // An id of 0 counts as no id, so setId and the resource-name lookup are skipped and those
        // fields keep whatever BaseViewNode gives them.
        if (id != 0) {
            setId(id);
            setResourceName(ResourceNames.resolveViewName(viewGroup, "null"));
        }

        setChildCount(viewGroup.getChildCount());
        // The guard uses API 23 (M), which getAccessibilityClassName needs; older devices record
        // an empty class name and false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAccessibilityClassName(viewGroup.getAccessibilityClassName());
            setTouchscreenBlocksFocus(viewGroup.getTouchscreenBlocksFocus());
        } else {
            setAccessibilityClassName("");
            setTouchscreenBlocksFocus(false);
        }

        // States
        setEnabled(viewGroup.isEnabled());
        setActivated(viewGroup.isActivated());
        setClickable(viewGroup.isClickable());
        setFocusable(viewGroup.isFocusable());
        setFocused(viewGroup.isFocused());
        setShown(viewGroup.isShown());
        // Only VISIBLE counts as visible; INVISIBLE and GONE both give false.
        setVisible(viewGroup.getVisibility() == View.VISIBLE);
    }
}
