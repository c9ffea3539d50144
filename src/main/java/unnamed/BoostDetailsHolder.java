package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Used to hold Boost Details
 *
 */
public class BoostDetailsHolder {

    /**
     * {@code @SerializedName} : "MyDataBoostDetails"  Get.
     */
    @SerializedName("MyDataBoostDetails")
    BoostDetails boostDetails;

    /**
     * Method to Get Boost details
     *
     * @return Boost details
     */
    public BoostDetails getBoostDetails() {
        // Null when the JSON has no "MyDataBoostDetails" key, because Gson then leaves the field
        // unset.
        return boostDetails;
    }
}
