package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.ubiquitous.models.DataboostMultilineModel;

/**
 * Data boost screen for several lines: the page header, the confirm operation's title and message,
 * and its two actions as buttons.
 * Built by DataboostMultilineModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class RetailLandingView extends SimplePageFragment {

    public static RetailLandingView newInstance(DataboostMultilineModel model) {
        return withResponse(new RetailLandingView(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DataboostMultilineModel model = (DataboostMultilineModel) response;
        showTitle(model.getHeader());
        ConfirmOperation confirm = model.getConfirmOperation();
        if (confirm != null) {
            showMessage(confirm.getTitle(), confirm.getMessage());
            setPrimaryButton(confirm.getPrimaryAction());
            setSecondaryButton(confirm.getSecondaryAction());
        }
    }
}
