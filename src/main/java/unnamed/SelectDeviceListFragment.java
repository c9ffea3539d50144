package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;
import com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel;

/**
 * Device list of the "vzwSelectsDeviceList" page: the heading and title of the model and one row
 * per device (name, product and status); a tap runs the device's primary action. The converter
 * puts an empty item first, which shows no row.
 */
public class SelectDeviceListFragment extends SimplePageFragment {

    public static SelectDeviceListFragment newInstance(MarketSettingsModel model) {
        return withResponse(new SelectDeviceListFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        MarketSettingsModel model = (MarketSettingsModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage();
        if (model.getImageMaps() == null) {
            return;
        }
        for (HybridImageMapList device : model.getImageMaps()) {
            if (device == null || TextUtils.isEmpty(device.getDeviceName()) && TextUtils.isEmpty(device.getProductName())) {
                continue;
            }
            StringBuilder label = new StringBuilder();
            appendLine(label, device.getDeviceName());
            appendLine(label, device.getProductName());
            appendLine(label, device.getStatus());
            addLink(label.toString(), device.getPrimaryAction());
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }
}
