/*
 * Response model for scanned-accessory details, holding a PurchasingModules object through its
 * getter and setter. buildResponseHandlingEven builds an event from the fragment
 * AccessoryScanInjectorR.newInstance makes from this model, with this model as the event's
 * response. writeToParcel and the private Parcel constructor both defer wholly to BaseResponse, so
 * they stay in step.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingModules;

import unnamed.AccessoryScanInjectorR;

/**
 * <pre>
 * The model for the scan accessory details related information received from the server
 * </pre>
 *
 */

public class AccessoryProductDetailsResponseModel extends BaseResponse {
    private PurchasingModules purchasingModules;

    /**
     * Private, so CREATOR is the only path from a parcel to an instance.
     */
    private AccessoryProductDetailsResponseModel(Parcel in) {
        super(in);
    }

    public AccessoryProductDetailsResponseModel(String responseType, String titleField, String screenHeading) {
        super(responseType, titleField, screenHeading);
    }


    public PurchasingModules getPurchasingModules() {
        return purchasingModules;
    }

    public void setPurchasingModules(PurchasingModules purchasingModules) {
        this.purchasingModules = purchasingModules;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AccessoryScanInjectorR.newInstance(this), this);
    }

    /**
     * createFromParcel and newArray forward to two helper methods on the creator. One calls the
     * private constructor and the other allocates the array.
     */
    public static Parcelable.Creator<AccessoryProductDetailsResponseModel> CREATOR = new Parcelable.Creator<AccessoryProductDetailsResponseModel>() {
        @Override
        public AccessoryProductDetailsResponseModel createFromParcel(Parcel parcel) {
            return parcelToAccessoryProductDetails(parcel);
        }

        @Override
        public AccessoryProductDetailsResponseModel[] newArray(int arraySize) {
            return newAccessoryProductDetailsArray(arraySize);
        }

        public AccessoryProductDetailsResponseModel parcelToAccessoryProductDetails(Parcel parcel) {
            return new AccessoryProductDetailsResponseModel(parcel);
        }

        public AccessoryProductDetailsResponseModel[] newAccessoryProductDetailsArray(int arraySize) {
            return new AccessoryProductDetailsResponseModel[arraySize];
        }
    };
}
