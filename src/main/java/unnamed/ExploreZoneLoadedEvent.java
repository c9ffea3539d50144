package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Posted when the explore zone details for the selected items have arrived; the explore zone
 * screen caches them and refreshes its pages.
 */
public class ExploreZoneLoadedEvent {
	private final BaseResponse response;

	public ExploreZoneLoadedEvent(BaseResponse response) {
		this.response = response;
	}

	public BaseResponse getResponse() {
		return response;
	}
}
