/*
 * withResponse stores the model, and bindPage casts it back from response. The page is drawn from
 * top to bottom, and each action in the model's list is added as a separate link between the
 * message and the secondary button.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendReplaceYourDeviceModel;

/**
 * Suspend screen offering to replace the device: title, message and footnote, one line per action,
 * and the secondary button. Built by SuspendReplaceYourDeviceModel.buildResponseHandlingEven.
 */
public class SuspendReplaceYourDeviceFragment extends SimplePageFragment {

    public static SuspendReplaceYourDeviceFragment newInstance(SuspendReplaceYourDeviceModel model) {
        return withResponse(new SuspendReplaceYourDeviceFragment(), model);
    }

    @Override
    public void injectFragment() {
        // The SimplePageFragment cast selects the graph's injection method for that base class.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        SuspendReplaceYourDeviceModel model = (SuspendReplaceYourDeviceModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getFootnote());
        // A null action list adds no links, and neither does an empty list; the rest of the page
        // is drawn either way. Links are added in list order.
        if (model.getActions() != null) {
            for (com.cybemex.mobilefirst.core.models.Action action : model.getActions()) {
                addLink(action);
            }
        }
        // Only the secondary button is set; bindPage sets no primary button.
        setSecondaryButton(model.getSecondaryAction());
    }
}
