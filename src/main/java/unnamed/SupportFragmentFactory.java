package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.westworld.model.SupportResponseModel;
import com.cybemex.mobilefirst.westworld.net.tos.common.ListAction;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;

/**
 * Home setup support screen: the page title and description, one line per support link and the
 * primary and secondary buttons.
 * Built by SupportResponseModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class SupportFragmentFactory extends SimplePageFragment {

    public static SupportFragmentFactory newInstance(SupportResponseModel model) {
        return withResponse(new SupportFragmentFactory(), model);
    }

    @Override
    protected void bindPage() {
        SupportResponseModel model = (SupportResponseModel) response;
        PageInfo page = model.getPageInfo();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getDescriptionHeading(), page.getDescription(), page.getMessage());

            if (page.getLinksArray() != null) {
                for (ListAction link : page.getLinksArray()) {
                    addLink(link);
                }
            }
        }
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
