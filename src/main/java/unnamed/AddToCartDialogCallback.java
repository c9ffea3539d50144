package unnamed;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Add-to-cart animation dialog of the product page: once it is done, the page is redrawn without
 * animation so its cart buttons show that the SKU is now in the cart.
 */
public class AddToCartDialogCallback implements GeofencingDialog.OnGeofencingFinishDialogListener {

    private final ProductDetailActivity activity;

    public AddToCartDialogCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishDialogAction(int dialogType, String value) {
        activity.setPage(false);
    }

    @Override
    public void onNumberPickerAction(String type, String value) {
    }

    @Override
    public void onDialogDismissed() {
        activity.setPage(false);
    }
}
