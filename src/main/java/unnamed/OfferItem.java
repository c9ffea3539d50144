/*
 * One offer: header, description, country name, price and offer id as strings, and whether the
 * offer already exists.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferItem {
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    /**
     * The price is text for display; parse it before comparing or adding.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("offerId")
    private String offerId;

    @SerializedName("isExisting")
    private boolean existing;

    public String getCountryName() {
        return countryName;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean isExisting() {
        return existing;
    }
}
