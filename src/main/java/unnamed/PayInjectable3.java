package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;

/**
 * Plan charge detail screen: title, amount and messages, and the model's action.
 * Built by PlanChargeDetail.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PayInjectable3 extends SimplePageFragment {

    public static PayInjectable3 getFragment(PlanChargeDetail model) {
        return withResponse(new PayInjectable3(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        PlanChargeDetail model = (PlanChargeDetail) response;
        showTitle(model.getTitle());
        showMessage(model.getAmount(), model.getMessage(), model.getSubMessage(), model.getCaption());
        addLink(model.getAction());
    }
}
