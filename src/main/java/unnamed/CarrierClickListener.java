package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;

/**
 * Tap on a carrier tile of the trade-in screen: only this tile shows the selected mark, and the
 * carrier's phone makers are loaded into the maker spinner (from the cache when known).
 */
public class CarrierClickListener implements View.OnClickListener {

	private final DeviceTradeInNotMyDevice fragment;
	private final ViewGroup carrierGrid;

	public CarrierClickListener(DeviceTradeInNotMyDevice fragment, ViewGroup carrierGrid) {
		this.fragment = fragment;
		this.carrierGrid = carrierGrid;
	}

	@Override
	public void onClick(View view) {
		for (int i = 0; i < carrierGrid.getChildCount(); i++) {
			View mark = carrierGrid.getChildAt(i).findViewById(R.id.carrier_selected);
			if (mark != null) {
				mark.setVisibility(View.GONE);
			}
		}
		View selected = view.findViewById(R.id.carrier_selected);
		if (selected != null) {
			selected.setVisibility(View.VISIBLE);
		}
		DeviceTradeInNotMyDevice.selectCarrier(fragment, (String) view.getTag());
	}
}
