package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

/**
 * The placed order: its number and the e-mail address the receipt goes to.
 */
public class OrderDetail {

    @Expose
    private String ordernumber;
    @Expose
    private String emailId;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
