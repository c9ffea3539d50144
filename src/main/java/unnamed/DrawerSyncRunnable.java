package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerFragment;

/**
 * Posted by the drawer fragment's setup: brings the drawer toggle's icon in line with the drawer
 * once the layout has run.
 */
public class DrawerSyncRunnable implements Runnable {

    private final NavigationDrawerFragment fragment;

    public DrawerSyncRunnable(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NavigationDrawerFragment.getDrawerToggle(fragment).syncState();
    }
}
