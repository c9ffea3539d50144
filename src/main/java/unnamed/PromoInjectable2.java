package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.RetailLandingPageModel;

/**
 * Store visit landing screen: greeting and welcome message.
 * Built by RetailLandingPageModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PromoInjectable2 extends SimplePageFragment {

    public static PromoInjectable2 newInstance(RetailLandingPageModel model) {
        return withResponse(new PromoInjectable2(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        RetailLandingPageModel model = (RetailLandingPageModel) response;
        showTitle(model.getUsrGreeting());
        showMessage(model.getWelcomeMsg());
    }
}
