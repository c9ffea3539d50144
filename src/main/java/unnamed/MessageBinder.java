package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.ManageEmailModel;

/**
 * Manage email screen: title, email label and help text, and the model's actions.
 * Built by ManageEmailModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class MessageBinder extends SimplePageFragment {

    public static MessageBinder newInstance(ManageEmailModel model) {
        return withResponse(new MessageBinder(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ManageEmailModel model = (ManageEmailModel) response;
        showTitle(model.getTitle());
        showMessage(model.getEmailLbl(), model.getHelpText());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
        addLink(model.getReplaceAction());
    }
}
