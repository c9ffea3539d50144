/*
 * Carries the shipping address screen's data through a parcel and turns itself into the navigation
 * event that opens that screen. The address page lives in the BaseResponse page model, reached
 * through setPageModel and getPageModel. The module map, shipping method and empty-cart alert page
 * are fields of this class. The parcel order is base fields, page model, module map, shipping
 * method, alert page, and the constructor and writeToParcel must keep it in step.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingaddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingMethodModelPRS;

import unnamed.ShippingAddressFragment;

/**
 * Server response for the shipping address screen: the address page (kept as this response's page
 * model), the review-cart modules holding the address, the shipping method and the empty-cart
 * alert page.
 */
public class ShippingAddressResponseModelPRS extends BaseResponse {

    private ReviewCartModuleMapModelPRS moduleMap;
    private ShippingMethodModelPRS shippingMethod;
    private EmptyCartAlertPageModelPRS emptyCartAlertPage;

    /**
     * The fields and page model stay unset until setters run. The empty-cart alert page has no
     * setter, so in this class only the Parcel constructor fills it.
     */
    public ShippingAddressResponseModelPRS(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ShippingAddressResponseModelPRS(Parcel in) {
        super(in);
        // Each nested object is read with its own class's loader so the class name written by
        // writeParcelable can be resolved. A null written there reads back as null.
        setPageModel(in.readParcelable(ShippingAddressPageModelPRS.class.getClassLoader()));
        moduleMap = in.readParcelable(ReviewCartModuleMapModelPRS.class.getClassLoader());
        shippingMethod = in.readParcelable(ShippingMethodModelPRS.class.getClassLoader());
        emptyCartAlertPage = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same order as the Parcel constructor reads them.
        dest.writeParcelable(getPageModel(), flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(shippingMethod, flags);
        dest.writeParcelable(emptyCartAlertPage, flags);
    }

    public static final Parcelable.Creator<ShippingAddressResponseModelPRS> CREATOR = new Parcelable.Creator<ShippingAddressResponseModelPRS>() {
        @Override
        public ShippingAddressResponseModelPRS createFromParcel(Parcel in) {
            return new ShippingAddressResponseModelPRS(in);
        }

        @Override
        public ShippingAddressResponseModelPRS[] newArray(int size) {
            return new ShippingAddressResponseModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this whole response by
        // ShippingAddressFragment.createFromShippingAddress. The response itself is also handed to
        // the ResponseHandlingEvent factory together with that fragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ShippingAddressFragment.createFromShippingAddress(this), this);
    }

    /**
     * The address page is this response's page model; null when none was set or it is another kind
     * of page.
     */
    public ShippingAddressPageModelPRS getShippingAddressPage() {
        // instanceof is false for null, so this returns null instead of throwing
        // ClassCastException, and callers must null-check the result.
        return getPageModel() instanceof ShippingAddressPageModelPRS ? (ShippingAddressPageModelPRS) getPageModel() : null;
    }

    public ReviewCartModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ReviewCartModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ShippingMethodModelPRS getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(ShippingMethodModelPRS shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public EmptyCartAlertPageModelPRS getEmptyCartAlertPage() {
        return emptyCartAlertPage;
    }
}
