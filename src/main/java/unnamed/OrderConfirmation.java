/*
 * A BaseModule2 that holds order confirmation content: colors, images in several sizes, a list of
 * confirmation details, the order reference, delivery estimate and message, and an
 * isNewOrderConfirmation flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderConfirmation extends BaseModule2 {

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Bound to confirmationDetails in the JSON but named items here, so getItems returns that
     * list.
     */
    @SerializedName("confirmationDetails")
    private List<ConfirmationDetail> items;

    /**
     * The JSON keys for this field, estimatedDelivery and orderConfirmMsg all end in Val, while
     * the fields and their getters drop that suffix.
     */
    @SerializedName("clientOrderRefNumVal")
    private String clientOrderRefNum;

    @SerializedName("estimatedDeliveryVal")
    private String estimatedDelivery;

    @SerializedName("orderConfirmMsgVal")
    private String orderConfirmMsg;

    /**
     * Three sized variants sit beside imageUrl, and Gson fills each one independently, so any of
     * them may be null.
     */
    @SerializedName("imageUrlMed")
    private String imageUrlMed ;

    @SerializedName("imageUrlDefault")
    private String imageUrlDefault;

    @SerializedName("imageUrlLg")
    private String imageUrlLg;

    /**
     * A Boolean wrapper that is null when the key is absent; unboxing a null value would throw a
     * NullPointerException.
     */
    @SerializedName("isNewOrderConfirmation")
    private Boolean isNewOrderConfirmation;

    @SerializedName("textColor")
    private String textColor;

    public String getClientOrderRefNum() {
        return clientOrderRefNum;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public String getOrderConfirmMsg() {
        return orderConfirmMsg;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlMed() {
        return imageUrlMed;
    }

    public String getImageUrlDefault() {
        return imageUrlDefault;
    }

    public String getImageUrlLg() {
        return imageUrlLg;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public Boolean getIsNewOrderConfirmation() {
        return isNewOrderConfirmation;
    }

    public List<ConfirmationDetail> getItems() {
        return items;
    }
}
