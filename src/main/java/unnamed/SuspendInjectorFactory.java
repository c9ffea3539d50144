package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendActiveModel;

/**
 * Suspended line screen: title, description and note for the number, and the primary action.
 * Built by SuspendActiveModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class SuspendInjectorFactory extends SimplePageFragment {

    public static SuspendInjectorFactory create(SuspendActiveModel model) {
        return withResponse(new SuspendInjectorFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        SuspendActiveModel model = (SuspendActiveModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMdn(), model.getDescription(), model.getNote());
        setPrimaryButton(model.getPrimaryAction());
    }
}
