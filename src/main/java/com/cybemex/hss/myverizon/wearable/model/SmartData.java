package com.cybemex.hss.myverizon.wearable.model;

import java.util.List;

/**
 * What the phone last sent to the watch in the store: the signed-in customer's name and the
 * promoted products.
 */
public enum SmartData {
    INSTANCE;

    private String firstName;
    private String lastName;
    private List<ProductDetail> productDetails;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }
}
