/*
 * Holds the parsed response for an E911 service address screen: a shipping address page, a
 * shipping address and an empty-cart alert page, each a Parcelable child. writeToParcel sends the
 * BaseResponse state and then the three children. The Parcel constructor, called through CREATOR,
 * reads them back in that same order. When the response is handled, buildResponseHandlingEven
 * wraps this object in a new E911ServiceAddressFragment and returns a back-stack replace event
 * without a pop.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.eserviceaddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressPageModelPRS;

import unnamed.E911ServiceAddressFragment;

public class E911ServiceAddressResponseModelPRS extends BaseResponse {
    /**
     * No setter assigns these three fields; in this class only the Parcel constructor does, so
     * otherwise the getters return null.
     */
    private ShippingAddressPageModelPRS shippingAddressPage;

    private ShippingAddressModelPRS shippingAddress;

    private EmptyCartAlertPageModelPRS emptyCartAlertPage;

    public ShippingAddressPageModelPRS getShippingAddressPage() {
        return shippingAddressPage;
    }

    public ShippingAddressModelPRS getShippingAddress() {
        return shippingAddress;
    }

    public EmptyCartAlertPageModelPRS getEmptyCartAlertPage() {
        return emptyCartAlertPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores each child's class name before its data, so a null child is kept
        // as a null marker and read back as null.
        dest.writeParcelable(shippingAddressPage, flags);
        dest.writeParcelable(shippingAddress, flags);
        dest.writeParcelable(emptyCartAlertPage, flags);
    }

    protected E911ServiceAddressResponseModelPRS(Parcel in) {
        super(in);
        // Reads must follow the write order exactly; swapping two lines would hand one child's
        // bytes to another child's creator. Each class loader lets the framework find that child's
        // CREATOR.
        shippingAddressPage = in.readParcelable(ShippingAddressPageModelPRS.class.getClassLoader());
        shippingAddress = in.readParcelable(ShippingAddressModelPRS.class.getClassLoader());
        emptyCartAlertPage = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<E911ServiceAddressResponseModelPRS> CREATOR = new Parcelable.Creator<E911ServiceAddressResponseModelPRS>() {
        @Override
        public E911ServiceAddressResponseModelPRS createFromParcel(Parcel in) {
            return new E911ServiceAddressResponseModelPRS(in);
        }

        @Override
        public E911ServiceAddressResponseModelPRS[] newArray(int size) {
            return new E911ServiceAddressResponseModelPRS[size];
        }


    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is given this response object itself, not a copy made here.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(E911ServiceAddressFragment.newInstance(this), this);
    }
}
