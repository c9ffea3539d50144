/*
 * Gson model for one selectable price option in ProductPricing's list. It holds display texts, a
 * price key and a contract term, all as unparsed strings that stay null when their keys are
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceOption {
    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("priceKey")
    private String priceKey;

    @SerializedName("contractTerm")
    private String contractTerm;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public String getContractTerm() {
        return contractTerm;
    }
}
