/*
 * Two strings, bmrIndicator and selectedMdn, that BmrRequest nests under "RequestParams" when Gson
 * writes the body.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BmrParams {

    @SerializedName("bmrIndicator")
    private String bmrIndicator;
    @SerializedName("selectedMdn")
    private String selectedMdn;

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setBmrIndicator(String bmrIndicator) {
        this.bmrIndicator = bmrIndicator;
    }
}
