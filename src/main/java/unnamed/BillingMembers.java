package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.EditUserIDModel;

/**
 * Edit user ID screen: title, subtitle, hint and footer, and the model's actions.
 * Built by EditUserIDModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class BillingMembers extends SimplePageFragment {

    public static BillingMembers create(EditUserIDModel model) {
        return withResponse(new BillingMembers(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        EditUserIDModel model = (EditUserIDModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getSubtitle(), model.getHint(), model.getFooter());
        setPrimaryButton(model.getPageAction());
        addLink(model.getSelfApplyAction());
        addLink(model.getAction());
    }
}
