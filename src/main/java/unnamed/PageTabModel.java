/*
 * Fragment for the bookmarks response; it overrides nothing but injection, so layout and binding
 * come from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.bookmarks.BookmarksResponseModel;

/**
 * Community page that shows the bookmarks page.
 */
public class PageTabModel extends FollowBaseFragment {

    public static PageTabModel newInstance(BookmarksResponseModel response) {
        return withResponse(new PageTabModel(), response);
    }

    @Override
    public void injectFragment() {
        // Needs an attached fragment, as getContext() supplies the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
