/*
 * Describes one past order in the purchase history: its number, purchase date, and tax and net
 * total as strings, whether it was bought today, the store it was bought at, and its line items.
 * Gson fills the exposed fields from the JSON reply. Nothing is computed here, so the totals are
 * not checked against the items.
 */
package com.cybemex.geofencing.smart.model.purchasehistory;

import com.cybemex.geofencing.smart.model.Store;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Order {

    @Expose
    private String ordernumber;
    @Expose
    private String purchasedate;
    @Expose
    private String totaltax;
    @Expose
    private String totalnetprice;
    /**
     * Primitive, so a reply without this key leaves it false.
     */
    @Expose
    private boolean purchasedtoday;
    /**
     * Null when the reply has no store key.
     */
    @Expose
    private Store store;
    /**
     * Starts empty, so an order without items yields an empty list, not null.
     */
    @Expose
    private List<OrderItemDetail> orderItemDetails = new ArrayList<>();

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public String getTotaltax() {
        return totaltax;
    }

    public void setTotaltax(String totaltax) {
        this.totaltax = totaltax;
    }

    public String getTotalnetprice() {
        return totalnetprice;
    }

    public void setTotalnetprice(String totalnetprice) {
        this.totalnetprice = totalnetprice;
    }

    public boolean isPurchasedtoday() {
        return purchasedtoday;
    }

    public void setPurchasedtoday(boolean purchasedtoday) {
        this.purchasedtoday = purchasedtoday;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public List<OrderItemDetail> getOrderItemDetails() {
        return orderItemDetails;
    }

    public void setOrderItemDetails(List<OrderItemDetail> orderItemDetails) {
        this.orderItemDetails = orderItemDetails;
    }
}
