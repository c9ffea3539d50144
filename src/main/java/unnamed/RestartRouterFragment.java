package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.routermanagement.models.RestartRouterModel;

/**
 * Restart router page: the model's title and message, and its open page action as the primary
 * button.
 */
public class RestartRouterFragment extends SimplePageFragment {

    public static RestartRouterFragment newInstance(RestartRouterModel model) {
        return withResponse(new RestartRouterFragment(), model);
    }

    @Override
    protected void bindPage() {
        RestartRouterModel model = (RestartRouterModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getOpenPageAction());
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
