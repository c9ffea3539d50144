/*
 * Carries the shipping address page data and the review-cart module map on top of the BaseResponse
 * fields. When handled, it becomes an event that replaces the current fragment with a
 * ShippingAddressFragment2 built from this response. Parceling writes the superclass state, then
 * the page model, then the module map, and the parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.visitus.models.shippingaddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressPageModel;

import unnamed.ShippingAddressFragment2;

public class ShippingAddressResponseModel extends BaseResponse {

    public static final Parcelable.Creator<ShippingAddressResponseModel> CREATOR =
            new Parcelable.Creator<ShippingAddressResponseModel>() {
                public ShippingAddressResponseModel createFromParcel(Parcel source) {
                    return new ShippingAddressResponseModel(source);
                }

                public ShippingAddressResponseModel[] newArray(int size) {
                    return new ShippingAddressResponseModel[size];
                }
            };
    /**
     * Within this class, this field is assigned only by the parcel constructor.
     */
    private ShippingAddressPageModel shippingAddressPage;
    private ReviewCartModuleMapModel reviewCartModuleMap;

    public ReviewCartModuleMapModel getReviewCartModuleMap() {
        return reviewCartModuleMap;
    }

    public void setReviewCartModuleMap(ReviewCartModuleMapModel reviewCartModuleMap) {
        this.reviewCartModuleMap = reviewCartModuleMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nested model is written together with its class name, so readParcelable can rebuild
        // it with the matching class loader. A null field round-trips as null.
        dest.writeParcelable(shippingAddressPage, flags);
        dest.writeParcelable(reviewCartModuleMap, flags);
    }

    public ShippingAddressResponseModel(String pageType, String pageName, String pageTitle) {
        super(pageType, pageName, pageTitle);
    }

    protected ShippingAddressResponseModel(Parcel in) {
        super(in);
        this.shippingAddressPage = in.readParcelable(ShippingAddressPageModel.class.getClassLoader());
        this.reviewCartModuleMap = in.readParcelable(ReviewCartModuleMapModel.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the plain fragment-replace event, not the back-stack variants used by the
        // suggestions and shipping method responses.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(ShippingAddressFragment2.newInstanceFromAddressResponse(this),
                        this);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
