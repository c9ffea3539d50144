/*
 * Adds an image URL, a cost and a text for a travel pass to PrepayPage, each read as a string from
 * its own key and null when missing; the cost is text, not a number.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassInfo extends PrepayPage {
    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("travelPassCost")
    private String travelPassCost;

    @SerializedName("travelPassText")
    private String travelPassText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTravelPassText() {
        return travelPassText;
    }

    public String getTravelPassCost() {
        return travelPassCost;
    }
}
