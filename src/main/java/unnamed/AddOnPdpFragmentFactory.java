/*
 * Wraps an AddOnPdpViewModel in the shared simple page. newInstance stores the model through
 * withResponse, and bindPage later reads it back from the inherited response field and passes its
 * texts and actions to the base class's show and set helpers.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.addons.AddOnPdpViewModel;

/**
 * Add-on detail screen: product name, price, descriptions and legal text, and the model's actions.
 * Built by AddOnPdpViewModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class AddOnPdpFragmentFactory extends SimplePageFragment {

    public static AddOnPdpFragmentFactory newInstance(AddOnPdpViewModel model) {
        return withResponse(new AddOnPdpFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        // The cast relies on the response being the model given to newInstance; any other response
        // type would fail here with a ClassCastException.
        AddOnPdpViewModel model = (AddOnPdpViewModel) response;
        showTitle(model.getProductName());
        // The discounted price, when present, replaces the regular price, so a model with both set
        // shows only the discounted one; the nine texts are passed in this order.
        showMessage(model.getSubHeading(), model.getDiscountedPrice() != null ? model.getDiscountedPrice() : model.getPrice(), model.getShortDescription(), model.getDetailMessage(), model.getPromoText(), model.getFootnote(), model.getLegalText(), model.getFinePrint(), model.getBottomMessage());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
        addLink(model.getTertiaryAction());
    }
}
