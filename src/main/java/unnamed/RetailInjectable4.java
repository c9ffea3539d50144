package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.myoffers.ReviewOfferModel;

/**
 * Review offer screen: message and description, and the model's actions.
 * Built by ReviewOfferModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RetailInjectable4 extends SimplePageFragment {

    public static RetailInjectable4 newInstance(ReviewOfferModel model) {
        return withResponse(new RetailInjectable4(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ReviewOfferModel model = (ReviewOfferModel) response;
        showTitle(model.getHeader());
        showMessage(model.getMessage(), model.getDescription());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
        addLink(model.getTertiaryAction());
    }
}
