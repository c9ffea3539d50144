package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailReasonForVisitModel;

/**
 * Reason-for-visit screen: greeting and welcome message, and one line per reason.
 * Built by RetailReasonForVisitModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class LandingInjectable extends SimplePageFragment {

    public static LandingInjectable newInstance(RetailReasonForVisitModel model) {
        return withResponse(new LandingInjectable(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        RetailReasonForVisitModel model = (RetailReasonForVisitModel) response;
        showTitle(model.getUsrGreeting());
        showMessage(model.getWelcomeMsg());
        if (model.getItemList() != null) {
            for (Action item : model.getItemList()) {
                addLink(item);
            }
        }
    }
}
