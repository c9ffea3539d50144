/*
 * Two strings, selectedMdn and rmaIndicator, that RmaRequest nests under "RequestParams" when Gson
 * writes the body.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RmaParams {

    @SerializedName("selectedMdn")
    private String selectedMdn;
    @SerializedName("rmaIndicator")
    private String rmaIndicator;

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setRmaIndicator(String rmaIndicator) {
        this.rmaIndicator = rmaIndicator;
    }
}
