/*
 * Binds a legacy manage-group add-on view model to a simple page. The package heading and one link
 * per feature come first, then the add-on's detail message, its primary button and one more link.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.models.addons.Feature;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyAddOnPdpViewModel;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyManageGroupAddOnViewModel;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyVerizonPackage;

/**
 * Legacy add-on group screen: the package heading and caption, one line per feature, and the add-on's details and actions.
 * Built by LegacyManageGroupAddOnViewModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class SetupAccountInjectorFactory extends SimplePageFragment {

    public static SetupAccountInjectorFactory newInstance(LegacyManageGroupAddOnViewModel model) {
        return withResponse(new SetupAccountInjectorFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        // The response must be of this view model type, as set in newInstance.
        LegacyManageGroupAddOnViewModel model = (LegacyManageGroupAddOnViewModel) response;
        LegacyVerizonPackage verizonPackage = model.getVerizonPackage();
        if (verizonPackage != null) {
            showTitle(verizonPackage.getHeading());
            if (verizonPackage.getFeatures() != null) {
                for (Feature feature : verizonPackage.getFeatures()) {
                    // A feature with a price gets a label that joins name and price with two
                    // spaces: name Talk and price 10 give "Talk  10". Without a price, the label
                    // is the name alone.
                    addLink(feature.getPrice() != null ? feature.getName() + "  " + feature.getPrice() : feature.getName(), feature.getAction());
                }
            }
        }
        LegacyAddOnPdpViewModel addOnPdp = model.getAddOnPdp();
        if (addOnPdp != null) {
            // Without a package the caption is passed as null, while the other detail fields still
            // show.
            showMessage(verizonPackage != null ? verizonPackage.getCaption() : null, addOnPdp.getProductName(), addOnPdp.getPrice(), addOnPdp.getDetailMessage(), addOnPdp.getFooterText());
            // The add-on's secondary action becomes the page's primary button.
            setPrimaryButton(addOnPdp.getSecondaryAction());
            addLink(addOnPdp.getTertiaryAction());
        }
    }
}
