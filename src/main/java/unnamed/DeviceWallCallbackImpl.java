package unnamed;

import android.widget.Toast;

import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment;

/**
 * Answer of a device wall tab's first page load: once the page is cached the tab shows its list
 * (with the current filters); a failed load is reported with a short message, and the tab can be
 * loaded again later.
 */
public class DeviceWallCallbackImpl implements SmartDeviceCompareAllFragment.IDeviceWallCallback {

	private final SmartDeviceCompareAllFragment fragment;

	public DeviceWallCallbackImpl(SmartDeviceCompareAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String tabTitle) {
		if (fragment.getActivity() != null && fragment.getView() != null) {
			SmartDeviceCompareAllFragment.reloadDeviceWall(fragment);
		}
	}

	@Override
	public void onFailure(String tabTitle) {
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "Devices could not be loaded", Toast.LENGTH_SHORT).show();
		}
	}
}
