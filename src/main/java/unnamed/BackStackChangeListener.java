package unnamed;

import androidx.fragment.app.FragmentManager;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;

/**
 * Back stack changes of the in-store app screen: the toolbar icon follows (a back arrow while a
 * fragment is stacked, the drawer toggle otherwise).
 */
public class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    private final SmartAppActivity activity;

    public BackStackChangeListener(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        activity.updatePageTitle();
    }
}
