/*
 * Holds one payment account as read by Gson: its type, labels, masked digits, expiry and whether
 * it can be picked, plus child accounts when it stands for a group. Instances sort by a key that
 * LoginNavigator.toSortKey derives from each account's type.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;
import unnamed.LoginNavigator;

public class PmtAcctInfo extends PageNode implements Comparable
{
    @SerializedName("message")
    private String message = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("category")
    private String category = "";
    @SerializedName("zipCd")
    private String zipCd = "";
    @SerializedName("primaryInd")
    private String primaryInd = "";
    @SerializedName("heading")
    private String heading = "";
    @SerializedName("accountNum")
    private String accountNum = "";
    @SerializedName("accountName")
    private String accountName = "";
    @SerializedName("lastFourDigits")
    private String lastFourDigits = "";
    @SerializedName("lastFourDigitsRoutingNo")
    private String lastFourDigitsRoutingNo = "";
    @SerializedName("expDate")
    private String expDate = "";
	@SerializedName("suspendFlag")
	private String suspendFlag = "";


    /**
     * Raw Comparable: the argument is cast to PmtAcctInfo, so sorting a collection that mixes in
     * other types throws ClassCastException.
     */
    @Override
    public int compareTo(Object s) {
        return compareType((PmtAcctInfo) s);
    }
    public String getType() {
        return type;
    }
    public String getMessage() {
        return message;
    }
    public String getCategory() {
        return category;
    }
    public String getAccountName() {
        return accountName;
    }
    public String getLastFourDigits() {
        return lastFourDigits;
    }
    /**
     * The parameter named left is the right-hand operand. The result is negative when this
     * account's key sorts before the argument's key, so an ascending sort follows the key order.
     */
    public int compareType(PmtAcctInfo left) {
        String rightStr = LoginNavigator.toSortKey(left.getType());
        String leftStr = LoginNavigator.toSortKey(getType());
        return leftStr.compareTo(rightStr);
    }

    @SerializedName("toolTipText")
    private String toolTipText = "";

    /**
     * Defaults to true, so an account whose JSON omits "clickable" stays selectable.
     */
    @SerializedName("clickable")
    private boolean clickable = true;

    /** The last digits of the bank account's routing number. */
    public String getRoutingNumber() {
        return lastFourDigitsRoutingNo;
    }

    public String getExpirationDate() {
        return expDate;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    /** Whether the account can be chosen (else its message says why not). */
    public boolean isClickable() {
        return clickable;
    }

    /** The accounts of a group of accounts (paying with another source). */
    @SerializedName("accounts")
    private java.util.List<PmtAcctInfo> accounts = new java.util.ArrayList<PmtAcctInfo>();

    /**
     * Returns the field's own list, so changes made through it alter this account.
     */
    public java.util.List<PmtAcctInfo> getChildren() {
        return accounts;
    }
}
