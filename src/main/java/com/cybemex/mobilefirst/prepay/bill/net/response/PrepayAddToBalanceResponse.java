/*
 * Gson-mapped response for adding to the balance: the JSON keys Page, ModuleMap and PageMap fill
 * three fields that the getters return as they are, and any key absent from the JSON leaves its
 * field null.
 */
package com.cybemex.mobilefirst.prepay.bill.net.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ConfirmSendFundsPayload;
import unnamed.SendFundsPayload;
import unnamed.EditAmountInfo;

public class PrepayAddToBalanceResponse extends BaseResponse {

    @SerializedName("Page")
    private EditAmountInfo page;

    @SerializedName("ModuleMap")
    private SendFundsPayload moduleMap;

    @SerializedName("PageMap")
    private ConfirmSendFundsPayload pageMap;

    public ConfirmSendFundsPayload getPageMap() {
        return this.pageMap;
    }

    public EditAmountInfo getPage() {
        return this.page;
    }

    public SendFundsPayload getModuleMap() {
        return this.moduleMap;
    }

    /**
     * No-argument constructor that Gson can call reflectively; both base values start as null.
     */
    protected PrepayAddToBalanceResponse() {
        super((String) null, (String) null);
    }
}
