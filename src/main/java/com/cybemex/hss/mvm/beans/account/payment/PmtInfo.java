package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.account.AccountInfoBean;
import java.util.List;
import java.util.Map;
import unnamed.PaymentCapInfo;
import unnamed.PageNode;

/**
 * The payment options of a pay-bill page: four texts (each "" when absent, fdpExist included), its
 * accounts, dates, caps, links, and its texts and messages by screen.
 */
public class PmtInfo extends PageNode {

    @SerializedName("newPmtAcctHdg")
    private String newPmtAcctHdg = "";
    @SerializedName("savedPmtAcctHdg")
    private String savedPmtAcctHdg = "";
    @SerializedName("alertMsg")
    private String alertMsg = "";
    @SerializedName("fdpExist")
    private String fdpExist = "";

    @SerializedName("contentMap")
    private Map<String, Object> contentMap;

    @SerializedName("validationMaps")
    private Map<String, Object> validationMaps;

    @SerializedName("screenMaps")
    private Map<String, Object> screenMaps;

    @SerializedName("termsMap")
    private Map<String, Object> termsMap;

    @SerializedName("titleText")
    private String titleText = "";

    @SerializedName("accountListText")
    private String accountListText = "";

    @SerializedName("paymentMethodTitle")
    private String paymentMethodTitle = "";

    @SerializedName("accountList")
    private List<PmtAcctInfo> accountList;

    @SerializedName("paymentAccounts")
    private List<PmtAcctInfo> paymentAccounts = new java.util.ArrayList<PmtAcctInfo>();

    @SerializedName("paymentDates")
    private List<String> paymentDates = new java.util.ArrayList<String>();

    @SerializedName("links")
    private Map<String, LinkBean> links;

    @SerializedName("dateLocked")
    private boolean dateLocked;

    @SerializedName("paymentCap")
    private PaymentCapInfo paymentCap;

    @SerializedName("accountInfo")
    private AccountInfoBean accountInfo;

    @SerializedName("requestInfo")
    private PageInfoBean requestInfo;

    @SerializedName("ptpInfo")
    private PTPInfo ptpInfo;

    /** The page's messages for each check of the form, under "validationMap". */
    public Map<String, Object> getValidationMaps() {
        return validationMaps;
    }

    /** The page's texts by screen (such as "payWithNewCardScrnMap", "giftCardReviewScrnMap"). */
    public Map<String, Object> getScreenMaps() {
        return screenMaps;
    }

    public Map<String, Object> getTermsMap() {
        return termsMap;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getAccountListText() {
        return accountListText;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    /** The saved accounts offered in the drop-down. */
    public List<PmtAcctInfo> getAccountList() {
        return accountList;
    }

    /** The accounts offered as choices of their own (new card, new bank account, another source). */
    public List<PmtAcctInfo> getPaymentAccounts() {
        return paymentAccounts;
    }

    public List<String> getPaymentDates() {
        return paymentDates;
    }

    /** The page's links by place ("leftLink", "rightLink"). */
    public Map<String, LinkBean> getLinks() {
        return links;
    }

    /** Whether the payment date is fixed (only the first date can be chosen). */
    public boolean isDateLocked() {
        return dateLocked;
    }

    /** The limits of a payment: the caps of each way to pay. */
    public PaymentCapInfo getPaymentCap() {
        return paymentCap;
    }

    public PaymentCapInfo getPaymentLimits() {
        return paymentCap;
    }

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    /** The request the page was sent for, whose parameters a next request repeats. */
    public PageInfoBean getRequestInfo() {
        return requestInfo;
    }

    public PTPInfo getPtpInfo() {
        return ptpInfo;
    }

    /** The page's texts by part (such as the terms of a payment). */
    public Map<String, Object> getContentMap() {
        return contentMap;
    }
}
