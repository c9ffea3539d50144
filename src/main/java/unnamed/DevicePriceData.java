/*
 * Gson model for the product price module. It is a ButtonResponse that also carries a list of
 * per-contract price entries, read from the ProductPriceList key. Each ProductPriceEntry holds the
 * texts and price for one contract option as raw strings, so any numeric or flag meaning is left
 * to the code that reads them. ProductPriceModuleMap holds an instance under its ProductPrice key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DevicePriceData extends ButtonResponse {
    /**
     * The JSON key starts with a capital letter, unlike the field. The list stays null when the
     * key is absent, so callers must check before iterating.
     */
    @SerializedName("ProductPriceList")
    private ArrayList<ProductPriceEntry> productPriceList;

    public ArrayList<ProductPriceEntry> getProductPriceList() {
        return productPriceList;
    }

    public class ProductPriceEntry {
        @SerializedName("contractTitle")
        private String contractTitle;

        @SerializedName("preSelectedContractTerm")
        private String preSelectedContractTerm;

        /**
         * Kept as a String, not a boolean, so whatever text the server sends passes through
         * unchanged.
         */
        @SerializedName("discountFlag")
        private String discountFlag;

        @SerializedName("contractPrice")
        private String contractPrice;

        @SerializedName("earlyTerminationText")
        private String earlyTerminationText;

        @SerializedName("mailInRebateText")
        private String mailInRebateText;

        @SerializedName("discountText")
        private String discountText;

        @SerializedName("strikeOfPrice")
        private String strikeOfPrice;

        @SerializedName("contractName")
        private String contractName;

        @SerializedName("contractTerm")
        private String contractTerm;

        @SerializedName("skuId")
        private String skuId;

        public String getSkuId() {
            return skuId;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractPrice() {
            return contractPrice;
        }

        public String getEarlyTerminationText() {
            return earlyTerminationText;
        }

        public String getContractTerm() {
            return contractTerm;
        }

        public String getContractTitle() {
            return contractTitle;
        }

        public String getMailInRebateText() {
            return mailInRebateText;
        }

        public String getDiscountFlag() {
            return discountFlag;
        }

        public String getStrikeOfPrice() {
            return strikeOfPrice;
        }

        public String getDiscountText() {
            return discountText;
        }

        public String getPreSelectedContractTerm() {
            return preSelectedContractTerm;
        }
    }

}
