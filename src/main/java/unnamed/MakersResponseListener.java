package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Answer to the trade-in phone list request for the makers of a carrier: on success the list
 * (getMakeList of the response) fills its spinner; otherwise the server's message is shown.
 */
public class MakersResponseListener implements ServerRequest.IServerResponse {

	private final DeviceTradeInNotMyDevice fragment;
	private final String carrier;

	public MakersResponseListener(DeviceTradeInNotMyDevice fragment, String carrier) {
		this.fragment = fragment;
		this.carrier = carrier;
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
		DeviceTradeInNotMyDevice.showMakers(fragment, carrier, reply.getResponse().getMakeList());
	}

	@Override
	public void onServerCancel() {
	}
}
