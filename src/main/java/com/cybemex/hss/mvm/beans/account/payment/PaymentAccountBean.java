package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.ResponseInfoBean;
import java.util.List;
import java.util.Map;
import unnamed.PageNode;

/**
 * A manage payment accounts page: its account, messages, texts, links and the replace answer.
 */
public class PaymentAccountBean extends PageNode {

    @SerializedName("pmtAcctInfo")
    private PmtAcctInfo pmtAcctInfo;

    @SerializedName("paymentMap")
    private Map<String, Object> paymentMap;

    @SerializedName("screenMaps")
    private Map<String, Object> screenMaps;

    @SerializedName("linkInfoArrayList")
    private List<LinkBean> links;

    @SerializedName("replaceAccount")
    private String replaceAccount;

    @SerializedName("replaceAccountResponse")
    private ReplaceAccountResponseBean replaceAccountResponse;

    @SerializedName("accountInfoMaps")
    private Map<String, AccountInfoMap> accountInfoMaps;

    @SerializedName("expiryDateInfo")
    private Map<String, Object> expiryDateInfo;

    @SerializedName("ResponseInfo")
    private ResponseInfoBean responseInfo;

    @SerializedName("paymentBean")
    private PaymentBean paymentBean;

    /** The saved account the page is for, or null for a new one. */
    public PmtAcctInfo getPmtAcctInfo() {
        return pmtAcctInfo;
    }

    /** The page's messages by part (such as "deletePmtAcctMap"). */
    public Map<String, Object> getPaymentMap() {
        return paymentMap;
    }

    /** The page's texts by screen (such as "scrnTxtMap", "payWithNewCardScrnMap"). */
    public Map<String, Object> getScreenMaps() {
        return screenMaps;
    }

    public Map<String, Object> getScreenDataMap() {
        return screenMaps;
    }

    public Map<String, Object> getPaymentScreenMaps() {
        return screenMaps;
    }

    public List<LinkBean> getLinks() {
        return links;
    }

    /** The saved account a new one replaces, once a person picked it. */
    public String getReplaceAccount() {
        return replaceAccount;
    }

    public void setReplaceAccount(String replaceAccount) {
        this.replaceAccount = replaceAccount;
    }

    public ReplaceAccountResponseBean getReplaceAccountResponse() {
        return replaceAccountResponse;
    }

    public Map<String, AccountInfoMap> getAccountInfoMaps() {
        return accountInfoMaps;
    }

    public Map<String, Object> getExpiryDateInfo() {
        return expiryDateInfo;
    }

    public ResponseInfoBean getResponseInfo() {
        return responseInfo;
    }

    /** Keeps the payment page an added account belongs to. */
    public void attachPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }
}
