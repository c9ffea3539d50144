/*
 * Gson wrapper for the DescriptionList strings; returns null, not an empty list, when the key is
 * missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelPassDescription {
    @SerializedName("DescriptionList")
    private List<String> descriptionList;

    public List<String> getDescriptionList() {
        return descriptionList;
    }
}
