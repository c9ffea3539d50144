/*
 * Gson-mapped entry with an image URL, heading, subheading, message and store details, each held
 * in a public field that also has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ItemListEntry {
    /**
     * The JSON key imageURL maps to the Java name imageUrl; keep the annotation if the field is
     * renamed.
     */
    @SerializedName("imageURL")
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    @SerializedName("heading")
    public String heading;

    public String getHeading() {
        return heading;
    }

    @SerializedName("subHeading")
    public String subHeading;

    public String getSubHeading() {
        return subHeading;
    }

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("storeDetails")
    public StoreLocation2 storeDetails;

    public StoreLocation2 getStoreDetails() {
        return storeDetails;
    }
}
