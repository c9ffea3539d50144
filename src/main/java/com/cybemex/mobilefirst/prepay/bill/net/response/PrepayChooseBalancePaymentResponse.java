/*
 * Gson-mapped response for choosing a balance payment: the JSON keys Page, ModuleMap, PageMap and
 * ResponseInfo fill four fields, each returned as is by its getter, and a key missing from the
 * JSON leaves its field null.
 */
package com.cybemex.mobilefirst.prepay.bill.net.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PaymentPageLinks;
import unnamed.AlertInfo2;
import unnamed.CardPageLinks;
import unnamed.ButtonActionInfo;

public class PrepayChooseBalancePaymentResponse extends BaseResponse {

    @SerializedName("Page")
    private AlertInfo2 page;

    @SerializedName("ModuleMap")
    private PaymentPageLinks moduleMap;

    @SerializedName("PageMap")
    private CardPageLinks pageMap;

    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    public AlertInfo2 getPage() {
        return this.page;
    }

    public ButtonActionInfo getResponseInfo() {
        return this.responseInfo;
    }

    public PaymentPageLinks getModuleMap() {
        return this.moduleMap;
    }

    public CardPageLinks getPageMap() {
        return this.pageMap;
    }

    /**
     * Gson can create instances reflectively through this protected no-argument constructor; the
     * two base strings start as null.
     */
    protected PrepayChooseBalancePaymentResponse() {
        super((String) null, (String) null);
    }
}
