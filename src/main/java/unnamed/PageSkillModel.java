/*
 * Fragment for the topics response; it overrides nothing but injection, so layout and binding come
 * from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsResponseModel;

/**
 * Community page that shows the topics page.
 */
public class PageSkillModel extends FollowBaseFragment {

    public static PageSkillModel create(CommunityTopicsResponseModel response) {
        return withResponse(new PageSkillModel(), response);
    }

    @Override
    public void injectFragment() {
        // Needs an attached fragment, as getContext() supplies the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
