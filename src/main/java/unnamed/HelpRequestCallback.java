package unnamed;

import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.wear.MobileListenerService;

/**
 * Answer to a specialist request sent from the watch: the server's reply is forwarded to the
 * wearable, which shows the outcome.
 */
public class HelpRequestCallback implements ServerRequest.IServerResponse {

	private final MobileListenerService service;

	public HelpRequestCallback(MobileListenerService service) {
		this.service = service;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		MobileListenerService.updateWearable(service.getApplicationContext(), response);
	}

	@Override
	public void onServerCancel() {
	}
}
