package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.EditDeviceNickNameModel;

/**
 * Device nickname screen: title, nickname label and placeholder, and the model's two actions.
 * Built by EditDeviceNickNameModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class NickNameViewFactory extends SimplePageFragment {

    public static NickNameViewFactory create(EditDeviceNickNameModel model) {
        return withResponse(new NickNameViewFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        EditDeviceNickNameModel model = (EditDeviceNickNameModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getNickNameLabel(), model.getNickNamePlaceholder());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
