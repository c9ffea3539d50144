/*
 * Fragment for the community reply or comment page: newInstance attaches the response through
 * withResponse, and injectFragment fills its dependencies from the graph found through the
 * application context.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.createPost.ReplyOrCommentResponseModel;

/**
 * Community page that shows the reply or comment page.
 */
public class ReplyOrCommentPageModel extends FollowBaseFragment {

    public static ReplyOrCommentPageModel newInstance(ReplyOrCommentResponseModel response) {
        return withResponse(new ReplyOrCommentPageModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
}
