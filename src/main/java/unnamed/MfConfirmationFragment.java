/*
 * Binds the confirmation page model of an MfConfirmationModel into the shared simple page layout.
 * newInstance attaches the model as the response, and bindPage casts it back to read the page.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.confirmation.MFConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.MfConfirmationModel;

/**
 * Confirmation screen of an MfConfirmationModel: the page's title, its messages, and the
 * "PrimaryButton" and "SecondaryButton" actions of its button map.
 */
public class MfConfirmationFragment extends SimplePageFragment {

    public static MfConfirmationFragment newInstance(MfConfirmationModel model) {
        return withResponse(new MfConfirmationFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        MFConfirmationPageModel page = ((MfConfirmationModel) response).getConfirmationPageModel();
        // A response without a page model leaves the screen unbound and does not fail.
        if (page == null) {
            return;
        }
        showTitle(page.getTitle());
        showMessage(page.getMessage1(), page.getMessage2(), page.getMessage3());
        // Buttons are looked up by key. A key missing from the map hands null to that button's
        // setter.
        if (page.getButtonActionMap() != null) {
            setPrimaryButton(page.getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonActionMap().get("SecondaryButton"));
        }
    }
}
