/*
 * Holds one pay-bill page as read by Gson: its payment options, source account, saved-account and
 * promise-to-pay data, balance details and page id. Several getters are aliases over one field,
 * and two setters record accounts after parsing.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import com.cybemex.hss.mvm.beans.PaymentMapBean;
import java.util.Map;
import unnamed.PageNode;

public class PaymentBean extends PageNode {

    /**
     * Both lists start empty rather than null, but neither has a getter in this class.
     */
    @SerializedName("linkInfoArrayList")
    private List<LinkBean> linkInfoArrayList = new ArrayList<LinkBean>();

    @SerializedName("paymentOptionList")
    private List<PmtAcctInfo> paymentOptionList = new ArrayList<PmtAcctInfo>();

    @SerializedName("pmtInfo")
    private PmtInfo pmtInfo;

    @SerializedName("pmtAcctInfo")
    private PmtAcctInfo pmtAcctInfo;

    @SerializedName("selectedAccount")
    private PmtAcctInfo selectedAccount;

    @SerializedName("pageExtras")
    private Map<String, Object> pageExtras;

    @SerializedName("pageDetails")
    private Map<String, Object> pageDetails;

    @SerializedName("paymentAccount")
    private PaymentAccountBean paymentAccount;

    /**
     * A second PmtInfo under its own key, separate from pmtInfo. getPaymentDetails reads this one,
     * and getPmtInfo reads the other.
     */
    @SerializedName("paymentDetails")
    private PmtInfo paymentDetails;

    /**
     * Gson matches keys case-sensitively, so this field fills only from "PaymentMap" with a
     * capital P.
     */
    @SerializedName("PaymentMap")
    private PaymentMapBean paymentMap;

    @SerializedName("ptpInfo")
    private PTPInfo ptpInfo;

    @SerializedName("pageId")
    private String pageId;

    /** The payment options of the page: its accounts, dates, caps, links and texts. */
    public PmtInfo getPaymentInfo() {
        return pmtInfo;
    }

    /**
     * Alias of getPaymentInfo; both return pmtInfo.
     */
    public PmtInfo getPmtInfo() {
        return pmtInfo;
    }

    /** The account the payment is made from. */
    public PmtAcctInfo getPmtAcctInfo() {
        return pmtAcctInfo;
    }

    /**
     * pmtAcctInfo and selectedAccount are independent fields, so setting one leaves the other
     * unchanged.
     */
    public void setPmtAcctInfo(PmtAcctInfo pmtAcctInfo) {
        this.pmtAcctInfo = pmtAcctInfo;
    }

    public void setSelectedAccount(PmtAcctInfo selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public PmtAcctInfo getSelectedAccount() {
        return selectedAccount;
    }

    public Map<String, Object> getPageExtras() {
        return pageExtras;
    }

    public Map<String, Object> getPageDetails() {
        return pageDetails;
    }

    public PaymentAccountBean getPaymentAccount() {
        return paymentAccount;
    }

    public PmtInfo getPaymentDetails() {
        return paymentDetails;
    }

    /** The balance and last payment the page shows. */
    public PaymentMapBean getPaymentMap() {
        return paymentMap;
    }

    /**
     * Alias of getPaymentMap over the same field.
     */
    public PaymentMapBean getPaymentMapBean() {
        return paymentMap;
    }

    /** The promise-to-pay options. */
    public PTPInfo getPtpInfo() {
        return ptpInfo;
    }

    /**
     * Alias of getPtpInfo; both return the ptpInfo field.
     */
    public PTPInfo getPtpDetails() {
        return ptpInfo;
    }

    public String getPageId() {
        return pageId;
    }
}
