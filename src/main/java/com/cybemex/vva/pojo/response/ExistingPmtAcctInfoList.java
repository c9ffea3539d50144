package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

/**
 * A saved payment method of the account: its display name, category (saved), masked last four\n * digits and type (CC, checking...).
 */
public class ExistingPmtAcctInfoList {

    @Expose
    private String accountName;
    @Expose
    private String category;
    @Expose
    private String lastFourDigits;
    @Expose
    private String type;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
