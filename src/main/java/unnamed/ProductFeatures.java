/*
 * Gson model for a product features screen: a ButtonResponse carrying the sku and device ids, a
 * screen heading and a list of FeatureItem entries. Each FeatureItem is itself a ButtonResponse.
 * It holds display texts, image links, several price strings, a map of named PriceDetails2 entries
 * and a list of FeatureInstructions read from discountList. Every field is filled only from its
 * mapped JSON key and is null, or false for the boolean, when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ProductFeatures extends ButtonResponse {
    @SerializedName("skuId")
    private String skuId;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Null, not empty, when the features key is missing, so callers must check before looping.
     */
    @SerializedName("features")
    private List<FeatureItem> features;


    public List<FeatureItem> getFeatures() {
        return features;
    }

    /**
     * A title and instruction text pair; FeatureItem keeps a list of these under the discountList
     * key.
     */
    public class FeatureInstructions {
        @SerializedName("title")
        private String title;

        @SerializedName("instructions")
        private String instructions;

        public String getTitle() {
            return title;
        }

        public String getInstructions() {
            return instructions;
        }
    }

    public class FeatureItem extends ButtonResponse {
        @SerializedName("title")
        private String title;

        @SerializedName("disclosureText")
        private String disclosureText;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("detailedText")
        private String detailedText;

        @SerializedName("smallImage")
        private String smallImage;

        @SerializedName("styleName")
        private String styleName;

        /**
         * Keyed by whatever names the server sends, so looking up a name that was not sent returns
         * null from the map.
         */
        @SerializedName("priceMap")
        private Map<String, PriceDetails2> priceItemMap;

        @SerializedName("pricePrefix")
        private String pricePrefix;

        @SerializedName("pricePerMonth")
        private String pricePerMonth;

        @SerializedName("pricePer2yrCtr")
        private String pricePer2yrCtr;

        @SerializedName("defaultPrice")
        private String defaultPrice;

        @SerializedName("fullRetailPrice")
        private String fullRetailPrice;

        /**
         * Read from the discountTitle key, not discountText, even though the field and getter use
         * the other name.
         */
        @SerializedName("discountTitle")
        private String discountText;

        @SerializedName("strikeText")
        private String strikeText;

        /**
         * A real boolean here, whereas PriceDetails2 keeps its discount flag as a string. Gson
         * leaves it false when the key is missing.
         */
        @SerializedName("discountFlag")
        private boolean discountFlag;

        /**
         * The JSON key is all lower case, so a payload sending statusFlag would leave this null.
         */
        @SerializedName("statusflag")
        private String statusFlag;

        @SerializedName("statusText")
        private String statusText;

        @SerializedName("productStates")
        private String productStates;

        /**
         * Despite the key name, the elements are FeatureInstructions title and text pairs.
         */
        @SerializedName("discountList")
        private List<FeatureInstructions> discountList;


        @SerializedName("imageOrVideoURL")
        private String imageOrVideoUrl;

        @SerializedName("labelText")
        private String labelText;

        public String getDiscountText() {
            return discountText;
        }

        public String getDefaultPrice() {
            return defaultPrice;
        }

        public boolean isDiscountFlag() {
            return discountFlag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDetailedText() {
            return detailedText;
        }

        public String getStyleName() {
            return styleName;
        }

        public String getTitle() {
            return title;
        }

        public String getDisclosureText() {
            return disclosureText;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public String getImageOrVideoUrl() {
            return imageOrVideoUrl;
        }

        public String getPricePerMonth() {
            return pricePerMonth;
        }

        public String getPricePer2yrCtr() {
            return pricePer2yrCtr;
        }

        public String getFullRetailPrice() {
            return fullRetailPrice;
        }

        public String getStatusFlag() {
            return statusFlag;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getProductStates() {
            return productStates;
        }

        public Map<String, PriceDetails2> getPriceItemMap() {
            return priceItemMap;
        }

        public String getPricePrefix() {
            return pricePrefix;
        }

        public List<FeatureInstructions> getDiscountList() {
            return discountList;
        }

        public String getStrikeText() {
            return strikeText;
        }

        public String getLabelText() {
            return labelText;
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * Declared after its getter; field order does not affect Gson's key mapping.
     */
    @SerializedName("screenHeading")
    private String screenHeading;
}
