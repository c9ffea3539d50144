package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Answer to the trade-in phone list request for the models of a maker: on success the list
 * (getModelsList of the response) fills its spinner; otherwise the server's message is shown.
 */
public class ModelsResponseListener implements ServerRequest.IServerResponse {

	private final DeviceTradeInNotMyDevice fragment;
	private final String carrier;
	private final String make;

	public ModelsResponseListener(DeviceTradeInNotMyDevice fragment, String carrier, String make) {
		this.fragment = fragment;
		this.carrier = carrier;
		this.make = make;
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
		DeviceTradeInNotMyDevice.showModels(fragment, reply.getResponse().getModelsList());
	}

	@Override
	public void onServerCancel() {
	}
}
