package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.bookmarks.BookmarksResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Community page that shows one tab of the community profile; the tabs adapter hands it the tab's
 * response, whose bookmarked topics it lists.
 */
public class PageHelpModel extends FollowBaseFragment {

    public CommunityStreamPresenter presenter;

    public static PageHelpModel newInstance(Action action) {
        return withAction(new PageHelpModel(), action);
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
        if (getResponse() instanceof BookmarksResponseModel) {
            bindTopics(view, ((BookmarksResponseModel) getResponse()).getTopics(), presenter);
        }
    }
}
