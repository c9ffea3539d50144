/*
 * Binds a confirmation page from the response held by the superclass, in one pass of bindPage:
 * header title, page texts, a link per item, then footer buttons. Both the response and its page
 * model are cast without a check, so they must be a TruckRollConfirmationModel and a non-null
 * MyPlanMixAndMatchConfirmationPageModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.routermanagement.models.ConfirmationListItemModel;
import com.cybemex.mobilefirst.routermanagement.models.MyPlanMixAndMatchConfirmationPageModel;
import com.cybemex.mobilefirst.routermanagement.models.TruckRollConfirmationModel;


/**
 * Truck roll confirmation screen: the page title and bottom message, one line per confirmation
 * item (opening its action), and the footer's primary and secondary buttons.
 */
public class TruckRollConfirmationFragment extends SimplePageFragment {

    public static TruckRollConfirmationFragment newInstance(TruckRollConfirmationModel model) {
        return withResponse(new TruckRollConfirmationFragment(), model);
    }

    @Override
    protected void bindPage() {
        TruckRollConfirmationModel model = (TruckRollConfirmationModel) response;
        SetupHeaderModel header = model.getHeaderModel();
        // Without a header model the title is not set, and the rest still binds.
        if (header != null) {
            setTitle(header.getScreenHeading());
        }
        MyPlanMixAndMatchConfirmationPageModel page = (MyPlanMixAndMatchConfirmationPageModel) model.getPageModel10();
        showTitle(page.getTitle());
        showMessage(page.getBottomMessage());
        if (page.getConfirmationItems() != null) {
            // One link per item, in list order, each paired with that item's primary action.
            for (ConfirmationListItemModel item : page.getConfirmationItems()) {
                addLink(item.getTitle(), item.getPrimaryAction());
            }
        }
        if (model.getFooterModel() != null && model.getFooterModel().getButtonActionMap() != null) {
            // Buttons are looked up by the keys PrimaryButton and SecondaryButton; a missing key
            // hands null to the setter.
            setPrimaryButton(model.getFooterModel().getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(model.getFooterModel().getButtonActionMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
