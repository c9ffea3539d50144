package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

/**
 * Totals of the cart at checkout, as display strings, and the payment options the store allows.
 */
public class CheckOutDetails {

    @Expose
    private String totalTax;
    @Expose
    private String total;
    @Expose
    private Condition condition;

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }
}
