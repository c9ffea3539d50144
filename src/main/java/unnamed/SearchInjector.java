package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.signup.FirstTimeTermsAndConditionsModel;

/**
 * First-time terms and conditions screen: the header title and message, then the page's title
 * and message.
 * Built by FirstTimeTermsAndConditionsModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class SearchInjector extends SimplePageFragment {

    public static SearchInjector inject(FirstTimeTermsAndConditionsModel model) {
        return withResponse(new SearchInjector(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        FirstTimeTermsAndConditionsModel model = (FirstTimeTermsAndConditionsModel) response;
        if (model.getHeader2() != null) {
            showTitle(model.getHeader2().getTitle());
            showMessage(model.getHeader2().getMessage());
        } else {
            showTitle(model.getHeader());
        }
    }
}
