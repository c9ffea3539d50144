/*
 * Holds the title, description, template name and column labels for amount, expiration and claimed
 * that head a transaction list. Gson fills it; RewardElement uses it for both transactionHeader
 * and titleAndDescription.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TransactionHeader {

    @SerializedName("description")
    private String description;
    /**
     * The three labels pair with the amount, expiration and claimed fields of each Transaction
     * row.
     */
    @SerializedName("amountLabel")
    private String amountLabel;
    @SerializedName("expirationLabel")
    private String expirationLabel;
    @SerializedName("claimedLabel")
    private String claimedLabel;
    @SerializedName("template")
    private String template;
    @SerializedName("title")
    private String title;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getExpirationLabel() {
        return expirationLabel;
    }

    public String getClaimedLabel() {
        return claimedLabel;
    }
}
