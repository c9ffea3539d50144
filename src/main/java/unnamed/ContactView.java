package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceSelectStoreResponseModel;

/**
 * Store pickup step shown when no next step is flagged: the page heading, subtitle and message, and the chosen store and pickup time.
 * Built by ActivateDeviceSelectStoreResponseModel.buildResponseHandlingEven.
 */
public class ContactView extends SimplePageFragment {

    public static ContactView newInstance(ActivateDeviceSelectStoreResponseModel model) {
        return withResponse(new ContactView(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ActivateDeviceSelectStoreResponseModel model = (ActivateDeviceSelectStoreResponseModel) response;
        PageModel page = model.getPage();
        showTitle(page != null && page.getScreenHeading() != null ? page.getScreenHeading() : model.getHeader());
        showMessage(page != null ? page.getSubTitle() : null, page != null ? page.getMessage() : null,
                model.getStoreName(), model.getStoreDate(), model.getPickUpTime());
    }
}
