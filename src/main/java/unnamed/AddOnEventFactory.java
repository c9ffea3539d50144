package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.sales.ActionMap;
import com.cybemex.mobilefirst.setup.models.account.device.AddOnModel;

/**
 * Add-on screen of a device: heading and title, and the detail action as the primary button.
 * Built by AddOnModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class AddOnEventFactory extends SimplePageFragment {

    public static AddOnEventFactory create(AddOnModel model) {
        return withResponse(new AddOnEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        AddOnModel model = (AddOnModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage();
        if (model.getDetailAction() != null && model.getDetailAction().getPrimaryButton() != null) {
            ActionMap detail = model.getDetailAction().getPrimaryButton();
            setPrimaryButton(new OpenPageAction(detail.getTitle(), detail.getPageType(), detail.getAppContext(), detail.getPresentationStyle()));
        }
    }
}
