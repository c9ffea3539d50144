package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityListModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityResponseModel;

/**
 * Trade-in device availability screen (DeviceAvailabilityResponseModel): the page heading, title
 * and message, one line per device with its title, description and availability note, and the
 * page's primary and secondary buttons.
 */
public class DeviceAvailabilityFragment extends SimplePageFragment {

    public static DeviceAvailabilityFragment newInstance(DeviceAvailabilityResponseModel model) {
        return withResponse(new DeviceAvailabilityFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DeviceAvailabilityResponseModel model = (DeviceAvailabilityResponseModel) response;
        PageModel page = model.getPage();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getMessage(), page.getDescription());
        }
        if (model.getDeviceAvailabilityModule() != null
                && model.getDeviceAvailabilityModule().getDeviceAvailability() != null
                && model.getDeviceAvailabilityModule().getDeviceAvailability().getDeviceAvailabilityList() != null) {
            for (DeviceAvailabilityListModel device : model.getDeviceAvailabilityModule().getDeviceAvailability().getDeviceAvailabilityList()) {
                StringBuilder line = new StringBuilder();
                appendPart(line, device.getTitle());
                appendPart(line, device.getDescription());
                appendPart(line, device.getAvailabilityNote());
                addLink(line.toString(), null);
            }
        }
        if (page != null) {
            setPrimaryButton(page.getButtonByName("PrimaryButton"));
            setSecondaryButton(page.getButtonByName("SecondaryButton"));
        }
    }

    private static void appendPart(StringBuilder line, String part) {
        if (part != null && !part.isEmpty()) {
            if (line.length() > 0) {
                line.append('\n');
            }
            line.append(part);
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
