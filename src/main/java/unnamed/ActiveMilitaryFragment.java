/*
 * Fills a SimplePageFragment from an ActiveMilitaryModel: newInstance stores the model through
 * withResponse, and bindPage reads it back from response to fill each slot of the page.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.military.ActiveMilitaryModel;

/**
 * Active military suspension screen: title, messages and footnote, confirm and cancel buttons.
 * Built by ActiveMilitaryModel.buildResponseHandlingEven.
 */
public class ActiveMilitaryFragment extends SimplePageFragment {

    public static ActiveMilitaryFragment newInstance(ActiveMilitaryModel model) {
        return withResponse(new ActiveMilitaryFragment(), model);
    }

    @Override
    public void injectFragment() {
        // The fragment is injected as the base SimplePageFragment type, and getContext() must be
        // non-null here, so this runs only while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        // This throws ClassCastException if response was not set by newInstance.
        ActiveMilitaryModel model = (ActiveMilitaryModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getMessage2(), model.getFootnote());
        setPrimaryButton(model.getConfirmAction());
        setSecondaryButton(model.getCancelAction());
    }
}
