/*
 * Carries the shipping method page through a parcel. The order is base response fields first, then
 * a page model, the module map holding the options, and the details string. The Parcel constructor
 * reads in the same order writeToParcel writes. The page is held in a field of this class rather
 * than in the base response.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Response model of the prepay shipping method page: the page, its module map and the shipping
 * method details text of the page.
 */
public class ShippingMethodResponseModelPRS extends BaseResponse {

    public static final Parcelable.Creator<ShippingMethodResponseModelPRS> CREATOR =
            new Parcelable.Creator<ShippingMethodResponseModelPRS>() {
                @Override
                public ShippingMethodResponseModelPRS createFromParcel(Parcel source) {
                    return new ShippingMethodResponseModelPRS(source);
                }

                @Override
                public ShippingMethodResponseModelPRS[] newArray(int size) {
                    return new ShippingMethodResponseModelPRS[size];
                }
            };

    /**
     * getPage and setPage use only this field, not any page model that BaseResponse keeps.
     */
    private PageModel page;
    private ShippingMethodModuleMapModelPRS moduleMap;
    private String shippingMethodDetails;

    /**
     * All three fields stay null until their setters run.
     */
    public ShippingMethodResponseModelPRS(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ShippingMethodResponseModelPRS(Parcel in) {
        super(in);
        // Read after the base fields. Each nested object resolves its class through the given
        // loader, and a null that was written comes back null.
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(ShippingMethodModuleMapModelPRS.class.getClassLoader());
        this.shippingMethodDetails = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
        // Written last, so the constructor must read it last.
        dest.writeString(this.shippingMethodDetails);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public ShippingMethodModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ShippingMethodModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }

    public String getShippingMethodDetails() {
        return shippingMethodDetails;
    }

    public void setShippingMethodDetails(String shippingMethodDetails) {
        this.shippingMethodDetails = shippingMethodDetails;
    }
}
