package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Receives the two product-details replies of a SKU lookup, tagged "SKU:0" and "SKU:1". Once both
 * have answered, the cards of the two replies are joined into one ProductDetails (call sequence 0
 * first), stored in SMARTResponse and shown on the product details screen. When neither reply
 * succeeds, or the lookup is cancelled, the product shown before the lookup is put back.
 */
public class SkuResponseListener implements ServerRequest.IServerResponse {

	private final ProductDetailsServerRequestHelper helper;
	private final ProductDetails previousProduct;
	private ProductDetails firstDetails;
	private ProductDetails secondDetails;
	private int answered;
	private boolean cancelled;

	public SkuResponseListener(ProductDetailsServerRequestHelper helper, ProductDetails previousProduct) {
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
		ProductDetails merged = merge(firstDetails, secondDetails);
		if (merged == null) {
			restorePrevious();
			return;
		}
		SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(merged));
		if (helper.activity != null) {
			Intent intent = new Intent(helper.activity, ProductDetailActivity.class);
			intent.putExtra("sku", skuOf(returnValue));
			helper.activity.startActivity(intent);
		}
	}

	@Override
	public void onServerCancel() {
		cancelled = true;
		restorePrevious();
	}

	/** The SKU part of a "SKU:n" tag. */
	private static String skuOf(String returnValue) {
		if (returnValue == null) {
			return null;
		}
		int colon = returnValue.lastIndexOf(':');
		return colon >= 0 ? returnValue.substring(0, colon) : returnValue;
	}

	private void restorePrevious() {
		if (previousProduct != null) {
			SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(previousProduct));
		}
	}

	/**
	 * The first reply with the second reply's card groups added after its own; the dynamic content
	 * flag is set when either reply has it. Either reply alone when the other is missing.
	 */
	static ProductDetails merge(ProductDetails first, ProductDetails second) {
		if (first == null || first.getResponse() == null) {
			return second != null && second.getResponse() != null ? second : null;
		}
		if (second == null || second.getResponse() == null) {
			return first;
		}
		if (first.getResponse().getCards() == null) {
			first.getResponse().setCards(second.getResponse().getCards());
		} else if (second.getResponse().getCards() != null) {
			first.getResponse().getCards().addAll(second.getResponse().getCards());
		}
		first.getResponse().setDynamicContent(first.getResponse().isDynamicContent()
				|| second.getResponse().isDynamicContent());
		return first;
	}
}
