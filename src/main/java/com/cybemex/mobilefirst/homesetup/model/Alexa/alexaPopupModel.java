/*
 * Carries a BaseResponse for a popup plus one ConfirmOperation through Android Parcel round trips.
 * writeToParcel and the Parcel constructor use the same order: superclass state first, then the
 * confirm operation.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

public class alexaPopupModel extends BaseResponse {
    /**
     * The public constructor leaves this null until setConfirmOperation runs. A null value still
     * parcels and reads back as null.
     */
    ConfirmOperation confirmOperation;

    public alexaPopupModel(String pageType, String message) {
        super(pageType, message);
    }

    protected alexaPopupModel(Parcel in) {
        super(in);
        // This is read after super(in) because writeToParcel writes it after the superclass data.
        // Reordering either side would misalign every later read.
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());

    }

    public static final Parcelable.Creator<alexaPopupModel> CREATOR
            = new Parcelable.Creator<alexaPopupModel>() {
        public alexaPopupModel createFromParcel(Parcel in) {
            return new alexaPopupModel(in);
        }

        public alexaPopupModel[] newArray(int size) {
            return new alexaPopupModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(confirmOperation,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

}
