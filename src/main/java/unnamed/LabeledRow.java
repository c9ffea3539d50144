/*
 * One row of up to four text labels and a bold flag; any label left out of the payload stays null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabeledRow {
    @Expose
    @SerializedName("firstLabel")
    private String firstLabel;

    @Expose
    @SerializedName("secondLabel")
    private String secondLabel;

    @Expose
    @SerializedName("thirdLabel")
    private String thirdLabel;

    @Expose
    @SerializedName("fourthLabel")
    private String fourthLabel;

    /**
     * The JSON key is isBold while the field is named bold, so the payload must use the key name;
     * a missing key leaves the flag false.
     */
    @Expose
    @SerializedName("isBold")
    private boolean bold;

    public String getFirstLabel() {
        return firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public String getThirdLabel() {
        return thirdLabel;
    }

    public String getFourthLabel() {
        return fourthLabel;
    }

    public boolean isBold() {
        return bold;
    }
}
