/*
 * Gson-mapped cart module with item count, order id and commerce item id, plus the ResponseInfo
 * and ButtonMap inherited from BaseResponse5.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CartItem extends BaseResponse5 {

    /**
     * Kept as a string; callers must parse it before using it as a number.
     */
    @SerializedName("itemCount")
    private String itemCount;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("commerceItemId")
    private String commerceItemId;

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
