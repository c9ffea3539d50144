package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the view model provider of a fragment or an activity; view models got from it live as long
 * as that owner.
 */
public final class ViewModelLookup {

    private ViewModelLookup() {
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    /**
     * The provider of the activity itself, shared by all its fragments.
     */
    public static ViewModelProvider forActivity(FragmentActivity activity) {
        return of(activity);
    }
}
