package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.CallFilterModel;

/**
 * Call filter screen: title, subtitle, description and the model's option actions.
 * Built by CallFilterModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class CallFilterEventFactory extends SimplePageFragment {

    public static CallFilterEventFactory create(CallFilterModel model) {
        return withResponse(new CallFilterEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        CallFilterModel model = (CallFilterModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getDescription());
        addLink(model.getFirstAction());
        addLink(model.getSecondAction());
        addLink(model.getFourthAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
