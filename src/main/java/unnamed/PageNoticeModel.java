package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.postThread.PostThreadResponseModel;

/**
 * Community page that shows the post thread page.
 */
public class PageNoticeModel extends FollowBaseFragment {

    public static PageNoticeModel newInstance(PostThreadResponseModel response) {
        return withResponse(new PageNoticeModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
