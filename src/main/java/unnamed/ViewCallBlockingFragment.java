package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallBlockingModel;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallScreenData;

/**
 * Blocked calls and messages screen: the screen data's title, subtitle, message and detail, one
 * line per blocked item, and the three actions. Built by ViewCallBlockingModel.buildResponseHandlingEven.
 */
public class ViewCallBlockingFragment extends SimplePageFragment {

    public static ViewCallBlockingFragment newInstance(ViewCallBlockingModel model) {
        return withResponse(new ViewCallBlockingFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        ViewCallBlockingModel model = (ViewCallBlockingModel) response;
        setTitle(model.getScreenHeading());
        ViewCallScreenData data = model.getScreenData();
        if (data != null) {
            showTitle(data.getTitle());
            showMessage(data.getSubtitle(), data.getMessage(), data.getDetail());
            if (data.getItems() != null) {
                for (String item : data.getItems()) {
                    addLink(item, null);
                }
            }
        }
        addLink(model.getTertiaryAction());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
