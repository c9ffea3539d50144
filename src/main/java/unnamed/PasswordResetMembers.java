package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityQuestionModel;

/**
 * Security question screen: title, message and the answer hint.
 * Built by ChangeSecurityQuestionModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class PasswordResetMembers extends SimplePageFragment {

    public static PasswordResetMembers newInstance(ChangeSecurityQuestionModel model) {
        return withResponse(new PasswordResetMembers(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        ChangeSecurityQuestionModel model = (ChangeSecurityQuestionModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getHintText());
    }
}
