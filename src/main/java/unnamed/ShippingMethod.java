package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping method module of the order review: its title, carrier and the two halves of its
 * description, with the response info and button map of BaseModule2.
 */
public class ShippingMethod extends BaseModule2 {

    @SerializedName("title")
    private String title;

    @SerializedName("carrier")
    private String carrier;

    @SerializedName("descriptionPrefix")
    private String descriptionPrefix;

    @SerializedName("descriptionSuffix")
    private String descriptionSuffix;

    public String getTitle() {
        return title;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getDescriptionPrefix() {
        return descriptionPrefix;
    }

    public String getDescriptionSuffix() {
        return descriptionSuffix;
    }
}
