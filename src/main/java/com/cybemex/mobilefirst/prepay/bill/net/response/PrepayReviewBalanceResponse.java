/*
 * Gson-mapped response for reviewing a balance: the JSON keys ModuleMap, PageMap and Page fill
 * three fields that the getters hand back unchanged, and a field stays null when its key is
 * absent.
 */
package com.cybemex.mobilefirst.prepay.bill.net.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.TaxesAndFeesBundle;
import unnamed.TaxesAndFeesPurchaseData;
import unnamed.PrepayPage;

public class PrepayReviewBalanceResponse extends BaseResponse {

    @SerializedName("ModuleMap")
    private TaxesAndFeesBundle moduleMap;

    @SerializedName("PageMap")
    private TaxesAndFeesPurchaseData pageMap;

    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage() {
        return this.page;
    }

    public TaxesAndFeesBundle getModuleMap() {
        return this.moduleMap;
    }

    public TaxesAndFeesPurchaseData getPageMap() {
        return this.pageMap;
    }

    /**
     * Gson can build instances through this protected no-argument constructor; both base strings
     * are null.
     */
    protected PrepayReviewBalanceResponse() {
        super((String) null, (String) null);
    }
}
