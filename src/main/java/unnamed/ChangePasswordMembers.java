package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.ChangePasswordModel;

/**
 * Change password screen: title, message, hint and footer, and the help page button.
 * Built by ChangePasswordModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class ChangePasswordMembers extends SimplePageFragment {

    public static ChangePasswordMembers newInstance(ChangePasswordModel model) {
        return withResponse(new ChangePasswordMembers(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        ChangePasswordModel model = (ChangePasswordModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getHint(), model.getFooter());
        if (model.getHelpPage() != null) {
            addLink(model.getHelpPage().getPrimaryButton());
        }
    }
}
