package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;

import java.util.List;
import java.util.Map;

/**
 * Devices of one in-store grid wall tab (GridWallFragment3) in a grid: image, title and default
 * price. Tapping a device opens the page of its primary button, or of its only button, through the
 * grid wall's action handler. The response and tab title are those of the tab the grid belongs to.
 */
public class GridwallDeviceAdapter extends BaseAdapter {
    private final Context context;
    private final List<DevicesModel> devices;
    private final ShopGridWallResponseModel gridWallResponse;
    private final ActionPresenter4 actionHandler;
    private final String gridwallTitle;

    public GridwallDeviceAdapter(Context context, List<DevicesModel> devices,
                                 ShopGridWallResponseModel gridWallResponse, ActionPresenter4 actionHandler,
                                 String gridwallTitle) {
        this.context = context;
        this.devices = devices;
        this.gridWallResponse = gridWallResponse;
        this.actionHandler = actionHandler;
        this.gridwallTitle = gridwallTitle;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_wall_module_item, parent, false);
        final DevicesModel device = devices.get(position);
        ((MFTextView) itemView.findViewById(R.id.gwm_item_title)).setText(device.getDeviceTitle());
        ((MFTextView) itemView.findViewById(R.id.gwm_item_price)).setText(device.getDefaultPrice());
        ImageView image = (ImageView) itemView.findViewById(R.id.gwm_item_image);
        if (!TextUtils.isEmpty(device.getImageUrl())) {
            image.setVisibility(View.VISIBLE);
            MobileFirstImageUtils.loadImage(image, device.getImageUrl());
        } else {
            image.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionMapModel action = deviceAction(device);
                // Without an action handler (not injected) or a device action nothing runs.
                if (action != null && actionHandler != null) {
                    actionHandler.navigate(action);
                }
            }
        });
        return itemView;
    }

    /**
     * The device's "PrimaryButton", or its only button; null otherwise.
     */
    private static ActionMapModel deviceAction(DevicesModel device) {
        Map<String, ActionMapModel> buttonMap = device.getButtonMap();
        if (buttonMap == null) {
            return null;
        }
        if (buttonMap.containsKey("PrimaryButton")) {
            return buttonMap.get("PrimaryButton");
        }
        return buttonMap.size() == 1 ? buttonMap.values().iterator().next() : null;
    }
}
