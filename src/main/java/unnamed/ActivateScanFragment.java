/*
 * The fragment is created around an activation scan response and fills the simple page from its
 * scan page model: fragment title, shown title, message with description, and up to two buttons.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateScanPageResponse;

/**
 * Device scan screen of activation: the scan page title, message and description and its buttons.
 * Built by ActivateScanPageResponse.buildResponseHandlingEven.
 */
public class ActivateScanFragment extends SimplePageFragment {

    public static ActivateScanFragment newInstance(ActivateScanPageResponse model) {
        return withResponse(new ActivateScanFragment(), model);
    }

    @Override
    public void injectFragment() {
        // The cast fixes the argument's static type, so the compiler picks the inject overload for
        // SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        ActivateScanPageResponse model = (ActivateScanPageResponse) response;
        com.cybemex.mobilefirst.visitus.models.common.PageModel page = model.getScanPageModel();
        // With no scan page model nothing is bound.
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getMessage(), page.getDescription());
            if (page.getButtonMap() != null) {
                // The button map is looked up by the keys "PrimaryButton" and "SecondaryButton"; a
                // missing key yields null from get.
                setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
                setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
            }
        }
    }
}
