package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.error.RedirectToMvmModel;

/**
 * Redirect screen: title, subtitle, message and footer, and the model's two actions.
 * Built by RedirectToMvmModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class ContactInjector extends SimplePageFragment {

    public static ContactInjector newInstance(RedirectToMvmModel model) {
        return withResponse(new ContactInjector(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        RedirectToMvmModel model = (RedirectToMvmModel) response;
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getMessage(), model.getFooter());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
