package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Community page that shows one tab of the community feed; the feed adapter hands it the tab's response.
 */
public class PageCommentModel extends FollowBaseFragment {

    public static PageCommentModel ofAction(Action action) {
        return withAction(new PageCommentModel(), action);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
