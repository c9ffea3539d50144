package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmDetailsModel;

/**
 * Confirm-details screen of device activation: the page title and message and its buttons.
 * Built by ActivateDeviceConfirmDetailsModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ActionLoggingListener extends SimplePageFragment {

    public static ActionLoggingListener newInstance(ActivateDeviceConfirmDetailsModel model) {
        return withResponse(new ActionLoggingListener(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ActivateDeviceConfirmDetailsModel model = (ActivateDeviceConfirmDetailsModel) response;
        showTitle(model.getHeader());
    }

    /**
     * Logs a link tapped in this screen's price breakdown rows (PriceBreakdownAdapter2 calls it on
     * its listener) through the page presenter.
     */
    public void logAction(Action action) {
        if (getBasePresenter() != null) {
            getBasePresenter().logAction(action);
        }
    }
}
