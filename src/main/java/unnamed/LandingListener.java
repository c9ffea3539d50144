package unnamed;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel;

/**
 * Receives the taps on the rows of the in-store shop landing list.
 */
public interface LandingListener {

    /**
     * Called with the row the user tapped and the action of its shop button.
     */
    void onLandingItemClicked(LandingListModel item, ActionMapModel action);
}
