package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.SIMDeliveryMothodResponseModel;

/**
 * SIM delivery method screen: heading, title and message, and the model's action.
 * Built by SIMDeliveryMothodResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class SimDeliveryMethodFragments extends SimplePageFragment {

    public static SimDeliveryMethodFragments newInstance(SIMDeliveryMothodResponseModel model) {
        return withResponse(new SimDeliveryMethodFragments(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        SIMDeliveryMothodResponseModel model = (SIMDeliveryMothodResponseModel) response;
        showTitle(model.getScreenHeading() != null ? model.getScreenHeading() : model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryButtonAction());
    }
}
