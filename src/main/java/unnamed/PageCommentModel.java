package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Community page that shows one tab of the community feed; the feed adapter hands it the tab's
 * response, whose topics it lists.
 */
public class PageCommentModel extends FollowBaseFragment {

    public CommunityStreamPresenter presenter;

    public static PageCommentModel ofAction(Action action) {
        return withAction(new PageCommentModel(), action);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_topics;
    }

    @Override
    protected void initFragment(View view) {
        if (getResponse() instanceof CommunityTopicsResponseModel) {
            bindTopics(view, ((CommunityTopicsResponseModel) getResponse()).getContents(), presenter);
        }
    }
}
