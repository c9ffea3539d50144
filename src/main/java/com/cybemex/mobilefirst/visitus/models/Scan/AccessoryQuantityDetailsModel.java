/*
 * A PageModel with an added int quantity. It is parceled as PageModel data followed by the
 * quantity, and the Parcel constructor reads it back in that order. CREATOR routes through helper
 * methods to that constructor.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * <pre>
 * A data model class that represents AccessoryQuantityDetailsPageMapModel part of model.
 * </pre>
 *
 */

public class AccessoryQuantityDetailsModel extends PageModel {

    /**
     * Defaults to 0 until set. The setter accepts any int, including negative values.
     */
    private int quantity;

    public AccessoryQuantityDetailsModel(String pageType, String title) {
        super(pageType, title);
    }

    protected AccessoryQuantityDetailsModel(Parcel in) {
        super(in);
        // Must be read after super(in), mirroring writeToParcel, which writes the quantity after
        // the PageModel data.
        quantity = in.readInt();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(quantity);
    }

    /**
     * createFromParcel and newArray delegate to the two named helpers below, which build the
     * instance or array.
     */
    public static final Parcelable.Creator<AccessoryQuantityDetailsModel> CREATOR = new Parcelable.Creator<AccessoryQuantityDetailsModel>() {
        @Override
        public AccessoryQuantityDetailsModel createFromParcel(Parcel source) {
            return parcelToAccessoryQuantityDetails(source);
        }

        @Override
        public AccessoryQuantityDetailsModel[] newArray(int size) {
            return newAccessoryQuantityDetailsArray(size);
        }

        public AccessoryQuantityDetailsModel parcelToAccessoryQuantityDetails (Parcel in) {
            return new AccessoryQuantityDetailsModel(in);
        }

        public AccessoryQuantityDetailsModel[] newAccessoryQuantityDetailsArray(int size) {
            return new AccessoryQuantityDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
