/*
 * Groups three prices for an item, each a Price made of a price string and a label; Iteminfo holds
 * one Plans. Any of the three is null when the reply omits it.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Plans {

    @Expose
    private Price twoYearPrice;
    @Expose
    private Price edgeRemainingMonth;
    @Expose
    private Price fullRetailPrice;

    public Price getTwoYearPrice() {
        return twoYearPrice;
    }

    public void setTwoYearPrice(Price twoYearPrice) {
        this.twoYearPrice = twoYearPrice;
    }

    public Price getEdgeRemainingMonth() {
        return edgeRemainingMonth;
    }

    public void setEdgeRemainingMonth(Price edgeRemainingMonth) {
        this.edgeRemainingMonth = edgeRemainingMonth;
    }

    public Price getFullRetailPrice() {
        return fullRetailPrice;
    }

    public void setFullRetailPrice(Price fullRetailPrice) {
        this.fullRetailPrice = fullRetailPrice;
    }

    /**
     * Price is static nested, so an instance exists without a Plans. The price stays a string, so
     * nothing here parses or rounds it.
     */
    public static class Price {

        @Expose
        private String price;
        @Expose
        private String label;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
