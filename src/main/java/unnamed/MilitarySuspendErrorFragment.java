/*
 * Binds a MilitarySuspendErrorModel into the simple page layout. newInstance attaches the model as
 * the response, and bindPage casts it back and fills the screen.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitarySuspendErrorModel;

/**
 * Military suspension error screen: title, the link to open and the cancel button.
 * Built by MilitarySuspendErrorModel.buildResponseHandlingEven.
 */
public class MilitarySuspendErrorFragment extends SimplePageFragment {

    public static MilitarySuspendErrorFragment newInstance(MilitarySuspendErrorModel model) {
        return withResponse(new MilitarySuspendErrorFragment(), model);
    }

    @Override
    public void injectFragment() {
        // Casting this selects the graph's inject overload for SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        MilitarySuspendErrorModel model = (MilitarySuspendErrorModel) response;
        // The screen heading and the page title come from two different model fields.
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        addLink(model.getOpenUrlAction());
        setSecondaryButton(model.getCancelAction());
    }
}
