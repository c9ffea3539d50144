package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityFeedResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsResponseModel;

/**
 * Community page that shows the community feed page: one tab per feed (CommunityFeedPagerAdapter),
 * on the tab of the page shown, that tab listing the page's topics.
 */
public class PageFormModel extends FollowBaseFragment {

    public static PageFormModel create(CommunityFeedResponseModel response) {
        return withResponse(new PageFormModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_tabs;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        CommunityFeedResponseModel feed = (CommunityFeedResponseModel) getResponse();
        CommunityTopicsResponseModel topics = feed.getTopicsResponse();
        bindTabs(view, new CommunityFeedPagerAdapter(getChildFragmentManager(), topics), topics.getPage().getTab(), feed.getTotalCount());
    }
}
