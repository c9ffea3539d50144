/*
 * Error page of the community flow: newInstance passes a new instance and the response to
 * withResponse, and injectFragment fills the fragment from the application's dependency graph.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.common.CommunityErrorResponseModel;

/**
 * Community page that shows the community error page.
 */
public class CommunityErrorFragment extends FollowBaseFragment {

    public static CommunityErrorFragment newInstance(CommunityErrorResponseModel response) {
        return withResponse(new CommunityErrorFragment(), response);
    }

    @Override
    public void injectFragment() {
        // getContext() must be non-null here, or this line throws a NullPointerException.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
}
