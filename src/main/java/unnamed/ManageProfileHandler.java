package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.ManageProfileModel;

/**
 * Manage profile screen: the heading and title of its screen values, the action as the primary
 * button and the secondary page as the secondary one.
 * Built by ManageProfileModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ManageProfileHandler extends SimplePageFragment {

    public static ManageProfileHandler create(ManageProfileModel model) {
        return withResponse(new ManageProfileHandler(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ManageProfileModel model = (ManageProfileModel) response;
        if (model.getScrValues() != null) {
            showTitle(model.getScrValues().getHeading());
            showMessage(model.getScrValues().getTitle());
        }
        setPrimaryButton(model.getAction());
        setSecondaryButton(model.getSecondaryPage());
    }
}
