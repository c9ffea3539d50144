/*
 * Page data that Gson fills from JSON, adding plan type, mdn, account number label and plan
 * details strings to the PrepayPage fields; a key missing from the JSON leaves its getter
 * returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountPage extends PrepayPage {

    @SerializedName("planType")
    private String planType;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("accountNumberLabel")
    private String accountNumberLabel;

    @SerializedName("planDetails")
    private String planDetails;

    public String getMdn() {
        return mdn;
    }

    public String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanDetails() {
        return planDetails;
    }

}
