package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.pelvatix.mips.mvdactive.activity.MVDActive_SpinnerCustom;

/**
 * A maker picked in the trade-in maker spinner: the maker's models are loaded into the model spinner.
 */
public class MakerSelectListener implements MVDActive_SpinnerCustom.ListenerOnSelect {

	private final DeviceTradeInNotMyDevice fragment;

	public MakerSelectListener(DeviceTradeInNotMyDevice fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectItem(int pos) {
		DeviceTradeInNotMyDevice.selectMaker(fragment, pos);
	}
}
