/*
 * Fragment for the profile landing response; it overrides nothing but injection, so layout and
 * binding come from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingResponseModel;

/**
 * Community page that shows the profile landing page.
 */
public class PageSettingsModel extends FollowBaseFragment {

    public static PageSettingsModel newInstance(ProfileLandingResponseModel response) {
        return withResponse(new PageSettingsModel(), response);
    }

    @Override
    public void injectFragment() {
        // Only valid while attached, because getContext() supplies the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
