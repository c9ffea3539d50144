/*
 * Wraps one search record of the device list; all of the device's data sits in the nested
 * Attributes, which Gson fills from the JSON reply. Every attribute is a list of strings: image
 * address, display name, rating, ids, category, brand, operating system, technology and two
 * prices. Numeric values such as the rating and the prices therefore arrive as text and must be
 * parsed by the reader.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Record {

    /**
     * Null when the record has no attributes key, so check it before reading any list.
     */
    @Expose
    private Attributes attributes;

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Every attribute comes as a list of values; the device wall reads the first.
     */
    public static class Attributes {

        /**
         * Each list starts empty, and a reply without the key keeps the empty list. get(0) on an
         * empty list throws, so check isEmpty() before taking the first value.
         */
        @Expose
        private List<String> thumbnailImageUrl = new ArrayList<>();
        @Expose
        private List<String> productDisplayName = new ArrayList<>();
        @Expose
        private List<String> rating = new ArrayList<>();
        @Expose
        private List<String> productRepositoryId = new ArrayList<>();
        @Expose
        private List<String> productCategory = new ArrayList<>();
        /**
         * With Gson's default naming, the JSON key must read dBrand exactly, while the accessors
         * spell it DBrand. Renaming the field changes the key it binds to.
         */
        @Expose
        private List<String> dBrand = new ArrayList<>();
        @Expose
        private List<String> productOperatingSystem = new ArrayList<>();
        @Expose
        private List<String> productTechnology = new ArrayList<>();
        /**
         * Both price lists hold text, so parse them before any arithmetic or sorting.
         */
        @Expose
        private List<String> skuPrdFullRtlStartsAtPrice = new ArrayList<>();
        @Expose
        private List<String> skuPrdTwoYearFinalDiscountPrice = new ArrayList<>();

        /**
         * Getters return the list itself, not a copy, so a caller's change alters this record.
         */
        public List<String> getThumbnailImageUrl() {
            return thumbnailImageUrl;
        }

        public void setThumbnailImageUrl(List<String> thumbnailImageUrl) {
            this.thumbnailImageUrl = thumbnailImageUrl;
        }

        public List<String> getProductDisplayName() {
            return productDisplayName;
        }

        public void setProductDisplayName(List<String> productDisplayName) {
            this.productDisplayName = productDisplayName;
        }

        public List<String> getRating() {
            return rating;
        }

        public void setRating(List<String> rating) {
            this.rating = rating;
        }

        public List<String> getProductRepositoryId() {
            return productRepositoryId;
        }

        public void setProductRepositoryId(List<String> productRepositoryId) {
            this.productRepositoryId = productRepositoryId;
        }

        public List<String> getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(List<String> productCategory) {
            this.productCategory = productCategory;
        }

        public List<String> getDBrand() {
            return dBrand;
        }

        public void setDBrand(List<String> dBrand) {
            this.dBrand = dBrand;
        }

        public List<String> getProductOperatingSystem() {
            return productOperatingSystem;
        }

        public void setProductOperatingSystem(List<String> productOperatingSystem) {
            this.productOperatingSystem = productOperatingSystem;
        }

        public List<String> getProductTechnology() {
            return productTechnology;
        }

        public void setProductTechnology(List<String> productTechnology) {
            this.productTechnology = productTechnology;
        }

        public List<String> getSkuPrdFullRtlStartsAtPrice() {
            return skuPrdFullRtlStartsAtPrice;
        }

        /**
         * Setters replace the list reference; passing null makes the getter return null rather
         * than an empty list.
         */
        public void setSkuPrdFullRtlStartsAtPrice(List<String> skuPrdFullRtlStartsAtPrice) {
            this.skuPrdFullRtlStartsAtPrice = skuPrdFullRtlStartsAtPrice;
        }

        public List<String> getSkuPrdTwoYearFinalDiscountPrice() {
            return skuPrdTwoYearFinalDiscountPrice;
        }

        public void setSkuPrdTwoYearFinalDiscountPrice(List<String> skuPrdTwoYearFinalDiscountPrice) {
            this.skuPrdTwoYearFinalDiscountPrice = skuPrdTwoYearFinalDiscountPrice;
        }
    }
}
