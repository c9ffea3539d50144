package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewCustCreateAccountPageModel;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewUserCreateAccountModel;

/**
 * Account creation page of the new customer flow: the page's heading, title and texts, the terms
 * and privacy links, the next action as the primary button and the cancel action as the
 * secondary one.
 */
public class NewUserCreateAccountFragment extends SimplePageFragment {

    public static NewUserCreateAccountFragment newInstance(NewUserCreateAccountModel model) {
        return withResponse(new NewUserCreateAccountFragment(), model);
    }

    @Override
    protected void bindPage() {
        NewUserCreateAccountModel model = (NewUserCreateAccountModel) response;
        NewCustCreateAccountPageModel page = model.getCreateAccountPage();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getSubHeading(), page.getMessage(), page.getBottomText(), page.getFooterText());
        }
        addLink(model.getTermsAction());
        addLink(model.getPrivatePolicy());
        setPrimaryButton(model.getNextAction());
        setSecondaryButton(model.getCancelAction());
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
