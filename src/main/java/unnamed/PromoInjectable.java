package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailDateAndTimeModel;

/**
 * Appointment date and time screen: greeting and welcome message, and one line per offered time.
 * Built by RetailDateAndTimeModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PromoInjectable extends SimplePageFragment {

    public static PromoInjectable newInstance(RetailDateAndTimeModel model) {
        return withResponse(new PromoInjectable(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        RetailDateAndTimeModel model = (RetailDateAndTimeModel) response;
        showTitle(model.getUsrGreeting());
        showMessage(model.getWelcomeMsg());
        if (model.getItemList() != null) {
            for (Object item : model.getItemList()) {
                if (item instanceof Action) {
                    addLink((Action) item);
                }
            }
        }
    }
}
