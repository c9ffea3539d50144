/*
 * Models a product feature module: a device id, a screen heading, and two lists, features and
 * promos, which share the FeatureItem type. Each FeatureItem carries display text, images, price
 * strings, a PriceDetail2 map keyed by string, inventory status and a discount list of
 * FeatureDetail title and instruction pairs. Gson fills all of it from the payload and nothing is
 * computed, so every getter returns the parsed value or null. ProductDetailModuleMap parses both
 * its "Features" and "Promos" keys into this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FeatureModule extends BaseModule2 {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Features and promos share FeatureItem, so a promo can carry the same price, status and
     * discount fields as a feature.
     */
    @SerializedName("features")
    private List<FeatureItem> features;

    @SerializedName("promos")
    private List<FeatureItem> promos;

    /**
     * Entry type for both the features and the promos list; all its values come straight from one
     * JSON object.
     */
    public class FeatureItem extends BaseModule2 {
        @SerializedName("title")
        private String title;

        @SerializedName("smallImage")
        private String smallImage;

        @SerializedName("styleName")
        private String styleName;

        @SerializedName("strikeText")
        private String strikeText;

        @SerializedName("imageUrl")
        private String imageUrl;

        /**
         * The JSON key ends in upper-case "URL", while the field and getter use "Url".
         */
        @SerializedName("imageOrVideoURL")
        private String imageOrVideoUrl;

        @SerializedName("disclosureText")
        private String disclosureText;

        @SerializedName("detailedText")
        private String detailedText;

        /**
         * Lower-case "statusflag" key, the same spelling DeviceProduct uses.
         */
        @SerializedName("statusflag")
        private String statusFlag;

        @SerializedName("statusText")
        private String statusText;

        @SerializedName("productStates")
        private String productStates;

        /**
         * The field is priceItemMap but the JSON key is "priceMap"; values are PriceDetail2,
         * whereas DeviceProduct's priceMap holds PriceItem.
         */
        @SerializedName("priceMap")
        private Map<String, PriceDetail2> priceItemMap;

        @SerializedName("pricePrefix")
        private String pricePrefix;

        @SerializedName("defaultPrice")
        private String defaultPrice;

        @SerializedName("fullRetailPrice")
        private String fullRetailPrice;

        @SerializedName("pricePerMonth")
        private String pricePerMonth;

        @SerializedName("pricePer2yrCtr")
        private String pricePer2yrCtr;

        @SerializedName("labelText")
        private String labelText;

        @SerializedName("detailLinkText")
        private String detailLinkText;

        @SerializedName("inventoryStatusColor")
        private String inventoryStatusColor;

        @SerializedName("inventoryStatusText")
        private String inventoryStatusText;

        /**
         * A primitive boolean, so a missing key leaves false; DeviceProduct keeps the same key as
         * a string.
         */
        @SerializedName("discountFlag")
        private boolean discountFlag;

        /**
         * Read from "discountTitle", not "discountText", though the field and getter say text.
         */
        @SerializedName("discountTitle")
        private String discountText;

        /**
         * Each entry is a FeatureDetail; null when the key is missing.
         */
        @SerializedName("discountList")
        private List<FeatureDetail> discountList;

        public String getDiscountText() {
            return discountText;
        }

        public String getDefaultPrice() {
            return defaultPrice;
        }

        /**
         * Returns false both when the payload says false and when the key is missing, so callers
         * cannot tell the two apart.
         */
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

        public Map<String, PriceDetail2> getPriceItemMap() {
            return priceItemMap;
        }

        public String getPricePrefix() {
            return pricePrefix;
        }

        public List<FeatureDetail> getDiscountList() {
            return discountList;
        }

        public String getStrikeText() {
            return strikeText;
        }

        public String getLabelText() {
            return labelText;
        }

        public String getInventoryStatusText() {
            return inventoryStatusText;
        }

        public String getInventoryStatusColor() {
            return inventoryStatusColor;
        }

        public String getDetailLinkText() {
            return detailLinkText;
        }
    }

    /**
     * Plain title and instructions pair with no logic; within this class it serves only as the
     * element type of discountList.
     */
    public class FeatureDetail {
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

    public List<FeatureItem> getFeatures() {
        return features;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<FeatureItem> getPromos() {
        return promos;
    }
}
