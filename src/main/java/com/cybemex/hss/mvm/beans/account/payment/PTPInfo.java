/*
 * Holds promise-to-pay data read by Gson: the header message, the offered dates, a payment method
 * group and per-screen texts.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import unnamed.PaymentMethodGroup;
import unnamed.PageNode;

/**
 * The promise-to-pay options: the header message, the dates, the accounts and the texts.
 */
public class PTPInfo extends PageNode {

    /**
     * headerMessage defaults to "", while the list, the group and the map stay null when their
     * keys are absent.
     */
    @SerializedName("headerMessage")
    private String headerMessage = "";

    /**
     * The dates arrive as strings in whatever form the JSON sends them.
     */
    @SerializedName("promiseDates")
    private List<String> promiseDates;

    @SerializedName("paymentMethodGroup")
    private PaymentMethodGroup paymentMethodGroup;

    @SerializedName("screenMaps")
    private Map<String, Object> screenMaps;

    public String getHeaderMessage() {
        return headerMessage;
    }

    public List<String> getPromiseDates() {
        return promiseDates;
    }

    public PaymentMethodGroup getPaymentMethodGroup() {
        return paymentMethodGroup;
    }

    /** The promise-to-pay texts by screen (such as "ptpScrnMap"). */
    public Map<String, Object> getScreenMaps() {
        return screenMaps;
    }

    /**
     * Returns the same map as getScreenMaps; both names read the "screenMaps" key.
     */
    public Map<String, Object> getPtpScreenData() {
        return screenMaps;
    }
}
