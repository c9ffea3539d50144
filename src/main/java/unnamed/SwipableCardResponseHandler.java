package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.SwipableCardFragment;
import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * Answer to the zone cards request of the swipeable cards screen: a successful answer builds the
 * zone's cards, anything else (failure or cancel) shows the wrapper card alone. The screen's load
 * callback, if set, hears whether cards were loaded.
 */
public class SwipableCardResponseHandler implements ServerRequest.IServerResponse {

	private final SwipableCardFragment fragment;

	public SwipableCardResponseHandler(SwipableCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		if (!fragment.isAdded()) {
			return;
		}
		boolean loaded = success && response != null;
		if (loaded) {
			SwipableCardFragment.loadCards(fragment);
		} else {
			SwipableCardFragment.showWrapper(fragment);
		}
		if (SwipableCardFragment.getMapCallback(fragment) != null) {
			SwipableCardFragment.getMapCallback(fragment).onLoad(loaded);
		}
	}

	@Override
	public void onServerCancel() {
		if (fragment.isAdded()) {
			SwipableCardFragment.showWrapper(fragment);
		}
		if (SwipableCardFragment.getMapCallback(fragment) != null) {
			SwipableCardFragment.getMapCallback(fragment).onLoad(false);
		}
	}
}
