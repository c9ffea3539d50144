/*
 * Holds the charges-by-line part of a bill: one line's summary strings plus the list of all lines,
 * read by Gson from the JSON keys below.
 */
package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.PageNode;

public class ViewBillChargesByLineInfoBean extends PageNode {
    /**
     * dataEndDate and accountCharges have no getters, so nothing in this class exposes them.
     */
    @SerializedName("dataEndDate")
    private String dataEndDate = "";
    @SerializedName("deviceModel")
    private String deviceModel = "";
    @SerializedName("enddate")
    private String enddate = "";
    @SerializedName("amount")
    private String amount = "";
    @SerializedName("billList")
    private ArrayList<Object> billList = null;
    @SerializedName("accountCharges")
    private AccountCharges accountCharges = null;

    public class AccountCharges implements Serializable {

    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getAmount() {
        return amount;
    }

    /** The bill's lines, each a line's record (number, nickname, device, end date, amount). */
    public ArrayList<Object> getBillList() {
        // The elements are typed Object, so Gson builds generic values such as maps for JSON
        // objects rather than typed records. The list is null when the key is missing.
        return billList;
    }
}
