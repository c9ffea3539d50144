package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;

/**
 * Run shortly after the self-diagnostic home screen comes back from fixing an item on another
 * screen: the list shows that item (at itemUpdatedID) as fixed, and the update is done.
 */
public class ItemUpdatedRunnable implements Runnable {

    private final HomeActivity activity;

    public ItemUpdatedRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.listViewFragment != null && activity.itemUpdatedID >= 0) {
            activity.listViewFragment.updateUIWithAnimation(activity.itemUpdatedID);
        }
        activity.ifItemUpdated = false;
    }
}
