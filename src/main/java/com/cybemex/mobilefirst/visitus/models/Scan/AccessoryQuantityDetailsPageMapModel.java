/*
 * Wrapper that holds a single AccessoryQuantityDetailsModel under quantityDetails. It is parceled
 * as one nested parcelable, written by writeToParcel and read back by the protected constructor
 * through CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 * A data model class that represents AccessoryQuantityDetails part of model.
 * </pre>
 *
 */

public class AccessoryQuantityDetailsPageMapModel implements Parcelable {

    private AccessoryQuantityDetailsModel quantityDetails;

    protected AccessoryQuantityDetailsPageMapModel(Parcel in) {
        // AccessoryQuantityDetailsModel's class loader lets readParcelable find that class's
        // CREATOR. A null written by writeToParcel comes back as null.
        quantityDetails = in.readParcelable(AccessoryQuantityDetailsModel.class.getClassLoader());
    }
    public AccessoryQuantityDetailsPageMapModel() {
    }

    public AccessoryQuantityDetailsModel getQuantityDetails() {
        return quantityDetails;
    }

    public void setQuantityDetails(AccessoryQuantityDetailsModel quantityDetails) {
        this.quantityDetails = quantityDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data, so the reader can
        // rebuild the concrete type; a null field is written as a null marker.
        dest.writeParcelable(quantityDetails, flags);
    }

    /**
     * Both overrides forward to helpers that call the protected constructor or allocate the array.
     */
    public static final Parcelable.Creator<AccessoryQuantityDetailsPageMapModel> CREATOR = new Parcelable.Creator<AccessoryQuantityDetailsPageMapModel>() {
        @Override
        public AccessoryQuantityDetailsPageMapModel createFromParcel(Parcel source) {
            return parcelToAccessoryQuantityDetailsPageMap(source);
        }

        @Override
        public AccessoryQuantityDetailsPageMapModel[] newArray(int size) {
            return newAccessoryQuantityDetailsPageMapArray(size);
        }

        public AccessoryQuantityDetailsPageMapModel parcelToAccessoryQuantityDetailsPageMap(Parcel in) {
            return new AccessoryQuantityDetailsPageMapModel(in);
        }
        public AccessoryQuantityDetailsPageMapModel[] newAccessoryQuantityDetailsPageMapArray(int size) {
            return new AccessoryQuantityDetailsPageMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
