package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Answer to a request sent for a card: a failure shows the server's status message (or the
 * generic server error) in the app's dialog over the card's screen.
 */
public class ServerResponseAdapter implements ServerRequest.IServerResponse {

	private final VZWCards cards;

	public ServerResponseAdapter(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		SmartLogger.d(VZWCards.getLogTag(), "Card response " + returnValue + " : " + success);
		if (success) {
			return;
		}
		Context context = cards.getContext();
		if (!(context instanceof FragmentActivity)) {
			return;
		}
		com.cybemex.geofencing.smart.model.Error error = Utils.load(response,
				com.cybemex.geofencing.smart.model.Error.class);
		String message = error != null && error.getResponse() != null
				? error.getResponse().getStatusmessage()
				: context.getResources().getString(R.string.server_error);
		cards.showGeoFencingDialog(((FragmentActivity) context).getSupportFragmentManager(), 0,
				context.getResources().getString(R.string.error_title), message, null);
	}

	@Override
	public void onServerCancel() {
	}
}
