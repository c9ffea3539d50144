/*
 * Null-safe checks that a fragment's host activity exists and, from API 17, is not destroyed;
 * isFragmentAdded also requires isAdded there.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {

    public static boolean isFragmentActive(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return fragment.getActivity() != null
                    && !fragment.getActivity().isDestroyed();
        } else {
            return fragment.getActivity() != null;
        }
    }

    public static boolean isFragmentAdded(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return fragment.getActivity() != null
                    && !fragment.getActivity().isDestroyed() &&
                    fragment.isAdded();
        } else {
            // Below API 17 isDestroyed is unavailable, so only the activity's presence is checked
            // and isAdded is skipped.
            return fragment.getActivity() != null;
        }
    }
}
