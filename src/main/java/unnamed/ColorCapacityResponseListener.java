package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Answer to the trade-in phone list request for the colors and capacities of a model: on success the list
 * (getPhoneModels of the response) fills its spinner; otherwise the server's message is shown.
 */
public class ColorCapacityResponseListener implements ServerRequest.IServerResponse {

	private final DeviceTradeInNotMyDevice fragment;
	private final String carrier;
	private final String make;
	private final String model;

	public ColorCapacityResponseListener(DeviceTradeInNotMyDevice fragment, String carrier, String make, String model) {
		this.fragment = fragment;
		this.carrier = carrier;
		this.make = make;
		this.model = model;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		if (fragment.getActivity() == null) {
			return;
		}
		OnEntry reply = success ? Utils.load(response, OnEntry.class) : null;
		if (reply == null || reply.getResponse() == null) {
			DeviceTradeInNotMyDevice.showLoadError(fragment, response);
			return;
		}
		DeviceTradeInNotMyDevice.showColorCapacity(fragment, reply.getResponse().getPhoneModels());
	}

	@Override
	public void onServerCancel() {
	}
}
