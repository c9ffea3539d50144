/*
 * One entry of PricingModule's price list: a title, a subtitle, a price key and a contract term,
 * all kept as raw strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceTerm {

    @SerializedName("title")
    private String title;

    /**
     * The lower-case "subtitle" key maps to the field subTitle.
     */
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
