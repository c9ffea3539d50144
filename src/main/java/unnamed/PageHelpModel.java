package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Community page that shows one tab of the community profile; the tabs adapter hands it the tab's response.
 */
public class PageHelpModel extends FollowBaseFragment {

    public static PageHelpModel newInstance(Action action) {
        return withAction(new PageHelpModel(), action);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
