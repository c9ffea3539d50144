package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerFragment;

/**
 * The drawer fragment's toggle: on open it records that the user has learned the drawer, and on
 * open or close it asks the activity to redraw its options menu (only while the fragment is
 * attached).
 */
public class NavigationDrawerToggle extends ActionBarDrawerToggle {

    private final NavigationDrawerFragment fragment;
    private final Activity activity;

    public NavigationDrawerToggle(NavigationDrawerFragment fragment, Activity activity,
            DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        if (!NavigationDrawerFragment.isUserLearnedDrawer(fragment)) {
            NavigationDrawerFragment.setUserLearnedDrawer(fragment, true);
        }
        activity.invalidateOptionsMenu();
    }
}
