package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassModel;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassPageModel;

/**
 * Express store pass page: the page's heading and title, the module's description and the
 * page's primary and secondary actions as buttons.
 * Built by ExpressStoreVZWPassModel.buildResponseHandlingEven, which adds it to the back stack.
 */
public class ExpressStoreVZWPassFragment extends SimplePageFragment {

    public static final String TAG = "ExpressStoreVZWPassFragment";

    public static ExpressStoreVZWPassFragment newInstance(ExpressStoreVZWPassModel model) {
        return withResponse(new ExpressStoreVZWPassFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ExpressStoreVZWPassModel model = (ExpressStoreVZWPassModel) response;
        ExpressStoreVZWPassPageModel page = model.getExpressPageModel();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
        }
        showMessage(model.getExpressModuleMapModel() != null ? model.getExpressModuleMapModel().getModuleDescription() : null);
        if (page != null) {
            setPrimaryButton(page.getPrimaryAction());
            setSecondaryButton(page.getSecondaryAction());
        }
    }
}
