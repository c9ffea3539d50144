package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Helper for accessing features in {@link ViewGroup} that aren't in the
 * old platform revisions that we otherwise support.
 */
public final class ViewGroupUtils {

    /**
     * getLayoutMode exists only from API 18. Older versions report 0, which is
     * LAYOUT_MODE_CLIP_BOUNDS.
     */
    public static int getLayoutMode(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //noinspection WrongConstant
            return viewGroup.getLayoutMode();
        } else {
            return 0;
        }
    }

    /**
     * From API 21 the platform answers directly.
     */
    public static boolean isTransitionGroupCompat(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return viewGroup.isTransitionGroup();
        } else {
            // Before API 21, the group counts as a transition group if it is tagged as one,
            // has a background, or ViewCompat reports a value for it.
            Boolean value = (Boolean) viewGroup.getTag(R.id.tag_transition_group);
            // The tag, when set, must be a Boolean or the cast throws.
            return ((value != null) && value)
                    || (viewGroup.getBackground() != null)
                    || ViewCompat.getTransitionName(viewGroup) != null;
        }
    }

}
