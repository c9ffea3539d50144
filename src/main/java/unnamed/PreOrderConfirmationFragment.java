package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.preorder.models.PreOrderModel;

/**
 * Pre-order confirmation screen: title, subtitle and message, and the buttons of the button map.
 * Built by PreOrderModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PreOrderConfirmationFragment extends SimplePageFragment {

    public static PreOrderConfirmationFragment newInstance(PreOrderModel model) {
        return withResponse(new PreOrderConfirmationFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        PreOrderModel model = (PreOrderModel) response;
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getMessage());
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }
}
