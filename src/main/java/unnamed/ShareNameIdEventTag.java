package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.error.ShareNameIDErrorModel;

/**
 * Share-name error screen: title, message and the model's two buttons.
 * Built by ShareNameIDErrorModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class ShareNameIdEventTag extends SimplePageFragment {

    public static ShareNameIdEventTag newInstance(ShareNameIDErrorModel model) {
        return withResponse(new ShareNameIdEventTag(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        ShareNameIDErrorModel model = (ShareNameIDErrorModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryButton());
        setSecondaryButton(model.getSecondaryButton());
    }
}
