package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsResponseModel;

/**
 * Store search results of device activation: an error title and message when the search failed.
 * Built by ActivateDeviceSearchSuggestionsResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ActivationView extends SimplePageFragment {

    public static ActivationView newInstance(ActivateDeviceSearchSuggestionsResponseModel model) {
        return withResponse(new ActivationView(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ActivateDeviceSearchSuggestionsResponseModel model = (ActivateDeviceSearchSuggestionsResponseModel) response;
        showTitle(model.isError() ? model.getErrorTitle() : model.getHeader());
        showMessage(model.isError() ? model.getErrorMessage() : null);
    }
}
