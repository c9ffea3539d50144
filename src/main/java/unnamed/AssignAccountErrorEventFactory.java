package unnamed;

import com.cybemex.mobilefirst.setup.models.account.device.AssignAccountErrorModel;

/**
 * Assign-account error screen: title, message, the model's actions and its extra button.
 * Built by AssignAccountErrorModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class AssignAccountErrorEventFactory extends SimplePageFragment {

    public static AssignAccountErrorEventFactory create(AssignAccountErrorModel model) {
        return withResponse(new AssignAccountErrorEventFactory(), model);
    }

    @Override
    protected void bindPage() {
        AssignAccountErrorModel model = (AssignAccountErrorModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getButtonAction() != null) {
            setPrimaryButton(model.getButtonAction());
        } else {
            setPrimaryButton(model.getPrimaryAction());
        }
        setSecondaryButton(model.getSecondaryAction());
    }
}
