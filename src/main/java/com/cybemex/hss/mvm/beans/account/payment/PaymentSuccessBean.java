package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import com.cybemex.hss.mvm.beans.PaymentMapBean;
import unnamed.PageNode;

/**
 * The payment confirmation page: what its dialog shows.
 */
public class PaymentSuccessBean extends PageNode {

    @SerializedName("paymentDialogInfo")
    private PaymentMapBean paymentDialogInfo;

    /** What the confirmation dialog shows. */
    public PaymentMapBean getPaymentDialogInfo() {
        return paymentDialogInfo;
    }
}
