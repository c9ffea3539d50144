package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenModel;

/**
 * Suspend for loss or theft screen: title, message, primary and secondary buttons. Built by
 * SuspendLostStolenModel.buildResponseHandlingEven.
 */
public class SuspendLostStolenFragment extends SimplePageFragment {

    public static SuspendLostStolenFragment newInstance(SuspendLostStolenModel model) {
        return withResponse(new SuspendLostStolenFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        SuspendLostStolenModel model = (SuspendLostStolenModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
