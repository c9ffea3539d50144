package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.cloud.VerizonCloudIntroModel;

/**
 * Cloud interstitial screen: title, message and the two actions.
 * Built by VerizonCloudIntroModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class CloudIntroInterFragmentHelper extends SimplePageFragment {

    public static CloudIntroInterFragmentHelper newInstance(VerizonCloudIntroModel model) {
        return withResponse(new CloudIntroInterFragmentHelper(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VerizonCloudIntroModel model = (VerizonCloudIntroModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
