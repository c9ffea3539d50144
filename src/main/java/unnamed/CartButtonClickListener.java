package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.activity.SmartCartActivity;
import com.cybemex.geofencing.smart.controller.CartException;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.cart.CartProduct;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Footer cart button of the product page. What a tap does follows the button's state: add the
 * shown SKU to the cart (with the add-to-cart animation), open the cart, or open the product's
 * online store page.
 */
public class CartButtonClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;
    private final View button;

    public CartButtonClickListener(ProductDetailActivity activity, View button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        perform(activity, ProductDetailActivity.getCartButtonState(activity));
    }

    /**
     * Runs the cart action of the given state for the activity's selected SKU; INVISIBLE (or no
     * state) does nothing.
     */
    static void perform(ProductDetailActivity activity, ProductDetailActivity.BUTTON_STATE state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case ADD_TO_CART:
                addToCart(activity);
                break;
            case EDIT_CART:
                Intent cart = new Intent(activity, SmartCartActivity.class);
                cart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(cart);
                break;
            case BUY_ONLINE:
                String url = onlineUrl(activity);
                if (url != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            default:
                break;
        }
    }

    private static void addToCart(ProductDetailActivity activity) {
        Sku sku = activity.selectedSku;
        if (sku == null) {
            return;
        }
        CartProduct product = new CartProduct();
        product.setSku(sku);
        product.setQuantity(1);
        try {
            ShoppingCart.getInstance().addProduct(product);
            ProductDetailActivity.triggerAddToCartAnimation(activity);
        } catch (CartException e) {
            SmartLogger.d(ProductDetailActivity.getLogTag(), "CartException:: " + e.getMessage());
        }
    }

    /**
     * The SKU's first linkaway URL, or else the site URL the page was launched with.
     */
    private static String onlineUrl(ProductDetailActivity activity) {
        Sku sku = activity.selectedSku;
        if (sku != null && sku.getLinkaway() != null && !sku.getLinkaway().isEmpty()
                && sku.getLinkaway().get(0).getUrl() != null) {
            return sku.getLinkaway().get(0).getUrl();
        }
        return activity.getIntent().getStringExtra("Weburl");
    }
}
