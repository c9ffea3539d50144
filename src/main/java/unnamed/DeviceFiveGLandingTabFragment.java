package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListHeaderModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;

import java.util.List;

/**
 * One tab of DeviceFiveGLandingPagerAdapter: the header and device group at the tab's index (the
 * model's title, message and devices when it has no groups), one line per device opening its
 * page action, and the header's page action (else the model's) as the primary button.
 */
public class DeviceFiveGLandingTabFragment extends SimplePageFragment {

    private static final String KEY_POSITION = "DeviceFiveGLandingTabFragment.position";

    public static DeviceFiveGLandingTabFragment newInstance(DeviceFiveGLandingSmartDeviceModel model, int position) {
        DeviceFiveGLandingTabFragment fragment = withResponse(new DeviceFiveGLandingTabFragment(), model);
        fragment.getArguments().putInt(KEY_POSITION, position);
        return fragment;
    }

    @Override
    protected void bindPage() {
        DeviceFiveGLandingSmartDeviceModel model = (DeviceFiveGLandingSmartDeviceModel) response;
        int position = getArguments() != null ? getArguments().getInt(KEY_POSITION) : 0;
        DeviceFgListHeaderModel header = model.getHeaders() != null && position < model.getHeaders().size()
                ? model.getHeaders().get(position) : null;
        List<DeviceFgListModel> devices = model.getDeviceGroups() != null && position < model.getDeviceGroups().size()
                ? model.getDeviceGroups().get(position) : model.getDevices();
        if (header != null) {
            showTitle(header.getTitle());
            showMessage(header.getMessage());
        } else {
            showTitle(model.getTitle());
            showMessage(model.getMessage());
        }
        if (devices != null) {
            for (DeviceFgListModel device : devices) {
                Action action = device.getPageAction() != null ? device.getPageAction() : device.getAction();
                addLink(device.getTitle(), action);
            }
        }
        setPrimaryButton(header != null && header.getPageAction() != null ? header.getPageAction() : model.getOpenPageAction());
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
