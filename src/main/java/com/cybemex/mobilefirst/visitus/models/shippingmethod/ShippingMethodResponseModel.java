/*
 * Response for the shipping method page: page data, the module map that wraps the shipping
 * options, and the selected option as a string, on top of the BaseResponse fields. Handling it
 * builds an event that puts a ShippingMethodFragment made from this response on the back stack
 * without popping. Parceling writes the superclass state, page, module map and selected option in
 * that order, and the parcel constructor reads them back the same way.
 */
package com.cybemex.mobilefirst.visitus.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.ShippingMethodFragment;

public class ShippingMethodResponseModel extends BaseResponse {

    public static final Parcelable.Creator<ShippingMethodResponseModel> CREATOR =
            new Parcelable.Creator<ShippingMethodResponseModel>() {
                public ShippingMethodResponseModel createFromParcel(Parcel source) {
                    return new ShippingMethodResponseModel(source);
                }

                public ShippingMethodResponseModel[] newArray(int size) {
                    return new ShippingMethodResponseModel[size];
                }
            };
    private PageModel page;
    private ShippingMethodModuleMapModel shippingMethodModuleMap;
    /**
     * The selected option is stored as a plain string, and nothing in this class checks that it
     * matches any option in the module map.
     */
    private String selectedOption;

    public ShippingMethodResponseModel(String pageType, String pageName, String pageTitle) {
        super(pageType, pageName, pageTitle);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public ShippingMethodModuleMapModel getShippingMethodModuleMap() {
        return shippingMethodModuleMap;
    }

    public void setShippingMethodModuleMap(ShippingMethodModuleMapModel shippingMethodModuleMap) {
        this.shippingMethodModuleMap = shippingMethodModuleMap;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response both to the fragment factory and to the event as its source.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                ShippingMethodFragment.newInstance(this), this);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.shippingMethodModuleMap, flags);
        dest.writeString(this.selectedOption);
    }

    /**
     * Nested parcelables are read with their own class loaders so readParcelable can instantiate
     * PageModel and ShippingMethodModuleMapModel. The selected option string comes last, matching
     * its position in writeToParcel.
     */
    protected ShippingMethodResponseModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.shippingMethodModuleMap = in.readParcelable(
                ShippingMethodModuleMapModel.class.getClassLoader());
        this.selectedOption = in.readString();
    }
}
