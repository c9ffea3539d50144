package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDPlanDetailModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDPlanDetailModuleOpenUrlModelPRS;

/**
 * Detail screen of an international long distance plan in the purchase flow: the module title,
 * the page message, one link per open-URL action and the page's primary and secondary buttons.
 * Built by AddNewILDPlanDetailModuleModelPRS.buildResponseHandlingEven, which replaces the
 * current fragment with it.
 */
public class AddNewILDPlanDetailFragment extends SimplePageFragment {

    public static AddNewILDPlanDetailFragment newInstance(AddNewILDPlanDetailModuleModelPRS model) {
        return withResponse(new AddNewILDPlanDetailFragment(), model);
    }

    @Override
    protected void bindPage() {
        AddNewILDPlanDetailModuleModelPRS model = (AddNewILDPlanDetailModuleModelPRS) response;
        PageModel page = model.getPage();
        if (page != null) {
            setTitle(page.getScreenHeading());
        }
        showTitle(model.getTitle() != null ? model.getTitle() : (page != null ? page.getTitle() : null));
        if (page != null) {
            showMessage(page.getMessage());
        }
        if (model.getOpenUrlActions() != null) {
            for (AddNewILDPlanDetailModuleOpenUrlModelPRS openUrl : model.getOpenUrlActions()) {
                addLink(openUrl.getOpenURLAction());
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
