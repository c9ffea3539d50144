/*
 * Fills the shared simple page with the in-store experience model that the base fragment holds as
 * its response. bindPage sets the heading and title, then one message built from the store name,
 * phone and disclaimer.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.InStoreExpModel;

/**
 * In-store experience screen: title, store name and phone, and the disclaimer. Built by
 * InStoreExpModel.buildResponseHandlingEven.
 */
public class InStoreExpFragment extends SimplePageFragment {

    public static InStoreExpFragment newInstance(InStoreExpModel model) {
        return withResponse(new InStoreExpFragment(), model);
    }

    @Override
    public void injectFragment() {
        // Injects through the SimplePageFragment type, so the graph fills the base class's fields.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        InStoreExpModel model = (InStoreExpModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getStoreName(), model.getStorePhone(), model.getDisclaimer());
    }
}
