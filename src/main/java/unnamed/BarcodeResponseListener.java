package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.IBarcodeResult;
import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.model.Error;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Receives the two product-details replies of a barcode or account-id lookup, tagged "0" and "1".
 * Once both have answered, their cards are joined into one ProductDetails, stored in SMARTResponse
 * and shown on the product details screen (with the helper's default store id and web URL when it
 * has them). When neither reply succeeds, the product shown before is put back and the scan screen
 * is told of the failure with the server's status message.
 */
public class BarcodeResponseListener implements ServerRequest.IServerResponse {

	/** The scanned barcode; null for an account-id lookup. */
	public String barcode;

	private final ProductDetailsServerRequestHelper helper;
	private final ProductDetails previousProduct;
	private ProductDetails firstDetails;
	private ProductDetails secondDetails;
	private String failedResponse;
	private int answered;
	private boolean cancelled;

	public BarcodeResponseListener(ProductDetailsServerRequestHelper helper, ProductDetails previousProduct) {
		this.helper = helper;
		this.previousProduct = previousProduct;
	}

	@Override
	public void onServerResponse(String response, boolean success, String returnValue) {
		if (cancelled) {
			return;
		}
		if (success) {
			ProductDetails details = Utils.load(response, ProductDetails.class);
			if ("1".equals(returnValue)) {
				secondDetails = details;
			} else {
				firstDetails = details;
			}
		} else {
			failedResponse = response;
		}
		answered++;
		if (answered < 2) {
			return;
		}
		ProductDetails merged = SkuResponseListener.merge(firstDetails, secondDetails);
		if (merged == null) {
			restorePrevious();
			IBarcodeResult barcodeResult = SmartAppActivity.getIBarcodeResult();
			if (barcodeResult != null) {
				barcodeResult.onBarcodeServerError(errorMessage());
			}
			return;
		}
		SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(merged));
		if (helper.activity != null) {
			Intent intent = new Intent(helper.activity, ProductDetailActivity.class);
			if (helper.getDefaultStoreId() != null) {
				intent.putExtra("DefaultStoreId", helper.getDefaultStoreId());
			}
			if (helper.getWeburl() != null) {
				intent.putExtra("Weburl", helper.getWeburl());
			}
			helper.activity.startActivity(intent);
		}
	}

	@Override
	public void onServerCancel() {
		cancelled = true;
		restorePrevious();
		IBarcodeResult barcodeResult = SmartAppActivity.getIBarcodeResult();
		if (barcodeResult != null) {
			barcodeResult.onCancel();
		}
	}

	/** The status message of the failed reply, or null when it has none. */
	private String errorMessage() {
		Error error = failedResponse != null ? Utils.load(failedResponse, Error.class) : null;
		return error != null && error.getResponse() != null ? error.getResponse().getStatusmessage() : null;
	}

	private void restorePrevious() {
		if (previousProduct != null) {
			SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(previousProduct));
		}
	}
}
