/*
 * Holds the data for the bank-account payment form: per-field messages in a map keyed by the
 * constants below, plus the payment page the form belongs to.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import unnamed.PageNode;

public class AchPaymentBean extends PageNode {

    public static final String KEY_ACCOUNT_INFO_paperLessBillMsg = "paperLessBillMsg";
    public static final String KEY_ACCOUNT_INFO_bankAcctNumMap   = "bankAcctNumMap";
    public static final String KEY_ACCOUNT_INFO_bankRutNumMap    = "bankRutNumMap";
    public static final String KEY_ACCOUNT_INFO_saveCardMsg      = "saveCardMsg";
    public static final String KEY_ACCOUNT_INFO_acctNickNameMap  = "acctNickNameMap";

    /**
     * Read from "accountInfo". The values are typed Object, so each entry fetched by a
     * KEY_ACCOUNT_INFO_* key needs a cast, and the map is null when the key is absent.
     */
    @SerializedName("accountInfo")
    private Map<String, Object> achMessages;

    @SerializedName("paymentBean")
    private PaymentBean paymentBean;

    /** The form's messages by field (KEY_ACCOUNT_INFO_*). */
    public Map<String, Object> getAchMessages() {
        return achMessages;
    }

    /** The payment page the bank account is added for, or null. */
    public PaymentBean getPaymentBean() {
        return paymentBean;
    }
}
