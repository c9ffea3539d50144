/*
 * newInstance attaches the response through withResponse, and bindPage draws it after casting the
 * response to ActivateDeviceSelectStoreResponseModel. The title uses the page's screen heading and
 * falls back to the model header when there is no page or no heading. The subtitle and message
 * come from the page and are passed as null when the page is absent.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceSelectStoreResponseModel;

/**
 * Contact information step of in-store pickup ("byodContactInfo"): the page heading, subtitle and message.
 * Built by ActivateDeviceSelectStoreResponseModel.buildResponseHandlingEven.
 */
public class IspuContactView extends SimplePageFragment {

    public static IspuContactView newInstance(ActivateDeviceSelectStoreResponseModel model) {
        return withResponse(new IspuContactView(), model);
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
        showMessage(page != null ? page.getSubTitle() : null, page != null ? page.getMessage() : null);
    }
}
