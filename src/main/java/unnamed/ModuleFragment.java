/*
 * newInstance stores the tab's response and title in the fragment arguments, and
 * loadFragmentArguments reads them back into fields. getPageType and initFragment depend on those
 * fields: until they are loaded, the page type is null and the grid falls back to the empty view.
 * initFragment chooses between the grid and the empty text. A DeviceGridAdapter fills each cell,
 * and a tap is turned into an action through deviceAction and then executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.ShopGridWallResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One tab page of the prepay grid wall (GridWallFragment): the devices of the tab's grid wall
 * response in a grid (image, title and default price). Tapping a device runs its primary button,
 * or its only button. A tab whose response has not arrived yet shows the tab title until the
 * pager rebuilds the page with the loaded response.
 */
public class ModuleFragment extends BaseFragment {
    /**
     * newInstance writes and loadFragmentArguments reads under these same keys, so renaming one
     * side breaks the other.
     */
    private static final String KEY_RESPONSE = "ModuleFragment.response";
    private static final String KEY_TITLE = "ModuleFragment.title";

    private BaseResponse response;
    private String tabTitle;

    public static ModuleFragment newInstance(BaseResponse response, String tabTitle) {
        ModuleFragment fragment = new ModuleFragment();
        Bundle bundle = new Bundle();
        // The response goes in as a Parcelable so it stays in the arguments when the framework
        // recreates the fragment.
        bundle.putParcelable(KEY_RESPONSE, response);
        bundle.putString(KEY_TITLE, tabTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.grid_wall_module_fragment;
    }

    @Override
    public String getPageType() {
        // Null until loadFragmentArguments has read a response.
        return response != null ? response.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments both fields stay null, so initFragment shows the empty view with a
        // null title.
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
            tabTitle = getArguments().getString(KEY_TITLE);
        }
    }

    @Override
    public void initFragment(View view) {
        GridView grid = (GridView) view.findViewById(R.id.gwm_grid);
        MFTextView emptyView = (MFTextView) view.findViewById(R.id.gwm_empty);
        // A null response, one that is not a ShopGridWallResponseModel, or one with null devices
        // all become an empty list, so the rest needs no null checks.
        final List<DevicesModel> devices = response instanceof ShopGridWallResponseModel
                && ((ShopGridWallResponseModel) response).getDevices() != null
                ? ((ShopGridWallResponseModel) response).getDevices() : new ArrayList<DevicesModel>();
        // With no devices, the grid is hidden and the tab title shows in its place.
        if (devices.isEmpty()) {
            grid.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(tabTitle);
            return;
        }
        emptyView.setVisibility(View.GONE);
        grid.setAdapter(new DeviceGridAdapter(devices));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The click listener and the adapter share the same final list, so the click
                // position indexes the device shown in that cell.
                executeAction(deviceAction(devices.get(position)));
            }
        });
    }

    /**
     * The device's "PrimaryButton", or its only button; null (nothing runs) otherwise.
     */
    private static ActionMapModel deviceAction(DevicesModel device) {
        Map<String, ActionMapModel> buttonMap = device.getButtonMap();
        if (buttonMap == null) {
            return null;
        }
        // PrimaryButton wins even when other buttons exist. Example: a map of PrimaryButton and
        // SecondaryButton gives the PrimaryButton action.
        if (buttonMap.containsKey("PrimaryButton")) {
            return buttonMap.get("PrimaryButton");
        }
        // With no PrimaryButton, exactly one entry gives that entry whatever its key; zero
        // entries, or two or more, give null.
        return buttonMap.size() == 1 ? buttonMap.values().iterator().next() : null;
    }

    /**
     * The page itself keeps no inner navigation, so back always leaves the grid wall.
     */
    public boolean canGoBack() {
        return true;
    }

    private class DeviceGridAdapter extends BaseAdapter {
        private final List<DevicesModel> devices;

        DeviceGridAdapter(List<DevicesModel> devices) {
            this.devices = devices;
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
            // The position doubles as the id, since the list is not changed while the adapter
            // holds it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, and the title and price are rewritten below, so no
            // text from its earlier device remains.
            View itemView = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_wall_module_item, parent, false);
            DevicesModel device = devices.get(position);
            ((MFTextView) itemView.findViewById(R.id.gwm_item_title)).setText(device.getDeviceTitle());
            ((MFTextView) itemView.findViewById(R.id.gwm_item_price)).setText(device.getDefaultPrice());
            ImageView image = (ImageView) itemView.findViewById(R.id.gwm_item_image);
            // TextUtils.isEmpty covers both null and empty URLs. The view is set back to VISIBLE
            // because a recycled row may have hidden it.
            if (!TextUtils.isEmpty(device.getImageUrl())) {
                image.setVisibility(View.VISIBLE);
                MobileFirstImageUtils.loadImage(image, device.getImageUrl());
            } else {
                image.setVisibility(View.GONE);
            }
            return itemView;
        }
    }
}
