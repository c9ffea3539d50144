/*
 * Shows the cloud choice page. newInstance attaches the model as the fragment's response, and
 * injectFragment wires dependencies from the application's graph. bindPage later reads that
 * response to fill the header texts and the two footer buttons.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.cloud.CloudChoiceModel;

import java.util.Map;

/**
 * Cloud choice screen: the header title and message and the footer's buttons.
 * Built by CloudChoiceModel.buildResponseHandlingEven, which replaces the current fragment with it
 * in the back stack.
 */
public class CloudChoiceFragmentHelper extends SimplePageFragment {

    public static CloudChoiceFragmentHelper newInstance(CloudChoiceModel model) {
        return withResponse(new CloudChoiceFragmentHelper(), model);
    }

    @Override
    public void injectFragment() {
        // The cast selects the inject overload that takes a SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        CloudChoiceModel model = (CloudChoiceModel) response;
        // A missing header leaves the heading, title and message unset rather than failing.
        if (model.getHeader2() != null) {
            setTitle(model.getHeader2().getScreenHeading());
            showTitle(model.getHeader2().getTitle());
            showMessage(model.getHeader2().getMessage());
        }
        if (model.getFooter() != null && model.getFooter().getButtonActionMap() != null) {
            Map<String, Action> buttons = model.getFooter().getButtonActionMap();
            // Buttons are looked up under the keys PrimaryButton and SecondaryButton; an absent
            // key passes null to the setter.
            setPrimaryButton(buttons.get("PrimaryButton"));
            setSecondaryButton(buttons.get("SecondaryButton"));
        }
    }
}
