/*
 * Holds three strings under the keys "mdn", "selectedMdn" and "selectedMTN". They are independent
 * fields, so setting one does not fill the others. MdnRequest nests it under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MdnParams {

    @SerializedName("mdn")
    private String mdn;
    @SerializedName("selectedMdn")
    private String selectedMdn;
    @SerializedName("selectedMTN")
    private String selectedMTN;

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setSelectedMTN(String selectedMTN) {
        this.selectedMTN = selectedMTN;
    }
}
