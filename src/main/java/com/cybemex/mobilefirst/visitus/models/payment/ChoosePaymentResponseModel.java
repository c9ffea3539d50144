/*
 * Wraps a choose-payment page model and its module map in a BaseResponse so that the whole
 * response can be parcelled as one object. The base fields are written first, then the page, then
 * the module map, and the parcel constructor reads them back in that order. Each nested object is
 * read with its own class's class loader so that Android can find its CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Response for the choose payment method page: the page texts and the module map holding the
 * saved payment list.
 */
public class ChoosePaymentResponseModel extends BaseResponse {

    public static final Parcelable.Creator<ChoosePaymentResponseModel> CREATOR =
            new Parcelable.Creator<ChoosePaymentResponseModel>() {
                public ChoosePaymentResponseModel createFromParcel(Parcel source) {
                    return new ChoosePaymentResponseModel(source);
                }

                public ChoosePaymentResponseModel[] newArray(int size) {
                    return new ChoosePaymentResponseModel[size];
                }
            };
    private ChoosePaymentPageModel page;
    private ChoosePaymentModuleMapModel moduleMap;

    public ChoosePaymentResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ChoosePaymentResponseModel(Parcel in) {
        super(in);
        // readParcelable gives null when null was written, so page and moduleMap are null after
        // unparcelling if they were never set.
        this.page = in.readParcelable(ChoosePaymentPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(ChoosePaymentModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write flags are passed on so that each nested object sees the same flags as this
        // response.
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    public ChoosePaymentPageModel getPage() {
        return page;
    }

    public void setPage(ChoosePaymentPageModel page) {
        this.page = page;
    }

    public ChoosePaymentModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ChoosePaymentModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }
}
