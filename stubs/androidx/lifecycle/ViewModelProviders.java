// Stand-in for androidx.lifecycle.ViewModelProviders (AndroidX Lifecycle extensions): only the members this app calls.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Gives a ViewModelProvider for a fragment's or an activity's store. */
public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}
