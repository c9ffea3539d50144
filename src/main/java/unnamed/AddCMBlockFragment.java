/*
 * Fills a SimplePageFragment from an AddCMBlockModel: newInstance stores the model through
 * withResponse, and bindPage reads it back from response to fill the title, the two message lines
 * and both buttons.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.callMessageBlock.AddCMBlockModel;

/**
 * Add call and message block screen: title, message and detail, the add action and cancel.
 * Built by AddCMBlockModel.buildResponseHandlingEven.
 */
public class AddCMBlockFragment extends SimplePageFragment {

    public static AddCMBlockFragment newInstance(AddCMBlockModel model) {
        return withResponse(new AddCMBlockFragment(), model);
    }

    @Override
    public void injectFragment() {
        // The fragment must be attached here, since getContext() is dereferenced.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        // This throws ClassCastException if response holds anything other than an AddCMBlockModel.
        AddCMBlockModel model = (AddCMBlockModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getDetail());
        setPrimaryButton(model.getActionOne());
        setSecondaryButton(model.getCancelAction());
    }
}
