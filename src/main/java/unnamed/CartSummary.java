/*
 * Gson model for a cart summary block: two boolean flags plus order id, commerce item id and item
 * count, all held as text, on top of the fields ButtonResponse carries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CartSummary extends ButtonResponse {

    /**
     * These are primitive flags, so a missing key leaves them false and reads the same as an
     * explicit false.
     */
    @SerializedName("IS_SHARED_CART")
    private boolean sharedCart;
    @SerializedName("IS_SAVED_CART")
    private boolean savedCart;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("commerceItemId")
    private String commerceItemId;
    @SerializedName("itemCount")
    private String itemCount;

    public boolean isSavedCart() {
        return savedCart;
    }

    public boolean isSharedCart() {
        return sharedCart;
    }

    public String getCommerceItemId() {
        return commerceItemId;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getOrderId() {
        return orderId;
    }
}
