package unnamed;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Receives the product page's own SKU lookup, tagged "0" (the item info card) and "1" (the rest).
 * Each successful reply is joined with the one before (call sequence 0 first), stored in
 * SMARTResponse, handed to the page and the page redrawn without animation.
 */
public class ServerResponseListener implements ServerRequest.IServerResponse {

    private final ProductDetailActivity activity;
    private ProductDetails firstDetails;
    private ProductDetails secondDetails;

    public ServerResponseListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerResponse(String response, boolean success, String returnValue) {
        if (!success || activity.isFinishing()) {
            return;
        }
        ProductDetails details = Utils.load(response, ProductDetails.class);
        if ("1".equals(returnValue)) {
            secondDetails = details;
        } else {
            firstDetails = details;
        }
        ProductDetails merged = SkuResponseListener.merge(copy(firstDetails), copy(secondDetails));
        if (merged == null) {
            return;
        }
        SMARTResponse.INSTANCE.putResponse(2, new Gson().toJson(merged));
        activity.setProductDetails(SMARTResponse.INSTANCE.getResponse(ProductDetails.class));
        activity.setPage(false);
    }

    @Override
    public void onServerCancel() {
    }

    /** A copy, so joining the replies never changes the replies kept here. */
    private static ProductDetails copy(ProductDetails details) {
        return details == null ? null : new Gson().fromJson(new Gson().toJson(details), ProductDetails.class);
    }
}
