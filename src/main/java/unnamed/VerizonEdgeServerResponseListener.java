package unnamed;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartVerizonEdgeActivity;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Answer to the edge page request: the page is stored (slot 17) and the screen rebuilt from it;
 * a failure shows the server's status message, or the generic server error.
 */
public class VerizonEdgeServerResponseListener implements ServerRequest.IServerResponse {

	private final SmartVerizonEdgeActivity activity;

	public VerizonEdgeServerResponseListener(SmartVerizonEdgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		if (activity.isFinishing()) {
			return;
		}
		if (success) {
			com.cybemex.geofencing.smart.model.SMARTResponse.INSTANCE.putResponse(17, response);
			SmartVerizonEdgeActivity.showPage(activity);
			return;
		}
		com.cybemex.geofencing.smart.model.Error error = Utils.load(response,
				com.cybemex.geofencing.smart.model.Error.class);
		String message = error != null && error.getResponse() != null
				? error.getResponse().getStatusmessage()
				: activity.getResources().getString(R.string.server_error);
		activity.showGeoFencingDialog(0, activity.getResources().getString(R.string.error_title), message, null);
	}

	@Override
	public void onServerCancel() {
	}
}
