package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingWithTabsResponseModel;

/**
 * Community page that shows the profile landing page with tabs.
 */
public class PageErrorModel extends FollowBaseFragment {

    public static PageErrorModel newInstance(ProfileLandingWithTabsResponseModel response) {
        return withResponse(new PageErrorModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
