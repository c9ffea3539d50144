package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleDetailsModel;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleSelectionModel;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleSelectionPageModel;

/**
 * Account role selection screen: the header title and messages, one tappable line per role that
 * runs the role's action, and the footer's primary and secondary buttons.
 * Built by AccountRoleSelectionModel.buildResponseHandlingEven, which adds it to the back stack.
 */
public class AccountRoleSelectionInjector extends SimplePageFragment {

    public static AccountRoleSelectionInjector inject(AccountRoleSelectionModel model) {
        return withResponse(new AccountRoleSelectionInjector(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        AccountRoleSelectionModel model = (AccountRoleSelectionModel) response;
        if (model.getHeader2() != null) {
            showTitle(model.getHeader2().getTitle());
            showMessage(model.getHeader2().getMessage(), model.getHeader2().getMessage2());
        }
        SetupPageModel page = model.getPage();
        if (page instanceof AccountRoleSelectionPageModel && ((AccountRoleSelectionPageModel) page).getRoleDetails() != null) {
            for (AccountRoleDetailsModel role : ((AccountRoleSelectionPageModel) page).getRoleDetails()) {
                // The converter puts the role's title in roleId and its message in roleLabel.
                String line = role.getRoleLabel() != null ? role.getRoleId() + "\n" + role.getRoleLabel() : role.getRoleId();
                addLink(line, role.getAction());
            }
        }
        if (model.getFooter() != null && model.getFooter().getButtonActionMap() != null) {
            setPrimaryButton(model.getFooter().getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(model.getFooter().getButtonActionMap().get("SecondaryButton"));
        }
    }
}
