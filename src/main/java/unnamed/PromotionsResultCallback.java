package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.wear.SendDataService;

/**
 * Outcome of putting the product promotions data item ("/promotions") on the paired watch: logs whether the data item was stored.
 */
public class PromotionsResultCallback implements ResultCallback<DataApi.DataItemResult> {

	private static final String TAG = "SendDataService";
	private final SendDataService service;

	public PromotionsResultCallback(SendDataService service) {
		this.service = service;
	}

	@Override
	public void onResult(DataApi.DataItemResult result) {
		if (result.getStatus() != null && result.getStatus().isSuccess()) {
			SmartLogger.d(TAG, "Wear: data item put, " + result.getDataItem());
		} else {
			SmartLogger.e(TAG, "Wear: data item not put by " + service.getClass().getSimpleName() + ": "
					+ (result.getStatus() != null ? result.getStatus().getStatusMessage() : "no status"));
		}
	}
}
