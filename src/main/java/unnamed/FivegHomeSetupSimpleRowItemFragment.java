package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSimpleRowItemModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.homesetup.net.tos.common.NewCustPageInfo;

/**
 * Simple row item page of the 5G Home setup: the page title and message, one line per row item
 * (opening the row's retail action, as HomesetupRowAdapter builds it), and the primary and
 * secondary buttons.
 */
public class FivegHomeSetupSimpleRowItemFragment extends SimplePageFragment {

    public static FivegHomeSetupSimpleRowItemFragment newInstance(FivegHomeSetupSimpleRowItemModel model) {
        return withResponse(new FivegHomeSetupSimpleRowItemFragment(), model);
    }

    @Override
    protected void bindPage() {
        FivegHomeSetupSimpleRowItemModel model = (FivegHomeSetupSimpleRowItemModel) response;
        NewCustPageInfo page = model.getCustPageInfo();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getSubtitle(), page.getMessage());
            if (page.getRowItems() != null) {
                for (ActionMap item : page.getRowItems()) {
                    addLink(item.getTitle(), HomesetupRowAdapter.buildRetailAction(item));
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
