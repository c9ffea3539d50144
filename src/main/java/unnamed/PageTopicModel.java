/*
 * Fragment for a plain community response; it overrides nothing but injection, so layout and
 * binding come from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;

/**
 * Community page that shows the interstitial (app update) page.
 */
public class PageTopicModel extends FollowBaseFragment {

    public static PageTopicModel newInstance(CommunityBaseResponseModel response) {
        return withResponse(new PageTopicModel(), response);
    }

    @Override
    public void injectFragment() {
        // Only valid while attached, because getContext() supplies the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
