/*
 * Holds one transaction row as text fields for amount, disabled flag, expiration, claimed value
 * and expiration color, filled by Gson from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("amount")
    private String amount;
    /**
     * A String, not a boolean, so the JSON value arrives as text and any test is left to the
     * caller; the same holds for claimed.
     */
    @SerializedName("disabled")
    private String disabled;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("claimed")
    private String claimed;

    @SerializedName("expirationColor")
    private String expirationColor;


    public String getAmount() {
        return amount;
    }

    public String getDisabled() {
        return disabled;
    }

    public String getClaimed() {
        return claimed;
    }

    public String getExpirationColor() {
        return expirationColor;
    }

    public String getExpiration() {
        return expiration;
    }
}
