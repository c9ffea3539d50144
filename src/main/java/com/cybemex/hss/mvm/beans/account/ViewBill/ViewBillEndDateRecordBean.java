/*
 * One line's entry on the bill: its number, nickname, device, end date and amount as strings, each
 * "" rather than null when the JSON leaves it out.
 */
package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewBillEndDateRecordBean extends PageNode {

    @SerializedName("mdn")
    private String mdn = "";
    @SerializedName("deviceNickName")
    private String deviceNickName = "";
    /**
     * dataEndDate is read from JSON but has no getter, unlike the other five fields.
     */
    @SerializedName("dataEndDate")
    private String dataEndDate = "";
    @SerializedName("deviceModel")
    private String deviceModel = "";
    @SerializedName("enddate")
    private String enddate = "";
    @SerializedName("amount")
    private String amount = "";

    public String getMdn() {
        return mdn;
    }

    public String getDeviceNickName() {
        return deviceNickName;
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
}
