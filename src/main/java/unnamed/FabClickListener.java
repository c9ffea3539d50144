package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;

/**
 * Floating cart button of the product page. Its tag holds its mode: "add" adds the shown SKU to
 * the cart, "edit" opens the cart, "browser" opens the product's online store page.
 */
public class FabClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;
    private final View button;

    public FabClickListener(ProductDetailActivity activity, View button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        Object tag = button.getTag();
        if ("add".equals(tag)) {
            CartButtonClickListener.perform(activity, ProductDetailActivity.BUTTON_STATE.ADD_TO_CART);
        } else if ("edit".equals(tag)) {
            CartButtonClickListener.perform(activity, ProductDetailActivity.BUTTON_STATE.EDIT_CART);
        } else if ("browser".equals(tag)) {
            CartButtonClickListener.perform(activity, ProductDetailActivity.BUTTON_STATE.BUY_ONLINE);
        }
    }
}
