/*
 * Two strings, selectedMdn and bhIndicator, that BhRequest nests under "RequestParams" when Gson
 * writes it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BhParams {

    @SerializedName("selectedMdn")
    private String selectedMdn;
    @SerializedName("bhIndicator")
    private String bhIndicator;

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setBhIndicator(String bhIndicator) {
        this.bhIndicator = bhIndicator;
    }
}
