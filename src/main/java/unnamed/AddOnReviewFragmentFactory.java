package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.addons.AddOnReviewModel;

/**
 * Add-on review screen: title, subtitle, description, the review link and the model's buttons.
 * Built by AddOnReviewModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class AddOnReviewFragmentFactory extends SimplePageFragment {

    public static AddOnReviewFragmentFactory newInstance(AddOnReviewModel model) {
        return withResponse(new AddOnReviewFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        AddOnReviewModel model = (AddOnReviewModel) response;
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getDescription());
        addLink(model.getReviewAction());
        addLink(model.getTertiaryAction());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
