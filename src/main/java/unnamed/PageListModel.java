/*
 * Fragment for the create-post response; layout and binding are inherited from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.createPost.CreatePostResponseModel;

/**
 * Community page that shows the create-post page.
 */
public class PageListModel extends FollowBaseFragment {

    public static PageListModel newInstance(CreatePostResponseModel response) {
        return withResponse(new PageListModel(), response);
    }

    @Override
    public void injectFragment() {
        // Needs the fragment attached, since getContext() supplies the application context for the
        // dependency graph.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
