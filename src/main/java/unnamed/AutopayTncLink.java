/*
 * Carries the terms-and-conditions label and a tax message for autopay setup, read by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayTncLink extends BaseModule{

    public String getTermsAndCondsLbl() {
        return termsAndCondsLbl;
    }

    public String getTaxMsg() {
        return taxMsg;
    }

    /**
     * The JSON key has a lowercase "and" that the field name lacks, so the annotation is what
     * makes the mapping work.
     */
    @SerializedName("termsandCondsLbl")
    private String termsAndCondsLbl;

    @SerializedName("taxMsg")
    private String taxMsg;

}
