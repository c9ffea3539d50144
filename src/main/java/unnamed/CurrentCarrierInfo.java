/*
 * Carries current carrier account details read by Gson: a title, the account number and PIN
 * values, and a display label for each of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CurrentCarrierInfo extends BaseModule {
    @SerializedName("title")
    private String title;
    @SerializedName("accountNumberLabel")
    private String accountNumberLabel;
    @SerializedName("accountPinLabel")
    private String accountPinLabel;
    /**
     * Kept as strings, so any leading zeros in the JSON string value are preserved.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountPin")
    private String accountPin;

    public String getTitle() {
        return title;
    }

    public String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    public String getAccountPinLabel() {
        return accountPinLabel;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountPin() {
        return accountPin;
    }
}
