package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.CallForwardModel;

/**
 * Call forwarding screen: title, subtitle, message, the numbers to forward to and the line to
 * enter another number, and the footer text.
 * Built by CallForwardModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class CallForwardEventFactory extends SimplePageFragment {

    public static CallForwardEventFactory create(CallForwardModel model) {
        return withResponse(new CallForwardEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        CallForwardModel model = (CallForwardModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getMessage(), model.getFooterText());
        // Each number to forward to runs the page's Links action; the "enter a number" line its
        // PrimaryButton.
        PhoneNumberButtonMap actions = model.getForwardAction();
        if (model.getOptions() != null) {
            for (String option : model.getOptions()) {
                addLink(option, actions != null ? ModelConverter.convertActionMap(actions.getLinks()) : null);
            }
        }
        addLink(model.getButtonText(), actions != null ? ModelConverter.convertActionMap(actions.getPrimaryButton()) : null);
    }
}
