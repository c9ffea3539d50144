/*
 * Fragment for the edit-profile response; it overrides nothing but injection, so layout and
 * binding come from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.editProfile.EditProfileResponseModel;

/**
 * Community page that shows the edit-profile page.
 */
public class PageProfileModel extends FollowBaseFragment {

    public static PageProfileModel newInstance(EditProfileResponseModel response) {
        return withResponse(new PageProfileModel(), response);
    }

    @Override
    public void injectFragment() {
        // Requires an attached fragment, as getContext() feeds the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
