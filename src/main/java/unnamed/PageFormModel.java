package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityFeedResponseModel;

/**
 * Community page that shows the community feed page.
 */
public class PageFormModel extends FollowBaseFragment {

    public static PageFormModel create(CommunityFeedResponseModel response) {
        return withResponse(new PageFormModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
