/*
 * Fragment for the ask-a-question response; it overrides nothing but injection, so layout and
 * binding come from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.createPost.AskQuestionPageResponseModel;

/**
 * Community page that shows the ask-a-question page.
 */
public class PageSectionModel extends FollowBaseFragment {

    public static PageSectionModel newInstance(AskQuestionPageResponseModel response) {
        return withResponse(new PageSectionModel(), response);
    }

    @Override
    public void injectFragment() {
        // Only valid while attached, because getContext() supplies the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
