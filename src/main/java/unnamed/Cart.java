package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The cart summary entry of a module map: the base page fields plus the cart's text, id, total and
 * item count.
 */
public class Cart extends BasePage3 {

    @SerializedName("cartText")
    private String cartText;

    @SerializedName("itemCount")
    private String itemCount;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("cartTotal")
    private String cartTotal;

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("cartItemsCount")
    private String cartItemsCount;

    public String getCartText() {
        return cartText;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCartTotal() {
        return cartTotal;
    }

    public String getCartId() {
        return cartId;
    }

    public String getCartItemsCount() {
        return cartItemsCount;
    }
}
