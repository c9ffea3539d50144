/*
 * Gson model for one price line of a storage option. It has a label, a message split into prefix,
 * main text and suffix, and a contract term.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceDetail {
    /**
     * A missing selected key leaves this false.
     */
    @SerializedName("selected")
    private boolean isSelected;

    @SerializedName("priceLabel")
    private String priceLabel;

    /**
     * The Java names spell out Message, while the JSON keys use the shorter Msg form.
     */
    @SerializedName("priceMsg")
    private String priceMessage;

    @SerializedName("priceMsgPrefix")
    private String priceMessagePrefix;

    @SerializedName("priceMsgSuffix")
    private String priceMessageSuffix;

    /**
     * The contract term is kept as a string, so no number parsing happens here.
     */
    @SerializedName("contractTerm")
    private String contractTerm;

    public String getPriceMessage() {
        return this.priceMessage;
    }

    public String getPriceMessagePrefix() {
        return this.priceMessagePrefix;
    }

    public String getPriceMessageSuffix() {
        return this.priceMessageSuffix;
    }

    public String getContractTerm() {
        return this.contractTerm;
    }

    public String getPriceLabel() {
        return this.priceLabel;
    }

    public boolean isSelected() {
        return this.isSelected;
    }
}
