package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.getStarted.GetStartedModel;

/**
 * Get-started screen of the prepay purchase flow: the page title, the model's text, its feature
 * lines and disclaimer, and the page's primary and secondary buttons.
 * Built by GetStartedModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class GetStartedPageResolver extends SimplePageFragment {

    public static GetStartedPageResolver newInstance(GetStartedModel model) {
        return withResponse(new GetStartedPageResolver(), model);
    }

    @Override
    protected void bindPage() {
        GetStartedModel model = (GetStartedModel) response;
        PageModel page = model.getPageContent();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
        }
        showMessage(model.getText(), model.getDisclaimer());
        if (model.getFeatures() != null) {
            for (String feature : model.getFeatures()) {
                addLink(feature, null);
            }
        }
        if (page != null && page.getButtonMap() != null) {
            setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
