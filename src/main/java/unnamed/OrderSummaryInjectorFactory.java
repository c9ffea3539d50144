/*
 * Holds a SecurePinSigninModel given through withResponse. When the base page calls bindPage, it
 * casts the model back and fills the page with its sign-in texts, one primary button and five
 * links.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.securepin.SecurePinSigninModel;

/**
 * Secure PIN sign-in screen: the sign-in page texts and the model's actions.
 * Built by SecurePinSigninModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class OrderSummaryInjectorFactory extends SimplePageFragment {

    public static OrderSummaryInjectorFactory newInstance(SecurePinSigninModel model) {
        return withResponse(new OrderSummaryInjectorFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        // The cast relies on the response having been set by newInstance; a response of any other
        // type would throw ClassCastException here.
        SecurePinSigninModel model = (SecurePinSigninModel) response;
        // Without a sign-in page the title and message are skipped, but the primary button and
        // links are still bound.
        if (model.getSignInPage() != null) {
            showTitle(model.getSignInPage().getTitle());
            showMessage(model.getSignInPage().getSubTitle(), model.getSignInPage().getSubMessage(), model.getSignInPage().getFooterText());
        }
        setPrimaryButton(model.getPrimaryAction());
        addLink(model.getFirstAction());
        addLink(model.getSecondAction());
        addLink(model.getThirdAction());
        addLink(model.getOtherAction());
        addLink(model.getPrivatePolicy());
    }
}
