package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.SharedPlanDetails;

/**
 * Shared plan charge detail screen: title, amount and messages, and the model's action.
 * Built by SharedPlanDetails.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PayInjectable2 extends SimplePageFragment {

    public static PayInjectable2 getFragment(SharedPlanDetails model) {
        return withResponse(new PayInjectable2(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        SharedPlanDetails model = (SharedPlanDetails) response;
        showTitle(model.getTitle());
        showMessage(model.getAmount(), model.getMessage(), model.getSubMessage(), model.getCaption());
        addLink(model.getAction());
    }
}
