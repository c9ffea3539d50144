package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectErrorPageResponseModel;

/**
 * Error screen of the select program: title, message and detail text, and the secondary action
 * as a button.
 * Built by VZSelectErrorPageResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class VZSelectErrorPageSource extends SimplePageFragment {

    public static VZSelectErrorPageSource create(VZSelectErrorPageResponseModel model) {
        return withResponse(new VZSelectErrorPageSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectErrorPageResponseModel model = (VZSelectErrorPageResponseModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMsg(), model.getDetailText());
        setSecondaryButton(model.getSecondaryAction());
    }
}
