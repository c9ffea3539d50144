package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.cloud.CloudDetailsModel;

/**
 * Cloud details screen: title, message and the model's action.
 * Built by CloudDetailsModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class CloudDetailsFragmentHelper extends SimplePageFragment {

    public static CloudDetailsFragmentHelper newInstance(CloudDetailsModel model) {
        return withResponse(new CloudDetailsFragmentHelper(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        CloudDetailsModel model = (CloudDetailsModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getAction());
    }
}
