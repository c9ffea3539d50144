package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.error.AdvDeviceDetailsErrorModel;

/**
 * Device details error screen: title, message and the model's two actions.
 * Built by AdvDeviceDetailsErrorModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class AdvDeviceDetailsEventFactory extends SimplePageFragment {

    public static AdvDeviceDetailsEventFactory newInstance(AdvDeviceDetailsErrorModel model) {
        return withResponse(new AdvDeviceDetailsEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        AdvDeviceDetailsErrorModel model = (AdvDeviceDetailsErrorModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
