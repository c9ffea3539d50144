package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.addons.AddOnPdpViewModel;

/**
 * Add-on detail screen for the partner add-ons: product name, price, descriptions and legal text, and the model's actions.
 * Built by AddOnPdpViewModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class AddOnPdpAaplFragmentFactory extends SimplePageFragment {

    public static AddOnPdpAaplFragmentFactory newInstance(AddOnPdpViewModel model) {
        return withResponse(new AddOnPdpAaplFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        AddOnPdpViewModel model = (AddOnPdpViewModel) response;
        showTitle(model.getProductName());
        showMessage(model.getSubHeading(), model.getDiscountedPrice() != null ? model.getDiscountedPrice() : model.getPrice(), model.getShortDescription(), model.getDetailMessage(), model.getFootnote(), model.getLegalText());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
        addLink(model.getTertiaryAction());
    }
}
