package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.pelvatix.mips.mvdactive.activity.MVDActive_SpinnerCustom;

/**
 * A model picked in the trade-in model spinner: the model's colors and capacities are loaded into the last spinner.
 */
public class ModelSelectListener implements MVDActive_SpinnerCustom.ListenerOnSelect {

	private final DeviceTradeInNotMyDevice fragment;

	public ModelSelectListener(DeviceTradeInNotMyDevice fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectItem(int pos) {
		DeviceTradeInNotMyDevice.selectModel(fragment, pos);
	}
}
