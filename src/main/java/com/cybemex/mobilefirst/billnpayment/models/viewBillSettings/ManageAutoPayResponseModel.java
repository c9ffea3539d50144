/*
 * Carries the auto-pay screen response. On top of the BaseResponse fields it holds a page, a
 * module map and a page map, each as a nested Parcelable. Its one constructor reads from a Parcel,
 * so instances are built through CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ManageAutoPayResponseModel extends BaseResponse {
    /**
     * The three fields are final and are assigned only in the Parcel constructor.
     */
    private final AutoPayPage autoPayPage;
    private final AutoPayModuleMap autoPayModuleMap;
    private final AutoPayPageMap autoPayPageMap;

    public static final Parcelable.Creator<ManageAutoPayResponseModel> CREATOR = new Parcelable.Creator<ManageAutoPayResponseModel>() {
        @Override
        public ManageAutoPayResponseModel createFromParcel(Parcel src) {
            return new ManageAutoPayResponseModel(src);
        }

        @Override
        public ManageAutoPayResponseModel[] newArray(int size) {
            return new ManageAutoPayResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, so the Parcel constructor must call super(src)
        // before it reads the three nested objects, and it must read them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(autoPayPage, flags);
        dest.writeParcelable(autoPayModuleMap, flags);
        dest.writeParcelable(autoPayPageMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ManageAutoPayResponseModel(Parcel src) {
        super(src);
        autoPayPage = src.readParcelable(AutoPayPage.class.getClassLoader());
        autoPayModuleMap = src.readParcelable(AutoPayPageMap.class.getClassLoader());
        autoPayPageMap = src.readParcelable(AutoPayModuleMap.class.getClassLoader());
    }
}
