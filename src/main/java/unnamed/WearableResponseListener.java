package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.geofencing.smart.wear.SendDataService;

/**
 * Receives the two product-details replies of a SKU the wearable asked for, tagged "SKU:0" and
 * "SKU:1". Once both have answered, their cards are joined into one ProductDetails, stored in
 * SMARTResponse and sent to the wearable as promotions data. When neither reply succeeds the
 * product held before is put back and nothing is sent.
 */
public class WearableResponseListener implements ServerRequest.IServerResponse {

	private final ProductDetailsServerRequestHelper helper;
	private final Context context;
	private final ProductDetails previousProduct;
	private ProductDetails firstDetails;
	private ProductDetails secondDetails;
	private int answered;

	public WearableResponseListener(ProductDetailsServerRequestHelper helper, Context context,
			ProductDetails previousProduct) {
		this.helper = helper;
		this.context = context;
		this.previousProduct = previousProduct;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		if (success) {
			ProductDetails details = Utils.load(response, ProductDetails.class);
			if (returnValue != null && returnValue.endsWith("1")) {
				secondDetails = details;
			} else {
				firstDetails = details;
			}
		}
		answered++;
		if (answered < 2) {
			return;
		}
		ProductDetails merged = SkuResponseListener.merge(firstDetails, secondDetails);
		if (merged == null) {
			if (previousProduct != null) {
				SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(previousProduct));
			}
			return;
		}
		String json = new Gson().toJson(merged);
		SMARTResponse.INSTANCE.putResponse(2, json);
		SendDataService.sendPromotionsData(context, json);
	}

	@Override
	public void onServerCancel() {
		if (previousProduct != null) {
			SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(previousProduct));
		}
	}
}
