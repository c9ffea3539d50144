/*
 * Builds the screen for a MilitaryVerifiedStatusModel. Despite its name, getFragmentClass returns
 * the fragment itself with the model attached as the response. bindPage casts the response back to
 * fill the simple page layout.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitaryVerifiedStatusModel;

/**
 * Military verified status screen: title, messages, primary and secondary buttons. Built by
 * MilitaryVerifiedStatusModel.buildResponseHandlingEven through getFragmentClass.
 */
public class MilitaryVerifiedStatusFragmentRouter extends SimplePageFragment {

    public static MilitaryVerifiedStatusFragmentRouter getFragmentClass(MilitaryVerifiedStatusModel model) {
        return withResponse(new MilitaryVerifiedStatusFragmentRouter(), model);
    }

    @Override
    public void injectFragment() {
        // Casting this selects the graph's inject overload for SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        // The cast assumes the response came through getFragmentClass; any other type throws
        // ClassCastException here.
        MilitaryVerifiedStatusModel model = (MilitaryVerifiedStatusModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getMessage2());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
