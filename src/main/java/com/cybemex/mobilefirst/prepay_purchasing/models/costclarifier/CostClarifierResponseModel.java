/*
 * Wraps a cost clarifier page and its cost clarifier data as one parcelable server response. The
 * base response fields go first in the parcel, then the page, then the clarifier, and the
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.costclarifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

public class CostClarifierResponseModel extends BaseResponse {

    private CostClarifierPageModel pageModel;
    private CostClarifierModel costClarifier;

    /**
     * Exposes the typed page through the base class accessor by delegating to getPage.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    protected CostClarifierResponseModel(Parcel parcel) {
        super(parcel);
        // Each nested model is read with its own class loader; a null that writeParcelable wrote
        // comes back here as null.
        pageModel = parcel.readParcelable(CostClarifierPageModel.class.getClassLoader());
        costClarifier = parcel.readParcelable(CostClarifierModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same order as the constructor reads: page before clarifier.
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(costClarifier, flags);
    }

    public CostClarifierModel getCostClarifier() {
        return costClarifier;
    }

    public CostClarifierPageModel getPage() {
        return pageModel;
    }

    public static final Parcelable.Creator<CostClarifierResponseModel> CREATOR =
            new Parcelable.Creator<CostClarifierResponseModel>() {
                @Override
                public CostClarifierResponseModel createFromParcel(Parcel in) {
                    return new CostClarifierResponseModel(in);
                }

                @Override
                public CostClarifierResponseModel[] newArray(int size) {
                    return new CostClarifierResponseModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
