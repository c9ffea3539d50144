/*
 * Casts the stored response to AdvanceDeviceDetailsModel and binds it to the simple page: the
 * screen heading, the title, five message parts and, when present, the detail action's primary
 * button.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.AdvanceDeviceDetailsModel;

/**
 * Advanced device details screen: title, subtitle, message, device model and footer, and the detail
 * button. Built by AdvanceDeviceDetailsModel.buildResponseHandlingEven through create.
 */
public class AdvanceDeviceDetailsEventFactory extends SimplePageFragment {

    public static AdvanceDeviceDetailsEventFactory create(AdvanceDeviceDetailsModel model) {
        return withResponse(new AdvanceDeviceDetailsEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        // The cast selects the inject overload that takes a SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        AdvanceDeviceDetailsModel model = (AdvanceDeviceDetailsModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        // The five parts go to showMessage in this order.
        showMessage(model.getSubtitle(), model.getMessage(), model.getDeviceModel(), model.getFooterText(), model.getFootnote());
        // Without a detail action no primary button is set.
        if (model.getDetailAction() != null) {
            setPrimaryButton(model.getDetailAction().getPrimaryButton());
        }
    }
}
