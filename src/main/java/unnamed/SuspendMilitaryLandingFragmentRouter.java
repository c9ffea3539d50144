package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.military.SuspendMilitaryLandingModel;

/**
 * Military suspension landing screen: title, message, the selection options as lines, primary and
 * secondary buttons. Built by SuspendMilitaryLandingModel.buildResponseHandlingEven through
 * getFragmentClass.
 */
public class SuspendMilitaryLandingFragmentRouter extends SimplePageFragment {

    public static SuspendMilitaryLandingFragmentRouter getFragmentClass(SuspendMilitaryLandingModel model) {
        return withResponse(new SuspendMilitaryLandingFragmentRouter(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        SuspendMilitaryLandingModel model = (SuspendMilitaryLandingModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getRadioSelections() != null) {
            for (com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel item : model.getRadioSelections()) {
                addLink(item.getTitle(), null);
            }
        }
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
