package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectBlockResponseModel;

/**
 * Block screen of the select program: title and message, the device it is about (title and
 * message), its link and the secondary action as a button.
 * Built by VZSelectBlockResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class VZSelectBlockSource extends SimplePageFragment {

    public static VZSelectBlockSource create(VZSelectBlockResponseModel model) {
        return withResponse(new VZSelectBlockSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectBlockResponseModel model = (VZSelectBlockResponseModel) response;
        showTitle(model.getTitle());
        if (model.getDeviceModel() != null) {
            showMessage(model.getMsg(), model.getDeviceModel().getTitle(), model.getDeviceModel().getMsg());
        } else {
            showMessage(model.getMsg());
        }
        addLink(model.getLinkAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
